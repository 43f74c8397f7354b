/*
 * Builds an Alibaba OSS client that authenticates with the given STS key pair and security token,
 * using the network settings configured below.
 */
package com.prilelor.mamu.lite.util;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

public abstract class OssClientFactory {
    public static OSSClient createOssClient(Context context,String endpoint,String accessKeyId,String accessKeySecret,String securityToken){
        OSSStsTokenCredentialProvider credentialProvider =
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(4); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // Passing the application context means the client holds no reference to an Activity
        // passed in as context.
        return new OSSClient(context.getApplicationContext(), endpoint, credentialProvider, conf);
    }
}
