/*
 * Posts client command text to the live server and passes the parsed reply to registered
 * listeners. Building any instance creates the Retrofit service stored in the companion, so get()
 * must run before sendMessage can send. Each reply's data string is parsed into a command and sent
 * to every listener that supports its type, either as an error or as a message. The optional
 * SendMessageResult reports whether a usable reply arrived.
 */
package com.prilelor.livevoice.model.rtm.clientmessage

import android.text.TextUtils
import com.prilelor.livevoice.model.rtm.listener.ClientListener
import com.prilelor.livevoice.net.message.NtErrorCode
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.AppPreferences
import com.prilelor.livevoice.utils.LogUtils2
import com.prilelor.livevoice.utils.RoomCommandSender
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageClient {

    /**
     * Listeners are called in registration order. A listener added twice is called twice per
     * reply, and remove drops only one copy.
     */
    private val mClientListeners = ArrayList<ClientListener>()

    init {
        initService()
    }

    fun registerListener(listener: ClientListener) {
        mClientListeners.add(listener)
    }

    fun unregisterListener(listener: ClientListener) {
        mClientListeners.remove(listener)
    }

    fun sendMessage(text: String, callback: SendMessageResult?) {
        val token = AppPreferences.getToken(LiveVoiceApplication.getContext())
        // With no stored token nothing is sent and the callback is never invoked, so a caller
        // waiting on onResult gets no answer.
        if (TextUtils.isEmpty(token)) {
            return
        }

        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), text)
        mHttpService.sendClientMessage(body).enqueue(object : Callback<BasicResponse<String>> {
            override fun onFailure(call: Call<BasicResponse<String>>, t: Throwable) {
                callback?.onResult(false)
            }

            override fun onResponse(
                call: Call<BasicResponse<String>>,
                response: Response<BasicResponse<String>>
            ) {
                // Success needs HTTP 200 with both a body and its data present. Any other status,
                // a missing body or null data reports false, and no listener is called.
                if (response.code() == 200 && response.body() != null && response.body()?.data != null) {
                    val raw = response.body()?.data
                    val command = RoomCommandSender.parseCommandFromString(raw)
                    LogUtils2.logInfo("Client type : " + command.type)
                    for (listener in mClientListeners) {
                        // A command whose error is present with a code other than OK goes to
                        // onErrorReceived. Otherwise the raw data string is passed along with the
                        // parsed command.
                        if (command.error != null && command.error.code != NtErrorCode.OK) {
                            if (listener.getSupportType(command.type)) {
                                listener.onErrorReceived(command)
                            }
                        } else {
                            if (listener.getSupportType(command.type)) {
                                listener.onMessageReceived(command, raw)
                            }
                        }
                    }
                    // True means the reply reached the listeners, even when it carried an error
                    // code.
                    callback?.onResult(true);
                } else {
                    callback?.onResult(false);
                }
            }
        })
    }

    private fun initService() {
        mHttpService = RetrofitRxFactory.createService(
            AppConfig.buildLiveUrl(),
            ClientMessageApi::class.java,
            LiveHostInterceptor()
        )
    }

    interface SendMessageResult {
        fun onResult(success: Boolean)
    }

    companion object {
        var serviceApi: MessageClient? = null
        private lateinit var mHttpService: ClientMessageApi

        fun get(): MessageClient {
            if (serviceApi == null) {
                serviceApi = MessageClient()
            }
            return serviceApi!!
        }

    }
}
