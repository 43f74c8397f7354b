/*
 * A full-size loading overlay with a single image centered in it, filled with the loading drawable
 * through GlideImageLoader.
 */
package com.prilelor.livevoice.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.res.R
import com.prilelor.livevoice.utils.GlideImageLoader

class CommonLoadingView : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * All three constructors run this block, so the overlay gets the same layout params and
     * centered image however it is created.
     */
    init {
        this.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        val imageView = ImageView(context)
        val icParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        icParams.addRule(CENTER_IN_PARENT)
        this.addView(imageView, icParams)
        GlideImageLoader.loadResourceView(context, R.drawable.ic_loading, imageView)
    }
}
