/*
 * Sends a texted code to the given number, takes a 4-character code typed or filled from the SMS,
 * checks it, and returns result 33 to the caller. bizType picks the API pair: -1 uses the bind
 * send and bind check calls, and any other value uses the validate send and check calls, whose
 * success also returns a validateToken extra. onCreate sends the first code, starts the resend
 * countdown on the handler and registers the SMS Retriever receiver. onDestroy clears the handler
 * posts, dialog and receiver.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.model.item.entity.ResultValidateToken;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.InvitedJoinPlanApi;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

//验证短信
public class ActivityBindPhoneVerifyCode extends FragmentActivityBase implements View.OnClickListener, SMSReceiver.SmsListener {
    /**
     * Registered in onCreate and unregistered in onDestroy; its callbacks reach this activity
     * through setListener.
     */
    private final SMSReceiver smsReceiver = new SMSReceiver();
    private TextView tvNext;
    private TextView tvResend;
    private VerificationCodeEditText codeInput;
    private ProgressDialog progressDialog;
    private String countryCode;
    private String phoneNumber;
    /**
     * Comes from the BIZ_TYPE extra with -1 as the default, so a missing extra means the bind
     * flow.
     */
    private int bizType;

    /**
     * Next is enabled only at exactly 4 characters; any other length, including a cleared field,
     * disables it.
     */
    TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 4) {
                enableNextButton();
            } else {
                disableNextButton();
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void disableNextButton() {
        tvNext.setEnabled(false);
    }

    private void enableNextButton() {
        tvNext.setEnabled(true);
    }

    /**
     * Unlike the next button, the keyboard action checks the length itself and ignores it below 4
     * characters. Returning false leaves the event unconsumed.
     */
    private boolean onCodeEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            if (codeInput != null && codeInput.getText() != null && codeInput.getText().length() == 4) {
                submitCode();
            }
        }
        return false;
    }

    private int countdownSeconds = 60;
    private Handler handler = new Handler();

    /**
     * Post-decrement trace: starting at 60, the first run tests 60, shows "(59s)" and reposts
     * after 1 s. The run that tests 1 shows "(0s)", and the next run tests 0 and takes the else
     * branch, about 60 s after the first post. That branch is the only place that makes this
     * activity the resend view's click listener.
     */
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds-- > 0) {
                tvResend.setTextColor(Color.parseColor("#c2c4cb"));
                tvResend.setText(getString(R.string.sms_resend_code) + "(" + countdownSeconds + "s)");
                handler.postDelayed(this, 1000);
            } else {
                disableNextButton();
                tvResend.setTextColor(Color.parseColor("#ffc300"));
                tvResend.setText(getString(R.string.sms_resend_code));
                tvResend.setOnClickListener(ActivityBindPhoneVerifyCode.this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        countryCode = intent.getStringExtra("extra_verify_country_code");
        phoneNumber = intent.getStringExtra("extra_verify_phone_number");
        bizType = intent.getIntExtra("BIZ_TYPE", -1);
        setContentView(R.layout.activity_bind_phone_code);

        // Title by bizType: 0 shows the rebind text, 2 the bind text, and every other value,
        // including -1 and 1, the verify text.
        if (bizType == 0)
            ((TextView) findViewById(R.id.title)).setText(getString(R.string.rebind_mobile));
        else if (bizType == 2)
            ((TextView) findViewById(R.id.title)).setText(getString(R.string.bind_mobile));
        else
            ((TextView) findViewById(R.id.title)).setText(getString(R.string.verify_phonenumber));

        findViewById(R.id.btnBack).setOnClickListener(view -> finish());
        tvResend = (TextView) findViewById(R.id.txt_resend);

        tvNext = (TextView) findViewById(R.id.txt_next);
        tvNext.setOnClickListener(this);
        codeInput = (VerificationCodeEditText) findViewById(R.id.code_input);
        codeInput.setFocusable(true);
        codeInput.setFocusableInTouchMode(true);
        codeInput.requestFocus();
        codeInput.addTextChangedListener(codeWatcher);
        codeInput.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        codeInput.setOnEditorActionListener((v, actionId, event) -> onCodeEditorAction(v, actionId, event));

        tvResend = (TextView) findViewById(R.id.txt_resend);
        TextView tvPhoneNumber = (TextView) findViewById(R.id.tv_phonenumber);
        // Shows "+", the code, a space and the digits; for example code "91" and number "12345"
        // give "+91 12345".
        tvPhoneNumber.setText("+" + countryCode + " " + phoneNumber);
        // The first code is requested on every creation, and the countdown starts alongside it.
        requestSmsCode();
        handler.post(countdownTask);
        // The texted code is read through the SMS Retriever (Play services sends the broadcast).
        smsReceiver.setListener(this);
        // Requiring SmsRetriever.SEND_PERMISSION limits which senders can deliver this broadcast.
        // The receiver is registered before the retriever starts, so its broadcast has a listener.
        registerReceiver(smsReceiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, RECEIVER_EXPORTED);
        SmsRetriever.getClient(this).startSmsRetriever();
    }

    /** The message's first 4 digits are the code (codes are 4 characters, see codeWatcher). */
    @Override
    public void onSmsReceived(String message) {
        // Finds the first run of four consecutive digits, not the first four digits overall:
        // "12-3456" yields "3456" and "123456" yields "1234". Setting the text fires codeWatcher,
        // which enables next, but nothing is submitted automatically. A null message becomes empty
        // and matches nothing.
        Matcher code = Pattern.compile("\\d{4}").matcher(message == null ? "" : message);
        if (code.find()) {
            codeInput.setText(code.group());
        }
    }

    @Override
    public void onSmsTimeout() {
    }

    @Override
    public void onSmsError(String errorMessage) {
    }

    /**
     * The bind flow uses the bind SMS call. Any other type requests a validate code for that
     * business type. Errors are printed and shown.
     */
    private void requestSmsCode() {
        if (bizType == -1)
            InvitedJoinPlanApi.postSendBindSms(phoneNumber, countryCode).subscribe(result -> onSendSmsResult(result), error -> onVerifyError(error));
        else
            InvitedJoinPlanApi.getValidateCodeSend(bizType, countryCode, phoneNumber).subscribe(result -> onResendSmsResult(result), error -> onVerifyError(error));

    }

    /**
     * Send and resend replies only toast the server message; neither touches the countdown,
     * buttons or dialog.
     */
    private void onSendSmsResult(Gson_Result result) throws Exception {
        if (isFinishing()) {
            return;
        }
        if (!MimeTypeUtil.isBlank(result.message)) {
            ToastUtil.showToast(getApplicationContext(), result.message, Toast.LENGTH_LONG);
        }
    }

    private void onResendSmsResult(Gson_Result result) throws Exception {
        if (isFinishing()) {
            return;
        }
        if (!MimeTypeUtil.isBlank(result.message)) {
            ToastUtil.showToast(getApplicationContext(), result.message, Toast.LENGTH_LONG);
        }
    }

    /**
     * The dialog is created once and reused; hideProgressDialog dismisses it, and the same instance
     * can be shown again.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.wating_txt));
            progressDialog.setIndeterminate(true);
        }
        progressDialog.show();
    }

    private void hideProgressDialog() {
        if (progressDialog != null)
            if (progressDialog.isShowing())
                progressDialog.dismiss();
    }

    /**
     * Uses the code field's window token; skipped if the field was never bound.
     */
    private void hideSoftKeyBoard() {
        if (codeInput != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(codeInput.getWindowToken(), 0);
        }
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {

    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {

    }

    @Override
    protected void onDestroy() {
        // Removing all posts stops countdownTask, which would otherwise keep rescheduling itself
        // and updating views after destroy.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        hideProgressDialog();
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Resend goes through the same bizType branch as the first send. The countdown is not
            // started again here.
            case R.id.txt_resend:
                UsageApiImpl.get().report(this, "event_login_sms_next_click", "sms_bind_resend");
                requestSmsCode();
                hideSoftKeyBoard();
                break;
            case R.id.txt_next:
                // Next does no length check of its own and relies on codeWatcher, which disables
                // the button after any edit that leaves other than 4 characters.
                UsageApiImpl.get().report(this, "event_login_sms_next_click", "sms_bind_next");
                submitCode();
                break;
        }

    }

    private void submitCode() {
        // The dialog is hidden in the result and error handlers.
        showProgressDialog();
        verifyCode();
        hideSoftKeyBoard();
    }

    /**
     * The bind check sends country code, number and code. The validate check sends bizType, code
     * and number, without the country code.
     */
    private void verifyCode() {
        if (bizType == -1)
            InvitedJoinPlanApi.postBindSms(countryCode, phoneNumber, codeInput.getText().toString()).subscribe(result -> onBindSmsResult(result), error -> onVerifyError(error));
        else
            InvitedJoinPlanApi.postValidateCodeCheck(bizType, codeInput.getText().toString(), phoneNumber).subscribe(result -> onValidateCodeResult(result), error -> onVerifyError(error));
    }

    /**
     * Shared by the send, resend and check calls. Hiding is harmless when no dialog is up, because
     * hideProgressDialog checks isShowing first.
     */
    private void onVerifyError(Throwable error) {
        error.printStackTrace();
        if (isFinishing()) {
            return;
        }
        hideProgressDialog();
        ToastUtil.showToast(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG);
    }

    /**
     * Success returns 33 with no data, which makes ActivityBindPhone close without posting an
     * update. On failure the dialog is hidden and the screen stays open for another try.
     */
    private void onBindSmsResult(Gson_Result result) throws Exception {
        if (isFinishing()) {
            return;
        }
        hideProgressDialog();
        if (!MimeTypeUtil.isBlank(result.message)) {
            ToastUtil.showToast(getApplicationContext(), result.message, Toast.LENGTH_LONG);
        }
        if (result.isOk()) {
            setResult(33);
            finish();
        }
    }

    /**
     * Success needs both isOk and non-null data. data is cast to ResultValidateToken, and its
     * validateToken goes back as an extra that ActivityBindPhone posts along with the number.
     */
    private void onValidateCodeResult(Gson_Result result) throws Exception {
        if (isFinishing() || result == null) {
            return;
        }
        hideProgressDialog();
        if (!MimeTypeUtil.isBlank(result.message)) {
            ToastUtil.showToast(getApplicationContext(), result.message, Toast.LENGTH_LONG);
        }
        if (result.isOk() && result.data != null) {
            Intent intent = new Intent();
            intent.putExtra("validateToken", ((ResultValidateToken) result.data).validateToken);//验证授权码
            setResult(33, intent);
            finish();
        }
    }

    /**
     * The caller receives the outcome in onActivityResult under requestCode; ActivityBindPhone
     * uses 110.
     */
    public static void start(Activity activity, String phoneNumber, String countryCode, int bizType, int requestCode) {
        Intent intent = new Intent(activity, ActivityBindPhoneVerifyCode.class);
        intent.putExtra("extra_verify_phone_number", phoneNumber);
        intent.putExtra("extra_verify_country_code", countryCode);
        intent.putExtra("BIZ_TYPE", bizType);
        activity.startActivityForResult(intent, requestCode);
    }
}
