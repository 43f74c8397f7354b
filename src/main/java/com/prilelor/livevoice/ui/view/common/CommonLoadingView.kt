/*
 * Inflates a loading layout into this RelativeLayout and fills its image with a fixed resource
 * through ImageLoader, all during construction. Both constructors take an AttributeSet, so the
 * view is meant to be created from XML layouts.
 */
package com.prilelor.livevoice.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.res.ResourceIds
import app.ui.binding.LoadingViewBinding
import com.prilelor.livevoice.utils.ImageLoader

class CommonLoadingView : RelativeLayout {
    private lateinit var binding: LoadingViewBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context,
        attrs,
        defStyle) {
        initView()
    }


    private fun initView() {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as a child of this view, so nothing else has
        // to add it.
        binding =
            LoadingViewBinding.inflate(inflater, this, true)
        val resId = ResourceIds.loadingImage
        ImageLoader.loadResourceView(context, resId, binding.loadingImage)
    }
}
