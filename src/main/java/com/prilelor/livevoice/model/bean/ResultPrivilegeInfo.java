package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/**
 * The user's custom privileges of a kind: how many are left, the note shown when none is, and the
 * rules.
 */
public class ResultPrivilegeInfo implements Serializable {
    public int amount;
    public String toast;
    public String ruleContent;
}
