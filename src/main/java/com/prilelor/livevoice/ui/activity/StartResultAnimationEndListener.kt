/*
 * When the result animation ends, the listener hides the callback's view. If the multi-wheel view
 * holds exactly one area, it shows that area's win-or-lost display with the callback's reward.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import android.view.animation.Animation

import com.prilelor.livevoice.R
import com.prilelor.livevoice.net.message.NtGameCosWheelArea
import com.prilelor.livevoice.ui.view.gameview.wheel.MultiWheelView

class StartResultAnimationEndListener(private val outer: StartResultAnimationCallback) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        outer.view.setVisibility(View.GONE)
        val multiView = outer.activity.findViewById<MultiWheelView>(R.id.multiView)
        // Both the area count and the area list size must equal 1; the view is looked up again for
        // each check.
        if (multiView.getAreaCount() == 1 && outer.activity.findViewById<MultiWheelView>(R.id.multiView).areaList.size == 1) {
            val activity = outer.activity
            val multiView = activity.findViewById<MultiWheelView>(R.id.multiView)
            // The single area is cast to NtGameCosWheelArea, and true is passed along with the
            // reward.
            activity.displayWinOrLostArea(multiView.getAreaList().get(0) as NtGameCosWheelArea, true, outer.reward)
        }
    }
    override fun onAnimationRepeat(animation: Animation?) {
    }
    override fun onAnimationStart(animation: Animation?) {
    }
}
