/*
 * Handles the reply to the set-password request started by MoreEditClickListener. On code 200 it
 * rebuilds the current room with type NORMAL, stores the room back in RoomManager, and syncs the
 * lock icon. A non-empty message is shown as a toast whatever the code, and errors produce no
 * feedback.
 */
package com.prilelor.livevoice.ui.activity

import android.text.TextUtils
import android.view.View
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.net.message.NtVoiceRoom
import com.prilelor.livevoice.net.message.NtVoiceRoomType
import com.prilelor.livevoice.utils.RoomManager
import com.prilelor.livevoice.utils.ToastUtils as ToastUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import live.voice.app.R

class MoreEditPasswordObserver internal constructor(private val listener: MoreEditClickListener) : Observer<Gson_Result<Any>> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(result: Gson_Result<Any>) {
        // Once the activity is finishing, a late reply does no UI work.
        if (listener.activity.isFinishing)
            return
        // An empty message skips everything, including the room update on code 200.
        if (!TextUtils.isEmpty(result.message)) {

            if (result.code == 200) {
                val build = NtVoiceRoom.newBuilder().mergeFrom(RoomManager.getInstance().currentRoom).setRoomType(NtVoiceRoomType.NORMAL).build()
                RoomManager.getInstance().currentRoom = build
                // The type was just set to NORMAL, so which icon branch runs depends on NORMAL's
                // number in NtVoiceRoomType.
                if (build.roomType.number == 1) {
                    val actionBar = listener.activity.mActionBar
                    val iconView = actionBar?.findViewById<View>(R.id.lock_icon)
                    iconView?.visibility = View.GONE
                } else if (build.roomType.number == 2) {
                    val actionBar = listener.activity.mActionBar
                    val iconView = actionBar?.findViewById<View>(R.id.lock_icon)
                    iconView?.visibility = View.VISIBLE

                }
            }
            ToastUtil.show(listener.activity.applicationContext, result.message)

        }
    }

    override fun onError(e: Throwable) {


    }

    override fun onComplete() {
    }
}
