/*
 * Hides the guide tip view under the root, then opens a new highlight over the send button's text,
 * with the bottom indicator as the tips view. Dismissing that highlight reports the given step and
 * finishes guide step 1.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity
import com.prilelor.livevoice.ui.view.common.IndicatorBottomView
import com.prilelor.uikit.view.highlightpro.HighlightPro
import com.prilelor.uikit.view.highlightpro.parameter.Constraints
import app.res.IdRes

class SendButtonGuideAction(
    val rootView: View,val activity: LiveVoiceRoomActivity,
    val sendBtnView: View,
    val indicatorBottom:IndicatorBottomView,
    val list: List<Constraints>?,val step:Int
):Function0<Unit>
{
    override fun invoke() {
        rootView.findViewById<View>(IdRes.guide_tip_view).visibility = View.GONE
        val subPro = HighlightPro.with(activity)
        subPro
            .setHighlightParameter(
                SendButtonHighlightParameterProvider(
                    sendBtnView, indicatorBottom, list)
            )
            .enableHighlight(true)
            .setTargetClickListener({
                // The real button's click runs before dismiss, so its handling happens before the
                // dismiss report is sent.
                sendBtnView.performClick()
                subPro.dismiss()
            }, sendBtnView)
            .setOnDismissCallback(DismissStep1ReportAction(step, activity))
            .show()

    }
}
