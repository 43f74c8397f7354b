/*
 * Runs when the fourth guide step is dismissed. It reports the constructor's step with status 1 as
 * a JSON usage event, hides the activity's indicator, and then marks guide step 4 finished,
 * whatever step was reported.
 */
package com.prilelor.livevoice.utils

import com.google.gson.Gson
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity

class ReportGiftIndicatorStep4(var step: Int, var activity: LiveVoiceRoomActivity) : Function0<Unit>
{
    override fun invoke() {
        val map = HashMap<String,String>()
        map["step"] = "$step"
        map["status"] = "1"
        UsageApiImpl.get().report(activity.applicationContext,"event_gift_newcomer_indicator",Gson().toJson(map))
        activity.setDisplayIndicator(false)
        RoomCommandSender.finishSgpGuideStep(4)
    }
}
