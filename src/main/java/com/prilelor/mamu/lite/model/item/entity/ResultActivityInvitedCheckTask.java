/*
 * Serializable result with an int showType and a long taskExpire value.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultActivityInvitedCheckTask implements Serializable {
    private static final long serialVersionUID = -5497978470193704202L;

    public int showType;

    public long taskExpire;
}
