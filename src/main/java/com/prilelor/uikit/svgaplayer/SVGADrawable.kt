/*
 * The app's repackaged SVGAPlayer, on the SVGAPlayer stand-in: a movie with its dynamic images and
 * texts, as a Drawable the size of the movie.
 */
package com.prilelor.uikit.svgaplayer

class SVGADrawable @JvmOverloads constructor(
    val videoEntity: SVGAVideoEntity,
    val dynamicItem: SVGADynamicEntity = SVGADynamicEntity()
) : com.opensource.svgaplayer.SVGADrawable(videoEntity)
