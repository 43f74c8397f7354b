package com.prilelor.livevoice.model.bean.fire;

/**
 * The answer of the trace upload request (CommonLiveApiImpl.getFireUploadData); no caller reads its
 * fields.
 */
public class FireData {
}
