/*
 * Settings screen that builds its controls only when the base activity's UI state machine reaches
 * state 2, then routes every registered click through one onClick switch. Background tasks measure
 * and clear several cache folders and report back through a shared loading dialog and the
 * cache-size label. Other branches handle logout, preference toggles, links to web pages, and a
 * developer mode that a long-press/click sequence on the version label turns on. Fields such as
 * contentView, loadingDialog/loadingTv and the static developerMode carry state between these
 * callbacks.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilelor.mamu.lite.R;
import com.bumptech.glide.Glide;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.FileUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.LogUploader;
import com.prilelor.livevoice.utils.analytics.EventTracker;
import com.prilelor.livevoice.utils.LanguageConfig;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.dialog.DialogHelper;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultHasReward;
import com.prilelor.mamu.lite.model.item.entity.ResultSettingsCommon;
import com.prilelor.mamu.lite.model.login.LogoutHelper;
import com.prilelor.mamu.lite.model.retrofit.BigImageApi;
import com.prilelor.mamu.lite.model.retrofit.PostActionApi;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;
import com.prilelor.mamu.lite.util.router.ActionRouter;
import app.util.StoragePaths;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;

/**
 * 设置
 */
public class ActivitySettings extends FragmentActivityBase implements View.OnClickListener {

    /**
     * Filled on the first switch to state 2 and used as the guard that makes all view lookup and
     * listener wiring happen once; the server-settings callback also reads it.
     */
    private View contentView;
    private ImageView imgDefaultMainpage,imgNotification;
    /**
     * Static, so it is shared by every instance and stays set for the rest of the process once
     * enabled; openDebugPanelIfEnabled reads it before showing the custom URL dialog.
     */
    public static boolean developerMode;
    private UserManager userManager;
    /**
     * Created together with loadingTv in showShotedLoading and set back to null together in its
     * dismiss listener, so a null value means no loading dialog exists.
     */
    private Dialog loadingDialog;
    private TextView loadingTv;
    private TextView tvCacheSize;
    /**
     * Whole megabytes from the last measurement, found by integer division in
     * GetFolderSizeAsyncTask.onPostExecute.
     */
    private int cacheSize;
    /**
     * Stays null until the first long press on the version label; long presses append "0" and
     * clicks append "1" until the buffer matches the string onClick checks for.
     */
    private StringBuilder developerMsg;


    /**
     * Starts the background size scan; the result reaches tvCacheSize only in onPostExecute on the
     * main thread, so tvCacheSize must already be bound when this runs.
     */
    private void getCacheSize(boolean isFirst) {
        new GetFolderSizeAsyncTask(isFirst).execute();
    }

    /**
     * Asks for confirmation before clearing; only the positive button starts the clear, and cancel
     * just closes the dialog.
     */
    private void showSelectDialogs() {

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        dialog.dismiss();
                        // The web cache is cleared on the main thread first, then ClearCache
                        // deletes the disk folders in the background.
                        AndroidUtils.clearWebCache(getApplicationContext());
                        new ClearCache().execute();

                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog alertDialog = new AlertDialog.Builder(ActivitySettings.this)
                .setMessage(getString(R.string.settings_clear_cache))
                .setPositiveButton(getString(R.string.confirm), listener)
                .setNegativeButton(getString(R.string.cancel), listener)
                .show();

        // The buttons are fetched after show(), because an AlertDialog creates its buttons only
        // once it is shown.
        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);

        // 功能描述：将弹窗的两个按钮大小写转为原样 -- 不进行会被系统的默认大写
        negativeButton.setAllCaps(false);
        positiveButton.setAllCaps(false);

    }

    /**
     * Creates the loading dialog lazily and does nothing if one already exists; callers set the
     * text and call show() themselves.
     */
    private void showShotedLoading() {
        if (loadingDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.popup_loading, null);
            loadingTv = view.findViewById(R.id.loading_text);
            loadingDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .show();

            // Not cancelable, so the user cannot close it while a clear runs; it is closed only by
            // onCacheCleared.
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            // Clearing both fields on dismiss makes the next call build a fresh dialog instead of
            // reusing a dismissed one.
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    loadingTv = null;
                    loadingDialog = null;
                }
            });
        }
    }

    /**
     * Divides the byte count by 1024 at most five times, each time only while the value is still
     * above 900, then picks a format by magnitude. Example: 2,000,000 bytes becomes 1953.1 after
     * the first division and about 1.91 after the second, which lands in the 1-to-10 branch.
     */
    private String formatSize(long size, boolean isintetger) {
        String suffix = "";

        // Values up to 900 return as the plain number, so 0 and negative sizes come back as digits
        // with no scaling.
        if (size <= 900) {
            return size + "";
        }
        float result = size;
        if (result > 900) {
            suffix = "";
            result /= 1024;
        }
        if (result > 900) {
            suffix = "";
            result /= 1024;
        }
        if (result > 900) {
            suffix = "";
            result /= 1024;
        }
        if (result > 900) {
            suffix = "";
            result /= 1024;
        }
        if (result > 900) {
            suffix = "";
            result /= 1024;
        }

        StringBuilder resultBuffer;

        // Below 1, 1 to 10, 10 to 100 and 100 or more each get their own format; isintetger
        // chooses between two formats only in the two middle ranges.
        if (result < 1) {
            resultBuffer = new StringBuilder(String.format(Locale.US, "", result));
        } else if (result < 10) {
            if (isintetger) {
                resultBuffer = new StringBuilder(String.format(Locale.US, "", result));
            } else {
                resultBuffer = new StringBuilder(String.format(Locale.US, "", result));
            }
        } else if (result < 100) {
            if (isintetger) {
                resultBuffer = new StringBuilder(String.format(Locale.US, "", result));
            } else {
                resultBuffer = new StringBuilder(String.format(Locale.US, "", result));
            }
        } else {
            resultBuffer = new StringBuilder(String.format(Locale.US, "", result));
        }

        resultBuffer.append(suffix);

        return resultBuffer.toString();
    }


    @Override
    public void onClick(View v) {
        // Each case here is reached only for views that onUiStateDidChange registered with this
        // listener; optional rows are registered only when they are made visible.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_clear_cache:
                showSelectDialogs();
                break;
            case R.id.user_info_rl:
                // Forwards the phone number this screen was started with, which may be null when
                // none was bound.
                ActivityBindAccount.start(this, getIntent().getStringExtra("bind_phone"));
                break;
            case R.id.rl_center_upload_log:
                ToastUtil.showShortText(this, "Uploading log...");
                // Uploads the voice log; the toast appears right away, before the upload result is
                // known.
                LogUploader.uploadAgoraLog();
                break;
            case R.id.rl_center_upload_event:
                ToastUtil.showShortText(this, "Uploading log...");
                // Flushes queued analytics events through the tracker singleton instead of
                // uploading a log file.
                EventTracker.Companion.getInstance().flush();
                break;
            case R.id.tv_logout:

                showLogoutConfirm();
                break;
            case R.id.user_agreement_rl:
                AndroidUtils.openWebPage(this, ConfigStore.contactUsUrl, "Contact Us");
                break;
            case R.id.help_rl:
                AndroidUtils.openWebPage(this, ConfigStore.aboutUsUrl, "About Us");
                break;
            case R.id.report_rl:
                // Builds a target URL that carries the user token, URL-encodes the whole inner
                // URL, and then appends the title parameter unencoded so it belongs to the outer
                // URL rather than the inner one.
                try {
                    String adminUrl = ActivityMainPage.sSanitizeRoomUrl;
                    String jsUrlStr;
                    if (!MimeTypeUtil.isBlank(adminUrl)) {
                        jsUrlStr = adminUrl + "&token=" + UserManager.getInstance(this).getToken();
                    } else {
                        jsUrlStr = "" + UserManager.getInstance(ActivitySettings.this).getToken();
                    }
                    // UTF-8 is a charset every Java platform must support, so the catch below is
                    // there only to satisfy the checked exception.
                    String url = "" + URLEncoder.encode(jsUrlStr, "UTF-8");
                    url += "&extra_webview_title=" + "Sanitize room";
                    // The same string is passed as the primary target and as the fallback.
                    ActionRouter.startActivityWithFallback(ActivitySettings.this, url, url);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.privacy_service_rl:
                startActivity(new Intent(this, ActivitySettingsPrivacy.class));
                break;
            case R.id.terms_service_rl:
                AndroidUtils.openWebPage(this, "https://rec.app.example/user-agreement/terms-of-service.html", "");
                break;
            case R.id.privacy_policy_rl:
                AndroidUtils.openWebPage(this, "https://rec.app.example/user-agreement/privacy-policy.html", "");
                break;
            case R.id.community_policy_rl:
                AndroidUtils.openWebPage(this, "https://rec.app.example/user-agreement/community-policy.html", "");
                break;
            case R.id.business_service_rl:
                AndroidUtils.openWebPage(this, ConfigStore.intellectualPropertyUrl, "Intellectual Property Rights");
                break;
            case R.id.cover_service_rl:
                AndroidUtils.openWebPage(this, ConfigStore.refundPolicyUrl, "Refund Policy");
                break;
            // Clicks do nothing until a long press has created developerMsg. After the buffer
            // matches, each further click enables the mode again and repeats the toast, because
            // nothing is appended any more.
            case R.id.tv_developer:
                if (developerMsg != null) {
                    if ("".equals(developerMsg.toString())) {
                        developerMode = true;
                        ToastUtil.showShortText(getApplicationContext(), "developer mode!");
                    } else {
                        developerMsg.append("1");
                    }
                }
                break;
        }
    }

    /**
     * A child screen returning result code 1004 closes settings too; the isFinishing check skips
     * the call when the activity is already closing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (isFinishing()) return;
        if (resultCode == 1004) {
            finish();
        }
    }


    /**
     * Attaches to the shared model and asks for state 2 only on a fresh start, not when restoring
     * saved state. The UI itself is built later in onUiStateDidChange.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (model != null) {
            model.attach(this);
        }
        userManager = UserManager.getInstance(this);
        if (savedInstanceState == null) {
            setInitialState(2);
        }

        // The view comes from the base class and is given a white background before it becomes the
        // content view.
        View view = getSchemaView();
        view.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_white));
        setContentView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches from the model to match the attach in onCreate.
        if (model != null) {
            model.detach(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Switching to state 2 makes the base class call setupUiForState and then onUiStateDidChange,
     * which wires the screen.
     */
    @Override
    public void onModelInitialized() {
        switchToState(2);
    }

    @Override
    public View setupUiForState(int state) {
        // Only state 2 inflates the settings layout; every other state keeps the base class view.
        return state == 2 ? getLayoutInflater().inflate(R.layout.activity_settings, null) : super.setupUiForState(state);
    }

    @Override
    public void onUiStateWillChange(int fromState, int toState) {

    }

    @Override
    public void onUiStateDidChange(int fromState, int toState) {
        // Work runs only on entering state 2, and the contentView null check keeps it from running
        // again on later switches.
        if (toState == 2) {
            if (contentView== null) {
                contentView = getView(2);
                imgNotification=contentView.findViewById(R.id.img_is_jpush);
                imgDefaultMainpage = contentView.findViewById(R.id.img_default_mainpage);

                // Both toggle helpers read their image fields, so the two findViewById calls above
                // must come first.
                initMainpage();
                initJpushSwitch();

                ((TextView) contentView.findViewById(R.id.title)).setText(getString(R.string.setting_tv));
                contentView.findViewById(R.id.img_back).setOnClickListener(this);

                TextView setLogoutUi = (TextView) contentView.findViewById(R.id.tv_logout);
                tvCacheSize = contentView.findViewById(R.id.clear_cache_tv);
                contentView.findViewById(R.id.rl_clear_cache).setOnClickListener(this);
                contentView.findViewById(R.id.report_rl).setOnClickListener(this);

                contentView.findViewById(R.id.rl_center_upload_event).setOnClickListener(this);

                contentView.findViewById(R.id.rl_center_upload_log).setOnClickListener(this);

                // The phone row shows the bound number when one is present; otherwise it shows a
                // prompt plus a leading arrow drawable. Both branches register the same click
                // handler below.
                String phone_number = getIntent().getStringExtra("bind_phone");
                TextView tvPhoneNumber = contentView.findViewById(R.id.tv_center_user_number);
                if (!MimeTypeUtil.isBlank(phone_number)) {
                    tvPhoneNumber.setText(phone_number);
                    tvPhoneNumber.setTextColor(Color.parseColor(""));
                } else {
                    tvPhoneNumber.setText(getString(R.string.bind_phone_number));
                    tvPhoneNumber.setTextColor(Color.parseColor(""));
                    tvPhoneNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.tag_leads_to, 0, 0, 0);
                }
                contentView.findViewById(R.id.user_info_rl).setOnClickListener(this);
                contentView.findViewById(R.id.terms_service_rl).setOnClickListener(this);
                contentView.findViewById(R.id.privacy_policy_rl).setOnClickListener(this);
                contentView.findViewById(R.id.community_policy_rl).setOnClickListener(this);
                // Each of the four optional link rows becomes visible and clickable only when its
                // configured URL is non-blank.
                if (!MimeTypeUtil.isBlank(ConfigStore.refundPolicyUrl)) {
                    View refundPolicy = contentView.findViewById(R.id.cover_service_rl);
                    refundPolicy.setVisibility(View.VISIBLE);
                    refundPolicy.setOnClickListener(this);
                }
                if (!MimeTypeUtil.isBlank(ConfigStore.intellectualPropertyUrl)) {
                    View businessService = contentView.findViewById(R.id.business_service_rl);
                    businessService.setVisibility(View.VISIBLE);
                    businessService.setOnClickListener(this);
                }
                if (!MimeTypeUtil.isBlank(ConfigStore.aboutUsUrl)) {
                    View helpService = contentView.findViewById(R.id.help_rl);
                    helpService.setVisibility(View.VISIBLE);
                    helpService.setOnClickListener(this);
                }
                if (!MimeTypeUtil.isBlank(ConfigStore.contactUsUrl)) {
                    View contactUsService = contentView.findViewById(R.id.user_agreement_rl);
                    contactUsService.setVisibility(View.VISIBLE);
                    contactUsService.setOnClickListener(this);
                }

                // The privacy settings row is hidden for logged-out users and gets a click handler
                // only when logged in.
                if (!userManager.getIsLogin()) {
                    contentView.findViewById(R.id.privacy_service_rl).setVisibility(View.GONE);
                } else {
                    contentView.findViewById(R.id.privacy_service_rl).setOnClickListener(this);
                }

                // Logout is offered only when the user is logged in and the caller passed isSelf
                // as true; otherwise the listener is cleared as well as the view hidden.
                if (userManager.getIsLogin() && getIntent().getBooleanExtra("isSelf", false)) {
                    setLogoutUi.setVisibility(View.VISIBLE);
                    setLogoutUi.setOnClickListener(this);
                } else {
                    setLogoutUi.setVisibility(View.GONE);
                    setLogoutUi.setOnClickListener(null);
                }

                TextView developer = contentView.findViewById(R.id.tv_developer);

                developer.setOnClickListener(this);
                // A long press shows the display density and pixel size and appends "0" to the
                // developer sequence. Returning true consumes the event, so no click follows the
                // long press.
                developer.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        StringBuilder builder = new StringBuilder();
                        DisplayMetrics dm = getResources().getDisplayMetrics();
                        String info = (builder.append("density:" + dm.density).
                                append("" + dm.widthPixels).
                                append("\nheight:" + dm.heightPixels)).toString();
                        if (developerMsg == null) {
                            developerMsg = new StringBuilder();
                        }
                        developerMsg.append("0");
                        ToastUtil.showShortText(getApplicationContext(), info);
                        return true;
                    }
                });
                // The version label is also the control that receives the developer click
                // sequence.
                developer.setText("___ Version: " + AppUtils.getVersionName(this) + " ___");
                // This row opens the custom URL dialog only while developerMode is set.
                contentView.findViewById(R.id.rl_developer).setOnClickListener(v2 -> openDebugPanelIfEnabled(v2));
                // Returning false leaves the long press unconsumed, so the normal click handling
                // of the row can still run.
                contentView.findViewById(R.id.rl_clear_cache).setOnLongClickListener(v2 -> onClearCacheLongClick(v2));

                // The first measurement runs once the label it writes into, tvCacheSize, has been
                // bound above.
                getCacheSize(true);

                getSettingsCommon();
            }

        }
    }

    private void openDebugPanelIfEnabled(View view2) {
        if (!developerMode) {
            return;
        }
        showCustomUrlDialog();
    }

    private boolean onClearCacheLongClick(View view2) {
        return false;
    }

    /**
     * Asks the server whether client uploads are allowed and shows or hides both upload rows to
     * match. It returns quietly if the activity is finishing or the response or its data is null.
     */
    private void getSettingsCommon() {
        BigImageApi.getSettingsCommon().subscribe(
                new Consumer<Gson_Result<ResultSettingsCommon>>() {
                    @Override
                    public void accept(Gson_Result<ResultSettingsCommon> result) throws Exception {
                        if (isFinishing() || result == null || result.data == null) {
                            return;
                        }

                        // Both rows end up with the same visibility; the second expression is the
                        // same test written the other way round.
                        contentView.findViewById(R.id.rl_center_upload_event)
                                .setVisibility(result.data.clientUpload ? View.VISIBLE : View.GONE);

                        contentView.findViewById(R.id.rl_center_upload_log)
                                .setVisibility(!result.data.clientUpload ? View.GONE : View.VISIBLE);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only printed, so both rows keep their layout visibility.
                        throwable.printStackTrace();
                    }
                });
    }

    private void loadRewardStatus() {
        // The subscription is registered through addDisposable, so the base activity owns its
        // lifetime.
        addDisposable(PostActionApi.postHasReward().subscribe(result -> onRewardStatusLoaded(result), throwable -> throwable.printStackTrace()));
    }

    /**
     * The server reports features as closed; each flag is inverted before storing, so
     * isFeedbackClosed false saves canFeedback as true.
     */
    private void onRewardStatusLoaded(Gson_Result result) throws Exception {
        if (result != null && result.data != null) {
            ConfigStore.installActivityEnabled = !((ResultHasReward) result.data).isInstallActivityClosed;
            PrefsUtil.setCanFeedback(getApplicationContext(), !((ResultHasReward) result.data).isFeedbackClosed);
            PrefsUtil.setRewardEntrance(getApplicationContext(), !((ResultHasReward) result.data).isInstallActivityClosed);
        }
    }

    /**
     * Signs out of the account provider that matches the current user's type: 1, 2 and 5 call
     * logoutFb, logoutGoogle and logoutTwitter. Only type 2 shows a loading popup, which its
     * callback hides. The local logout, notification, reward reload, login screen and finish then
     * run without waiting for that callback.
     */
    private void logout() {

        LogoutHelper logoutHelper = new LogoutHelper();

        if (userManager.getCurrentUserInfo() != null) {
            if (userManager.getCurrentUserInfo().type == 1) {
                logoutHelper.logoutFb();
            } else if (userManager.getCurrentUserInfo().type == 2) {
                this.showPopup(0, null, getString(R.string.loading), false);
                logoutHelper.logoutGoogle(null, this, new LogoutHelper.LogoutCallback() {
                    @Override
                    public void onLogout() {
                        ActivitySettings.this.hidePopup(0);
                    }
                });
            } else if (userManager.getCurrentUserInfo().type == 5) {
                logoutHelper.logoutTwitter();
            }
        }

        // Local session state is cleared even when there is no current user info, so logout goes
        // ahead with no provider call.
        userManager.logout();

        Api.notifySuccess(0, null);

        loadRewardStatus();

        Intent intent = new Intent(this, ActivityLogin.class);
        // The extra tells the login screen it was opened by a logout from settings.
        intent.putExtra("from", "after_settings_logout");
        startActivity(intent);
        finish();
    }

    private class GetFolderSizeAsyncTask extends AsyncTask<Void, Long, Long> {

        /**
         * Stored by the constructor; onPostExecute does not read it.
         */
        private boolean isFirst;

        public GetFolderSizeAsyncTask(boolean isFirst) {
            this.isFirst = isFirst;
        }

        /**
         * Sums file lengths recursively. A null path, or a path that is neither a file nor a
         * directory (for example one that does not exist), counts as 0. A directory whose
         * listFiles returns null is skipped instead of failing.
         */
        private long getFolderSize(File path) {
            if (path == null) return 0L;

            long size = 0L;

            if (path.isFile()) {
                size += path.length();
            } else if (path.isDirectory()) {
                File[] files = path.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        size += getFolderSize(f);
                    }
                }
            }
            return size;
        }

        @Override
        protected Long doInBackground(Void... params) {
            Long appCacheSize = 0L;
            File file = getCacheDir();
            File webCacheFile = new File(file, "picasso-cache");
            if (webCacheFile.exists() && webCacheFile.isDirectory()) {
                appCacheSize = appCacheSize + getFolderSize(webCacheFile);
            }
            // Glide reports its own photo cache folder, so that size comes from the library's
            // location rather than a hard-coded name.
            File glideCacheFolder = Glide.getPhotoCacheDir(ActivitySettings.this);
            if (glideCacheFolder.exists() && glideCacheFolder.isDirectory()) {
                appCacheSize = appCacheSize + getFolderSize(glideCacheFolder);
            }
            File fileOld = new File(StoragePaths.resolveDir(".cache"));
            if (fileOld.exists() && fileOld.isDirectory()) {
                appCacheSize = appCacheSize + getFolderSize(fileOld);
            }
            File audioCacheFile = new File(getCacheDir().getAbsolutePath() + "");
            if (audioCacheFile.exists() && audioCacheFile.isDirectory()) {
                appCacheSize = appCacheSize + getFolderSize(audioCacheFile);
            }
            File gifCacheFolder = new File(getCacheDir().getAbsolutePath() + "");
            if (gifCacheFolder.exists() && gifCacheFolder.isDirectory()) {
                appCacheSize = appCacheSize + getFolderSize(gifCacheFolder);
            }
            return appCacheSize;
        }

        @Override
        protected void onProgressUpdate(Long... values) {

        }

        @Override
        protected void onPostExecute(Long size) {
            cacheSize = (int) (size / (long) (1024) / (long) (1024));
            FileUtils.LogUtil.debug("============cache size = " + cacheSize);
            tvCacheSize.setText("(" + formatSize(size, true) + ")");
        }
    }

    /**
     * Runs in order: onPreExecute shows the clearing dialog on the main thread, doInBackground
     * deletes files, and onPostExecute closes the dialog, measures again and tells the post lists.
     */
    private class ClearCache extends AsyncTask<Void, String, Boolean> {

        /**
         * With deleteDir true, each directory is removed after its contents. With false the flag
         * is passed down, so all files go but every directory level stays. Results of delete() are
         * ignored, so files that cannot be deleted stay where they are.
         */
        private void deleteRecursively(File directory, boolean deleteDir) {
            if (null == directory) {
                return;
            }
            if (directory.isFile()) {
                directory.delete();
            } else if (directory.isDirectory()) {
                File[] files = directory.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        deleteRecursively(file, deleteDir);
                    }
                }
                if (deleteDir) directory.delete();
            }
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            File file = getCacheDir();
            File webCacheFile = new File(file, "picasso-cache");
            if (webCacheFile.exists() && webCacheFile.isDirectory()) {
                deleteRecursively(webCacheFile, true);
            }
            // Glide requires clearDiskCache to run off the main thread, which is why it sits in
            // doInBackground and not in the dialog click handler.
            Glide.get(getApplicationContext()).clearDiskCache();

            File fileOld = new File(StoragePaths.resolveDir(".cache"));
            if (fileOld.exists() && fileOld.isDirectory()) {
                deleteRecursively(fileOld, true);
            }
            File audioCacheFile = new File(getCacheDir().getAbsolutePath() + "");
            if (audioCacheFile.exists() && audioCacheFile.isDirectory()) {
                deleteRecursively(audioCacheFile, false);
            }
            File gifFile = new File(getCacheDir().getAbsolutePath() + "");
            if (gifFile.exists() && gifFile.isDirectory()) {
                deleteRecursively(gifFile, false);
            }
            // Always true; onPostExecute does not look at the value.
            return true;
        }

        @Override
        protected void onProgressUpdate(String... values) {
        }

        @Override
        protected void onPostExecute(Boolean result) {
            onCacheCleared();
            // Measures again so the label shows what is left after deletion.
            getCacheSize(false);
            // Post list fragments are told after the files are gone, not before.
            BasePostListFragment.notifyAllCleanCache();
        }

        @Override
        protected void onPreExecute() {
            showCacheClearingDialog();
        }

    }

    /**
     * The selected state of the main-page icon comes from the stored app language preference; the
     * click then goes to toggleMainPageRedirect.
     */
    private void initMainpage(){
        boolean isMainPage = "".equals(PrefsUtil.getAppLanguage(this, ""));

        if (isMainPage) {
            imgDefaultMainpage.setSelected(true);
        } else {
            imgDefaultMainpage.setSelected(false);
        }

        imgDefaultMainpage.setOnClickListener(v -> toggleMainPageRedirect(v));
    }

    private void initJpushSwitch(){
        // The notification switch defaults to on when the preference has never been written.
        if(PrefsUtil.getJpushSwitch(this,true)){
            imgNotification.setSelected(true);

        }else{
            imgNotification.setSelected(false);
        }

        imgNotification.setOnClickListener(v -> toggleFeature(v));
    }

    /**
     * Dismissing the dialog fires its listener, which sets loadingDialog and loadingTv back to
     * null for the next clear.
     */
    private void onCacheCleared() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        ToastUtil.showShortText(this, getString(R.string.clear_complete));
    }

    /**
     * Depends on showShotedLoading leaving loadingTv and loadingDialog non-null; both are set and
     * cleared together, so a dialog that already exists still has its text view.
     */
    private void showCacheClearingDialog() {
        showShotedLoading();
        loadingTv.setText(getString(R.string.clearing));
        loadingDialog.findViewById(R.id.spin_kit).setVisibility(View.VISIBLE);
        loadingDialog.show();
    }

    /**
     * Logout needs a second confirmation; only the positive button calls logout().
     */
    private void showLogoutConfirm() {

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:

                        dialog.dismiss();
                        logout();

                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog alertDialog = new AlertDialog.Builder(ActivitySettings.this)
                .setMessage(getString(R.string.text_logout_confirm))
                .setPositiveButton(getString(R.string.confirm), listener)
                .setNegativeButton(getString(R.string.cancel), listener)
                .show();

        Button negativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        Button positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);

        // 功能描述：将弹窗的两个按钮大小写转为原样 -- 不进行会被系统的默认大写
        negativeButton.setAllCaps(false);
        positiveButton.setAllCaps(false);
    }

    /**
     * Flips the icon and writes the matching preference, then restarts the main page as a new task
     * whichever way it was toggled.
     */
    private void toggleMainPageRedirect(View v) {
        if (imgDefaultMainpage.isSelected()) {
            imgDefaultMainpage.setSelected(false);
            PrefsUtil.setSelectAppLanguage(this, PrefsUtil.getSelectLanguage(this, ""));
        } else {
            imgDefaultMainpage.setSelected(true);
            PrefsUtil.setSelectAppLanguage(this, "");
        }
        AppUtils.startNewTaskActivity(getApplicationContext(), ActivityMainPage.class);
    }

    private void toggleFeature(View v) {
        // The switch changes only when requireLogin returns true; otherwise the preference and the
        // icon stay as they are.
        if (DialogHelper.requireLogin(ActivitySettings.this, "settings")) {
            if (!imgNotification.isSelected()) {
                ToastUtil.showShortText(this, getString(R.string.openjpush));
                // The preference and the icon's selected state are always updated together, so
                // initJpushSwitch shows the same state on the next visit.
                PrefsUtil.setJpushSwitch(this, true);
                imgNotification.setSelected(true);

            } else {
                ToastUtil.showShortText(this, getString(R.string.closejpush));
                PrefsUtil.setJpushSwitch(this, false);
                imgNotification.setSelected(false);
            }
        }
    }

    private void showCustomUrlDialog() {
        View parent = getLayoutInflater().inflate(R.layout.dialog_custom_url_spec, null);

        // Uses the livevoice DialogHelper, not the mamu DialogHelper imported at the top, to build
        // a centered dialog around the inflated layout.
        Dialog dialog = com.prilelor.livevoice.ui.base.view.DialogHelper.createCenteredDialog(this, parent, 300, 0);

        TextView okTxt = dialog.findViewById(R.id.btn_ok);
        EditText contentEdt = dialog.findViewById(R.id.content);

        okTxt.setOnClickListener(v -> applyCustomServerUrl(contentEdt, v));

        dialog.show();
    }

    /**
     * Non-blank input becomes the custom server URL and restarts the main page as a new task.
     * Blank input clears the override and closes only this settings screen.
     */
    private void applyCustomServerUrl(EditText contentEdt, View v) {
        String content = contentEdt.getText().toString();
        if (!MimeTypeUtil.isBlank(content)) {
            LanguageConfig.customUrl = content;
            AppUtils.startNewTaskActivity(getApplicationContext(), ActivityMainPage.class);
            return;
        }
        LanguageConfig.customUrl = null;
        finish();
    }
}
