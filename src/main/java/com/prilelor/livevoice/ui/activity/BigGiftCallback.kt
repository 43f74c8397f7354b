/*
 * Ends a full-screen gift animation on the crown image: when it finishes, the activity clears the
 * animation views (nextAnim), which lets the next queued gift play.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.uikit.svgaplayer.SVGACallback

class BigGiftCallback(private val activity: LiveVoiceRoomActivity) : SVGACallback {
    override fun onPause() = Unit
    override fun onFinished() {
        activity.nextAnim()
    }
    override fun onRepeat() = Unit
    override fun onStep(frame: Int, percentage: Double) = Unit
}
