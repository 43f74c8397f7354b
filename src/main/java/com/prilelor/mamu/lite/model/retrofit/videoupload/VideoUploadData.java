/*
 * A Gson target for the decrypted upload info. uploadVideo PUTs the file to the address held in
 * watermarkVideoUploadUrl.
 */
package com.prilelor.mamu.lite.model.retrofit.videoupload;

public class VideoUploadData {

    private String watermarkVideoUploadUrl;

    public String getWatermarkVideoUploadUrl() {
        return watermarkVideoUploadUrl;
    }

    public void setWatermarkVideoUploadUrl(String watermarkVideoUploadUrl) {
        this.watermarkVideoUploadUrl = watermarkVideoUploadUrl;
    }
}
