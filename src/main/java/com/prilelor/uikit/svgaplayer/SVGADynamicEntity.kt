/*
 * The app's repackaged SVGAPlayer: images and texts that replace a movie's own under their keys.
 */
package com.prilelor.uikit.svgaplayer

import android.graphics.Bitmap
import android.text.StaticLayout
import android.text.TextPaint

class SVGADynamicEntity {
    val dynamicImage = HashMap<String, Bitmap>()
    val dynamicImageUrl = HashMap<String, String>()
    val dynamicStaticLayoutText = HashMap<String, StaticLayout>()
    val dynamicText = HashMap<String, String>()
    val dynamicTextPaint = HashMap<String, TextPaint>()

    /**
     * Each kind of replacement has its own map, so one key may hold a bitmap and a URL at once;
     * setting a key again replaces its earlier value.
     */
    fun setDynamicImage(bitmap: Bitmap, forKey: String) {
        dynamicImage[forKey] = bitmap
    }

    fun setDynamicImage(url: String, forKey: String) {
        dynamicImageUrl[forKey] = url
    }

    fun setDynamicText(layoutText: StaticLayout, forKey: String) {
        dynamicStaticLayoutText[forKey] = layoutText
    }

    /**
     * Text and its paint go into two maps under the same key, so they pair up by key.
     */
    fun setDynamicText(text: String, textPaint: TextPaint, forKey: String) {
        dynamicText[forKey] = text
        dynamicTextPaint[forKey] = textPaint
    }
}
