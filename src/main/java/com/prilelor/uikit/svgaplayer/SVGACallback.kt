/*
 * The app's repackaged SVGAPlayer: what an SVGAImageView reports while it plays.
 */
package com.prilelor.uikit.svgaplayer

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
