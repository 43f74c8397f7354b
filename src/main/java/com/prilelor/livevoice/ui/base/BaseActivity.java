/*
 * Base activity for the app's screens. It gives each subclass a context wrapped in the stored
 * locale and the app theme, shows and removes a full-screen loading view, and handles the result
 * of a share launched with request code 5. On each resume it attaches a FloatingWindowOverlay that
 * it keeps for the activity's lifetime and registers with the global tassels manager; on each
 * pause it detaches that overlay. The shared FloatManager window is attached on resume and
 * detached on pause, except in the room-related screens each method lists. leavesAppPages decides
 * whether a web link stays inside the app's pages.
 */
package com.prilelor.livevoice.ui.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.common.DailyTaskApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityCustomPrivileges;
import com.prilelor.livevoice.ui.activity.ActivityRoomEffectSettings;
import com.prilelor.livevoice.ui.activity.ActivityRoomList;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.activity.EmptyWebView;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.activity.MusicChooseActivity;
import com.prilelor.livevoice.ui.activity.RechargeWebView;
import com.prilelor.livevoice.ui.activity.ReportRoomActivity;
import com.prilelor.livevoice.ui.view.CommonLoadingView;
import com.prilelor.livevoice.ui.view.floatView.tassels.GlobalTasselsManager;
import com.prilelor.livevoice.ui.view.floatwindow.FloatManager;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.LanguageConfig;
import com.prilelor.livevoice.utils.ContextWrapperUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.floating.FloatingWindowOverlay;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import app.res.values.Strings;
import app.res.values.Styles;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BaseActivity extends RxAppCompatActivity {
    public static boolean sLiveGroupB = false;

    /**
     * Created lazily by showCommonLoading and then reused; it is added to and removed from the
     * android.R.id.content root.
     */
    private View mCommonLoadingView;
    /**
     * Created on the first resume and kept afterwards; it is attached on every onResume and
     * detached on every onPause.
     */
    private FloatingWindowOverlay mRoomPartyNotification;

    /**
     * Wraps the incoming context twice: first with the stored locale, then with the app theme; the
     * captured configuration is the locale-adjusted one.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = ContextWrapperUtils.wrapContext(newBase, LanguageConfig.getLocale(newBase));
        final Configuration override_configuration = context.getResources().getConfiguration();
        super.attachBaseContext(new ContextThemeWrapper(context, Styles.AppTheme) {
            @Override
            public void applyOverrideConfiguration(Configuration overrideConfiguration) {
                // Whatever configuration a caller passes is overwritten with the captured
                // locale-adjusted one, so the override that gets applied always carries the chosen
                // locale.
                if (overrideConfiguration != null) {
                    overrideConfiguration.setTo(override_configuration);
                }
                super.applyOverrideConfiguration(overrideConfiguration);
            }
        });
    }

    /**
     * Removes the loading view from the content root; does nothing if showCommonLoading never ran.
     */
    protected void hideCommonLoading() {
        if (mCommonLoadingView != null) {
            ((ViewGroup) findViewById(android.R.id.content)).removeView(mCommonLoadingView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For ActivityWebViewNormal only the super call runs, and the share handling below is
        // skipped.
        if (this instanceof ActivityWebViewNormal)
            return;
        // Request code 5 is the code ShareHelper.startShareIntent passes to
        // startActivityForResult, so this branch receives the outcome of that share.
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                // The toast is skipped while finishing, but the task report below is still sent.
                if (!isFinishing()) {
                    ToastUtils.showShortToast(getApplicationContext(), "Share Success");
                }
                // Reports the share to the daily task API with the stored token; every observer
                // callback is empty, so neither the response nor an error has any effect here.
                DailyTaskApiImpl.postTaskShare(AppPreferences.getToken(this)).subscribe(new Observer<Gson_Result<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Gson_Result<Object> objectGsonResult) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
            } else {
                if (!isFinishing()) {
                    Toast.makeText(getApplicationContext(), getString(Strings.share_failed), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mRoomPartyNotification != null) {
            mRoomPartyNotification.detach();
        }

        //若该类不属于房间内类，那么就detach
        if (!(this instanceof LiveVoiceRoomActivity) &&
                !(this instanceof MusicChooseActivity) &&
                !(this instanceof ReportRoomActivity) &&
                !(this instanceof ActivityRoomList) &&
                !(this instanceof EmptyWebView) &&
                !(this instanceof RechargeWebView)) {
            // For the screens listed above, the floating window stays attached through their
            // pause.
            FloatManager.getInstance().detach();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The overlay is created once and reused; attach runs on every resume, matching the detach
        // in onPause.
        if (mRoomPartyNotification == null) {
            mRoomPartyNotification = new FloatingWindowOverlay();
        }
        mRoomPartyNotification.attach(this);
        GlobalTasselsManager.Companion.getInstance().register(this);
        //若不属于房间内
        if (!(this instanceof BaseLiveVoiceRoomActivity) &&
                !(this instanceof MusicChooseActivity) &&
                !(this instanceof ReportRoomActivity) &&
                !(this instanceof ActivityRoomList) &&
                !(this instanceof ActivityRoomEffectSettings) &&
                !(this instanceof EmptyWebView) &&
                !(this instanceof RechargeWebView) &&
                !(this instanceof ActivityCustomPrivileges)) {
            // Only screens outside this list attach the shared floating window on resume.
            FloatManager.getInstance().attach(this);
        }
    }

    /**
     * Creates the loading view on first use and adds it on top of the content root;
     * hideCommonLoading removes it.
     */
    protected void showCommonLoading() {
        if (mCommonLoadingView == null) {
            mCommonLoadingView = new CommonLoadingView(this);
        }
        ((ViewGroup) findViewById(android.R.id.content)).addView(mCommonLoadingView);
    }

    /**
     * A web page's link: one to the opened page's host or to the app's own hosts (API and live)
     * loads in place, beside the js bridge (false); one to another site opens in the browser, and
     * any other link is not loaded (true).
     */
    protected boolean leavesAppPages(String pageUrl, String url) {
        // Example: an https link whose host equals the page's host, ignoring case, returns false.
        // An https link to some other host opens the browser and returns true. A link to another
        // host with a scheme other than http or https returns true without opening anything.
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        // A null pageUrl is parsed as an empty string, which yields a null host, so only the API
        // and live hosts can match; a null host on the link itself skips this check.
        if (host != null && (host.equalsIgnoreCase(Uri.parse(pageUrl == null ? "" : pageUrl).getHost())
                || host.equalsIgnoreCase(Uri.parse(AppConfig.getApiBaseUrl()).getHost())
                || host.equalsIgnoreCase(Uri.parse(AppConfig.buildLiveUrl()).getHost()))) {
            return false;
        }
        if ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme())) {
            // If no app can handle the link, the ActivityNotFoundException is caught and true is
            // still returned.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
            }
        }
        return true;
    }
}
