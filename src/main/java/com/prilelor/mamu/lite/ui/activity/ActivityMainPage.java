package com.prilelor.mamu.lite.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.livevoice.ui.fragment.LiveSquareFragment;
import com.prilelor.livevoice.ui.fragment.MainPageGameFragment;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.ActivityUtils;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.ModuleItem_GetCommonSettings;
import com.prilelor.mamu.lite.model.item.entity.ResultActiveSwitch;
import com.prilelor.mamu.lite.ui.fragment.ChatListFragment;

import java.util.List;

/**
 * The home page: one screen with a bottom bar of tabs (room square, games, moments, messages, me),
 * each tab a fragment. It is opened by LaunchActivity, the profile guide, push notifications and
 * the "back to home" paths, and it carries the start-up switch values that other classes read
 * from its static fields.
 */
public class ActivityMainPage extends FragmentActivityBase implements View.OnClickListener, EventHandler {

    public static final int TAB_INDEX_SQUARE = 0;
    public static final int TAB_INDEX_GAME_BOARD = 1;
    public static final int TAB_INDEX_MOMENT = 2;
    public static final int TAB_INDEX_OFFICIAL = 3;
    public static final int TAB_INDEX_USER_CENTER = 4;

    /** True from onCreate until onDestroy; push and recall notices open this page only when it is not running. */
    public static boolean isRunning;

    // Start-up switch values (DialogHelper.fetchActiveSwitch / AppUi.fetchActiveSwitch write them).
    public static ResultActiveSwitch.ItemActiveSwitch sIsShow;
    public static int sTabIndex;
    public static int sAdType;
    public static int sHidePackage;
    public static String sDynamicUrl;
    public static boolean sDynamic;
    /** The "my wallet" action of the me tab; blank means the built-in wallet page. */
    public static String sMyBalanceAction;
    /** The "live record" action of the me tab; blank means the built-in record page. */
    public static String sLiveRecordAction;
    public static List<Integer> sCloseWhatsAppCountryList;
    /** The feedback page; blank means the built-in one. */
    public static String sFeedbackHomeUrl;
    /** The admin page that sanitizes rooms (settings). */
    public static String sSanitizeRoomUrl;

    // Referral and deep-link state that onboarding and the link helpers share.
    public static String shareType;
    public static String deepLinkAction;
    public static String deepLinkUrl;
    public static boolean deepLinkOpened;
    public static boolean rateAppHasReward;

    private static final int TAB_COUNT = 5;
    private final View[] tabButtons = new View[TAB_COUNT];
    private final Fragment[] tabFragments = new Fragment[TAB_COUNT];
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning = true;
        setContentView(R.layout.activity_main_page);
        tabButtons[TAB_INDEX_SQUARE] = findViewById(R.id.home_layout);
        tabButtons[TAB_INDEX_GAME_BOARD] = findViewById(R.id.game_layout);
        tabButtons[TAB_INDEX_MOMENT] = findViewById(R.id.moment_layout);
        tabButtons[TAB_INDEX_OFFICIAL] = findViewById(R.id.message_layout);
        tabButtons[TAB_INDEX_USER_CENTER] = findViewById(R.id.mine_layout);
        for (View button : tabButtons) {
            button.setOnClickListener(this);
        }
        // The svip tip dot shows on the me tab until the tip is opened once (flag 128).
        findViewById(R.id.mine_red_point).setVisibility(AppPreferences.isAbTestEnabled(128) ? View.GONE : View.VISIBLE);
        updateTabButtons();
        EventBus.getEventBus().registerObserver(this);
        // The shared settings (admin ids, share and policy links) that ConfigStore hands out.
        new ModuleItem_GetCommonSettings(getApplicationContext()).operate_getCommonSettings();

        int tab = tabIndex(getIntent(), sTabIndex);
        selectTab(isTabShown(tab) ? tab : firstShownTab());
        if (savedInstanceState == null) {
            handleIntentActions(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (isTabShown(tabIndex(intent, -1))) {
            selectTab(tabIndex(intent, -1));
        }
        handleIntentActions(intent);
    }

    @Override
    protected void onDestroy() {
        EventBus.getEventBus().unregisterObserver(this);
        isRunning = false;
        super.onDestroy();
    }

    /**
     * Opens what the intent asks for on top of the home page: a clicked splash banner
     * (extra_ad_action, with its fallback), a push target, or a link in the data.
     */
    private void handleIntentActions(Intent intent) {
        String adAction = intent.getStringExtra("extra_ad_action");
        String target = intent.getStringExtra("target");
        Uri data = intent.getData();
        if (!TextUtils.isEmpty(adAction)) {
            ActionRouter.startActionUrl(this, adAction, intent.getStringExtra("extra_ad_action_default"));
        } else if (!TextUtils.isEmpty(target)) {
            ActionRouter.startActionUrl(this, target, null);
        } else if (data != null && !TextUtils.isEmpty(data.getScheme())) {
            deepLinkUrl = data.toString();
            deepLinkOpened = ActionRouter.startActionUrl(this, deepLinkUrl, null);
        }
    }

    /**
     * The fragment of each tab. A tab whose fragment is not in the build yet returns null and its
     * button stays hidden: the room square (LiveSquareFragment), games
     * (MainPageGameFragment.newInstance()), moments (MomentTabFragment.newInstance()), messages
     * (the conversation list) and me (TabFragment.newInstance()) join here as they compile.
     */
    private Fragment createTabFragment(int index) {
        switch (index) {
            case TAB_INDEX_SQUARE:
                // The square reads the push extras (extra_from, pushId ...) this page was opened with.
                LiveSquareFragment square = new LiveSquareFragment();
                square.setArguments(getIntent().getExtras());
                return square;
            case TAB_INDEX_GAME_BOARD:
                // The games tab loads its board on resume while needsReload is set; it starts no first load itself.
                MainPageGameFragment games = MainPageGameFragment.newInstance();
                games.setNeedsReload(true);
                return games;
            case TAB_INDEX_MOMENT:
                return MomentTabFragment.newInstance();
            case TAB_INDEX_OFFICIAL:
                return ChatListFragment.newInstance();
            case TAB_INDEX_USER_CENTER:
                return TabFragment.newInstance();
            default:
                return null;
        }
    }

    /** The intent's tab_index: an int, or its text from an app:// link (as the Ludo entrance's); else fallback. */
    private static int tabIndex(Intent intent, int fallback) {
        Object tab = intent.getExtras() == null ? null : intent.getExtras().get("tab_index");
        return tab instanceof Integer ? (Integer) tab : tab instanceof String && ((String) tab).matches("\\d") ? Integer.parseInt((String) tab) : fallback;
    }

    private boolean isTabShown(int index) {
        return index >= 0 && index < TAB_COUNT && tabButtons[index].getVisibility() == View.VISIBLE;
    }

    private int firstShownTab() {
        for (int i = 0; i < TAB_COUNT; i++) {
            if (isTabShown(i)) {
                return i;
            }
        }
        return -1;
    }

    /** Shows the buttons of the tabs that have a fragment; games only while the server switch (flag 512) is on. */
    private void updateTabButtons() {
        for (int i = 0; i < TAB_COUNT; i++) {
            if (tabFragments[i] == null) {
                tabFragments[i] = getSupportFragmentManager().findFragmentByTag("tab_" + i);
                if (tabFragments[i] instanceof MainPageGameFragment) {
                    ((MainPageGameFragment) tabFragments[i]).setNeedsReload(true);
                }
            }
            if (tabFragments[i] == null) {
                tabFragments[i] = createTabFragment(i);
            }
            boolean shown = tabFragments[i] != null
                    && (i != TAB_INDEX_GAME_BOARD || AppPreferences.isAbTestEnabled(512));
            tabButtons[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    private void selectTab(int index) {
        if (index < 0 || index == currentTab || tabFragments[index] == null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_COUNT; i++) {
            if (i != index && tabFragments[i] != null && tabFragments[i].isAdded()) {
                transaction.hide(tabFragments[i]);
            }
        }
        Fragment fragment = tabFragments[index];
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_container, fragment, "tab_" + index);
        }
        // A shown tab reloads on its event: the me tab on "mine-menu", the messages tab on "message-list".
        final String shownTab = index == TAB_INDEX_USER_CENTER ? "mine-menu" : index == TAB_INDEX_OFFICIAL ? "message-list" : null;
        if (shownTab != null) {
            transaction.runOnCommit(() -> EventBus.getEventBus().sendEvent(EventMessage.ofDialogText(shownTab)));
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < TAB_COUNT; i++) {
            tabButtons[i].setSelected(i == index);
        }
        currentTab = index;
        if (fragment instanceof MomentTabFragment) {
            refreshMomentsWhenShown((MomentTabFragment) fragment);
        }
    }

    /**
     * The moments tab loads its current list when its host asks (refreshCurrentFragment), which
     * can only be once its pager has laid out its pages: after the first layout of the page that
     * holds the tab's view (a layout already due, as when the page comes back, runs before it).
     */
    private void refreshMomentsWhenShown(final MomentTabFragment moments) {
        final View container = findViewById(R.id.main_container);
        container.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (moments.getView() != null) {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    moments.refreshCurrentFragment();
                }
            }
        });
    }

    /** The me tab calls this once the svip tip was opened: its dot goes away. */
    public void onSvipTipClicked() {
        findViewById(R.id.mine_red_point).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < TAB_COUNT; i++) {
            if (tabButtons[i] == v) {
                selectTab(i);
                return;
            }
        }
    }

    /**
     * 83: the user logged out; 30: the server ended the session; 103: the games switch changed;
     * 61: a room-list banner asks for the tab of its count.
     */
    @Override
    public boolean getSupportedEventTypes(Object event) {
        if (!(event instanceof EventMessage)) {
            return false;
        }
        long type = ((EventMessage) event).type;
        return type == 83L || type == 30L || type == 103L || type == 61L;
    }

    @Override
    public void handleEvent(Object event) {
        long type = ((EventMessage) event).type;
        if (type == 61L) {
            int tab = ((EventMessage) event).count;
            if (isTabShown(tab)) {
                selectTab(tab);
            }
            return;
        }
        if (type == 103L) {
            updateTabButtons();
            if (!isTabShown(currentTab)) {
                currentTab = -1;
                selectTab(firstShownTab());
            }
            return;
        }
        if (isFinishing()) {
            return;
        }
        // Logged out: back to the login screen. The server ending the session logs out here first.
        if (type == 30L) {
            UserManager.getInstance(this).logout();
            ActivityUtils.gotoLoginActivity(this, ActivityUtils.RTM_ATTENTION_LOGOUT);
        } else {
            ActivityLogin.start(this, "logout");
        }
        finish();
    }

    /** Events arrive on the main thread (the long link posts event 30 from its own). */
    @Override
    public boolean asyncObserver() {
        return true;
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
}
