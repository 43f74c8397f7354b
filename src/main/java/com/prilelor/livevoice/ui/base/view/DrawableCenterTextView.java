/*
 * Centres the content horizontally by translating the canvas before the normal draw. With a start
 * drawable, the content is taken as a fixed 76dp wide. Otherwise the trimmed text is measured. In
 * right-to-left locales the shift is negated.
 */
package com.prilelor.livevoice.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.prilelor.livevoice.utils.AppUtils;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.uikit.textview.RobotoRegularTextView;

public class DrawableCenterTextView extends RobotoRegularTextView {
    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        Drawable drawableLeft = drawables[0];

        canvas.save();

		if(drawableLeft != null){
            if(AppUtils.isRightToLeftLocale()){
                // Example: a width of 300 px with 76dp equal to 200 px shifts by -50 here and by
                // +50 in left-to-right locales.
                canvas.translate( (-getWidth() + ScreenUtils2.dpToPx(getContext(),76))/2, 0);
            }else {
                canvas.translate( (getWidth() - ScreenUtils2.dpToPx(getContext(),76))/2, 0);
            }
        }else{
            // Trimming keeps leading or trailing spaces out of the measured width, so the shift is
            // based on visible characters only.
            int with = (int) (getPaint().measureText(getText().toString().trim()));
            if(AppUtils.isRightToLeftLocale()){
                canvas.translate( ( - getWidth() + with)/2, 0);
            }else {
                canvas.translate((getWidth() - with) / 2, 0);
            }
		}
        super.onDraw(canvas);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
