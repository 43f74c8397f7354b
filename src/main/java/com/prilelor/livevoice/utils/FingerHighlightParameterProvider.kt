/*
 * Supplies highlight settings that spotlight the given finger view, with the indicator as the tips
 * view. No shape or margin offset is set, and the constraint list is passed through even when it
 * is null.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.livevoice.ui.view.common.IndicatorView
import com.prilelor.uikit.view.highlightpro.parameter.Constraints
import com.prilelor.uikit.view.highlightpro.parameter.HighlightParameter

class FingerHighlightParameterProvider (
    val fingerView: View,
    val tipsView: IndicatorView,
    val list: List<Constraints>?
) : Function0<HighlightParameter> {
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder()
            .setHighlightView(
                fingerView
            )
            .setTipsView(tipsView)
            .setConstraints(list)
            .build()
    }

}
