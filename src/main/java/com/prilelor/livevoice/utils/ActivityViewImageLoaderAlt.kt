/*
 * Glide target that, after a drawable loads, reveals the given view and puts the auto-mirrored
 * drawable into the image view.
 */
package com.prilelor.livevoice.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ActivityViewImageLoaderAlt(
    private val activity: Activity?,
    private val view: View,
    private val imageView: ImageView
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // If the activity is null or finishing, the method returns before touching either view, so
        // the outer view's visibility stays as it was.
        if (activity == null || activity.isFinishing) return
        view.visibility = View.VISIBLE
        resource.isAutoMirrored = true
        imageView.setImageDrawable(resource)
    }
}
