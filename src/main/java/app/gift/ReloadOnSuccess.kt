/*
 * Given to the upload tab: a result of 1 reloads the dialog's data, and any other result does
 * nothing.
 */
package app.gift

import app.gift.GiftCustomInfoDialog.Companion.reload
import app.gift.GiftCustomInfoDialog.OnResultListener

class ReloadOnSuccess(private val dialog: GiftCustomInfoDialog) : OnResultListener {
    override fun onResult(result: Int) {
        if (result == 1) {
            reload(dialog)
        }
    }
}
