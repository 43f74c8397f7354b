/*
 * Wraps FamilyApi in a lazily created singleton whose constructor builds two Retrofit services,
 * one on the live URL and one on the API URL, each with its own host interceptor. All three public
 * calls go through the live-URL service, and create and update first serialize their string
 * arguments into a JSON map with Gson. Each returned Observable subscribes on the IO scheduler and
 * delivers on the Android main thread, so callers handle results on the UI thread.
 */
package com.prilelor.livevoice.model.family

import com.google.gson.Gson
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class FamilyApiImpl {
    companion object {
        /**
         * These are stored in the companion, so every FamilyApiImpl construction overwrites these
         * shared services through initService.
         */
        private var mHttpService: FamilyApi? = null
        private var mFunService: FamilyApi? = null
        var serviceApi: FamilyApiImpl? = null
        fun get(): FamilyApiImpl {
            if (serviceApi == null) {
                serviceApi = FamilyApiImpl()
            }
            return serviceApi!!
        }
    }

    /**
     * Builds both services before any call method can run, so the !! dereferences below find them
     * set.
     */
    init {
        initService()
    }

    private fun initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), FamilyApi::class.java, LiveHostInterceptor())
        mFunService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(), FamilyApi::class.java, FunHostInterceptor())
    }

    //添加家族 -- 前置获取创建的必要信息
    fun beforeCreate(type: String): Observable<BasicResponse<FamilyBeforeCreate>> {
        return mHttpService?.beforeCreate(type)!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    //添加家族
    fun createFamily(avatar: String, name: String, tag: String, notice: String): Observable<BasicResponse<FamilyResult>> {
        val param = HashMap<String, String>()
        param["avatar"] = avatar
        param["name"] = name
        param["tag"] = tag
        param["notice"] = notice
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        // Gson turns the map into a flat JSON object keyed by the parameter names, for example
        // {"name":"abc",...}; key order follows HashMap iteration.
        val requestBody = Gson().toJson(param).toRequestBody(mediaType)

        return mHttpService?.createFamily(requestBody)!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    //修改家族
    fun updateFamily(avatar: String, name: String, tag: String, notice: String, fid: String): Observable<BasicResponse<FamilyResult>> {
        val param = HashMap<String, String>()
        param["avatar"] = avatar
        param["name"] = name
        param["tag"] = tag
        param["notice"] = notice
        // Sends fid alongside the same four fields createFamily sends.
        param["fid"] = fid
        val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
        val requestBody = Gson().toJson(param).toRequestBody(mediaType)

        return mHttpService?.updateFamily(requestBody)!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
