/*
 * Draws a seek bar track as a row of thin, rounded vertical bars on top of AppCompatSeekBar's own
 * drawing. onDraw steps an offset from 0 to 1 in increments of 1/maxValue, placing one bar per
 * offset across the padded width. Bars before the progress fraction use playedColor and the rest
 * use unplayedColor. Bars within one bar spacing of the progress fraction are drawn transparent.
 * With a SoundFile and frame gains, bar heights follow the gain samples read at a computed step;
 * otherwise every bar is a fixed, symmetric height. setRealDuration changes the played share of
 * the gains and redraws.
 */
package com.prilelor.mamu.lite.ui.view.musicbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.util.tools.musicwave.SoundFile;

public class MusicSeekBar extends androidx.appcompat.widget.AppCompatSeekBar {

    private Paint paint;
    private int playedColor = 0xffb18706;
    private int unplayedColor = 0xff000000;
    private SoundFile mSoundFile;
    private int mTotalDuration;
    private long mRealDuration;
    /**
     * Gain samples; a bar reaches barPadding plus gain/3 pixels above and below centre.
     */
    private int[] mFrameGains;
    /**
     * Bar count across the width and the base of the step divisor.
     */
    private float maxValue = 100f;
    private int barHalfWidth = ScreenUtils2.dpToPx(getContext(), 0.5f);
    private int barPadding = ScreenUtils2.dpToPx(getContext(), 1.67f);

    public MusicSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public MusicSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Reads styleable indices 0 to 3: played colour, unplayed colour, maxValue and bar half width,
     * each defaulting to its field's initial value. The Paint is always created here, after the
     * attributes are read.
     */
    private void initAttributes(Context context, AttributeSet attrs){
        if(attrs != null){
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.V1);
            playedColor = ta.getColor(0, 0xffb18706);
            unplayedColor = ta.getColor(1, 0xff000000);
            barHalfWidth = ta.getDimensionPixelOffset(3, ScreenUtils2.dpToPx(getContext(), 0.5f));
            maxValue = ta.getFloat(2, 100f);
            ta.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * E.g. progress 45 of max 90 gives 0.5. Max 0 gives 0, so nothing is played.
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

        // Integer halving happens before the float widening, so an odd padded height rounds down.
        float centerY = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
        int radius = ScreenUtils2.dpToPx(getContext(), 0.5f);
        int mMeasuredLength = 0;
        int step = 0;
        int index = 0;
        // Spread the played part of the wave over the bars, one sample step per bar.
        if(mSoundFile!=null && mFrameGains!=null){
            // E.g. 2000 gains, total 60000 and real 30000 give 1000 played frames. From total
            // minus start offset onward, the whole array is used.
            if(mRealDuration < mTotalDuration - mStartOffset){
                mMeasuredLength = (int)(mRealDuration * mFrameGains.length / mTotalDuration);
            }else{
                mMeasuredLength = mFrameGains.length;
            }
            if(mStartOffset != 0){
                // The first bar shows the frame at mStartOffset: 2000 * 3000 / 60000 = 100.
                index = (mFrameGains.length * mStartOffset / mTotalDuration);
                // E.g. (1000 - 100) / (100 - 100 * 500 / 60000) is 900 / 99.17, which truncates to
                // 9 frames per bar.
                step = (int) ((mMeasuredLength-index) / (maxValue - (maxValue * endMoreTime / mTotalDuration) ));
            }else{
                step = (int) ((mMeasuredLength-index) / (maxValue - (maxValue * endMoreTime / mTotalDuration)) );
            }
            if(index<0){
                return;
            }
            if(index >= mFrameGains.length){
                return;
            }
        }
        // Bars sit at offsets 0, 1/maxValue, 2/maxValue and so on, while the offset stays below 1.
        for(float offset = 0; offset < 1f; offset+=1f/maxValue){
            float startX = getPaddingLeft() + offset * (getWidth()-getPaddingLeft()-getPaddingRight());
            if (getScale() > offset) {
                paint.setColor(playedColor);
            } else {
                paint.setColor(unplayedColor);
            }
            // Bars within one spacing of the progress fraction are hidden. At scale 0.255 with 100
            // bars, both 0.25 and 0.26 are 0.005 away, so two bars vanish and leave room around
            // the thumb.
            if(Math.abs(getScale() - offset)<1f/maxValue){
                paint.setColor(Color.TRANSPARENT);
            }
            if(mSoundFile!=null && mFrameGains!=null){
                // Stops drawing the remaining bars if the index leaves the array.
                if(index<0 || mFrameGains.length <= index) return;
                // The first bar starts at startX instead of extending left of the padding edge.
                RectF rectF = new RectF(offset == 0 ? startX : startX - barHalfWidth, centerY-(barPadding + mFrameGains[index]/3), startX + barHalfWidth,
                        centerY+barPadding + mFrameGains[index]/3);
                canvas.drawRoundRect(rectF, radius, radius, paint);
                index += step;
                // Clamp so the trailing bars repeat the last gain.
                if(index>=mFrameGains.length && index>0){
                    index = mFrameGains.length-1;
                }
            }else{
                RectF rectF = new RectF(offset == 0 ? startX : startX - barHalfWidth, centerY-barPadding, startX + barHalfWidth, centerY + barPadding);
                canvas.drawRoundRect(rectF, radius, radius, paint);
            }

        }
    }

    private int endMoreTime = 500;
    private int mStartOffset;

    public void setEndMoreTime(int endMoreTime) {
        this.endMoreTime = endMoreTime;
    }

    /**
     * The new value feeds mMeasuredLength on the redraw that invalidate schedules.
     */
    public void setRealDuration(long time){
        this.mRealDuration = time;
        invalidate();
    }
}
