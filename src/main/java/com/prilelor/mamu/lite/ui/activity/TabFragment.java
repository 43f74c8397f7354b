/*
 * Builds and drives the signed-in user's profile tab. Once the model is initialized, it requests
 * UI state 2, inflates the profile layout, wires click handlers and fills the page from account
 * data cached in UserManager. Network calls then refresh it in stages: loadUserInfo feeds the
 * avatar, badges and guide banners and then chains loadCountInfo for follower counts;
 * loadUserProfile fills wealth, SVIP and level details; loadPostCount sets the moment count.
 * Type-85 event-bus messages re-fetch the wallet entrance mode that is kept in prefs, and an API
 * observer scrolls back to the top. A share flow renders an off-screen card to a JPEG and hands it
 * to a share intent.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.apisdk.rxbus.EventHandler;
import com.prilelor.base.ui.FragmentBase;
import com.prilelor.base.util.AppUtils;
import com.prilelor.base.util.BitmapFileUtil;
import com.prilelor.base.util.FormatUtil;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.bean.ItemSvip;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.signin.DaySignManager;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityNoble;
import com.prilelor.livevoice.ui.activity.ActivityStore;
import com.prilelor.livevoice.ui.activity.ActivityVisitors;
import com.prilelor.livevoice.ui.activity.ActivityWallet;
import com.prilelor.livevoice.ui.activity.BadgeActivity;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.DeviceIdentifier;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.text.HighlightUtils;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.comment.panel.LinkNavigator;
import com.prilelor.mamu.lite.comment.panel.ShareController;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.model.item.ResultUserPagePost;
import com.prilelor.mamu.lite.model.item.entity.ResultActiveSwitch;
import com.prilelor.mamu.lite.model.item.entity.ResultGetUserCountInfo;
import com.prilelor.mamu.lite.model.item.entity.ResultGetUserInfo;
import com.prilelor.mamu.lite.model.item.entity.ResultInvitedJoinPlan;
import com.prilelor.mamu.lite.model.retrofit.ReportApi;
import com.prilelor.mamu.lite.model.retrofit.TagApi;
import com.prilelor.mamu.lite.model.retrofit.UserApi;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.view.GuideRelativeLayout;
import com.prilelor.mamu.lite.util.DecryptKeyHolder;
import com.prilelor.livevoice.utils.codec.CipherUtils;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;
import com.prilelor.uikit.textview.NenoRobotoBoldTextView;

import app.util.ScreenSize;
import app.util.StoragePaths;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Tab 个人中心页面
 */
public class TabFragment extends FragmentBase implements ModuleNames, View.OnClickListener, EventHandler {
    /**
     * Content view for state 2. It is set once, when onUiStateDidChange first sees state 2, and
     * most update methods check it before touching views, because network callbacks can arrive
     * before it exists.
     */
    private View rootView;
    /**
     * Latest profile from loadUserProfile. It stays null until the first successful response, so
     * click handlers either do nothing or pass defaults such as -1 balances into the wallet
     * intent.
     */
    private ItemUserProfile userProfile;
    /**
     * Fans, following and like totals cached by updateCounts. They are reused by the follow-list
     * launches and the share card, and stay 0 until the first count response.
     */
    private long fansCount = 0;
    private long followingCount = 0;
    private long likeCount = 0;
    /**
     * Lazily created badge views. Each is bound to its target once and reused, so repeated count
     * loads only change the number.
     */
    private Badge followerBadge;
    private Badge visitorsBadge;
    /**
     * Assigned in initView. refreshUserInfo binds friendsBadge to it, so initView must run first.
     */
    private ImageView friendsButton;
    private Badge friendsBadge;
    /**
     * Kept so that the previous listener can be removed before a new one is added each time the
     * tab becomes visible; otherwise listeners would pile up on my_wallet.
     */
    private View.OnLayoutChangeListener walletLayoutListener;

    /**
     * Phone binding from getUserInfo, forwarded to settings. It stays null until that response
     * arrives.
     */
    private String bindPhone;


    /**
     * Guide bar inflated from the bottom_guide stub. After inflation the stub leaves the
     * hierarchy, so this reference is the only way to reach the guide again.
     */
    private View bottomGuideView;
    /**
     * True only until the first onResume. That call returns early, so the reload in onResume runs
     * on later resumes only.
     */
    private boolean skipResume = true;
    /**
     * Inflated once from the ad_banner stub in showBanner and then only shown or hidden.
     */
    private View bannerView;
    /**
     * Cached in initView so onProfileLoaded can toggle the agency row and its divider without
     * looking them up again.
     */
    private View agencyView;
    private View agencyDivider;

    // for share start
    private StringBuilder shareText = new StringBuilder();
    /**
     * Where shareUserInfo writes the rendered card. shareToWhatsApp reads it, so the image must be
     * saved before prepareShare runs.
     */
    private String shareImagePath;
    // for share end

    Api.ApiObserver apiObserver = new Api.ApiObserver() {
        @Override
        public void onApiSuccess(int command, Api.ApiResult result) {
            if (command == 0) {
                if (isAdded() && rootView != null) {
                    NestedScrollView scrollView = rootView.findViewById(R.id.root_scroll);
                    scrollView.scrollTo(0, 0);
                }
            }
        }

        @Override
        public void onApiError(int command, int errorCode, String errorInfo) {
        }
    };

    /**
     * Creates the fragment with an empty arguments bundle; nothing reads arguments back in this
     * class.
     */
    public static TabFragment newInstance() {
        Bundle args = new Bundle();
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registers this fragment with the model and the API observer list, both undone in onDestroy,
     * then requests state 2, the only state whose layout this class inflates itself.
     */
    @Override
    public void onModelInitialized() {
        super.onModelInitialized();
        // 注册事件监听
        mModel.attach(this);
        Api.addObserver(apiObserver);
        switchToState(2);
    }

    /**
     * For state 2 it inflates fragment_my with a null parent, so the XML root's layout_ attributes
     * are not applied from a parent; every other state uses the base class view.
     */
    @Override
    public View setupUiForState(int state) {
        View view;
        if (state == 2) {
            view = getLayoutInflater().inflate(R.layout.fragment_my, null);
        } else {
            view = super.setupUiForState(state);
        }
        return view;
    }

    @Override
    public boolean asyncObserver() {
        return false;
    }

    /**
     * Returns the base class schema view rather than inflating directly; the state-2 content is
     * supplied later through setupUiForState.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getSchemaView();
        view.setBackgroundColor(getResources().getColor(R.color.background_screen));
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * On resume after the first, it refreshes the moment count and avatar from cache, then reloads
     * everything else. reloadUserData does that only for a logged-in user with a model.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (skipResume) {
            skipResume = false;
            return;
        }
        loadPostCount();
        // Reloads the avatar only when a head URL is cached, so a blank URL keeps whatever image
        // is already showing.
        if (rootView != null && !MimeTypeUtil.isBlank(UserManager.getInstance(mContext).getUserHeadUrl())) {
            ImageView iconView = rootView.findViewById(R.id.user_icon);
            ImageLoadUtils.loadImageWithPlaceholder(getActivity(), UserManager.getInstance(mContext).getUserHeadUrl(), iconView);
        }
        reloadUserData();
    }

    /**
     * Overlays the wallet entrance with a one-time guide. It runs only when wallet entrance mode
     * is 2, the guide pref is still true, and ConfigStore.walletGuideEnabled is set.
     */
    void showLayoutGuide() {
        if (rootView != null) {
            // The guide applies only to wallet entrance mode 2, where my_wallet sits inside
            // gifts_wallet_layout; the other modes return at once.
            int status = PrefsUtil.getIntPref(getContext(), "sp_load_time", "key_prefer_user_wallet_entrance", 0);
            if (status != 2) {
                return;
            }
            final GuideRelativeLayout rl = rootView.findViewById(R.id.gifts_wallet_layout);
            // If the one-time pref was already cleared or the remote flag is off, it turns the
            // guide layout off so that the container stops intercepting touches.
            if (!PrefsUtil.getGuideUserCenter(getContext(), true) || !ConfigStore.walletGuideEnabled) {
                rl.setHasGuideLayout(false);
                return;
            }
            final View topView = rootView.findViewById(R.id.guide_view_top);
            final View bottomBottom = rootView.findViewById(R.id.guide_view_bottom);
            final ImageView iv = rootView.findViewById(R.id.guide_view_bottom_src);
            iv.setImageResource(R.drawable.user_center_guide_wallet);
            Rect showPartRect = new Rect();
            final View showPartView = rootView.findViewById(R.id.my_wallet);
            showPartView.getGlobalVisibleRect(showPartRect);
            Rect containerRect = new Rect();
            final View container = rootView.findViewById(R.id.gifts_wallet_layout);
            container.getGlobalVisibleRect(containerRect);

            // Places the overlay around my_wallet using global rects. For example, a wallet top at
            // 400px with the container top at 300px gives heightTop 100, so the top mask is 100px
            // tall and the bottom guide starts at 100px plus 56dp.
            int heightTop = showPartRect.top - containerRect.top;
            ((RelativeLayout.LayoutParams) bottomBottom.getLayoutParams()).topMargin = heightTop + ScreenSize.dpToPx(56);
            ((RelativeLayout.LayoutParams) topView.getLayoutParams()).height = heightTop;
            topView.setVisibility(View.VISIBLE);
            bottomBottom.setVisibility(View.VISIBLE);
            rl.setHasGuideLayout(true);
            // Dismissing the guide clears the pref first, so showLayoutGuide returns early on
            // every later layout pass and the guide appears only once.
            rl.setGuideLayoutDismissCallback(new Runnable() {
                @Override
                public void run() {
                    PrefsUtil.setGuideUserCenter(getContext(), false);
                    topView.setVisibility(View.GONE);
                    bottomBottom.setVisibility(View.GONE);
                    rl.setHasGuideLayout(false);
                    rl.setGuideLayoutDismissCallback(null);
                }
            });
        }
    }

    /**
     * Runs only with a context, a logged-in user and a model. It fires three independent network
     * loads plus a synchronous refresh from cache; each callback updates its own views, so no
     * order between them is required.
     */
    public void reloadUserData() {
        if (mContext != null && UserManager.getInstance(mContext).getIsLogin()) {
            if (mModel != null) {
                loadUserInfo();
                loadUserProfile(UserManager.getInstance(mContext).getToken(), String.valueOf(UserManager.getInstance(mContext).getFunId()));
                refreshUserInfo();
                loadPostCount();
            }
        }
    }

    /**
     * Each time the tab becomes visible and the header-click indicator pref is still unset, it
     * replaces the layout listener on my_wallet, then reports a show event.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mContext != null) {
            if (rootView != null) {
                if (!AppPreferences.isHeaderClickIndicator(mContext)) {
                    if (walletLayoutListener != null) {
                        rootView.findViewById(R.id.my_wallet).removeOnLayoutChangeListener(walletLayoutListener);
                    }
                    walletLayoutListener = new View.OnLayoutChangeListener() {
                        private void refreshGuide() {
                            showLayoutGuide();
                        }

                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {   //这里监听的是view重新布局之后的位置
                            // Defers the guide by 200ms after each relayout of my_wallet, so
                            // showLayoutGuide reads rects after layout has settled; with no UI
                            // handler the guide is skipped.
                            if (uiHandler() != null) {
                                uiHandler().postDelayed(() -> refreshGuide(), 200);
                            }
                        }
                    };
                    rootView.findViewById(R.id.my_wallet).addOnLayoutChangeListener(walletLayoutListener);
                }
            }
            UsageApiImplFun.get().report(mContext, "event_user_center_show", "");

        }
    }

    /**
     * Unregisters from the bus, the API observer list and the model, mirroring onCreate and
     * onModelInitialized, so that no callbacks reach a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        EventBus.getEventBus().unregisterObserver(this);
        Api.removeObserver(apiObserver);
        if (mModel != null) {
            mModel.detach(this);
        }
        super.onDestroy();
    }

    /**
     * Registers with the event bus here; handleEvent then receives only what
     * getSupportedEventTypes accepts.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getEventBus().registerObserver(this);
    }

    @Override
    public void onUiStateWillChange(int fromState, int toState) {

    }

    @Override
    public void onUiStateDidChange(int fromState, int toState) {
        // Builds the page only on the first switch to state 2. initView must precede
        // refreshUserInfo because the friends badge binds to friendsButton, and
        // updateMomentCount(-1) puts a blank placeholder in until loadPostCount responds.
        if (toState == 2) {
            if (rootView == null) {

                rootView = getView(2);
                adjustTopMargin();
                initView();
                refreshUserInfo();
                updateMomentCount(-1);
            }
        }
    }

    @Override
    public void handleError(Throwable e) {

    }

    /**
     * Sets the title and button styling and routes every tappable row to onClick. my_moment_count,
     * ic_pgc_type and the guide buttons get their listeners later, when those views are filled.
     */
    private void initView() {
        ((TextView) rootView.findViewById(R.id.title)).setText(getString(R.string.user_center_title));
        ImageView shareBtn = rootView.findViewById(R.id.share_button);
        rootView.findViewById(R.id.ad_tips).setVisibility(View.GONE);
        shareBtn.setVisibility(View.VISIBLE);
        shareBtn.setOnClickListener(this);

        friendsButton = rootView.findViewById(R.id.friends_button);
        friendsButton.setOnClickListener(this);
        friendsButton.setPadding(ScreenSize.dpToPx(16), 0, ScreenSize.dpToPx(10), 0);
        friendsButton.setImageResource(R.drawable.ic_like_recommend_friend);

        rootView.findViewById(R.id.ll_feedback).setOnClickListener(this);
        rootView.findViewById(R.id.setting_button).setOnClickListener(this);
        rootView.findViewById(R.id.ic_user_live_level).setOnClickListener(this);
        rootView.findViewById(R.id.ll_noble).setOnClickListener(this);
        rootView.findViewById(R.id.ll_store).setOnClickListener(this);
        rootView.findViewById(R.id.ic_my_wallet).setOnClickListener(this);
        rootView.findViewById(R.id.my_wallet).setOnClickListener(this);
        rootView.findViewById(R.id.ic_live_record_temp).setOnClickListener(this);
        rootView.findViewById(R.id.ll_user_info).setOnClickListener(this);
        rootView.findViewById(R.id.ll_edit_user_info).setOnClickListener(this);
        rootView.findViewById(R.id.ll_fans).setOnClickListener(this);
        rootView.findViewById(R.id.ic_visitors).setOnClickListener(this);
        rootView.findViewById(R.id.ll_follow).setOnClickListener(this);
        rootView.findViewById(R.id.ll_badge_container).setOnClickListener(this);
        rootView.findViewById(R.id.fl_user_icon).setOnClickListener(this);
        rootView.findViewById(R.id.lay_everyday_task).setOnClickListener(this);

        agencyView = rootView.findViewById(R.id.agency_item);
        agencyDivider = rootView.findViewById(R.id.divider_agency);
    }

    /**
     * Pushes the top overlay down by the status bar height so it lines up under a translucent
     * status bar.
     */
    private void adjustTopMargin() {
        View alphaView = rootView.findViewById(R.id.top_alpha_view);
        (((RelativeLayout.LayoutParams) alphaView.getLayoutParams()))
                .topMargin = com.prilelor.mamu.lite.util.StatusBarUtils.getStatusBarHeight(getActivity());
    }

    /**
     * Fills the header from cached UserManager values without any network call, so it can run
     * right after the view is built and again after each reload.
     */
    private void refreshUserInfo() {
        if (rootView == null || mContext == null || !isAdded()) {
            return;
        }
        View hi85Tips = rootView.findViewById(R.id.tv_hi85_tips);
        // The tip hides once AB-test bit 128 is set, which onSvipClick does when the SVIP row is
        // tapped.
        hi85Tips.setVisibility(AppPreferences.isAbTestEnabled(128) ?
                View.GONE : View.VISIBLE);

        TextView nickNameView = rootView.findViewById(R.id.user_name);
        nickNameView.setText(UserManager.getInstance(mContext).getUserNickname());

        ImageView iconView = rootView.findViewById(R.id.user_icon);
        ImageLoadUtils.loadImageWithPlaceholder(getContext(), UserManager.getInstance(mContext).getUserHeadUrl(), iconView);
        long funId = UserManager.getInstance(mContext).getFunId();
        long charmId = UserManager.getInstance(mContext).getCharmId();
        // A charm ID takes precedence over the plain ID. With both 0, neither ID row is touched.
        if (funId > 0 || charmId > 0) {
            TextView userId = rootView.findViewById(R.id.user_id);
            SVGAImageView charmLayout = rootView.findViewById(R.id.ll_charm_id_layout);
            TextView charmId6p = rootView.findViewById(R.id.tv_charm_id_6plus);
            if (charmId > 0) {
                // The SVGA frame is loaded only while the layout is hidden, so repeated refreshes
                // do not reload and restart a running animation.
                if (charmLayout.getVisibility() == View.GONE) {
                    SvgaUtils.loadSvgaFromAssert(getContext(), "custom_number.svga", new SvgaUtils.LoadListener() {
                        @Override
                        public void loadFinished(@NotNull SVGAVideoEntity videoItem, SVGADrawable drawable) {
                            charmLayout.setVisibility(View.VISIBLE);
                            charmLayout.setImageDrawable(drawable);
                            charmLayout.startAnimation();
                        }

                        @Override
                        public void loadFailed() {

                        }
                    });
                }
                charmId6p.setVisibility(View.VISIBLE);
                charmId6p.setText(String.valueOf(charmId));
                userId.setVisibility(View.GONE);
                charmId6p
                        .setOnClickListener(v -> copyCharmId(v));
            } else {
                charmLayout.stopAnimation();
                charmLayout.setVisibility(View.GONE);
                charmId6p.setVisibility(View.GONE);
                userId.setVisibility(View.VISIBLE);
                // Uses Locale.US so that the number in the ID tag keeps ASCII digits whatever the
                // device locale.
                userId.setText(String.format(Locale.US, getString(R.string.user_id_tag), funId));
                userId.setOnClickListener(v -> copyFunId(v));
            }
        }

        // Modes 2 and 3 show the mini wallet, so its label is set first. Every mode then goes to
        // updateEntrances, and values outside 0 to 3 leave visibility unchanged.
        int walletEntranceIndex = PrefsUtil.getIntPref(getContext(), "sp_load_time", "key_prefer_user_wallet_entrance", 0);
        if (walletEntranceIndex != 2 && walletEntranceIndex != 3) {
            if (walletEntranceIndex == 1) {
                updateEntrances(walletEntranceIndex);
            } else {
                updateEntrances(walletEntranceIndex);
            }
        } else {
            TextView walletMiniName = rootView.findViewById(R.id.my_wallet_name_mini);
            walletMiniName.setText(getString(R.string.gifts_wallet));
            updateEntrances(walletEntranceIndex);
        }

        // Runs on every refresh so the title's click handler follows the current funId and the
        // host-modify pref.
        updateTitleClick();

        // Shows the friends badge when over 24 hours (86,400,000 ms) have passed since the last
        // tap. A stored time of 0 means never tapped, so the badge shows at first. The text is
        // always 3.
        if ((System.currentTimeMillis() - PrefsUtil.getAddFriendsTime(getContext(), 0)) > 24 * 60 * 60 * 1000) {
            if (friendsBadge == null) {
                friendsBadge = new QBadgeView(getContext()).bindTarget(friendsButton);
                friendsBadge.setBadgeBackgroundColor(Color.parseColor("#ff7200"));
                friendsBadge.setBadgeGravity(8388661);
                friendsBadge.setGravityOffset(0, 5, true);
                friendsBadge.setShowShadow(false);
            }
            friendsBadge.setBadgeText("3");
        }
    }

    /**
     * Shows the SVIP tip and swaps the first {$ic_diamond_s} token for the diamond icon. For
     * example, in "Get 10 {$ic_diamond_s}" keyIndex is 7 and the span covers 7 to 22, the token's
     * 15 characters, drawn as the image; later tokens stay as text.
     */
    private void updateSvip(ItemSvip tip) {
        if (rootView == null || tip == null) return;
        TextView tipTV = rootView.findViewById(R.id.tv_svip_tip);
        if (tip.text != null && tip.text.contains("{$ic_diamond_s}")) {
            int keyIndex = tip.text.indexOf("{$ic_diamond_s}");
            ImageSpan imageSpan = new ImageSpan(getContext(), R.drawable.ic_live_diamond_small);
            SpannableString spanText = new SpannableString(tip.text);
            spanText.setSpan(imageSpan, keyIndex, keyIndex + "{$ic_diamond_s}".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tipTV.setText(spanText);
        } else {
            tipTV.setText(tip.text);
        }

        // The click listener is rebound on each profile load so it always uses the latest tip's
        // action.
        rootView.findViewById(R.id.ll_svip_info)
                .setOnClickListener(v -> onSvipClick(tip, v));

    }

    /**
     * Makes the title open the option dialog when the cached funId is non-empty and either appears
     * inside EventLogger.FUN_ID (a substring match) or host modification was already allowed.
     * Granting persists the flag, so later checks pass through the second branch.
     */
    private void updateTitleClick() {
        if (!TextUtils.isEmpty(AppPreferences.getFunId(mContext)) && ((!TextUtils.isEmpty(EventLogger.FUN_ID) && EventLogger.FUN_ID.contains(AppPreferences.getFunId(mContext)))
                || AppPreferences.canModifyHost(mContext))) {
            AppPreferences.setCanModifyHost(mContext, true);
            rootView.findViewById(R.id.title).setOnClickListener((view) -> onTitleClick(view));
        } else {
            rootView.findViewById(R.id.title).setOnClickListener(null);
        }
    }

    /**
     * Errors are only printed; on failure the previous profile and its views stay as they were.
     */
    private void loadUserProfile(String token, String funId) {
        BillingApiImpl.getUserProfile(token, funId)
                .subscribe((result) -> {
                    onProfileLoaded(result);

                }, (e) -> {
                    e.printStackTrace();
                });
    }

    @Override
    public void handleEvent(Object evt) {
        // The cast relies on getSupportedEventTypes, which admits only EventMessage instances of
        // type 85.
        final EventMessage event = (EventMessage) evt;
        // Only the mine-menu type-85 message refreshes tracker permissions and re-fetches the
        // wallet switch; other type-85 messages are ignored.
        if (event.type == 85L && event.dialog_text.equals("mine-menu")) {
            HighlightUtils.loadTrackerPermissions();

            TagApi.getActiveSwitchForRefresh().subscribe(result -> {
                onWalletSwitchResult(result);
            }, e -> {
                e.printStackTrace();
            });
        }
    }

    /**
     * Stores the server's wallet entrance mode, then reloads; refreshUserInfo inside the reload
     * applies the new mode through updateEntrances.
     */
    private void onWalletSwitchResult(Gson_Result<ResultActiveSwitch> result) throws Exception {
        if (result != null) {
            PrefsUtil.setIntPref(mContext, "sp_load_time", "key_prefer_user_wallet_entrance",
                    result.data.walletEntrance);
            reloadUserData();
        }
    }

    @Override
    public boolean getSupportedEventTypes(Object evt) {
        if (!(evt instanceof EventMessage)) return false;
        final EventMessage event = (EventMessage) evt;
        return event.type == 85L;
    }

    /**
     * Most cases report a click event with a label before navigating, so analytics are sent even
     * if the launch fails.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_button:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "share");
                shareUserInfo();
                break;


            case R.id.lay_everyday_task:
                HashMap<String, Object> params1 = new HashMap<>();
                params1.put("from", "user_center");
                UsageApiImpl.get().reportVn("event_daily_task_enter", params1, true);
                com.prilelor.livevoice.ui.activity.ActivityWebViewNormal.start(mActivity, DaySignManager.TASK_URL, "Daily Task", "false");
                break;

            case R.id.my_wallet:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "balance");
                // An empty ActivityMainPage.sMyBalanceAction falls back to the built-in web layout, picked by
                // login state. Otherwise that action URL is routed.
                if (TextUtils.isEmpty(ActivityMainPage.sMyBalanceAction)) {
                    if (UserManager.getInstance(getContext()).getIsLogin()) {
                        ActivityWebViewActivity.start(getActivity(), "user_center_rewards_layout", "balance");
                    } else {
                        ActivityWebViewActivity.start(getActivity(), "user_center_rewards_login", "balance");
                    }
                } else {
                    ActionRouter.startActionUrl(getContext(), ActivityMainPage.sMyBalanceAction, null);
                }
                break;
            case R.id.ic_user_live_level:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "live_level");
                if (userProfile != null) {
                    // Needs a loaded profile, since the level page URL comes from userProfile;
                    // before the first load the tap does nothing.
                    ActionRouter.startActionUrl(mActivity, userProfile.levelDetailAction, "");
                }
                break;

            case R.id.ic_my_wallet:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "wallet");
                // Without a profile the wallet still opens, with -1 for the numeric balances,
                // empty currency strings and the energy tab shown.
                Intent intent = new Intent(getActivity(), ActivityWallet.class);
                intent.putExtra("extra_user_token", UserManager.getInstance(getContext()).getToken());
                intent.putExtra("extra_show_energy", (userProfile != null ? userProfile.isShowCrystal : true));
                intent.putExtra("extra_user_diamond", (userProfile == null ? -1L : userProfile.diamond));
                intent.putExtra("extra_user_beans", userProfile == null ? -1L : userProfile.funnyBean);
                intent.putExtra("extra_user_rubee_beans", userProfile == null ? "" : userProfile.moneyOfBeans);
                intent.putExtra("extra_user_crystal", userProfile == null ? -1L : userProfile.crystal);
                intent.putExtra("extra_user_currency_type", userProfile == null ? "" : userProfile.currencyType);
                intent.putExtra("extra_user_currency_name", userProfile == null ? "" : userProfile.currencyLocaleName);
                intent.putExtra("from", "user_center");
                startActivity(intent);
                break;

            case R.id.ic_live_record_temp:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "live_record");
                // Same fallback rule as my_wallet, keyed on ActivityMainPage.sLiveRecordAction.
                if (TextUtils.isEmpty(ActivityMainPage.sLiveRecordAction)) {
                    if (UserManager.getInstance(getContext()).getIsLogin()) {
                        ActivityWebViewActivity.start(getActivity(), "user_center_live_layout", "live_record");
                    } else {
                        ActivityWebViewActivity.start(getActivity(), "user_center_live_login", "live_record");
                    }
                } else {
                    ActionRouter.startActionUrl(getContext(), ActivityMainPage.sLiveRecordAction, null);
                }
                break;

            case R.id.ll_feedback:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "feedback");
                // The in-app page is used when feedback is allowed or no external URI is
                // configured. Otherwise ConfigStore.feedbackLink is opened in an outside app.
                if (PrefsUtil.getCanFeedback(mContext, true) || MimeTypeUtil.isBlank(ConfigStore.feedbackLink)) {
                    // ActivityMainPage.sFeedbackHomeUrl overrides the built-in feedback page when it is not
                    // blank.
                    com.prilelor.livevoice.ui.activity.ActivityWebViewNormal.start(mActivity, MimeTypeUtil.isBlank(ActivityMainPage.sFeedbackHomeUrl) ?
                            "https://cdn.example/fe-feedback/index.html" : ActivityMainPage.sFeedbackHomeUrl, getString(R.string.feedback), "false");
                } else {
                    Intent action = new Intent(Intent.ACTION_VIEW);
                    action.setData(Uri.parse(ConfigStore.feedbackLink));
                    startActivity(action);
                }
                break;

            case R.id.setting_button:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "setting");
                Intent settingIntent = new Intent(getActivity(), ActivitySettings.class);
                settingIntent.putExtra("isSelf", true);
                // bindPhone may still be null if getUserInfo has not answered yet.
                settingIntent.putExtra("bind_phone", bindPhone);
                startActivity(settingIntent);
                break;
            case R.id.ll_fans:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "follower");
                Badge fansBadge = followerBadge;
                if (fansBadge != null) {
                    // Clears the new-follower badge only locally; the next count load sets it
                    // again from fansAddCount.
                    fansBadge.setBadgeNumber(0);
                }
                ActivityFollowList.start(mActivity, true, null, fansCount);
                break;
            case R.id.ll_follow:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "following");
                ActivityFollowList.start(mActivity, false, null, followingCount);
                break;
            case R.id.ic_visitors:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "visitors");
                if (visitorsBadge != null) {
                    visitorsBadge.setBadgeNumber(0);
                }
                if (userProfile != null) {
                    ActivityVisitors.start(getActivity(), userProfile.uid, "user_center");
                }
                break;
            case R.id.fl_user_icon:
                // A user who is live goes to their room instead of the avatar viewer; the break
                // inside the if skips the image path.
                if (userProfile != null && !MimeTypeUtil.isBlank(userProfile.currentRoomId)) {
                    RoomCommandSender.openRoomDefault(mActivity, userProfile.currentRoomId, "user_center");
                    break;
                }
                // The avatar viewer opens only for a logged-in user with a cached head URL.
                if (UserManager.getInstance(mContext).getIsLogin()
                        && !MimeTypeUtil.isBlank(UserManager.getInstance(mContext).getUserHeadUrl())) {
                    ActivityBigImage.start(mActivity, UserManager.getInstance(mContext).getUserHeadUrl(), "self",
                            UserManager.getInstance(mContext).getUserId());
                }
                break;
            // Both the header row and the edit row open the user's own page on its default tab.
            case R.id.ll_edit_user_info:
            case R.id.ll_user_info:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "enter_profile");
                UserManager userManager = UserManager.getInstance(mContext);
                ActivityUserPage.launchWithDefaultTab(mActivity, "user_center_self", String.valueOf(userManager.getFunId()), userManager.getUserId(), userManager.getUserHeadUrl());
                break;
            // This listener is attached in updateMomentCount, not in initView.
            case R.id.my_moment_count:
                startActivity(new Intent(getActivity(), ActivityUserPostMore.class));
                break;
            case R.id.ll_store:
                ActivityStore.start(getActivity(), "","7","false","from_mine_tab");
                break;
            case R.id.ll_noble:
                UsageApiImplFun.get().report(mContext, "event_user_center_click", "aristocracy");
                ActivityNoble.start(getActivity(), "user_center");
                break;
            // Clearing key_profile_guide_bottoom stops showBottomGuide from showing the guide
            // again. The hide button clears it too but does not open the profile.
            case R.id.bottom_guide_btn:
                PrefsUtil.setBooleanPref(getContext(), "common", "key_profile_guide_bottoom", false);
                openProfile();
                bottomGuideView.setVisibility(View.GONE);
                break;
            case R.id.bottom_guide_hide:
                PrefsUtil.setBooleanPref(getContext(), "common", "key_profile_guide_bottoom", false);
                bottomGuideView.setVisibility(View.GONE);
                break;
            // Its listener is attached in applyUserInfo once user info has loaded.
            case R.id.ic_pgc_type:
                ActivityWebViewNormal.start(mActivity, Api.getBaseUrl() + "ad/originalVideoPage", getString(R.string.advanced_verification));
                break;
            case R.id.ll_badge_container:
                UsageApiImpl.get().reportVn("click_me_badge", null, true);
                // Setting bit 8192 marks badges as seen. onProfileLoaded later rewrites it from
                // the server's newBadge flag.
                AppPreferences.updateAbTestSwitch(8192, true);
                rootView.findViewById(R.id.usercenter_badge_red_dot).setVisibility(View.GONE);
                Intent badge = new Intent(getActivity(), BadgeActivity.class);
                badge.putExtra("funId", String.valueOf(UserManager.getInstance(mContext).getFunId()));
                badge.putExtra("from", "user_page_main");
                startActivity(badge);
                break;
            case R.id.friends_button:
                // The timestamp is stored only when a badge exists, which restarts
                // refreshUserInfo's 24-hour window.
                if (friendsBadge != null) {
                    friendsBadge.setBadgeNumber(0);
                    PrefsUtil.setAddFriendsTime(getContext(), System.currentTimeMillis());
                }
                ActivityFriendsRecommend.start(getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * Maps the entrance mode to four entrances: 0 hides all; 1 shows live record and
     * rl_ll_my_wallet; 2 shows my_wallet and the mini wallet; 3 shows all four. Other values
     * change nothing.
     */
    private void updateEntrances(int walletEntranceIndex) {
        if (walletEntranceIndex == 0) {
            rootView.findViewById(R.id.ic_live_record_temp).setVisibility(View.GONE);
            rootView.findViewById(R.id.rl_ll_my_wallet).setVisibility(View.GONE);
            rootView.findViewById(R.id.my_wallet).setVisibility(View.GONE);
            rootView.findViewById(R.id.gifts_wallet_layout_mini).setVisibility(View.GONE);
        } else if (walletEntranceIndex == 1) {
            rootView.findViewById(R.id.ic_live_record_temp).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.rl_ll_my_wallet).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.my_wallet).setVisibility(View.GONE);
            rootView.findViewById(R.id.gifts_wallet_layout_mini).setVisibility(View.GONE);
        } else  if(walletEntranceIndex == 2){
            rootView.findViewById(R.id.ic_live_record_temp).setVisibility(View.GONE);
            rootView.findViewById(R.id.rl_ll_my_wallet).setVisibility(View.GONE);
            rootView.findViewById(R.id.my_wallet).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.gifts_wallet_layout_mini).setVisibility(View.VISIBLE);
        }else if(walletEntranceIndex == 3){
            rootView.findViewById(R.id.ic_live_record_temp).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.rl_ll_my_wallet).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.my_wallet).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.gifts_wallet_layout_mini).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bound only when userProfile.agency is non-null, so both action fields can be read here.
     */
    private void onAgencyClick(View v) {
        ActionRouter.startActionUrl(mContext, userProfile.agency.action, userProfile.agency.defaultAction);
    }

    /**
     * Sets AB-test bit 128 so refreshUserInfo keeps the hi85 tip hidden from now on. The cast
     * requires the host activity to be ActivityMainPage.
     */
    private void onSvipClick(ItemSvip tip, View v) {
        AppPreferences.updateAbTestSwitch(128, true);
        rootView.findViewById(R.id.tv_hi85_tips).setVisibility(View.GONE);
        ((ActivityMainPage) getActivity()).onSvipTipClicked();
        ActionRouter.startActionUrl(getActivity(), tip.action, null);
    }

    private void onTitleClick(View view) {
        showOptionDialog();
    }

    /**
     * Both option rows share one listener, which acts and then dismisses the dialog.
     */
    private void showOptionDialog() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.option_host_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(contentView)
                .show();
        View.OnClickListener listener = (v) -> onOptionDialogClick(dialog, v);
        contentView.findViewById(R.id.log_viewer)
                .setOnClickListener(listener);
        contentView.findViewById(R.id.device_id)
                .setOnClickListener(listener);
    }

    private void onOptionDialogClick(AlertDialog dialog, View v) {
        switch (v.getId()) {
            case R.id.device_id:
                showIdDialog();
                break;
            case R.id.log_viewer:
                DialogHelper.showLogViewer(mActivity);
                break;
        }
        dialog.dismiss();
    }

    /**
     * A fresh random UUID is generated each time the dialog opens and shown next to the current ID
     * as the value Apply would set.
     */
    private void showIdDialog() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.device_id_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(contentView)
                .show();
        TextView currentIdView = contentView.findViewById(R.id.current_id);
        TextView modifyIdView = contentView.findViewById(R.id.modify_id);
        DeviceIdentifier identifier = new DeviceIdentifier(getContext());
        UUID modifyId = UUID.randomUUID();
        currentIdView.setText(identifier.getDeviceId2());
        modifyIdView.setText(modifyId.toString());
        View.OnClickListener listener = (v) -> onIdDialogClick(identifier, modifyId, dialog, v);
        contentView.findViewById(R.id.apply_button)
                .setOnClickListener(listener);
        contentView.findViewById(R.id.restore_button)
                .setOnClickListener(listener);
    }

    private void onIdDialogClick(DeviceIdentifier identifier, UUID modifyId, AlertDialog dialog, View v) {
        switch (v.getId()) {
            case R.id.restore_button:
                // The stored pref is updated only when the identifier reports success, so a
                // failure leaves both unchanged.
                boolean success = identifier.restoreDeviceIdFromBackup(getContext());
                if (success) {
                    PrefsUtil.setUserDeviceId(getContext(), CipherUtils.encodeXor(identifier.getDeviceId2(), DecryptKeyHolder.getDecryptKey()));
                }
                ToastUtil.showShortText(getContext(), success ? "Restore success:" + identifier.getDeviceId2() : "Failed, please try again");
                break;
            case R.id.apply_button:
                // On success, the encrypted pref is updated to the same UUID that was applied.
                boolean modifySuccess = identifier.replaceDeviceId(getContext(), modifyId);
                if (modifySuccess) {
                    PrefsUtil.setUserDeviceId(getContext(), CipherUtils.encodeXor(modifyId.toString(), DecryptKeyHolder.getDecryptKey()));
                }

                ToastUtil.showShortText(getContext(), modifySuccess ? "Apply success" : "Failed, please try again");
                break;
        }
        dialog.dismiss();
    }

    /**
     * Ignored unless the fragment is attached, the view exists and data is present. It then stores
     * the profile and repaints badges, SVIP, name style, level, currencies, agency, country and
     * the seller entrance.
     */
    private void onProfileLoaded(com.prilelor.livevoice.model.bean.Gson_Result<ItemUserProfile> result) throws Exception {
        if (isAdded() && rootView != null && result != null && result.data != null) {
            // Bit 8192 is the inverse of newBadge, so the red dot and the bit stay in sync until
            // the badge row is tapped.
            AppPreferences.updateAbTestSwitch(8192, !result.data.newBadge);
            rootView.findViewById(R.id.usercenter_badge_red_dot).setVisibility(result.data.newBadge ? View.VISIBLE : View.GONE);
            TextView badge = rootView.findViewById(R.id.tv_badges);
            badge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.mine_badges_new, 0, 0, 0);
            userProfile = result.data;

            // Shares the SVIP level through the UserManager singleton so that other screens can
            // read it.
            UserManager.getInstance(getContext()).mSuperVipLevel = userProfile.svipLevel;
            updateSvip(result.data.svip);

            setLiveStatus(!MimeTypeUtil.isBlank(userProfile.currentRoomId));
            NenoRobotoBoldTextView nickNameView = rootView.findViewById(R.id.user_name);
            ImageView levelBg = rootView.findViewById(R.id.iv_level_bg);
            // Name styling applies only to SVIP users: colorNameType 2 draws the drawable, 1 draws
            // gold text, anything else draws plain text. Non-SVIP users always get plain text and
            // no level tag.
            if (userProfile.svipLevel > 0) {
                if (userProfile.colorNameType == 2) {
                    nickNameView.setNeedDrawable(true);
                } else {
                    nickNameView.setNeedDrawable(false);
                    if (userProfile.colorNameType == 1) {
                        nickNameView.setDrawGoldText();
                    } else {
                        nickNameView.setNormalText();
                    }
                }
                levelBg.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(mContext, userProfile.levelTagUrl, levelBg);
            } else {
                nickNameView.setNormalText();
                levelBg.setVisibility(View.GONE);
            }
            // The cached nickname is overwritten only by a non-blank name, though the label shows
            // the raw name either way.
            if (!MimeTypeUtil.isBlank(userProfile.name)) {
                UserManager.getInstance(getContext()).setUserNickName(userProfile.name);
            }

            nickNameView.setText(userProfile.name);
            final TextView levelTv = rootView.findViewById(R.id.user_level);
            levelTv.setVisibility(View.VISIBLE);
            levelTv.setText("Lv." + userProfile.level);
            levelTv.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
            levelTv.setBackground(LogUtils2.getLevelBorderDrawable(getContext(), userProfile.level));
            // The profile counts as consistent when its funid matches the cached one and its
            // requestId is null or equals this session's ID; otherwise both request IDs and the
            // returned funid are reported as DissMyProfile.
            if ((userProfile.funid == UserManager.getInstance(mContext).getFunId())
                    && (userProfile.requestId == null || userProfile.requestId.equals(AppPreferences.getSessionId()))) {

            } else {
                Map<String, String> params1 = new HashMap<>();
                params1.put("client_requestId", AppPreferences.getSessionId());
                params1.put("server_requestId", userProfile.requestId);
                params1.put("error_id", "" + userProfile.funid);
                Gson gson = new Gson();
                String params2 = gson.toJson(params1);
                UsageApiImpl.get().report(mContext, "DissMyProfile", params2);
            }

            ImageView vipMedal = rootView.findViewById(R.id.ic_vip_medal);
            if (TextUtils.isEmpty(userProfile.vipMedalUrl)) {
                vipMedal.setVisibility(View.GONE);
            } else {
                vipMedal.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(mContext, userProfile.vipMedalUrl, vipMedal);
            }
            TextView money = rootView.findViewById(R.id.money);
            // Diamond and bean counts are shown in compact form.
            money.setText(FormatUtil.formatCompactCount(result.data.diamond));
            TextView rupee = rootView.findViewById(R.id.rupee);
            rupee.setText(FormatUtil.formatCompactCount(result.data.funnyBean));

            if (userProfile != null && userProfile.agency != null) {
                agencyView.setVisibility(View.VISIBLE);
                agencyDivider.setVisibility(View.VISIBLE);
                agencyView.setOnClickListener(v -> onAgencyClick(v));
            } else {
                agencyView.setVisibility(View.GONE);
                agencyDivider.setVisibility(View.GONE);
            }

            ImageView countryType = rootView.findViewById(R.id.ic_country);
            if (userProfile != null && !MimeTypeUtil.isBlank(userProfile.countryUrl)) {
                countryType.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackView(mContext, userProfile.countryUrl, countryType);
            } else {
                countryType.setVisibility(View.GONE);
            }
            // Seller types 1 and 2 both show the entrance; any other value hides it.
            if (userProfile.diamondSeller == 1) {
                rootView.findViewById(R.id.a_r_entrance).setVisibility(View.VISIBLE);
            } else if (userProfile.diamondSeller == 2) {
                rootView.findViewById(R.id.a_r_entrance).setVisibility(View.VISIBLE);
            } else {
                rootView.findViewById(R.id.a_r_entrance).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles the live animation and the living guide together from whether the profile has a
     * current room.
     */
    private void setLiveStatus(boolean isLive) {
        if (rootView != null) {
            ((LottieAnimationView) rootView.findViewById(R.id.ic_live_emotion)).setVisibility(isLive ? View.VISIBLE : View.GONE);
            rootView.findViewById(R.id.guide_living).setVisibility(!isLive ? View.GONE : View.VISIBLE);
        }
    }

    private void shareUserInfo() {
        // The loading popup stays up until the delayed render below hides it.
        showPopup(0, null, getActivity().getResources().getString(R.string.loading_wait), true);

        UserManager userManager = UserManager.getInstance(getActivity());
        String userAvatarUrl = userManager.getUserHeadUrl();
        String userName = userManager.getUserNickname();
        long userFunId = userManager.getFunId();
        // The card is inflated with no parent and never attached, so it must be measured and laid
        // out by hand before drawing.
        final View shareView = getActivity().getLayoutInflater().inflate(R.layout.share_user_info, null);
        ImageView imageView = shareView.findViewById(R.id.user_avatar);
        ((TextView) shareView.findViewById(R.id.user_name)).setText(userName);
        ((TextView) shareView.findViewById(R.id.fan_count)).setText(fansCount + " " + getString(R.string.follower));
        ((TextView) shareView.findViewById(R.id.like_count)).setText(likeCount + " " + getString(R.string.liked));
        ((TextView) shareView.findViewById(R.id.share_user_id)).setText("ID: " + userFunId);
        imageView.setImageResource(R.drawable.default_head);
        if (mContext != null) {
            // Rendering waits for the avatar load callback, so the saved image includes the avatar
            // instead of only the default head.
            ImageLoadUtils.loadCircleImageWithCallback(mContext, imageView, userAvatarUrl, new ImageLoadUtils.LoadCallback() {
                @Override
                public void onComplete() {
                    if (!isAdded()) return;
                    // A further 500ms delay runs before drawing, and isAdded is checked again
                    // because the fragment may detach meanwhile.
                    getModel().uiHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!isAdded()) return;
                            // UNSPECIFIED specs with size 0 let the card take its natural size,
                            // which layout then applies from origin 0,0.
                            int measuredWidth = View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED);
                            int measuredHeight = View.MeasureSpec.makeMeasureSpec(0,
                                    View.MeasureSpec.UNSPECIFIED);
                            shareView.measure(measuredWidth, measuredHeight);
                            shareView.layout(0, 0, shareView.getMeasuredWidth(), shareView.getMeasuredHeight());
                            shareView.buildDrawingCache();
                            final Bitmap myDrawingCache = shareView.getDrawingCache();
                            hidePopup(0);
                            String path = StoragePaths.resolveDir(".cache");
                            shareImagePath = path + "share_user_info" + ".jpg";
                            // Saves the drawing cache as JPEG at quality 70 under the .cache
                            // directory, overwriting the previous share image, then builds the
                            // share text.
                            BitmapFileUtil.saveBitmap(myDrawingCache, shareImagePath, 70);
                            prepareShare();
                        }
                    }, 500);
                }
            });
        }


    }

    /**
     * Rebuilds the share text from scratch. Guests get a fixed link at once; logged-in users get
     * the link that LinkNavigator resolves for their user page.
     */
    private void prepareShare() {
        shareText.delete(0, shareText.length());
        shareText.append(getString(R.string.invite_text_for_whatsapp));
        if (!UserManager.getInstance(getContext()).getIsLogin()) {
            shareText.append("\n *");
            shareText.append("https://goo.gl/UDxs7u");
            shareText.append("*");
            shareToWhatsApp();
        } else {
            LinkNavigator.openFunUrl("http://share.example/video/userInfo?userId="
                            + UserManager.getInstance(mContext).getUserId(),
                    -1, 5, new Runnable() {
                        @Override
                        public void run() {
                            // Reads LinkNavigator.lastUri, so this relies on openFunUrl setting it
                            // before it runs the callback.
                            shareText.append("\n *");
                            shareText.append(LinkNavigator.lastUri.toString());
                            shareText.append("*");
                            shareToWhatsApp();
                        }
                    });
        }
    }

    /**
     * The same text is passed as both arguments, and the saved card file is attached.
     */
    private void shareToWhatsApp() {
        ShareController.FileShareContent controller = new ShareController.FileShareContent(getActivity(), shareText.toString(),
                shareText.toString(), new File(shareImagePath));
        Intent chooser = controller.createIntent(3);
        doShare(chooser, "com.whatsapp");
    }

    /**
     * With a package name it aims the intent straight at com.whatsapp; a failure is logged and, if
     * the activity is still alive, the user is told the app is missing. A null package name opens
     * the system chooser instead.
     */
    private void doShare(Intent whatsApp, String packageName) {
        try {
            if (packageName != null) {
                try {
                    whatsApp.putExtra("skip_preview", true);
                    whatsApp.setPackage("com.whatsapp");
                    mActivity.startActivity(whatsApp);
                } catch (Exception e) {
                    LogUtil.error("=======share user e = " + e.toString());
                    if (!mActivity.isFinishing())
                        ToastUtil.showLongResId(mActivity, R.string.whatsapp_is_not_installed);
                }
            } else {
                try {
                    startActivity(Intent.createChooser(whatsApp, getString(R.string.share)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            LogUtil.error("ControllerShare doShare met an exception e:" + e);
            ToastUtil.showLongResId(getContext(), R.string.share_error);
        }
    }

    /**
     * The subscription is added to the fragment's disposables, and errors are only printed.
     */
    private void loadUserInfo() {
        addDisposable(UserApi.getUserInfo().subscribe(response -> onUserInfoLoaded(response), e -> e.printStackTrace()));
    }

    /**
     * Runs only on an OK response with data and a built view. Count info is requested only after
     * user info succeeds, so a failed user-info call also leaves the counts stale.
     */
    private void onUserInfoLoaded(Gson_Result<ResultGetUserInfo> response) throws Exception {
        if (response.isOk() && response.data != null && rootView != null) {
            bindPhone = response.data.bindPhone;
            applyUserInfo(response.data.apiUser);
            handleApplyStatus(response.data.applyStatus);
            showFillInGuide(response.data.fillInType, response.data.fillInMsg);
            loadCountInfo();
        }
    }

    private void loadCountInfo() {
        addDisposable(UserApi.getUserCountInfo("").subscribe(r2 -> onCountInfoLoaded(r2), e -> e.printStackTrace()));
    }

    /**
     * Only momentCount from the response is used, in onPostCountLoaded.
     */
    private void loadPostCount() {
        addDisposable(ReportApi.getPostListUserPage(5, 1, UserManager.getInstance(mContext).getUserId())
                .subscribe(response -> onPostCountLoaded(response), e -> e.printStackTrace()));
    }

    /**
     * Passes the cached user info as a Serializable extra.
     */
    private void openProfile() {
        Intent intent = new Intent(getActivity(), ActivityProfile.class);
        intent.putExtra("userId", UserManager.getInstance(mContext).getUserId());
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo",UserManager.getInstance(mContext).getCurrentUserInfo());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * A null user info leaves everything unchanged. Otherwise it updates the creator flag, avatar
     * and cached profile fields, then the badge; the specialUserLevel check decides ic_pgc_type's
     * final visibility over the tag check.
     */
    private void applyUserInfo(ItemUserInfo currentUserInfo) {
        if (currentUserInfo == null) return;
        UserManager userManager = UserManager.getInstance(mContext);
        if (currentUserInfo.specialUserTag == 1) {
            //pgc
            userManager.setCreatorUser(true);
            rootView.findViewById(R.id.ic_pgc_type).setVisibility(View.VISIBLE);
        } else {
            //ugc
            userManager.setCreatorUser(false);
            rootView.findViewById(R.id.ic_pgc_type).setVisibility(View.GONE);
        }
        if (!MimeTypeUtil.isBlank(currentUserInfo.faceImgUrl)) {
            ImageView avatarView = rootView.findViewById(R.id.user_icon);
            ImageLoadUtils.loadImageWithPlaceholder(getContext(), currentUserInfo.faceImgUrl, avatarView);
            // Writes the head URL back only when it changed, so the cache matches what is shown.
            if (!currentUserInfo.faceImgUrl.equals(userManager.getUserHeadUrl())) {
                userManager.setUserHeadUrl(currentUserInfo.faceImgUrl);
            }
        }

        userManager.setSex(currentUserInfo.sex);
        userManager.setAge(currentUserInfo.birthday);
        userManager.setCharmId(currentUserInfo.charmId);
        userManager.setCityName(currentUserInfo.cityName);
        userManager.setRegion(currentUserInfo.region);
        userManager.setCreateTime(currentUserInfo.createTime);
        // Passes the birthday in the parameter named createTime.
        updateSexAndAge(currentUserInfo.sex, currentUserInfo.birthday);

        TextView badge = rootView.findViewById(R.id.ic_pgc_type);
        badge.setOnClickListener(this);
        if (currentUserInfo.specialUserLevel == 1) {
            badge.setVisibility(View.VISIBLE);
            badge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pgc_badge_blue, 0, 0, 0);
        } else if (currentUserInfo.specialUserLevel == 2) {
            badge.setVisibility(View.VISIBLE);
            badge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pgc_badge_green, 0, 0, 0);
        } else if (currentUserInfo.specialUserLevel == 3) {
            badge.setVisibility(View.VISIBLE);
            badge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_pgc_badge_yellow, 0, 0, 0);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the gender icon for sex 1 or 2 and hides it otherwise. Any positive timestamp then
     * makes the view visible with a number of years plus one: for 400 days, day 400 gives year
     * 400/365 = 1, shown as 2.
     */
    private void updateSexAndAge(int sex, long createTime) {
        TextView mGenderAgeLayer = rootView.findViewById(R.id.gender_age);
        if (sex == 1) {
            mGenderAgeLayer.setVisibility(View.VISIBLE);
            mGenderAgeLayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sex_male, 0, 0, 0);
        } else if (sex == 2) {
            mGenderAgeLayer.setVisibility(View.VISIBLE);
            mGenderAgeLayer.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sex_female, 0, 0, 0);
        } else {
            mGenderAgeLayer.setVisibility(View.GONE);
        }
        if (createTime > 0) {
            long time = System.currentTimeMillis() - createTime;
            int day = (int) (time / 86400000);
            int year = day / 365;
            mGenderAgeLayer.setText(String.valueOf(year + 1));
            mGenderAgeLayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-OK response or missing data leaves the previous counts on screen.
     */
    private void onCountInfoLoaded(Gson_Result<ResultGetUserCountInfo> countInfo) throws Exception {
        if (countInfo.isOk() && countInfo.data != null) {
            updateCounts(countInfo.data);
        }
    }

    private void onPostCountLoaded(Gson_Result<ResultUserPagePost> response) throws Exception {
        if (response != null && response.data != null) {
            updateMomentCount(response.data.momentCount);
        }
    }

    /**
     * Caches the totals used by the follow lists and the share card, writes them in compact form,
     * and sets both badges to the server's new-since counts.
     */
    private void updateCounts(ResultGetUserCountInfo data) {
        fansCount = data.fansCount;
        followingCount = data.followingCount;
        likeCount = data.allLikeCount;
        TextView fans = rootView.findViewById(R.id.fan);
        fans.setText(FormatUtil.formatCompactCount(fansCount));
        TextView followings = rootView.findViewById(R.id.follow);
        followings.setText(FormatUtil.formatCompactCount(followingCount));
        TextView like = rootView.findViewById(R.id.like);
        like.setText(FormatUtil.formatCompactCount(data.allLikeCount));
        TextView visitors = rootView.findViewById(R.id.visitors);
        visitors.setText(FormatUtil.formatCompactCount(data.visitorUserCount));

        TextView bracelet = rootView.findViewById(R.id.bracelet);
        bracelet.setText(data.money);
        // The badges are created once and bound to the count text views, so later calls only
        // update the number.
        if (followerBadge == null) {
            followerBadge = new QBadgeView(getContext()).bindTarget(fans);
            followerBadge.setBadgeBackgroundColor(Color.parseColor("#ff7200"));
            followerBadge.setBadgeGravity(8388661);
            followerBadge.setGravityOffset(8, 0, true);
            followerBadge.setShowShadow(false);

        }
        followerBadge.setBadgeNumber(data.fansAddCount);

        if (visitorsBadge == null) {
            visitorsBadge = new QBadgeView(getContext()).bindTarget(visitors);
            visitorsBadge.setBadgeBackgroundColor(Color.parseColor("#ff7200"));
            visitorsBadge.setBadgeGravity(8388661);
            visitorsBadge.setGravityOffset(8, 0, true);
            visitorsBadge.setShowShadow(false);
        }
        visitorsBadge.setBadgeNumber(data.visitorsAddCount);
    }

    /**
     * -1 writes spaces as a placeholder before the first response, 0 shows the no-post text, and a
     * positive count shows count plus label. Other negative values leave the text as it is.
     */
    private void updateMomentCount(int momentCount) {
        TextView postCount = rootView.findViewById(R.id.my_moment_count);
        postCount.setOnClickListener(this);
        if (momentCount == -1) {
            postCount.setText("     ");
        } else if (momentCount == 0) {
            postCount.setText(getString(R.string.no_post));
        } else if (momentCount > 0) {
            postCount.setText(momentCount + " " + getString(R.string.my_moments));
        }
    }

    /**
     * Type 1 shows the profile-completion guide and type 2 the bind-phone guide; any other type
     * hides an already inflated guide.
     */
    private void showFillInGuide(int fillInType, String fillInMsg) {
        if (fillInType == 1) {
            showBottomGuide(fillInMsg);
        } else if (fillInType == 2) {
            showBindPhoneGuide(fillInMsg);
        } else if (bottomGuideView != null) {
            bottomGuideView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns if the view is missing or the guide was dismissed through key_profile_guide_bottoom.
     * An existing guide just gets its text updated; otherwise the stub is inflated once and wired
     * to onClick.
     */
    private void showBottomGuide(String fillInMsg) {
        if (rootView == null || !PrefsUtil.getBooleanPref(getContext(),
                "common",
                "key_profile_guide_bottoom",
                true)) return;
        if (bottomGuideView != null) {
            TextView textView = bottomGuideView.findViewById(R.id.guide_text);
            // A blank message keeps the layout's default text.
            if (!MimeTypeUtil.isBlank(fillInMsg)) {
                textView.setText(fillInMsg);
            }
        } else {
            ViewStub stub = rootView.findViewById(R.id.bottom_guide);
            if (stub != null) {
                bottomGuideView = stub.inflate();
                TextView textView = bottomGuideView.findViewById(R.id.guide_text);
                if (!MimeTypeUtil.isBlank(fillInMsg)) {
                    textView.setText(fillInMsg);
                }
                bottomGuideView.findViewById(R.id.bottom_guide_btn).setOnClickListener(this);
                bottomGuideView.findViewById(R.id.bottom_guide_hide).setOnClickListener(this);
            }
        }
    }

    /**
     * Shows at most once per 24 hours after a tap or close. Since it needs the stub still present,
     * it does nothing when the bottom guide was already inflated.
     */
    private void showBindPhoneGuide(String fillInMsg) {
        if (rootView != null) {
            long lastTime = PrefsUtil.getLongPref(getContext(),
                    "common",
                    "key_preffer_guide_bind_phone",
                    0);
            if (System.currentTimeMillis() - lastTime < 24 * 60 * 60 * 1000) {
                return;
            }
            ViewStub stub = rootView.findViewById(R.id.bottom_guide);
            if (stub != null) {
                bottomGuideView = stub.inflate();
                TextView textView = bottomGuideView.findViewById(R.id.guide_text);
                if (!MimeTypeUtil.isBlank(fillInMsg)) {
                    textView.setText(fillInMsg);
                }
                // Restyles the shared guide button and sends its clicks to onBindPhoneGuideClick
                // instead of onClick.
                TextView btn = bottomGuideView.findViewById(R.id.bottom_guide_btn);
                btn.setTextColor(Color.parseColor("#ffffff"));
                btn.setBackgroundResource(R.drawable.selfie_summit_bg);
                btn.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));

                btn.setText(getString(R.string.bind_phone_guide_btn));
                btn.setOnClickListener(this::onBindPhoneGuideClick);
                // Closing the guide records the time and hides it
                bottomGuideView.findViewById(R.id.bottom_guide_hide).setOnClickListener(view -> {
                    dismissBindPhoneGuide(view);
                    hideBottomGuide(view);
                });
            }
        }
    }

    /**
     * Opening the bind-phone page also stamps the time, so the guide waits 24 hours before it
     * shows again.
     */
    private void onBindPhoneGuideClick(View view) {
        ActivityBindPhone.start(getActivity(), "user_center_top_guide", null);
        bottomGuideView.setVisibility(View.GONE);
        PrefsUtil.setLongPref(getContext(), "common", "key_preffer_guide_bind_phone",
                System.currentTimeMillis());
    }

    private void dismissBindPhoneGuide(View view) {
        PrefsUtil.setLongPref(getContext(), "common", "key_preffer_guide_bind_phone",
                System.currentTimeMillis());
    }

    private void hideBottomGuide(View view) {
        bottomGuideView.setVisibility(View.GONE);
    }

    /**
     * A null status leaves the banner unchanged. Statuses 3, 4 and 999 show it, and anything else
     * hides it.
     */
    private void handleApplyStatus(ResultInvitedJoinPlan applyStatus) {
        if (applyStatus != null) {
            int status = applyStatus.applyStatus;
            if (status == 3 ||
                    status == 4 ||
                    status == 999) {
                if (status == 3) {
                    // Status 3 resets the clicked-failed flag so a later status 4 banner can
                    // appear again.
                    PrefsUtil.setClickFailedStatus(getContext(), false);
                }
                showBanner(status, applyStatus.topBanner);
            } else {
                hideBanner();
            }
        }
    }

    private void showBanner(int status, String bannerMsg) {
        // Status 4 stays hidden once the user has opened the reject page, which sets that flag in
        // openAdPlan.
        if (status == 4 &&
        PrefsUtil.getClickFailedStatus(getContext(),false)) {
            return;
        }
        // After the close button, the banner stays hidden for 86,400,000 ms, one day.
        if (System.currentTimeMillis() - PrefsUtil.getCheckInvitedTime(getContext(), 0) < 86400000) {
            return;
        }
        if (bannerView == null) {
            ViewStub stub = rootView.findViewById(R.id.ad_banner);
            // If the stub is missing or fails to inflate, the banner is skipped and bannerView
            // stays null, so the next call tries again.
            try {
                bannerView = stub.inflate();
            } catch (Exception e) {
                return;
            }

            bannerView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bannerView.setVisibility(View.GONE);
                    PrefsUtil.setCheckInvitedTime(getContext(), System.currentTimeMillis());
                }
            });
            // The banner's click keeps the status from its first inflation, while the link span
            // below is rebuilt with each call's status.
            bannerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAdPlan(status);
                }
            });
        }
        bannerView.setVisibility(View.VISIBLE);
        TextView bannerTv = bannerView.findViewById(R.id.content);
        bannerTv.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));

        // The message is set first and the clickable link is appended after it; a blank message
        // leaves only the link.
        if (!MimeTypeUtil.isBlank(bannerMsg)) {
            bannerTv.setText(bannerMsg + " ");
        } else {
            bannerTv.setText("");
        }

        String content;
        // Status 3 gets an empty link, so its banner has no tappable text.
        if (status != 3) {
            content = getActivity().getString(R.string.click_to_watch) + ">>";
        } else {
            content = "";
        }
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openAdPlan(status);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#c6732d"));
                ds.setUnderlineText(true);
            }
        }, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//让链接字体上带有下划线
        bannerTv.setHighlightColor(0);//消除点击部分的背景色
        bannerTv.append(spannableString);
        bannerTv.setMovementMethod(LinkMovementMethod.getInstance());
        bannerTv.setLongClickable(false);
        bannerTv.invalidate();
        bannerView.invalidate();
    }

    /**
     * Copies the plain funId to the clipboard; the toast appears only when the clipboard service
     * exists.
     */
    private void copyFunId(View v) {
        ClipData clipData = ClipData.newPlainText("text", String.valueOf(UserManager.getInstance(mContext).getFunId()));
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
            ToastUtil.showShortText(mContext, "Kivo ID copied");
        }
    }
    /**
     * Same as copyFunId but copies the charm ID.
     */
    private void copyCharmId(View v) {
        ClipData clipData = ClipData.newPlainText("text", String.valueOf(UserManager.getInstance(mContext).getCharmId()));
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
            ToastUtil.showShortText(mContext, "Kivo ID copied");
        }
    }

    /**
     * Status 4 opens the reject page and sets the flag that keeps that banner hidden afterwards;
     * 999 opens the join page; 3 does nothing. Both URLs are formatted with Locale.US and carry
     * the token, XOR-encoded device ID, languages and version code.
     */
    private void openAdPlan(int status) {
        if (status == 4) {
            ActivityWebViewNormal.start(getContext(), String.format(Locale.US,
                    Api.getBaseUrl() + "ad/applyRejectPage?token=%s&deviceId=%s&languageType=%s&appVersion=%d&appLanguageType=%s",
                    UserManager.getInstance(getContext()).getToken(),
                    CipherUtils.encodeXor(new DeviceIdentifier(getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                    PrefsUtil.getSelectLanguage(getContext(), "en"),
                    AppUtils.getVersionCode(getContext()), PrefsUtil.getAppLanguage(getContext(), "en")), "Ad Income Plan");
            PrefsUtil.setClickFailedStatus(getContext(), true);
            hideBanner();
        } else if (status == 999) {
            ActivityWebViewNormal.start(getContext(), String.format(Locale.US,
                    Api.getBaseUrl() + "ad/joinPlan?token=%s&deviceId=%s&languageType=%s&appVersion=%d&appLanguageType=%s",
                    UserManager.getInstance(getContext()).getToken(),
                    CipherUtils.encodeXor(new DeviceIdentifier(getContext()).getDeviceId2(), DecryptKeyHolder.getDecryptKey()),
                    PrefsUtil.getSelectLanguage(getContext(), "en"),
                    AppUtils.getVersionCode(getContext()), PrefsUtil.getAppLanguage(getContext(), "en")), "Ad Income Plan");
        }

    }

    /**
     * Hides the banner only if it was inflated; it is never removed, so showBanner can reuse it.
     */
    public void hideBanner() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }
}
