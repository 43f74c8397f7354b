/*
 * Wraps a single boolean outcome in the result field so it can travel as an object.
 */
package com.prilelor.mamu.lite.model.item.moment;

import java.io.Serializable;

public class ResultBoolean implements Serializable {

    private static final long serialVersionUID = -4773444581123560386L;

    public boolean result;
}
