/*
 * Holds one language option: a common name, a local name and a type string, each a private field
 * with only a getter and a setter.
 */
package com.prilelor.mamu.lite.model.retrofit.languagechoose;

public class LanguageInfo {
    private String commonLang;
    private String localLang;
    private String languageType;

    public String getCommonLang() {
        return commonLang;
    }

    public String getLanguageType() {
        return languageType;
    }

    public String getLocalLang() {
        return localLang;
    }

    public void setCommonLang(String commonLang) {
        this.commonLang = commonLang;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public void setLocalLang(String localLang) {
        this.localLang = localLang;
    }
}
