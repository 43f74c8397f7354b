/*
 * Serializable wrapper for one boolean result, false until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultLiveUser implements Serializable {
    private static final long serialVersionUID = 6572765505847682223L;

    public boolean result;
}
