package com.prilelor.mamu.lite.util.draft;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.AppBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.mamu.lite.model.item.ItemPost;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The saved video drafts: one folder each under filesDir/video_draft (its cover at cover.png),
 * their names listed, newest last, under "drafts_indicator" in the preferences, which the drafts
 * grid (DraftsAdapter) reads.
 */
public class DraftManager {
    private static final String INDICATOR = "drafts_indicator";
    private static final Type NAMES = new TypeToken<List<String>>() {
    }.getType();
    private static DraftManager instance;

    public static synchronized DraftManager getInstance() {
        if (instance == null) {
            instance = new DraftManager();
        }
        return instance;
    }

    /** The drafts' folder, ending in a separator. */
    public String getDraftDir() {
        File dir = new File(AppBase.getInstance().getFilesDir(), "video_draft");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    private List<String> names() {
        List<String> names = PrefsUtil.getObject(AppBase.getInstance(), NAMES, INDICATOR);
        return names == null ? new ArrayList<>() : names;
    }

    /** Removes the drafts' folders and their names from the list. */
    public void deleteDrafts(List<String> drafts) {
        List<String> names = names();
        for (String draft : drafts) {
            names.remove(draft);
            try {
                FileUtils.deleteDirectory(new File(getDraftDir() + draft));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        AppBase.getInstance().getSharedPreferences(INDICATOR, Context.MODE_PRIVATE).edit()
                .putString(PrefsUtil.getTypeName(NAMES), new Gson().toJson(names)).apply();
    }

    /**
     * The drafts tile of the owner's post grid (type 401, the newest draft's cover), or null when
     * there is no draft. indicators receives the names of the drafts being uploaded, which the
     * drafts screen leaves out (DraftsAdapter); no video upload runs in this build, so none.
     */
    public ItemPost getDraftItem(List indicators) {
        List<String> names = names();
        indicators.clear();
        if (names.isEmpty()) {
            return null;
        }
        ItemPost item = new ItemPost();
        item.type = 401;
        item.coverPath = getDraftDir() + names.get(names.size() - 1) + "/cover.png";
        return item;
    }

    /** Lets go of the drafts' state when the drafts screen closes. */
    public void release() {
        synchronized (DraftManager.class) {
            instance = null;
        }
    }
}
