/*
 * Wraps FollowListApi in a lazily created singleton that builds the Retrofit service once, against
 * the live base URL and with LiveHostInterceptor. Each public method forwards to that service,
 * runs the request on the IO scheduler and delivers the whole BasicResponse on the Android main
 * thread. requestFollow also fills in the stored token itself.
 */
package com.prilelor.livevoice.model.liveroom.followlist;

import android.content.Context;

import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FollowListApiImpl {

    private static FollowListApiImpl serviceApi;

    /**
     * The field is static but is assigned only in the constructor, so it holds a service only
     * after get() has run once.
     */
    private static FollowListApi mHttpService;

    private FollowListApiImpl()
    {
        initService();
    }

    /**
     * Synchronized so that two threads calling at once cannot build two instances and overwrite
     * the shared service.
     */
    public synchronized static FollowListApiImpl get()
    {
        if (serviceApi == null)
        {
            serviceApi = new FollowListApiImpl();
        }

        return serviceApi;
    }

    private void initService() {
        mHttpService =
                RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), FollowListApi.class, new LiveHostInterceptor());
    }

    public Observable<BasicResponse<FollowUserList>> getFollowUserList(String type, String setTop, int page){
        return mHttpService.getFollowUserList(type, setTop, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<FollowUserList>> getRecommendUserList(){
        // The version query is hard-coded to "1".
        return mHttpService.getRecommendUserList("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<String>> requestFollow(Context context, String uid){
        // The token is read from preferences on every call, so a changed login applies to the next
        // follow. The from field is fixed to "FollowList".
        return mHttpService.requestFollow(AppPreferences.getToken(context), uid, "FollowList")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
