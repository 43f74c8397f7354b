/*
 * Gives IAnimListener empty start, render and destroy callbacks, so a subclass overrides only the
 * events it needs.
 */
package com.prilelor.livevoice.utils.gift

import com.prilelor.uikit.animplayer.AnimConfig
import com.prilelor.uikit.animplayer.inter.IAnimListener

open class AnimListenerAdapter: IAnimListener {
    override fun onVideoStart() = Unit

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) = Unit

    override fun onVideoDestroy() = Unit

    override fun onFailed(errorType: Int, errorMsg: String?): Unit = throw NullPointerException()

    override fun onVideoComplete(): Unit = throw NullPointerException()
}
