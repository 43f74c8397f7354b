/*
 * Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk), which no registry here
 * serves. Uploads go over HTTP to the endpoint the client is given: PUT {endpoint}/{bucket}/{key},
 * signed and with the x-oss-callback headers as the OSS service takes them.
 */
package com.alibaba.sdk.android.oss.model;

public class PutObjectResult {
    private final int statusCode;

    public PutObjectResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
