/*
 * Builds highlight settings for the target view inside the red-point menu, which is read from the
 * Ref when invoke runs. The spotlight is shifted by a margin derived from 215dp and a quarter of
 * the cached screen width, and the indicator and constraints are passed on.
 */
package com.prilelor.livevoice.utils

import android.view.View
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity
import com.prilelor.livevoice.ui.view.common.IndicatorView
import com.prilelor.livevoice.ui.view.roombase.RedPointMenuView
import com.prilelor.uikit.view.highlightpro.parameter.Constraints
import com.prilelor.uikit.view.highlightpro.parameter.HighlightParameter
import com.prilelor.uikit.view.highlightpro.parameter.MarginOffset
import app.res.IdRes
import kotlin.jvm.internal.Ref

class OffsetHighlightParameterProvider(
    val menuRef: Ref.ObjectRef<RedPointMenuView>,val activity: LiveVoiceRoomActivity,
    val indicator: IndicatorView,
    val list: List<Constraints>?
)
    : Function0<HighlightParameter>
{
    override fun invoke(): HighlightParameter {
        // If no menu is set yet, or the menu has no view with menu_target_view, a new placeholder
        // View is highlighted instead.
        val provider =if(menuRef.element==null){
            View(activity)
        }else{
            menuRef.element?.findViewById<View>(IdRes.menu_target_view)?: View(activity)
        }
        return HighlightParameter.Builder()
            .setHighlightView(provider)
            .setMarginOffset(
                MarginOffset(
                    -(ScreenUtils2.dpToPx(
                        activity.applicationContext,
                        215f
                    ) - ScreenUtils2.getCachedWidth(activity.applicationContext) / 4)/2, 0, 0, 0
                )
            )
            .setTipsView(indicator)
            .setConstraints(list)
            .build()
    }

}
