/*
 * Handles the first step of an image-message upload. When the upload service returns its info
 * string, an ImageUploadListener is registered under that string, carrying this activity, the
 * local path and the image. If the info cannot be obtained, the error text is shown as a toast.
 */
package com.prilelor.mamu.lite.ui.activity;

import com.prilelor.apisdk.upload.UploadManager;
import com.prilelor.im.model.base.CustomImage;

import com.prilelor.livevoice.utils.ToastUtils;

class ImageUploadStartListener implements UploadManager.OnUploadStartListener {
    final ActivityChat activity;
    final String path;
    final CustomImage image;
    
    ImageUploadStartListener(ActivityChat activity, String path, CustomImage image) {
        this.activity = activity;
        this.path = path;
        this.image = image;
    }

    @Override
    public void getUploadInfo(String uploadInfo) {
        UploadManager.Companion.getInstance().addUploadListener(uploadInfo, new ImageUploadListener(this));
    }

    @Override
    public void getUploadInfoFailed(String error) {
        ToastUtils.show(this.activity.getApplicationContext(), error);
    }
}
