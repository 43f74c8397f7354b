/*
 * Sets Glide up for the screen density. densityDpi picks the disk cache size and the default
 * decode format, and a stream loader factory is registered for GlideUrl models so they are loaded as
 * InputStreams.
 */
package com.prilelor.base.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

import com.bumptech.glide.load.model.GlideUrl;

import com.bumptech.glide.module.GlideModule;

import com.bumptech.glide.request.RequestOptions;

import java.io.InputStream;

public class MyGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        if (builder == null) {
            return;
        }
        // High-density screens get a larger disk cache and ARGB_8888 decoding
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Above 320 dpi (xhdpi), for example 480 dpi, the disk cache is 100 MiB and bitmaps use 4
        // bytes per pixel. At 320 dpi or below the cache is 50 MiB and RGB_565 uses 2 bytes per
        // pixel, which halves decoded bitmap memory.
        if (metrics.densityDpi > 320) {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 100 * 1024 * 1024));
            builder.setDefaultRequestOptions((RequestOptions) new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
        } else {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(context, 50 * 1024 * 1024));
            builder.setDefaultRequestOptions((RequestOptions) new RequestOptions().format(DecodeFormat.PREFER_RGB_565));
        }
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // The factory is handed to the registry when Glide builds its components, so every GlideUrl
        // model Glide loads gets its InputStream from OkHttp (OkHttpUrlLoader).
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory());
    }

}
