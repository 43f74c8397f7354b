/*
 * Builds a new OSS client per call from temporary STS credentials, with 15-second connection and
 * socket timeouts, at most 4 concurrent requests and 2 retries on error; the client is given the
 * application context, not the caller's.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

public class OssClientFactory {

    public static OSSClient createOssClient(Context context, String endpoint, String accessKeyId, String accessKeySecret, String securityToken) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(4);
        conf.setMaxErrorRetry(2);
        return new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
    }

}
