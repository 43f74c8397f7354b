/*
 * Builds, each time it is invoked, the settings for a circular spotlight over the room header's
 * highlight view. The indicator is used as the tips view, and the given constraints place it.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity
import com.prilelor.livevoice.ui.view.common.IndicatorView
import com.prilelor.uikit.view.highlightpro.parameter.Constraints
import com.prilelor.uikit.view.highlightpro.parameter.HighlightParameter
import com.prilelor.uikit.view.highlightpro.parameter.MarginOffset
import com.prilelor.uikit.view.highlightpro.shape.CircleShape
import app.ui.binding.RoomBinding
import kotlin.jvm.internal.Ref

class CircleHighlightParameterProvider(
    val bindingRef: Ref.ObjectRef<RoomBinding>,
    val activity: LiveVoiceRoomActivity,
    val indicator: IndicatorView,
    val list: List<Constraints>
) : Function0<HighlightParameter> {


    override fun invoke(): HighlightParameter {

        // If the header binding has no highlightView, a new View is created and used instead, so
        // the builder is always given a view.
        return HighlightParameter.Builder()
            .setHighlightView(
                bindingRef.element.headerBinding.highlightView ?: View(activity)
            )
            .setMarginOffset(
                MarginOffset(
                    -(ScreenUtils2.dpToPx(
                        activity.applicationContext,
                        132f
                    )/2), 0, 0, 0
                )
            )
            .setHighlightShape(CircleShape())
            .setTipsView(indicator)
            .setConstraints(list)
            .build()
    }
}
