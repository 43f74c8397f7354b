/*
 * Keeps one shared wheel-game dialog and its MultiWheelDialogLayout across repeated shows. show
 * reuses the existing layout when there is one: it detaches the layout from its old parent, points
 * it at the new activity, and wraps it in a new centered dialog. The dismiss listener decides
 * whether the layout is kept for the next show. updateWheel forwards game responses to whatever
 * layout is held, even while no dialog is open.
 */
package com.prilelor.livevoice.utils.game

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.ViewGroup
import com.prilelor.apisdk.utils.Utils
import com.prilelor.livevoice.net.message.RmGameResponse
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.gameview.wheel.MultiWheelDialogLayout
import res.RDrawable

class WheelGameManager {
    private var dialog: Dialog? = null
    private var wheelLayout: MultiWheelDialogLayout? = null
    /**
     * Set true by show and false only by the dismiss listener, so it tracks the dialog rather than
     * the layout.
     */
    private var isShowing = false

    fun dismissWheel() {
        // Marking the game destroyed before dismissing makes the dismiss listener drop the layout
        // instead of keeping it.
        wheelLayout?.setIsDestroyGame(true)
        dialog?.dismiss()
    }

    fun isShowing(): Boolean {
        return isShowing
    }

    fun getWheelLayout(): MultiWheelDialogLayout? {
        return wheelLayout
    }

    fun show(activity: Activity) {
        if (activity.isFinishing) {
            return
        }
        if (wheelLayout == null) {
            Utils.logD("WheelGameDebug", "Init WheelView")
            wheelLayout = MultiWheelDialogLayout(activity)
        } else {
            Utils.logD("WheelGameDebug", "Already have WheelView")
            // A reused layout is still inside the previous dialog's container, which must release
            // it before it goes into a new dialog.
            wheelLayout?.parent?.let {
                (it as ViewGroup).removeAllViews()
            }
            wheelLayout?.setActivity(activity)
        }
        dialog = DialogHelper.createCenteredDialog(activity, wheelLayout, 320, 0)
        wheelLayout?.setParentDialog(dialog)
        dialog?.setOnDismissListener {
            onWheelDialogDismissed(it)
        }
        dialog?.window?.setBackgroundDrawableResource(RDrawable.wheel_dialog_bg)
        dialog?.show()
        isShowing = true
    }

    // Release the layout once its game was destroyed or it has no sequence id
    private fun onWheelDialogDismissed(dialogInterface: DialogInterface) {
        if (wheelLayout?.getIsDestroyGame() == true) {
            wheelLayout = null
        } else if (wheelLayout?.getSeqId() == -1L) {
            wheelLayout = null
        }
        isShowing = false
    }

    fun clearWheelLayout() {
        wheelLayout = null
    }

    /**
     * Responses are dropped when no layout is held.
     */
    fun updateWheel(message: RmGameResponse) {
        wheelLayout?.onGameResponse(message)
    }

    companion object {
        private var instance: WheelGameManager? = null

        /**
         * Created on the first call and never replaced; clearWheelLayout drops only the layout,
         * not the instance.
         */
        fun getInstance(): WheelGameManager {
            if (instance == null) {
                instance = WheelGameManager()
            }
            return instance!!
        }
    }
}
