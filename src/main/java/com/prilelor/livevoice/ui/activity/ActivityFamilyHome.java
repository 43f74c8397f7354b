/*
 * Takes a family id from its intent, shows the online-members tab at once and fetches the family's
 * details. When they arrive they fill the header, set mInfo and decide which of the more and join
 * buttons shows. The more sheet and its actions read mInfo, so they do nothing until that fetch
 * succeeds. Leaving (disband or quit) and joining go through the family API and report the
 * server's message as a toast.
 */
package com.prilelor.livevoice.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilelor.livevoice.R;
import com.prilelor.livevoice.model.bean.ItemFamilyInfo;
import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.model.family.FamilyUtils;
import com.prilelor.livevoice.ui.activity.family.CreateFamilyActivity;
import com.prilelor.livevoice.ui.base.BaseActivity;
import com.prilelor.livevoice.ui.fragment.FamilyOnlineFragment;
import com.prilelor.livevoice.ui.fragment.FamilyRoomFragment;
import com.prilelor.livevoice.ui.view.common.BottomFamilyMore;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DialogManager;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.ToastUtils;

/**
 * The family home page: the family's card (avatar, name, tag, level, members, notice), its
 * online members and its rooms, and by the viewer's role the "more" sheet (manage members, modify,
 * disband, quit) or the request to join. Also holds the family pages' links that the app's switch
 * configuration hands out (family square and family ranking); the profile pages read them.
 */
public class ActivityFamilyHome extends BaseActivity {

    public static String sUrlFamilySquare;
    public static String sUrlFamilyReward;

    private static final String EXTRA_FID = "fid";
    private static final String EXTRA_FROM = "from";

    private String mFid;
    /**
     * Null until loadInfo's fetch succeeds; showMore returns early on null, and onMoreClick runs
     * only from the sheet showMore opened, so it reads mInfo without a check.
     */
    private ItemFamilyInfo mInfo;
    /**
     * One manager per screen, so the dismissDialog in onMoreClick closes the sheet that showMore
     * opened.
     */
    private final DialogManager mDialogManager = new DialogManager();

    /** Opens the family with this id; from names the page the user came from. */
    public static void start(Context context, String fid, String from) {
        Intent intent = new Intent(context, ActivityFamilyHome.class);
        intent.putExtra(EXTRA_FID, fid);
        intent.putExtra(EXTRA_FROM, from);
        // An Activity can start another in its own task; any other Context, such as the
        // application, needs FLAG_ACTIVITY_NEW_TASK or the start fails.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_home);
        mFid = getIntent().getStringExtra(EXTRA_FID);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.family_more).setOnClickListener(v -> showMore());
        findViewById(R.id.family_join).setOnClickListener(v -> applyToJoin());
        // Every tap builds a new fragment that replaces the current one, so a tab's scroll
        // position and loaded data are not kept when switching back.
        findViewById(R.id.tab_online).setOnClickListener(v -> showTab(FamilyOnlineFragment.newInstance(mFid)));
        findViewById(R.id.tab_rooms).setOnClickListener(v -> showTab(FamilyRoomFragment.newInstance(mFid)));
        showTab(FamilyOnlineFragment.newInstance(mFid));
        loadInfo();
    }

    private void showTab(Fragment fragment) {
        // commitAllowingStateLoss lets a switch go through after the activity has saved its state,
        // where commit would throw; such a change may be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(R.id.family_pages, fragment).commitAllowingStateLoss();
    }

    private void loadInfo() {
        // The viewer's user id goes with the request so the answer carries their role (mineRole)
        // in this family.
        FamilyLiveApiImpl.getFamilyInfo(mFid, AppPreferences.getUserId(this)).subscribe(result -> {
            // A late, failed or empty reply is dropped; mInfo stays null, so the more button does
            // nothing and both buttons keep their layout visibility.
            if (isFinishing() || result == null || !result.isOk() || result.data == null) {
                return;
            }
            // Members show as current over max: 12 and 50 give "12/50".
            mInfo = result.data;
            ((TextView) findViewById(R.id.family_name)).setText(mInfo.name);
            ((TextView) findViewById(R.id.family_tag)).setText(mInfo.tag);
            ((TextView) findViewById(R.id.family_level)).setText(FamilyUtils.getLevelName(mInfo.level));
            ((TextView) findViewById(R.id.family_member)).setText(mInfo.currentMembers + "/" + mInfo.maxMembers);
            ((TextView) findViewById(R.id.family_notice)).setText(mInfo.notice);
            GlideImageLoader.loadFallbackView(this, mInfo.approvedAvatar, (ImageView) findViewById(R.id.family_icon));
            // A role of 1 (patriarch) to 4 (member) makes the viewer a member: the "more" sheet
            // shows; anyone else may ask to join.
            boolean member = mInfo.mineRole >= 1 && mInfo.mineRole <= 4;
            // Exactly one of the two buttons shows: mineRole 3 shows more and hides join, while 0
            // or 5 does the reverse.
            findViewById(R.id.family_more).setVisibility(member ? View.VISIBLE : View.GONE);
            findViewById(R.id.family_join).setVisibility(member ? View.GONE : View.VISIBLE);
        }, Throwable::printStackTrace);
    }

    private void showMore() {
        if (mInfo == null) {
            return;
        }
        mDialogManager.showBottomSheet(this, new BottomFamilyMore(this, mInfo.mineRole, this::onMoreClick), true);
    }

    private void onMoreClick(View view) {
        mDialogManager.dismissDialog();
        int id = view.getId();
        if (id == R.id.layout_manager) {
            ActivityFamilyMember.start(this, mFid, mInfo.mineRole);
        } else if (id == R.id.layout_modify) {
            CreateFamilyActivity.Companion.modifyFamily(this, mInfo.name, mInfo.tag, mInfo.notice, "", mInfo.approvedAvatar, mFid);
        } else if (id == R.id.layout_disband) {
            // Disband and quit both end in onLeft, which toasts the server's message and closes
            // the page only when the call succeeded.
            FamilyLiveApiImpl.postFamilyDissolve(mFid).subscribe(result -> onLeft(result.isOk(), result.message), Throwable::printStackTrace);
        } else if (id == R.id.btn_quit) {
            FamilyLiveApiImpl.postFamilyExit(mFid).subscribe(result -> onLeft(result.isOk(), result.message), Throwable::printStackTrace);
        }
    }

    private void onLeft(boolean ok, String message) {
        // A null or empty message shows no toast, so a failure without a message leaves the page
        // as it was, with no feedback.
        if (message != null && !message.isEmpty()) {
            ToastUtils.showShortToast(this, message);
        }
        if (ok) {
            finish();
        }
    }

    private void applyToJoin() {
        FamilyLiveApiImpl.postFamilyApply(mFid).subscribe(result -> {
            if (result.message != null && !result.message.isEmpty()) {
                ToastUtils.showShortToast(this, result.message);
            }
            if (result.isOk()) {
                // After a successful request the join button is disabled so this page cannot send
                // another; a failed one leaves it enabled for a retry.
                findViewById(R.id.family_join).setEnabled(false);
            }
        }, Throwable::printStackTrace);
    }
}
