/*
 * Wraps Glide loads for the app's views and targets. Each public static method first returns early
 * when its Context, Activity or Fragment is null or LogUtils2 reports the Activity as destroyed.
 * It then builds one Glide request from a fixed source, cache policy, size, placeholder,
 * transformation and listener, and hands it to an ImageView, a SimpleTarget or preload. The nested
 * RoundedCornersTransformation and CircleCropTransformation draw new bitmaps from decoded ones,
 * and their equals, hashCode and updateDiskCacheKey give Glide the identity it uses to match
 * cached results. UrlFallbackListener and WebpAnimationListener observe requests; the second plays
 * an animated WebP once and reports its end through AnimationEndCallback.
 */
package com.prilelor.livevoice.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Holds no state. Glide loads run asynchronously, so these methods return before any image
 * arrives.
 */
public class GlideImageLoader {

    /**
     * The destroyed-Activity check must run before Glide.with, because Glide throws when a load is
     * started for a destroyed Activity. A non-Activity Context, such as the application context,
     * skips that check and the load goes ahead.
     */
    public static void loadResourceView(Context context, int redId, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        // DATA keeps the undecoded source in the disk cache, not the resized or transformed
        // result.
        Glide.with(context).load(redId).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }

    /**
     * Same request as loadResourceView, but the Drawable goes to the caller's target, which
     * decides where it is shown.
     */
    public static void loadResourceTarget(Context context, int redId, SimpleTarget<Drawable> target) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        Glide.with(context).load(redId).diskCacheStrategy(DiskCacheStrategy.DATA).into(target);
    }

    /**
     * The parameter can only be an Activity, so one check covers both null and destroyed.
     */
    public static void loadResourceActivity(Activity activity, int redId, ImageView imageView) {
        if (activity == null || LogUtils2.isActivityDestroyed(activity)) {
            return;
        }
        Glide.with(activity).load(redId).diskCacheStrategy(DiskCacheStrategy.DATA).into(imageView);
    }

    /**
     * WebpAnimationListener sets the decoded image to a single loop and calls
     * listener.onAnimationEnd once that loop finishes.
     */
    public static void loadResourceWithCallback(Context context, int redId, AnimationEndCallback listener, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }
        Glide.with(context)
                .load(redId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new WebpAnimationListener(listener))
                .into(imageView);
    }

    /**
     * With no disk or memory cache, every call decodes the file again, so a file rewritten at the
     * same path shows its new content rather than a cached copy.
     */
    public static void loadFileView(Context context, File file, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }
        Glide.with(context)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * asBitmap forces a Bitmap decode, so an animated file is shown as a still frame.
     */
    public static void loadBitmapFile(Context context, File file, ImageView imageView) {
        if (context == null) {
            return;
        }
        // Skips the load when the Activity is destroyed.
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }
        Glide.with(context)
                .asBitmap()
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }

    /**
     * placeholderRes is passed to both placeholder and error.
     */
    public static void loadPlaceholderView(Context context, String url, int placeholderRes, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        // UrlFallbackListener returns false from both callbacks, so Glide still shows the error
        // drawable on failure and the image on success.
        Glide.with(context)
                .load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new UrlFallbackListener(url))
                .into(imageView);
    }

    /**
     * Same request as loadPlaceholderView, without the placeholder and error drawables.
     */
    public static void loadFallbackView(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new UrlFallbackListener(url))
                .into(imageView);
    }

    /**
     * Glide.with(activity) ties the request to that Activity's lifecycle, so it is paused and
     * cleared along with the Activity.
     */
    public static void loadPlaceholderActivity(Activity activity, String url, int placeholderRes, ImageView imageView) {
        if (activity == null || LogUtils2.isActivityDestroyed(activity)) {
            return;
        }
        Glide.with(activity)
                .load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new UrlFallbackListener(url))
                .into(imageView);
    }

    /**
     * Activity-bound version of loadFallbackView.
     */
    public static void loadFallbackActivity(Activity activity, String url, ImageView imageView) {
        if (activity == null || LogUtils2.isActivityDestroyed(activity)) {
            return;
        }
        Glide.with(activity)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new UrlFallbackListener(url))
                .into(imageView);
    }

    /**
     * The width and height are passed to override before the placeholder is set.
     */
    public static void loadSizedPlaceholder(Context context, String url, int placeholderRes, ImageView imageView, int width, int height) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        // override makes Glide size the request to width by height instead of waiting to measure
        // the view.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(width, height)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .listener(new UrlFallbackListener(url))
                .into(imageView);
    }

    /**
     * Same as loadSizedPlaceholder, without the placeholder and error drawables.
     */
    public static void loadSized(Context context, String url, ImageView imageView, int width, int height) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(width, height)
                .listener(new UrlFallbackListener(url))
                .into(imageView);
    }

    /**
     * Fetches the image with no view at all: preload brings the image at width by height into
     * Glide's caches, so a later request for the same url can be served from them.
     */
    public static void loadResized(Context context, String url, int width, int height) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .preload();
    }

    public static void loadRounded(Context context, String url, ImageView imageView, int cornerDp) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        // The transformation's radius is in pixels, which is why cornerDp is converted first.
        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(context,
                        LogUtils2.dpToPx(context, cornerDp));//圆角值
        // With every flag false, transform paints no square patch, so all four corners stay
        // rounded.
        roundedCornersTransformation.setCorners(false, false, false, false);

        // Under DATA only the source goes to disk, and the rounding is redrawn from it when the
        // disk copy is used.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(new RequestOptions()
                        .transform(roundedCornersTransformation))
                .into(imageView);
    }

    /**
     * Resource-id version of loadRounded, with the same all-corners rounding.
     */
    public static void loadRoundedResource(Context context, int redId, ImageView imageView, int cornerDp) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(context,
                        LogUtils2.dpToPx(context, cornerDp));//圆角值
        roundedCornersTransformation.setCorners(false, false, false, false);

        Glide.with(context)
                .load(redId)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(new RequestOptions()
                        .transform(roundedCornersTransformation))
                .into(imageView);
    }

    /**
     * Same as loadRounded, but also passes placeholderRes to both placeholder and error, and passes false to
     * skipMemoryCache.
     */
    public static void loadRoundedPlaceholder(Context context, String url, int placeholderRes, ImageView imageView, int cornerDp) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(context,
                        LogUtils2.dpToPx(context, cornerDp));//圆角值
        roundedCornersTransformation.setCorners(false, false, false, false);

        // Glide shows the placeholder and error drawables as given and does not pass them through
        // the rounding transformation.
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(new RequestOptions()
                        .transform(roundedCornersTransformation))
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .skipMemoryCache(false)
                .into(imageView);
    }

    /**
     * The host Activity is used for the lifecycle check, the dp conversion and Glide.with, so the
     * request follows the Activity's lifecycle rather than the Fragment's. A Fragment whose
     * getActivity returns null makes the call do nothing.
     */
    public static void loadRoundedForFragment(Fragment fragment, String url, ImageView imageView, int cornerDp) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        if (LogUtils2.isActivityDestroyed(fragment.getActivity())) {
            return;
        }

        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(fragment.getActivity(),
                        LogUtils2.dpToPx(fragment.getActivity(), cornerDp));//圆角值
        roundedCornersTransformation.setCorners(false, false, false, false);

        Glide.with(fragment.getActivity())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(new RequestOptions()
                        .transform(roundedCornersTransformation))
                .into(imageView);
    }

    /**
     * Activity version of loadRounded.
     */
    public static void loadRoundedActivity(Activity activity, String url, ImageView imageView, int cornerDp) {
        if (activity == null || LogUtils2.isActivityDestroyed(activity)) {
            return;
        }

        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(activity,
                        LogUtils2.dpToPx(activity, cornerDp));//圆角值
        roundedCornersTransformation.setCorners(false, false, false, false);

        Glide
                .with(activity)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(new RequestOptions()
                        .transform(roundedCornersTransformation))
                .into(imageView);

    }

    /**
     * The request has no asBitmap, so the raw SimpleTarget receives the rounded image as a
     * Drawable.
     */
    public static void loadRoundedIntoTarget(Activity activity, String url, SimpleTarget target, int cornerDp) {
        if (activity == null || LogUtils2.isActivityDestroyed(activity)) {
            return;
        }

        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(activity,
                        LogUtils2.dpToPx(activity, cornerDp));//圆角值
        roundedCornersTransformation.setCorners(false, false, false, false);

        Glide.with(activity)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(new RequestOptions()
                        .transform(roundedCornersTransformation))
                .into(target);
    }

    /**
     * Each true flag makes transform paint that corner back as a square. For example, passing
     * true, true, false, false rounds only the two bottom corners.
     */
    public static void loadRoundedWithCorners(Context context, String url, ImageView imageView, int cornerDp, boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(context,
                        LogUtils2.dpToPx(context, cornerDp));//圆角值
        roundedCornersTransformation.setCorners(topLeft, topRight, bottomLeft, bottomRight);

        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(new RequestOptions()
                        .transform(roundedCornersTransformation))
                .into(imageView);
    }

    /**
     * The file variant uses DiskCacheStrategy.NONE and passes true to skipMemoryCache, like loadFileView.
     */
    public static void loadRoundedFile(Context context, File file, ImageView imageView, int cornerDp) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        RoundedCornersTransformation roundedCornersTransformation =
                new RoundedCornersTransformation(context,
                        LogUtils2.dpToPx(context, cornerDp));//圆角值
        roundedCornersTransformation.setCorners(false, false, false, false);

        // Caches are bypassed as in loadFileView, so the rounded bitmap is rebuilt from the file
        // on every call.
        Glide.with(context)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .apply(new RequestOptions()
                        .transform(roundedCornersTransformation))
                .into(imageView);
    }


    /**
     * On failure, the url string is treated as a local path, and a regular file found at that path
     * is deleted.
     */
    public static void loadWithDeleteOnFailure(Context context, String url, ImageView imageView) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }
        // 加载失败时删除同路径的本地文件
        Glide.with(context)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // A string that names no existing regular file, such as a remote address,
                        // leaves the disk untouched.
                        File file = new File(url);
                        if (file.exists() && file.isFile()) {
                            file.delete();
                        }
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the drawable into the view as usual.
                        return false;
                    }
                })
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    /**
     * No diskCacheStrategy is set, so this request uses Glide's default strategy, unlike most
     * loads here.
     */
    public static void loadSizedIntoTarget(Context context, String url, int width, int height, SimpleTarget<Bitmap> target) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(width, height)
                .into(target);
    }

    /**
     * Drawable counterpart of loadBitmapIntoTarget, with UrlFallbackListener attached.
     */
    public static void loadDrawableIntoTarget(Context context, String url, SimpleTarget<Drawable> drawable) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new UrlFallbackListener(url))
                .into(drawable);
    }

    /**
     * Activity-bound version of loadDrawableIntoTarget.
     */
    public static void loadDrawableActivity(Activity activity, String url, SimpleTarget<Drawable> drawable) {
        if (activity == null || LogUtils2.isActivityDestroyed(activity)) {
            return;
        }
        Glide.with(activity)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new UrlFallbackListener(url))
                .into(drawable);
    }

    /**
     * No size override is set, so the size the target reports decides the decode size.
     */
    public static void loadBitmapIntoTarget(Context context, String url, SimpleTarget<Bitmap> bitmap) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(bitmap);
    }

    /**
     * The caller's transformation is applied through transform before the bitmap reaches the target.
     */
    public static void loadBitmapWithTransform(Context context, String url, ImageTransformation transformation, SimpleTarget<Bitmap> bitmap) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        // The transformed bitmap goes to the target, while DATA stores only the untransformed
        // source on disk.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(bitmap);
    }

    /**
     * Drawable version of loadBitmapWithTransform that takes a RotateTransformation and attaches
     * UrlFallbackListener.
     */
    public static void loadDrawableWithTransform(Context context, String url, RotateTransformation transformation, SimpleTarget<Drawable> bitmap) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .transform(transformation)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new UrlFallbackListener(url))
                .into(bitmap);
    }


    /**
     * Unlike downloadFileToTarget, this sets no disk cache strategy and hands the target to downloadOnly.
     */
    public static void downloadFileActivity(Activity context, String url, SimpleTarget<File> bitmap) {
        if (context == null || LogUtils2.isActivityDestroyed(context)) {
            return;
        }

        // downloadOnly hands the target a File holding the downloaded data instead of a decoded
        // image.
        Glide.with(context)
                .load(url)
                .downloadOnly(bitmap);
    }

    /**
     * Also accepts a non-Activity Context. The File that reaches the target is the source copy
     * Glide keeps in its disk cache.
     */
    public static void downloadFileToTarget(Context context, String url, SimpleTarget<File> bitmap) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        Glide.with(context)
                .downloadOnly()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(bitmap);
    }

    /**
     * The anonymous SimpleTarget asks for the original size. Its bitmap passes through
     * BitmapUtils.processBitmap with defaultRes before it is set on imageView. Only
     * onResourceReady is overridden, so a failed load leaves imageView unchanged.
     */
    public static void loadCircleBitmap(Context context, String url, ImageView imageView, int defaultRes) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(BitmapUtils.processBitmap(resource, defaultRes));
                    }
                });
    }

    /**
     * widthPx and heightPx are passed to override before the circle crop is applied.
     */
    public static void loadCircleBitmapResized(Context context, String portraitUrl, int widthPx, int heightPx, SimpleTarget<Bitmap> simpleTarget) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        // CircleCropTransformation ignores the requested output size, so the circle's diameter is
        // the shorter side of the bitmap decoded for this override.
        Glide.with(context)
                .asBitmap()
                .load(portraitUrl)
                .override(widthPx, heightPx)
                .transform(new CircleCropTransformation(context))
                .into(simpleTarget);
    }

    /**
     * Activity-bound version of loadBitmapIntoTarget.
     */
    public static void loadBitmapActivity(Activity activity, String url, SimpleTarget<Bitmap> bitmap) {
        if (activity == null || LogUtils2.isActivityDestroyed(activity)) {
            return;
        }
        Glide.with(activity)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(bitmap);
    }

    /**
     * Fragment version of loadFallbackView, bound to the host Activity in the same way as
     * loadRoundedForFragment.
     */
    public static void loadFragmentFallback(Fragment fragment, String url, ImageView imageView) {
        if (fragment == null || fragment.getActivity() == null) {
            return;
        }
        if (LogUtils2.isActivityDestroyed(fragment.getActivity())) {
            return;
        }
        Glide.with(fragment.getActivity())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new UrlFallbackListener(url))
                .into(imageView);
    }

    /**
     * MultiTransformation runs its parts in order. The image is first center-cropped to the view's
     * size and then rounded, so the radius applies to the cropped bitmap. corner is in dp and goes
     * through ScreenUtils2.dpToPx.
     */
    public static void loadTransformed(Context context, String url, ImageView imageView, int corner) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && LogUtils2.isActivityDestroyed((Activity) context)) {
            return;
        }

        Transformation<Bitmap> bitmapTransform = new MultiTransformation<>(
                new CenterCrop(),
                new RoundedCorners(ScreenUtils2.dpToPx(context, corner)));

        Glide.with(context)
                .asBitmap()
                .load(url)
                .transform(bitmapTransform)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
    }

    /**
     * A null bitmap gives null. A bitmap carrying a valid nine-patch chunk becomes a
     * NinePatchDrawable with an empty padding Rect and no source name. Any other bitmap becomes a
     * BitmapDrawable built with the context's Resources.
     */
    public static Drawable toDrawable(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return null;
        }
        byte[] ninePatchChunk = bitmap.getNinePatchChunk();
        if (NinePatch.isNinePatchChunk(ninePatchChunk)) {
            return new NinePatchDrawable(context.getResources(), bitmap, ninePatchChunk, new Rect(), null);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    /**
     * Crops a bitmap around its centre to the output aspect ratio, rounds the corners, and draws
     * the result into a pooled bitmap. All four flags start false; setCorners must be called
     * before the request runs for any corner to stay square.
     */
    static class RoundedCornersTransformation implements Transformation<Bitmap> {
        /**
         * Taken from Glide at construction. It supplies a reusable output bitmap and takes that
         * bitmap back when Glide releases the BitmapResource.
         */
        private BitmapPool bitmapPool;
        /**
         * Corner radius in pixels for an image shown at outHeight; transform rescales it to the
         * crop's own size.
         */
        private float radius;
        /**
         * When true, transform paints this corner back as a square after rounding. The three flags
         * below work the same way for their corners.
         */
        private boolean roundTopLeft;
        private boolean roundTopRight;
        private boolean roundBottomLeft;
        private boolean roundBottomRight;

        /**
         * radius must already be in pixels, which is why every caller passes it through dpToPx.
         */
        public RoundedCornersTransformation(Context context, float radius) {
            this.bitmapPool = Glide.get(context).getBitmapPool();
            this.radius = radius;
        }

        /**
         * Adds a fixed identifying string and the four bytes of radius to the key (Float.SIZE /
         * Byte.SIZE = 32 / 8), so transforms with different radii produce different keys.
         */
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            try {
                messageDigest.update("com.prilelor.livevoice.utils.ImageWrapper.CornerTransform".getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this catch is not
                // expected to run.
                e.printStackTrace();
            }
            messageDigest.update(ByteBuffer.allocate(Float.SIZE / Byte.SIZE).putFloat(radius).array());
        }

        /**
         * Picks the largest centred crop of source that has the aspect ratio outWidth : outHeight,
         * then draws that crop with rounded corners.
         */
        @NonNull
        @Override
        public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
            Bitmap source = resource.get();
            int width;
            int height;
            // Landscape output starts from the full source width. With a 400x300 source and
            // 200x100 output, height = 400 * 100 / 200 = 200, which fits within 300, so the crop
            // is 400x200.
            if (outWidth > outHeight) {
                width = source.getWidth();
                height = (int) ((float) source.getWidth() * ((float) outHeight / (float) outWidth));
                // If the height computed from the full width is taller than the source, the full
                // height is used instead. With a 300x100 source and 200x100 output, height = 150,
                // which exceeds 100, so the crop becomes 200x100.
                if (height > source.getHeight()) {
                    height = source.getHeight();
                    width = (int) ((float) source.getHeight() * ((float) outWidth / (float) outHeight));
                }
            } else if (outWidth < outHeight) {
                // Portrait output starts from the full source height. With a 400x300 source and
                // 100x200 output, width = 300 * 100 / 200 = 150, so the crop is 150x300.
                width = (int) ((float) source.getHeight() * ((float) outWidth / (float) outHeight));
                // If that width is wider than the source, the full width is used instead. With a
                // 100x400 source and 300x400 output, width = 300 exceeds 100, so width = 100 and
                // height = 100 * 400 / 300 = 133.
                if (width > source.getWidth()) {
                    width = source.getWidth();
                    height = (int) ((float) source.getWidth() * ((float) outHeight / (float) outWidth));
                } else {
                    height = source.getHeight();
                }
            } else {
                // Square output takes the shorter source side, so a 400x300 source gives a 300x300
                // crop.
                width = Math.min(source.getWidth(), source.getHeight());
                height = width;
            }

            // Moves the radius from output space into crop space. With radius 16, crop height 200
            // and outHeight 100, the drawn radius is 32, which shrinks back to 16 when the crop is
            // shown 100 pixels high.
            float radius = this.radius * ((float) height / outHeight); // 配合图片缩放调整圆角值

            // Uses the bitmap from bitmapPool.get when it returns one and allocates a new ARGB_8888
            // bitmap only when it returns null.
            Bitmap bmp = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
            if (bmp == null) {
                bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bmp);
            Paint paint = new Paint();
            // CLAMP is used on both axes. The crop always lies inside the source, so clamped edge
            // pixels never show.
            BitmapShader shader = new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            // x and y centre the crop. For the 400x300 source and 400x200 crop, x = 0 and y = 50,
            // so the shader is shifted up 50 pixels and the middle band fills the bitmap.
            int x = (source.getWidth() - width) / 2;
            int y = (source.getHeight() - height) / 2;
            // No matrix is needed when the crop starts at the source origin.
            if (x != 0 || y != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-x, -y);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);
            // The canvas matches the crop size, so the rounded rect covers the whole output.
            RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
            canvas.drawRoundRect(rectF, radius, radius, paint);

            // 左上角保持直角
            if (roundTopLeft)
                canvas.drawRect(0, 0, radius, radius, paint);
            // 右上角保持直角
            if (roundTopRight)
                canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
            // 左下角保持直角
            if (roundBottomLeft)
                canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
            // 右下角保持直角
            if (roundBottomRight)
                canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);

            // BitmapResource.obtain wraps bmp so that, when Glide releases it, the bitmap returns
            // to bitmapPool for reuse.
            return BitmapResource.obtain(bmp, bitmapPool);
        }

        /**
         * A true flag makes that corner square; all false leaves every corner rounded.
         */
        public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
            roundTopLeft = topLeft;
            roundTopRight = topRight;
            roundBottomLeft = bottomLeft;
            roundBottomRight = bottomRight;
        }

        /**
         * Two transforms are equal only when they have the same radius and the same four flags.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof RoundedCornersTransformation) {
                RoundedCornersTransformation other = (RoundedCornersTransformation) o;
                return radius == other.radius
                        && roundTopLeft == other.roundTopLeft
                        && roundTopRight == other.roundTopRight
                        && roundBottomLeft == other.roundBottomLeft
                        && roundBottomRight == other.roundBottomRight;
            }
            return false;
        }

        /**
         * Uses radius alone, so equal transforms always get equal hash codes.
         */
        @Override
        public int hashCode() {
            return hashCombine(1689227016, hashFloat(radius));
        }
    }

    /**
     * Seeds the hash with 17. For example, hashFloat(12f) = (int)(17 * 31 + 12) = 539.
     */
    public static int hashFloat(float value) {
        return hashCombine(value, 17);
    }

    /**
     * Multiplies result by 31 in int arithmetic, adds the float, and truncates toward zero when
     * casting back. hashCode above passes its constant as fl and the radius hash as result.
     */
    public static int hashCombine(float fl, int result) {
        return (int) (result * 31 + fl);
    }

    /**
     * Crops a bitmap's centre square and masks it to a circle. The constructor's Context is
     * unused, and the output depends only on the input bitmap, not on outWidth or outHeight.
     */
    public static class CircleCropTransformation extends BitmapTransformation {
        public CircleCropTransformation(Context context) {
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            return cropToCircle(pool, toTransform);
        }

        /**
         * A null source gives null. For example, a 300x200 source gives size 200, x = 50 and y =
         * 0, so the circle has radius 100 and is centred at (100, 100).
         */
        private static Bitmap cropToCircle(BitmapPool pool, Bitmap source) {
            if (source == null) return null;
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;
            // The centred square is cut out before shading, so the shader needs no offset matrix.
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);

            // Same rule as the rounded transform: the bitmap from pool.get is used when it is
            // non-null, and a new one is allocated otherwise.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }

            // Both pool.get and createBitmap give a transparent bitmap, so everything outside the
            // drawn circle stays transparent.
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        /**
         * Only a fixed identifying string goes into the key, because every instance gives the same
         * output for the same input.
         */
        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            try {
                messageDigest.update("com.prilelor.livevoice.utils.ImageWrapper.GlideCircleTransform".getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        /**
         * Any two instances are equal, which matches the constant hashCode and the key that has no
         * per-instance data.
         */
        @Override
        public boolean equals(Object o) {
            return o instanceof CircleCropTransformation;
        }

        @Override
        public int hashCode() {
            return 1247749702;
        }
    }

    /**
     * Leaves every outcome to Glide: both callbacks return false, so the target still gets the
     * image or the error drawable.
     */
    private static class UrlFallbackListener implements RequestListener<Drawable> {

        private String url;

        /**
         * A null url is replaced before it is stored, so the field is never null.
         */
        public UrlFallbackListener(String url) {
            if (url == null) {
                url = "";
            }
            this.url = url;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }


    }

    /**
     * Plays a loaded animated WebP once and then notifies the caller's callback.
     */
    private static class WebpAnimationListener implements RequestListener<Drawable>{

        /**
         * Called once per successful load, when the single loop ends.
         */
        private AnimationEndCallback callback;

        public WebpAnimationListener(AnimationEndCallback callback) {
            this.callback = callback;
        }

        /**
         * On failure the animation never starts, so the callback is never called.
         */
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            // The cast throws ClassCastException when the loaded drawable is not a WebpDrawable. Only pass
            // resources that decode to that type.
            final WebpDrawable webpDrawable = (WebpDrawable) resource;
            // Limits playback to one loop, so the end callback fires after a single play.
            webpDrawable.setLoopCount(1);
            webpDrawable.registerAnimationCallback(new AnimationCallback(){
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    super.onAnimationEnd(drawable);
                    // Notifies first, then unregisters this callback so that a later restart of
                    // the same drawable does not notify again.
                    callback.onAnimationEnd();
                    webpDrawable.unregisterAnimationCallback(this);
                }
            });
            // Returning false lets Glide put the drawable into the target, which starts the
            // animation.
            return false;
        }

    }

    /**
     * Receives the end of the single-loop WebP animation started by loadResourceWithCallback.
     */
    public interface AnimationEndCallback{

        void onAnimationEnd();
    }
}
