/*
 * Sends the SMS code as soon as it opens and runs a countdown before resend is offered. It logs in
 * with the typed code through a module item whose reply arrives in onItemOperated. Both the code
 * login and a password login from ActivityLoginWithPwd end in onLoggedIn. That method stores the
 * login through ActivityLogin.keepLogin and may detour through the reactivation offer, holding the
 * user in offeredLogin until the answer arrives. goOn then opens the set-password screen or
 * returns RESULT_OK, and the set-password result also ends in RESULT_OK.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityAccountDeactivated;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.model.item.ModuleItem_PostSmsLogin;
import com.prilelor.mamu.lite.model.item.ModuleItem_PostSmsSend;

/**
 * The second step of the phone login: the SMS code sent to the number that ActivityLogin took
 * (ModuleItem_PostSmsSend), checked by ModuleItem_PostSmsLogin. The user may log in with the
 * number's password instead (ActivityLoginWithPwd). A user without a password, or one who forgot
 * it, then sets one (ActivitySetPassword). The login is kept here and RESULT_OK tells
 * ActivityLogin to go on.
 */
public class ActivityLoginPhoneVerifyCode extends FragmentActivityBase implements View.OnClickListener, IModuleItem.ItemObserver {

    /**
     * Next is enabled only when exactly this many characters are typed.
     */
    private static final int CODE_LENGTH = 4;
    private static final int REQUEST_PASSWORD_LOGIN = 1006;
    /**
     * startSetPassword uses this code whatever activity it is given, so other callers get the
     * set-password result under 1003 too.
     */
    private static final int REQUEST_SET_PASSWORD = 1003;

    private String countryCode;
    private String phoneNumber;
    private VerificationCodeEditText codeInput;
    private TextView tvNext;
    private TextView tvResend;
    private ProgressDialog progressDialog;
    private ModuleItem_PostSmsSend smsSend;
    private ModuleItem_PostSmsLogin smsLogin;
    /** Set when the password screen said "forgot password": the code login then goes on to set a new one. */
    private boolean resetPassword;
    /** The login kept while its account's reactivation is offered. */
    private ItemUserInfo offeredLogin;
    /**
     * Counted down once a second by countdownTask. It ends at -1 when the countdown has run out,
     * which onActivityResult checks.
     */
    private int countdownSeconds;
    private final Handler handler = new Handler();

    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Post-decrement: from 60 the first run shows 59s. At 1 it shows 0s and posts once
            // more; that run finds 0, leaves -1 and re-enables resend about 60 seconds after
            // sendCode.
            if (countdownSeconds-- > 0) {
                tvResend.setTextColor(Color.parseColor("#c2c4cb"));
                tvResend.setText(getString(R.string.sms_resend_code) + "(" + countdownSeconds + "s)");
                // Resend stays disabled while the countdown runs.
                tvResend.setEnabled(false);
                handler.postDelayed(this, 1000);
            } else {
                tvResend.setTextColor(Color.parseColor("#ffc300"));
                tvResend.setText(getString(R.string.sms_resend_code));
                tvResend.setEnabled(true);
            }
        }
    };

    /** ActivityLogin's request code comes back with RESULT_OK once the user is logged in. */
    public static void start(Activity activity, String phoneNumber, String countryCode, int requestCode) {
        Intent intent = new Intent(activity, ActivityLoginPhoneVerifyCode.class);
        intent.putExtra("extra_verify_phone_number", phoneNumber);
        intent.putExtra("extra_verify_country_code", countryCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens ActivitySetPassword: from 2 changes the password of a logged-in user (password_status
     * 2 asks for it twice), from 0 sets it right after a login; its results (1004 done, 1005 left)
     * come back to the activity.
     */
    public static void startSetPassword(Activity activity, String resetPswToken, int from, int passwordStatus) {
        Intent intent = new Intent(activity, ActivitySetPassword.class);
        intent.putExtra("resetPswToken", resetPswToken);
        intent.putExtra("from", from);
        intent.putExtra("password_status", passwordStatus);
        activity.startActivityForResult(intent, REQUEST_SET_PASSWORD);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countryCode = getIntent().getStringExtra("extra_verify_country_code");
        phoneNumber = getIntent().getStringExtra("extra_verify_phone_number");
        setContentView(R.layout.activity_login_phone_code);
        // Backing out returns no RESULT_OK, so ActivityLogin stays open and no login is kept.
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_phonenumber)).setText("+" + countryCode + " " + phoneNumber);
        tvResend = findViewById(R.id.txt_resend);
        tvResend.setOnClickListener(this);
        tvNext = findViewById(R.id.txt_next);
        tvNext.setOnClickListener(this);
        tvNext.setEnabled(false);
        findViewById(R.id.change_login_view_btn).setOnClickListener(this);
        codeInput = findViewById(R.id.code_input);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvNext.setEnabled(s.length() == CODE_LENGTH);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both module items report to this activity through ItemObserver and are detached in
        // onDestroy.
        smsSend = new ModuleItem_PostSmsSend(getApplicationContext());
        smsSend.attach(this);
        smsLogin = new ModuleItem_PostSmsLogin(getApplicationContext());
        smsLogin.attach(this);
        // The first code is sent as soon as the screen opens.
        sendCode();
    }

    @Override
    protected void onDestroy() {
        // Drops the pending countdown so it does not run against a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        smsSend.detach(this);
        smsLogin.detach(this);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private void sendCode() {
        countdownSeconds = 60;
        // Removing a pending run first keeps a single countdown going when resend is tapped.
        handler.removeCallbacks(countdownTask);
        handler.post(countdownTask);
        // The reply arrives in onItemOperated, where only its message is used.
        smsSend.operate_postSmsSend(countryCode, phoneNumber);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txt_resend) {
            UsageApiImpl.get().report(this, "event_login_sms_next_click", "sms_login_resend");
            sendCode();
        } else if (id == R.id.txt_next) {
            UsageApiImpl.get().report(this, "event_login_sms_next_click", "sms_login_next");
            showProgressDialog();
            // The dialog is hidden when the reply or an error arrives.
            smsLogin.operate_postSmsLogin(phoneNumber, codeInput.getText().toString(), countryCode);
        } else if (id == R.id.change_login_view_btn) {
            Intent intent = new Intent(this, ActivityLoginWithPwd.class);
            intent.putExtra("extra_verify_country_code", countryCode);
            intent.putExtra("extra_verify_phone_number", phoneNumber);
            // The password screen's answer is handled in onActivityResult under
            // REQUEST_PASSWORD_LOGIN.
            startActivityForResult(intent, REQUEST_PASSWORD_LOGIN);
        }
    }

    @Override
    public void onItemOperated(IModuleItem item, IModuleItem.IWhichOperate operate) {
        // Replies that arrive while the screen is closing are ignored.
        if (isFinishing()) {
            return;
        }
        if (item == smsSend) {
            Gson_Result<String> result = smsSend.mGsonResult;
            // A reply with a message is toasted whether the send worked or not. The countdown
            // keeps running either way.
            if (result != null && !TextUtils.isEmpty(result.message)) {
                ToastUtil.showShortText(getApplicationContext(), result.message);
            }
        } else if (item == smsLogin) {
            // Hidden before the result is checked, so it also goes away on a failed code.
            hideProgressDialog();
            Gson_Result<ItemUserInfo> result = smsLogin.mGsonResult;
            if (result != null && result.isOk() && result.data != null) {
                onLoggedIn(result.data, ActivityLogin.LOGIN_TYPE_PHONE);
            } else {
                // A wrong or expired code: the server's message, and the code is typed again.
                ToastUtil.showShortText(getApplicationContext(), result == null || TextUtils.isEmpty(result.message)
                        ? getString(R.string.login_failed) : result.message);
                codeInput.setText("");
            }
        }
    }

    @Override
    public void onItemError(IModuleItem item, IModuleItem.IWhichOperate operate, int code, String msg) {
        // Hides the dialog for errors of either item; the toast is skipped on a closing screen.
        hideProgressDialog();
        if (!isFinishing()) {
            ToastUtil.showShortText(getApplicationContext(), msg);
        }
    }

    @Override
    public void onItemProgress(IModuleItem item, IModuleItem.IWhichOperate operate, float progress) {
    }

    @Override
    public void onItemStarted(IModuleItem item, IModuleItem.IWhichOperate operate) {
    }

    private void onLoggedIn(ItemUserInfo info, int loginType) {
        // The login is stored first, so reactivated can log it out if the offer is refused.
        ActivityLogin.keepLogin(this, info, loginType);
        // Held for goOn until the deactivation screen answers.
        offeredLogin = info;
        if (!ActivityLogin.offerReactivation(this, info)) {
            goOn(info);
        }
    }

    private void goOn(ItemUserInfo info) {
        // from 0 and password_status 1 ask for a new password right after the login. resetPassword
        // forces this even when the server does not ask for it.
        if (info.needSetPsw || resetPassword) {
            startSetPassword(this, info.resetPswToken, 0, 1);
        } else {
            // RESULT_OK makes ActivityLogin set loggedIn and open the next screen.
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 1007: logged in with the password (the reply comes as login_pwd_result); 1008 (forgot
     * password) and 1010 (the server turned the password down): log in with the code instead;
     * the offered account reactivated or not; 1004/1005: the password was set or left, the login
     * stands.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PASSWORD_LOGIN) {
            // The password screen hands back the server's reply as JSON. It is parsed into the
            // same Gson_Result type the code login gets.
            if (resultCode == 1007 && data != null && data.getStringExtra("login_pwd_result") != null) {
                Gson_Result<ItemUserInfo> result = new Gson().fromJson(data.getStringExtra("login_pwd_result"),
                        new TypeToken<Gson_Result<ItemUserInfo>>() {}.getType());
                onLoggedIn(result.data, ActivityLogin.LOGIN_TYPE_PASSWORD);
            } else if (resultCode == 1008 || resultCode == 1010) {
                // Only 1008 sets the reset flag; 1010 clears it, so a later code login just goes
                // on.
                resetPassword = resultCode == 1008;
                // A new code is sent only after the countdown has reached -1. While the countdown
                // still runs, the user types the code already sent here.
                if (countdownSeconds < 0) {
                    sendCode();
                }
            }
        } else if (requestCode == ActivityAccountDeactivated.REQUEST_CODE) {
            // If the offer is refused, reactivated logs out and this screen stays open.
            if (ActivityLogin.reactivated(this, resultCode)) {
                goOn(offeredLogin);
            }
        } else if (requestCode == REQUEST_SET_PASSWORD && (resultCode == 1004 || resultCode == 1005)) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.wating_txt));
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
    }
}
