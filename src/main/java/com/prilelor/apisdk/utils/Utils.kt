/*
 * Exposes a static logD entry point whose body is empty, so every call has no effect.
 */
package com.prilelor.apisdk.utils

object Utils {
    @JvmStatic
    fun logD(tag: String?, msg: String?) {
    }
}
