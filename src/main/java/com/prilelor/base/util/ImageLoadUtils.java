/*
 * Static helpers around Glide that load images into views with different placeholders, transforms,
 * sizes, priorities and cache strategies, plus routines that download an image to a file and draw
 * a text watermark saved as PNG. The methods that take a Context return without starting a request
 * when it is null or is a finished Activity; the download and watermark routines use the
 * application instance instead. For a watermark, the download result flows through
 * addTextWatermark, then drawTextOnBitmap on a mutable copy, then saveBitmapToFile. A private
 * circle-crop BitmapTransformation and a GlideUrl subclass keyed only by the URL's file name serve
 * the callback and listener loaders.
 */
package com.prilelor.base.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prilelor.base.AppBase;
import com.prilelor.base.ImageDefaults;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;

import org.apache.commons.io.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * 图片加载工具类
 */

public class ImageLoadUtils {

    /**
     * 加载图片（占位图 + WebP 兼容变换）
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageview) {
        // With a null context nothing loads. An Activity that is finishing or destroyed also gets no
        // request. Other contexts skip this check.
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // The same CircleCrop goes to optionalTransform and into the WebpDrawableTransformation
            // registered for WebpDrawable, so both are built from one object.
            CircleCrop circleCrop = new CircleCrop();
            // DATA keeps the fetched source bytes on disk, so the circle crop is reapplied on each
            // decode. optionalTransform skips resource types it cannot transform instead of
            // failing the request.
            Glide.with(context).load(url)
                    .placeholder(ImageDefaults.defaultImage)
                    .optionalTransform(circleCrop)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(circleCrop))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageview);
        }
    }

    /**
     * 加载本地文件（跳过内存缓存，加载失败时上报）
     */
    public static void loadImageFile(Context context, File file, ImageView imageview) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            CircleCrop circleCrop = new CircleCrop();
            // With the disk cache off and the memory cache skipped, every call decodes the file
            // again, so new content written to the same path is shown instead of a cached copy.
            Glide.with(context).load(file)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves Glide to finish its usual failure handling on
                            // the view after the report is sent.
                            UsageApiImpl.get().report(context, "event_profile_head_choose_error", e.getMessage());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // False lets Glide put the drawable into the ImageView itself.
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .placeholder(ImageDefaults.defaultImage)
                    .optionalTransform(circleCrop)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(circleCrop))
                    .into(imageview);
        }
    }

    /**
     * 加载普通图片（无自定义 Transform）
     */
    public static void loadImage(Context context, String url, ImageView imageview) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // RESOURCE stores only the decoded, transformed result on disk, not the original
            // download.
            Glide.with(context).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageview);
        }
    }

    /**
     * 加载高优先级图片
     */
    public static void loadImageHighPriority(Context context, String url, ImageView imageview) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // HIGH moves this request ahead of pending requests with lower priority.
            Glide.with(context).load(url)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageview);
        }
    }

    /**
     * 加载固定尺寸图片
     */
    public static void loadImageSized(Context context, String url, ImageView imageview, int width, int height) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // The decode is fixed to width by height pixels and centerCrop fills that box,
            // trimming the overflow; the cached resource is keyed by that size.
            Glide.with(context).load(url)
                    .override(width, height)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageview);
        }
    }

    /**
     * 加载简单图片（无额外参数）
     */
    public static void loadImageSimple(Context context, String url, ImageView imageview) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // No options are set, so Glide's default cache strategy and sizing from the view
            // apply.
            Glide.with(context).load(url).into(imageview);
        }
    }

    /**
     * 加载圆角图片（4dp）
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageview, int width, int height) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // asBitmap gives a static bitmap, so only one frame of an animated source is shown.
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the final
            // cropped edges; the 4dp radius is turned into pixels by ScreenUtils2.dpToPx.
            Glide.with(context).asBitmap().load(url)
                    .override(width, height)
                    .placeholder(ImageDefaults.defaultRoundedImage)
                    .transform(new MultiTransformation<>(
                            new CenterCrop(),
                            new RoundedCorners(ScreenUtils2.dpToPx(context, 4f))))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageview);
        }
    }

    /**
     * 预加载图片到缓存
     */
    public static void preloadImage(Context context, String url, int width, int height) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // preload fills the caches without a target. A later load of the same url with the
            // same size, centerCrop and RESOURCE strategy can be served from that cache entry.
            Glide.with(context).load(url)
                    .override(width, height)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .preload();
        }
    }

    /**
     * 加载错误占位图
     */
    public static void loadImageWithErrorResource(Context context, String url, int errorResId, ImageView imageview) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // The same resource is both placeholder and error image, so the view shows it while
            // loading and keeps it if the load fails.
            Glide.with(context).load(url)
                    .placeholder(errorResId)
                    .error(errorResId)
                    .into(imageview);
        }
    }

    /**
     * 加载 WebP 图片
     */
    public static void loadWebpImage(Context context, String url, ImageView imageview) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            CircleCrop circleCrop = new CircleCrop();
            // With no diskCacheStrategy call, Glide's default strategy is used here.
            Glide.with(context).load(url)
                    .optionalTransform(circleCrop)
                    .optionalTransform(WebpDrawable.class, new WebpDrawableTransformation(circleCrop))
                    .into(imageview);
        }
    }

    /**
     * 下载图片并加水印保存到文件
     */
    public static void saveWatermarkedImage(String url, final String outputFilePath, final String text, final int textSizeDp, final int color, final int marginPx) {
        // The request uses the application instance, so no Activity lifecycle cancels it. Only
        // success is handled; if the load fails, no file is written.
        Glide.with(AppBase.getInstance()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // marginPx is turned into dp because addTextWatermark expects dp and converts it
                // back. For example, 30px at density 2.75 gives 10.9, which rounds to 11dp, so the
                // final margin can differ by a rounding step.
                int marginDp = Math.round(marginPx / AppBase.getInstance().getResources().getDisplayMetrics().density);
                Bitmap watermarkedBitmap = ImageLoadUtils.addTextWatermark(AppBase.getInstance(), resource, text, textSizeDp, color, marginDp, marginDp);
                ImageLoadUtils.saveBitmapToFile(watermarkedBitmap, outputFilePath);
            }
        });
    }

    /**
     * 下载图片到指定文件路径
     */
    public static void downloadImageToFile(long id, String imageUrl, String fileName, int width, int height) {
        try {
            File outputFile = new File(fileName);
            // get() blocks the calling thread until the download finishes or fails. downloadOnly
            // returns Glide's own cached source file, which is then copied to the requested path.
            File downloadedFile = (File) Glide.with(AppBase.getInstance()).load(imageUrl)
                    .downloadOnly(width, height)
                    .get();
            FileUtils.copyFile(downloadedFile, outputFile);
        } catch (Exception e) {
            e.printStackTrace();
            // Every failure, from the download or the copy, is only logged and reported with the
            // id and message; the method returns normally and the output file may be missing.
            UsageApiImpl.get().report(LiveVoiceApplication.instance, "event_splash_exception_error", "download_image_" + id + "_" + e.getMessage());
        }
    }

    /**
     * 自定义圆形 Transform 类
     */
    private static class CircleCropTransform extends BitmapTransformation {

        public CircleCropTransform(Context context) {
            super();
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                           int outWidth, int outHeight) {
            // The output size comes from the source's shorter side, not from outWidth and
            // outHeight.
            return circleCrop(pool, toTransform);
        }

        private static Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // For a 400x300 source, size is 300, x is 50 and y is 0, so the centred 300x300 square
            // is taken.
            int size = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // If pool.get returns null, a new bitmap of the same size and ARGB_4444 config is created
            // instead.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_4444);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_4444);
            }

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // A CLAMP shader maps the square onto the paint, and drawing a circle of radius size/2
            // at the centre fills only the inscribed disc; pixels outside it are not drawn.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);

            return result;
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            try {
                // This fixed string sets the transformation's part of Glide's disk cache key,
                // separating its output from other transforms.
                messageDigest.update(("com.prilelor.base.util.ImageLoadUtils.CircleTransform").getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean equals(Object o) {
            // Any two instances count as equal, which matches the constant hashCode and the fixed
            // disk key, so Glide treats them as one transformation in its memory cache keys.
            return o instanceof CircleCropTransform;
        }

        @Override
        public int hashCode() {
            return -1527114481;
        }
    }

    /**
     * The source bitmap is not changed: the text is drawn on a mutable copy that uses the source's
     * config, or ARGB_8888 when getConfig returns null.
     */
    private static Bitmap drawTextOnBitmap(Bitmap bitmap, String text, Paint paint, Rect bounds, int x, int y) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        bitmap = bitmap.copy(bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        // y is the text baseline, so the glyphs sit above it.
        canvas.drawText(text, x, y, paint);
        return bitmap;
    }

    /**
     * Text size grows with the ratio of the image width to ScreenUtils2.getCachedHeight. For
     * example, a width of 1080 against 2160 gives scale 0.5; at density 3 and textSize 14 the
     * paint size is 3 × 14 × 0.5 = 21px.
     */
    public static Bitmap addTextWatermark(Context context, Bitmap src, String watermark, int textSize, int color, int paddingEnd, int paddingBottom) {
        double scaleDensity = src.getWidth();
        double scaleDpi = ScreenUtils2.getCachedHeight(context);
        double scale = scaleDensity / scaleDpi;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize((float) (density * textSize * scale));
        Rect bounds = new Rect();
        paint.getTextBounds(watermark, 0, watermark.length(), bounds);
        // The measured text width is subtracted, so the text ends paddingEnd dp from the right
        // edge; the baseline is paddingBottom dp above the bottom, and descenders can reach below
        // it.
        int x = src.getWidth() - bounds.width() - ScreenUtils2.dpToPx(context, paddingEnd);
        int y = src.getHeight() - ScreenUtils2.dpToPx(context, paddingBottom);
        return drawTextOnBitmap(src, watermark, paint, bounds, x, y);
    }

    public static File saveBitmapToFile(Bitmap bitmap, String outputFilePath) {
        File file = new File(outputFilePath);
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            // PNG is lossless, so Android ignores the quality value of 100 for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            // An IOException is only printed; the File is still returned even though it may be
            // missing or incomplete.
            e.printStackTrace();
        }
        return file;
    }

    /**
     * onComplete fires once for success or failure and does not tell the caller which one
     * happened.
     */
    public interface LoadCallback {
        void onComplete();
    }

    public static void loadCircleImageWithCallback(Context context, final ImageView imageView, String url, final LoadCallback callback) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // SimpleTarget's no-argument constructor asks for the original size, so the circle is
            // cut from the full-resolution image and not one sized to the view.
            Glide.with(context)
                    .load(url)
                    .transform(new CircleCropTransform(context))  // 使用自定义圆形 Transform
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            // On success the callback runs before the drawable is set; on failure
                            // only the callback runs and the view keeps its current image.
                            if (callback != null) {
                                callback.onComplete();
                            }
                            if (imageView != null) {
                                imageView.setImageDrawable(resource);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    });
        }
    }

    public static void loadImageWithCallback(Context context, String url, final ImageView imageView, final LoadCallback callback) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // Uses the same callback pattern with no transform and with RESOURCE disk caching; the
            // image is decoded at its original size because the target gives no view size.
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                            if (callback != null) {
                                callback.onComplete();
                            }
                            if (imageView != null) {
                                imageView.setImageDrawable(resource);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (callback != null) {
                                callback.onComplete();
                            }
                        }
                    });
        }
    }

    /**
     * The cache key is only the last path segment, so the same file on different hosts or with
     * different query strings shares one cache entry, and different paths that end in the same
     * file name share one too.
     */
    public static class StableGlideUrl extends GlideUrl {

        private String fileName;

        public StableGlideUrl(String url) {
            super(url);
            // The key is computed once here from the full URL, query included.
            fileName = getFileNameFromUrl(url);
        }

        @Override
        public String getCacheKey() {
            return fileName;
        }

        /**
         * toString keeps the superclass's getCacheKey() value rather than the shortened file name.
         */
        @Override
        public String toString() {
            return super.getCacheKey();
        }
    }

    public static String getFileNameFromUrl(String imageUrl) {
        if (MimeTypeUtil.isBlank(imageUrl)) {
            return "";
        }
        String url = imageUrl;
        if (imageUrl.contains("?")) {
            url = imageUrl.substring(0, imageUrl.lastIndexOf("?"));
        }
        if (url.contains("/") && url.lastIndexOf("/") + 1 < url.length()) {
            return url.substring(url.lastIndexOf("/") + 1);
        }
        return imageUrl;
    }

    public static void loadImageWithHeaders(Context context, String url, ImageView imageView, WeakReference<RequestListener> requestOptionsWeakReference) {
        if (context != null) {
            if ((context instanceof Activity)){
                if (LogUtils2.isActivityDestroyed((Activity)context)) {
                    return ;
                }
            }
            // Loading a StableGlideUrl makes the RESOURCE disk entry keyed by file name instead of
            // by the full URL.
            RequestBuilder requestBuilder = Glide.with(context)
                    .load(new StableGlideUrl(url))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // If the referent has already been collected, get() returns null and Glide attaches no
            // listener, but the load still goes ahead.
            requestBuilder.listener(requestOptionsWeakReference.get()).into(imageView);
        }
    }
}
