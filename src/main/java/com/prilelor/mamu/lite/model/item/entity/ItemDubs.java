/*
 * Serializable dubs record: long id, names, cover and media urls, uploader, file name, int type
 * and a favor flag.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ItemDubs implements Serializable {
    private static final long serialVersionUID = 2814342491730406138L;

    public long id;
    public String dubsName;
    public String userName;
    public String coverUrl;
    public String url;
    public String uploader;
    public String fileName;
    public int type;
    public boolean favor;
}
