package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/** The action a referral (deep-link) code leads to (CommonLiveApiImpl.getDeepLinkAction). */
public class ResultDeepLink implements Serializable {
    public String action;
}
