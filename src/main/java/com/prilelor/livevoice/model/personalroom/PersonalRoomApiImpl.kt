/*
 * Wraps the personal room Retrofit service in a lazily created shared instance and hands callers
 * only the unwrapped response data. Constructing the instance builds the service, so the instance
 * must come from get() before getPersonalRoom is called. Each request runs on the io scheduler and
 * its result is delivered on the Android main thread.
 */
package com.prilelor.livevoice.model.personalroom

import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory
import com.prilelor.livevoice.utils.AppConfig

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalRoomApiImpl {
    companion object {
        var serviceApi: PersonalRoomApiImpl ?= null

        private var mHttpService: PersonalRoomApi?= null
        fun get(): PersonalRoomApiImpl {
            if (serviceApi == null) serviceApi = PersonalRoomApiImpl()
            return serviceApi!!
        }
    }

    init {
        initService()
    }

    private fun initService(){
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), PersonalRoomApi::class.java, LiveHostInterceptor())
    }

    /**
     * Replaces each response with its data field before that data reaches the subscriber.
     */
    fun getPersonalRoom(uid: String,page: Int): Observable<PersonalRoom> {
        return mHttpService!!.getPersonalRoom(uid,page)
            .flatMap{Observable.just(it.data)}
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
