/*
 * Describes which limits apply to a push: four independent boolean switches, an int start and end
 * index, and lists of allowed versions and languages, each with a plain accessor.
 */
package com.prilelor.mamu.lite.model.jpush;

import java.util.List;

public class PushLimitType {

    //无限制
    boolean noLimit;
    //百分比限制
    boolean percentLimit;
    //版本号限制
    boolean versionLimit;
    //语言限制
    boolean languageLimit;

    /**
     * Fields are package-private, so classes in this package can read them without the getters.
     * Unset ints are 0 and unset lists are null.
     */
    int startIndex;

    int endIndex;

    /**
     * Versions are Integer and languages are String. Either list may be null, so callers must
     * check before iterating.
     */
    List<Integer> versionList;

    List<String> languageList;

    public int getEndIndex() {
        return endIndex;
    }

    public List<String> getLanguageList() {
        return languageList;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public List<Integer> getVersionList() {
        return versionList;
    }

    public boolean isLanguageLimit() {
        return languageLimit;
    }

    public boolean isNoLimit() {
        return noLimit;
    }

    /**
     * The flags are not tied together here: noLimit and another limit can both be true, and
     * resolving that is left to the caller.
     */
    public boolean isPercentLimit() {
        return percentLimit;
    }

    public boolean isVersionLimit() {
        return versionLimit;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public void setLanguageLimit(boolean languageLimit) {
        this.languageLimit = languageLimit;
    }

    public void setLanguageList(List<String> languageList) {
        this.languageList = languageList;
    }

    public void setNoLimit(boolean noLimit) {
        this.noLimit = noLimit;
    }

    public void setPercentLimit(boolean percentLimit) {
        this.percentLimit = percentLimit;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setVersionLimit(boolean versionLimit) {
        this.versionLimit = versionLimit;
    }

    public void setVersionList(List<Integer> versionList) {
        this.versionList = versionList;
    }

}
