/*
 * Stand-in for the HighlightPro guide overlay library (here under the app's package name): a
 * dimmed layer over an activity or a view group that shows a tip view beside a highlighted view.
 * Only the members the app calls.
 */
package com.prilelor.uikit.view.highlightpro

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.prilelor.uikit.view.highlightpro.parameter.Constraints
import com.prilelor.uikit.view.highlightpro.parameter.HighlightParameter

class HighlightPro private constructor(private val container: ViewGroup) {
    private var parameter: (() -> HighlightParameter)? = null
    private var dim = true
    private var targetListener: Runnable? = null
    private var targetView: View? = null
    private var onDismiss: (() -> Unit)? = null
    private var overlay: FrameLayout? = null

    companion object {
        @JvmStatic
        fun with(activity: Activity): HighlightPro =
            HighlightPro(activity.window.decorView as ViewGroup)

        @JvmStatic
        fun with(group: ViewGroup): HighlightPro = HighlightPro(group)
    }

    fun setHighlightParameter(block: () -> HighlightParameter): HighlightPro {
        parameter = block
        return this
    }

    fun enableHighlight(enable: Boolean): HighlightPro {
        dim = enable
        return this
    }

    @JvmOverloads
    fun setTargetClickListener(listener: Runnable, target: View, consume: Boolean = false): HighlightPro {
        targetListener = listener
        targetView = target
        return this
    }

    fun setOnDismissCallback(callback: () -> Unit): HighlightPro {
        onDismiss = callback
        return this
    }

    fun show(): HighlightPro {
        val params = parameter?.invoke() ?: return this
        val layer = FrameLayout(container.context)
        // The layer is one flat color, with no hole around the highlighted view, and the
        // parameter's shape is never read. HighlightPro itself cuts the highlighted area out of
        // the dimmed layer.
        layer.setBackgroundColor(if (dim) Color.argb(0x99, 0, 0, 0) else Color.TRANSPARENT)
        layer.setOnClickListener { dismiss() }
        val highlight = params.highlightView
            ?: if (params.highlightViewId != 0) container.findViewById(params.highlightViewId) else null
        val tips = params.tipsView ?: if (params.tipsViewId != 0)
            View.inflate(container.context, params.tipsViewId, null) else null
        if (tips != null) {
            val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            if (highlight != null) {
                val at = IntArray(2)
                highlight.getLocationInWindow(at)
                // Only TopToBottomOfHighlight changes placement here: with it the tip sits just
                // below the highlight, and with any other constraint or none it sits one highlight
                // height above, no higher than 0. Only marginOffset.start is used. HighlightPro
                // places the tip by each constraint it is given.
                val below = params.constraints?.contains(Constraints.TopToBottomOfHighlight) == true
                lp.leftMargin = at[0] + (params.marginOffset?.start ?: 0)
                lp.topMargin = if (below) at[1] + highlight.height else Math.max(0, at[1] - highlight.height)
            }
            layer.addView(tips, lp)
            params.tipViewDisplayAnimation?.let { tips.startAnimation(it) }
        }
        val target = targetView
        if (target != null) {
            target.setOnClickListener { targetListener?.run() }
        }
        container.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        overlay = layer
        return this
    }

    fun dismiss() {
        val layer = overlay ?: return
        overlay = null
        container.removeView(layer)
        onDismiss?.invoke()
    }
}
