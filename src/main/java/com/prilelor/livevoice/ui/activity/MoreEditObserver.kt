/*
 * Handles the reply to a room edit request. If the activity is still alive and the reply carries a
 * message, a code of 200 rewrites the current room as a NORMAL room in RoomManager and updates the
 * header hint. The message is toasted whatever the code. Errors, subscription and completion are
 * ignored.
 */
package com.prilelor.livevoice.ui.activity

import android.text.TextUtils
import android.view.View
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.net.message.NtVoiceRoom
import com.prilelor.livevoice.net.message.NtVoiceRoomType
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.ToastUtils
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MoreEditObserver(private val activity: LiveVoiceRoomActivity) : Observer<Gson_Result<Any>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(result: Gson_Result<Any>) {
        if (activity.isFinishing) return
        // An empty message skips everything, including the room update, even when the code is 200.
        if (!TextUtils.isEmpty(result.message)) {
            if (result.code == 200) {
                val room = NtVoiceRoom.newBuilder()
                    .mergeFrom(RoomManager.getInstance().currentRoom)
                    .setRoomType(NtVoiceRoomType.NORMAL)
                    .build()
                RoomManager.getInstance().setCurrentRoom(room)
                // The number is read from the room just built, so it reflects the NORMAL type set
                // above; 1 hides the hint, 2 shows it, and other values leave it unchanged.
                when (room.roomType?.number) {
                    1 -> {
                        activity.binding.includedHeader.hintView.visibility = View.GONE
                    }
                    2 -> {
                        activity.binding.includedHeader.hintView.visibility = View.VISIBLE
                    }
                }
            }
            ToastUtils.show(activity.applicationContext, result.message)
        }
    }

    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}
