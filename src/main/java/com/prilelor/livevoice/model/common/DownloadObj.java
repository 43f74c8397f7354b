/*
 * Groups a list of domains, a list of DownloadData entries, a delay value, a flag for preloading
 * H5 resources and a map from string keys to lists of pre-request entries. It only stores these
 * values, so an unset list or map stays null and an unset delay is 0.
 */
package com.prilelor.livevoice.model.common;

import java.util.HashMap;
import java.util.List;

public class DownloadObj {
    private List<String> domains;
    private List<DownloadData> downloadList;
    private int downloadDelay;
    /**
     * Declared as a concrete HashMap, so a setter call has to pass a HashMap, not just any Map.
     */
    private HashMap<String,List<PreRequestList>> preRequestData;
    private boolean preloadH5Res;

    public List<String> getDomains() {
        return domains;
    }

    public int getDownloadDelay() {
        return downloadDelay;
    }

    public List<DownloadData> getDownloadList() {
        return downloadList;
    }

    /**
     * The getter and setter are named getIsPreloadH5Res and setIsPreloadH5Res, so bean-style tools
     * see a property called isPreloadH5Res, while field-based serialization uses the field name
     * preloadH5Res.
     */
    public boolean getIsPreloadH5Res() {
        return preloadH5Res;
    }

    /**
     * Returns the stored map directly, so edits through it change this object.
     */
    public HashMap<String, List<PreRequestList>> getPreRequestData() {
        return preRequestData;
    }

    public void setDomains(List<String> domains) {
        this.domains = domains;
    }
    public void setDownloadDelay(int downloadDelay) {
        this.downloadDelay = downloadDelay;
    }
    public void setDownloadList(List<DownloadData> downloadList) {
        this.downloadList = downloadList;
    }

    public void setIsPreloadH5Res(boolean preloadH5Res) {
        this.preloadH5Res = preloadH5Res;
    }

    public void setPreRequestData(HashMap<String, List<PreRequestList>> preRequestData) {
        this.preRequestData = preRequestData;
    }
}
