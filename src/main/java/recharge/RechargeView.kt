package recharge

import android.app.Activity
import com.prilelor.livevoice.net.message.NtConfig
import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView
import com.prilelor.livevoice.utils.DialogManager

/**
 * The bottom recharge panel that web pages open (BaseJsBridge): the app's BottomRechargeView,
 * reporting to a Callback.
 */
class RechargeView(activity: Activity?, config: NtConfig?, startTime: Long, totalDiamonds: Long,
                   dialog: DialogManager, callback: Callback) :
    BottomRechargeView(activity, config, null, startTime, totalDiamonds.toInt(), dialog,
        object : RechargeCallback {
            override fun success(diamondCount: Int, transType: Int) {
                callback.success(diamondCount.toLong(), transType.toLong())
            }

            override fun failed() {
                callback.failed()
            }
        }) {

    abstract class Callback {
        abstract fun success(value: Long, amount: Long)
        abstract fun failed()
        /** An action the panel would open; true when the host opened it. */
        open fun interrupt(action: String?): Boolean = false
    }

    /** The panel goes away: its billing connection is closed. */
    fun dismiss() {
        release()
    }
}
