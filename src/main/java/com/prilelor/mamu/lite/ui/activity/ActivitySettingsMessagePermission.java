/*
 * A settings screen where the user picks who may send them messages: anyone, only people they
 * follow, or only mutual follows. Once the model is ready the screen moves to state 2. The first
 * time that state appears, the header is wired and loadPermission fills the radio group. The
 * header's "more" action reports a usage event, sends the checked level to the server through
 * savePermission and closes the screen. Back closes it without saving. The local preference cache
 * changes only when a server reply arrives, so it trails the radios until then.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prilelor.mamu.lite.R;
import com.google.gson.Gson;
import com.prilelor.base.ui.ActivityBase;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.config.ConfigApiImpl;
import com.prilelor.mamu.lite.model.retrofit.chatlimit.config.ConfigResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ActivitySettingsMessagePermission extends ActivityBase implements View.OnClickListener{
    private View headerView;
    /**
     * Checked state maps to levels 0, 1 and 2 in that order. All three stay null until the state-2
     * header is built, so loadPermission and savePermission only work after that point.
     */
    private RadioButton anyoneRadio, followingOnlyRadio, mutualOnlyRadio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches only when a model exists; onDestroy detaches under the same check, so the two
        // calls stay paired.
        if (model != null) {
            model.attach(this);
        }
        View schemaView = getSchemaView();
        setContentView(schemaView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_header_more:
                Map<String, String> map = new HashMap<>();
                map.put("event", "im_open_settings");
                // Reports the level cached before this save, defaulting to "0", because
                // savePermission writes the cache only once the server replies.
                map.put("status", PrefsUtil.getSettingsMessageConfig(getApplicationContext(), "0"));
                UsageApiImpl.get().report(this, "event_im", new Gson().toJson(map));
                // The update request starts before finish, and its callback writes through the
                // application context, not this activity.
                savePermission();
                finish();
                break;
            case R.id.action_header_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (model != null) {
            model.detach(this);
        }
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        if (newState == 2) {
            // The null check wires the header only the first time state 2 is entered, so click
            // listeners are not added twice.
            if (headerView == null) {
                headerView = getView(2);
                TextView title = headerView.findViewById(R.id.title);
                title.setText(getString(2131756198));
                View more = headerView.findViewById(R.id.action_header_more);
                more.setOnClickListener(this);
                headerView.findViewById(R.id.action_header_back).setVisibility(View.VISIBLE);
                headerView.findViewById(R.id.action_header_back).setOnClickListener(this);
                anyoneRadio = headerView.findViewById(R.id.radio0);
                followingOnlyRadio = headerView.findViewById(R.id.radio1);
                mutualOnlyRadio = headerView.findViewById(R.id.radio2);
                // Must follow the radio lookups, since it checks one of them straight away.
                loadPermission();
            }
        }
    }

    @Override
    public View setupUiForState(int i) {
        if (i == 2) {
            return getLayoutInflater().inflate(2131492980, null);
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

    // Shows the cached level first, then refreshes it from the server ("0" anyone, "1" following, "2" mutual)
    private void loadPermission() {
        // A missing or unrecognised cached value falls through to the "anyone" radio.
        if ("1".equals(PrefsUtil.getSettingsMessageConfig(getApplicationContext(), "0"))) {
            followingOnlyRadio.setChecked(true);
        } else if ("2".equals(PrefsUtil.getSettingsMessageConfig(getApplicationContext(), "0"))) {
            mutualOnlyRadio.setChecked(true);
        } else {
            anyoneRadio.setChecked(true);
        }
        ConfigApiImpl.get().getConfig(UserManager.getInstance(getApplicationContext()).getToken())
                .subscribe(new Observer<Gson_Result<ConfigResult>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Gson_Result<ConfigResult> configResultGson_result) {
                        // Following-only wins when the server sets both flags, and a null data
                        // field counts as anyone. Every reply overwrites both the radio and the
                        // cache.
                        if (configResultGson_result.data != null && configResultGson_result.data.getFollowingUserLimit()) {
                            followingOnlyRadio.setChecked(true);
                            PrefsUtil.setSettingsMessageConfig(getApplicationContext(), "1");
                        } else if (configResultGson_result.data != null && configResultGson_result.data.isEachOtherFollowingUserLimit()) {
                            mutualOnlyRadio.setChecked(true);
                            PrefsUtil.setSettingsMessageConfig(getApplicationContext(), "2");
                        } else {
                            PrefsUtil.setSettingsMessageConfig(getApplicationContext(), "0");
                            anyoneRadio.setChecked(true);
                        }
                        // Runs after every reply, whichever level was picked.
                        ChatUtils.getInstance().clearReceiveMap();
                    }

                    // On error the cached level stays both on screen and in the cache.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void savePermission() {
        // Mutual is tested before following, and nothing checked gives 0. For example, with mutual
        // checked the level is 2 and levelStr is "2".
        int level = 0;
        if (mutualOnlyRadio.isChecked()) {
            level = 2;
        } else if (followingOnlyRadio.isChecked()) {
            level = 1;
        }
        String levelStr = level + "";
        ConfigApiImpl.get().updateConfig(UserManager.getInstance(getApplicationContext()).getToken(), level)
                .subscribe(new Observer<Gson_Result<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Gson_Result<String> configResultGson_result) {
                        // The cache takes the chosen level once any reply arrives. An error leaves
                        // the earlier value, which loadPermission shows the next time the screen
                        // opens.
                        PrefsUtil.setSettingsMessageConfig(getApplicationContext(), levelStr);
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
