package com.prilelor.apisdk.beans.upload;

import java.util.List;

/**
 * The objects an upload is about to send, posted as the upload's business parameter.
 */
public class UploadObj {
    public List<ObjectInfo> objects;
}
