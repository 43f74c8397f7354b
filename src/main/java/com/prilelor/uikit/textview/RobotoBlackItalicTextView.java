/*
 * A TextView that, in each of its three constructors, sets its typeface to the one the shared
 * TypeFaceUtils instance holds for the black italic Roboto file, or the default typeface when that
 * font did not load.
 */
package com.prilelor.uikit.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.prilelor.uikit.util.TypeFaceUtils;

public class RobotoBlackItalicTextView extends TextView {

	public RobotoBlackItalicTextView(Context context) {
		super(context);
		setTypeface(TypeFaceUtils.getInstance().getTypeFace(TypeFaceUtils.ROBOTO_BLACK_ITALIC));
	}

	public RobotoBlackItalicTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Used when inflated from layout XML, so any typeface given in attrs is replaced by this
		// call.
		setTypeface(TypeFaceUtils.getInstance().getTypeFace(TypeFaceUtils.ROBOTO_BLACK_ITALIC));
	}

	public RobotoBlackItalicTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(TypeFaceUtils.getInstance().getTypeFace(TypeFaceUtils.ROBOTO_BLACK_ITALIC));
	}
}
