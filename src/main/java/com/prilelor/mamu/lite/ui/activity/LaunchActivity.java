/*
 * Runs the launch screen, which shows a cached splash ad or moves straight on to the right entry
 * screen. onCreate starts background startup work on an io thread: it stores the device id, loads
 * remote switches and A/B groups, reports the environment and probes three URLs, and any failed
 * probe turns on DNS over HTTPS. onCreate also fetches an FCM token if none is stored, then calls
 * showSplashAd. Every exit path (skip tap, ad tap, countdown end, the 7-second forced skip, back
 * press, load failure, or no ad) calls openNextScreen, which first calls cancelSkipTimer.
 * openNextScreen settles language and country preferences and routes to profile guide, main page,
 * room or login. The handler, splashRunnable and the destroyed flag are shared by these callbacks,
 * and destroyed keeps a late callback from navigating a second time.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilelor.apisdk.dns.DnsUtils;
import com.prilelor.base.AppBase;
import com.prilelor.base.ui.LocaleContextWrapper;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.livevoice.model.bean.CountryProperty;
import com.prilelor.livevoice.model.bean.ItemSplash;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.network.DownloadApi;
import com.prilelor.mamu.lite.model.retrofit.util.RetrofitRxFactory;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.moment.ResultMomentPhotoOpen;
import com.prilelor.mamu.lite.model.retrofit.TagApi;
import com.prilelor.mamu.lite.model.retrofit.languagechoose.LanguageCountry;
import com.prilelor.mamu.lite.model.safe.HostApiImpl;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.mamu.lite.util.NormalUtils;

import app.util.StoragePaths;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.firebase.FirebaseApp;
import io.reactivex.schedulers.Schedulers;

public class LaunchActivity extends Activity {

    //Initial time
    private int skipCountdown = 4;
    /**
     * One handler carries both the per-second countdown ticks and the 7-second forced skip, so a
     * single removeCallbacksAndMessages(null) clears both.
     */
    private Handler handler = new Handler();
    /**
     * Set only once the ad image is ready; while it is null, cancelSkipTimer leaves the handler
     * queue alone.
     */
    private Runnable splashRunnable;
    /**
     * Set by cancelSkipTimer as soon as navigation starts or the activity is destroyed. The Glide
     * callbacks and forceSkip check it, so they do nothing after that point.
     */
    private boolean destroyed;

    /**
     * Skip to home page.
     */
    private void skipToHome() {
        // Passes null ad actions, so the main page receives null values for both ad extras.
        openNextScreen(null, null);
    }

    private void openNextScreen(final String action, final String actionDefault) {
        // Runs first so that a pending tick or the forced skip cannot reach this method again
        // while routing is under way.
        cancelSkipTimer();
        // Change the language:
        String userLanguage = PrefsUtil.getSelectLanguage(getApplicationContext(), "en");
        // A stored "en", or no stored choice (which defaults to "en"), means the language is still
        // open, so it is derived from the system language and the SIM.
        if("en".equals(userLanguage)) {
            // For example, a system language of "bn" maps to "MJ" and is saved as both the app
            // language and the selected language. A null or blank mapping leaves both preferences
            // unchanged.
            String mappedLanguage = mapLanguageToCountry();
            if(!MimeTypeUtil.isBlank(mappedLanguage)) {
                PrefsUtil.setSelectAppLanguage(getApplicationContext(), mappedLanguage);
                PrefsUtil.setSelectLanguage(getApplicationContext(), mappedLanguage);
            }

            // The first entry whose MCC string contains the SIM prefix supplies the stored country
            // code and name. The loop breaks there, so later matches are ignored.
            List<LanguageCountry> configs = NormalUtils.parseLanguageCountries(getApplicationContext());
            String simCountry = LogUtils2.getSimCountryPrefix();
            if(!MimeTypeUtil.isBlank(simCountry) && configs != null) {
                for(LanguageCountry config : configs) {
                    if(config.getMcc().contains(simCountry)) {
                        CountryProperty countryProperty = new CountryProperty();
                        countryProperty.setCountryCode(config.countryCode);
                        countryProperty.setCountryName(config.getCountry());
                        AppPreferences.setCountryProperty(getApplicationContext(), countryProperty);
                        break;
                    }
                }
            }

                // Shows a non-cancelable message and returns before any routing; its OK button
                // only finishes the activity.
                if(AppPreferences.isAbTestEnabled(16) && !MimeTypeUtil.isBlank(com.prilelor.mamu.lite.dialog.DialogHelper.cnUserMessage)) {
                    DialogHelper.showAlertWithTitle(this, null, com.prilelor.mamu.lite.dialog.DialogHelper.cnUserMessage, getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }, false);
                    return;
                }
        } else {
            // Another language was chosen but no app language is stored yet, so the selected
            // language is copied into the app language.
            if(MimeTypeUtil.isBlank(PrefsUtil.getAppLanguage(getApplicationContext(), null))) {
                PrefsUtil.setSelectAppLanguage(getApplicationContext(), PrefsUtil.getSelectLanguage(getApplicationContext(), "en"));
            }
        }

       // The message dialog ends the launch here without a route. Otherwise routing depends on
       // login state and the launching intent.
       if(AppPreferences.isAbTestEnabled(16) && !MimeTypeUtil.isBlank(com.prilelor.mamu.lite.dialog.DialogHelper.cnUserMessage)) {
            DialogHelper.showAlertWithTitle(this, null, com.prilelor.mamu.lite.dialog.DialogHelper.cnUserMessage, getString(R.string.ok), null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }, false);
        } else {
            if(UserManager.getInstance(this).getIsLogin(this)) {
                Intent intent = getIntent();
                Uri data = intent.getData();
                // A launch URI containing the room foreground-service path opens the room
                // directly. A null URI or any other URI takes the normal route.
                if (data == null || !data.toString().contains("fun://ui.activity/room-foreground-service")) {
                    // A sex value of 0 together with the new-user flag sends the user to the
                    // profile guide; every other logged-in user goes to the main page.
                    if (UserManager.getInstance(this).getSex() == 0 && UserManager.getInstance(this).getIsNewUser()) {
                        Intent intent_start = new Intent(LaunchActivity.this, ActivityProfileGuide.class);
                        intent_start.putExtra("from", "launch_page");
                        intent_start.putExtra("defaultName", false);
                        startActivity(intent_start);
                    } else {
                        Intent intent_start = new Intent(LaunchActivity.this, ActivityMainPage.class);
                        // The launching intent's extras, action, data and type are copied onto the
                        // main-page intent, so that screen can act on whatever opened the app. The
                        // ad's action pair is added as well, and is null after a plain skip.
                        intent_start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                        //handle intent
                        intent_start.putExtras(intent);
                        intent_start.putExtra("extra_ad_action", action);
                        intent_start.putExtra("extra_ad_action_default", actionDefault);
                        intent_start.setAction(intent.getAction());
                        intent_start.setDataAndType(intent.getData(), intent.getType());
                        startActivity(intent_start);
                    }

                } else {
                    RoomCommandSender.openRoomWithoutSquare(this, "", "", "");
                }

            }else{
                ActivityLogin.start(this, "launch_page");
            }
            // Reached on every routed branch, so the launch screen does not stay in the back
            // stack.
            finish();
        }
    }

    private void cancelSkipTimer() {
        // Set even when no countdown exists, so every later Glide or handler callback sees the
        // activity as done.
        destroyed = true;
        if((splashRunnable != null) && (handler != null)) {
            // Also removes the queued forced skip. When splashRunnable is still null, that forced
            // skip stays queued, but forceSkip then finds destroyed set and does nothing.
            handler.removeCallbacksAndMessages(null);
            splashRunnable = null;
        }
    }

    /**
     * Sends the environment status, device id, FunId, SIM operator and app version as one JSON
     * event. If any step throws, it reports the exception message with a "Crash : " prefix
     * instead.
     */
    private void reportEnvironment() {
        try {
            String reason = LogUtils2.getEnvironmentStatus();
            HashMap<String, String> params = new HashMap<>();
            params.put("Reason", reason);
            params.put("DeviceId", AppPreferences.getDeviceId(this));
            params.put("FunId", AppPreferences.getFunId(this));
            params.put("MccMcn", LogUtils2.getSimOperator2());
            params.put("AppVersionName", LogUtils2.getAppVersionName());
            params.put("AppVersionCode", LogUtils2.getAppVersionCode()+"");
            UsageApiImpl.get().report(this, "event_open_in_environment",new Gson().toJson(params));//Report event to server
        } catch (Exception e) {
            UsageApiImpl.get().report(this, "event_open_in_environment","Crash : " + e.getMessage());
        }
    }

    /**
     * Do startup init in sepatate thread.
     */
    private void startupInit() {
        // The defer means initInBackground runs only at subscription, on an io thread, so the
        // caller's thread is not blocked. The emitted value is ignored and errors are only
        // printed.
        Observable.defer(() -> {//Create in the sub thread, and run after the created object
            return initInBackground();
        })
                .subscribeOn(Schedulers.io())//The thread where the created object is executed
                .subscribe(result -> {

                }, error -> {
                    error.printStackTrace();
                });
    }

    /**
     * Builds a Retrofit service with url plus "/" as its base and downloads url itself. Several
     * outcomes turn DNS over HTTPS on: an empty body, a body without "OK", an error while reading,
     * or a failed request. Nothing here turns it back off.
     */
    private void probeUrl(String url) {
        DownloadApi downloadApi = RetrofitRxFactory.createService(url + "/", DownloadApi.class);
        Callback<ResponseBody> origCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // Retrofit delivers enqueue callbacks on the Android main thread, so the body is
                // read inside a defer that runs on an io thread.
                Observable.defer(() -> {
                    String result = readResponseBody(response);
                    // The check is a substring match: "OK" or any longer text containing it
                    // passes, while an empty or null body fails.
                    if (TextUtils.isEmpty(result) || !result.contains("OK")) {
                        // Probe content not received as expected, switch to DNS over HTTPS.
                        DnsUtils.INSTANCE.setChooseDoh(true);
                    }
                    return Observable.just(true);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(result -> {

                        }, error -> {
                            DnsUtils.INSTANCE.setChooseDoh(true);
                            error.printStackTrace();
                        });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable error) {
                DnsUtils.INSTANCE.setChooseDoh(true);
            }
        };
        downloadApi.downloadFile(url)
                .enqueue(origCallback);
    }

    /**
     * Maps the system language to a language code of the app.
     * @return the language code, or null if the system language has no mapping
     */
    private String mapLanguageToCountry() {
        if(LocaleContextWrapper.systemLanguage == null) {
            return null;
        }

        if("hi".equals(LocaleContextWrapper.systemLanguage)) {//Hindi
            return "hi";
        }

        if("bn".equals(LocaleContextWrapper.systemLanguage)) {//Bengali
            return "MJ";
        }

        if("te".equals(LocaleContextWrapper.systemLanguage)) {//Telegu
            return "TG";
        }

        if("mr".equals(LocaleContextWrapper.systemLanguage)) {//Marathi
            return "MR";
        }

        if("ta".equals(LocaleContextWrapper.systemLanguage)) {//Tamil
            return "TM";
        }

        if("ur".equals(LocaleContextWrapper.systemLanguage)) {//Urdo
            return "UD";
        }

        if("gu".equals(LocaleContextWrapper.systemLanguage)) {//Gujurati
            return "GJ";
        }

        if("ml".equals(LocaleContextWrapper.systemLanguage)) {//Malayalam
            return "MY";
        }

        if("pa".equals(LocaleContextWrapper.systemLanguage)) {//Punjabi
            return "PZ";
        }

        if("kn".equals(LocaleContextWrapper.systemLanguage)) {//Kannada
            return "KN";
        }

        if("tr".equals(LocaleContextWrapper.systemLanguage)) {//Turkish
            return "tr";
        }

        // Arabic uses a prefix match, so any system language string starting with "ar" maps to
        // "ar". Every other check above is an exact match.
        if(LocaleContextWrapper.systemLanguage.startsWith("ar")) {//Arabic
            return "ar";
        }

        return null;
    }

    /**
     * Tries to show an ad only for a MAIN-action launch by a logged-in user. Every other launch
     * leaves gotImage false and goes straight to skipToHome at the end.
     */
    private void showSplashAd() {
        boolean gotImage = false;
        Intent intent = getIntent();
        if (intent != null && "android.intent.action.MAIN".equals(getIntent().getAction())) {
            if(UserManager.getInstance(this).getIsLogin(this)) {
                try {
                    // list() returns null when the ad cache directory is missing, and that is
                    // treated the same as an empty directory: no ad is shown.
                    String[] cache = new File(StoragePaths.getCachePath("ad")).list();
                    if(cache != null && cache.length > 0) {//Cache file exist
                        TypeToken<List<ItemSplash>> type = new TypeToken<List<ItemSplash>>() {};
                        List<ItemSplash> infoList = (List<ItemSplash>) PrefsUtil.getObject(getApplicationContext(), type.getType(), "key_preffer_ad_list");
                        if (!CollectionUtils.isEmpty(infoList)) {//Cache list not null
                            UsageApiImpl.get().report(getApplicationContext(), "event_splash_image_cache", "cache_list");
                            //Get the record and file that start showing
                            int splashCursor = PrefsUtil.getIntPref(getApplicationContext(), "sp_ad", "key_preffer_ad_pos", 0);
                            int infoListSize = infoList.size();
                            //Bounds breaking processing
                            if(splashCursor >= infoListSize) {
                                splashCursor = 0;
                            }

                            ItemSplash itemSplash = null;
                            int chooseSplashIndex = splashCursor;
                            long currentTime = System.currentTimeMillis();
                            // Scans every entry once, wrapping around the end. For example, with
                            // size 3 and cursor 2 it checks indexes 2, 0, 1 and takes the first
                            // one whose time window contains now and whose image file exists.
                            for(int index = splashCursor; index < splashCursor + infoList.size(); ++index) {
                                if(index < infoListSize) {
                                    chooseSplashIndex = index;
                                } else {
                                    chooseSplashIndex = index - infoList.size();
                                }

                                ItemSplash splash = infoList.get(chooseSplashIndex);
                                File cacheFile = new File(StoragePaths.getCachePath("ad") + splash.bannerId);//Check whether cache file exist
                                // Both bounds are inclusive and are compared with the current
                                // epoch milliseconds.
                                if (splash.startTime <=  currentTime && splash.endTime >= currentTime && cacheFile.exists()) {
                                    itemSplash = splash;
                                    break;
                                }
                            }

                            if (itemSplash != null) {//Means show splash ad(cache file exist, and in showing time)
                                gotImage =  true;
                                // One is added because updateSkipText decrements before it
                                // displays. For example, a countdown of 3 gives 4, which shows
                                // "Skip 3s", "Skip 2s", "Skip 1s" one second apart and then skips;
                                // the default of 4 behaves the same way.
                                if(itemSplash.countdown > 0) {
                                    skipCountdown = itemSplash.countdown + 1;
                                }

                                final ItemSplash splash = itemSplash;
                                // Saved only once the image is shown. When it equals the list
                                // size, the bounds check resets it to 0 on the next launch.
                                final int nextCursor = chooseSplashIndex + 1;
                                ImageView ad = (ImageView) findViewById(R.id.iv_ad);
                                final TextView skipTip = (TextView) findViewById(R.id.tv_ad_skip);
                                RelativeLayout parent = (RelativeLayout) findViewById(R.id.rl_ad_banner);
                                int width = ScreenUtils2.getCachedWidth(getApplicationContext());
                                // Height follows a 360:612 ratio of the screen width, capped at
                                // the screen height minus 70dp. For example, a width of 1080 gives
                                // 1836 before the cap is applied.
                                int height = width * 612 / 360;
                                int maxHeight = ScreenUtils2.getCachedHeight(getApplicationContext()) - ScreenUtils2.dpToPx(getApplicationContext(), 70);
                                if (height > maxHeight) {
                                    height = maxHeight;
                                }

                                parent.getLayoutParams().height = height;
                                ad.setOnClickListener(v -> onSplashClick(splash, v));
                                skipTip.setOnClickListener(v -> onSkipClick(splash, v));

                                RequestListener<Drawable> requestListener = new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        if (!LaunchActivity.this.isFinishing() && !LaunchActivity.this.destroyed) {
                                            UsageApiImpl.get().report(getApplicationContext(), "event_splash_skip", "image_load_failed_skip_" + splash.bannerId + exception.getMessage());
                                            skipToHome();
                                        }
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        if (!LaunchActivity.this.isFinishing() && !LaunchActivity.this.destroyed) {
                                            UsageApiImpl.get().report(getApplicationContext(), "event_splash_show", String.valueOf(splash.bannerId));
                                            // The rotation cursor moves forward only after a
                                            // successful display, so an ad whose image fails to
                                            // load is retried on the next launch.
                                            PrefsUtil.setIntPref(getApplicationContext(), "sp_ad", "key_preffer_ad_pos", nextCursor);
                                            skipTip.setVisibility(View.VISIBLE);
                                            // The runnable reposts itself every 1000 ms through
                                            // updateSkipText until the count runs out.
                                            splashRunnable = () -> {
                                                updateSkipText(skipTip, splash);
                                            };
                                            handler.post(splashRunnable);
                                        }
                                        return false;
                                    }

                                    private void updateSkipText(TextView skipTip, ItemSplash splash) {
                                        if (skipCountdown-- > 1) {
                                            skipTip.setText("Skip " + skipCountdown + "s");
                                            handler.postDelayed(splashRunnable, 1000);
                                        } else {
                                            UsageApiImpl.get().report(getApplicationContext(), "event_splash_skip", "time_over_" + splash.bannerId);
                                            skipToHome();
                                        }
                                    }
                                };

                                WeakReference<RequestListener> weakReference = new WeakReference<RequestListener>(requestListener);
                                RequestBuilder<Drawable> drawableRequestBuilder = Glide
                                        .with(AppBase.getAppContext())
                                        .load(StoragePaths.getCachePath("ad") + itemSplash.bannerId)
                                        .skipMemoryCache(true)
                                        .centerCrop()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                drawableRequestBuilder.listener(weakReference.get()).into(ad);
                                // Posted whether or not the image loads, so the launch screen
                                // waits at most 7000 ms from this point.
                                handler.postDelayed(() -> {
                                    forceSkip(splash);
                                }, 7000);
                            }
                        } else {
                            UsageApiImpl.get().report(getApplicationContext(), "event_splash_image_cache", "no_cache_list");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    UsageApiImpl.get().report(getApplicationContext(), "event_splash_exception_error", "splash_show_" + e.getMessage());
                    // An exception after an ad was chosen has already stopped the fallback at the
                    // end of the method from firing, so the skip happens here instead.
                    if (gotImage) {
                        skipToHome();
                    }
                }
            }
        }

        // Covers non-MAIN launches, logged-out users, an empty cache and no ad in its time window.
        if(!gotImage) {
            skipToHome();
        }
    }

    /**
     * Casts the data to ResultMomentPhotoOpen and stores its momentOpen flag. A null result or
     * null data leaves the stored value unchanged.
     */
    private void saveMomentPhotoSwitch(Gson_Result result) throws Exception {
        if(result != null && result.data != null) {
            PrefsUtil.setBooleanPref(getApplicationContext(), "sp_jpush_switch", "key_moment_photo_switch", ((ResultMomentPhotoOpen) result.data).momentOpen);
        }
    }

    /**
     * Runs on an io thread from startupInit, and its steps run in order. The remote calls it
     * starts complete on their own and do not hold up the single true it returns.
     */
    private ObservableSource<Boolean> initInBackground() throws Exception {
        // The device id is stored encrypted with the DecryptKeyHolder key, not as read.
        PrefsUtil.setUserDeviceId(this, CipherUtils.encodeXor(new DeviceIdentifier(this).getDeviceId2(), DecryptKeyHolder.getDecryptKey()));

        // Launch app use backup host to connect server.
        if(!AppPreferences.isUsingDefaultHost(this, false)) {
            HostApiImpl.get().getBackUpConfig();
        }

        com.prilelor.mamu.lite.dialog.DialogHelper.fetchActiveSwitch(this,  null);
        com.prilelor.mamu.lite.dialog.DialogHelper.loadAbTestGroups();

        // Subscribed here on its own; the result goes to saveMomentPhotoSwitch, and errors,
        // including one thrown while saving, are only printed.
        TagApi.getMomentPhotoOpen()
                .subscribe(result -> saveMomentPhotoSwitch(result), error -> {
                    error.printStackTrace();
                });

        reportEnvironment();

        // Each URL is probed independently, so a failure on any one of the three turns DNS over
        // HTTPS on.
        String[] urlStringArr = new String[] { AppConfig.buildApiUrl() + "network/probe", "https://rec.video-host.example/cannot-delete.html", "https://cdnext.media-host.example/cannot-delete.html"};
        for(String url : urlStringArr) {
            probeUrl(url);
        }

        return Observable.just(true);
    }

    private void onSplashClick(ItemSplash splash, View view) {//On splash banner cliched
        UsageApiImpl.get().report(getApplicationContext(), "event_splash_click", String.valueOf(splash.bannerId));
        // A tap passes the banner's Android action and default action on to the main page as
        // extras.
        ItemSplash.ActionAndroid actionAndroid = splash.action.android;
        openNextScreen(actionAndroid.action, actionAndroid.defaultAction);
    }

    private void onSkipClick(ItemSplash splash, View view) {//On click skip button
        UsageApiImpl.get().report(getApplicationContext(), "event_splash_skip", "click_skip_" + splash.bannerId);
        skipToHome();
    }

    private void forceSkip(ItemSplash splash) {//Force skip when 7 seconds reached
        // The guard stops a late forced skip from navigating a second time once routing has
        // started or the activity is gone.
        if(!isFinishing() && !destroyed) {
            UsageApiImpl.get().report(getApplicationContext(), "event_splash_skip", "force_skip_" + splash.bannerId);
            skipToHome();
        }
    }

    /**
     * Stores the FCM token received in onCreate, so later launches skip the token request.
     */
    private void saveFcmToken(String token) {
        PrefsUtil.setFcmTokenId(getApplicationContext(), token);
        LogUtil.debug("===========newToken = " + token);
    }

    /**
     * request(Long.MAX_VALUE) buffers the whole body; on an IOException it is printed and whatever
     * was buffered is used. The charset comes from the content type and defaults to UTF-8,
     * including when that charset is unsupported. Reading from a clone leaves the source buffer
     * intact.
     */
    public String readResponseBody(Response response) {
        Charset UTF8 = Charset.forName("UTF-8");
        ResponseBody responseBody = (ResponseBody) response.body();
        BufferedSource source = responseBody.source();
        try {
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.getBuffer();
        MediaType contentType = responseBody.contentType();
        Charset charset = UTF8;
        if (contentType != null) {
            try {
                charset = contentType.charset(UTF8);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }
        return buffer.clone().readString(charset);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the locale from AppUtils, so resources resolve in the app's
        // chosen language.
        super.attachBaseContext(LocaleContextWrapper.createLocalizedContext(newBase, AppUtils.getLocale(newBase)));
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close the launch screen; it routes on like a skip.
        UsageApiImpl.get().report(getApplicationContext(), "event_splash_skip", "back_press");
        skipToHome();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Background startup begins before anything else and runs on an io thread, without waiting
        // for the layout.
        startupInit();
        // Stores the display density statically for later use by ScreenUtils2.
        ScreenUtils2.densityDpi = getResources().getDisplayMetrics().densityDpi;
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        Intent intent = getIntent();
        // A non-root instance brought to the front means the app is already running, so it routes
        // on at once without a splash.
        if (!this.isTaskRoot() && intent != null ) {
            // Brought to front on top of an existing task
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
                skipToHome();
                finish();
                return;
            }
        }

        // Requests a token only when none is stored. An IllegalStateException initializes Firebase
        // instead, so no token is requested on that launch.
        if(PrefsUtil.getFcmTokenId(getApplicationContext(), null) == null) {
            try {
                FirebaseMessaging.getInstance().getToken()
                        .addOnSuccessListener(this::saveFcmToken);
            } catch (IllegalStateException e) {
                e.printStackTrace();
                FirebaseApp.initializeApp(getApplicationContext());
            }
        }

        AppPreferences.updateAbTestSwitchFlags(16384, false, true);

        setContentView(R.layout.activity_launch_layout2);

        // Must follow setContentView, because showSplashAd looks up views from this layout.
        showSplashAd();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks and the forced skip, so no handler callback runs after destroy.
        cancelSkipTimer();
        super.onDestroy();
    }
}
