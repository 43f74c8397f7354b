/*
 * Plays an animation or image whose kind is chosen from its path. A path containing ".svga" goes
 * to an SVGA view, one ending in ".mp4" to an AnimView, and one ending in ".pag" to a PAGView. Any
 * other path shows a center-cropped Glide image, but only when not loading from disk cache. Each
 * `load` clears the current child views first, so only one player is shown at a time. The SVGA and
 * mp4 paths report to `listener` themselves, while the PAG path passes the listener on to
 * PagAnimLoader.
 */
package com.prilelor.livevoice.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.res.R
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.PagAnimLoader
import com.prilelor.livevoice.utils.SvgaUtils
import com.prilelor.livevoice.utils.gift.AnimFileUtils
import com.prilelor.uikit.animplayer.AnimView
import com.prilelor.uikit.svgaplayer.SVGADrawable
import com.prilelor.uikit.svgaplayer.SVGAImageView
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity
import java.io.File
import org.libpag.PAGView

class SPAView : RelativeLayout {

    var filePath: String? = null
    var animType: String? = null
    /**
     * Negative one is the default when neither XML nor a caller supplies a count; it is handed
     * unchanged to each player.
     */
    var loopCount: Int = -1
    var svgaImageView: SVGAImageView? = null
    var vapView: AnimView? = null
    var pagView: PAGView? = null
    var listener: LoadListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { initAttrs(attrs) }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { initAttrs(attrs) }

    /**
     * Reads `spaPath` and `spaLoop` from XML. When a path is present, loading starts at inflation
     * with disk cache on, using the loop count read just before.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SPAView)
            filePath = typedArray.getString(R.styleable.SPAView_spaPath)
            loopCount = typedArray.getInt(R.styleable.SPAView_spaLoop, -1)
            filePath?.let { loadFile(it) }
            typedArray.recycle()
        }
    }

    private fun getParams(): LayoutParams {
        val params = LayoutParams(LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT)
        params.addRule(CENTER_IN_PARENT)
        return params
    }

    fun load(path: String?, isDiskCache: Boolean, loop: Int) {
        this.filePath = path
        this.loopCount = loop
        // Matching differs by type: "a.svga?x=1" counts as svga because only `contains` is
        // checked, but "a.mp4?x=1" falls through to the image case. A null path always reaches the
        // else branch.
        this.animType = when {
            path?.contains(".svga") == true -> "svga"
            path?.endsWith(".mp4") == true -> "mp4"
            path?.endsWith(".pag") == true -> "pag"
            else -> null
        }
        removeAllViews()
        when (this.animType) {
            "svga" -> loadSvga(isDiskCache)
            "mp4" -> loadMp4(isDiskCache)
            "pag" -> loadPag(isDiskCache)
            else -> {
                // With disk cache on, an unrecognized path adds no view at all, so the view stays
                // empty and no listener call is made.
                if (!isDiskCache) {
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    addView(imageView, getParams())
                    GlideImageLoader.loadFallbackView(context, filePath, imageView)
                }
            }
        }
    }

    /**
     * Keeps the current `loopCount`, which the XML attribute may have set.
     */
    fun loadFile(path: String?) {
        load(path, true, loopCount)
    }

    private fun loadSvga(isDiskCache: Boolean) {
        this.svgaImageView = SVGAImageView(context).apply {
            loops = loopCount
            addView(this, getParams())
        }
        // Playback starts only once SvgaUtils returns a drawable. A failure leaves the empty SVGA
        // view in place and only tells the listener.
        SvgaUtils.loadSvga(context, filePath, isDiskCache, object : SvgaUtils.LoadListener {
            override fun loadFinished(svgaVideoEntity: SVGAVideoEntity, svgaDrawable: SVGADrawable) {
                svgaImageView?.setImageDrawable(svgaDrawable)
                svgaImageView?.startAnimation()
                listener?.loadFinished()
            }

            override fun loadFailed() {
                listener?.loadFailed()
            }
        })
    }

    private fun loadMp4(isDiskCache: Boolean) {
        val view = AnimView(context)
        vapView = view
        vapView?.let {
            it.setLoop(loopCount)
            addView(it, getParams())
        }
        // With a null path an empty AnimView is added, and neither listener callback is ever made.
        filePath?.let { path ->
            AnimFileUtils.loadGift(context, path, isDiskCache, object : AnimFileUtils.GiftLoadListener {
                override fun loadSuccess(file: File) {
                    vapView?.startPlay(file)
                    listener?.loadFinished()
                }

                override fun loadFailed(result: String) {
                    listener?.loadFailed()
                }
            })
        }
    }

    /**
     * The PAG loader gets the loop count and listener directly, so how callbacks are made depends
     * on that loader.
     */
    private fun loadPag(isDiskCache: Boolean) {
        pagView = PAGView(context).apply { addView(this, getParams()) }
        PagAnimLoader.playAuto(context, pagView, filePath, isDiskCache, loopCount, listener)
    }

    /**
     * The listener is set before loading so callbacks from this load reach it. Disk cache is off,
     * so unrecognized paths fall back to an image.
     */
    fun loadWithListener(fileName: String?, li: LoadListener) {
        this.listener = li
        load(fileName, false, loopCount)
    }

    interface LoadListener {
        fun loadFinished()
        fun loadFailed()
    }
}
