/*
 * When the countdown finishes, the timer opens a recharge dialog for the activity's lucky-recharge
 * offer. It picks a Google billing dialog when channelType is 1 and a web dialog otherwise. Only
 * the web dialog gets a copy of the offer whose remaining seconds are cut by the time spent in the
 * room since mEnterRoomStartTime. A null offer shows nothing, and ticks are ignored.
 */
package com.prilelor.livevoice.ui.activity

import android.os.CountDownTimer

import com.prilelor.livevoice.model.billing.BillingWindowManager
import com.prilelor.livevoice.net.message.NtLuckyRecharge
import com.prilelor.livevoice.utils.DialogUtils

class StartCountDownToPopRechargeTimer(private val activity: WheelLiveRoomActivity, private val luckyRecharge: NtLuckyRecharge?, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        if (luckyRecharge != null) {
            // Milliseconds since entering the room, integer-divided to whole seconds, so 7,900 ms
            // gives 7.
            val diff = (System.currentTimeMillis() - activity.mEnterRoomStartTime) / 1000
            val beginTimeLeftS = diff.toInt()
            // With remainingSeconds 300 and 7 seconds elapsed this gives 293; it goes negative
            // once elapsed time exceeds the offer's remainder.
            val nowTimeLeftS = luckyRecharge.remainingSeconds - beginTimeLeftS

            val timeLeftInfo = NtLuckyRecharge.newBuilder()
                .mergeFrom(luckyRecharge)
                .setRemainingSeconds(nowTimeLeftS)
                .build()

            // This branch passes the offer's unadjusted remainingSeconds and never uses
            // timeLeftInfo.
            if (luckyRecharge.channelType == 1) {
                BillingWindowManager(
                    activity,
                    luckyRecharge.product.id,
                    luckyRecharge.posterUrl, luckyRecharge.product.multiplyPrice,
                    luckyRecharge.remainingSeconds.toLong()
                ).showGoogleRechargeDialog(
                    null,
                    luckyRecharge.luckyBizType.toString(), "live_room_count_down"
                )
                DialogUtils.onRechargeDialogShown()
            } else {
                BillingWindowManager(
                    activity,
                    timeLeftInfo
                ).showWebRechargeDialog(null, "live_room_count_down")
                DialogUtils.onRechargeDialogShown()
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
    }

}
