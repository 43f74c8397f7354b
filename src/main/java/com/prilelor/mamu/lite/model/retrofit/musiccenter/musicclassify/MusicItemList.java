package com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify;

import java.util.List;

/** A page of the music centre's music; dubsList stays null when the reply has none. */
public class MusicItemList {
    private List<MusicItem> dubsList;

    public List<MusicItem> getDubsList() {
        return dubsList;
    }
}
