/*
 * The app's repackaged SVGAPlayer: downloaded movies kept as files under the cache folder "svga",
 * named by the MD5 of their URL.
 */
package com.prilelor.uikit.svgaplayer

import android.content.Context
import java.io.File
import java.security.MessageDigest

object SVGACache {
    private var cacheDir: File? = null

    @JvmStatic
    fun onCreate(context: Context) {
        cacheDir = File(context.applicationContext.cacheDir, "svga").apply { mkdirs() }
    }

    /** Whether the cache folder is the one onCreate set up (false before that). */
    @JvmStatic
    fun isDefaultCache(): Boolean = cacheDir != null

    @JvmStatic
    fun buildCacheKey(url: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(url.toByteArray())
        return digest.joinToString("") { "%02x".format(it) }
    }

    @JvmStatic
    fun buildSvgaFile(cacheKey: String): File = File(cacheDir, "$cacheKey.svga")

    @JvmStatic
    fun isCached(cacheKey: String): Boolean = cacheDir != null && buildSvgaFile(cacheKey).isFile
}
