/*
 * Plays the loaded animation file in the given AnimView as soon as loading succeeds, and leaves
 * the view untouched when loading fails.
 */
package com.prilelor.livevoice.ui.adapter

import com.prilelor.livevoice.utils.gift.AnimFileUtils
import com.prilelor.uikit.animplayer.AnimView

import java.io.File

class AnimLoadCallback(private val view: AnimView) : AnimFileUtils.GiftLoadListener {
    override fun loadSuccess(file: File) {
        view.startPlay(file)
    }

    override fun loadFailed(result: String) {
        //nothing
    }
}
