package com.prilelor.base.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/** A view's picture as a bitmap. */
public class BitmapCropper {

    /**
     * Draws the view into a bitmap of its laid-out size; a view not laid out yet is laid out at
     * the given size first.
     */
    public static Bitmap crop(View view, int width, int height) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
