/*
 * Logs each progress callback of an OSS put-object upload as a fraction, tagged with the upload id
 * of the grant passed in.
 */
package com.prilelor.livevoice.model.voicerecord

import android.util.Log
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo

/** Progress of one chat image's upload (UploadUtils), logged under its upload id. */
class UploadProgressListener(private val info: ResultLimitedInfo) : OSSProgressCallback<PutObjectRequest> {
    override fun onProgress(request: PutObjectRequest?, currentSize: Long, totalSize: Long) {
        // The float division turns 512 of 1024 into 0.5; a zero totalSize yields NaN or Infinity,
        // not an exception.
        Log.d("OssUploadDebug", "Process : ${currentSize.toFloat() / totalSize} And upload Id ${info.uploadId}")
    }
}
