/*
 * Crops the photo whose URI string arrives in extra_photo_uri_source and returns the cropped
 * image's URI. Without a source it shows a toast and finishes with RESULT_CANCELED before building
 * any UI. Otherwise it starts straight in state 2, where a CropController is built once inside the
 * container. The controller gets the model's worker and UI handlers, then the source and optional
 * destination. The OK button calls crop, and onCropped writes the result URI into the launch
 * intent and finishes with RESULT_OK; back returns RESULT_CANCELED and onDestroy releases the
 * controller.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.ActivityHooks;
import com.prilelor.mamu.lite.ui.controller.CropController;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.video.R;
import lib.tracking.auto.click.ClickTracker;

/**
 * 图片裁剪
 */
public class ActivityPhotoCropper extends ActivityBase implements ActivityHooks {
    private View cropperView;
    private CropController cropController;
    private Uri sourceUri;
    private Uri destinationUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String photoUriPath = intent.getStringExtra("extra_photo_uri_source");
        LogUtil.debug("ActivityPhotoCropper onCreate photo path:" + photoUriPath);
        // A null or empty path cancels at once; the return skips setContentView, so no state is
        // built.
        if (TextUtils.isEmpty(photoUriPath)) {
            ToastUtil.showShortResId(getApplicationContext(), R.string.s_7f11036f);
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        sourceUri = Uri.parse(photoUriPath);

        String destPath = getIntent().getStringExtra("extra_photo_uri_destination");
        // The destination is optional and stays null when the extra is absent; setup then receives
        // null for it.
        if (destPath != null) {
            destinationUri = Uri.parse(destPath);
        }
        // Starting in state 2 builds the cropper as soon as the schema view is set.
        setInitialState(2);
        setContentView(getSchemaView());
    }

    @Override
    public void onDestroy() {
        // The controller is null when the page ended before state 2, as with a missing source.
        if (cropController != null) {
            cropController.onDestroy();
            cropController = null;
        }
        super.onDestroy();
    }

    @Override
    public View setupUiForState(int uiState) {
        switch (uiState) {
            case 2:
                return getLayoutInflater().inflate(2131492965, null);
            default:
                return super.setupUiForState(uiState);
        }
    }

    @Override
    public void onUiStateWillChange(int fromUiState, int toUiState) {
        // do nothing.
    }

    @Override
    public void onUiStateDidChange(int fromUiState, int toUiState) {
        // cropperView guards against building a second controller on a later entry into state 2.
        if (toUiState == 2 && cropperView == null) {
            cropperView = getView(2);
            ImageView backButton = (ImageView) cropperView.findViewById(R.id.back);
            backButton.setImageResource(2131231018);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    onBackPressed();
                }
            });
            TextView okButton = (TextView) cropperView.findViewById(R.id.right_text);
            okButton.setTypeface(FontManager.getInstance().getTypeface("Roboto-Regular.ttf"));
            okButton.setText(R.string.ok);
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    startCrop();
                }
            });

            //noinspection ConstantConditions
            FrameLayout container = (FrameLayout) cropperView.findViewById(R.id.container);
            cropController = new CropController(this, container);
            // onCreate with the model's handlers runs before setup, which then hands over the URIs
            // and the listener.
            cropController.onCreate(getModel().workerHandler(), getModel().uiHandler());
            cropController.setup(sourceUri, destinationUri, null, null, new CropController.CropListener() {
                @Override
                public void onError(Throwable error) {
                    // A failure only shows a toast; the page stays open and no result is set here.
                    ToastUtil.showShortResId(getApplicationContext(), R.string.s_7f11036c);
                }

                @Override
                public void onCropStarted() {

                }

                @Override
                public void onCropFinished() {

                }

                @Override
                public void onCropped(Uri cropUri, float aspectRatio, int viewWidth, int viewHeight) {
                    Intent intent = getIntent();
                    // Overwrites the destination extra with the actual output URI under the same
                    // key the caller used; the aspect ratio and view size are not passed on.
                    intent.putExtra("extra_photo_uri_destination", cropUri.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void startCrop() {
        cropController.crop(0);
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the page; the back button also
        // comes through here.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
