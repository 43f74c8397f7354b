package com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify;

import java.io.Serializable;

/**
 * One piece of music of the music centre, as its lists give it (the dub library's item: id, file
 * name, download url, its uploader and cover).
 */
public class MusicItem implements Serializable {
    private long id;
    private String fileName;
    private String url;
    private String userName;
    private String coverUrl;

    public long getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getUserName() {
        return userName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
