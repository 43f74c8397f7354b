/*
 * Does the same end-of-animation removal as FreeGiftAnimatorCallback, but for a non-null view and
 * without resetting its layer type.
 */
package com.prilelor.livevoice.ui.activity

import android.widget.ImageView
import com.prilelor.livevoice.utils.animation.AnimationUtils2
import java.util.concurrent.atomic.AtomicBoolean

class FreeGiftAnimatorCallback2(val isDismiss: AtomicBoolean, val activity: LiveVoiceRoomActivity, val view: ImageView) : AnimationUtils2.AnimatorCallback {

    override fun animatorStart() {
    }

    override fun animatorEnd() {
        if (isDismiss.get()) {
            // The removal is posted to the root view instead of being done inside the callback.
            activity.binding.root.post { activity.binding.coverFrame.removeView(view) }
        }
    }

}
