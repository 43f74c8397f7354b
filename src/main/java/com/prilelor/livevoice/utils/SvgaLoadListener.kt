/*
 * Plays an SVGA animation once it has loaded: the view is made visible, given the loaded drawable,
 * and started. If the view is null, each of these steps does nothing.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity

class SvgaLoadListener(val view: SVGAImageView?) :SvgaUtils.LoadListener {
    override fun loadFinished(
        svgaVideoEntity: SVGAVideoEntity,
        svgaDrawable: SVGADrawable
    ) {
        view?.setVisibility(View.VISIBLE)
        view?.setImageDrawable(svgaDrawable)
        view?.startAnimation()
    }

    /**
     * A failed load leaves the view unchanged, keeping its current visibility and drawable.
     */
    override fun loadFailed() {
    }

}
