/*
 * Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk), which no registry here
 * serves. Uploads go over HTTP to the endpoint the client is given: PUT {endpoint}/{bucket}/{key},
 * signed and with the x-oss-callback headers as the OSS service takes them.
 */
package com.alibaba.sdk.android.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

public interface OSS {
    PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException;

    boolean doesObjectExist(String bucketName, String objectKey) throws ClientException, ServiceException;
}
