package com.prilelor.mamu.lite.util.common;

import org.apache.commons.io.FileUtils;

import java.io.File;

import common.util.PathUtil;

/**
 * Clears what a making leaves behind: the working folder ".temp" (the cover editor's extracted
 * frames, see DiyActivity.extractFrames).
 */
public class CacheCleaner {
    private static final CacheCleaner INSTANCE = new CacheCleaner();

    public static CacheCleaner getInstance() {
        return INSTANCE;
    }

    public void clear() {
        FileUtils.deleteQuietly(new File(PathUtil.getDirPath(".temp", false)));
    }
}
