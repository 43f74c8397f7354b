/*
 * The app's repackaged SVGAPlayer: the SVGAImageView the chat and profile screens use for their
 * full-height gift and ride movies.
 */
package com.prilelor.uikit.svgaplayer

import android.content.Context
import android.util.AttributeSet

class SVGAScaleYImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SVGAImageView(context, attrs)
