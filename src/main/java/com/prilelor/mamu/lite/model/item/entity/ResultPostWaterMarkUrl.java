/*
 * Serializable wrapper around one watermark video url string, null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultPostWaterMarkUrl implements Serializable {
    private static final long serialVersionUID = -7077935838954817970L;

    public String watermarkVideoUrl;
}
