/*
 * One shared listener for all buttons: it tracks the click and dismisses the dialog, skipping a
 * null one.
 */
package com.prilelor.livevoice.ui.activity

import android.content.DialogInterface
import track.click.agent.hook.ClickTracker

internal object PopRuleDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        ClickTracker.trackClick(di, i)
        di?.dismiss()
    }
}
