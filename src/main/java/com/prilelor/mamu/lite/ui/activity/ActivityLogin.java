/*
 * Collects a phone number or runs a Facebook, Google or Twitter sign-in, then turns the provider's
 * id and token into a server login whose reply keepLogin stores. The verify-code screen completes
 * phone logins and reports back through onActivityResult, as do the Google sign-in and the
 * reactivation offer. Facebook and Twitter results are routed into their SDK clients from the same
 * method. A login for an account under deletion first goes through offerReactivation and
 * reactivated, which ActivityLoginPhoneVerifyCode also calls. Each successful path sets loggedIn
 * before openNextScreen, so finish can answer an AccountManager request with success.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityAccountDeactivated;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.model.item.UserInfo;
import com.prilelor.mamu.lite.model.login.LoginNewApi;
import com.prilelor.mamu.lite.model.login.LogoutHelper;
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneAreaData;
import com.prilelor.mamu.lite.util.payload.SearchResultItem;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Arrays;

/**
 * The login screen: where LaunchActivity sends a logged-out user and where every "log in first"
 * path leads (ActivityUtils.gotoLoginActivity, AppUi/DialogHelper.requireLogin, the room's
 * implicit action ...internal.action.LiveLogin). A phone number goes on to
 * ActivityLoginPhoneVerifyCode (SMS code, or password); Facebook, Google and Twitter sign in here
 * and log in through LoginNewApi. The server's switches (event 15) say which ways are offered.
 */
public class ActivityLogin extends FragmentActivityBase implements View.OnClickListener, EventHandler {

    /** Login types as the server and UserManager's user type name them. */
    public static final int LOGIN_TYPE_FACEBOOK = 1;
    public static final int LOGIN_TYPE_GOOGLE = 2;
    public static final int LOGIN_TYPE_PHONE = 3;
    public static final int LOGIN_TYPE_TWITTER = 5;
    /**
     * Phone and password logins get their user type from ActivityLoginPhoneVerifyCode, which
     * passes 3 or 7 to keepLogin.
     */
    public static final int LOGIN_TYPE_PASSWORD = 7;

    /**
     * The request codes of the Google sign-in intent and the verify-code screen. onActivityResult
     * uses them to tell these results apart from the Facebook, Twitter and deactivation ones.
     */
    private static final int REQUEST_GOOGLE = 9002;
    private static final int REQUEST_VERIFY_CODE = 110;

    private String from;
    /** Without the plus sign; the last chosen one is kept in prefs as "+91" (as ActivityBindPhone keeps it). */
    private String countryCode = "91";
    private TextView tvCountryCode;
    private EditText etPhone;
    private View btnNext;
    private ProgressDialog progressDialog;
    private CallbackManager facebookCallbacks;
    private TwitterAuthClient twitterAuthClient;
    /**
     * Set just before openNextScreen on each successful path. finish reads it to decide how to
     * answer an AccountManager request.
     */
    private boolean loggedIn;

    /**
     * Opens the login screen; from names the path that asked for it (reported, and handed on to
     * the profile guide).
     */
    public static void start(Context context, String from) {
        Intent intent = new Intent(context, ActivityLogin.class);
        intent.putExtra("from", from);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent().getStringExtra("from");
        setContentView(R.layout.activity_login);
        EventBus.getEventBus().registerObserver(this);

        tvCountryCode = findViewById(R.id.tab_country_code);
        tvCountryCode.setOnClickListener(this);
        findViewById(R.id.arrow).setOnClickListener(this);
        findViewById(R.id.iv_clear_phone).setOnClickListener(this);
        btnNext = findViewById(R.id.btn_next);
        btnNext.setOnClickListener(this);
        // Disabled until the typed length is valid for the current country code.
        btnNext.setEnabled(false);
        etPhone = findViewById(R.id.et_phone);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, with code 91 nine digits keep Next off and the tenth turns it on.
                btnNext.setEnabled(isValidPhone(s.length()));
                findViewById(R.id.iv_clear_phone).setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.facebook_login_button).setOnClickListener(this);
        findViewById(R.id.google_login_button).setOnClickListener(this);
        findViewById(R.id.twitter_layout).setOnClickListener(this);

        // The code is stored with a leading plus, so "+44" becomes "44". An empty or plus-less
        // value keeps the default 91.
        String savedPrefix = PrefsUtil.getStringPref(getApplicationContext(), "common", "key_login_mcc_code", "");
        // This must run after etPhone and btnNext are found, since setCountryCode sets the input
        // filter and re-checks the button.
        setCountryCode(savedPrefix.startsWith("+") ? savedPrefix.substring(1) : countryCode);
        updateLoginWays();
        UsageApiImpl.get().report(this, "event_login_page_show", from);
    }

    @Override
    protected void onDestroy() {
        EventBus.getEventBus().unregisterObserver(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // An AccountManager request that opened this screen is answered either way.
        AccountAuthenticatorResponse response = getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        // loggedIn decides between success and cancellation. The account name and type come from
        // string resources.
        if (response != null) {
            if (loggedIn) {
                Bundle result = new Bundle();
                result.putString(AccountManager.KEY_ACCOUNT_NAME, getString(R.string.app_name));
                result.putString(AccountManager.KEY_ACCOUNT_TYPE, getString(R.string.account_type));
                response.onResult(result);
            } else {
                response.onError(AccountManager.ERROR_CODE_CANCELED, "canceled");
            }
            // With the extra removed, a second finish call cannot answer the same response again.
            getIntent().removeExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE);
        }
        super.finish();
    }

    /**
     * The server's start-up switches (keys "1", "2", "3" of thirdLoginSwitch) turn the Facebook,
     * Google and phone ways off; the way used last time is marked.
     */
    private void updateLoginWays() {
        Context context = getApplicationContext();
        // Each switch shows its way when the server has sent nothing. The Twitter way has no
        // switch here and stays shown.
        showWay(R.id.facebook_login_button, AppPreferences.getBooleanPref(context, "common_preference", "key_facebook_login", true));
        showWay(R.id.google_login_button, AppPreferences.getBooleanPref(context, "common_preference", "key_goole_login", true));
        showWay(R.id.phone_layout, AppPreferences.getBooleanPref(context, "common_preference", "key_phone_login", true));
        int recent = AppPreferences.getRecentlyLoginType(context);
        TextView recentTag = findViewById(R.id.tv_recent_login);
        // Only the three third-party types get the label. Phone (3), password (7) or no recorded
        // type hide it.
        if (recent == LOGIN_TYPE_FACEBOOK || recent == LOGIN_TYPE_GOOGLE || recent == LOGIN_TYPE_TWITTER) {
            recentTag.setVisibility(View.VISIBLE);
            // Any recent type that is not Facebook or Google reaching this point is Twitter.
            recentTag.setText(getString(R.string.login_recent_way, getString(recent == LOGIN_TYPE_FACEBOOK ? R.string.login_facebook
                    : recent == LOGIN_TYPE_GOOGLE ? R.string.login_google : R.string.login_twitter)));
        } else {
            recentTag.setVisibility(View.GONE);
        }
    }

    private void showWay(int id, boolean shown) {
        findViewById(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** India (91) numbers have 10 digits; other countries 4 to 11. */
    private boolean isValidPhone(int length) {
        // With code 91, 10 digits pass and 9 fail; with code 44, 4 through 11 digits pass and 3
        // fails.
        return "91".equals(countryCode) ? length == 10 : length >= 4 && length <= 11;
    }

    private void setCountryCode(String code) {
        countryCode = code;
        tvCountryCode.setText("+" + code);
        // The input cap matches the upper bound of isValidPhone: 10 digits for 91, 11 otherwise.
        // The button is re-checked because a country change can make the digits already typed
        // valid or invalid.
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter("91".equals(code) ? 10 : 11)});
        btnNext.setEnabled(isValidPhone(etPhone.length()));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_country_code || id == R.id.arrow) {
            // The chosen area comes back on the event bus (SearchResultItem type 14).
            startActivity(new Intent(this, ActivityPhoneCodeSearch.class));
        } else if (id == R.id.iv_clear_phone) {
            // Clearing fires the watcher, which hides this button and disables Next.
            etPhone.setText("");
        } else if (id == R.id.btn_next) {
            submitPhone();
        } else if (id == R.id.facebook_login_button) {
            signInFacebook();
        } else if (id == R.id.google_login_button) {
            signInGoogle();
        } else if (id == R.id.twitter_layout) {
            signInTwitter();
        }
    }

    private void submitPhone() {
        int length = etPhone.length();
        // Empty input and a wrong length get different toasts.
        if (!isValidPhone(length)) {
            ToastUtil.showShortResId(getApplicationContext(), length == 0 ? R.string.login_input_phone_tips_empty_text : R.string.login_input_phone_tips_wrong_text);
            return;
        }
        UsageApiImpl.get().report(this, "event_user_login_btn_click", "phone_send_sms");
        // The number is passed without its country code, which goes separately and without a plus.
        ActivityLoginPhoneVerifyCode.start(this, etPhone.getText().toString(), countryCode, REQUEST_VERIFY_CODE);
    }

    private void signInFacebook() {
        // The callback manager and its login callback are made on the first tap only and then
        // reused. onActivityResult needs the manager to deliver the Facebook result.
        if (facebookCallbacks == null) {
            facebookCallbacks = CallbackManager.Factory.create();
            LoginManager.getInstance().registerCallback(facebookCallbacks, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    AccessToken token = loginResult.getAccessToken();
                    loginWithAccount(LOGIN_TYPE_FACEBOOK, token.getUserId(), token.getToken(), null);
                }

                @Override
                public void onCancel() {
                    hideProgressDialog();
                    ToastUtil.showShortText(getApplicationContext(), getString(R.string.login_cancel));
                }

                @Override
                public void onError(@NonNull FacebookException error) {
                    hideProgressDialog();
                    ToastUtil.showShortText(getApplicationContext(), error.getMessage());
                }
            });
        }
        // The dialog stays up until a callback or the server login hides it.
        showProgressDialog();
        // Asks for public_profile and email. The answer comes back through onActivityResult to the
        // callback registered above.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    private void signInGoogle() {
        // The ID token requested with the client_id string is what loginWithAccount sends as the
        // access token.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(getString(R.string.client_id))
                .build();
        showProgressDialog();
        startActivityForResult(GoogleSignIn.getClient(this, options).getSignInIntent(), REQUEST_GOOGLE);
    }

    private void signInTwitter() {
        if (twitterAuthClient == null) {
            // If the constructor throws IllegalStateException, LogoutHelper sets up the Twitter
            // config and the client is built once more.
            try {
                twitterAuthClient = new TwitterAuthClient();
            } catch (IllegalStateException e) {
                LogoutHelper.initTwitterConfig(getApplicationContext());
                twitterAuthClient = new TwitterAuthClient();
            }
        }
        showProgressDialog();
        twitterAuthClient.authorize(this, new Callback<TwitterSession>() {
            @Override
            public void success(Result<TwitterSession> result) {
                TwitterSession session = result.data;
                // Twitter sends both the token and its secret; its numeric user id goes as a
                // string.
                loginWithAccount(LOGIN_TYPE_TWITTER, String.valueOf(session.getUserId()),
                        session.getAuthToken().token, session.getAuthToken().secret);
            }

            @Override
            public void failure(TwitterException exception) {
                hideProgressDialog();
                ToastUtil.showShortText(getApplicationContext(), exception.getMessage());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The verify-code and deactivation results are handled first and return, so they never
        // reach the SDK clients below.
        if (requestCode == REQUEST_VERIFY_CODE) {
            // The code screen logged the user in (SMS code or password) and kept the login.
            if (resultCode == RESULT_OK) {
                // The code screen already stored the login, so this only marks it and moves on.
                loggedIn = true;
                openNextScreen();
            }
            return;
        }
        // This request code arises when offerReactivation started the deactivation screen from
        // onLoginResult.
        if (requestCode == ActivityAccountDeactivated.REQUEST_CODE) {
            if (reactivated(this, resultCode)) {
                loggedIn = true;
                openNextScreen();
            }
            return;
        }
        // Every other result goes to the Twitter client, if one was made, before the Google or
        // Facebook branch.
        if (twitterAuthClient != null) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == REQUEST_GOOGLE) {
            try {
                // getResult throws ApiException when the sign-in fails or is cancelled. Both cases
                // show the same message.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
                loginWithAccount(LOGIN_TYPE_GOOGLE, account.getId(), account.getIdToken(), null);
            } catch (ApiException e) {
                hideProgressDialog();
                ToastUtil.showShortText(getApplicationContext(), getString(R.string.code_9002));
            }
        } else if (facebookCallbacks != null) {
            facebookCallbacks.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Logs in on the server with a Facebook, Google or Twitter account. */
    private void loginWithAccount(int loginType, String userId, String accessToken, String secretToken) {
        // The SDK paths reach this point with the dialog from the tap already up. There is a
        // single dialog instance, so this shows it again rather than adding a second.
        showProgressDialog();
        LoginNewApi.INSTANCE.getUserLogin(loginType, userId, accessToken, secretToken)
                .subscribe(result -> onLoginResult(loginType, result), error -> {
                    hideProgressDialog();
                    ToastUtil.showShortText(getApplicationContext(), getString(R.string.login_failed));
                });
    }

    private void onLoginResult(int loginType, Gson_Result<ItemUserInfo> result) {
        hideProgressDialog();
        // The screen may have closed while the request ran. The reply is then dropped without
        // storing the login.
        if (isFinishing()) {
            return;
        }
        // The login is kept before the reactivation offer, so a refused offer leaves a stored
        // session for reactivated to log out.
        if (result.isOk() && result.data != null) {
            keepLogin(this, result.data, loginType);
            UsageApiImpl.get().report(this, "event_login_success", String.valueOf(loginType));
            // When the offer is made, the flow resumes in onActivityResult under
            // ActivityAccountDeactivated.REQUEST_CODE.
            if (!offerReactivation(this, result.data)) {
                loggedIn = true;
                openNextScreen();
            }
        } else {
            // The server's message is shown when it has one, otherwise a generic failure text.
            ToastUtil.showShortText(getApplicationContext(), TextUtils.isEmpty(result.message) ? getString(R.string.login_failed) : result.message);
        }
    }

    /**
     * Keeps a login that the server answered: UserManager stores the user (prefs "user_info"),
     * then the login flag, then the IM app id, which starts the IM login.
     */
    public static void keepLogin(Context context, ItemUserInfo info, int loginType) {
        // Copies the reply into UserInfo field by field. The type comes from the caller's
        // loginType, not from the reply.
        UserInfo user = new UserInfo();
        user.uid = info.uid;
        user.funid = info.funid;
        user.userName = info.userName;
        user.uIco = info.faceImgUrl;
        user.token = info.token;
        user.type = loginType;
        user.level = info.level;
        user.levelImgUrl = info.levelImgUrl;
        user.bio = info.bio;
        user.newUser = info.newUser;
        user.reg = info.reg;
        user.birthday = info.birthday;
        user.charmId = info.charmId;
        user.sex = info.sex;
        user.cityName = info.cityName;
        user.imd = info.imd;
        UserManager manager = UserManager.getInstance(context);
        manager.saveUserInfo(user);
        manager.SetResetPswToken(info.resetPswToken);
        manager.setRegion(info.region);
        manager.setCreateTime(info.createTime);
        manager.setUserTabIndex(info.tabIndex);
        // An empty sign leaves any previously stored sign in place.
        if (!TextUtils.isEmpty(info.userSig)) {
            AppPreferences.setImUserSign(context, info.userSig);
        }
        manager.setLoginStatus(true);
        manager.setUserImAppId(info.imd);
    }

    /**
     * An account whose deletion runs (userCancelStatus 1) is offered back before the login goes
     * on: ActivityAccountDeactivated, with the day the deletion ends, answers the caller's
     * request. Returns whether it was offered.
     */
    static boolean offerReactivation(Activity activity, ItemUserInfo info) {
        // Any status other than 1 lets the login continue at once.
        if (info.userCancelStatus != 1) {
            return false;
        }
        // Each caller handles the answer itself under ActivityAccountDeactivated.REQUEST_CODE in
        // its own onActivityResult.
        ActivityAccountDeactivated.startForResult(activity, info.userCancelEndDate);
        return true;
    }

    /** Whether the offered account was reactivated; if it was not, the kept login is undone. */
    static boolean reactivated(Context context, int resultCode) {
        // Any other result, including backing out, logs out the session that keepLogin stored.
        if (resultCode == ActivityAccountDeactivated.RESULT_CODE_OKK) {
            return true;
        }
        UserManager.getInstance(context).logout();
        return false;
    }

    /**
     * A new user who has no gender yet fills in the profile guide; everyone else goes back where
     * the login was asked for, or to the home page when that is not open.
     */
    private void openNextScreen() {
        UserManager manager = UserManager.getInstance(this);
        // Both conditions are needed. An existing user with sex 0, or a new user whose sex is set,
        // skips the guide.
        if (manager.getSex() == 0 && manager.getIsNewUser()) {
            Intent intent = new Intent(this, ActivityProfileGuide.class);
            intent.putExtra("from", from);
            intent.putExtra("defaultName", true);
            startActivity(intent);
        } else if (!ActivityMainPage.isRunning) {
            Intent intent = new Intent(this, ActivityMainPage.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        // RESULT_OK is set before finish so a caller waiting for a result sees the login. Each
        // caller sets loggedIn first, so finish reports success.
        setResult(RESULT_OK);
        finish();
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.loading));
            progressDialog.setIndeterminate(true);
        }
        // Not shown while the screen is finishing.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    private void hideProgressDialog() {
        // Only a showing dialog is dismissed, so calling this twice, or before any show, does
        // nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** 14: an area was picked in ActivityPhoneCodeSearch; 15: the login switches changed. */
    @Override
    public boolean getSupportedEventTypes(Object event) {
        // Only SearchResultItem events of type 14 or 15 are delivered to handleEvent.
        return event instanceof SearchResultItem
                && (((SearchResultItem) event).type == 14L || ((SearchResultItem) event).type == 15L);
    }

    @Override
    public void handleEvent(Object event) {
        // The cast holds because of the filter above, and any event that is not 15 is 14.
        SearchResultItem item = (SearchResultItem) event;
        if (item.type == 15L) {
            updateLoginWays();
            return;
        }
        PhoneAreaData area = item.phoneArea;
        // The area's phone type is used as the country code. It is saved with a plus, which
        // onCreate strips on the next start.
        setCountryCode(String.valueOf(area.getPhoneType()));
        PrefsUtil.setStringPref(getApplicationContext(), "common", "key_login_mcc_code", "+" + countryCode);
        // The country image loads asynchronously and is set at the start of the code text when
        // ready.
        GlideImageLoader.loadDrawableActivity(this, area.getCountryUrl(), new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                tvCountryCode.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null);
            }
        });
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    @Override
    public void handleError(Throwable e) {
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
    }
}
