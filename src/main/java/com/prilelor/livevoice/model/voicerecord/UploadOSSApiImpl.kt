/*
 * Gives upload screens a lazily created singleton over two Retrofit clients of UploadOSSApi: one
 * on the live base URL with LiveHostInterceptor, the other on the API base URL with
 * FunHostInterceptor. Each method forwards a pre-upload request or a result notice to one client
 * and returns an Observable subscribed on the io scheduler and observed on the Android main
 * thread. Most methods unwrap the response to its data field. postHeadResultNotice and
 * postSVIPBgResultNotice return the whole Gson_Result and get their threading from
 * RxThreadComposeUtil.
 */
package com.prilelor.livevoice.model.voicerecord

import android.text.TextUtils
import com.prilelor.livevoice.model.bean.Gson_Result
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo
import com.prilelor.livevoice.ui.LiveVoiceApplication
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.ToastUtils
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory
import com.prilelor.livevoice.utils.retrofit.RxThreadComposeUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class UploadOSSApiImpl {
    /**
     * The clients must exist before any method runs, because every method dereferences them with
     * !!. Building them here lets get() set them up on its first call.
     */
    init {
        initService()
    }

    /**
     * The clients are written to companion fields, so each new instance replaces them for every
     * other instance too.
     */
    private fun initService() {
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), UploadOSSApi::class.java, LiveHostInterceptor())
        mFunService = RetrofitRxFactory.createService(AppConfig.buildApiUrl(), UploadOSSApi::class.java, FunHostInterceptor())
    }

    /**
     * commitToServer is the only method that uses the live-URL client. All the others go through
     * mFunService.
     */
    fun commitToServer(url: String, time: String): Observable<String> {
        return mHttpService!!.resultNotice(url, time)
                .flatMap { baseResult -> Observable.just(baseResult.data) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun postHead(preUpload: String, bizParam: String): Observable<ResultLimitedInfo> {
        return mFunService!!.postHead(preUpload, bizParam)
                .flatMap { baseResult -> Observable.just(baseResult.data) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun uploadRecordVoice(preUpload: String, bizParam: String): Observable<ResultLimitedInfo> {
        // postRecordVoice sends the same fixed 6 with its result notice, so the two calls stay
        // paired.
        return mFunService!!.postRecordVoice(preUpload, 6, bizParam)
                .flatMap { baseResult -> Observable.just(baseResult.data) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun postRecordVoice(uploadId: String, primary_id: Int, msg: String): Observable<Boolean> {
        return mFunService!!.postRecordVoiceResultNotice(uploadId, primary_id, msg, 6)
                .flatMap { baseResult -> Observable.just(baseResult.data) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun postSendImage(preUpload: String, bizParam: String): Observable<ResultLimitedInfo> {
        return mFunService!!.postSendImg(preUpload, bizParam)
                .flatMap { baseResult -> Observable.just(baseResult.data) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun postSendImageResultNotice(uploadId: String, primary_id: Int, msg: String): Observable<NoticeResult> {
        return mFunService!!.postSendImgResultNotice(uploadId, primary_id, 1, msg)
                .flatMap { baseResult ->
                    // A 405 response carries a message meant for the user
                    if (baseResult.code == 405 && !TextUtils.isEmpty(baseResult.message)) {
                        ToastUtils.showShortToast(LiveVoiceApplication.getContext(), baseResult.message)
                    }
                    // data is emitted whatever the code is, so a 405 still reaches the subscriber
                    // after the toast.
                    Observable.just(baseResult.data)
                }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The whole Gson_Result is returned, so the caller can check code and message itself instead
     * of getting only data.
     */
    fun postHeadResultNotice(uploadId: String, primary_id: Int, msg: String): Observable<Gson_Result<NoticeResult>> {
        return mFunService!!.postHeadResultNotice(uploadId, primary_id, 1, msg)
                .compose(RxThreadComposeUtil.applySchedulers())
    }

    fun postSVIPBg(preUpload: String, bizParam: String): Observable<ResultLimitedInfo> {
        return mFunService!!.postSVIPBg(preUpload, bizParam)
                .flatMap { baseResult -> Observable.just(baseResult.data) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun postSVIPBgResultNotice(uploadId: String, primary_id: Int, msg: String): Observable<Gson_Result<NoticeResult>> {
        // postSVIPBgResultNotice mirrors postHeadResultNotice: the full wrapper comes back, with
        // no unwrapping and no toast.
        return mFunService!!.postSVIPBgResultNotice(uploadId, primary_id, 1, msg)
                .compose(RxThreadComposeUtil.applySchedulers())
    }

    fun postFamilyIcon(preUpload: String, bizParam: String): Observable<ResultLimitedInfo> {
        return mFunService!!.postFamilyIcon(preUpload, bizParam)
                .flatMap { baseResult -> Observable.just(baseResult.data) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun postFamilyImageResultNotice(uploadId: String, primary_id: Int, msg: String): Observable<NoticeResult> {
        return mFunService!!.postFamilyIconResultNotice(uploadId, primary_id, 1, msg)
                .flatMap { baseResult -> Observable.just(baseResult.data) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    companion object {

        /**
         * Both fields stay null until the first instance is built, and later instances overwrite
         * them.
         */
        private var mHttpService: UploadOSSApi? = null
        private var mFunService: UploadOSSApi? = null

        /**
         * serviceApi is public and mutable, so anything assigned to it is what get() returns from
         * then on.
         */
        var serviceApi: UploadOSSApiImpl? = null

        /**
         * get() builds an instance only while serviceApi is null and returns that same object on
         * every later call.
         */
        fun get(): UploadOSSApiImpl {
            if (com.prilelor.livevoice.model.voicerecord.UploadOSSApiImpl.Companion.serviceApi == null) {
                com.prilelor.livevoice.model.voicerecord.UploadOSSApiImpl.Companion.serviceApi = com.prilelor.livevoice.model.voicerecord.UploadOSSApiImpl()
            }
            return com.prilelor.livevoice.model.voicerecord.UploadOSSApiImpl.Companion.serviceApi!!
        }
    }

}
