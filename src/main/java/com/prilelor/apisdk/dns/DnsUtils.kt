/*
 * Switches for FunDns: whether DNS-over-HTTPS may be used at all (the server's switch, off until
 * it says otherwise), whether it is preferred to the system resolver, and the DoH server that
 * answered last.
 */
package com.prilelor.apisdk.dns

import android.net.Uri

object DnsUtils {
    var useDoh = false
    var isChooseDoh = false
    var dnsServerIp: String? = null

    /** Whether the url's host was last resolved over DoH, i.e. FunDns holds a DoH answer for it. */
    fun isUsingDoh(url: String?): Boolean {
        val host = url?.let { Uri.parse(it).host } ?: return false
        return DnsStore.getAddressByHost(host) != null
    }
}
