/*
 * Shows one wheel game dialog through a lazily created shared instance, keeping its
 * MultiWheelDialogLayout across shows. Each show builds a fresh dialog around that layout, and the
 * dialog's dismiss listener decides whether the layout is kept for the next show. dismissWheelGame
 * marks the game destroyed, so the next dismissal drops the layout. isShowing follows the dialog,
 * set on show and cleared on dismiss.
 */
package com.prilelor.livevoice.utils.game

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup

import com.prilelor.apisdk.utils.Utils
import com.prilelor.livevoice.net.message.RmGameResponse
import com.prilelor.livevoice.ui.base.view.DialogHelper
import com.prilelor.livevoice.ui.view.gameview.wheel.MultiWheelDialogLayout

import app.res.DrawableRes

class WheelGameDialogManager {
    private var dialog: Dialog? = null
    var isShowing = false
        private set
    var wheelLayout: MultiWheelDialogLayout? = null

    fun dismissWheelGame() {
        wheelLayout?.isDestroyGame = true
        // With no dialog showing, no dismiss listener will run, so the layout is dropped here
        // directly.
        if (dialog?.isShowing != true) {
            wheelLayout = null
        }
        dialog?.dismiss()
    }

    fun clearWheelLayout() {
        wheelLayout = null
    }

    fun updateWheelGame(message: RmGameResponse) {
        wheelLayout?.bindResponse(message)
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
            // A reused layout may still sit in the old dialog's view tree and has to be detached
            // before a new dialog can hold it.
            if (wheelLayout?.parent != null) {
                (wheelLayout?.parent as ViewGroup).removeAllViews()
            }
            wheelLayout?.setActivity(activity)
        }

        dialog = DialogHelper.createCenteredDialog(activity, wheelLayout, 320, 0)
        wheelLayout?.setParentDialog(dialog)
        dialog?.setOnDismissListener {
            if (wheelLayout?.isDestroyGame == true) {
                wheelLayout = null
            } else if (wheelLayout?.seqId == -1L) {
                wheelLayout = null
            }
            isShowing = false
        }
        dialog?.window?.setBackgroundDrawableResource(DrawableRes.dialogBackground)
        dialog?.show()
        isShowing = true
    }

    companion object {
        private var instance : WheelGameDialogManager? = null

        fun getInstance() : WheelGameDialogManager {
            if (instance == null) {
                instance = WheelGameDialogManager()
                return instance!!
            }
            return instance!!
        }

    }
}
