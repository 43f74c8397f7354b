/*
 * The app's repackaged SVGAPlayer: set up once by the app's model with the application context.
 */
package com.prilelor.uikit.svgaplayer

import android.content.Context

object SvgaApplication {
    @JvmStatic
    fun init(context: Context) {
        SVGACache.onCreate(context)
        SVGAParser.shareParser().init(context)
    }
}
