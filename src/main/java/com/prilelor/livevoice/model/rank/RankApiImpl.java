/*
 * Singleton that forwards each ranking request to a RankApi service built on the live base URL. It
 * returns the Observable with the BasicResponse wrapper intact, so callers inspect the response
 * themselves. Unlike PrivilegeApiImpl, nothing is unwrapped; the only step added is scheduling.
 */
package com.prilelor.livevoice.model.rank;

import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class RankApiImpl {

    private static RankApiImpl serviceApi;
    private static RankApi mHttpService;

    private RankApiImpl() {
        initService();
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances or build the service
     * twice.
     */
    public static synchronized RankApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new RankApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        // Runs once from the private constructor; mHttpService is static, so every method here
        // goes through this one service.
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), RankApi.class, new LiveHostInterceptor());
    }

    //获取用户贡献排行榜
    public Observable<BasicResponse<List<Rank>>> getRankSendList(String type) {
        // Every method ends with the same subscribeOn and observeOn calls in the same order; keep that order when
        // adding endpoints.
        return mHttpService.getRankSendList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取用户魅力排行榜列表
    public Observable<BasicResponse<List<Rank>>> getRankReceiveList(String type) {
        // The type string is passed through unchecked; its accepted values are defined by the
        // server, not here.
        return mHttpService.getRankReceiveList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取房间排行榜
    public Observable<BasicResponse<List<Rank>>> getRankRoomList(String type) {
        return mHttpService.getRankRoomList(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取活动排行榜
    public Observable<BasicResponse<RankData>> getActivesRankList(String id, int page) {
        // No range check on page, so any int, including 0 or a negative value, is sent as is.
        return mHttpService.getActivesRankList(id, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //获取上星期活动排行榜
    public Observable<BasicResponse<RankData>> getActivesWeekRankList(String id, int page) {
        // Same parameters and result type as getActivesRankList, but hits the last-week path.
        return mHttpService.getActivesWeekRankList(id, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
