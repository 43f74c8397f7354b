/*
 * Shows a user's level and privilege details: avatar, level badge, name, experience progress and
 * the privilege list. onCreate reads the UserIcon, UserName and UserLevel extras and builds the
 * screen only when all three are non-empty; otherwise no view is wired. init binds views and the
 * adapter, then getPrivilegeDetail fetches the data. The result fills the tip text, the progress
 * bar, the unlocked count and the list rows, ending with one description row.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.livevoice.model.privilege.Privilege;
import com.prilelor.livevoice.model.privilege.PrivilegeApiImpl;
import com.prilelor.livevoice.model.privilege.PrivilegeData;
import com.prilelor.livevoice.ui.adapter.PrivilegeAdapter2;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PrivilegeDetailActivity extends BaseActivity {
    private String iconUrl;
    private String userName;
    private String userLevel;
    private AppCompatSeekBar mExpSeekBar;
    private TextView mUnLockText;
    private LoadMoreRecyclerView mList;
    private PrivilegeAdapter2 mAdapter;
    private TextView mExpTipText;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(LayoutIds.activity_privilege_detail);

        Intent i = getIntent();
        if (i != null) {
            iconUrl = i.getStringExtra("UserIcon");
            userName = i.getStringExtra("UserName");
            userLevel = i.getStringExtra("UserLevel");

            // A missing or empty extra leaves the layout shown but unbound, and no request is
            // made.
            if (!TextUtils.isEmpty(iconUrl)
                    && !TextUtils.isEmpty(userName)
                    && !TextUtils.isEmpty(userLevel)) {
                init();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        findViewById(IdRes.back).setOnClickListener(v -> onBackPressed());
        // The level entry opens UserLevelDetailActivity.
        findViewById(IdRes.level_detail_entry).setOnClickListener(v -> startActivity(new Intent(v.getContext(), UserLevelDetailActivity.class)));
        ImageView icon = findViewById(IdRes.user_icon);
        GlideImageLoader.loadPlaceholderActivity(this, iconUrl, DrawableRes.ic_avatar_placeholder, icon);
        TextView level = findViewById(IdRes.user_level);
        level.setText("Lv." + userLevel);
        // userLevel arrives as a string; a non-numeric value keeps the default background and only
        // prints the exception, while the "Lv." text is still shown.
        try {
            level.setBackground(LogUtils2.getLevelBorderDrawable(getApplicationContext(), Integer.valueOf(userLevel)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        TextView name = findViewById(IdRes.user_name);
        name.setText(userName);
        mExpSeekBar = findViewById(IdRes.exp_seek_bar);
        // the progress bar is display-only
        mExpSeekBar.setOnTouchListener((v, event) -> true);

        mUnLockText = findViewById(IdRes.unlock_text);
        mExpTipText = findViewById(IdRes.exp_tip);
        mList = findViewById(IdRes.privilege_list);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mList.setLayoutManager(llm);
        mAdapter = new PrivilegeAdapter2();
        mList.swapAdapter(mAdapter, false);
        getPrivilegeDetail();
    }

    /**
     * No schedulers are set here, so the callback runs on whatever thread getPrivilege emits on.
     * Errors are only printed, and a null result changes nothing.
     */
    private void getPrivilegeDetail() {
        PrivilegeApiImpl.get().getPrivilege()
                .subscribe(
                        d -> {
                            if (d != null) {
                                if (mExpTipText != null) {
                                    try {
                                        Integer ul = Integer.valueOf(userLevel);
                                        // The tip shows the needed diamonds and the next level;
                                        // for userLevel "7" it shows level 8. A non-numeric level
                                        // leaves the tip text unchanged.
                                        mExpTipText.setText(String.format(Locale.US, getString(ResourceIds.exp_tip_format), d.getNeedDiamonds(), ul + 1));
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (mExpSeekBar != null) {
                                    // The server's percent is used directly as the seek bar
                                    // progress.
                                    mExpSeekBar.setProgress(d.getPercent());
                                }
                                int unlockCount = 0;
                                List<Privilege> privileges = new ArrayList<>();
                                // Every level is marked as item type 0 and counted when its state
                                // equals "Unlocked" exactly, case-sensitively. States Unlocked,
                                // Locked, Unlocked give a count of 2.
                                for (Privilege p : d.getLevels()) {
                                    p.setItemType(0);
                                    privileges.add(p);
                                    if (p.getState().equals("Unlocked")) {
                                        unlockCount++;
                                    }
                                }
                                if (mUnLockText != null) {
                                    mUnLockText.setText(String.format(Locale.US, getString(ResourceIds.unlocked_count_format), unlockCount));
                                }

                                // A blank Privilege of item type 1 is always appended last, so the
                                // list has one extra description row even when getLevels is empty.
                                Privilege descInfo = new Privilege();
                                descInfo.setItemType(1);
                                privileges.add(descInfo);
                                mAdapter.setDatas(privileges);

                            }
                        },
                        throwable -> throwable.printStackTrace()
                );
    }
}
