/*
 * Collects a phone number and dial prefix for binding or rebinding, hands off to
 * ActivityBindPhoneVerifyCode, and posts the number update when that screen returns a validate
 * token. onCreate picks the prefix from the SIM prefix string or from the last saved choice. A bus
 * event from the area search can change it later. Both paths set countryCode and the input's
 * length filter, which isValidPhoneLength and the text watcher then read. The next button and the
 * keyboard action both go through submitPhone and sendSmsCode; the verify screen's reply comes
 * back in onActivityResult, and phoneNumber carries the number across that round trip.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.phonecodesearch.PhoneAreaData;
import com.prilelor.mamu.lite.model.retrofit.InvitedJoinPlanApi;
import com.prilelor.mamu.lite.util.payload.SearchResultItem;

import io.reactivex.functions.Consumer;

//绑定手机
public class ActivityBindPhone extends FragmentActivityBase implements View.OnClickListener, EventHandler {
    private View btnNext;
    private TextView tvCountryCode;
    private ImageView ivCountryArrow;
    private ImageView ivClear;
    private EditText etPhone;
    /**
     * Dial code without the plus. It defaults to "91" until selectCountry or onPhoneAreaSelected
     * changes it, and it decides which length rule isValidPhoneLength applies.
     */
    private String countryCode = "91";
    /**
     * Parallel to flagResIds: one index gives a prefix and its flag, and selectCountry reads both
     * arrays, so they must keep the same length and order. initCountryByCarrier picks this index
     * directly, and restoreCountryFromPrefs finds it by matching the saved string.
     */
    private String[] countryPrefixes = new String[]{
            "+91", "+92", "+971", "+966", "+965", "+974", "+968", "+973", "+230", "+20",
            "+213", "+964", "+962", "+218", "+961", "+212", "+970", "+216", "+967", "+90",
            "+44", "+95", "+39", "+1", "+31", "+33", "+880", "+60", "+45", "+49",
            "+65", "+61", "+977", "+63", "+94", "+960", "+975"};
    /**
     * Drawable resource ids that selectCountry sets as the start compound drawable of
     * tvCountryCode; entry i belongs to countryPrefixes[i].
     */
    private Integer[] flagResIds = new Integer[]{
            2131231252, 2131231262, 2131231245, 2131231265, 2131231255,
            2131231264, 2131231261, 2131231249, 2131231260, 2131231246,
            2131231247, 2131231253, 2131231254, 2131231256, 2131231257,
            2131231259, 2131231263, 2131231269, 2131231273, 2131231270,
            2131231250, 2131231243, 2131231235, 2131231272, 2131231233,
            2131231234, 2131231242, 2131231238, 2131231236, 2131231237,
            2131231241, 2131231239, 2131231244, 2131231240, 2131231267,
            2131231258, 2131231248
    };
    /**
     * Set in sendSmsCode just before the verify screen opens and read again in onActivityResult.
     * The update therefore posts the number that was verified, not whatever the field holds later.
     */
    private String phoneNumber;
    /**
     * Launch extra. "rebind_phone" switches the title and makes sendSmsCode pass bizType 1 instead
     * of -1; the value is also attached to the show event report.
     */
    private String from;

    /**
     * Both extras may be absent: a null from keeps the bind wording and bind flow, and a blank
     * content keeps the layout's text.
     */
    public static void start(Context context, String from, String content) {
        Intent intent = new Intent(context, ActivityBindPhone.class);
        intent.putExtra("from", from);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * Bus filter: only SearchResultItem events of type 14 are accepted, so handleEvent can cast
     * without an instanceof check.
     */
    @Override
    public boolean getSupportedEventTypes(Object eventData) {
        if (!(eventData instanceof SearchResultItem)) {
            return false;
        }
        return ((SearchResultItem) eventData).type == 14L;
    }

    @Override
    public void handleEvent(Object eventData) {
        SearchResultItem searchResultItem = ((SearchResultItem) eventData);
        if (searchResultItem.type == 14L) {
            onPhoneAreaSelected(searchResultItem.phoneArea);
        }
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

    /**
     * Handles only the verify screen started by sendSmsCode (request code 110) when it finishes
     * with result 33. A validateToken extra triggers the number update. Without one, as in the
     * bind flow where the verify screen sets 33 and no data, this screen closes at once. Any other
     * code, such as a back press on the verify screen, leaves this screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 110 && resultCode == 33) {
            if (data != null && data.getStringExtra("validateToken") != null) {
                //请求更改手机号
                InvitedJoinPlanApi.postPhoneUpdate(data.getStringExtra("validateToken"), phoneNumber).subscribe(new Consumer<Gson_Result<Object>>() {
                    @Override
                    public void accept(Gson_Result<Object> result) throws Exception {
                        // The reply can arrive after the user has left, so a closing screen skips
                        // the toast and the second finish.
                        if (isFinishing()) {
                            return;
                        }
                        if (result != null) {
                            if (!MimeTypeUtil.isBlank(result.message)) {
                                ToastUtil.showShortText(getApplicationContext(), result.message);
                            }
                            // The screen closes only when a result arrives. On a network error the
                            // error is shown and the screen stays open.
                            finish();
                        }
                    }
                }, error -> {
                    error.printStackTrace();
                    if (!isFinishing()) {
                        ToastUtil.showShortText(getApplicationContext(), getString(R.string.network_error));
                    }
                });
            } else
                finish();


        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.arrow:
            case R.id.tab_country_code:
            case R.id.iv_country_arrow:
                // ActivityPhoneCodeSearch is started without a result request, so a picked area
                // can come back here only through handleEvent.
                Intent intent = new Intent(this, ActivityPhoneCodeSearch.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.iv_clear_phone:
                // Clearing fires phoneWatcher with length 0, which disables next and hides this
                // clear icon.
                etPhone.setText("");
                break;
            case R.id.btn_next:
                submitPhone();
                break;
            case R.id.privacy:
                ActivityChangeAppLanguage.launch(this, true);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent().getStringExtra("from");
        setContentView(R.layout.activity_bind_phone);
        // Registered here and removed in onDestroy, so the bus stops delivering area events once
        // the screen is gone.
        EventBus.getEventBus().registerObserver(this);

        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        TextView title = (TextView) findViewById(R.id.title);
        if ("rebind_phone".equals(from))
            title.setText(getString(R.string.rebind_mobile));
        TextView content = (TextView) findViewById(R.id.content);
        String contentData = getIntent().getStringExtra("content");
        if (!MimeTypeUtil.isBlank(contentData))
            content.setText(contentData);

        tvCountryCode = (TextView) findViewById(R.id.tab_country_code);
        tvCountryCode.setOnClickListener(this);

        ivCountryArrow = findViewById(R.id.arrow);
        ivCountryArrow.setOnClickListener(this);

        ivClear = findViewById(R.id.iv_clear_phone);
        ivClear.setOnClickListener(this);

        btnNext = (View) findViewById(R.id.btn_next);
        // Enabled from the start even with an empty field, because phoneWatcher runs only on
        // edits. submitPhone covers the empty case with focus, keyboard and a toast.
        btnNext.setEnabled(true);
        btnNext.setOnClickListener(this);
        findViewById(R.id.privacy).setOnClickListener(this);

        etPhone = (EditText) findViewById(R.id.et_phone);
        etPhone.addTextChangedListener(phoneWatcher);
        etPhone.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        etPhone.setOnEditorActionListener((v, actionId, event) -> onPhoneEditorAction(v, actionId, event));
        UsageApiImpl.get().report(this, "event_bind_phone_show", from);
        // Must run after etPhone and tvCountryCode are found, since selectCountry writes to both.
        initCountryByCarrier();
    }

    @Override
    protected void onDestroy() {
        EventBus.getEventBus().unregisterObserver(this);
        super.onDestroy();
    }

    /**
     * Maps the SIM prefix string to an index in countryPrefixes; for example "410" selects 1
     * ("+92") and "310" selects 23 ("+1"). Branches are tried in order. Only the second uses
     * contains, so any prefix holding "424", "430" or "431" picks 2 ("+971"). No branch picks
     * index 0, so "+91" can only be restored from prefs. A blank or unmatched prefix falls back to
     * the saved choice.
     */
    private void initCountryByCarrier() {
        String customerPrefix = LogUtils2.getSimCountryPrefix();
        if (MimeTypeUtil.isBlank(customerPrefix)) {
            restoreCountryFromPrefs();
        } else if (customerPrefix.equals("410")) {
            selectCountry(1);
        } else if (customerPrefix.contains("424") || customerPrefix.contains("430") || customerPrefix.contains("431")) {
            selectCountry(2);
        } else if (customerPrefix.equals("420")) {
            selectCountry(3);
        } else if (customerPrefix.equals("419")) {
            selectCountry(4);
        } else if (customerPrefix.equals("427")) {
            selectCountry(5);
        } else if (customerPrefix.equals("422")) {
            selectCountry(6);
        } else if (customerPrefix.equals("426")) {
            selectCountry(7);
        } else if (customerPrefix.equals("617")) {
            selectCountry(8);
        } else if (customerPrefix.equals("602")) {
            selectCountry(9);
        } else if (customerPrefix.equals("603")) {
            selectCountry(10);
        } else if (customerPrefix.equals("418")) {
            selectCountry(11);
        } else if (customerPrefix.equals("416")) {
            selectCountry(12);
        } else if (customerPrefix.equals("606")) {
            selectCountry(13);
        } else if (customerPrefix.equals("415")) {
            selectCountry(14);
        } else if (customerPrefix.equals("604")) {
            selectCountry(15);
        } else if (customerPrefix.equals("425")) {
            selectCountry(16);
        } else if (customerPrefix.equals("605")) {
            selectCountry(17);
        } else if (customerPrefix.equals("421")) {
            selectCountry(18);
        } else if (customerPrefix.equals("286")) {
            selectCountry(19);
        } else if (customerPrefix.equals("234") || customerPrefix.equals("235")) {
            selectCountry(20);
        } else if (customerPrefix.equals("414")) {
            selectCountry(21);
        } else if (customerPrefix.equals("222")) {
            selectCountry(22);
        } else if (customerPrefix.equals("310") || customerPrefix.equals("311") || customerPrefix.equals("312") || customerPrefix.equals("313") || customerPrefix.equals("316") || customerPrefix.equals("376")) {
            selectCountry(23);
        } else if (customerPrefix.equals("204")) {
            selectCountry(24);
        } else if (customerPrefix.equals("208")) {
            selectCountry(25);
        } else if (customerPrefix.equals("470")) {
            selectCountry(26);
        } else if (customerPrefix.equals("502")) {
            selectCountry(27);
        } else if (customerPrefix.equals("238")) {
            selectCountry(28);
        } else if (customerPrefix.equals("262")) {
            selectCountry(29);
        } else if (customerPrefix.equals("525")) {
            selectCountry(30);
        } else if (customerPrefix.equals("505")) {
            selectCountry(31);
        } else if (customerPrefix.equals("429")) {
            selectCountry(32);
        } else if (customerPrefix.equals("515")) {
            selectCountry(33);
        } else if (customerPrefix.equals("413")) {
            selectCountry(34);
        } else if (customerPrefix.equals("472")) {
            selectCountry(35);
        } else if (customerPrefix.equals("402")) {
            selectCountry(36);
        } else restoreCountryFromPrefs();
    }

    /**
     * Refreshes the button and clear icon on each edit. Empty input disables next and hides clear.
     * A valid length enables next. Any other length shows clear but disables next. For example,
     * with "91", 9 digits disable next and 10 enable it; with another code, 3 disable it and 4 to
     * 11 enable it.
     */
    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            int len = s.length();
            if (len == 0) {
                btnNext.setEnabled(false);
                ivClear.setVisibility(View.GONE);
            } else if (isValidPhoneLength(len)) {
                btnNext.setEnabled(true);
                ivClear.setVisibility(View.VISIBLE);
            } else {
                btnNext.setEnabled(false);
                ivClear.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * With "91" only exactly 10 characters pass, which matches the length filter of 10 that
     * selectCountry sets for that code. Any other code passes 4 to 11, the upper end matching the
     * filter of 11.
     */
    private boolean isValidPhoneLength(int len) {
        if (!"91".equals(countryCode)) {
            if (len > 3 && len < 12) return true;//其他国家4到11位数
        } else {
            if (len == 10) return true;
        }
        return false;
    }

    /**
     * Looks for the saved string with its plus, as written by selectCountry. If no entry matches,
     * nothing is selected: countryCode stays "91", the label keeps the layout's text and no length
     * filter is set.
     */
    private void restoreCountryFromPrefs() {
        String perfix = PrefsUtil.getStringPref(getApplicationContext(), "common", "key_login_mcc_code", "");
        int count = countryPrefixes.length;
        for (int i = 0; i < count; i++) {
            if (countryPrefixes[i].equals(perfix)) {
                selectCountry(i);
                return;
            }
        }
    }

    /**
     * Rechecks the length at submit time, since the button state is refreshed only on edits and
     * can be stale after the country changes. Empty input focuses the field and opens the
     * keyboard. A wrong non-zero length only shows a toast.
     */
    private void submitPhone() {
        if (etPhone != null && etPhone.getText() != null) {
            int len = etPhone.getText().length();
            if (isValidPhoneLength(len)) {
                sendSmsCode();
            } else {
                if (len == 0) {
                    etPhone.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(etPhone, 0);
                    ToastUtil.showShortResId(getApplicationContext(), R.string.login_input_phone_tips_empty_text);
                } else {
                    ToastUtil.showShortResId(getApplicationContext(), R.string.login_input_phone_tips_wrong_text);
                }
            }
        }
    }

    /**
     * Returning false leaves the action unconsumed, so the keyboard's default handling for it
     * still runs after submitPhone.
     */
    private boolean onPhoneEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            submitPhone();
        }
        return false;
    }

    /**
     * bizType -1 marks the bind flow and 1 the rebind flow; the verify screen picks its send and
     * check calls from this value. Request code 110 is the value onActivityResult waits for.
     */
    private void sendSmsCode() {
        UsageApiImpl.get().report(this, "event_user_login_btn_click", "phone_send_sms_bind");
        phoneNumber = etPhone.getText().toString();
        int bizType = -1;
        if ("rebind_phone".equals(from)) {
            bizType = 1;
        }
        //验证手机
        ActivityBindPhoneVerifyCode.start(this, phoneNumber, countryCode, bizType, 110);
    }

    /**
     * Applies one entry: label, flag, and countryCode without the plus (for example "+971" becomes
     * "971"). It sets a length filter of 10 for "91" or 11 otherwise, and saves the prefix with
     * its plus so restoreCountryFromPrefs can match it later. index must lie within
     * countryPrefixes.
     */
    private void selectCountry(int index) {
        tvCountryCode.setText(countryPrefixes[index]);
        tvCountryCode.setCompoundDrawablesRelativeWithIntrinsicBounds(flagResIds[index], 0, 0, 0);
        countryCode = countryPrefixes[index].substring(1);//去掉加号
        if ("91".equals(countryCode)) {
            //印度号限制长度
            etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else {
            //其他国家限制长度
            etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
        PrefsUtil.setStringPref(getApplicationContext(), "common", "key_login_mcc_code", countryPrefixes[index]);
    }

    /**
     * Same effect as selectCountry for a searched area, except that the flag comes from a URL and
     * nothing is written to prefs. A later restoreCountryFromPrefs therefore still finds the
     * previously saved prefix.
     */
    private void onPhoneAreaSelected(PhoneAreaData phoneAreaData) {
        tvCountryCode.setText(phoneAreaData.getPhonePrefix());
        // The label text changes at once; the flag appears only when Glide delivers the drawable.
        GlideImageLoader.loadDrawableActivity(this, phoneAreaData.getCountryUrl(), new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                tvCountryCode.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null);
            }
        });//归属地展示更新
        // The phone type is turned into a string with no plus, for example 91 gives "91", so the
        // same "91" length rule applies.
        countryCode = phoneAreaData.getPhoneType() + "";
        if ("91".equals(countryCode)) {
            //印度号限制长度
            etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else {
            //其他国家限制长度
            etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        }
    }
}
