package com.prilelor.mamu.lite.model.retrofit.videoupload;

import com.prilelor.mamu.lite.model.retrofit.BasicResponse;

/**
 * Reply of watermark/resultNotice.
 */
public class VideoUploadResult extends BasicResponse {
}
