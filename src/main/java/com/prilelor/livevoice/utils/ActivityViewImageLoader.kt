/*
 * Glide target that, once a drawable loads, makes a separate view visible and shows the drawable,
 * auto-mirrored, in the image view.
 */
package com.prilelor.livevoice.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ActivityViewImageLoader(
    private val activity: Activity?,
    private val view: View,
    private val imageView: ImageView
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A null or finishing activity leaves both views unchanged, so the outer view keeps
        // whatever visibility it had before.
        if (activity == null || activity.isFinishing) return
        view.visibility = View.VISIBLE
        resource.isAutoMirrored = true
        imageView.setImageDrawable(resource)
    }
}
