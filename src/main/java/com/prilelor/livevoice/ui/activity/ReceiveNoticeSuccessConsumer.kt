/*
 * Success handler that ignores the returned result, so nothing changes on success.
 */
package com.prilelor.livevoice.ui.activity

import com.prilelor.livevoice.model.bean.Gson_Result
import io.reactivex.functions.Consumer

internal object ReceiveNoticeSuccessConsumer : Consumer<Gson_Result<String>> {
    override fun accept(result: Gson_Result<String>) {

    }

}
