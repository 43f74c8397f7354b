/*
 * Queries a DNS-over-HTTPS endpoint with GET /resolve?name=host against a given base URL. Services
 * for the two built-in servers are created on first use and then reused, while any other base URL
 * gets a fresh service on every call.
 */
package com.prilelor.apisdk.dns

import com.prilelor.apisdk.retrofit.RetrofitFactory
import retrofit2.http.GET
import retrofit2.http.Query

object DnsApi {
    const val IP_A = "https://8.8.8.8/"
    const val IP_B = "https://223.5.5.5/"

    private var sDnsServiceA: DnsService? = null
    private var sDnsServiceB: DnsService? = null

    interface DnsService {
        @GET("/resolve")
        suspend fun getAddressByDoh(@Query("name") host: String?): DNSData
    }

    /**
     * The ip must equal IP_A or IP_B exactly, trailing slash included, for a cached service to be
     * reused.
     */
    suspend fun getDnsData(ip: String?, host: String?): DNSData {
        return when (ip) {
            IP_A -> {
                if (sDnsServiceA == null) {
                    sDnsServiceA = RetrofitFactory.createService(
                        IP_A, DnsService::class.java, null, null, 1000L, 1000L, 1000L, null, null, false
                    )
                }
                sDnsServiceA?.getAddressByDoh(host)!!
            }

            IP_B -> {
                if (sDnsServiceB == null) {
                    sDnsServiceB = RetrofitFactory.createService(
                        IP_B, DnsService::class.java, null, null, 1000L, 1000L, 1000L, null, null, false
                    )
                }
                return sDnsServiceB?.getAddressByDoh(host)!!
            }

            else -> {
                // A null ip leaves dnsService null, so the !! below throws NullPointerException
                // rather than making a request; FunDns catches such exceptions and logs them.
                val dnsService = ip?.let {
                    RetrofitFactory.createService(
                        ip, DnsService::class.java, null, null, 1000L, 1000L, 1000L, null, null, false
                    )
                }
                return dnsService?.getAddressByDoh(host)!!
            }
        }
    }
}
