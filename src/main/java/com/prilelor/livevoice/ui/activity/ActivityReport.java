/*
 * Shows a report form where the user picks a reason label, in some cases a duration label, and
 * writes a description, then sends it through CommonFunApiImpl.getReport. start packs the caller's
 * from value, target id and location into the intent, and onCreate reads from to decide admin mode
 * before building the views. initView fills the reason and time label lists and wires listeners
 * that, together with the text watcher, switch the submit button between its enabled and disabled
 * looks. doSubmit turns the selected label positions into a numeric reason id and a duration,
 * shows a loading dialog, and closes the screen once the request succeeds.
 */
package com.prilelor.livevoice.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.common.CommonFunApiImpl;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.uikit.view.LabelView;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ActivityReport extends BaseActivity {

    /**
     * Each TYPE_ value is passed as the from extra; all of them begin with "admin", so any of them
     * puts the screen in admin mode, and initView compares mFrom against them to pick the title
     * and whether duration labels appear.
     */
    public final static String TYPE_RESTRICT_USER = "adminLimitUser";

    public final static String TYPE_KICK_USER = "adminKickUser";

    public final static String TYPE_HIDE_ROOM = "adminHideRoom";

    public final static String TYPE_BLOCK_ACCOUNT = "adminBlockAccountInLive";

    public final static String TYPE_BLOCK_DEVICE = "adminBlockDeviceInLive";

    public final static String TYPE_BLOCK_ROOM = "adminBlockRoomInLive";

    public final static String TYPE_RESET_NAME = "adminResetNickname";

    public final static String TYPE_RESET_BIO = "adminResetBio";

    public final static String TYPE_RESET_AVATOR = "adminResetAvatar";

    public final static String TYPE_RESET_ROOM_NAME = "adminResetRoomName";

    public final static String TYPE_RESET_ROOM_BIO = "adminResetRoomBIO";

    public final static String TYPE_RESET_ROOM_COVER = "adminResetRoomCover";

    /**
     * Intent extra keys written by start and read back in onCreate and doSubmit.
     */
    public static final String EXTRA_REPORT_ID = "extra_report_id";
    public static final String EXTRA_REPORT_FROM = "extra_report_from";
    public static final String EXTRA_REPORT_LOCATION = "extra_report_location";

    private String mFrom;
    private EditText mEditText;
    private TextView mCharsNum;
    private TextView mSubmit;
    private LabelView mLabelView;
    private LabelView mLabelView_time;
    private AlertDialog dialog;
    private boolean mIsAdmin;
    /**
     * Set only in initView and then read by the text watcher and the reason listener to decide
     * whether a duration selection is also required before submit is enabled.
     */
    boolean mShowTimeLabels = false;

    /**
     * A null activity makes this a no-op; the liveId argument travels as the location extra and is
     * later sent with the report.
     */
    public static void start(Activity activity, String from, String id, String liveId) {
        if (activity != null) {
            Intent i = new Intent(activity, ActivityReport.class);
            i.putExtra(EXTRA_REPORT_FROM, from);
            i.putExtra(EXTRA_REPORT_ID, id);
            i.putExtra(EXTRA_REPORT_LOCATION, liveId);
            activity.startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.fragment_report);
        Intent i = getIntent();
        mFrom = i.getStringExtra(EXTRA_REPORT_FROM);
        // True only when from is non-null and starts with "admin", e.g. "adminKickUser" gives true
        // while null or "profile" gives false.
        mIsAdmin = !(mFrom == null || !mFrom.startsWith("admin"));
        initView();
    }


    @Override
    protected void onDestroy() {
        // Dismissing here keeps a still-showing loading dialog from outliving the activity window,
        // including after finish() on success.
        hideDialog();
        super.onDestroy();
    }

    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the current length against 200, e.g. 37 characters display as "37/200".
            mCharsNum.setText(s.length() + "/200");
            if (mShowTimeLabels) {
                // In duration mode the button is enabled only when the text is non-empty and at
                // least one duration and one reason are selected.
                if(TextUtils.isEmpty(mEditText.getText().toString()) || mLabelView_time.getSelectLabels().size() < 1 || mLabelView.getSelectLabels().size() < 1) {
                    mSubmit.setBackgroundResource(DrawableRes.sh_button_bg_unablee);
                    mSubmit.setClickable(false);
                }else {
                    mSubmit.setBackgroundResource(DrawableRes.sh_button_bg);
                    mSubmit.setClickable(true);
                }
            } else {
                // Otherwise admins still need text plus a reason, while non-admins need only a
                // reason, so a non-admin with empty text and one reason selected gets an enabled
                // button.
                if((mIsAdmin && TextUtils.isEmpty(mEditText.getText().toString())) || mLabelView.getSelectLabels().size() < 1) {
                    mSubmit.setBackgroundResource(DrawableRes.sh_button_bg_unablee);
                    mSubmit.setClickable(false);
                }else {
                    mSubmit.setBackgroundResource(DrawableRes.sh_button_bg);
                    mSubmit.setClickable(true);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initView() {
        // The back control just closes the screen without sending anything.
        findViewById(IdRes.iv_back).setOnClickListener(view -> finish());
        mEditText = findViewById(IdRes.et_rp_content);
        mEditText.addTextChangedListener(mTextWatcher);
        mCharsNum = findViewById(IdRes.tv_rp_words_num);
        mSubmit = findViewById(IdRes.tv_report);
        mSubmit.setOnClickListener(view -> {
            doSubmit();
        });
        mLabelView = findViewById(IdRes.label_report_reason);
        mLabelView_time = findViewById(IdRes.label_report_time);

        List<String> reasonList = new ArrayList<>();
        List<String> timeList = new ArrayList<>();
        // Admins get eight reasons at positions 0 to 7 and non-admins five at positions 0 to 4;
        // doSubmit maps these positions by index, so changing the order or count here changes
        // which reason id is sent.
        if(mIsAdmin) {
            reasonList.add(getString(ResourceIds.lx_report_reason_illegal_sexual));
            reasonList.add(getString(ResourceIds.lx_report_reason_fraud));
            reasonList.add(getString(ResourceIds.lx_report_reason_verbal_abuse));
            reasonList.add(getString(ResourceIds.lx_report_reason_promote_hatred));
            reasonList.add(getString(ResourceIds.lx_report_reason_promote_cult));
            reasonList.add(getString(ResourceIds.lx_report_reason_threaten));
            reasonList.add(getString(ResourceIds.lx_report_reason_others));
            reasonList.add(getString(ResourceIds.lx_report_invlaid));
            TextView title = findViewById(IdRes.tv_report_title);
            // mFrom cannot be null here because mIsAdmin required it; a from value matching no
            // branch keeps the layout's title and shows no duration labels.
            if (mFrom.equals(TYPE_BLOCK_ACCOUNT)) {
                title.setText(getString(ResourceIds.lx_report_title_account_ban));
                mShowTimeLabels = true;
            } else if (mFrom.equals(TYPE_RESET_NAME)) {
                title.setText(getString(ResourceIds.lx_report_title_account_reset_username));
            } else if (mFrom.equals(TYPE_RESET_BIO)) {
                title.setText(getString(ResourceIds.lx_report_title_account_reset_bio));
            } else if (mFrom.equals(TYPE_RESET_AVATOR)) {
                title.setText(getString(ResourceIds.lx_report_title_account_reset_avatar));
            } else if (mFrom.equals(TYPE_BLOCK_DEVICE)) {
                title.setText(getString(ResourceIds.lx_report_title_device_ban));
                mShowTimeLabels = true;
            } else if (mFrom.equals(TYPE_BLOCK_ROOM)) {
                title.setText(getString(ResourceIds.lx_report_title_room_ban));
                mShowTimeLabels = true;
            } else if (mFrom.equals(TYPE_RESET_ROOM_NAME)) {
                title.setText(getString(ResourceIds.lx_report_title_room_reset_name));
            } else if (mFrom.equals(TYPE_RESET_ROOM_COVER) ) {
                title.setText(getString(ResourceIds.lx_report_title_room_reset_cover));
            } else if (mFrom.equals(TYPE_RESET_ROOM_BIO) ) {
                title.setText(getString(ResourceIds.lx_report_title_room_reset_bio));
            } else if (mFrom.equals(TYPE_KICK_USER) ) {
                title.setText("Kick & Warning");
                mShowTimeLabels = true;
            } else if (mFrom.equals(TYPE_RESTRICT_USER) ) {
                title.setText("Restrict ID");
                mShowTimeLabels = true;
            } else if (mFrom.equals(TYPE_HIDE_ROOM)) {
                mShowTimeLabels = true;
                title.setText("Hide room");
            }

            // An adminLevel of 1 or 4 turns duration labels off even for the ban, kick, restrict
            // and hide types.
            if (RoomStateHolder.getInstance().adminLevel == 1 || RoomStateHolder.getInstance().adminLevel == 4) {
                mShowTimeLabels = false;
            }

            if (mShowTimeLabels) {
                timeList.add("1hours");
                timeList.add("3hours");
                timeList.add("24hours");
                // Only adminLevel 3 gets the fourth option, which sits at index 3 and is sent by
                // doSubmit as -1.
                if (RoomStateHolder.getInstance().adminLevel == 3) {
                    timeList.add("Unlimited");
                }
                mLabelView_time.setLabels(timeList);
                mLabelView_time.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
                    // Deselecting a duration always disables submit; selecting one enables it only
                    // when a reason is already chosen and the text is non-empty.
                    if(isSelect && mLabelView_time.getSelectLabels().size() > 0 && mLabelView.getSelectLabels().size() > 0) {
                        if (TextUtils.isEmpty(mEditText.getText().toString())) {
                            mSubmit.setBackgroundResource(DrawableRes.sh_button_bg_unablee);
                            mSubmit.setClickable(false);
                        } else {
                            mSubmit.setBackgroundResource(DrawableRes.sh_button_bg);
                            mSubmit.setClickable(true);
                        }
                    }else {
                        mSubmit.setBackgroundResource(DrawableRes.sh_button_bg_unablee);
                        mSubmit.setClickable(false);
                    }
                });
                // The duration heading and list are made visible only in this mode; otherwise they
                // keep whatever visibility the layout gives them.
                findViewById(IdRes.tv_report_time_title).setVisibility(View.VISIBLE);
                mLabelView_time.setVisibility(View.VISIBLE);
            }
        } else {
            reasonList.add(getString(ResourceIds.lx_report_reason_illegal_sexual));
            reasonList.add(getString(ResourceIds.lx_report_reason_fraud));
            reasonList.add(getString(ResourceIds.lx_report_reason_verbal_abuse));
            reasonList.add(getString(ResourceIds.lx_report_reason_promote_hatred));
            reasonList.add(getString(ResourceIds.lx_report_reason_violation_child));
        }
        mLabelView.setLabels(reasonList);
        mLabelView.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            // In duration mode the reason listener applies the same three-way check as the text
            // watcher.
            if (mShowTimeLabels) {
                if (TextUtils.isEmpty(mEditText.getText().toString()) || mLabelView_time.getSelectLabels().size() < 1 || mLabelView.getSelectLabels().size() < 1) {
                    mSubmit.setBackgroundResource(DrawableRes.sh_button_bg_unablee);
                    mSubmit.setClickable(false);
                } else {
                    mSubmit.setBackgroundResource(DrawableRes.sh_button_bg);
                    mSubmit.setClickable(true);
                }
            } else {
                // A deselection always disables submit; a selection enables it unless an admin has
                // left the description empty.
                if (isSelect && mLabelView.getSelectLabels().size() > 0) {
                    if (mIsAdmin && TextUtils.isEmpty(mEditText.getText().toString())) {
                        mSubmit.setBackgroundResource(DrawableRes.sh_button_bg_unablee);
                        mSubmit.setClickable(false);
                    } else {
                        mSubmit.setBackgroundResource(DrawableRes.sh_button_bg);
                        mSubmit.setClickable(true);
                    }
                } else {
                    mSubmit.setBackgroundResource(DrawableRes.sh_button_bg_unablee);
                    mSubmit.setClickable(false);
                }
            }
        });
    }

    private void doSubmit() {
        // Repeats the button's text check so the request is never sent for an admin with an empty
        // description, whatever the button state.
        if (mIsAdmin && TextUtils.isEmpty(mEditText.getText().toString())) {
            ToastUtils.showShortToast(this, "Please write description!");
            return;
        }

        // Stays 0 for non-admins and for admins who selected no duration.
        int timeType = 0;
        if (mIsAdmin && !CollectionUtils.isEmpty(mLabelView_time.getSelectLabels())) {
            int index = mLabelView_time.getSelectLabels().get(0);
            // The value is the label's hour count times 60, e.g. index 1 ("3hours") gives 180 and
            // index 2 ("24hours") gives 1440; any other index, such as 3 for "Unlimited", gives
            // -1.
            timeType = index == 0 ? 1 * 60 : index == 1 ? 3 * 60 : index == 2 ? 1 * 60 * 24 : -1;
        }

        // Only the first selected position is used below.
        List<Integer> idx = mLabelView.getSelectLabels();
        // not select anyone
        if (idx.size() == 0)
            return;

        // Remains -1 if the selected position falls outside the matching switch.
        int id = -1;
        int selectId = idx.get(0);
        // Same prefix test that set mIsAdmin, so the admin table is used exactly when the
        // eight-reason list was shown.
        if (mFrom != null && mFrom.startsWith("admin")) {
            switch (selectId) {
                // Admin positions 0 to 3 share ids with the non-admin list, while positions 4 to 7
                // map to 13, 11, 14 and 6 respectively.
                case 0:
                    id = 7;
                    break;
                case 1:
                    id = 8;
                    break;
                case 2:
                    id = 9;
                    break;
                case 3:
                    id = 10;
                    break;
                case 4:
                    id = 13;
                    break;
                case 5:
                    id = 11;
                    break;
                case 6:
                    id = 14;
                    break;
                case 7:
                    id = 6;
                    break;
            }
        } else {
            // Non-admin positions 0 to 4 map to the consecutive ids 7 through 11.
            switch (selectId) {
                case 0:
                    id = 7;
                    break;
                case 1:
                    id = 8;
                    break;
                case 2:
                    id = 9;
                    break;
                case 3:
                    id = 10;
                    break;
                case 4:
                    id = 11;
                    break;
            }
        }

        // Shown before the request starts and hidden in onError, onComplete or onDestroy.
        showLoadingDialog(this);
        Intent intent = getIntent();
        // Sends the target id, the from type, the mapped reason id, the duration value, the
        // description and the location extra.
        CommonFunApiImpl.getReport(getApplicationContext(), null, intent.getStringExtra(EXTRA_REPORT_ID), mFrom, id,
                timeType, mEditText.getText().toString(), intent.getStringExtra(EXTRA_REPORT_LOCATION)).subscribe(new Observer<Gson_Result<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Gson_Result<Object> value) {
                // Once the activity is finishing, the callbacks skip all UI work.
                if (isFinishing()) {
                    return;
                }

                // Broadcasts an event of type 33 on the shared bus before closing, so other
                // screens listening for it can react to the sent report.
                EventBus.getEventBus().sendEvent(EventMessage.ofType(33L));

                ToastUtils.showToast(getApplicationContext(), getString(ResourceIds.lx_common_report_success), 1);
                // finish() leads to onDestroy, which dismisses the loading dialog.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                if (isFinishing()) {
                    return;
                }
                // Hides the dialog but keeps the form and its selections so the user can submit
                // again.
                hideDialog();
                ToastUtils.showShortToast(ActivityReport.this, "Report was not sent, please try again!");
            }

            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // Dismisses the dialog after the stream ends; if finish() was already called in
                // onNext, onDestroy handles it instead.
                hideDialog();
            }
        });
    }

    private void hideDialog() {
        // Safe to call repeatedly or before any dialog was created.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showLoadingDialog(Activity context) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_loading, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The first call builds and shows the dialog with outside touches disabled; later calls
        // reshow the same instance, so the view inflated here is only attached the first time.
        if (dialog == null) {
            dialog = builder.setView(view).show();
            dialog.setCanceledOnTouchOutside(false);
        } else {
            dialog.show();
        }
    }
}
