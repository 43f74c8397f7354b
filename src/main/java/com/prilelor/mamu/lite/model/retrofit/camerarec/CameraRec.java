/*
 * Holds one camera resource record from the server: type, id, description, cover and resource URLs
 * and version, plus a decoded cover bitmap and a public counter. It is Serializable, so it can be
 * written out whole except for the transient bitmap. Callers fill coverBit and count themselves
 * after parsing.
 */
package com.prilelor.mamu.lite.model.retrofit.camerarec;

import android.graphics.Bitmap;

import java.io.Serializable;

public class CameraRec implements Serializable {
    /**
     * Fixed so that instances written earlier can still be read back while the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 3102491885259144352L;

    private int type;
    private long id;
    private String desc;
    private String coverUrl;
    private String recUrl;
    /** The decoded cover, kept on the device: neither in the server's JSON nor in a saved CameraRec. */
    private transient Bitmap coverBit;
    private int version;

    /**
     * Public and mutable, starting at 0; unlike coverBit it is not transient, so it is written out
     * with the record.
     */
    public long count = 0L;

    public Bitmap getCoverBit() {
        return coverBit;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public String getRecUrl() {
        return recUrl;
    }

    public int getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    public void setCoverBit(Bitmap coverBit) {
        this.coverBit = coverBit;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRecUrl(String recUrl) {
        this.recUrl = recUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints only the five server fields; coverBit, version and count are left out.
        return "CameraRec{" +
                "type=" + type +
                ", id=" + id +
                ", desc='" + desc + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", recUrl='" + recUrl + '\'' +
                '}';
    }
}
