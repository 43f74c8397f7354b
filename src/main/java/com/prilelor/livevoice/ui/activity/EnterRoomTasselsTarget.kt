/*
 * A Glide target that sets the loaded drawable as the tassels view's background. It ignores the
 * transition, so the image appears without any animated effect.
 */
package com.prilelor.livevoice.ui.activity

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

internal class EnterRoomTasselsTarget(
    private val tasselsView: View
) : SimpleTarget<Drawable>() {

    override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
        tasselsView.background = drawable
    }
}
