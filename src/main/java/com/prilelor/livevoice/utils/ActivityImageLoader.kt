/*
 * Glide target that shows the loaded drawable in an image view, unless the activity is null or
 * already finishing.
 */
package com.prilelor.livevoice.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ActivityImageLoader(
    private val activity: Activity?,
    private val imageView: ImageView
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (activity == null || activity.isFinishing) return
        // Auto-mirroring lets the drawable flip in right-to-left layouts.
        resource.isAutoMirrored = true
        imageView.setImageDrawable(resource)
    }
}
