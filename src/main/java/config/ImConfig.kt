package config

import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.mamu.lite.model.UserManager

/** Whether the app's IM (messages and their notices) is on: it is while a user is logged in. */
class ImConfig private constructor() {
    @JvmField
    var enabled: Boolean = false

    /** Takes the IM state from the current login again. */
    fun refresh() {
        enabled = UserManager.getInstance(LiveVoiceApplication.getAppContext()).getIsLogin()
    }

    companion object {
        private val instance = ImConfig()

        @JvmStatic
        fun getInstance(): ImConfig = instance
    }
}
