package com.prilelor.mamu.lite.model.retrofit.musiccenter;

import com.prilelor.base.AppBase;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicClassify;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicItemList;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * The music centre's requests, each with the user's token (empty when no one is logged in); a
 * reply is unwrapped to its data, and a reply that is not ok is an error.
 */
public class MusicCenterApiImpl {

    private static MusicCenterApiImpl serviceApi;
    private MusicCenterApi mHttpService;

    public static synchronized MusicCenterApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new MusicCenterApiImpl();
        }
        return serviceApi;
    }

    private MusicCenterApiImpl() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), MusicCenterApi.class, new FunHostInterceptor());
    }

    private static String token() {
        UserManager user = UserManager.getInstance(AppBase.getAppContext());
        return user.getIsLogin() ? user.getToken() : "";
    }

    private static <T> Function<BasicResponse<T>, T> data() {
        return new Function<BasicResponse<T>, T>() {
            @Override
            public T apply(BasicResponse<T> result) throws Exception {
                if (!result.isOk() || result.data == null) {
                    throw new IllegalStateException("music centre: " + result.code + " " + result.message);
                }
                return result.data;
            }
        };
    }

    public Observable<MusicClassify> getMusicClassify(String lang) {
        return mHttpService.getMusicClassify(token(), lang).map(MusicCenterApiImpl.<MusicClassify>data());
    }

    /** A page (from 1) of the songs of a category type, pageSize a page. */
    public Observable<MusicItemList> getMusicItems(int type, int pageId, int pageSize) {
        return mHttpService.getMusicItems(token(), type, pageId, pageSize).map(MusicCenterApiImpl.<MusicItemList>data());
    }

    public Observable<MusicItemList> searchMusic(String keyword, int pageId, int pageSize) {
        return mHttpService.searchMusic(token(), keyword, pageId, pageSize).map(MusicCenterApiImpl.<MusicItemList>data());
    }

    /** Asks for a song by name; true when the server took the request. */
    public Observable<Boolean> feedBackMusic(String token, String secret, String lang, String musicName) {
        return mHttpService.feedBackMusic(token, secret, lang, musicName).map(new Function<BasicResponse<Object>, Boolean>() {
            @Override
            public Boolean apply(BasicResponse<Object> result) throws Exception {
                return result.isOk();
            }
        });
    }
}
