package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultBindInfo implements Serializable {

    private static final long serialVersionUID = 6481020887928991497L;

    public String warnText;
    public int facebookStatus;
    public int phoneStatus;
    public int googleStatus;
    public String facebook;
    public String facebookName;
    public String google;
    public String phone;
    public String googleName;
    public String countryType;
    public String twitter;
    public int twitterStatus;
    public String twitterName;
}
