/*
 * Bundles an upload id, a list of object keys, an OssStsToken together with an endpoint and a
 * bucket, and a noCallBack flag.
 */
package com.prilelor.mamu.lite.model.item.moment;

import java.io.Serializable;
import java.util.List;

public class ResultMomentLimitedInfo implements Serializable {
    public String uploadId;
    public boolean noCallBack;
    public List<String> objectKeys;
    public OssStsToken ossSTSToken;
    public String endpoint;
    public String bucket;

}
