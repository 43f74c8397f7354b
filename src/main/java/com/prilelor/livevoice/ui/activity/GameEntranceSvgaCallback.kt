/*
 * Plays the game entrance SVGA animation in the room bar once it has loaded, and does nothing when
 * loading fails.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

class GameEntranceSvgaCallback(
    private val activity: LiveVoiceRoomActivity
) : SvgaUtils.LoadListener {

    override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
        // Skipping a finishing activity avoids setting the drawable on views that are going away.
        if (activity.isFinishing) return
        activity.binding.includedBar.svgaImage?.setImageDrawable(svgaDrawable)
        activity.binding.includedBar.svgaImage?.startAnimation()
    }

    override fun loadFailed() {}

}
