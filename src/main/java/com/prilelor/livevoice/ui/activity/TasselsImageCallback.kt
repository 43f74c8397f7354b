/*
 * Once the Drawable resource is ready, it becomes the background of the view given at
 * construction.
 */
package com.prilelor.livevoice.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class TasselsImageCallback internal constructor(private val tasselsView: View) : h_2<Drawable>() {
  override fun onResourceReady(resource: Drawable, transition: b_2<in Drawable>?) {
    tasselsView.background = resource
  }
}
