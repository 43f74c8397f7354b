/*
 * Shows one image full screen for a user id and a fallback URL from the intent. onCreate asks
 * BigImageApi for that user's face image URL and loads it with ImageLoadUtils. If the request
 * fails or returns no usable URL, the intent's URL is loaded instead. The shared Glide listener
 * hides the progress bar once loading succeeds or fails. Tapping the back view or the image closes
 * the screen.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultBigImage;
import com.prilelor.mamu.lite.model.retrofit.BigImageApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class ActivityBigImage extends ActivityBase implements View.OnClickListener {
    private ProgressBar progressBar;

    /**
     * Extras written here are the keys onCreate reads back.
     */
    public static void start(Context context, String src, String typeFrom, String uid) {
        Intent intent = new Intent(context, ActivityBigImage.class);
        intent.putExtra("big_image_url", src);
        intent.putExtra("big_image_uid", uid);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    /**
     * Returning false in both callbacks leaves Glide's own handling in place. The progress bar is
     * hidden on both success and failure.
     */
    RequestListener<Drawable> glideListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            if (!isFinishing() && progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            if (!isFinishing() && progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            return false;
        }
    };

    /**
     * The weak reference does not clear while the activity is alive, because glideListener is also
     * held strongly as a field of this activity.
     */
    WeakReference<RequestListener> listenerRef = new WeakReference<>(glideListener);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_big_image);
        findViewById(R.id.iv_back).setOnClickListener(this);
        final ImageView imageView = findViewById(R.id.iv_big_image);
        progressBar = findViewById(R.id.pb);
        imageView.setOnClickListener(this);
        // The Disposable from onSubscribe is not kept, so the request is not cancelled when the
        // activity finishes. The isFinishing checks below therefore decide whether a late result
        // is still used.
        BigImageApi.getBigImageUrl(getIntent().getStringExtra("big_image_uid")).subscribe(new Observer<Gson_Result<ResultBigImage>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<ResultBigImage> result) {
                if (isFinishing()) {
                    return;
                }

                // Falls back to the intent URL when the response, its data or the face image URL
                // is null or blank.
                if (result == null || result.data == null || MimeTypeUtil.isBlank(result.data.faceImgUrl)) {
                    ImageLoadUtils.loadImageWithHeaders(getApplicationContext(), getIntent().getStringExtra("big_image_url"), imageView, listenerRef);
                } else {
                    ImageLoadUtils.loadImageWithHeaders(getApplicationContext(), result.data.faceImgUrl, imageView, listenerRef);
                }

            }

            @Override
            public void onError(Throwable e) {
                if (isFinishing()) {
                    return;
                }
                // On a failed request the intent URL is still shown, so the user sees an image
                // either way.
                ImageLoadUtils.loadImageWithHeaders(getApplicationContext(), getIntent().getStringExtra("big_image_url"), imageView, listenerRef);
                LogUtil.error("============onError = " + e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * ActivityBase requires these state hooks; this screen builds its UI directly in onCreate
     * instead.
     */
    @Override
    public void onUiStateWillChange(int oldState, int newState) {

    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {

    }


}
