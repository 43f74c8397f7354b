/*
 * Builds highlight settings for the gift panel's tab view, which is read from the Ref each time
 * invoke runs. The indicator is the tips view and the given constraints are passed on, with no
 * shape or offset set.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity
import com.prilelor.livevoice.ui.view.common.IndicatorView
import com.prilelor.livevoice.ui.view.roombase.GiftPanelView
import com.prilelor.uikit.view.highlightpro.parameter.Constraints
import com.prilelor.uikit.view.highlightpro.parameter.HighlightParameter
import kotlin.jvm.internal.Ref

class TabHighlightParameterProvider(
    val panelRef: Ref.ObjectRef<GiftPanelView>,
    val activity: LiveVoiceRoomActivity,
    val indicator: IndicatorView,
    val list: List<Constraints>?
) : Function0<HighlightParameter>{
    override fun invoke(): HighlightParameter {
        // If no panel is set yet, or getTabView gives null, a new placeholder View is used, so the
        // builder is always given a view.
        val provider = if(panelRef.element==null){
            View(activity)
        }else{
            panelRef.element?.getTabView() ?: View(activity)
        }
        return HighlightParameter.Builder()
                    .setHighlightView(provider)
                    .setTipsView(indicator)
                    .setConstraints(list)
                    .build()
    }
}
