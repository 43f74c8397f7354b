/*
 * When the animation file finishes loading, this shows the view, gives the player the lucky box's
 * gift image and text resources, then plays the file. A failed load does nothing.
 */
package com.prilelor.livevoice.utils

import android.app.Activity
import android.view.View
import anim.listener.AnimFetchResource
import anim.listener.AnimFileLoader
import com.prilelor.livevoice.net.message.NtLuckyBox
import com.prilelor.uikit.animplayer.AnimView
import java.io.File

class LuckyBoxLoadListener(
    private val view: AnimView,
    private val box: NtLuckyBox,
    private val activity: Activity
) : AnimFileLoader.LoadListener {
    override fun loadSuccess(file: File) {
        view.visibility = View.VISIBLE
        val list = ArrayList<Any>()
        val giftUrl: String = box.giftUrl
        list.addAll(ViewHelper.loadGiftImages(giftUrl, "gifter", 200, 200))
        // Images and text spans go into one list; each text entry pairs with the size, colour and
        // key at the same index.
        list.addAll(ViewHelper.buildTextSpans(arrayOf(box.giftName, box.desc), intArrayOf(12, 10), intArrayOf(-19140, -1), arrayOf("name", "word")))
        view.setFetchResource(AnimFetchResource(activity, list))
        view.startPlay(file)
    }

    override fun loadFailed(result: String) {
    }
}
