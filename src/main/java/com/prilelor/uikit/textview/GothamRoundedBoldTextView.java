package com.prilelor.uikit.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.prilelor.uikit.util.TypeFaceUtils;

/**
 * A TextView in the font that TypeFaceUtils.GOTHAM_ROUNDED_BOLD names, read from the app's assets
 * and set after super(), so that it replaces any typeface from XML or style.
 */
public class GothamRoundedBoldTextView extends TextView {

	public GothamRoundedBoldTextView(Context context) {
		this(context, null);
	}

	public GothamRoundedBoldTextView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.textViewStyle);
	}

	public GothamRoundedBoldTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(Typeface.createFromAsset(context.getAssets(), TypeFaceUtils.GOTHAM_ROUNDED_BOLD));
	}
}
