/*
 * The DNS-over-HTTPS answers FunDns has cached, by host name.
 */
package com.prilelor.apisdk.dns

import java.util.concurrent.ConcurrentHashMap

object DnsStore {
    private val results = ConcurrentHashMap<String, DnsResult>()

    fun getAddressByHost(host: String): DnsResult? = results[host]

    fun putAddress(host: String, result: DnsResult) {
        results[host] = result
    }

    fun removeAddressByHost(host: String) {
        results.remove(host)
    }
}
