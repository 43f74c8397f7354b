/*
 * Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk), which no registry here
 * serves. Uploads go over HTTP to the endpoint the client is given: PUT {endpoint}/{bucket}/{key},
 * signed and with the x-oss-callback headers as the OSS service takes them.
 */
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
