/*
 * Shows the loaded SVGA drawable in the given SVGAImageView and starts its animation, while a
 * failed load leaves the view as it was.
 */
package com.prilelor.livevoice.ui.adapter

import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

internal class SvgaLoadCallback(private val view: SVGAImageView) : SvgaUtils.LoadListener {
    override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
        // The drawable is set before startAnimation so the view has content to animate.
        view.setImageDrawable(svgaDrawable)
        view.startAnimation()
    }

    override fun loadFailed() {
        //nothing
    }
}
