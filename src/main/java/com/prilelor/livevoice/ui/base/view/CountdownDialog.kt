/*
 * Shows a centered dialog that the user cannot cancel or close by tapping outside, with a label
 * that counts up once per second until the dialog is dismissed. A single shared instance is kept
 * in the companion. `show` dismisses any earlier dialog and stops its timer before building a new
 * one. Tapping the OK view sends a game-match request built from the latest `show` arguments, then
 * dismisses the dialog, and the dismiss listener stops the timer.
 */
package com.prilelor.livevoice.ui.base.view

import android.app.Activity
import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import app.res.R
import com.prilelor.livevoice.utils.GlideImageLoader
import com.prilelor.livevoice.utils.RoomCommandSender
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CountdownDialog {
    companion object {
        var instance: CountdownDialog? = null

        /**
         * Builds the instance on the first call and returns that same object afterwards, unless
         * `instance` is reassigned from outside.
         */
        fun getOrCreate(): CountdownDialog {
            if (instance == null) {
                instance = CountdownDialog()
            }
            return instance!!
        }
    }

    private var dialog: Dialog? = null
    private var timer: Timer? = null

    /**
     * Stored on each `show` so the OK click listener reads the values from the most recent call.
     */
    private var sourceType = 0
    private var sourceTag = ""

    /**
     * Ends the dialog and its timer together; calling it when nothing was shown does nothing
     * because both fields are null.
     */
    fun close() {
        dialog?.dismiss()
        timer?.cancel()
    }


    fun show(activity: Activity, sourceType: Int, sourceTag: String) {
        if (activity.isFinishing) {
            return
        }
        this.sourceType = sourceType
        this.sourceTag = sourceTag
        // Dismissing the old dialog and cancelling its timer first means only one counter updates
        // the screen at a time.
        try {
            dialog?.dismiss()
        } catch (e: Throwable) {
            return
        }
        timer?.cancel()
        // Counter shared with the timer task; it starts at 0 for every new dialog.
        val i = Ref.IntRef()
        val dialogView = activity.layoutInflater.inflate(R.layout.layout_countdown, null)
        dialog = DialogHelper.createCenteredDialog(activity, dialogView, 286, 0)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_black_radius_12)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // If showing fails, the method returns before any timer is created, so no ticks run for a
        // dialog that is not on screen.
        try {
            dialog?.show()
        } catch (e: Throwable) {
            return
        }
        val tv_ok = dialogView.findViewById<TextView>(R.id.tv_ok)
        val tv_time = dialogView.findViewById<TextView>(R.id.tv_time)
        val v_avatar = dialogView.findViewById<ImageView>(R.id.v_avatar)
        GlideImageLoader.loadResourceView(activity, R.drawable.bg_home_bottom, v_avatar)
        timer = Timer()
        // No initial delay and a 1000 ms period: the label shows 0 at once, then 1 after a second,
        // 2 after two seconds, and so on.
        timer?.schedule(CountdownTask(activity, tv_time, i), 0, 1000)
        // This runs on every dismissal, including the one from the OK click, so the timer never
        // outlives the dialog.
        dialog?.setOnDismissListener {
            timer?.cancel()
        }
        tv_ok.setOnClickListener {
            RoomCommandSender.requestGameMatch(this.sourceType, 1, this.sourceTag)
            try {
                dialog?.dismiss()
            } catch (e: Throwable) {
                // a failed dismiss is ignored
            }
        }

    }

    /**
     * Runs on the Timer's background thread, so each tick posts its view update to the UI thread.
     */
    class CountdownTask(
        private val activity: Activity,
        private val tv_time: TextView,
        private val i: Ref.IntRef
    ) : TimerTask() {
        override fun run() {
            activity.runOnUiThread {
                // The post-increment shows the current value and then raises it, so the first tick
                // shows 0.
                tv_time.text = "${i.element++} ${activity.getString(R.string.volume)}"
            }
        }
    }
}
