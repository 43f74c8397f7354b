/*
 * Subclass of NenoTextView whose three constructors, for code and XML inflation, each apply the
 * Roboto-Bold.ttf typeface from FontManager.
 */
package com.prilelor.livevoice.ui.base.view

import android.content.Context
import android.util.AttributeSet

import com.prilelor.livevoice.utils.FontManager

class NenoRobotoBoldTextView : NenoTextView {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // FontManager.instance must exist before this view is built, since the !! throws
        // NullPointerException when it is null.
        typeface = FontManager.instance!!.getTypeface("Roboto-Bold.ttf")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        typeface = FontManager.instance!!.getTypeface("Roboto-Bold.ttf")
    }

    constructor(context: Context) : super(context) {
        typeface = FontManager.instance!!.getTypeface("Roboto-Bold.ttf")
    }
}
