/*
 * Serializable wrapper around a single face image url string.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultBigImage implements Serializable {

    private static final long serialVersionUID = 6221620005992155854L;

    public String faceImgUrl;
}
