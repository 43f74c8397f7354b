/*
 * The app's repackaged SVGAPlayer, on the SVGAPlayer stand-in (com.opensource.svgaplayer, in
 * stubs/): a movie's size, frame rate and frame count, and its images by key.
 */
package com.prilelor.uikit.svgaplayer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import org.json.JSONObject

class SVGAVideoEntity(json: JSONObject, cacheDir: File, images: Map<String, ByteArray> = emptyMap()) :
    com.opensource.svgaplayer.SVGAVideoEntity(json, cacheDir) {

    val frames: Int = json.optJSONObject("movie")?.optInt("frames", 0) ?: 0
    val fps: Int = json.optJSONObject("movie")?.optInt("fps", 20) ?: 20
    val imageMap = HashMap<String, Bitmap>()

    init {
        // A 1.x movie names its images in "images" ({key: file name}) beside movie.spec; a 2.x
        // movie carries their bytes.
        json.optJSONObject("images")?.let { names ->
            for (key in names.keys()) {
                val file = File(cacheDir, names.optString(key) + ".png")
                if (file.isFile) {
                    BitmapFactory.decodeFile(file.absolutePath)?.let { imageMap[key] = it }
                }
            }
        }
        for ((key, bytes) in images) {
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { imageMap[key] = it }
        }
    }

    /** How long one pass of the movie lasts, in milliseconds. */
    val durationMillis: Long
        get() = if (fps > 0) frames * 1000L / fps else 0L

    /** Frees the movie's images (it is dropped from a cache). */
    fun clear() {
        for (bitmap in imageMap.values) {
            bitmap.recycle()
        }
        imageMap.clear()
    }
}
