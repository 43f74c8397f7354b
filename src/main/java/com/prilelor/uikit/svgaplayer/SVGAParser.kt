/*
 * The app's repackaged SVGAPlayer: reads .svga movies from assets, URLs (kept in SVGACache) and
 * streams. A 1.x movie is a zip holding movie.spec (JSON) and its images; a 2.x movie is a
 * zlib-deflated protobuf MovieEntity, of which the size, frame rate, frame count and images are
 * read. Results are handed to the callback on the main thread.
 */
package com.prilelor.uikit.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.protobuf.CodedInputStream
import com.google.protobuf.WireFormat
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.zip.Inflater
import java.util.zip.ZipInputStream
import org.json.JSONObject

class SVGAParser(context: Context?) {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /**
     * Downloads a movie on the shared executor and reads the whole body into memory before handing
     * it on as a new stream.
     */
    open class FileDownloader {
        /** Fetches url on a worker thread; the returned function cancels the delivery. */
        open fun resume(url: URL, complete: (inputStream: InputStream) -> Unit,
                        failure: (e: Exception) -> Unit = {}): () -> Unit {
            // Once the returned function runs, neither complete nor failure is called, so the
            // caller's callback hears nothing.
            var cancelled = false
            executor.execute {
                try {
                    val connection = url.openConnection() as HttpURLConnection
                    // Connecting and reading each give up after 20 seconds, which ends in failure.
                    connection.connectTimeout = 20_000
                    connection.readTimeout = 20_000
                    connection.inputStream.use { input ->
                        val bytes = input.readBytes()
                        if (!cancelled) complete(ByteArrayInputStream(bytes))
                    }
                } catch (e: Exception) {
                    if (!cancelled) failure(e)
                }
            }
            return { cancelled = true }
        }
    }

    /**
     * Only the application context is kept; the shared parser starts with none until init.
     */
    private var context: Context? = context?.applicationContext
    var fileDownloader = FileDownloader()
    var isMute = false
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** Movies are silent in this player, so the flag is only kept. */
    fun setMute(mute: Boolean) {
        isMute = mute
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?) {
        // Without a context the callback gets onError.
        val ctx = context ?: return fail(callback)
        executor.execute {
            try {
                val bytes = ctx.assets.open(name).use { it.readBytes() }
                // Asset movies are keyed by a file URL of their name, and that key names their
                // extracted image folder.
                deliver(decode(bytes, SVGACache.buildCacheKey("file:///assets/$name")), callback)
            } catch (e: Exception) {
                fail(callback)
            }
        }
    }

    fun decodeFromURL(url: URL, callback: ParseCompletion?): (() -> Unit)? {
        val key = SVGACache.buildCacheKey(url.toString())
        // A cached download is read from disk on the executor; this path returns null because
        // there is nothing to cancel.
        if (SVGACache.isCached(key)) {
            executor.execute {
                val bytes = try { SVGACache.buildSvgaFile(key).readBytes() } catch (e: Exception) { null }
                deliver(bytes?.let { decode(it, key) }, callback)
            }
            return null
        }
        return fileDownloader.resume(url, { input ->
            val bytes = readAsBytes(input)
            // The download is written to the cache only after SVGACache.onCreate has run; a failed
            // write is ignored and the movie is still delivered.
            if (bytes != null && SVGACache.isDefaultCache()) {
                try { SVGACache.buildSvgaFile(key).writeBytes(bytes) } catch (e: Exception) { }
            }
            deliver(bytes?.let { decode(it, key) }, callback)
        }, { fail(callback) })
    }

    @JvmOverloads
    fun decodeFromInputStream(inputStream: InputStream, cacheKey: String, callback: ParseCompletion?,
                              closeInputStream: Boolean = false) {
        executor.execute {
            val bytes = readAsBytes(inputStream)
            // The stream is closed here only when asked; otherwise the caller keeps it.
            if (closeInputStream) inputStream.close()
            deliver(bytes?.let { decode(it, cacheKey) }, callback)
        }
    }

    fun readAsBytes(inputStream: InputStream): ByteArray? = try {
        inputStream.readBytes()
    } catch (e: Exception) {
        null
    }

    /**
     * Both outcomes reach the callback on the main thread, and a null movie becomes onError.
     */
    private fun deliver(entity: SVGAVideoEntity?, callback: ParseCompletion?) {
        if (entity == null) return fail(callback)
        mainHandler.post { callback?.onComplete(entity) }
    }

    private fun fail(callback: ParseCompletion?) {
        mainHandler.post { callback?.onError() }
    }

    private fun movieDir(key: String): File {
        // Without a context the images go under the system temporary folder instead of the app's
        // cache.
        val base = context?.cacheDir ?: File(System.getProperty("java.io.tmpdir"))
        return File(base, "svga/$key").apply { mkdirs() }
    }

    /** The movie in bytes, or null when they are neither a 1.x zip nor a 2.x deflated movie. */
    internal fun decode(bytes: ByteArray, key: String): SVGAVideoEntity? = try {
        // A zip starts with the bytes P and K, which mark a 1.x movie. 0x78 is the usual first
        // byte of a zlib stream, which marks a 2.x one. Any other start, or any exception while
        // decoding, gives null.
        when {
            bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte() -> decodeZip(bytes, key)
            bytes.isNotEmpty() && bytes[0] == 0x78.toByte() -> decodeMovieEntity(inflate(bytes), key)
            else -> null
        }
    } catch (e: Exception) {
        null
    }

    /**
     * Writes every image entry into the movie's folder and keeps movie.spec as text; without
     * movie.spec the result is null.
     */
    private fun decodeZip(bytes: ByteArray, key: String): SVGAVideoEntity? {
        val dir = movieDir(key)
        var spec: String? = null
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                // Only the entry's last name part is used, and entries that name a folder or
                // contain .. are skipped, so each file lands directly in the folder.
                val name = File(entry.name).name
                if (entry.isDirectory || entry.name.contains("..")) continue
                val data = zip.readBytes()
                if (name == "movie.spec") spec = String(data) else File(dir, name).writeBytes(data)
            }
        }
        return spec?.let { SVGAVideoEntity(JSONObject(it), dir) }
    }

    private fun inflate(bytes: ByteArray): ByteArray {
        val inflater = Inflater()
        inflater.setInput(bytes)
        val out = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        try {
            while (!inflater.finished()) {
                val count = inflater.inflate(buffer)
                // No output while more input or a dictionary is needed means the stream ended
                // early; what was inflated so far is returned.
                if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) break
                out.write(buffer, 0, count)
            }
        } finally {
            // The inflater's native memory is freed even when inflating throws.
            inflater.end()
        }
        return out.toByteArray()
    }

    /** MovieEntity: params = 2 (viewBoxWidth 1, viewBoxHeight 2, fps 3, frames 4), images = 3. */
    private fun decodeMovieEntity(bytes: ByteArray, key: String): SVGAVideoEntity {
        // Builds JSON shaped like a 1.x spec: a movie object holding the viewBox width and height,
        // fps and frames.
        val viewBox = JSONObject()
        val movie = JSONObject().put("viewBox", viewBox)
        val images = HashMap<String, ByteArray>()
        val input = CodedInputStream.newInstance(bytes)
        while (true) {
            val tag = input.readTag()
            if (tag == 0) break
            when (WireFormat.getTagFieldNumber(tag)) {
                2 -> {
                    // The params message is read as a nested byte array, and fields other than 1
                    // to 4 are skipped.
                    val params = CodedInputStream.newInstance(input.readByteArray())
                    while (true) {
                        val paramTag = params.readTag()
                        if (paramTag == 0) break
                        when (WireFormat.getTagFieldNumber(paramTag)) {
                            1 -> viewBox.put("width", params.readFloat().toDouble())
                            2 -> viewBox.put("height", params.readFloat().toDouble())
                            3 -> movie.put("fps", params.readInt32())
                            4 -> movie.put("frames", params.readInt32())
                            else -> params.skipField(paramTag)
                        }
                    }
                }
                3 -> {
                    val entry = CodedInputStream.newInstance(input.readByteArray())
                    var name: String? = null
                    var data: ByteArray? = null
                    while (true) {
                        val entryTag = entry.readTag()
                        if (entryTag == 0) break
                        when (WireFormat.getTagFieldNumber(entryTag)) {
                            1 -> name = entry.readString()
                            2 -> data = entry.readByteArray()
                            else -> entry.skipField(entryTag)
                        }
                    }
                    // An image entry is kept only when it has both its name and its bytes; a later
                    // entry with the same name replaces an earlier one.
                    if (name != null && data != null) images[name] = data
                }
                else -> input.skipField(tag)
            }
        }
        return SVGAVideoEntity(JSONObject().put("movie", movie), movieDir(key), images)
    }

    companion object {
        /**
         * All parsers share one cached thread pool for reading, downloading and decoding, and one
         * main-thread handler for results.
         */
        private val executor = Executors.newCachedThreadPool()
        private val mainHandler = Handler(Looper.getMainLooper())
        /**
         * The shared parser has no context until init is called on it, so its asset decodes report
         * onError before that.
         */
        private val shared = SVGAParser(null)

        @JvmStatic
        fun shareParser(): SVGAParser = shared
    }
}
