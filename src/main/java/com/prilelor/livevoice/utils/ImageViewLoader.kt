/*
 * Glide target that puts the loaded drawable into the image view with auto-mirroring on. There is
 * no lifecycle check, so it applies whenever the load completes.
 */
package com.prilelor.livevoice.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class ImageViewLoader(
    private val imageView: ImageView
) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        resource.isAutoMirrored = true
        imageView.setImageDrawable(resource)
    }
}
