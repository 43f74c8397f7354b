/*
 * Delivers web API responses that arrive as room commands to one WebView page. Each accepted
 * command is parsed, then handled on the WebView's UI thread. It is kept only if its tag starts
 * with this listener's tag, then wrapped as a JSON H5NativeData object and passed into the page
 * through a JavaScript call. Errors are ignored.
 */
package com.prilelor.livevoice.model.webrtm

import android.text.TextUtils
import android.util.Base64
import android.webkit.WebView

import com.google.gson.Gson
import com.prilelor.livevoice.model.rtm.listener.ClientListener
import com.prilelor.livevoice.model.web.H5NativeData
import com.prilelor.livevoice.net.message.NtCommand
import com.prilelor.livevoice.net.message.NtCommandType
import com.prilelor.livevoice.net.message.NtWebApiResponse
import com.prilelor.livevoice.utils.DebugLog
import com.prilelor.livevoice.utils.RoomCommandSender

class WebRtmClientListener(webView: WebView, private val mWebTag: String) : ClientListener() {
    private val mWebView: WebView? = webView

    /**
     * Returns true only for WEB_API_REQUEST and false for every other command type.
     */
    override fun getSupportType(type: NtCommandType): Boolean {
        return type == NtCommandType.WEB_API_REQUEST
    }

    override fun onMessageReceived(command: NtCommand, extra: String?) {
        if (command.type == NtCommandType.WEB_API_REQUEST) {
            val response: NtWebApiResponse? = RoomCommandSender.parseWebApiResponse(command)
            if (response != null) {
                mWebView?.post(Runnable {
                    // Both tags must be non-empty; an empty own tag would otherwise match every
                    // response through startsWith.
                    if (TextUtils.isEmpty(response.clientWebViewTag) || TextUtils.isEmpty(mWebTag)) {
                        return@Runnable
                    }
                    // Prefix match: with mWebTag "room", responses tagged "room" or "room_2" are
                    // delivered, one tagged "chat" is not.
                    if (response.clientWebViewTag.startsWith(mWebTag)) {
                        val req: String? = response.getWebApiResponseData()
                        var callbackName: String? = null
                        if (response.getWebCallBack() != null) {
                            // The callback name is trimmed so surrounding spaces do not reach the
                            // page; a missing callback stays null in the JSON.
                            callbackName = response.getWebCallBack().trim()
                        }
                        val id: String = buildH5Data("http2rtm", req, callbackName)
                        DebugLog.logDebug("WebRtmDebug", id)
                        nativeToH5(id)
                    }
                })
            }
        }
    }

    override fun onErrorReceived(command: NtCommand?) {}

    private fun buildH5Data(actionName: String, params: String?, callBackName: String?): String {
        val data: H5NativeData = H5NativeData()
        data.setActionName(actionName)
        data.setActionParams(params)
        data.setCallBackName(callBackName)
        return Gson().toJson(data)
    }

    // Hands the JSON to the page's JS bridge, Base64-encoded
    private fun nativeToH5(data: String) {
        if (mWebView != null) {
            // Base64.DEFAULT wraps its output with line breaks, which the backtick template
            // literal allows inside the JS argument; encoding also keeps quotes in the JSON from
            // ending the string.
            mWebView.loadUrl("javascript:window.fun.nativeToH5(`" + Base64.encodeToString(data.toByteArray(Charsets.UTF_8), Base64.DEFAULT) + "`)")
        }
    }
}
