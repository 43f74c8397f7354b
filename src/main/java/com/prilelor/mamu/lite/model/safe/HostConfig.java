/*
 * Holds four host lists that Gson fills from the decoded JSON. HostApiImpl reads funHost and
 * liveHost from it.
 */
package com.prilelor.mamu.lite.model.safe;

import java.util.List;

class HostConfig {
    /**
     * Index 0 is used for users above level 2 and index 1 for the rest. A list with fewer than two
     * entries makes HostApiImpl ignore the response.
     */
    private List<String> funHost;
    private List<String> liveHost;
    /**
     * Lists that the JSON omits stay null, and the getters return them as null.
     */
    private List<String> usageHost;
    private List<String> backupGateHost;

    public List<String> getBackupGateHost() {
        return backupGateHost;
    }

    public List<String> getFunHost() {
        return funHost;
    }

    public List<String> getLiveHost() {
        return liveHost;
    }

    public List<String> getUsageHost() {
        return usageHost;
    }

    public void setBackupGateHost(List<String> backupGateHost) {
        this.backupGateHost = backupGateHost;
    }

    public void setFunHost(List<String> funHost) {
        this.funHost = funHost;
    }

    public void setLiveHost(List<String> liveHost) {
        this.liveHost = liveHost;
    }

    public void setUsageHost(List<String> usageHost) {
        this.usageHost = usageHost;
    }

    @Override
    public String toString() {
        return "HostConfig{" +
                "funHost=" + funHost +
                ", liveHost=" + liveHost +
                ", usageHost=" + usageHost +
                ", backupGateHost=" + backupGateHost +
                '}';
    }
}
