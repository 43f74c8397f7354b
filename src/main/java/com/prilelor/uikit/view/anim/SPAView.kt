/*
 * Hosts one animation or image child chosen by the file extension of a path, which comes from
 * either the filePath layout attribute or initAnim. initAnim maps the extension to a type, and
 * addAnimView then clears existing children and adds one full-size, centered view of that type.
 * The new child is reachable through the matching public field. loopCount must be set before
 * initAnim, because it is read only when the SVGA and MP4 children are created.
 */
package com.prilelor.uikit.view.anim

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.prilelor.uikit.R
import com.prilelor.uikit.animplayer.AnimView
import com.prilelor.uikit.svgaplayer.SVGAImageView
import org.libpag.PAGView

class SPAView : RelativeLayout {
    var imageView: ImageView? = null
    var svgaImageView: SVGAImageView? = null
    var vapView: AnimView? = null
    var pagView: PAGView? = null

    var filePath: String? = null
    var animType: String? = null
    /**
     * Defaults to -1 both here and when the repeatCount attribute is absent; it is not passed to
     * the PAG or image child.
     */
    var loopCount: Int = -1

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        attrs?.also {
            val typeArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.SPAView)
            typeArray?.let {
                filePath = typeArray.getString(R.styleable.SPAView_filePath)
                loopCount = typeArray.getInt(
                    R.styleable.SPAView_repeatCount,
                    -1
                )
                // A child is built from XML only when the filePath attribute is present; otherwise
                // the layout stays empty until initAnim is called.
                if (filePath != null) {
                    initAnim()
                }
            }
        }
    }

    private fun addAnimView() {
        // Because all children are removed first, repeated initAnim calls replace the child
        // instead of stacking views.
        removeAllViews()
        when (animType) {
            "svga" -> addSvgaImageView()
            "pag" -> addPAGView()
            "mp4" -> addVAPView()
            else -> {
                addImageView()
            }
        }
    }

    private fun addImageView() {
        imageView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        addView(imageView, getParams())
    }

    private fun addSvgaImageView() {
        svgaImageView = SVGAImageView(context).apply {
            loops = loopCount
        }
        addView(svgaImageView, getParams())
    }

    private fun addVAPView() {
        vapView = AnimView(context).apply {
            setLoop(loopCount)
        }
        addView(vapView, getParams())
    }

    private fun addPAGView() {
        pagView = PAGView(context)
        addView(pagView, getParams())
    }

    fun initAnim(filePath: String?) {
        this.filePath = filePath
        initAnim()
    }

    fun initAnim() {
        // The match is case-sensitive on the end of the path, so "a.svga" selects svga, while
        // "a.SVGA" or a null path gives null and falls back to the plain ImageView.
        animType = when {
            filePath?.endsWith(".svga") == true -> "svga"
            filePath?.endsWith(".mp4") == true -> "mp4"
            filePath?.endsWith(".pag") == true -> "pag"
            else -> null
        }
        addAnimView()
    }

    /**
     * Each child gets its own new params object, which fills the parent and centers the child in
     * it.
     */
    private fun getParams(): LayoutParams {
        return LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            addRule(CENTER_IN_PARENT)
        }
    }
}
