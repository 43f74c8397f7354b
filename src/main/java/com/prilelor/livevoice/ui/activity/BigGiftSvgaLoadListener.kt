/*
 * Shows a decoded SVGA big-gift animation in crownImage, with the gift's dynamic images and text
 * filled in, and reports success; a decode failure is reported and nextAnim moves on to the next
 * animation.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import com.prilelor.livevoice.net.message.NtGift
import com.prilelor.livevoice.utils.LiveRoomActionHelper
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGADynamicEntity
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

class BigGiftSvgaLoadListener(val gift: NtGift, val activity: LiveVoiceRoomActivity) : SvgaUtils.LoadListener {

    override fun loadFailed() {
        LiveRoomActionHelper.instance.reportSvgaDecodeError(gift.id, gift.newUrl, activity)
        activity.nextAnim()
    }

    override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
        // Decoding can finish after the activity has begun finishing; returning here leaves its
        // views untouched and sends no success report.
        if (activity.isFinishing) {
            return
        }
        // BigGiftCallback is attached before the animation starts so it gets this run's playback
        // events.
        activity.binding.crownImage.callback = BigGiftCallback(activity)
        val dynamicEntity = SVGADynamicEntity()
        // Both helpers fill dynamicEntity from svgaPropertyList, passing 0 as the last argument;
        // the entity is then paired with the video entity in a new SVGADrawable, and the
        // svgaDrawable passed in is not used.
        LiveRoomActionHelper.instance.applyDynamicImageAlt(activity, dynamicEntity, gift.svgaPropertyList, 0)
        LiveRoomActionHelper.instance.applyDynamicText(activity.applicationContext, dynamicEntity, gift.svgaPropertyList, 0)
        activity.binding.crownImage.visibility = View.VISIBLE
        activity.binding.crownImage.setImageDrawable(SVGADrawable(svgaVideoEntity, dynamicEntity))
        activity.binding.crownImage.startAnimation()
        LiveRoomActionHelper.instance.reportGiftPlaySuccessSvga(gift.id, gift.newUrl, activity)
    }

}
