/*
 * A DNS-over-HTTPS JSON answer ({"Status":0,"Answer":[{"name":..,"type":1,"TTL":300,"data":"1.2.3.4"}]}),
 * and a resolved host as FunDns caches it: its addresses, their TTL in seconds and when they were
 * stored.
 */
package com.prilelor.apisdk.dns

import com.google.gson.annotations.SerializedName
import java.net.InetAddress

class DNSData {
    @SerializedName("Status")
    var status: Int = 0

    @SerializedName("Answer")
    var answer: List<Answer>? = null

    class Answer {
        var name: String? = null
        var type: Int = 0
        var TTL: Int? = null
        var data: String? = null
    }
}

class DnsResult {
    var addressList: List<InetAddress>? = null
    var ttl: Int = 0
    var putTime: Long = 0L
}
