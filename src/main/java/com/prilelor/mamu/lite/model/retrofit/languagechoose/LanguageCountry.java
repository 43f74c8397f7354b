/*
 * Plain holder for one country entry: name, mobile country code, its languages and an open flag
 * behind accessors, plus public flag, code and region fields that are read and written directly.
 */
package com.prilelor.mamu.lite.model.retrofit.languagechoose;

import java.util.List;

public class LanguageCountry {

    private String country;
    private String mcc;
    private List<LanguageInfo> languageInfos;
    private boolean isOpen;

    public String nationalFlag;
    public String countryCode;
    public int region;

    public String getCountry() {
        return country;
    }

    public List<LanguageInfo> getLanguageInfos() {
        return languageInfos;
    }

    public String getMcc() {
        return mcc;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * The list is stored as given, not copied, so the caller and this object share it.
     */
    public void setLanguageInfos(List<LanguageInfo> languageInfos) {
        this.languageInfos = languageInfos;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
