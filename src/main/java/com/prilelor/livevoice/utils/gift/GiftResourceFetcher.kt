/*
 * Supplies images and texts for the tagged slots of an animation from a list of NtSvgaProperty
 * entries. Both fetch methods match the resource's tag against each property's key; the first
 * match wins, and no match reports null. Images are loaded through Glide and handed back by
 * GiftBitmapTarget, while texts are returned directly.
 */
package com.prilelor.livevoice.utils.gift

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilelor.livevoice.net.message.NtSvgaProperty
import com.prilelor.livevoice.utils.DebugLog
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.uikit.animplayer.inter.IFetchResource
import com.prilelor.uikit.animplayer.mix.Resource

open class GiftResourceFetcher(private val context: Context, private val properties: List<NtSvgaProperty>?) : IFetchResource {

    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        DebugLog.logDebug("DownloadDebug", "fetchImage")
        // An empty or missing list answers null at once, without calling Glide.
        if (properties == null || properties.size <= 0) {
            DebugLog.logDebug("DownloadDebug", "result null")
            result(null)
        } else {
            val srcTag = resource.tag
            DebugLog.logDebug("DownloadDebug", "mGift? : ${properties?.toString()}")
            DebugLog.logDebug("DownloadDebug", "srcTag : $srcTag")
            var isNull = true // 默认空
            for (property in properties) {
                DebugLog.logDebug("DownloadDebug", "property : $property")
                // Image slots match on urlKey. The bitmap arrives only when Glide finishes, so
                // result may run after fetchImage has returned.
                if (srcTag == property.urlKey) {
                    isNull = false
                    GlideImageLoader.loadBitmapIntoTarget(context, property.url, GiftBitmapTarget(result))
                    break
                }
            }
            if (isNull) {
                result(null)
            }
        }
    }

    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
        DebugLog.logDebug("DownloadDebug", "fetchText")
        // Unlike fetchImage, this method does not check for an empty list; the loop simply finds
        // no match and answers null.
        if (properties == null) {
            result(null)
        } else {
            val srcTag = resource.tag
            var isNull = true // 默认空
            for (property in properties) {
                // Text slots match on textKey and answer synchronously with that property's text.
                if (srcTag == property.textKey) {
                    isNull = false
                    result(property.text)
                    break
                }
            }
            if (isNull) {
                result(null)
            }
        }
    }

    override fun releaseResource(resources: List<Resource>) {
    }

    /**
     * Bridges a Glide load to the fetch callback: a failed load answers null, and a loaded bitmap
     * is passed on as is.
     */
    class GiftBitmapTarget(private val callback: (Bitmap?) -> Unit) : SimpleTarget<Bitmap>() {

        override fun onLoadFailed(errorDrawable: Drawable?) {
            DebugLog.logDebug("DownloadDebug", "result null")
            callback(null)
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            DebugLog.logDebug("DownloadDebug", "result resource")
            callback(resource)
        }
    }

}
