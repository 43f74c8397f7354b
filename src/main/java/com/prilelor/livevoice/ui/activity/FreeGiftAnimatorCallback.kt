/*
 * When a free-gift animation ends, drops the image's hardware layer and removes it from
 * coverFrame, but only if the shared isDismiss flag is set by then.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import android.widget.ImageView
import com.prilelor.livevoice.utils.animation.AnimationUtils2
import java.util.concurrent.atomic.AtomicBoolean

class FreeGiftAnimatorCallback : AnimationUtils2.AnimatorCallback {

    /**
     * Shared with the code that starts the animation; if it is still false when the animation
     * ends, the view stays in coverFrame.
     */
    private val isDismiss: AtomicBoolean

    private val view: ImageView?
    private val activity: LiveVoiceRoomActivity

    constructor(isDismiss: AtomicBoolean, view: ImageView?, activity: LiveVoiceRoomActivity) {
        this.isDismiss = isDismiss
        this.view = view
        this.activity = activity
    }

    override fun animatorStart() {
    }

    override fun animatorEnd() {
        if (isDismiss.get()) {
            if (view != null) {
                view.setLayerType(View.LAYER_TYPE_NONE, null)
            }
            activity.binding.root.post { activity.binding.coverFrame.removeView(view) }
        }
    }
}
