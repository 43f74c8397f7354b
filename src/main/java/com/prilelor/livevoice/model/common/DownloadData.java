/*
 * Describes one downloadable project: its name, version code, whether the download is forced, its
 * detail entries and its pre-request entries. It is a plain bean with no checks, so every field
 * holds whatever was last stored, and the lists stay null until set.
 */
package com.prilelor.livevoice.model.common;

import java.util.List;

public class DownloadData {
    /**
     * Defaults to false when it is never set.
     */
    private boolean forceDownload;
    private List<PreRequestList> preRequestList;
    private List<ProjectDetail> projectDetailList;
    private String projectName;
    /**
     * Held as a String, so any ordering of versions has to parse it first.
     */
    private String versionCode;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it also change
     * this object.
     */
    public List<PreRequestList> getPreRequestList() {
        return preRequestList;
    }

    public List<ProjectDetail> getProjectDetailList() {
        return projectDetailList;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public boolean isForceDownload() {
        return forceDownload;
    }

    public void setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
    }

    public void setPreRequestList(List<PreRequestList> preRequestList) {
        this.preRequestList = preRequestList;
    }

    public void setProjectDetailList(List<ProjectDetail> projectDetailList) {
        this.projectDetailList = projectDetailList;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
