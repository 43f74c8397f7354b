package com.prilelor.uikit.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.prilelor.uikit.util.TypeFaceUtils;

/**
 * A TextView in the font that TypeFaceUtils.ROBOTO_MEDIUM names. The font is set after super(), so
 * it replaces any typeface from XML or style; where the file could not be loaded,
 * Typeface.DEFAULT_BOLD shows.
 */
public class RobotoMediumTextView extends TextView {

	public RobotoMediumTextView(Context context) {
		this(context, null);
	}

	public RobotoMediumTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public RobotoMediumTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(TypeFaceUtils.getInstance().getTypeFace(TypeFaceUtils.ROBOTO_MEDIUM));
	}
}
