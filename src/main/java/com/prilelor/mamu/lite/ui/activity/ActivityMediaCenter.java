/*
 * Hosts a single media-picking fragment in a one-page ViewPager under a tab bar, and can first
 * preload a dub audio item as the picked music. onCreate reads the intent flags, shows UI state 1
 * and mutes remote voice streams. onModelInitialized attaches to the DIY module and asks for
 * permissions; on grant, loadDubDetail may fetch a dub and then switches to state 2. The first
 * arrival at state 2 in onUiStateDidChange builds the tabs, the pager and the fragment. Picked
 * music reaches the player module and the current page through a synthetic onActivityResult with
 * request code 5.
 */
package com.prilelor.mamu.lite.ui.activity;

import lib.tracking.auto.click.ClickTracker;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.ui.PageController;
import com.prilelor.base.ui.UiHost;
import com.prilelor.base.util.AccessUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.ui.common.state.LiveVoiceState;
import com.prilelor.mamu.lite.ActivityHooks;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.config.ModuleConfig;
import com.prilelor.mamu.lite.model.dubs.ModuleDubs;
import com.prilelor.mamu.lite.model.gson.Gson_DubDetail;
import com.prilelor.mamu.lite.model.gson.Gson_Dubs;
import com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.fragment.MediaCenterFragment;
import com.prilelor.mamu.lite.ui.view.ViewPagerEx;
import com.prilelor.mamu.lite.util.common.CacheCleaner;
import com.prilelor.mamu.lite.util.common.FeatureChecker;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.photo.modules.ModuleDiyObserver;
import com.prilelor.photo.modules.ModulePlayer;
import com.prilelor.video.FFmpegKit;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 管理并选择要编辑的素材
 */
public class ActivityMediaCenter extends FragmentActivityBase
        implements ActivityHooks, ModuleDiyObserver, MediaCenterFragment.MediaCenterListener {

    /**
     * Raw intent strings. Each of the three flags counts as enabled when it is null, empty or
     * exactly "1", so "0" or any other text disables it.
     */
    private String originalFlag;
    private String slideShowFlag;
    private String uploadFlag;
    private String fromSource;
    private TabLayout tabLayout;
    /**
     * Tab position last chosen for the video or photo mode; stored through AccessUtil and restored
     * when the tabs are built.
     */
    private int selectedTab;
    /**
     * Fixed tab positions: 0 is the gallery launcher, 1 is video, and 2 is photo, which exists
     * only when the photo switch adds a third tab.
     */
    public int videoTabIndex = 1;
    public int photoTabIndex = 2;
    /**
     * -1 means no tag id; it is reset and then re-read from the intent when the tabs are built.
     */
    private long tagId = -1;
    /**
     * Passed to setPageActive as its animation flag. It is true except during the first
     * programmatic selection, so that selection applies its mode without animation and later user
     * taps animate.
     */
    private boolean skipTabSelect = true;

    /**
     * The three fields stay null until permissions are granted and state 2 is built, which is why
     * the lifecycle, back and result methods check pageController for null.
     */
    private ModuleDiy diyModule;
    private PageController pageController;
    private View contentView;

    @Override
    protected void onCreate(Bundle bundle) {
        // The flags are read before any view exists because the state-2 setup and
        // updateTabVisibility both depend on them.
        super.onCreate(bundle);
        Intent intent = getIntent();
        if (intent != null) {
            originalFlag = intent.getStringExtra("extra_original");
            slideShowFlag = intent.getStringExtra("extra_slide_show");
            uploadFlag = intent.getStringExtra("extra_upload");
            fromSource = intent.getStringExtra("extra_from");
        }
        setInitialState(1);
        setContentView(getSchemaView());
        // Remote streams are muted only when the engine is not locally silent; onDestroy makes the
        // same check before unmuting.
        if (!VoiceEngine.Companion.get().isLocalSilence()) {
            VoiceEngine.Companion.get().muteAllRemoteAudioStreams(true);
        }
        // Marked logged out while this screen is open; exit and onBack restore the real value from
        // UserManager.
        LiveVoiceState.getInstance().isLogin = false;
    }

    @Override
    public View setupUiForState(int state) {
        // Only state 2 gets this activity's own layout; every other state comes from the base
        // class.
        return state == 2
                ? getLayoutInflater().inflate(2131492943, null)
                : super.setupUiForState(state);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwards pause to the fragment so it can stop its work; it is skipped before the
        // fragment exists.
        if (pageController != null) {
            pageController.setActive(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pageController != null) {
            pageController.setActive(true);
        }
    }

    @Override
    public void onUiStateWillChange(int oldState, int newState) {
    }

    @Override
    public void onUiStateDidChange(int oldState, int newState) {
        // The null check on contentView makes the setup below run only once, even if state 2 is
        // entered again.
        if (newState == 2 && contentView == null) {
            contentView = getView(2);
            // Immersive flags exist from API 19 on; older devices keep the normal system bars.
            if (Build.VERSION.SDK_INT >= 19) {
                contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                contentView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // The system clears the fullscreen bit when the bars reappear, so the
                        // listener applies the immersive flags again.
                        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 && Build.VERSION.SDK_INT >= 19) {
                            contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }
                    }
                });
            }
            tagId = -1;
            Intent intent = getIntent();
            String defaultSelected = "";
            String selTag;
            long categoryId;
            boolean drafts;
            boolean isPhotoMode;
            // With no intent, every option falls back to the defaults used for a plain launch.
            if (intent != null) {
                selTag = getIntent().getStringExtra("extra_str_tag");
                categoryId = getIntent().getIntExtra("extra_category_id", 0);
                tagId = getIntent().getLongExtra("extra_long_tag_id", -1);
                drafts = getIntent().getBooleanExtra("Drafts", false);
                CameraRec rec = (CameraRec) getIntent().getSerializableExtra("extra_selected_rec");
                defaultSelected = getIntent().getStringExtra("extra_default_selected");
                isPhotoMode = getIntent().getBooleanExtra("extra_is_photo_mode", false);
            } else {
                categoryId = 0;
                selTag = "";
                isPhotoMode = false;
                drafts = false;
            }

            // Example: originalFlag null and slideShowFlag "0" give originalEnabled true and
            // slideShowEnabled false, which hides the tabs below.
            boolean originalEnabled = TextUtils.isEmpty(originalFlag) || originalFlag.equals("1");
            boolean slideShowEnabled = TextUtils.isEmpty(slideShowFlag) || slideShowFlag.equals("1");
            boolean show = TextUtils.isEmpty(uploadFlag) || uploadFlag.equals("1");

            // The stored tab is used unless the intent names a default; a value that is not a
            // number is logged and the stored tab is kept.
            selectedTab = AccessUtil.getMediaTab(this);
            if (!TextUtils.isEmpty(defaultSelected)) {
                try {
                    selectedTab = Integer.valueOf(defaultSelected);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            tabLayout = contentView.findViewById(R.id.tabs);
            int mediaCenterType = getIntent().getIntExtra("extra_int_tag_type", 0);
            int openPage = getIntent().getIntExtra("extra_only_capture_type", 0);
            boolean photoSwitch = AccessUtil.getBoolean(getApplicationContext(), "sp_jpush_switch",
                    "key_moment_photo_switch", false);
            // Tabs are added in a fixed order so that their positions match the index fields
            // above.
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.s_7f1105d6)));
            tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.s_7f1105d1)));
            if (photoSwitch) {
                tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.s_7f1105d5)));
            }

            // Tabs are hidden for an original-only launch, capture type 2 or tag type 1. The mode
            // is then forced to photo only when the photo tab exists and photo mode was asked for,
            // otherwise to video, and the upload option is turned off.
            if ((originalEnabled && !slideShowEnabled) || openPage == 2 || mediaCenterType == 1) {
                tabLayout.setVisibility(View.GONE);
                if (photoSwitch) {
                    selectedTab = isPhotoMode ? photoTabIndex : videoTabIndex;
                } else {
                    selectedTab = videoTabIndex;
                }
                show = false;
            } else {
                tabLayout.setVisibility(View.VISIBLE);
            }
            ViewPagerEx viewPager = (ViewPagerEx) contentView.findViewById(R.id.viewPager);
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            // Swiping is off and the adapter has one page, so a tab change never moves the pager;
            // it only switches the fragment's mode.
            viewPager.setPagingDisabled(true);

            // The fourth argument is true when AccessUtil.readInt, with default -1, returns 30 or
            // more; the last argument carries the upload visibility worked out above.
            pageController = MediaCenterFragment.newInstance(selTag, categoryId, tagId, AccessUtil.readInt(getBaseContext(), -1) >= 30, drafts, show);
            ((MediaCenterFragment) pageController).setFrom(fromSource);
            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    // Every call returns the same fragment. It is activated here only when
                    // inactive and the AccessUtil flag is unset; otherwise the flag is cleared.
                    if (!pageController.isActive() && !AccessUtil.checkFlag(ActivityMediaCenter.this)) {
                        pageController.setActive(true);
                    } else {
                        AccessUtil.setFlag(ActivityMediaCenter.this, false);
                    }
                    return (Fragment) pageController;
                }

                @Override
                public int getCount() {
                    return 1;
                }
            });
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                public void onTabSelected(TabLayout.Tab tab) {
                    // Positions 1 and 2 are saved and switch the fragment's mode. Position 0
                    // leaves selectedTab unchanged so the earlier mode can be restored.
                    if (tab.getPosition() != 0) {
                        selectedTab = tab.getPosition();
                        AccessUtil.setMediaTab(ActivityMediaCenter.this, tab.getPosition());
                        setPageActive(tab.getPosition(), skipTabSelect);
                    } else if (tabLayout != null) {
                        // the first tab opens the slideshow gallery and then restores the previous tab
                        Intent intent = new Intent(ActivityMediaCenter.this, ActivityGallery.class);
                        intent.putExtra("extra_str_tag", getIntent().getStringExtra("extra_str_tag"));
                        // Category and tag ids travel as strings, so the default -1 tag id arrives
                        // as "-1".
                        intent.putExtra("extra_category_id", "" + getIntent().getIntExtra("extra_category_id", 0));
                        intent.putExtra("extra_long_tag_id", "" + getIntent().getLongExtra("extra_long_tag_id", -1));
                        intent.putExtra("extra_gallery_mode", "slideshow");
                        startActivity(intent);
                        overridePendingTransition(2130771984, 0);
                        // Half a second later the tab held in selectedTab is selected again, so
                        // the bar does not stay on the gallery tab.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                if (tabLayout != null && tabLayout.getTabAt(selectedTab) != null) {
                                    tabLayout.getTabAt(selectedTab).select();
                                }
                            }
                        }, 500);
                    }

                    // Any selection after the first returns to animated mode changes.
                    skipTabSelect = true;
                }

                public void onTabUnselected(TabLayout.Tab tab) {
                }

                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
            // Posted so it runs after the listener above is attached; clearing skipTabSelect first
            // makes this first selection apply without animation.
            new Handler().post(new Runnable() {
                public void run() {
                    if (tabLayout != null && tabLayout.getTabAt(selectedTab) != null) {
                        skipTabSelect = false;
                        tabLayout.getTabAt(selectedTab).select();
                    }
                }
            });
            String fromType = null;
            String title = null;
            Intent startIntent = getIntent();
            if (startIntent != null) {
                fromType = getIntent().getStringExtra("extra_topic_from_type");
                title = getIntent().getStringExtra("extra_topic_title");
            }
            // With a title and an empty or "notice_message" source, a JSON object is sent. Gson
            // leaves out null values by default, so title "T" with a null source sends
            // {"TopicTitle":"T"}; otherwise only the source string is reported.
            if (!TextUtils.isEmpty(title) && (TextUtils.isEmpty(fromType) || fromType.equals("notice_message"))) {
                HashMap map = new LinkedHashMap();
                map.put("parm1", fromType);
                map.put("TopicTitle", title);
                String parm2 = new Gson().toJson(map);
                UsageApiImplFun.get().report(ActivityMediaCenter.this, "event_media_center_start", parm2);
            } else {
                UsageApiImplFun.get().report(ActivityMediaCenter.this, "event_media_center_start", fromType);
            }
        }
    }

    /**
     * Only the video and photo positions change the fragment; any other position, including the
     * gallery tab, is ignored.
     */
    private void setPageActive(int activeId, boolean withAnim) {
        if (activeId == photoTabIndex && pageController != null) {
            ((MediaCenterFragment) pageController).setPhotoMode(true, withAnim);
        } else if (activeId == videoTabIndex && pageController != null) {
            ((MediaCenterFragment) pageController).setPhotoMode(false, withAnim);
        }
    }

    @Override
    public void onModelInitialized() {
        // Registers this activity for DIY callbacks; onDestroy detaches it again.
        diyModule = (ModuleDiy) getModule(6);
        diyModule.attach(this);

        // Only tag type 0 passes the string tag to the DIY module; tag type 1 uses the tag id to
        // load a dub instead.
        if (getIntent().getIntExtra("extra_int_tag_type", 0) == 0) {
            diyModule.setTag(getIntent().getStringExtra("extra_str_tag"));
        }

        ModuleConfig config = (ModuleConfig) getModule(0);
        checkAndRequestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.RECORD_AUDIO"}, new UiHost.PermissionCallback() {
            // The content is built only after every requested permission is granted; a denial
            // shows a message and closes the screen.
            public void onPermissionsGranted() {
                loadDubDetail();
            }

            public void onPermissionsDenied(List<String> deniedPermissions) {
                ToastUtil.showShortResId(getApplicationContext(), R.string.s_7f110379);
                exit();
            }
        });
    }

    public void exit() {
        // Restores the login state cleared in onCreate before finishing.
        LiveVoiceState.getInstance().isLogin = UserManager.getInstance(ActivityMediaCenter.this).getIsLogin();
        finish();
    }

    @Override
    public boolean onBack() {
        LiveVoiceState.getInstance().isLogin = UserManager.getInstance(ActivityMediaCenter.this).getIsLogin();
        // Once the fragment exists, its current page decides how back is handled; before that the
        // base class does.
        return pageController != null ? pageController.getCurrentPage().onBack() : super.onBack();
    }

    @Override
    public void onDiyStarting() {
        // Starting or posting a DIY item closes this picker.
        exit();
    }

    @Override
    public void onDiyPosting(Object o) {
        exit();
    }

    @Override
    public void onDiyBack(int i) {
    }

    @Override
    public void onDiyCover(int i, boolean b, String s) {
    }

    @Override
    public void onDiyDone(String s, boolean b) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 5 is routed to the current page; applyPickedMusic also uses it to announce
        // a new music choice.
        if (requestCode == 5 && pageController != null) {
            pageController.getCurrentPage().onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void loadDubDetail() {
        // Clears any earlier picked music first. pageController is still null here, so the code-5
        // notice goes to the base class.
        applyPickedMusic(null);
        int mediaCenterType = getIntent().getIntExtra("extra_int_tag_type", 0);
        long dubId = getIntent().getLongExtra("extra_long_tag_id", -1);
        // Fetches only for a nonzero tag type, and for type 1 only with a tag id of 0 or more.
        // Type 0 or type 1 with -1 skips it; type 1 with 5, or type 2 with any id, fetches.
        if (mediaCenterType != 0 && (mediaCenterType != 1 || dubId >= 0)) {
            ModuleDubs.detailDub(dubId, new Api.ApiListener<Gson_DubDetail>() {
                public void onSuccess(Gson_DubDetail gson_dubDetail, Object... args) {
                    // Success and error both switch to state 2 first, so the content appears
                    // whether or not the dub loads.
                    switchToState(2);
                    if (gson_dubDetail != null && gson_dubDetail.dubsDetail != null) {
                        playCachedDub(gson_dubDetail.dubsDetail);
                    } else {
                        ToastUtil.showShortResId(getApplicationContext(), R.string.s_7f110372);
                    }
                }

                public void onError(int errorCode, String errorMsg, Object... args) {
                    switchToState(2);
                    ToastUtil.showShortResId(getApplicationContext(), R.string.s_7f110372);
                }

                // The request counts as canceled once the activity is finishing, so late replies
                // are dropped.
                public boolean isCanceled() {
                    return isFinishing();
                }
            });
        } else {
            switchToState(2);
        }
    }

    private void playCachedDub(Gson_Dubs.Gson_Dub dub) {
        ModuleDubs dubs = (ModuleDubs) getModule(7);
        final MediaItem target = MediaItem.dubItem(dub.id, dub.url, dub.checksum, dub.fileName, dub.userName, dub.coverUrl);
        // The cache is checked first; a cached dub is applied at once and no dialog is shown.
        dubs.checkCached(target);
        if (dubs.isCached(target)) {
            applyPickedMusic(target);
            return;
        }

        final View progressView = getLayoutInflater().inflate(2131493094, null);
        ((TextView) progressView.findViewById(R.id.dlg_msg)).setText(R.string.s_7f110376);
        final Dialog progressDlg = new AlertDialog.Builder(ActivityMediaCenter.this).setView(progressView).show();
        final ProgressBar progress = (ProgressBar) progressView.findViewById(R.id.progress);
        // Cancel only dismisses the dialog; the callbacks below test isShowing, so a download
        // finishing after cancel is not applied.
        progressView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                progressDlg.dismiss();
            }
        });
        dubs.cacheDub(target, new ModuleDubs.OnDubCachedListener() {
            public void onDubProgress(int percent, MediaItem forItem) {
                if (progressDlg.isShowing()) {
                    progress.setProgress(percent);
                }
            }

            public void onDubCached(boolean succeeded, MediaItem dub) {
                // The result is applied only while the activity is alive and the dialog is still
                // open; a failed download shows an error message.
                if (!isFinishing() && progressDlg.isShowing()) {
                    progressDlg.dismiss();
                    if (succeeded) {
                        applyPickedMusic(dub);
                    } else {
                        ToastUtil.showShortResId(getApplicationContext(), R.string.s_7f110372);
                    }
                }
            }
        });
    }

    private void applyPickedMusic(MediaItem music) {
        ModulePlayer player = (ModulePlayer) getModule(4);
        // A duration of 0 is read from the file with FFmpegKit before the item goes to the player.
        if (music != null && music.duration == 0) {
            music.duration = (int) FFmpegKit.getVideoDuration(music.path);
        }
        player.setPickedMusic(music);
        // Tells the current page about the new choice through the code-5 path; a null item clears
        // the choice and shows no message.
        onActivityResult(5, RESULT_OK, null);
        if (music != null) {
            ToastUtil.showShortResId(this, R.string.s_7f110375);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes the attach, clears cached data and mirrors the mute check in onCreate.
        if (diyModule != null) {
            diyModule.detach(this);
        }
        CacheCleaner.getInstance().clear();
        if (!VoiceEngine.Companion.get().isLocalSilence()) {
            VoiceEngine.Companion.get().muteAllRemoteAudioStreams(false);
        }
        super.onDestroy();
    }

    /**
     * Unlike startMediaCenterFull, this has no feature check and no new-task flag. Tag type 1
     * hides the tabs and fetches the dub when tagId is 0 or more.
     */
    public static void startMediaCenterForTag(Context context, String str, long tagId) {
        Intent intent = new Intent(context, ActivityMediaCenter.class);
        if (str != null) {
            intent.putExtra("extra_str_tag", str);
        }
        intent.putExtra("extra_long_tag_id", tagId);
        intent.putExtra("extra_int_tag_type", 1);
        context.startActivity(intent);
    }

    /**
     * Delegates with drafts set to false.
     */
    public static void startMediaCenter(Context context, String str, long tagId, int type, int categoryId, String fromType) {
        startMediaCenterDraft(context, str, tagId, type, categoryId, fromType, false);
    }

    /**
     * Leaves the flags, record, default tab and title empty, so the screen treats original,
     * slideshow and upload as enabled.
     */
    public static void startMediaCenterDraft(Context context, String str, long tagId, int type, int categoryId, String fromType, boolean drafts) {
        startMediaCenterFull(context, str, tagId, type, categoryId, null, null, null, fromType,
                drafts, null, null, null, false);
    }

    public static void startMediaCenterWithRec(Context context, String tag, long tagId, int type, int categoryId,
                                               String original, String slideShow, String upload, String fromType,
                                               boolean drafts, CameraRec rec) {
        startMediaCenterFull(context, tag, tagId, type, categoryId, original, slideShow, upload, fromType, drafts, rec, null, null, false);
    }

    /**
     * Stops with a message when FeatureChecker reports the feature as unavailable. The tag type is
     * never set here, so it reads as 0: the DIY module gets the tag and no dub is fetched.
     */
    public static void startMediaCenterFull(Context context, String str, long tagId, int type, int categoryId, String original, String slideShow,
                                            String upload, String fromType, boolean drafts, CameraRec rec, String defaultSelected, String title, boolean isPhotoMode) {
        if (!FeatureChecker.isAvailable()) {
            ToastUtil.showShortText(context, context.getResources().getString(R.string.s_7f11064e));
            return;
        }
        Intent intent = new Intent(context, ActivityMediaCenter.class);
        if (str != null) {
            intent.putExtra("extra_str_tag", str);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("extra_long_tag_id", tagId);
        intent.putExtra("extra_only_capture_type", type);
        intent.putExtra("extra_category_id", categoryId);
        // Null flags are stored as null and read back as null, which counts as enabled.
        intent.putExtra("extra_original", original);
        intent.putExtra("extra_slide_show", slideShow);
        intent.putExtra("extra_upload", upload);
        intent.putExtra("extra_is_photo_mode", isPhotoMode);
        intent.putExtra("Drafts", drafts);
        // Optional values are added only when non-empty, so their readers fall back to defaults.
        if (!TextUtils.isEmpty(defaultSelected)) {
            intent.putExtra("extra_default_selected", defaultSelected);
        }
        if (!TextUtils.isEmpty(fromType)) {
            intent.putExtra("extra_topic_from_type", fromType);
        }
        if (rec != null) {
            intent.putExtra("extra_selected_rec", rec);
        }
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra("extra_topic_title", title);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void hideTabs() {
        // Called by the fragment to hide the bar whatever the flags say.
        tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void updateTabVisibility() {
        // Hidden only when original is enabled and slideshow and upload are both disabled.
        // Example: original null, slideshow "0" and upload "0" hide the bar; upload null shows it.
        boolean isHideTab = (TextUtils.isEmpty(originalFlag) || originalFlag.equals("1"))
                && !(TextUtils.isEmpty(slideShowFlag) || slideShowFlag.equals("1"))
                && !(TextUtils.isEmpty(uploadFlag) || uploadFlag.equals("1"));
        if (isHideTab) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }
}
