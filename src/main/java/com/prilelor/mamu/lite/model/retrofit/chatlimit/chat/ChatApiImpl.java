/*
 * Lazily created singleton over ChatApi. The constructor builds the Retrofit service once, and
 * each public method runs its request on the io scheduler and delivers the result on the Android
 * main thread. getItemPostDetail supplies the current user's token itself, and sendChatToServer
 * subscribes to chat and ignores the reply.
 */
package com.prilelor.mamu.lite.model.retrofit.chatlimit.chat;

import com.prilelor.base.AppBase;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.FunHostInterceptor;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.DeviceIdentifier;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ChatApiImpl{

    /**
     * Static, but assigned only by initService during the single construction. The base URL is
     * therefore read once, and later changes to Api.getBaseUrl() do not reach this service.
     */
    private static ChatApi mHttpService;
    private static ChatApiImpl serviceApi = null;

    private ChatApiImpl() {
        initService();
    }

    public static synchronized ChatApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new ChatApiImpl();
        }
        return serviceApi;
    }

    private void initService() {
        mHttpService = RetrofitRxFactory.createService(Api.getBaseUrl(), ChatApi.class,new FunHostInterceptor());
    }

    public Observable<Gson_Result<String>> chat(String token, String getMsgUid, String msg){
            // The device id is encrypted with DecryptKeyHolder.getDecryptKey() on every call before it goes out
            // as the deviceId field. Callers never supply it.
            return mHttpService.chat(token, getMsgUid,CipherUtils.encodeXor(new DeviceIdentifier(AppBase.getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),msg)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BasicResponse<ItemPost>> getItemPostDetail(String postId) {
        // The token is read from UserManager at call time, and versionCode and from are always "3"
        // and "1".
        return mHttpService.getItemPostDetail(UserManager.getInstance(AppBase.getContext()).getToken(), postId, "3", "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget: the reply is discarded and the returned Disposable is dropped, so the
     * request cannot be cancelled once started.
     */
    public void sendChatToServer(String token,String getMsgUid,String msg){
        chat(token,getMsgUid,msg).subscribe(new Consumer<Gson_Result<String>>() {
            @Override
            public void accept(Gson_Result<String> string) throws Exception {
                //do nothing
            }
        }, new Consumer<Throwable>() {
            // The error consumer keeps a failed request from reaching RxJava's global error
            // handler, which crashes the app by default; failures are only printed.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

}
