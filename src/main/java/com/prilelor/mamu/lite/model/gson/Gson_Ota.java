/*
 * Update-check settings object holding a version name and code, release note, download URL and
 * integer flags for CDN use and mandatory updates. Through IGsonConfig it supplies three
 * operations: eqauls compares all seven fields, defaultValue resets the object in place, and clone
 * copies it. Because defaultValue mutates and returns the same instance, a caller wanting both a
 * default and an existing value must clone first. toString prints every field for logging.
 */
package com.prilelor.mamu.lite.model.gson;

import android.content.Context;
import android.text.TextUtils;

import com.prilelor.base.model.gson.IGsonConfig;
import com.prilelor.mamu.lite.ModuleNames;

public class Gson_Ota implements IGsonConfig, ModuleNames {

    public String versionName;
    public int versionCode;
    public String releaseNote;
    public boolean notifyDisabled;
    public String downloadUrl;
    /** yes:1, no:0 */
    public int viaCDN;
    public int mandatory;

    @Override
    public String toString() {
        return "{ versionName:" + versionName + " versionCode:" + versionCode + " notifyDisabled:" + notifyDisabled + " releaseNote:" + releaseNote + " downloadUrl:" + downloadUrl + " viaCDN:" + viaCDN + " mandatory:"+ mandatory + " }";
    }

    /**
     * Returns false for null or any non-Gson_Ota object. The String fields are compared with
     * TextUtils.equals, so either side may be null.
     */
    @Override
    public boolean eqauls(Object obj) {
        if (obj != null && (obj instanceof Gson_Ota)) {
            Gson_Ota ota = (Gson_Ota) obj;
            return TextUtils.equals(this.versionName, ota.versionName)
                    && TextUtils.equals(this.releaseNote, ota.releaseNote)
                    && this.versionCode == ota.versionCode
                    && this.notifyDisabled == ota.notifyDisabled
                    && TextUtils.equals(this.downloadUrl, ota.downloadUrl)
                    && this.viaCDN == ota.viaCDN
                    && this.mandatory == ota.mandatory;
        }
        return false;
    }

    /**
     * Overwrites each of the seven fields with fixed defaults (version name V1.0, code 1, empty
     * strings, notifications enabled, both int flags 0) and returns this, not a new object, so
     * earlier values are lost.
     */
    @Override
    public IGsonConfig defaultValue(Context ctx) {
        this.versionName = "V1.0";
        this.versionCode = 1;
        this.releaseNote = "";
        this.notifyDisabled = false;
        this.downloadUrl = "";
        this.viaCDN = 0;
        this.mandatory = 0;
        return this;
    }

    /**
     * Object.clone copies field by field, so the String fields are shared with the source. When
     * CloneNotSupportedException is thrown, the trace is printed and null is returned, so callers
     * must allow for null.
     */
    @Override
    public Object clone() {
        Gson_Ota obj = null;
        try {
            obj = (Gson_Ota) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return obj;
    }


}
