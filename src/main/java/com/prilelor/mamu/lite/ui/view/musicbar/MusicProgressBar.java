/*
 * Draws a progress bar as a row of thin, rounded vertical bars instead of the stock track. onDraw
 * steps an offset from 0 to 1 in increments of 1/maxValue, so maxValue sets about how many bars
 * span the padded width. Bars left of the current progress fraction use playedColor and the rest
 * use unplayedColor. When a SoundFile and frame gains are both present, bar heights follow the
 * gain samples, read through the array at a computed step; otherwise every bar has the same fixed
 * height. setRealDuration changes how much of the gain array counts as played and triggers a
 * redraw.
 */
package com.prilelor.mamu.lite.ui.view.musicbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.util.tools.musicwave.SoundFile;

public class MusicProgressBar extends ProgressBar {

    private Paint paint;
    private int playedColor = 0xffffe000;
    private int unplayedColor = 0x00000000;
    /**
     * Read in onDraw; volatile makes a write from another thread visible to the next draw.
     */
    private volatile SoundFile mSoundFile;
    private int mTotalDuration;
    private long mRealDuration;
    /**
     * Per-frame gain samples; each bar reaches barPadding plus gain/3 pixels above and below the
     * centre line.
     */
    private int[] mFrameGains;
    /**
     * Bar count across the width; it also sets how many bars the gain step is spread over.
     */
    private float maxValue = 100f;
    /**
     * Bars span startX minus this to startX plus this.
     */
    private int barHalfWidth = ScreenUtils2.dpToPx(getContext(), 0.5f);
    private int barPadding = ScreenUtils2.dpToPx(getContext(), 1.67f);

    public MusicProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public MusicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Styleable indices 0 to 3 give played colour, unplayed colour, maxValue and bar half width,
     * with the same defaults as the field initialisers. Both constructors call this, so paint is
     * never null in onDraw.
     */
    private void initAttributes(Context context, AttributeSet attrs){
        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.V1);
            playedColor = ta.getColor(0, 0xffffe000);
            unplayedColor = ta.getColor(1, 0x00000000);
            barHalfWidth = ta.getDimensionPixelOffset(3, ScreenUtils2.dpToPx(getContext(), 0.5f));
            maxValue = ta.getFloat(2, 100f);
            ta.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * E.g. progress 30 of max 120 gives 0.25, so bars at offsets below 0.25 are drawn as played; a
     * max of 0 or less gives 0 and every bar is unplayed.
     */
    private float getScale() {
        int mOffset = 0;
        int mMax = getMax() + mOffset;
        int mProgress = getProgress() + mOffset;
        return mMax > 0 ? (float) mProgress / (float) mMax : 0;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The subtraction and halving happen in int before widening to float, so a padded height
        // of 21 gives 10, not 10.5.
        float centerY = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int radius = ScreenUtils2.dpToPx(getContext(), 0.5f);
        int mMeasuredLength = 0;
        int step = 0;
        int index = 0;
        // Spread the played part of the wave over the bars, one sample step per bar.
        if(mSoundFile!=null && mFrameGains!=null){
            // Only the played share of the gains is used: 2000 gains, total 60000 and real 15000
            // give 500. The product is computed as long, so it does not overflow int.
            if(mRealDuration < mTotalDuration - mStartOffset){
                mMeasuredLength = (int)(mRealDuration * mFrameGains.length / mTotalDuration);
            }else{
                mMeasuredLength = mFrameGains.length;
            }
            if(mStartOffset != 0){
                // Start at the frame that matches mStartOffset, e.g. 2000 gains, offset 6000 and
                // total 60000 give 200.
                index = (mFrameGains.length * mStartOffset / mTotalDuration);
                // The divisor is the bar count minus endMoreTime's share of it. With 100 bars, 500
                // and 60000, the divisor is about 99.17, and (500 - 200) / 99.17 truncates to a
                // step of 3. Fewer remaining frames than bars give step 0, so every bar repeats
                // one gain.
                step = (int) ((mMeasuredLength-index) / (maxValue - (maxValue * endMoreTime / mTotalDuration) ));
            }else{
                step = (int) ((mMeasuredLength-index) / (maxValue - (maxValue * endMoreTime / mTotalDuration)) );
            }
            // An out-of-range start index skips all bar drawing and leaves only the base
            // ProgressBar drawing.
            if(index<0){
                return;
            }
            if(index >= mFrameGains.length){
                return;
            }
        }
        for(float offset = 0; offset < 1f; offset+=1f/maxValue){
            // startX is the bar's horizontal centre inside the padding.
            float startX = getPaddingLeft() + offset * (getWidth()-getPaddingLeft()-getPaddingRight());
            if (getScale() > offset) {
                paint.setColor(playedColor);
            } else {
                paint.setColor(unplayedColor);
            }
            if(mSoundFile!=null && mFrameGains!=null){
                RectF rectF = new RectF(startX - barHalfWidth, centerY-(barPadding + mFrameGains[index]/3), startX + barHalfWidth,
                        centerY+barPadding + mFrameGains[index]/3);
                canvas.drawRoundRect(rectF, radius, radius, paint);
                index += step;
                // Clamp so the trailing bars repeat the last gain rather than read past the array.
                if(index>=mFrameGains.length){
                    index = mFrameGains.length-1;
                }
            }else{
                // Without gain data the top is barPadding above centre and the bottom a fixed 5 px
                // below it.
                RectF rectF = new RectF(startX - barHalfWidth, centerY-barPadding, startX + barHalfWidth, centerY + 5);
                canvas.drawRoundRect(rectF, radius, radius, paint);
            }

        }
    }

    /**
     * Divided by mTotalDuration in the step formula. A larger value shrinks the divisor, so the
     * gain index advances faster per bar.
     */
    private int endMoreTime = 500;
    private int mStartOffset;

    public void setEndMoreTime(int endMoreTime) {
        this.endMoreTime = endMoreTime;
    }

    /**
     * Invalidating makes onDraw recompute mMeasuredLength and step from the new value.
     */
    public void setRealDuration(long time){
        this.mRealDuration = time;
        invalidate();
    }
}
