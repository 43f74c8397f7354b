/*
 * Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk), which no registry here
 * serves. Uploads go over HTTP to the endpoint the client is given: PUT {endpoint}/{bucket}/{key},
 * signed and with the x-oss-callback headers as the OSS service takes them.
 */
package com.alibaba.sdk.android.oss.model;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;

import java.util.Map;

public class PutObjectRequest {
    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    private Map<String, String> callbackParam;
    private Map<String, String> callbackVars;
    private OSSProgressCallback<PutObjectRequest> progressCallback;
    private OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public Map<String, String> getCallbackParam() {
        return callbackParam;
    }

    public void setCallbackParam(Map<String, String> callbackParam) {
        this.callbackParam = callbackParam;
    }

    public Map<String, String> getCallbackVars() {
        return callbackVars;
    }

    public void setCallbackVars(Map<String, String> callbackVars) {
        this.callbackVars = callbackVars;
    }

    public OSSProgressCallback<PutObjectRequest> getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(OSSProgressCallback<PutObjectRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }

    public OSSCompletedCallback<PutObjectRequest, PutObjectResult> getCompletedCallback() {
        return completedCallback;
    }

    /** Called by putObject when the upload ends, either way. */
    public void setCompletedCallback(OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        this.completedCallback = completedCallback;
    }
}
