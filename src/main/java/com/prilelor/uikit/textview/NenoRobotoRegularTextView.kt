/*
 * Regular Roboto variant of NenoTextView: each constructor, once the base constructor returns,
 * sets the typeface obtained from the shared TypeFaceUtils instance.
 */
package com.prilelor.uikit.textview

import android.content.Context
import android.util.AttributeSet

import com.prilelor.uikit.util.TypeFaceUtils

class NenoRobotoRegularTextView : NenoTextView {
    constructor(context: Context) : super(context){
        // Applied last, so this font wins over any typeface or fontFamily given in the layout
        // attributes.
        typeface = TypeFaceUtils.getInstance().getTypeFace("Roboto-Regular.ttf")
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet){

        typeface = TypeFaceUtils.getInstance().getTypeFace("Roboto-Regular.ttf")
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {

        typeface = TypeFaceUtils.getInstance().getTypeFace("Roboto-Regular.ttf")
    }

}
