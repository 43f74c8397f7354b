/*
 * Subclass of NenoTextView whose constructors each call the matching superclass constructor, then
 * switch the typeface to Roboto-Regular.ttf from FontManager.
 */
package com.prilelor.livevoice.ui.base.view

import android.content.Context
import android.util.AttributeSet

import com.prilelor.livevoice.utils.FontManager

class NenoRobotoRegularTextView : NenoTextView {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Assigned after super returns, so this typeface replaces any font the superclass
        // constructor set from the attributes.
        typeface = FontManager.instance!!.getTypeface("Roboto-Regular.ttf")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        typeface = FontManager.instance!!.getTypeface("Roboto-Regular.ttf")
    }

    constructor(context: Context) : super(context) {
        // The !! throws NullPointerException if FontManager.instance is still null.
        typeface = FontManager.instance!!.getTypeface("Roboto-Regular.ttf")
    }
}
