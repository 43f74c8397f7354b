/*
 * Plays a downloaded big-gift animation file on the activity's animView and reports success; on
 * failure it reports the error and calls nextAnim so the activity moves on to its next animation.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import com.prilelor.livevoice.net.message.NtGift
import com.prilelor.livevoice.utils.LiveRoomActionHelper
import com.prilelor.livevoice.utils.gift.AnimFileUtils
import com.prilelor.livevoice.utils.gift.GiftResourceFetcher
import java.io.File

class BigGiftFileLoadListener(val gift: NtGift, val activity: LiveVoiceRoomActivity) : AnimFileUtils.GiftLoadListener {

    override fun loadFailed(result: String) {
        LiveRoomActionHelper.instance.reportGiftPlayFailed(gift.id, gift.newUrl, result, activity)
        activity.nextAnim()
    }

    override fun loadSuccess(file: File) {
        activity.binding.animView.visibility = View.VISIBLE
        // The fetcher gets the gift's svgaPropertyList so resources the player asks for come from
        // it, and it is set before startPlay so it is in place when playback begins.
        val fetcher = GiftResourceFetcher(activity, gift.svgaPropertyList)
        activity.binding.animView.setFetchResource(fetcher)
        activity.binding.animView.startPlay(file)
        LiveRoomActionHelper.instance.reportGiftPlaySuccessMp4(gift.id, gift.newUrl, activity)
    }

}
