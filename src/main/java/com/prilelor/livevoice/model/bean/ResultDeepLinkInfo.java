package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/** The country and language a referral (deep-link) code sets up (CommonLiveApiImpl.getDeepLinkInfo). */
public class ResultDeepLinkInfo implements Serializable {
    public String countryCode;
    public String countryName;
    public String languageType;
}
