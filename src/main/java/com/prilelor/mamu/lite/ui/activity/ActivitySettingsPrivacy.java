/*
 * A privacy settings screen with two toggles, forbid comments and forbid video download, plus rows
 * that open the block list and the message permission screen, and a hidden row that shows screen
 * metrics. The toggles are image views whose selected state means the restriction is on. A tap
 * first passes a login check, then flips the toggle at once and sends the request. The toggle is
 * reset when the request fails or is refused. The comment toggle starts from a cached preference
 * and is then corrected by a server check. The download toggle is set only by the server check.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prilelor.mamu.lite.R;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.mamu.lite.dialog.DialogHelper;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.entity.ResultSettingsForbit;
import com.prilelor.mamu.lite.model.retrofit.CommentApi;
import com.prilelor.mamu.lite.model.retrofit.PostActionApi;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ActivitySettingsPrivacy extends FragmentActivityBase implements View.OnClickListener {
    private View pageView;
    /**
     * Selected means comments are forbidden.
     */
    private ImageView forbidCommentSwitch;
    private ImageView downloadVideoSwitch;
    /**
     * Last comment state confirmed by the server or the cache. The switch is reset to this value
     * whenever an update is refused or fails.
     */
    private boolean commentForbidden;
    private int debugTapCount;

    private void applyCommentSetting(Gson_Result<ResultSettingsForbit> gsonResult) throws Exception {
        // Only an OK reply with data changes anything. Otherwise the comment switch keeps its
        // cached state and the download switch keeps its unselected default.
        if (gsonResult != null && gsonResult.isOk() && gsonResult.data != null) {
            if (gsonResult.data.forbitComment) {
                commentForbidden = true;
                forbidCommentSwitch.setSelected(true);
            } else {
                commentForbidden = false;
                forbidCommentSwitch.setSelected(false);
            }
            // The download switch has no field or preference behind it; the view's selected state
            // is its only record.
            downloadVideoSwitch.setSelected(gsonResult.data.forbitDownloadVideo);
        }
    }

    private void handleCommentUpdateResult(Gson_Result<String> gsonResult) throws Exception {
        if (gsonResult != null) {
            if (gsonResult.isOk()) {
                if (!MimeTypeUtil.isBlank(gsonResult.data)) {
                    // Only a data value of "true" counts as success. The state is then flipped
                    // rather than read, since the reply carries no level. Example:
                    // commentForbidden is false, a tap sends "2", and a "true" reply makes it true
                    // and stores true in the preferences.
                    if (gsonResult.data.equals("true")) {
                        commentForbidden = !commentForbidden;
                        PrefsUtil.setProhibitCommentSwitch(this, commentForbidden);
                    }
                }
            } else {
                // A refused request asks for login and leaves commentForbidden unchanged.
                gsonResult.needLogin();
            }
        }
        // The switch flipped before the reply; it shows the server's state again if the change was refused.
        forbidCommentSwitch.setSelected(commentForbidden);
    }

    private void loadCommentSetting() {
        addDisposable(
                PostActionApi.getProhibitCommentCheck().subscribe(gsonResult1 -> applyCommentSetting(gsonResult1),
                        throwable -> throwable.printStackTrace()));
    }

    private void updateCommentSetting(String status) {
        addDisposable(
                PostActionApi.getProhibitCommentUpdate(status).subscribe(gsonResult -> handleCommentUpdateResult(gsonResult),
                        throwable -> {
                            throwable.printStackTrace();
                            // On failure the switch goes back to the last confirmed state.
                            forbidCommentSwitch.setSelected(commentForbidden);
                        }));
    }

    /**
     * status is the state the tap just asked for. On a refused or failed request the switch is set
     * to its opposite, which is the state before the tap.
     */
    private void updateDownloadSetting(String type, boolean status, String token) {
        CommentApi.postForbitConfig(type, status, token).subscribe(new Observer<Gson_Result<Object>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Gson_Result<Object> result) {
                if (result == null || !result.isOk()) {
                    downloadVideoSwitch.setSelected(!status);
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                downloadVideoSwitch.setSelected(!status);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void initSwitches() {
        loadCommentSetting();
        // The cached preference decides what the comment switch shows until the server check
        // applies its answer.
        if (PrefsUtil.getProhibitCommentSwitch(this, false)) {
            commentForbidden = true;
            forbidCommentSwitch.setSelected(true);
        } else {
            commentForbidden = false;
            forbidCommentSwitch.setSelected(false);
        }

        forbidCommentSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When requireLogin returns false the tap does nothing, and the switch keeps its
                // look.
                if (!DialogHelper.requireLogin(ActivitySettingsPrivacy.this, "settings")) {
                    return;
                }
                if (!forbidCommentSwitch.isSelected()) {
                    // "2" asks to forbid comments and "1" to allow them. Which one is sent depends
                    // on the switch's current look, not on commentForbidden.
                    updateCommentSetting("2");
                    forbidCommentSwitch.setSelected(true);

                } else {
                    updateCommentSetting("1");
                    forbidCommentSwitch.setSelected(false);
                }
            }
        });

        downloadVideoSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DialogHelper.requireLogin(ActivitySettingsPrivacy.this, "settings")) {
                    return;
                }
                // The switch changes at once, and updateDownloadSetting changes it back if the request fails
                // or the server refuses it.
                // Type "1" is sent for both directions.
                if (!downloadVideoSwitch.isSelected()) {
                    UsageApiImplFun.get().report(getApplicationContext(), "event_settings_save_video", "on");
                    updateDownloadSetting("1", true, UserManager.getInstance(getApplicationContext()).getToken());
                    downloadVideoSwitch.setSelected(true);
                } else {
                    UsageApiImplFun.get().report(getApplicationContext(), "event_settings_save_video", "off");
                    updateDownloadSetting("1", false, UserManager.getInstance(getApplicationContext()).getToken());
                    downloadVideoSwitch.setSelected(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_header_back:
                finish();
                break;
            case R.id.block:
                // The block list needs login; the message permission row below opens without that
                // check.
                if (DialogHelper.requireLogin(this, "settings")) {
                    startActivity(new Intent(this, ActivityBlockList.class));
                }
                break;
            case R.id.im:
                startActivity(new Intent(this, ActivitySettingsMessagePermission.class));

                break;
            case R.id.debug:
                // Repeated taps show the screen metrics
                if (debugTapCount++ >= 10) {
                    // Reached on the eleventh tap: the post-increment compares 0 to 9 on the first
                    // ten taps and 10 on the eleventh. The reset to 0 then makes every further
                    // eleventh tap show the metrics again.
                    DisplayMetrics dm = getResources().getDisplayMetrics();
                    ToastUtil.showShortText(getApplicationContext(), +dm.widthPixels + " * " + dm.heightPixels + "\ndensity:" + dm.density);
                    debugTapCount = 0;
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Only a fresh start sets state 2 as the initial state; a recreated activity leaves
            // that to the base class.
            setInitialState(2);
        }
        View schemaView = getSchemaView();
        schemaView.setBackgroundColor(ContextCompat.getColor(this, 2131099925));
        setContentView(schemaView);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        // The null check makes this setup run once, even if state 2 is entered again.
        if (newState == 2 && pageView == null) {
            pageView = getView(2);
            forbidCommentSwitch = pageView.findViewById(R.id.forbid_comment_switch);
            downloadVideoSwitch = pageView.findViewById(R.id.download_video_switch);

            pageView.findViewById(R.id.block).setOnClickListener(this);

            pageView.findViewById(R.id.debug).setOnClickListener(this);

            // Must come after both switches are found, since it reads and sets them straight away.
            initSwitches();
            ((TextView) pageView.findViewById(R.id.title)).setText(getString(2131756200));

            //返回
            pageView.findViewById(R.id.action_header_back).setOnClickListener(this);
            pageView.findViewById(R.id.im).setOnClickListener(this);


        }
    }

    @Override
    public View setupUiForState(int i) {
        if (i == 2) {
            return getLayoutInflater().inflate(2131492981, null);
        } else {
            return super.setupUiForState(i);
        }
    }

    @Override
    public void onModelInitialized() {
        switchToState(2);
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {
    }
}
