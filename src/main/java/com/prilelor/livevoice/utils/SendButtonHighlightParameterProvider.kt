/*
 * Supplies highlight settings for the view with the send_text id inside the send button. The
 * bottom indicator is the tips view, and the given constraints are passed through. The lookup is
 * repeated each time invoke runs.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.livevoice.ui.view.common.IndicatorBottomView
import com.prilelor.uikit.view.highlightpro.parameter.Constraints
import com.prilelor.uikit.view.highlightpro.parameter.HighlightParameter
import app.res.IdRes

class SendButtonHighlightParameterProvider(
    val sendBtnView: View,
    val indicatorBottom: IndicatorBottomView,
    val list: List<Constraints>?
    ): Function0<HighlightParameter>
{
    override fun invoke(): HighlightParameter {
        return HighlightParameter.Builder()
            .setHighlightView(sendBtnView.findViewById(IdRes.send_text))
            .setTipsView(indicatorBottom)
            .setConstraints(list)
            .build()
    }
}
