/*
 * Resolves host names for OkHttp, preferring the system resolver and falling back to
 * DNS-over-HTTPS. When DnsUtils disables DoH, the system result is returned as is. Otherwise a
 * non-empty system answer wins unless isChooseDoh is set, and it drops any cached DoH entry for
 * the host. Failing that, an unexpired DnsStore entry is used, then a remote query whose first
 * type 1 answer is cached with its TTL. An empty list comes back when every path fails.
 */
package com.prilelor.apisdk.dns

import android.text.TextUtils
import com.prilelor.apisdk.utils.Utils
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import okhttp3.Dns

class FunDns : Dns {
    private var ipList = arrayListOf(
        DnsApi.IP_A,
        DnsApi.IP_B
    )

    /**
     * Returns true once the entry's age exceeds ttl seconds. For ttl 300 and an entry stored
     * 600000 ms ago, 600000 > 300000 gives true. The absolute value also expires entries whose
     * putTime lies far enough in the future.
     */
    private fun isOverTTL(ttl: Int, time: Long): Boolean {
        if (Math.abs(System.currentTimeMillis() - time) > ttl * 1000L) {
            Utils.logD("DnsDebug", "Over ttl, Get again")
            return true
        }
        return false
    }

    @Throws(UnknownHostException::class)
    override fun lookup(hostname: String): List<InetAddress> {
        if (!DnsUtils.useDoh) {
            Utils.logD("DnsDebug", "Force no doh")
            return Dns.SYSTEM.lookup(hostname)
        }

        try {
            // Exceptions from the system lookup, including UnknownHostException, are only logged,
            // so the DoH path still runs.
            val systemDNS = Dns.SYSTEM.lookup(hostname)
            if (systemDNS.isNotEmpty() && !DnsUtils.isChooseDoh) {
                Utils.logD("DnsDebug", "Get Local Dns")
                DnsStore.removeAddressByHost(hostname)
                return systemDNS
            }
        } catch (e: Exception) {
            Utils.logD("DnsDebug", "Get Local Failed By ${e.message}")
        }

        val lookup = arrayListOf<InetAddress>()

        DnsStore.getAddressByHost(hostname)?.run {
            val list = this.addressList
            if (list != null && !isOverTTL(this.ttl, this.putTime)) {
                Utils.logD("DnsDebug", "Get Dns By ip")
                lookup.addAll(list)
            }
        }

        if (lookup.isEmpty()) {
            try {
                var data: DNSData? = null
                var ip = DnsUtils.dnsServerIp

                if (!TextUtils.isEmpty(ip)) {
                    try {
                        // runBlocking holds the calling thread until the suspending request
                        // finishes, because lookup itself is synchronous.
                        runBlocking {
                            data = DnsApi.getDnsData(ip, hostname)
                        }
                    } catch (e: Exception) {
                        Utils.logD("DnsDebug", "Get Dns Failed : ${e.message}")
                    }
                }

                // Fall back to the built-in DoH servers and remember the first one that answers
                if (data?.answer == null) {
                    for (dnsIp in ipList) {
                        try {
                            runBlocking {
                                data = DnsApi.getDnsData(dnsIp, hostname)
                            }
                            if (data?.answer != null) {
                                ip = dnsIp
                                break
                            }
                        } catch (e: Exception) {
                            Utils.logD("DnsDebug", "Get Dns Failed : ${e.message}")
                        }
                    }
                }

                if (data?.answer != null) {
                    // Records whichever server answered, so the next remote lookup tries it first.
                    // If it was the remembered server, this writes back the same value.
                    DnsUtils.dnsServerIp = ip
                    data?.answer!!.firstOrNull { it.type == 1 }?.apply {
                        val ips = InetAddress.getAllByName(this.data)
                        val list = ips.toList()
                        val result = DnsResult()
                        result.addressList = list
                        // A missing TTL becomes 0, so isOverTTL reports the entry as expired on
                        // any later lookup one millisecond or more away.
                        result.ttl = this.TTL ?: 0
                        result.putTime = System.currentTimeMillis()
                        DnsStore.putAddress(hostname, result)
                        lookup.addAll(list)
                    }
                } else {
                    Utils.logD("DnsDebug", "Get Dns is Empty")
                }
            } catch (e: Exception) {
                Utils.logD("DnsDebug", "Get Dns Failed : ${e.message}")
            }
        } else {
            Utils.logD("DnsDebug", "Already Dns By ip")
        }
        return lookup.toList()
    }
}
