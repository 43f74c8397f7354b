/*
 * Stand-in for the VAP animation player (Tencent VAP, io.github.tencent:vap), imported here under
 * the app's repackaged name com.prilelor.uikit.animplayer; no registry serves it. It keeps what
 * the app reads back (the listener called, the view shown), not the rendering.
 */
package com.prilelor.uikit.animplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.prilelor.uikit.animplayer.inter.IAnimListener
import com.prilelor.uikit.animplayer.inter.IFetchResource
import com.prilelor.uikit.animplayer.util.ScaleType
import java.io.File

/**
 * Plays through the listener's steps: config ready, start, then (for a finite loop count) one
 * rendered frame and completion per loop; a missing file fails.
 */
open class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val main = Handler(Looper.getMainLooper())
    private var listener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var loop = 1
    private var scaleType = ScaleType.FIT_XY
    private var playing = false

    fun setAnimListener(listener: IAnimListener?) {
        this.listener = listener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun supportMask(isSupport: Boolean, isEdgeBlur: Boolean) {
    }

    fun isRunning(): Boolean = playing

    fun startPlay(file: File) {
        val animListener = listener
        if (!file.isFile) {
            animListener?.onFailed(ERROR_FILE, "File not found: " + file.path)
            return
        }
        val config = AnimConfig(file)
        if (animListener != null && !animListener.onVideoConfigReady(config)) return
        playing = true
        visibility = View.VISIBLE
        animListener?.onVideoStart()
        if (loop in 1 until Int.MAX_VALUE) {
            main.post {
                if (!playing) return@post
                repeat(loop) { animListener?.onVideoRender(0, config) }
                playing = false
                animListener?.onVideoComplete()
            }
        }
    }

    fun stopPlay() {
        if (!playing) return
        playing = false
        main.removeCallbacksAndMessages(null)
        listener?.onVideoDestroy()
    }

    companion object {
        const val ERROR_FILE = 10001
    }
}
