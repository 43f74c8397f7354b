/*
 * Finishes a voice upload. On success, the uploaded url, the local path and the CustomSound held
 * by VoiceUploadStartListener go to ActivityChat.sendMediaMessage with a null image. A failure
 * shows the error as a toast, and progress reports are ignored.
 */
package com.prilelor.mamu.lite.ui.activity;

import com.prilelor.livevoice.utils.upload.OssUploader;

import com.prilelor.livevoice.utils.ToastUtils;

class VoiceUploadListener implements OssUploader.UploadListener {
    final VoiceUploadStartListener startListener;
    
    VoiceUploadListener(VoiceUploadStartListener startListener) {
        this.startListener = startListener;
    }
    
    @Override
    public void onUploadFailed(String url, boolean success, String error) {
        ToastUtils.show(this.startListener.activity.getApplicationContext(), error);
    }

    @Override
    public void onUploadSuccess(String url, boolean success, String error) {
        this.startListener.activity.sendMediaMessage(this.startListener.activity, url, this.startListener.path, this.startListener.sound, null);
    }
    
    @Override
    public void onProcess(String url, float process) {
    }
}
