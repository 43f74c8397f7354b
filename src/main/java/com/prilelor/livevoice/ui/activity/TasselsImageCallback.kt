/*
 * Once the Drawable resource is ready, it becomes the background of the view given at
 * construction.
 */
package com.prilelor.livevoice.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class TasselsImageCallback internal constructor(private val tasselsView: View) : SimpleTarget<Drawable>() {
  override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
    tasselsView.background = resource
  }
}
