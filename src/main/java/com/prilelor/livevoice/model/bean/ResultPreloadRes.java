package com.prilelor.livevoice.model.bean;

import java.util.List;

/** The answer of /preload/preloadResource: the animation files (URLs) the app fetches ahead of use. */
public class ResultPreloadRes {
    public List<String> preloadResource;
}
