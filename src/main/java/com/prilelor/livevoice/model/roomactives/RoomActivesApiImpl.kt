/*
 * Wraps the room-activity HTTP endpoints behind a single lazily created instance. Each call
 * returns an Observable that does its work on the IO scheduler and delivers results on the Android
 * main thread. Two Retrofit services are built from the same RoomActivesApi interface and kept in
 * the companion object. The first targets the live base URL with LiveHostInterceptor and serves
 * creation, tabs, lists, subscriptions and details. The second targets the API base URL with
 * FunHostInterceptor and serves only the poster upload and its result notice. Most methods unwrap
 * the envelope's data field with flatMap, while createActive and guestReply return the whole
 * BasicResponse.
 */
package com.prilelor.livevoice.model.roomactives

import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo
import com.prilelor.livevoice.utils.AppConfig
import com.prilelor.livevoice.utils.retrofit.BasicResponse
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RoomActivesApiImpl {
    /**
     * Runs from init on every construction, so creating another instance replaces the services
     * that all callers share through the companion fields.
     */
    private fun initService() {
        mHttpService = RetrofitRxFactory.createService(
            AppConfig.buildLiveUrl(),
            RoomActivesApi::class.java,
            LiveHostInterceptor()
        )
        mFunService = RetrofitRxFactory.createService(
            AppConfig.buildApiUrl(),
            RoomActivesApi::class.java,
            FunHostInterceptor()
        )

    }

    companion object {

        /**
         * Companion-level, so every instance shares it; it stays null until the first constructor
         * runs, and only then do the non-null assertions below pass.
         */
        private var mHttpService: RoomActivesApi? = null

        private var mFunService: RoomActivesApi? = null

        var serviceApi: RoomActivesApiImpl? = null

        /**
         * Builds the instance on the first call and hands back the same one afterwards; because
         * serviceApi is a public var, setting it to null makes the next call construct again and
         * rebuild both services.
         */
        fun get(): RoomActivesApiImpl {
            if (serviceApi == null) {
                serviceApi = RoomActivesApiImpl()
            }
            return serviceApi!!
        }
    }

    init {
        initService()
    }

    fun createActive(
        activityId: String,
        theme: String,
        enabled: Boolean,
        guestUid: List<String>,
        name: String,
        desc: String,
        start: Long,
        end: Long,
        cover: String,
        coverId: String
    ): Observable<BasicResponse<RoomActiveCreateState>> {
        // The safe call followed by !! still throws NullPointerException when the service is null,
        // exactly as a plain !! would; the full envelope is returned so the caller can inspect
        // status as well as payload.
        return mHttpService?.createActive(
            activityId,
            theme,
            enabled,
            guestUid,
            name,
            desc,
            start,
            end,
            cover,
            coverId
        )!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }
    /**
     * 请求房间活动tab
     */
    fun getRoomActiveTabs(): Observable<RoomActiveTabsList> {

        // flatMap over Observable.just turns the single response into a single emission of its
        // data field, dropping the envelope.
        return mHttpService!!.getRoomActiveTabs().flatMap {
            Observable.just(it.data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 获取预创建活动
     */
    fun getAllowCreateActivity(): Observable<BeforeCreate> {
        return mHttpService?.getAllowCreateActivity()!!.flatMap {
            Observable.just(it.data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 请求图标列表
     */
    fun getImages(): Observable<RoomActiveIcons> {
        return mHttpService?.getImages()!!.flatMap {
            Observable.just(it.data!!)  // Rx carries no null: an empty payload ends in onError
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 活动列表
     */
    fun getRoomActivesByCategory(
        tabId: String,
        categoryId: String
    ): Observable<RoomActiveItemList> {
        // Sends the constant 1 as the last argument and no page; the paged overload below sends
        // the page followed by the same constant.
        return mHttpService!!.getRoomActivesByCategory(tabId, categoryId, 1).flatMap {
            Observable.just(it.data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 活动分页列表
     */
    fun getRoomActivesByCategory(
        tabId: String,
        categoryId: String, page: Int
    ): Observable<RoomActiveItemList> {
        return mHttpService!!.getRoomActivesByCategory(tabId, categoryId, page, 1).flatMap {
            Observable.just(it.data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 订阅活动
     */

    fun subscribe(isDelete: Boolean, activityId: String): Observable<RoomActiveAlert> {
        // isDelete is passed first and activityId second, the same order the service method takes
        // them.
        return mHttpService!!.subscribe(isDelete, activityId).flatMap {
            Observable.just(it.data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 活动成员回复
     */
    fun guestReply(activityId: String, agree: Boolean): Observable<BasicResponse<Any>> {
        // The parameters are swapped here: this method takes activityId before agree, but the
        // service receives agree first.
        return mHttpService?.guestReply(agree, activityId)!!.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取单个活动详情
     */
    fun getRoomActiveDetail(activityId: String): Observable<ActiveDetail> {
        return mHttpService!!.getRoomActiveDetail(activityId).flatMap {
            Observable.just(it.data!!)  // Rx carries no null: an empty payload ends in onError
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 获取单个活动Tab详情
     */
    fun getRoomActiveTabDetail(tabId: String): Observable<RoomActiveDetail> {
        return mHttpService!!.getRoomActiveTabDetail(tabId).flatMap {
            Observable.just(it.data!!)  // Rx carries no null: an empty payload ends in onError
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 订阅列表
     */

    fun getRoomActiveSubscriber(
        activityId: String,
        page: Int
    ): Observable<ActiveSubscriber> {
        return mHttpService!!.getRoomActiveSubscriber(activityId, page).flatMap {
            Observable.just(it.data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * 活动海报上传
     */
    fun postActiveImage(
        preUpload: String,
        bizParam: String
    ): Observable<ResultLimitedInfo> {
        // Goes through mFunService, the API-URL service with FunHostInterceptor, rather than the
        // live service used by every method above.
        return mFunService?.postActiveIcon(preUpload, bizParam)!!.flatMap {
            Observable.just(it.data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
    /**
     * 活动海报上传结果通知
     */
    fun postActiveImageResultNotice(
        uploadId: String,
        code: Int,
        msg: String
    ): Observable<Boolean> {
        // Reports the upload outcome through the same API-URL service and emits the envelope's
        // Boolean data as a single item.
        return mFunService?.postActiveIconResultNotice(uploadId, code, msg)!!.flatMap {
            Observable.just(it.data)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
