/*
 * Gives a lazily created shared instance that fetches the phone country list and returns only its
 * data. Creating an instance builds the Retrofit service into a companion field that all instances
 * share. getCountryCodeList maps each response envelope to its data list, runs the request on the
 * IO scheduler and delivers results on the main thread.
 */
package com.prilelor.mamu.lite.model.phonecodesearch

import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PhoneCodeApiImpl {
    init {
        initService()
    }

    private fun initService() {
        mFunService = RetrofitRxFactory.createService(
                AppConfig.buildApiUrl(),
                PhoneCodeApi::class.java, FunHostInterceptor()
        )
    }

    fun getCountryCodeList(mccCode: String): Observable<List<PhoneArea>> {
        // init always sets mFunService before any instance method can run, so the !! holds here.
        return mFunService?.getPhoneCodeList(mccCode)?.flatMap { longGson_result -> Observable.just(longGson_result.data) }!!.subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        var serviceApi: PhoneCodeApiImpl? = null
        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun get(): PhoneCodeApiImpl {
            if (serviceApi == null) {
                serviceApi = PhoneCodeApiImpl()
            }
            return serviceApi!!
        }

        private var mFunService: PhoneCodeApi? = null
    }
}
