/*
 * Stand-in for the Aliyun OSS SDK (com.aliyun.dpa:oss-android-sdk), which no registry here
 * serves. Uploads go over HTTP to the endpoint the client is given: PUT {endpoint}/{bucket}/{key},
 * signed and with the x-oss-callback headers as the OSS service takes them.
 */
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface OSSCompletedCallback<T1, T2> {
    void onSuccess(T1 request, T2 result);

    void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}
