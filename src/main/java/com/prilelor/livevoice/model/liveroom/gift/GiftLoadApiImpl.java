/*
 * Lazily created singleton around GiftLoadApi. The constructor builds one Retrofit service for the
 * live base URL with LiveHostInterceptor and stores it in a static field that every method reads.
 * Most methods use flatMap to turn a BasicResponse into its data, while the two custom-gift posts
 * return the whole response. Every request is subscribed on the IO scheduler and observed on the
 * Android main thread. preLoadGift is the only method that subscribes itself: it fetches the full
 * gift list and asks the image loader for a small copy of each normal gift.
 */
package com.prilelor.livevoice.model.liveroom.gift;

import android.content.Context;

import com.prilelor.livevoice.model.liveroom.common.entrance.EntranceData;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.LiveHostInterceptor;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GiftLoadApiImpl {

    /**
     * Created on the first get() call. Its constructor is what assigns mHttpService.
     */
    private static GiftLoadApiImpl serviceApi;

    /**
     * Static and shared: it is set once when the singleton is built and read by every request
     * method.
     */
    private static GiftLoadApi mHttpService;

    /**
     * Compared with Gift.getEffect() in preLoadGift. Only a gift whose effect equals this value
     * leads to an image load.
     */
    private static final int NORMAL_GIFT = 1;
    private static final int BIG_GIFT = 2;

    private GiftLoadApiImpl(){
        initService();
    }

    /**
     * Synchronized so that concurrent first calls cannot build two instances and two services.
     */
    public synchronized static GiftLoadApiImpl get(){
        if (serviceApi == null){
            serviceApi = new GiftLoadApiImpl();
        }

        return serviceApi;
    }

    private void initService(){
        mHttpService = RetrofitRxFactory.createService(AppConfig.buildLiveUrl(), GiftLoadApi.class, new LiveHostInterceptor());
    }

    public Observable<FreeGiftCountDown> getFreeGiftCountDown(String roomId){
        // Unwraps data and drops the rest of the BasicResponse. Observable.just rejects null, so a
        // response without data ends the stream with a NullPointerException in onError instead of
        // emitting anything.
        return mHttpService.getFreeGiftCountDown(roomId)
                .flatMap(new Function<BasicResponse<FreeGiftCountDown>, ObservableSource<FreeGiftCountDown>>() {
                    @Override
                    public ObservableSource<FreeGiftCountDown> apply(BasicResponse<FreeGiftCountDown> freeGiftCountDownBasicResponse) throws Exception {
                        return Observable.just(freeGiftCountDownBasicResponse.data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps data the same way as getFreeGiftCountDown. The three arguments go into the query
     * unchanged.
     */
    public Observable<GiftList> getGiftListByTab(int tabId, String tab, int tabType){
        return mHttpService.getGiftListByTab(tabId, tab, tabType)
                .flatMap(new Function<BasicResponse<GiftList>, ObservableSource<GiftList>>() {
                    @Override
                    public ObservableSource<GiftList> apply(BasicResponse<GiftList> giftListBasicResponse) throws Exception {
                        return Observable.just(giftListBasicResponse.data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps data the same way, so a missing data field arrives as an error rather than as an
     * empty value.
     */
    public Observable<GiftTopBar> getGiftTopBar(){
        return mHttpService.getGiftTopBar()
                .flatMap(new Function<BasicResponse<GiftTopBar>, ObservableSource<GiftTopBar>>() {
                    @Override
                    public ObservableSource<GiftTopBar> apply(BasicResponse<GiftTopBar> giftTopBarBasicResponse) throws Exception {
                        return Observable.just(giftTopBarBasicResponse.data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps data the same way. Callers of this method never see the response's other fields.
     */
    public Observable<GiftCustomInfo> getGiftCustomInfo(){
        return mHttpService.getGiftCustomInfo()
                .flatMap(new Function<BasicResponse<GiftCustomInfo>, ObservableSource<GiftCustomInfo>>() {
                    @Override
                    public ObservableSource<GiftCustomInfo> apply(BasicResponse<GiftCustomInfo> response) throws Exception {
                        return Observable.just(response.data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The whole answer, so that the caller can show its message. */
    public Observable<BasicResponse<Object>> postGiftCustomCancel(String auditId){
        return mHttpService.postGiftCustomCancel(auditId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like the cancel call, this keeps the full BasicResponse. name and faceImgUrl are sent as a
     * form-encoded body.
     */
    public Observable<BasicResponse<Object>> postGiftCustomUpload(String name, String faceImgUrl){
        return mHttpService.postGiftCustomUpload(name, faceImgUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps data the same way as the other read calls, and a null data field becomes an error.
     */
    public Observable<EntranceData> getJumpList(int tabId, String tab){
        return mHttpService.getJumpList(tabId, tab)
                .flatMap(new Function<BasicResponse<EntranceData>, ObservableSource<EntranceData>>() {
                    @Override
                    public ObservableSource<EntranceData> apply(BasicResponse<EntranceData> entranceDataBasicResponse) throws Exception {
                        return Observable.just(entranceDataBasicResponse.data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget: the Disposable returned by subscribe is not kept. The caller therefore
     * cannot cancel the request, and nothing is returned to report that it finished.
     */
    public void preLoadGift(final Context context){
        mHttpService.getGiftList()
                .flatMap(new Function<BasicResponse<List<Gift>>, ObservableSource<List<Gift>>>() {
                    @Override
                    public ObservableSource<List<Gift>> apply(BasicResponse<List<Gift>> listBasicResponse) throws Exception {
                        return Observable.just(listBasicResponse.data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Gift>>() {
                    @Override
                    public void accept(List<Gift> gifts) throws Exception {
                        // Because of observeOn above, this loop runs on the main thread and checks
                        // the gifts in list order.
                        for(Gift gift:gifts){


                            // Example: a gift with effect 1 gets its url loaded, while one with
                            // effect 2 or any other value is passed over.
                            if(gift.getEffect() == NORMAL_GIFT){//普通礼物
                                // The same value is used for width and height, so the load asks
                                // for a square image.
                                int size = ScreenUtils2.dpToPx(context, 24.0F);
                                // Passes the application context, which outlives any activity
                                // given as context, so the load is not tied to that caller.
                                GlideImageLoader.loadResized(context.getApplicationContext(), gift.getUrl(), size, size);
                                LogUtils2.logInfo("Download normal gift complete");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, with no retry. These include a null data field
                        // rejected by Observable.just and an exception thrown inside the loop,
                        // such as one from a null gift in the list.
                        throwable.printStackTrace();
                    }
                });
    }
}
