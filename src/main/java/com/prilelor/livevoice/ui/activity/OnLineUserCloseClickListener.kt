/*
 * After tracking the click, it closes the dialog held by dialogUtil on any tap of the view it is
 * set on.
 */
package com.prilelor.livevoice.ui.activity

import android.view.View
import com.prilelor.livevoice.utils.DialogUtil
import track.click.agent.hook.ClickTracker

internal class OnLineUserCloseClickListener(private val dialogUtil: DialogUtil) : View.OnClickListener {
    override fun onClick(view: View) {
        ClickTracker.trackClick(view)
        dialogUtil.dismissDialog()
    }
}
