/*
 * Stand-in for HighlightPro's description of one guide step: the view to highlight and the tip
 * view to show beside it.
 */
package com.prilelor.uikit.view.highlightpro.parameter

import android.view.View
import android.view.animation.Animation
import com.prilelor.uikit.view.highlightpro.shape.HighlightShape

class HighlightParameter private constructor(
    val highlightView: View?,
    val highlightViewId: Int,
    val tipsView: View?,
    val tipsViewId: Int,
    val constraints: List<Constraints>?,
    val marginOffset: MarginOffset?,
    val shape: HighlightShape?,
    val tipViewDisplayAnimation: Animation?
) {
    class Builder {
        private var highlightView: View? = null
        private var highlightViewId = 0
        private var tipsView: View? = null
        private var tipsViewId = 0
        private var constraints: List<Constraints>? = null
        private var marginOffset: MarginOffset? = null
        private var shape: HighlightShape? = null
        private var animation: Animation? = null

        fun setHighlightView(view: View?) = apply { highlightView = view }
        fun setHighlightViewId(id: Int) = apply { highlightViewId = id }
        fun setTipsView(view: View?) = apply { tipsView = view }
        fun setTipsViewId(id: Int) = apply { tipsViewId = id }
        fun setConstraints(list: List<Constraints>?) = apply { constraints = list }
        fun setMarginOffset(offset: MarginOffset) = apply { marginOffset = offset }
        fun setHighlightShape(highlightShape: HighlightShape) = apply { shape = highlightShape }
        fun setTipViewDisplayAnimation(anim: Animation) = apply { animation = anim }

        fun build() = HighlightParameter(highlightView, highlightViewId, tipsView, tipsViewId,
            constraints, marginOffset, shape, animation)
    }
}
