/*
 * A screen for one linked account, either a phone (type 0) or a Facebook, Google or Twitter login
 * (types 1, 2 and 5), opened for a result through start. For a phone, the verify action runs
 * phone-code verification, and success leads on to binding a new phone. For a third-party login it
 * either asks the user to bind a phone first, or runs phone verification to get a validate token.
 * After that a confirm dialog posts the unbind with that token, and an OK reply closes the screen.
 * A result code of 1004 from any child screen is passed back to the caller. A non-blank warning
 * extra shows a dialog that closes the screen.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.InvitedJoinPlanApi;
import com.prilelor.livevoice.ui.base.view.CommonDialog;

public class ActivityUnbindAccount extends BaseActivity{
    private TextView verifiedHint;
    /**
     * Read from the "type" extra and drives both the layout and which verify path runs.
     */
    private int accountType;
    /**
     * Null until the request-102 verification returns a non-blank token. Once set, later verify
     * taps go straight to the confirm dialog without verifying again.
     */
    private String validateToken;

    /**
     * owner is the dialog message. type picks the action in onUnbindDialogClick, and token is
     * handed on to the unbind request.
     */
    private void showUnbindConfirm(final int type, String owner, final String token) {
        CommonDialog.popDialog(this,
                owner,
                getString(2131755857),
                getString(2131755159),
                (dialog, which) -> onUnbindDialogClick(type,token,dialog,which));
        }

    private  void showWarnDialog(final String message){
        CommonDialog.popDialog(this, message,
                getString(2131755857),
                (dialog, which) -> onWarnDialogClick(dialog, which), false);
    }

    /**
     * Launches with request code 34. need_phone is stored under "need_bind_phone", and every key
     * here is read back in onCreate.
     */
    public static void start(final Activity context, final int type, final String title_name,
            final boolean need_phone, final String phone,
            final String countryCode, final String warn_info, final int password_status){
        final Intent _intent = new Intent(context, ActivityUnbindAccount.class);
        _intent.putExtra("type", type);
        _intent.putExtra("title_name", title_name);
        _intent.putExtra("need_bind_phone", need_phone);
        _intent.putExtra("warn_info", warn_info);
        _intent.putExtra("password_status", password_status);
        _intent.putExtra("extra_verify_phone_number", phone);
        _intent.putExtra("extra_verify_country_code", countryCode);
        context.startActivityForResult(_intent, 34);
    }

    private void unbindThirdAccount(final int type,final String token){
        InvitedJoinPlanApi.postThirdUnbound(type , token).subscribe(r->handleUnbindResult(r),
                e->{e.printStackTrace();
                    if(!isFinishing()){
                        ToastUtil.showShortText(getApplicationContext(), getString(R.string.network_error));
                    }});
    }

    /**
     * The server message is shown whether or not the call succeeded, but only an OK reply closes
     * the screen.
     */
    private void handleUnbindResult(Gson_Result gson_result)throws Exception{
        if(isFinishing()){
            return;
        }
        if(!MimeTypeUtil.isBlank(gson_result.message)){
            ToastUtil.showShortText(getApplicationContext(),gson_result.message);
        }
        if (gson_result.isOk()) {
            finish();
        }
    }

    private void openResetPassword(int password_status, View v){
        final String token = UserManager.getInstance(this).getResetPswToken();
        // Passes the stored reset token, mode 2 and the password status on to the phone verify
        // screen.
        ActivityLoginPhoneVerifyCode.startSetPassword(this, token, 2, password_status);
    }

    private void onVerifyClick(boolean need_bind_phone,final String phone, final String countryCode,View v){
        // This check comes before the account type, so it applies to phone accounts too.
        if(need_bind_phone){
            showUnbindConfirm(1,
                    getString(2131756418),null);
        }else{
            if(accountType == 0){
                ActivityBindPhoneVerifyCode.start(this, phone, countryCode,
                        0, 101);
            }else{
                // Without a token, verification runs first. The token arrives through
                // onActivityResult with request 102, which then opens the same confirm dialog.
                if(validateToken == null){
                    ActivityBindPhoneVerifyCode.start(this, phone, countryCode,
                            2, 102);
                }else{
                    showUnbindConfirm(9,
                            String.format(getString(2131756420), accountType == 1 ? "Facebook" :
                                    accountType == 2 ? "Google" : accountType == 5 ? "Twitter" : ""),
                            validateToken);
                }
            }
        }
    }

    // type 1 sends the user to bind a phone first; any other type unbinds the third-party account
    private void onUnbindDialogClick(final int type, final String token, DialogInterface dialog, int which){
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE: {
                dialog.dismiss();
                break;
            }

            case DialogInterface.BUTTON_POSITIVE: {
                dialog.dismiss();
                if(type == 1){
                    ActivityBindPhone.start(this, "unbind_need", null);
                    finish();
                }else{
                    // The request sends accountType, not the dialog type 9 that only chose this
                    // branch.
                    unbindThirdAccount(accountType,token);
                }
                break;
            }
        }
    }

    private void onWarnDialogClick(DialogInterface dialog, int which){
        // Any button on the warning dialog closes the screen.
        finish();
        dialog.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 33 marks a successful verification. For the phone path, the user moves on to
        // binding a new phone and this screen closes.
        if (requestCode == 101 && resultCode == 33) {
            ActivityBindPhone.start(this, "rebind_phone",
                    getString(2131756419));
            finish();
        }else if(requestCode == 102 && resultCode == 33){
            // A missing or blank token ends here: no hint, no dialog, and validateToken keeps its
            // old value.
            if(data != null && !MimeTypeUtil.isBlank(data.getStringExtra("validateToken"))){
                verifiedHint.setVisibility(View.VISIBLE);
                validateToken = data.getStringExtra("validateToken");
                showUnbindConfirm(9,
                        accountType == 1 ?String.format(getString(2131756420), "Facebook"):
                                accountType == 2?String.format(getString(2131756420), "Google"):
                                        accountType == 5?String.format(getString(2131756420), "Twitter"):
                                                String.format(getString(2131756420), ""),
                        validateToken);
            }
        }else if(resultCode == 1004){
            // Handled for any request code: the result is passed up and this screen closes.
            setResult(1004);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492987);
        TextView title = (TextView)findViewById(R.id.title);
        findViewById(R.id.action_header_back).setOnClickListener((v)->finish());
        Intent _intent = getIntent();
        final boolean need_bind_phone = _intent.getBooleanExtra("need_bind_phone", false);
        accountType = _intent.getIntExtra("type",0);
        final ImageView image = (ImageView)findViewById(R.id.image);
        final TextView content = (TextView)findViewById(R.id.content);
        final TextView verifyButton = (TextView)findViewById(R.id.verify);
        verifiedHint = (TextView)findViewById(R.id.verified_hint);
        // The row with that id shows, and opens password reset, only for phone accounts.
        if(accountType == 0){
            title.setText("Phone");
            image.setImageResource(2131231191);
            content.setText(_intent.getStringExtra("extra_verify_phone_number"));
            verifyButton.setText(getString(2131756416));
            findViewById(2131296658).setVisibility(View.VISIBLE);
            verifyButton.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231199,0,0,0);
        }else{
            findViewById(2131296658).setVisibility(View.GONE);
            if(accountType == 1){
                title.setText("Facebook");
                image.setImageResource(2131231192);
            }else if(accountType == 2){
                title.setText("Google");
                image.setImageResource(2131231193);
            }else if(accountType == 5){
                title.setText("Twitter");
                image.setImageResource(2131231194);
            }
            content.setText(_intent.getStringExtra("title_name"));
            verifyButton.setText(getString(2131756417));
            verifyButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
        }
        final String phone = _intent.getStringExtra("extra_verify_phone_number");
        final String countryCode = _intent.getStringExtra("extra_verify_country_code");
        final int password_status = _intent.getIntExtra("password_status", 0);
        final TextView modify = (TextView)findViewById(R.id.modify_txt);
        // Status 2 swaps the label text; the icon is set either way.
        if(password_status == 2){
            modify.setText(2131755171);
        }
        modify.setCompoundDrawablesRelativeWithIntrinsicBounds(2131231668,0,0,0);
        findViewById(2131296658).setOnClickListener((v)->openResetPassword(password_status,v));
        findViewById(2131296893).setOnClickListener((v)->onVerifyClick(need_bind_phone, phone, countryCode,v));
        final String warn_info = _intent.getStringExtra("warn_info");
        // Shown straight away during creation, before any user action.
        if(!MimeTypeUtil.isBlank(warn_info)){
            showWarnDialog(warn_info);
        }
    }
}
