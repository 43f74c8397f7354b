/*
 * Hides the activity's indicator, then marks guide step 5 finished, with no usage report.
 */
package com.prilelor.livevoice.utils

import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity

class HideIndicatorAction(
    var activity: LiveVoiceRoomActivity
):Function0<Unit>
{
    override fun invoke() {
        activity.setDisplayIndicator(false)
        RoomCommandSender.finishSgpGuideStep(5)
    }
}
