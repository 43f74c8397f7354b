/*
 * Runs when the share-by-IM dialog is confirmed. It reports the confirmation, asks the server to
 * invite fans to the current room, and turns the reply into a toast. Code 200 shows the
 * live_start_invite string, and any other code shows the server message only if it is non-empty.
 */
package com.prilelor.livevoice.ui.activity

import android.text.TextUtils
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.common.CommonLiveApiImpl
import com.prilelor.livevoice.model.useage.UsageApiImpl
import com.prilelor.livevoice.utils.AccountManager
import com.prilelor.livevoice.utils.AccountUtils
import com.prilelor.livevoice.utils.ToastUtils as ToastUtil
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import live.voice.app.R

internal class ShareRoomInviteRunnable(private val listener: ShareRoomClickListener) : Runnable {
    override fun run() {
        UsageApiImpl.get().report(listener.activity.applicationContext, "event_live_share_room_by_push_dialog_confirm_click", "")
        // The room is read from AccountManager at confirm time, so it is the room that is current
        // then.
        val room = AccountManager.get().currentRoom
        CommonLiveApiImpl.getInviteFans(room.id, AccountUtils.get(listener.activity.applicationContext))
                .subscribe(object : Observer<Gson_Result<Any>> {

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(result: Gson_Result<Any>) {
                        // A reply that arrives after the activity starts finishing is dropped
                        // without a toast.
                        if (listener.activity.isFinishing)
                            return

                        if (result.code == 200) {
                            ToastUtil.show(listener.activity.applicationContext, listener.activity.getString(R.string.live_start_invite))
                        } else {
                            if (!TextUtils.isEmpty(result.message)) {
                                ToastUtil.show(listener.activity.applicationContext, result.message)
                            }
                        }
                    }

                    // Request errors are ignored, so a failed invite shows nothing.
                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                    }

                })
    }
}
