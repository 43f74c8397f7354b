/*
 * Loads, caches and downloads SVGA animations through the shared SVGAParser, with all entry points
 * static in the companion object. Loading either decodes an asset by name or decodes a network URL
 * whose extra_text_ query parameters become dynamic text in the resulting drawable. downloadSvga
 * writes the raw bytes to the file SVGACache builds for a key and reports the outcome to a
 * DownloadListener. An insertion-ordered map drops its oldest entity whenever the summed image
 * bytes of all entries pass a memory budget. applyDynamicImages fills image slots one at a time,
 * starting each Glide load only after the previous one is ready.
 */
package com.prilelor.livevoice.utils

import android.content.Context
import android.graphics.Bitmap
import android.text.TextPaint
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.prilelor.livevoice.model.common.SvgaProperty
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.bitmap.getImageMapByteCount
import com.prilelor.livevoice.utils.bitmap.MemoryCacheSizer
import com.prilelor.uikit.svgaplayer.SVGACache
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGADynamicEntity
import com.prilelor.uikit.svgaplayer.SVGAParser
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import io.reactivex.Observable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL
import java.net.URLDecoder
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Has no members of its own; every helper lives in the companion object and is called on the
 * class.
 */
class SvgaUtils {
    interface LoadListener {
        fun loadFinished(videoItem: SVGAVideoEntity, drawable: SVGADrawable)
        fun loadFailed()
    }

    /**
     * downloadFinish only comes through the Rx chain on the main thread; downloadFailed may also
     * come from the IO coroutine when the address or setup throws.
     */
    interface DownloadListener {
        fun downloadFinish()
        fun downloadFailed()
    }

    companion object {

    /**
     * Keeps insertion order, not access order, so the eldest entry is the one put first;
     * removeEldestEntry runs after each put and removes at most one entry per put.
     */
    private val cache = object : LinkedHashMap<String, SVGAVideoEntity>(){
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, SVGAVideoEntity>): Boolean {
            val isRemove = checkCacheOverLimit()
            DebugLog.logDebug("SvgaCacheDebug","Is Remove : $isRemove")
            if (isRemove){
                DebugLog.logDebug("SvgaCacheDebug","Clear cache")
                // The first entry of the iterator is the same entry as eldest; its entity is
                // cleared before the map drops it.
                entries.iterator().next().value.clear()
            }
            return isRemove
        }
    }

    /**
     * Sums the image bytes of every entry, including one just put, and returns true only when the
     * sum is strictly greater than the budget; an empty map sums to 0.
     */
    private fun checkCacheOverLimit(): Boolean{
        var totalBytes = 0;
        for (item: MutableMap.MutableEntry<String, SVGAVideoEntity> in cache.entries){
            val key = item.key
            val value = item.value
            val byteCount = value.getImageMapByteCount()
            totalBytes+=byteCount
        }
        // The budget is recomputed from the application on every check, with 0.1 passed as the
        // fraction.
        val allowBytes = MemoryCacheSizer.getMemoryCacheBytes(LiveVoiceApplication.getDefaultApplication(),0.1)

        DebugLog.logDebug("SvgaCacheDebug","Total Bytes : $totalBytes")
        DebugLog.logDebug("SvgaCacheDebug","Allow Bytes : $allowBytes")

        return totalBytes>allowBytes
    }

    fun downloadSvga(context: Context, address: String?, key: String?, listener: DownloadListener?){
        // Everything below runs on an IO coroutine, so the method returns before any listener
        // call.
        GlobalScope.launch(Dispatchers.IO) {
            //Check contents cache folder
            if (!SVGACache.isDefaultCache()){
                val svgaCache = File(context.applicationContext.cacheDir.absolutePath + "/svga/")
                if (!svgaCache.exists()){
                    svgaCache.mkdir()
                }
            }
            val parser = SVGAParser.shareParser()
            try {
                val url = URL(address)
                // The first lambda gets the downloaded stream; the second reports a download
                // failure.
                parser.fileDownloader.resume(url, { dataInputStream ->

                    Observable
                        .defer<Boolean>{
                            // A null stream or a null key makes the supplier throw; defer turns
                            // that into onError, so the listener still hears downloadFailed.
                            val cache = parser.readAsBytes(dataInputStream!!)
                            if (cache != null && cache.isNotEmpty()){
                                val file = SVGACache.buildSvgaFile(key!!)
                                // An existing file counts as success and is not rewritten, so a
                                // later call with the same key keeps the first bytes.
                                if (!file.exists()){
                                    var stream: FileOutputStream? = null
                                    try {
                                        file.createNewFile()
                                        stream = FileOutputStream(file)
                                        stream.write(cache)
                                        // The finally block closes the stream before this value is
                                        // emitted; on IOException the partial file is deleted and
                                        // false is returned.
                                        return@defer Observable.just(true)
                                    } catch (e1: IOException) {
                                        e1.printStackTrace()
                                        file.delete()
                                    } finally {
                                        stream?.close()
                                    }
                                    return@defer Observable.just(false)
                                }
                                return@defer Observable.just(true)
                            }
                            return@defer Observable.just(false)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if(it == true)
                                listener?.downloadFinish()
                            else
                                listener?.downloadFailed()
                        },{
                            it.printStackTrace()
                            listener?.downloadFailed()
                        })
                }, {
                    listener?.downloadFailed()
                })
            } catch (e: Exception) {
                // This catch runs on the IO thread, unlike the Rx callbacks above.
                e.printStackTrace();
                listener?.downloadFailed()
            }
        }
    }

    /**
     * Example: "a.svga?extra_text_name=Bob%2520&x=1" gives [("name", "Bob ")]; "x" is skipped, and
     * a URL without '?' gives an empty list. Only the text between the first and second '?' is
     * read, and repeated keys are all kept in order.
     */
    fun parseUrlExtras(url: String): List<Pair<String, String>> {
        val list = mutableListOf<Pair<String, String>>()
        val query = url.split("?").getOrNull(1) ?: return list
        query.split("&").forEach {
            val parts = it.split("=")
            val key = parts[0]
            val value = parts.getOrElse(1) { "" }
            if (key.startsWith("extra_text_")) {
                var str = value
                // Decodes until no '%' is left or the rest cannot be decoded, so doubly encoded
                // text is unwrapped, e.g. "Bob%2520" becomes "Bob%20", then "Bob ".
                while (str.contains("%")) {
                    try {
                        str = URLDecoder.decode(str, "UTF-8")
                    } catch (e: IllegalArgumentException) {
                        break
                    }
                }
                // 11 is the length of "extra_text_", so "extra_text_name" yields "name".
                val pureKey = key.substring(11)
                list.add(Pair(pureKey, str))
            }
        }
        return list
    }

    /**
     * The lock is held only while a coroutine is launched, not during decoding.
     */
    @Synchronized
    fun loadSvga(context: Context,url: String?,local: Boolean,listener: LoadListener?){
        if (local){
            loadSvgaFromAssert(context,url, listener);
        }else{
            loadSvgaFromNet(context,url, listener);
        }
    }

    /**
     * A null name throws inside the try and is reported as loadFailed; the finished drawable
     * carries no dynamic entity.
     */
    @JvmStatic
    @Synchronized
    fun loadSvgaFromAssert(context: Context?,name: String?,listener: LoadListener?){
        GlobalScope.launch(Dispatchers.IO) {
            val parser = SVGAParser.shareParser()
            try {
                parser.decodeFromAssets(name!!, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        listener?.loadFinished(videoItem,SVGADrawable(videoItem))
                    }

                    override fun onError() {
                        listener?.loadFailed()
                    }
                })
            }catch (e: Exception){
                e.printStackTrace()
                listener?.loadFailed()
            }
        }
    }

    /**
     * Only MalformedURLException is caught here, and it is reported through loadFailed.
     */
    @JvmStatic
    @Synchronized
    fun loadSvgaFromNet(context: Context,svgaUrl: String?, listener: LoadListener?){
        GlobalScope.launch(Dispatchers.IO) {
            val parser = SVGAParser.shareParser()
            try {
                //Check contents cache folder
                if (!SVGACache.isDefaultCache()){
                    val svgaCache = File(context.applicationContext.cacheDir.absolutePath + "/svga/")
                    if (!svgaCache.exists()){
                        svgaCache.mkdir()
                    }
                }
                val url = URL(svgaUrl)
                // The query is parsed once, before decoding, and reused in onComplete.
                val extras = if (svgaUrl != null) parseUrlExtras(svgaUrl) else null
                parser.decodeFromURL(url, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoEntity: SVGAVideoEntity) {
                        // A fresh dynamic entity is built for each completion, and each text gets
                        // a default TextPaint.
                        val dynamicItem = SVGADynamicEntity()
                        // Each pair is (key, text) from the query, passed to setDynamicText as
                        // (text, paint, key).
                        extras?.forEach { Pair ->
                            dynamicItem.setDynamicText(Pair.second, TextPaint(), Pair.first)
                        }
                        val drawable = SVGADrawable(videoEntity, dynamicItem)
                        listener?.loadFinished(videoEntity,drawable)
                    }
                    override fun onError() {
                        listener?.loadFailed()
                    }
                })
            }catch (e: MalformedURLException){
                e.printStackTrace()
                listener?.loadFailed()
            }
        }
    }

    /**
     * Works as a chain: each ready bitmap is set under its urlKey, and only then is the next index
     * requested. A null item ends the chain, so with [A, null, B] only A is applied; if a load
     * never reaches onResourceReady, later items are never requested either.
     */
    fun applyDynamicImages(context: Context?,dynamicEntity: SVGADynamicEntity, dynamicData: List<SvgaProperty?>?, curIndex: Int) {
        if (dynamicData == null || curIndex >= dynamicData.size) {
            return
        }
        val item = dynamicData[curIndex] ?: return
        GlideImageLoader.loadSizedIntoTarget(context, item.url, item.imageWidth, item.imageHeight,
            object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    anim: Transition<in Bitmap>?
                ) {
                    dynamicEntity.setDynamicImage(resource, item.urlKey)
                    applyDynamicImages(context,dynamicEntity, dynamicData, curIndex + 1)
                }
            })
    }
    //Setting

    @Synchronized
    fun setMute2(isMute: Boolean){
        // Sets the mute flag on the parser that SVGAParser.shareParser() returns, the same call
        // each loader here uses.
        SVGAParser.shareParser().setMute(isMute)
    }


}}
