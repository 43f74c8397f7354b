package com.prilelor.mamu.lite.model.retrofit.uploaddata;

import com.prilelor.mamu.lite.model.retrofit.BasicResponse;

/**
 * Reply of videoPlayInfo/loadVideo.
 */
public class UploadResult extends BasicResponse {
}
