/*
 * RxJava error consumer that reports a failed request for one URL. accept returns at once. The
 * URL's IP is resolved on an io thread, then on the main thread the URL, IP, error message,
 * operator, network type and FunId are sent as one JSON "NetWorkError" event.
 */
package com.prilelor.livevoice.utils.retrofit;

import com.google.gson.Gson;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.IpResolver;
import com.prilelor.livevoice.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报网络请求错误
 */
public class NetWorkErrorConsumer implements Consumer<Throwable> {

    /**
     * Set once by the constructor; used both for the IP lookup and as the reported Url.
     */
    private String mUrl;

    public NetWorkErrorConsumer(String url){
        mUrl = url;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Observable.defer(() -> {
            // If resolveIp returns null, Observable.just throws, the empty error handler swallows
            // it, and no report is sent.
            String ip = IpResolver.resolveIp(mUrl);
            return Observable.just(ip);
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ip -> {
                    Map<String, String> param = new HashMap<String, String>();
                    param.put("Url", mUrl);
                    param.put("Ip", ip);
                    param.put("Error", throwable.getMessage());
                    param.put("MccMnc", LogUtils2.getSimOperator2());
                    // Any network that is not Wifi is reported as 4g.
                    param.put("NetWork", NetworkUtils.isWifi(LiveVoiceApplication.a())  ? "Wifi" : "4g");
                    param.put("FunId", AppPreferences.getFunId( LiveVoiceApplication.a()));

                    UsageApiImpl.get().report(LiveVoiceApplication.a(), "NetWorkError",
                            new Gson().toJson(param), true);
                }, e -> {});

    }
}
