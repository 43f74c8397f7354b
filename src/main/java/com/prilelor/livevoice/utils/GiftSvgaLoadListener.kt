/*
 * Callback for an SVGA load. When loading finishes and the activity is still alive, it fills a
 * dynamic entity with the gift's text and image properties, wraps that entity and the loaded video
 * in a new drawable, then shows the view and starts the animation. A failed load is ignored.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.livevoice.net.message.NtGift
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGADynamicEntity
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

class GiftSvgaLoadListener(
    private val activity: LiveVoiceRoomActivity,
    private val gift: NtGift,
    private val view: SVGAImageView
) : SvgaUtils.LoadListener {
    override fun loadFinished(
        svgaVideoEntity: SVGAVideoEntity,
        svgaDrawable: SVGADrawable
    ) {
        // A finishing activity gets no view changes, so nothing starts while it is being torn
        // down.
        if (activity.isFinishing) return
        val dynamicEntity = SVGADynamicEntity()
        LiveRoomActionHelper.applyDynamicText(
            activity,
            dynamicEntity,
            gift.svgaPropertyList,
            0
        )
        // Text and image properties come from the same property list, both starting at index 0;
        // the image step uses the application context.
        LiveRoomActionHelper.applyDynamicImage(activity.applicationContext, dynamicEntity, gift.svgaPropertyList, 0)
        view.visibility = View.VISIBLE
        view.setImageDrawable(SVGADrawable(svgaVideoEntity, dynamicEntity))
        view.startAnimation()
    }

    override fun loadFailed() {
    }
}
