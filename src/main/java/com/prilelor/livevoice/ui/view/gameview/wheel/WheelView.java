/*
 * Draws a prize wheel as equal pie sectors, each with its name along the arc and an icon loaded
 * asynchronously, and spins it by animating the view's own rotation. setWheels supplies the
 * sectors and starts the icon loads; onDraw lays them out clockwise from an offset start angle and
 * records each sector's start in sectorEdges. spinTo turns the wheel to the sector whose id
 * matches the draw result. Once that animation ends without being cancelled, spinTo hands the
 * sector and the full reward list to the listener. Touches inside the inner circle are mapped to a
 * sector through sectorEdges.
 */
package com.prilelor.livevoice.ui.view.gameview.wheel;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.livevoice.model.game.wheel.Wheel;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.RotateTransformation;
import com.prilelor.livevoice.utils.ScreenUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WheelView extends View {
    private static final String TAG = WheelView.class.getSimpleName();
    /**
     * Sectors alternate between these two colors by index.
     */
    private int[] sectorColors = new int[]{Color.parseColor("#fff5a0"), Color.parseColor("#fefece"),};

    /**
     * Half the measured square side, and also the centre coordinate on both axes.
     */
    private int radius;
    /**
     * Radius inside the left padding; sectors, labels, icons and touch checks all use this circle.
     */
    private int innerRadius;
    private int sweepAngle;
    private Paint arcPaint;
    private Paint textPaint;
    private RectF bounds;
    // 圆心角的开始角度和终止角度们
    private int[] sectorEdges;
    // 当前扇区的起始角度
    private int startAngle;
    // 当前手指按下时的扇区
    private int touchedSector;
    /**
     * Icon bitmaps keyed by sector id as a string and filled by Glide callbacks, so a sector draws
     * without its icon until its entry arrives.
     */
    private Map<String, Bitmap> bitmapCache = new LinkedHashMap<>();
    private List<Wheel> wheels = new ArrayList<>();
    private List<Wheel> resultWheels = new ArrayList<>();
    private Context context;

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initPaints(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * Forces a square of the smaller given size regardless of measure mode. For example, 600 by
     * 800 with left padding 30 gives radius 300 and innerRadius 270.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        width = height = Math.min(width, height);
        radius = width / 2;
        innerRadius = (width - getPaddingLeft() * 2) / 2;
        this.setMeasuredDimension(width, height);
    }

    private RectF boundsBuffer = new RectF();

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing draws before setWheels sizes sectorEdges. sweepAngle uses integer division: 8
        // sectors give 45 degrees, and the first starts at 22 because 45 is odd; 6 sectors give 60
        // and start at 60.
        if (wheels.size() != 0 && sectorEdges != null) {
            sweepAngle = 360 / wheels.size();
            startAngle = sweepAngle % 2 == 0 ? sweepAngle : sweepAngle / 2;
            boundsBuffer.set(getPaddingLeft(), getPaddingLeft(), radius * 2 - getPaddingLeft(), radius * 2 - getPaddingLeft());
            bounds = boundsBuffer;
            for (int i = 0; i < wheels.size(); i++) {
                Wheel wheel = wheels.get(i);
                arcPaint.setColor(sectorColors[i % 2]);
                canvas.drawArc(bounds, startAngle, sweepAngle, true, arcPaint);
                // drawLabel and drawIcon read the startAngle field, so they must run before it
                // advances.
                drawLabel(canvas, wheel.getName());
                drawIcon(canvas, bitmapCache.get("" + wheel.getId()));
                // Edges climb past 360, e.g. 60 up to 360 for six sectors, and stay sorted for the
                // binary search in onTouchEvent.
                sectorEdges[i] = startAngle;
                startAngle += sweepAngle;
            }
            super.onDraw(canvas);
        }
    }

    private void drawIcon(Canvas canvas, Bitmap bitmap) {
        if (bitmap == null) return;
        // width and height are half-extents: a 180-pixel-wide bitmap gives dpToPx of 30 on each
        // side, so it draws 60 dp wide.
        int width = ScreenUtils2.dpToPx(context, bitmap.getWidth() / 2 / 3);
        int height = ScreenUtils2.dpToPx(context, bitmap.getHeight() / 2 / 3);
        // icon sits at half the inner radius, in the middle of the current sector
        float angle = (float) ((startAngle + sweepAngle / 2) * Math.PI / 180);
        int padding = innerRadius / 2;
        float x = (float) ((radius + padding * Math.cos(angle)));
        float y = (float) ((radius + padding * Math.sin(angle)));
        canvas.drawBitmap(bitmap, null, new RectF(x - width, y - height, x + width, y + height), null);
    }

    /**
     * Intrinsic size must be positive, since createBitmap rejects zero or negative sizes. Opaque
     * drawables use the two-byte RGB_565 format; others use ARGB_8888.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   // 取drawable的长宽
        int height = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;   // 取drawable的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);     // 建立对应bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应bitmap的画布
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);      // 把drawable内容画到画布中
        return bitmap;
    }

    private void initPaints(Context context) {
        this.context = context;
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFFCA00CD);
        textPaint.setTextSize(ScreenUtils2.spToPx(context, 10.0F));
    }


    /**
     * Text follows the sector's arc from its start angle. The horizontal offset is half the arc
     * length minus half the text width, which centres it: innerRadius 270 and 8 sectors give an
     * arc near 212, so a 60-pixel label starts at 76. The vertical offset of innerRadius/6 moves
     * the text toward the centre.
     */
    private void drawLabel(Canvas canvas, String label) {
        Path path = new Path();
        path.addArc(bounds, startAngle, sweepAngle);
        float width = textPaint.measureText(label);
        int x = (int) (Math.PI * innerRadius * 2 / wheels.size() / 2 - width / 2);
        // labels wider than 4/5 of the sector arc are split into two lines
        if (width > ((int) (Math.PI * (360 / wheels.size()) * innerRadius / 180)) * 4/5) {
            // The split is by character count, not width. The threshold uses whole degrees: 45
            // degrees at radius 270 gives 212, so labels wider than 169 are split.
            int firstPartLen = label.length() / 2;
            String firstPart = label.substring(0, firstPartLen);
            String secondPart = label.substring(firstPartLen, label.length());
            float firstPartWidth = textPaint.measureText(firstPart);
            float secondPartWidth = textPaint.measureText(secondPart);
            int x1 = (int) (Math.PI * innerRadius * 2 / wheels.size() / 2 - firstPartWidth / 2);
            int x2 = (int) (Math.PI * innerRadius * 2 / wheels.size() / 2 - secondPartWidth / 2);
            // Ascent plus descent is negative, so subtracting 1.5 times it places the second line
            // further toward the centre than the first.
            int yGap = (int) ((textPaint.ascent() + textPaint.descent()) * 1.5);
            canvas.drawTextOnPath(firstPart, path, x1, innerRadius / 6, textPaint);
            canvas.drawTextOnPath(secondPart, path, x2, innerRadius / 6 - yGap, textPaint);
        } else {
            canvas.drawTextOnPath(label, path, x, innerRadius / 6, textPaint);
        }
    }

    /**
     * Appends to any sectors already set and sizes sectorEdges to the combined list. An empty
     * list fails on the division below.
     */
    public void setWheels(List<Wheel> wheels) {
        if (wheels == null) return;
        this.wheels.addAll(wheels);
        sectorEdges = new int[this.wheels.size()];
        // With 8 sectors the step is 45 degrees, so sector 0's icon is rotated 135 degrees and
        // sector 1's 180.
        int angle = 360 / wheels.size();
        for (int i = 0; i < wheels.size(); i++) {
            Wheel wheel = wheels.get(i);
            // each icon is rotated to face outward from its sector
            RotateTransformation rotate = new RotateTransformation(context, angle * (3 + i));
            GlideImageLoader.loadDrawableWithTransform(context, wheel.getIconUrl(), rotate, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    // Each loaded icon is converted, cached by id and triggers a redraw.
                    Bitmap bitmap = drawableToBitmap(resource);
                    bitmapCache.put("" + wheel.getId(), bitmap);
                    invalidate();
                }
            });
        }
    }

    /**
     * resultWheels holds its own list, so the listener later gets every returned reward even if
     * the caller's list changes.
     */
    public void spinTo(String wheelId, List<Wheel> wheels) {
        this.resultWheels.clear();
        this.resultWheels.addAll(wheels);
        Wheel wheel = null;
        int targetIndex = 0;
        for (int i = 0; i < this.wheels.size(); i++) {
            wheel = this.wheels.get(i);
            if (wheel.getId().equals(wheelId)) {
                // sectors start three positions away from the pointer
                targetIndex = i + 3;
                // The wrap uses greater-than, so a match three from the end gives targetIndex
                // equal to the size and a rotation of zero. With 8 sectors, a match at index 2
                // gives 5, and (8-5)*45 = 135 degrees.
                if (targetIndex > this.wheels.size()) {
                    targetIndex = targetIndex - this.wheels.size();
                }
                break;
            }
        }
        // If no id matches, targetIndex stays 0, the rotation is (360/size)*size (360 for 8
        // sectors), and finalWheel ends as the last sector checked.
        targetRotation = (360 / this.wheels.size()) * (this.wheels.size() - targetIndex);
        // five full turns before stopping on the target sector
        spinAnimator = ObjectAnimator.ofFloat(this, "rotation", 0, 12 * 150 + targetRotation);
        // Each spin starts from rotation 0 and decelerates over 3.5 seconds.
        spinAnimator.setDuration(3500);
        spinAnimator.setRepeatCount(0);
        spinAnimator.setInterpolator(new DecelerateInterpolator());
        // Auto-cancel stops an earlier animator on the same property when a new spin starts. Its
        // cancel callback sets the flag, so only the latest spin reports.
        spinAnimator.setAutoCancel(true);
        spinAnimator.start();
        Wheel finalWheel = wheel;
        spinAnimator.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after onAnimationCancel as well, hence this check.
                if (cancelled) return;
                if (spinListener != null) spinListener.onSpinFinished(finalWheel, WheelView.this.resultWheels);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private ObjectAnimator spinAnimator;
    private int targetRotation;
    private OnSpinFinishListener spinListener;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();
                float y = event.getY();
                float dx = x - radius;
                float dy = y - radius;
                // map atan's result onto 0..360 degrees by quadrant
                float angle = (float) Math.toDegrees(Math.atan(dy / dx));
                // atan covers only -90 to 90 degrees, so points in the left half add 180 and
                // upper-right points add 360. For example, dx -10 and dy 10 give -45+180 = 135,
                // and dx 10 and dy -10 give 315.
                if (dx < 0 && dy > 0) angle += 180;
                if (dx < 0 && dy < 0) angle += 180;
                if (dx > 0 && dy < 0) angle += 360;
                double distance = Math.sqrt(dx * dx + dy * dy);
                // Only touches inside the inner circle update touchedSector.
                if ((int) distance < innerRadius) {
                    // On a miss, binarySearch returns minus the insertion point minus one, so this
                    // yields the insertion point: with edges 60, 120 … 360, angle 100 gives 1. An
                    // angle exactly on an edge is found instead and gives a negative value, e.g.
                    // 120 gives -2.
                    if (sectorEdges != null)
                        touchedSector = -Arrays.binarySearch(sectorEdges, (int) angle) - 1;
                }
                // Consuming ACTION_DOWN keeps the rest of the gesture coming to this view; other
                // actions get the default handling.
                return true;
        }
        return super.onTouchEvent(event);
    }

    public void setListener(OnSpinFinishListener listener) {
        spinListener = listener;
    }

    public interface OnSpinFinishListener {
        void onSpinFinished(Wheel wheel, List<Wheel> results);
    }
}
