/*
 * Success callback that posts a PKGameEntrance text event, code 65, when the response data begins
 * with "true".
 */
package com.prilelor.livevoice.utils.game

import android.text.TextUtils

import com.prilelor.apisdk.rxbus.EventBus
import com.prilelor.livevoice.utils.events.EventMessage
import com.prilelor.livevoice.utils.retrofit.BasicResponse

object PkSettingsSuccessHandler : (BasicResponse<String>?) -> Unit {
    override fun invoke(response: BasicResponse<String>?) {
        // The empty check comes first so the non-null assertions hold; a null response or empty
        // data sends nothing.
        if (!TextUtils.isEmpty(response?.data) && response!!.data!!.startsWith("true")) {
            val msg = EventMessage.ofText(65L, "PKGameEntrance")
            EventBus.getEventBus().sendEvent(msg)
        }
    }
}
