package com.prilelor.mamu.lite.model.retrofit.videoupload;

import com.prilelor.mamu.lite.model.retrofit.BasicResponse;

/**
 * Reply of watermark/info; data is the encrypted VideoUploadData.
 */
public class VideoUpload extends BasicResponse {

    private String data;

    public String getData() {
        return data;
    }
}
