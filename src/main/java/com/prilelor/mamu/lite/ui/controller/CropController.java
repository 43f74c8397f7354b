/*
 * Crops a photo chosen in ActivityPhotoCropper and saves the result. onCreate supplies the worker
 * and UI handlers, setup shows the source in the container, and crop decodes, cuts and writes on
 * the worker before reporting back on the UI handler. onDestroy drops the listener and the
 * preview.
 */
package com.prilelor.mamu.lite.ui.controller;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The photo cropper's work (ActivityPhotoCropper): shows the photo in the container and, on
 * crop, cuts the centre of the photo to the aspect ratio (the photo's own when none is given),
 * scales it down to maxSize on its longer side when one is given, and writes it as a JPEG to the
 * destination (a new file in the cache when none is given). Decoding and writing run on the
 * worker handler; the listener hears on the UI handler.
 */
public class CropController {

    public interface CropListener {
        void onError(Throwable error);

        void onCropStarted();

        void onCropFinished();

        void onCropped(Uri cropUri, float aspectRatio, int viewWidth, int viewHeight);
    }

    private final Activity activity;
    private final FrameLayout container;
    private Handler workerHandler;
    private Handler uiHandler;
    private Uri source;
    private Uri destination;
    private Float aspectRatio;
    private Integer maxSize;
    private CropListener listener;
    private ImageView imageView;

    public CropController(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    /**
     * Must run before crop, which posts to both handlers.
     */
    public void onCreate(Handler workerHandler, Handler uiHandler) {
        this.workerHandler = workerHandler;
        this.uiHandler = uiHandler;
    }

    /**
     * Must run before crop, which reads the listener it stores. Each call adds another ImageView
     * to the container.
     */
    public void setup(Uri source, Uri destination, Float aspectRatio, Integer maxSize, CropListener listener) {
        this.source = source;
        this.destination = destination;
        this.aspectRatio = aspectRatio;
        this.maxSize = maxSize;
        this.listener = listener;
        imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageURI(source);
        container.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /** Crops and saves the photo; mode is 0 for the one crop the cropper offers. */
    public void crop(int mode) {
        // The listener is captured here, so a crop already under way still reports to it after
        // onDestroy clears the field. The container's size is read on the calling thread before
        // the work is posted.
        final CropListener l = listener;
        final int viewWidth = container.getWidth();
        final int viewHeight = container.getHeight();
        l.onCropStarted();
        workerHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap photo;
                    try (InputStream in = open(source)) {
                        photo = BitmapFactory.decodeStream(in);
                    }
                    if (photo == null) {
                        throw new IllegalArgumentException("not a photo: " + source);
                    }
                    // The crop takes the full width if the height fits, and otherwise the full
                    // height. A 4000x3000 photo at ratio 1 gives height 4000, which is more than
                    // 3000, so the crop is 3000x3000 at offset (500, 0). At ratio 16/9 it is
                    // 4000x2250 at offset (0, 375).
                    float ratio = aspectRatio != null ? aspectRatio : (float) photo.getWidth() / photo.getHeight();
                    int width = photo.getWidth();
                    int height = Math.round(width / ratio);
                    if (height > photo.getHeight()) {
                        height = photo.getHeight();
                        width = Math.round(height * ratio);
                    }
                    Bitmap cropped = Bitmap.createBitmap(photo, (photo.getWidth() - width) / 2,
                            (photo.getHeight() - height) / 2, width, height);
                    // The scale keeps the aspect ratio using integer math. With maxSize 1080,
                    // 4000x2250 becomes 1080x607, because 2250*1080/4000 is 607.5 and truncates. A
                    // photo no longer than maxSize is left unscaled.
                    int longer = Math.max(width, height);
                    if (maxSize != null && longer > maxSize) {
                        cropped = Bitmap.createScaledBitmap(cropped, width * maxSize / longer,
                                height * maxSize / longer, true);
                    }
                    // With no destination, the crop goes to a new cache file named by the current
                    // time in milliseconds.
                    Uri out = destination != null ? destination
                            : Uri.fromFile(new File(activity.getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg"));
                    try (OutputStream os = write(out)) {
                        cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    }
                    final Uri result = out;
                    final float resultRatio = ratio;
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Both the success and error paths call onCropFinished first, so the
                            // screen can end its progress state before it handles the result.
                            l.onCropFinished();
                            l.onCropped(result, resultRatio, viewWidth, viewHeight);
                        }
                    });
                } catch (final Exception e) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            l.onCropFinished();
                            l.onError(e);
                        }
                    });
                }
            }
        });
    }

    private InputStream open(Uri uri) throws Exception {
        // A Uri with no scheme is read as a plain file path; any other scheme goes through the
        // ContentResolver.
        if (uri.getScheme() == null) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return activity.getContentResolver().openInputStream(uri);
    }

    private OutputStream write(Uri uri) throws Exception {
        // Writing takes both scheme-less and file Uris as paths; any other scheme goes through the
        // ContentResolver.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        return activity.getContentResolver().openOutputStream(uri);
    }

    /**
     * Removes every view in the container, not only the preview that setup added.
     */
    public void onDestroy() {
        listener = null;
        container.removeAllViews();
    }
}
