/*
 * Radio button that can draw a small filled red dot just past the top-right of its centered text.
 * The dot position is computed once, lazily on the first draw, and cached in circleX, circleY and
 * radius. When no dot is shown, drawing instead shifts the left compound drawable so that it sits
 * beside centered text.
 */
package com.prilelor.livevoice.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.prilelor.livevoice.utils.ScreenUtils2;

/**
 * 自定义RadioButton在文字的右上角显示一个小红点
 */

public class CusRadioButton extends AppCompatRadioButton {

    /**
     * -1 marks the position as not yet computed. Once computed, the value is kept, so later text
     * or size changes do not move the dot.
     */
    private float circleX = -1, circleY = -1;
    private Paint circlePaint = new Paint();
    private float radius;
    private boolean showCircle = false;

    public CusRadioButton(Context context) {
        super(context);
    }

    public CusRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CusRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void getXY() {
        // Skips the work when no dot is wanted or a position is already cached.
        if (!showCircle || circleX >= 0) {
            return;
        }
        // 计算文字宽度
        int width = getWidth();
        // Before layout, getWidth is 0, so the measured width is used instead.
        if(width <= 0){
            width = this.getMeasuredWidth();
        }
        float fontWidth = getPaint().measureText(getText().toString());
        float tabWidth = width;
        // This is the right edge of the centered text plus 2dp. For example, a width of 100 and a
        // text width of 40 give 100 - 30 = 70, then 2dp more.
        circleX = (tabWidth - ((tabWidth - fontWidth) / 2))
                + ScreenUtils2.dpToPx(getContext(), 2);
        // The dot centre sits 6dp below the top, and the radius is 3dp.
        circleY = ScreenUtils2.dpToPx(getContext(), 6);
        radius = ScreenUtils2.dpToPx(getContext(), 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 显示小红点
        if (showCircle) {
            // 获取圆心的x, y坐标
            if (circleX < 0) {
                getXY();
            }
            // 设置画笔
            circlePaint.setColor(Color.RED);
            circlePaint.setStrokeJoin(Paint.Join.ROUND); // 设置接洽处的方式
            circlePaint.setStrokeCap(Paint.Cap.ROUND);
            // 设置空心实体或者质点的边框宽度
            circlePaint.setStrokeWidth(1);
            // 画圆
            canvas.drawCircle(circleX, circleY, radius, circlePaint);
        } else {
            // Index 0 is the left drawable. It is moved only when gravity is exactly CENTER, not
            // combined values.
            Drawable drawable = getCompoundDrawables()[0];
            if (drawable != null) {
                int bias = 0;
                boolean gravity = getGravity() == Gravity.CENTER;
                if (gravity) {
                    float textWidth = getPaint().measureText(getText().toString());
                    // Example: a width of 200, a drawable of 24 and text of 76 give bias
                    // (200-24-76)/2 = 50, so drawable and text together are centered.
                    bias = (int) (getWidth() - drawable.getIntrinsicWidth() - textWidth ) / 2;
                }
               drawable.setBounds(bias, 0, drawable.getIntrinsicWidth() + bias, drawable.getIntrinsicHeight());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }
}
