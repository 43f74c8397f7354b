/*
 * A Glide transformation that crops a bitmap to its centered square, draws that as a circle with a
 * white 5-pixel ring, then rotates the result by a fixed angle. The cache key, equals and hashCode
 * all depend only on the angle, so Glide treats two instances with the same angle as one
 * transformation.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class ImageTransformation extends BitmapTransformation {
    private float rotationDegrees = 0f;
    private Paint borderPaint;
    private int strokeWidth = 5;

    public ImageTransformation(Context context, float rotationDegrees){
        this.rotationDegrees = rotationDegrees;
        this.borderPaint = new Paint();
        this.borderPaint.setDither(true);
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(0xFFFFFFFF);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth((float) strokeWidth);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        try {
            // The key text is a fixed string followed by the angle's 4 bytes; changing the text
            // makes earlier cached results unreachable.
            messageDigest.update("com.prilelor.livevoice.utils.RotateCircleTransformation".getBytes("UTF-8"));
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }

        messageDigest.update(ByteBuffer.allocate(Float.SIZE / Byte.SIZE).putFloat(rotationDegrees).array());
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 300x200 source gives width 200 and a crop starting at x 50, y 0.
        int width = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap squared = Bitmap.createBitmap(toTransform,
                (toTransform.getWidth() - width) / 2,
                (toTransform.getHeight() - width) / 2,
                width,
                width);
        Bitmap canvaBitmap = pool.get(width, width, Bitmap.Config.ARGB_8888);
        if (canvaBitmap == null) {
            canvaBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(canvaBitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        float r = width / 2f;
        canvas.drawCircle(r, r, r, paint);
        if(this.borderPaint != null){
            // With width 100, r is 50 and the ring radius is 48 (5/2 is 2 in integer math); the
            // 5-pixel stroke spans 45.5 to 50.5, so its outer half pixel falls outside the bitmap.
            canvas.drawCircle(r, r, r-this.strokeWidth/2, this.borderPaint);
        }

        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegrees);
        // Output size follows the source's shorter side, not outWidth or outHeight; for angles
        // that are not multiples of 90 the rotated bitmap is the bounding box, about 283 pixels
        // square for 45 degrees on a 200-pixel circle.
        return Bitmap.createBitmap(canvaBitmap,0,0, canvaBitmap.getWidth(), canvaBitmap.getHeight(), matrix, true);
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof ImageTransformation) {
            ImageTransformation other = (ImageTransformation) o;
            return rotationDegrees == other.rotationDegrees;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return GlideImageLoader.hashCombine(-627194501, GlideImageLoader.hashFloat(rotationDegrees));
    }
}
