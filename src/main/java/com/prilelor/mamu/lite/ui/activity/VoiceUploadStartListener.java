/*
 * Handles the first step of a voice-message upload. When the upload service returns its info
 * string, a VoiceUploadListener is registered under that string, carrying this activity, the local
 * path and the sound. If the info cannot be obtained, the error text is shown as a toast.
 */
package com.prilelor.mamu.lite.ui.activity;

import com.prilelor.apisdk.upload.UploadManager;
import com.prilelor.im.model.base.CustomSound;

import com.prilelor.livevoice.utils.ToastUtils;

class VoiceUploadStartListener implements UploadManager.OnUploadStartListener {
    final ActivityChat activity;
    final String path;
    final CustomSound sound;
    
    VoiceUploadStartListener(ActivityChat activity, String path, CustomSound sound) {
        this.activity = activity;
        this.path = path;
        this.sound = sound;
    }
    
    @Override
    public void getUploadInfo(String uploadInfo) {
        UploadManager.Companion.getInstance().addUploadListener(uploadInfo, new VoiceUploadListener(this));
    }

    @Override
    public void getUploadInfoFailed(String error) {
        ToastUtils.show(this.activity.getApplicationContext(), error);
    }
}
