/*
 * Finishes an image upload. On success, the uploaded url, the local path and the CustomImage held
 * by ImageUploadStartListener go to ActivityChat.sendMediaMessage with a null sound. A failure
 * shows the error as a toast, and progress reports are ignored.
 */
package com.prilelor.mamu.lite.ui.activity;

import com.prilelor.livevoice.utils.upload.OssUploader;

import com.prilelor.livevoice.utils.ToastUtils;

class ImageUploadListener implements OssUploader.UploadListener {
    final ImageUploadStartListener startListener;
    
    ImageUploadListener(ImageUploadStartListener startListener) {
        this.startListener = startListener;
    }

    @Override
    public void onUploadFailed(String url, boolean success, String error) {
        ToastUtils.show(this.startListener.activity.getApplicationContext(), error);
    }

    @Override
    public void onUploadSuccess(String url, boolean success, String error) {
        this.startListener.activity.sendMediaMessage(this.startListener.activity, url, this.startListener.path, null, this.startListener.image);
    }

    @Override
    public void onProcess(String url, float process) {
    }
}
