package com.prilelor.rtm.util

import com.prilelor.livevoice.utils.codec.Base64Util

object ToolUtils {
    /** The bytes of a text message, which carries them Base64-encoded; null when it is not Base64. */
    fun strToByteArray(text: String?): ByteArray? = try {
        if (text == null) null else Base64Util.decode(text.toByteArray(Charsets.UTF_8))
    } catch (e: Exception) {
        null
    }
}
