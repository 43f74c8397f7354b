/*
 * A Glide transformation that rotates a bitmap by a fixed angle. The disk cache key, equals and
 * hashCode are all built from the class id and the angle, so Glide treats two instances with the
 * same angle as the same transformation and can reuse cached results.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {

    private float angle = 0.0f;

    public RotateTransformation(Context context, float angle) {
        this.angle = angle;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

        String ID = "com.prilelor.livevoice.utils.RotateTransformation";
        try {
            messageDigest.update(ID.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Adds the angle's four float bytes, in ByteBuffer's default big-endian order, so cache
        // keys for different angles differ.
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putFloat(angle);
        byte[] array = buffer.array();
        messageDigest.update(array);

    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth,
                               int outHeight) {
        Matrix m = new Matrix();
        m.postRotate(angle);
        // The output size follows the rotated source, not outWidth and outHeight: a 200×100 source
        // turned 90 degrees gives 100×200. The true flag asks for filtering while the pixels are
        // resampled.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);

    }

    @Override
    public boolean equals(Object o) {
        // Exact float comparison: 90f and 90.0f are equal, but 90f and 90.0001f are not.
        return o instanceof RotateTransformation && ((RotateTransformation) o).angle == angle;
    }

    @Override
    public int hashCode() {
        // Mixes a fixed seed with the angle's hash, so instances that are equal under equals also
        // get equal hashes.
        return GlideImageLoader.hashCombine(-1778142709, GlideImageLoader.hashFloat(angle));

    }
}
