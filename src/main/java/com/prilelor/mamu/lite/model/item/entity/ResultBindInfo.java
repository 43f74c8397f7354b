package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;
import java.util.HashMap;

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
    /** Whether the account has a password (handed to the unbind screen). */
    public int passwordStatus;
    /** Which third-party sign-ins may be bound, by their type code ("5" Twitter). */
    public HashMap<String, Boolean> thirdBindSwitch;
}
