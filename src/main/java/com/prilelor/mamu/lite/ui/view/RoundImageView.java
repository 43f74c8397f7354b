/*
 * Clips drawing to a circle centred in the view, with a radius of half the shorter side, and lets
 * ImageView draw inside that clip. A 100x60 view gives radius 30 centred at (50, 30).
 */
package com.prilelor.mamu.lite.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its picture inside the largest circle that fits, as avatars show, unless
 * setDrawRoundImg(false) asks for the plain square picture.
 */
public class RoundImageView extends ImageView {

    private final Path clip = new Path();
    private boolean drawRound = true;

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawRoundImg(boolean drawRound) {
        this.drawRound = drawRound;
        // Redraws at once so the new shape shows.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!drawRound) {
            super.onDraw(canvas);
            return;
        }
        // The path is rebuilt on every draw, so a change of size takes effect.
        clip.reset();
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // Saving and restoring keeps the clip from affecting anything drawn after this view.
        int save = canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
