/*
 * An ImageSpan built from a bitmap that centres the image on the vertical middle of the text line
 * instead of the span's usual alignment. draw only moves the canvas and paints the drawable.
 */
package com.prilelor.livevoice.ui.view.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {


    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();  //获取字体度量
        // Ascent is negative, so this averages the glyph top and bottom: y=100, ascent=-40,
        // descent=10 gives (10+200-40)/2=85.
        int lineCenter = (fontMetricsInt.descent + y + y + fontMetricsInt.ascent) / 2; // 获取中线
        // Bounds bottom serves as the image height, so a 20px image centred on 85 gets its top at
        // 75.
        int drawableTop = lineCenter - b.getBounds().bottom / 2;  // 将图片移动到中线的位置
        // save and restore undo the translate, so later spans and text draw at their own
        // positions.
        canvas.save();
        canvas.translate(x, drawableTop);
        b.draw(canvas);
        canvas.restore();
    }
}
