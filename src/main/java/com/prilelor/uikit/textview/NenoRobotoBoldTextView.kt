/*
 * Bold Roboto variant of NenoTextView: each constructor, after the base setup, sets the typeface
 * fetched from the shared TypeFaceUtils instance.
 */
package com.prilelor.uikit.textview

import android.content.Context
import android.util.AttributeSet

import com.prilelor.uikit.util.TypeFaceUtils

class NenoRobotoBoldTextView : NenoTextView {
    constructor(context: Context) : super(context) {

        // Set after super() returns, so it replaces any typeface the XML attributes applied.
        typeface = TypeFaceUtils.getInstance().getTypeFace("Roboto-Bold.ttf")
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        typeface = TypeFaceUtils.getInstance().getTypeFace("Roboto-Bold.ttf")
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {

        typeface = TypeFaceUtils.getInstance().getTypeFace("Roboto-Bold.ttf")
    }
}
