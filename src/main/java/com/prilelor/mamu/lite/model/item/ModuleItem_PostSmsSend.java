/*
 * Requests an SMS code for a phone number by posting to sms/send on the backup base URL, following
 * the same executor, handleOperate_Post and callback path as the login items. Success stores a
 * parsed Gson_Result<String> in mGsonResult through the notifyItemOperated hook. On an error for
 * this operate it also resolves the host's IP on an io thread and, back on the main thread, sends
 * a NetWorkError usage report with URL, IP, error text, operator and network type. notifyItemError
 * fires without waiting for that report.
 */
package com.prilelor.mamu.lite.model.item;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.model.ModuleItemBase;
import com.prilelor.base.model.gson.Gson_S;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.LiveVoiceApplication;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.IpResolver;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.NetworkUtils;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.OperateCallback;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.http.Header;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ModuleItem_PostSmsSend extends ModuleItemBase implements OperateCallback {
    /**
     * Written only by the success hooks, and null when the response could not be parsed.
     */
    public Gson_Result<String> mGsonResult;

    public class WhichOperate_PostSmsSend implements IModuleItem.IWhichOperate {
        private String countryType;
        private String phoneNum;

        public WhichOperate_PostSmsSend(String countryType, String phoneNum) {
            this.countryType = countryType;
            this.phoneNum = phoneNum;
        }

        /**
         * Unlike the login items, this request carries the user token from UserManager and no
         * mccCode, versionCode or appVersion.
         */
        public Map<String, String> paramsOfOperate() {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("countryType", this.countryType);
            hashMap.put("phoneNum", this.phoneNum);
            hashMap.put("languageType", PrefsUtil.getSelectLanguage(ModuleItem_PostSmsSend.this.appContext(), "en"));
            hashMap.put("token", UserManager.getInstance(ModuleItem_PostSmsSend.this.appContext()).getToken());
            // Same XOR encoding with the DecryptKeyHolder key as in the login requests.
            hashMap.put("deviceId", CipherUtils.encodeXor(new DeviceIdentifier(ModuleItem_PostSmsSend.this.appContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()));
            return hashMap;
        }

        public void run() {
            ModuleItem_PostSmsSend.this.getModel().mConnProxy.handleOperate_Post(ModuleItem_PostSmsSend.this, this);
        }

        public String urlOfOperate() {
            return Api.getBackupBaseUrl() + "sms/send";
        }

        public String operate() {
            return "OperatePostSmsSend";
        }
    }

    public ModuleItem_PostSmsSend(Context context) {
        super(context);
    }

    public void onOperateError(final IModuleItem.IWhichOperate iWhichOperate, Header[] headers, final int errorCode) {
        if (iWhichOperate.operate().equals("OperatePostSmsSend")) {
            // Rebuilt the same way as urlOfOperate, so the report names the URL that failed.
            final String str = Api.getBackupBaseUrl() + "sms/send";
            // defer delays IpResolver.resolveIp until subscription, so the lookup runs on the io
            // scheduler rather than on the thread delivering the error.
            Observable.defer((Callable) new Callable() {
                public final Object call() {
                    return Observable.just(IpResolver.resolveIp(str));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                public final void accept(Object obj) throws Exception {
                    ModuleItem_PostSmsSend.this.reportNetworkError(iWhichOperate, str, (String) obj, errorCode);
                }
            }, new Consumer() {
                public final void accept(Object obj) {
                }
            });
        }
        // Runs for every operate and before the asynchronous report completes, so listeners never
        // wait on the IP lookup.
        notifyItemError(iWhichOperate, errorCode, null, null);
    }

    public void onOperateProgress(IModuleItem.IWhichOperate iWhichOperate, float progress) {
        iWhichOperate.operate().equals("OperatePostSmsSend");
        notifyItemProgress(iWhichOperate, progress, null);
    }

    public void onOperateSuccess(final IModuleItem.IWhichOperate iWhichOperate, Header[] headers, String response) {
        if (iWhichOperate.operate().equals("OperatePostSmsSend")) {
            final Gson_Result fromJson = (Gson_Result) Gson_S.fromJson(response, new TypeToken<Gson_Result<String>>() {}.getType());
            if (fromJson != null) {
                notifyItemOperated(iWhichOperate, new IModuleItem.ItemBeforeNotifyInUiThread() {
                    public void beforeNotify() {
                        ModuleItem_PostSmsSend.this.mGsonResult = fromJson;
                    }
                });
                return;
            }
            notifyItemOperated(iWhichOperate, new IModuleItem.ItemBeforeNotifyInUiThread() {
                public void beforeNotify() {
                    ModuleItem_PostSmsSend.this.mGsonResult = null;
                }
            });
            return;
        }
        // Other operate names notify without a hook and leave mGsonResult as it was.
        notifyItemOperated(iWhichOperate, null);
    }

    public void operate_postSmsSend(String countryType, String phoneNum) {
        com.prilelor.base.thread.ThreadManager.getInstance().getExecutor().execute(new WhichOperate_PostSmsSend(countryType, phoneNum));
    }

    /**
     * Reports one event whose Error text looks like "ModuleItemBase onOperateError
     * operate[OperatePostSmsSend] and err[500]" for error code 500.
     */
    private void reportNetworkError(IModuleItem.IWhichOperate iWhichOperate, String url, String ip, int errorCode) throws Exception {
        Map hashMap = new HashMap();
        hashMap.put("Url", url);
        hashMap.put("Ip", ip);
        StringBuilder sb = new StringBuilder();
        sb.append("ModuleItemBase onOperateError operate[");
        String closeBracket = "]";
        sb.append(iWhichOperate.operate());
        sb.append(closeBracket);
        sb.append(" and err[");
        sb.append(errorCode);
        sb.append(closeBracket);
        hashMap.put("Error", sb.toString());
        hashMap.put("MccMnc", LogUtils2.getSimOperator2());
        // Any connection that NetworkUtils.isWifi does not report as Wi-Fi is labelled "4g".
        hashMap.put("NetWork", NetworkUtils.isWifi(LiveVoiceApplication.a()) ? "Wifi" : "4g");
        hashMap.put("FunId", AppPreferences.getFunId(LiveVoiceApplication.a()));
        // The map goes out as JSON under the event name "NetWorkError".
        UsageApiImpl.get().report(LiveVoiceApplication.a(), "NetWorkError", new Gson().toJson(hashMap), true);
    }
}
