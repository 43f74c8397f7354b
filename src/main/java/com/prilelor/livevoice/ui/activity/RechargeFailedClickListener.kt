/*
 * One shared listener for the recharge-failed dialog. Any button tracks the click and dismisses
 * the dialog, with no other action.
 */
package com.prilelor.livevoice.ui.activity

import android.content.DialogInterface
import track.click.agent.hook.ClickTracker

internal object RechargeFailedClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        ClickTracker.trackClick(dialogInterface, i)
        dialogInterface.dismiss()
    }

}
