/*
 * Dialog click handler. On the positive button it asks the server to set the current room's cinema
 * state to the opposite of isCinema, then toasts any message in the reply.
 */
package com.prilelor.livevoice.ui.activity

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.text.TextUtils
import com.prilelor.livevoice.model.game.GameApiImpl
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.ToastUtils
import kotlin.jvm.internal.Ref.BooleanRef

class CinemaToggleClickListener(
    private val isCinema: BooleanRef,
    private val activity: LiveVoiceRoomActivity
) : DialogInterface.OnClickListener {

    @SuppressLint("CheckResult")
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any other button closes the dialog without a request.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            val start = GameApiImpl.get()
                .controlCinemaState(RoomManager.getInstance().currentRoom.id, !isCinema.element)
            // The returned subscription is not kept, which the CheckResult suppression covers;
            // errors only print a stack trace.
            start.subscribe({
                if (!TextUtils.isEmpty(it?.message)) {
                    ToastUtils.show(activity, it?.message)
                }
            }, { it.printStackTrace() })
        }
    }
}
