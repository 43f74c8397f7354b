package com.prilelor.livevoice.model.common;

/**
 * One request an H5 page may have fetched ahead of time (WebPreloader): its project and name (the
 * cache key), the link and method ("0" GET, "1" POST), when a cached answer may be reused
 * (requestOccasion 1) and how long the answer lives (lifeCycle 0: cleared with the page).
 */
public class PreRequestList {

    public String projectName;
    public String name;
    public String url;
    public String method;
    public int requestOccasion;
    public int lifeCycle;
}
