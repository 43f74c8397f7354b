/*
 * Success callback for a string response that ignores the response entirely.
 */
package com.prilelor.livevoice.utils.game

import com.prilelor.livevoice.utils.retrofit.BasicResponse

object DiceSuccessHandler : (BasicResponse<String>?) -> Unit {
    override fun invoke(response: BasicResponse<String>?) {
    }
}
