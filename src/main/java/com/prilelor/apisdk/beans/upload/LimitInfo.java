package com.prilelor.apisdk.beans.upload;

import java.util.List;

/**
 * The server's permission for an upload: the OSS endpoint and bucket, one object key per file,
 * temporary STS credentials, the upload id results are reported under, and whether the OSS
 * callback is left out.
 */
public class LimitInfo {
    public String uploadId;
    public String endpoint;
    public String bucket;
    public List<String> objectKeys;
    public boolean noCallBack;
    public OssSTSToken ossSTSToken;

    public static class OssSTSToken {
        public String stsAccessKey;
        public String stsAccessKeySecret;
        public String securityToken;
    }
}
