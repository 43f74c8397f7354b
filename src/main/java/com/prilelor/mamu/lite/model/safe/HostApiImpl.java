/*
 * Keeps the app's stored fun and live hosts in step with remote host lists. getBackUpConfig
 * downloads an XOR-encoded backup config. If backup is on, it passes the backup host to
 * getNewHost; if backup is off, it clears both stored hosts; if the request fails, it falls back
 * to a host-list URL. getNewHost fetches and decodes a HostConfig, picks one fun host and one live
 * host by user level, and stores each only if it matches a web URL pattern. Both methods share one
 * Retrofit service that the singleton creates on first use.
 */
package com.prilelor.mamu.lite.model.safe;

import android.text.TextUtils;
import android.util.Patterns;

import com.google.gson.Gson;
import com.prilelor.base.AppBase;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;

/**
 *
 * @ClassName HostApiImpl
 * @Description 访问地址的加密js
 */
public class HostApiImpl {
    private static HostApiImpl serviceApi;
    /**
     * The field is static but is assigned in the constructor, and since get() builds only one
     * instance it is set once.
     */
    private static HostApi mHttpService;

    private HostApiImpl() {
        initService();
    }

    private void initService() {
        // The base URL is the static host (its preference, else the fixed one) and there is no
        // interceptor. getHost replaces this base with its absolute url argument.
        mHttpService = RetrofitRxFactory.createService(AppPreferences.getStringPref(AppBase.getContext(), "back_up_preference", "key_static_host", "https://static.example"), HostApi.class ,null);
    }

    public static synchronized HostApiImpl get() {
        if (serviceApi == null) {
            serviceApi = new HostApiImpl();
        }
        return serviceApi;
    }

    /**
     * 获取备用的配置
     */
    public void getBackUpConfig(){
        // The result is handled on the main thread. Only a non-null result with non-empty data is
        // decoded; otherwise the stored hosts stay unchanged.
        mHttpService.getBackUpConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if(result != null && !TextUtils.isEmpty(result.data)){
                        // The data string is XOR-decoded with the shared key into JSON before Gson
                        // parses it.
                        String jsonData = CipherUtils.decodeXor(result.data, DecryptKeyHolder.getDecryptKey());

                        Gson gson = new Gson();
                        BackUpConfig config = gson.fromJson(jsonData, BackUpConfig.class);
                        // A null config takes the else branch as well, so a missing config clears
                        // both hosts just like backup being off.
                        if(config != null && config.isBackup()){
                            LogUtils2.logDebug("ConfigDebug", config.toString());
                            getNewHost(config.getBackupHost());
                        }else {
                            // Empty strings overwrite any hosts stored earlier by getNewHost.
                            AppPreferences.setFunHost(AppBase.getContext(), "");
                            AppPreferences.setLiveHost(AppBase.getContext(), "");
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // On error, the host-list URL (on the static host preference, else the fixed
                    // address) is tried only while the network is available.
                    if(NetworkUtils.isNetworkAvailable(AppBase.getContext())){
                        getNewHost(AppPreferences.getStringPref(AppBase.getContext(), "back_up_preference", "key_static_host", "https://203.0.113.7") + "/funny-static/hosts.json");
                    }

                    LogUtils2.logDebug("ConfigDebug","BackUp Config Error : " + throwable.getMessage());
                });


    }

    public void getNewHost(String url){
        mHttpService.getHost(url).enqueue(new Callback<Gson_Result<String>>() {
            @Override
            public void onFailure(Call<Gson_Result<String>> call, Throwable t) {
                // Failures are only logged, and the stored hosts keep their previous values.
                LogUtils2.logDebug("ConfigDebug", t.getMessage());
            }

            @Override
            public void onResponse(Call<Gson_Result<String>> call,
                                   Response<Gson_Result<String>> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so error status
                // codes leave the stored hosts unchanged.
                if(response != null && response.body() != null){
                    if(!TextUtils.isEmpty(response.body().data)){
                        String jsonData = CipherUtils.decodeXor(response.body().data, DecryptKeyHolder.getDecryptKey());

                        Gson gson = new Gson();
                        HostConfig config = gson.fromJson(jsonData, HostConfig.class);
                        if(config != null){
                            LogUtils2.logDebug("ConfigDebug", config.toString());
                            List<String> funs = config.getFunHost();
                            List<String> livings = config.getLiveHost();

                            // Each list needs at least two entries because index 1 may be read. A
                            // list with one entry makes the whole response ignored, and nothing is
                            // stored.
                            if(funs != null && livings != null && funs.size() > 1 && livings.size() > 1){
                                String funHost, livingHost;
                                // A user level above 2 (the default is 1 when unset) takes index
                                // 0, and lower levels take index 1. For example, level 3 stores
                                // funs.get(0), while level 2 stores funs.get(1).
                                if(AppPreferences.getUserLevel(AppBase.getContext(), 1) > 2){
                                    funHost = funs.get(0);
                                    livingHost = livings.get(0);
                                }else {
                                    funHost = funs.get(1);
                                    livingHost = livings.get(1);
                                }

                                // Each host is checked and stored on its own, so a valid fun host
                                // is saved even when the live host fails the pattern.
                                if(Patterns.WEB_URL.matcher(funHost).matches()){
                                    AppPreferences.setFunHost(AppBase.getContext(), funHost);
                                }
                                if(Patterns.WEB_URL.matcher(livingHost).matches()){
                                    AppPreferences.setLiveHost(AppBase.getContext(), livingHost);
                                }

                            }
                        }
                    }
                }
            }
        });
    }



}
