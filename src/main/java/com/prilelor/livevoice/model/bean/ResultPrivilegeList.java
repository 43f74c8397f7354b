package com.prilelor.livevoice.model.bean;

/**
 * One owned custom privilege: its id, the days it gives and until when it can be used.
 */
public class ResultPrivilegeList {
    public long privilegeId;
    public int days;
    public String expireDate;
}
