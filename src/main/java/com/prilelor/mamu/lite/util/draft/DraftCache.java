/*
 * Singleton that keeps moment drafts in a moment_draft folder under the app's files directory. On
 * creation it makes sure a cache subfolder exists, then finds the folder with the largest numeric
 * name and reads its moment_draft.json into a MomentDraft. The two record lists are held in memory
 * only and are handed out directly.
 */
package com.prilelor.mamu.lite.util.draft;

import android.content.Context;

import com.google.gson.Gson;
import com.prilelor.base.AppBase;

import app.data.model.CacheRecord;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.io.FileUtils;

/**
 * <p>Draft cache</p>
 */
public class DraftCache {
    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object.
     */
    private static volatile DraftCache instance;
    private MomentDraft draft;
    private File draftDir;
    private final List<CacheRecord> drafts = new ArrayList<>();
    private final List<CacheRecord> pendingDrafts = new ArrayList<>();

    /**
     * The cache folder is created before loadDraft runs, so when the latest folder is searched the
     * draft root normally lists at least cache.
     */
    private DraftCache() {
        File cacheDir = getCacheDir();
        try {
            FileUtils.forceMkdir(cacheDir);
        } catch (IOException e) {
            e.printStackTrace();
        }

        loadDraft();
    }

    /**
     * Creates the folder on every call. A failed mkdir is only printed, and the File is returned
     * anyway.
     */
    private static File getDraftRoot(Context context) {
        File filesDir = context.getFilesDir();
        File draftRoot = new File(filesDir, "moment_draft");

        try {
            FileUtils.forceMkdir(draftRoot);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return draftRoot;
    }

    public static DraftCache getInstance() {
        if (instance == null) {
            synchronized (DraftCache.class) {
                if (instance == null) {
                    instance = new DraftCache();
                }
            }
        }
        return instance;
    }

    // Draft folders are named by timestamp; returns the one with the largest timestamp.
    private static File findLatestDraftDir(Context context) {
        File draftRoot = getDraftRoot(context);
        String[] filenameList = draftRoot.list();
        if (filenameList == null || filenameList.length == 0) {
            return null;
        }
        // Names that are not numbers, such as cache, are skipped. With folders cache and 1700 the
        // result is 1700. With only cache the value stays 0, giving a folder named 0, and
        // loadDraft loads nothing unless that folder holds moment_draft.json.
        long latestTimestamp = 0;
        for (String filename : filenameList) {
            try {
                long timestamp = Long.parseLong(filename);
                if (timestamp > latestTimestamp) {
                    latestTimestamp = timestamp;
                }
            } catch (Exception ignored) {
            }
        }

        return new File(draftRoot, String.valueOf(latestTimestamp));
    }

    private void loadDraft() {
        File latestDraftDir = findLatestDraftDir(AppBase.getInstance());
        if (latestDraftDir == null) {
            return;
        }

        File draftJSONFile = new File(latestDraftDir, "moment_draft.json");
        if (draftJSONFile.exists()) {
            Gson gson = new Gson();
            try (FileReader reader = new FileReader(draftJSONFile)) {
                draft = gson.fromJson(reader, MomentDraft.class);
                // draftDir is set only after parsing succeeds, so a read or parse error leaves it
                // null.
                draftDir = latestDraftDir;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empties both in-memory lists and leaves the loaded draft and the files on disk untouched.
     */
    public void clear() {
        this.drafts.clear();
        this.pendingDrafts.clear();
    }

    public File getCacheDir() {
        File draftRoot = getDraftRoot(AppBase.getInstance());
        return new File(draftRoot, "cache");
    }

    /**
     * Returns the live list, so changes made by callers affect the cache directly.
     */
    public List<CacheRecord> getDrafts() {
        return drafts;
    }

    public List<CacheRecord> getPendingDrafts() {
        return pendingDrafts;
    }

    /** The folder of the loaded draft; null when no saved draft was found. */
    public File getLastDraftDir() {
        return draftDir;
    }
}
