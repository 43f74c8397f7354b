/*
 * Serializable pair of boolean flags for video download and comments, both false until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultSettingsForbit implements Serializable {
    private static final long serialVersionUID = -8563077222366902243L;

    public boolean forbitDownloadVideo;
    public boolean forbitComment;
}
