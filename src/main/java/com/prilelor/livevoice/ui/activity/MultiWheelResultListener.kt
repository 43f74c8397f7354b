/*
 * For a non-null area, it passes the area and count to the activity's win-or-lost display at once.
 * It also has the wheel show the area 500 ms later. A null area is ignored.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.net.message.NtGameCosWheelArea
import com.prilelor.livevoice.ui.view.gameview.wheel.MultiWheelView
import live.voice.app.R

internal class MultiWheelResultListener(val activity: WheelLiveRoomActivity) : MultiWheelView.WheelResultListener {
    override fun value(area: NtGameCosWheelArea?, count: Int) {

        if (area != null) {
            val multiWheelView = activity.findViewById<MultiWheelView>(R.id.multiView)
            multiWheelView.postDelayed(MultiWheelAreaRunnable(this, area), 500)
            activity.displayWinOrLostArea(area, false, count)
        }
    }

}
