/*
 * Plain, non-Serializable holder for one boolean, clientUpload, false until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

public class ResultSettingsCommon {
    public boolean clientUpload;
}
