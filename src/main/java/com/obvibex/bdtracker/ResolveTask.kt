/*
 * Runs one API request on whatever thread executes it and reports the outcome to a callback. run()
 * hands the request and aid to a UriRequestResolver built from the config, then reports the result
 * through the callback as onSuccess or onFailure.
 */
package com.obvibex.bdtracker

import tracker.core.config.UriConfig

class ResolveTask(uriConfig: UriConfig, request: ApiRequest, aid: String, requestListener: ResponseCallback<ApiResponse>) : Runnable {

    @JvmField
    val request: ApiRequest
    @JvmField
    val aid: String
    @JvmField
    var resolver: RequestResolver
    @JvmField
    val requestListener: ResponseCallback<ApiResponse>
    override fun run() {
        // The cast assumes the public resolver field still holds a UriRequestResolver; assigning
        // any other type makes this throw.
        val resolveResult: ResolveResult? = (resolver as UriRequestResolver).resolve(request, aid)
        var result = false
        var code = -1
        var message = ""
        val response: ApiResponse? = if (resolveResult != null) {
            code = resolveResult.code
            message = resolveResult.message
            resolveResult.response as ApiResponse?
        } else {
            null
        }
        // Only code 0 counts as success; a null resolve result keeps code -1 and an empty message,
        // so it reaches onFailure.
        result = code == 0
        //verify response result and response is null
        if (result) {
            //response info can't is null
            if (response != null) {
                requestListener.onSuccess(response)
            }
        } else {
            requestListener.onFailure(code, message)
        }
    }

    init {
        this.request = request
        this.aid = aid
        resolver = UriRequestResolver(uriConfig)
        this.requestListener = requestListener
    }
}
