/*
 * Shows which sign-in methods (phone, Google, Facebook, Twitter) are bound to the account and lets
 * the user bind or unbind each one. Every onResume calls loadData, which fetches the binding state
 * from the server; updateBindInfo stores it in bindInfo, fills the rows and only then attaches the
 * row click listeners. Tapping an unbound provider starts that provider's sign-in. The result
 * comes back through an SDK callback or onActivityResult, goes to bindThirdAccount, then
 * onBindResult, which reloads the state on success. One shared progress dialog is shown when a
 * sign-in starts and hidden on each outcome.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prilelor.mamu.lite.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.model.item.entity.ResultBindInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityAccountVerify;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.login.LogoutHelper;
import com.prilelor.mamu.lite.model.retrofit.InvitedJoinPlanApi;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Arrays;

/**
 * 设置-账号设置-账号绑定
 */
public class ActivityBindAccount extends ActivityBase implements View.OnClickListener, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Created lazily in initGoogle and auto-managed by this activity; onBindResult also hands it
     * to LogoutHelper after a failed Google bind.
     */
    private GoogleApiClient                 googleApiClient;
    private CallbackManager                 callbackManager;
    /**
     * Requests an ID token for the client_id resource; the sign-in client is built only with this
     * option set.
     */
    private GoogleSignInOptions             tokenSignInOptions;
    private GoogleSignInOptions             basicSignInOptions;
    /**
     * Created on the first Twitter tap; from then on onActivityResult forwards every result to it.
     */
    private TwitterAuthClient              twitterAuthClient;

    /**
     * Last successful server response; it stays null until the first load succeeds, and onClick
     * and goToAccountVerify read it.
     */
    private ResultBindInfo       bindInfo;
    /**
     * Created once on first use and reused for every later sign-in or bind request.
     */
    private ProgressDialog       progressDialog;
    private TextView             phoneText;
    private TextView             phoneButton;
    private TextView             googleNameText;
    private TextView             googleButton;
    private TextView             facebookNameText;
    private TextView             facebookButton;
    private TextView             twitterButton;
    private TextView             twitterNameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_layout_bind_account);
        final TextView title = findViewById(R.id.title);
        title.setText(getString(R.string.setting2));
        findViewById(R.id.back).setOnClickListener(v -> finish());

        phoneText = findViewById(R.id.phone_text);
        phoneButton = findViewById(R.id.phone_button);

        googleNameText = findViewById(R.id.google_text);
        googleButton = findViewById(R.id.google_button);

        facebookNameText = findViewById(R.id.facebook_text);
        facebookButton = findViewById(R.id.facebook_button);

        twitterButton = findViewById(R.id.twitter_button);
        twitterNameText = findViewById(R.id.twitter_text);

        // Key must match the one written in start(); showing this value right away keeps the phone
        // row from staying empty until the server answers.
        String phone = getIntent().getStringExtra("bind_phone");
        showPhone(phone);

        initFacebook();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    /**
     * A null or blank phone shows the red "not bound" label with a warning icon and disables the
     * button; otherwise the number is shown in grey and passing 0 for all four drawables removes
     * the icon.
     */
    private void showPhone(String phone) {
        if (!MimeTypeUtil.isBlank(phone)) {
            phoneButton.setEnabled(true);
            phoneText.setText(phone);
            phoneText.setTextColor(Color.parseColor("#9b9ca1"));
            phoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            phoneButton.setEnabled(false);
            phoneText.setText(getString(R.string.not_bound));
            phoneText.setTextColor(Color.parseColor("#f54646"));
            phoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.profile_icon_warn, 0, 0, 0);
        }
    }

    /**
     * Status 0 shows the unbound label; any other value shows the provider name. A button is
     * enabled only for status 1, so a value such as 2 shows the name but leaves the button
     * disabled. The server message is shown even when the call fails.
     */
    private void updateBindInfo(Gson_Result<ResultBindInfo> result) throws Exception {
        // The response arrives asynchronously and may land after the activity has started
        // finishing, so the views are not touched then.
        if (isFinishing()) {
            return;
        }
        if (!MimeTypeUtil.isBlank(result.message)) {
            ToastUtil.showShortText(getApplicationContext(), result.message);
        }
        hideProgressDialog();
        if (result.isOk() && result.data != null) {
            this.bindInfo = result.data;
            facebookNameText.setText(result.data.facebookStatus == 0 ? getString(R.string.unbound) : result.data.facebookName);
            googleNameText.setText(result.data.googleStatus == 0 ? getString(R.string.unbound) : result.data.googleName);
            twitterNameText.setText(result.data.twitterStatus == 0 ? getString(R.string.unbound) : result.data.twitterName);
            googleButton.setEnabled(result.data.googleStatus == 1);
            facebookButton.setEnabled(result.data.facebookStatus == 1);
            // Key "5" is the same code bindThirdAccount and the unbind screen use for Twitter; the
            // Twitter row becomes visible and clickable only when this switch is true.
            if (result.data.thirdBindSwitch.get("5")) {
                findViewById(R.id.twitter).setVisibility(View.VISIBLE);
                twitterButton.setEnabled(result.data.twitterStatus == 1);
                findViewById(R.id.twitter).setOnClickListener(this);
            }
            showPhone(result.data.phone);

            // Listeners are attached only after a successful load, so every onClick branch can
            // read bindInfo without it being null; attaching the same listener again on later
            // loads changes nothing.
            findViewById(R.id.phone).setOnClickListener(this);
            findViewById(R.id.google).setOnClickListener(this);
            findViewById(R.id.facebook).setOnClickListener(this);
            findViewById(R.id.delete_account).setOnClickListener(this);
        }
    }


    @Override
    public void onUiStateWillChange(int fromState, int toState) {

    }

    @Override
    public void onUiStateDidChange(int fromState, int toState) {

    }


    /**
     * 未绑定时点击进入绑定流程，已绑定时点击进入解绑页面；
     * 删除账号弹出确认对话框
     */
    @Override
    public void onClick(View v) {
        // Type codes passed to ActivityUnbindAccount: 0 phone, 1 Facebook, 2 Google, 5 Twitter.
        // For the providers, the fourth argument is true when no phone is bound. The phone case
        // passes false and no warning text.
        switch (v.getId()) {
            case R.id.phone:
                if (MimeTypeUtil.isBlank(bindInfo.phone)) {
                    ActivityBindPhone.start(this, "settings_account_bind", null);
                } else {
                    ActivityUnbindAccount.start(this, 0, getString(R.string.mobile_number), false, bindInfo.phone, bindInfo.countryType, null, bindInfo.passwordStatus);
                }
                break;
            case R.id.google:
                if (bindInfo.googleStatus == 0) {
                    clickGp();
                } else {
                    ActivityUnbindAccount.start(this, 2, bindInfo.googleName, MimeTypeUtil.isBlank(bindInfo.phone), bindInfo.phone, bindInfo.countryType, bindInfo.warnText, bindInfo.passwordStatus);
                }
                break;
            case R.id.facebook:
                if (bindInfo.facebookStatus == 0) {
                    clickFb();
                } else {
                    ActivityUnbindAccount.start(this, 1, bindInfo.facebookName, MimeTypeUtil.isBlank(bindInfo.phone), bindInfo.phone, bindInfo.countryType, bindInfo.warnText, bindInfo.passwordStatus);
                }
                break;
            case R.id.twitter:
                if (bindInfo.twitterStatus == 0) {
                    clickTwitter();
                } else {
                    ActivityUnbindAccount.start(this, 5, bindInfo.twitterName, MimeTypeUtil.isBlank(bindInfo.phone), bindInfo.phone, bindInfo.countryType, bindInfo.warnText, bindInfo.passwordStatus);
                }
                break;
            case R.id.delete_account:
                UsageApiImpl.get().reportVn("click_delete_account", null, true);
                showDeleteAccountDialog();
                break;
        }
    }

    /**
     * Passes the whole bindInfo to the verify screen under "binding_info" and closes the
     * confirmation dialog after starting it.
     */
    private void goToAccountVerify(Dialog dialog, View v) {
        Intent verifyIntent = new Intent(ActivityBindAccount.this, ActivityAccountVerify.class);
        verifyIntent.putExtra("binding_info", bindInfo);
        startActivity(verifyIntent);
        dialog.dismiss();
    }

    /**
     * Builds the delete confirmation from a custom layout; a failing show() is only printed. The
     * button listeners are set on the content view, so they are attached whether or not the show
     * succeeded.
     */
    private void showDeleteAccountDialog() {
        if (isFinishing()) {
            return;
        }
        View dialogContentView = getLayoutInflater().inflate(R.layout.face_add_editing_dialog, null);
        Dialog dialog = DialogHelper.createCenteredDialog(this, dialogContentView, 274, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.profile_add_dialog_bg);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialogContentView.findViewById(R.id.dialog_ok).setOnClickListener(v -> {
            goToAccountVerify(dialog, v);
        });
        // Both the image and the cancel button just close the dialog without doing anything else.
        dialogContentView.findViewById(R.id.image).setOnClickListener(v -> dialog.dismiss());
        dialogContentView.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * @param type 登录类型：1 Facebook，2 Google，5 Twitter
     */
    private void bindThirdAccount(int type, String id, String token, String username) {
        // The dialog stays up until onBindResult or the error handler below hides it.
        showProgressDialog();
        InvitedJoinPlanApi.getBindThird(type, id, token, username)
                .subscribe((result) -> onBindResult(type, result), e -> {
                    e.printStackTrace();
                    hideProgressDialog();
                    ToastUtil.showShortText(getApplicationContext(), e.getMessage());
                });
    }

    /**
     * On success the state is reloaded, which refreshes all rows. A failed Google bind passes the
     * Google client to LogoutHelper.logoutGoogle with a callback that does nothing. The server
     * message is shown in both cases, and the dialog is hidden last.
     */
    private void onBindResult(int type, Gson_Result<?> result) throws Exception {
        if (isFinishing()) {
            return;
        }
        if (result.isOk()) {
            loadData();
        } else if (type == 2) {
            new LogoutHelper().logoutGoogle(googleApiClient, this, new LogoutHelper.LogoutCallback() {
                @Override
                public void onLogout() {
                }
            });
        }
        if (!MimeTypeUtil.isBlank(result.message)) {
            ToastUtil.showShortText(getApplicationContext(), result.message);
        }
        hideProgressDialog();
    }

    private void clickTwitter() {
        // initTwitter starts authorization at once, so the progress dialog appears while the
        // Twitter flow is already running.
        initTwitter();
        showProgressDialog();
    }

    private void clickGp() {
        // The client must exist before getIdToken, because the sign-in intent is built from it.
        initGoogle();
        getIdToken();
        showProgressDialog();
    }

    private void clickFb() {
        // When the SDK is not ready yet, this tap only initializes it and asks the user to retry;
        // no login starts and no progress dialog is shown.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(getApplicationContext());
            if (callbackManager == null) {
                initFacebook();
            }
            ToastUtil.showShortText(this, getString(R.string.sdk_initializing_login_retry));
            UsageApiImpl.get().report(this, "event_login_failed", "fb_initializing_bind_account");
        } else {
            signInFacebook();
            showProgressDialog();
        }
    }

    private void getIdToken() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // Request code 9002 is the one onActivityResult matches to route the result to Google
        // handling.
        startActivityForResult(signInIntent, 9002);
    }


    private void showProgressDialog() {
        // The dialog is created even while finishing, but it is shown only when the activity is
        // not finishing.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setIndeterminate(true);
        }
        if (isFinishing()) {
            return;
        }
        progressDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // dismiss() keeps the same instance for the next showProgressDialog call.
            progressDialog.dismiss();
        }
    }

    /**
     * Facebook
     */
    private void initFacebook() {
        // Each call replaces callbackManager. A successful login sends the Facebook user id and
        // access token as bind type 1, with no username.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                hideProgressDialog();
                AccessToken accessToken = loginResult.getAccessToken();
                bindThirdAccount(1, accessToken.getUserId(), accessToken.getToken(), null);
            }

            @Override
            public void onCancel() {
                hideProgressDialog();
                if (!isFinishing()) {
                    ToastUtil.showShortText(ActivityBindAccount.this, getString(R.string.login_cancel));
                }
            }

            @Override
            public void onError(FacebookException exception) {
                hideProgressDialog();
            }
        });
    }

    private void signInFacebook() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile,email"));
    }

    /**
     * Google
     */
    private void initGoogle() {
        if (tokenSignInOptions == null) {
            // The ID token requested here is what handleSignInResult later sends as the bind
            // token.
            tokenSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(getString(R.string.client_id))
                    .build();
        }
        if (basicSignInOptions == null) {
            basicSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .build();
        }
        // enableAutoManage ties the client to this activity's lifecycle; an IllegalStateException
        // is only logged and leaves the field null.
        if (googleApiClient == null) {
            try {
                googleApiClient = new GoogleApiClient.Builder(this)
                        .enableAutoManage(this, this)
                        .addApi(Auth.GOOGLE_SIGN_IN_API, tokenSignInOptions)
                        .build();
                googleApiClient.connect();
            } catch (IllegalStateException e) {
                LogUtil.error(e.toString());
            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }


    /**
     * Called only with a successful result from onActivityResult; sends the Google account id and
     * its ID token as bind type 2.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        LogUtil.debug("--google sign-in----handleSignInResult:" + result.isSuccess()
                + " reason: " + result.getStatus().getStatusMessage());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            hideProgressDialog();
            bindThirdAccount(2, result.getSignInAccount().getId(), acct.getIdToken(), null);
        }
    }

    /**
     * 第三方登录回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Twitter client first, when it exists. Then request code 9002 is
        // treated as Google, and result code 1004 from a child screen is passed up to this
        // screen's caller before finishing. Anything else is treated as a Facebook result.
        if (isFinishing()) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (twitterAuthClient != null) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
        // Result returned from launching the Intent from Auth.GoogleSignInApi.getSignInIntent(...);
        if (requestCode == 9002) {
            GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (googleSignInResult != null && googleSignInResult.isSuccess()) {
                handleSignInResult(googleSignInResult);
            } else {
                hideProgressDialog();
                if (!isFinishing()) {
                    ToastUtil.showShortText(this, getString(R.string.code_9002));
                }
            }
        } else if (resultCode == 1004) {
            setResult(1004);
            finish();
        } else {// 判断facebook是否登录成功
            // A Facebook flow that returns no data counts as cancelled; the dialog is hidden and
            // the callback manager is not called.
            if (data == null) {
                hideProgressDialog();
                if (!isFinishing()) {
                    ToastUtil.showShortText(this, getString(R.string.login_cancel));
                }
                return;
            }
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Twitter
     */
    private void initTwitter() {
        // If the constructor throws IllegalStateException, the Twitter config is set up through
        // LogoutHelper and construction is tried once more.
        if (twitterAuthClient == null) {
            try {
                twitterAuthClient = new TwitterAuthClient();
            } catch (IllegalStateException e) {
                LogoutHelper.initTwitterConfig(getApplicationContext());
                twitterAuthClient = new TwitterAuthClient();
            }
        }
        twitterAuthClient.authorize(this, new com.twitter.sdk.android.core.Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterSession session = result.data;
                hideProgressDialog();
                if (session != null) {
                    TwitterAuthToken authToken = session.getAuthToken();
                    // The session user id is turned into a string. The token secret goes into
                    // bindThirdAccount's fourth parameter, the one the other providers use for the
                    // username.
                    bindThirdAccount(5, String.valueOf(session.getUserId()), authToken.token, authToken.secret);
                }
            }

            @Override
            public void failure(TwitterException exception) {
                hideProgressDialog();
                ToastUtil.showShortText(getApplicationContext(), exception.getMessage());
            }
        });
    }


    private void loadData() {
        // Each successful response goes to updateBindInfo; errors are only printed, so the rows
        // keep their previous contents.
        InvitedJoinPlanApi.postBindInfo().subscribe(this::updateBindInfo, Throwable::printStackTrace);
    }

    /**
     * Starts the screen with request code 35 and passes the current phone so the phone row can
     * show it at once.
     */
    public static void start(Activity activity, String phone) {
        Intent intent = new Intent(activity, ActivityBindAccount.class);
        intent.putExtra("bind_phone", phone);
        activity.startActivityForResult(intent, 35);
    }
}
