/*
 * The app's repackaged SVGAPlayer, on the SVGAPlayer stand-in, which draws no frames: playing runs
 * the movie's length (frames / fps) once per loop and then reports onFinished, so views that wait
 * for the end of an animation go on. loops 0 plays until stopAnimation.
 */
package com.prilelor.uikit.svgaplayer

import android.content.Context
import android.util.AttributeSet

open class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.opensource.svgaplayer.SVGAImageView(context, attrs) {

    var loops = 0
    var clearsAfterStop = true
    var clearsAfterDetached = true
    var callback: SVGACallback? = null
    private var playing = false
    private val finish = Runnable { onPlayEnded() }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        setImageDrawable(videoItem?.let { SVGADrawable(it) })
    }

    override fun startAnimation() {
        super.startAnimation()
        removeCallbacks(finish)
        val drawable = drawable as? SVGADrawable
        playing = drawable != null
        if (drawable != null && loops > 0) {
            postDelayed(finish, drawable.videoEntity.durationMillis * loops)
        }
    }

    override fun isAnimating(): Boolean = playing

    fun stopAnimation() {
        stopAnimation(clearsAfterStop)
    }

    fun stopAnimation(clear: Boolean) {
        removeCallbacks(finish)
        val wasPlaying = playing
        playing = false
        if (clear) {
            setImageDrawable(null)
        }
        if (wasPlaying) {
            callback?.onFinished()
        }
    }

    private fun onPlayEnded() {
        playing = false
        val drawable = drawable as? SVGADrawable
        if (drawable != null) {
            callback?.onStep(drawable.videoEntity.frames, 1.0)
        }
        if (clearsAfterStop) {
            setImageDrawable(null)
        }
        callback?.onFinished()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(finish)
        playing = false
        if (clearsAfterDetached) {
            setImageDrawable(null)
        }
    }
}
