/*
 * Animation listener that, when a gift animation ends, clears the combo view inside the container
 * and updates the count text to the gift's count.
 */
package com.prilelor.livevoice.utils

import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import app.res.ResourceIds2
import com.prilelor.livevoice.net.message.NtGift

class GiftCountAnimationListener(
    private val container: View?,
    private val gift: NtGift,
    private val countView: TextView?
) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        // Without a container, nothing is cleared or updated.
        if (container == null) return
        val view = container.findViewById<View?>(ResourceIds2.giftComboView)
        LiveRoomActionHelper.clearContainer(view)
        // The combo view is cleared before the count check, so it is cleared even when the count
        // update is skipped.
        val comboCount = gift.count
        // a newer, higher count is already shown
        if (countView?.tag != null && countView.tag as Int > comboCount) return
        // Example: tag 5 with gift count 3 returns early; tag 3 with count 5, or no tag, shows 5.
        LiveRoomActionHelper.animateCountChange(countView, 1, gift.count)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
