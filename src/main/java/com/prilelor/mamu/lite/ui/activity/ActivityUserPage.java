/*
 * Shows a user's profile page, either the signed-in user's own page or another user's page, and
 * handles the actions on it. Startup begins when onModelInitialized requests UI state 2.
 * onUiStateDidChange then inflates the page once, reads the intent extras, decides isSelf and
 * builds the tabs. loadUserInfo follows, and its result fans out into the count request,
 * bindUserInfo and loadUserProfile. The fields userId, funIdText, userInfo and userProfile are
 * filled in that order, and later callbacks use them to drop stale responses and to choose between
 * own-page and other-user behaviour. Side flows cover follow and block, a share card rendered to a
 * JPEG, and a background image that is cropped or picked, size-checked, uploaded to OSS and then
 * confirmed to the server.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.prilelor.mamu.lite.R;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.ui.UiHost;
import com.prilelor.base.util.AnalyticsUtil;
import com.prilelor.base.util.BitmapFileUtil;
import com.prilelor.base.util.FileUtils;
import com.prilelor.base.util.FormatUtil;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.MimeTypeUtil;
import com.prilelor.base.util.ToastUtil;
import com.prilelor.livevoice.model.bean.ItemSvgaProperty;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.mamu.lite.model.item.moment.OssStsToken;
import com.prilelor.livevoice.model.liveroom.roomprofile.ResultLimitedInfo;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voicerecord.SVIPBgBizParam;
import com.prilelor.livevoice.model.voicerecord.UploadOSSApiImpl;
import com.prilelor.livevoice.net.message.NtSvgaProperty;
import com.prilelor.livevoice.ui.activity.ActivityDiamondSeller;
import com.prilelor.livevoice.ui.activity.ActivityReport;
import com.prilelor.livevoice.ui.activity.ActivityVisitors;
import com.prilelor.livevoice.ui.adapter.BadgeAdapter;
import com.prilelor.livevoice.ui.adapter.HonoraryIconAdapter;
import com.prilelor.livevoice.ui.base.notice.LiveNoticeHelper;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.AppConfig;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.livevoice.utils.LiveRoomActionHelper;
import com.prilelor.livevoice.utils.LogUtils2;
import com.prilelor.livevoice.utils.MediaTypeHelper;
import com.prilelor.livevoice.utils.OssClientFactory;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomSessionManager;
import com.prilelor.livevoice.utils.ScreenUtils2;
import com.prilelor.livevoice.utils.SvgaUtils;
import com.prilelor.livevoice.utils.analytics2.AnalyticsHelper;
import com.prilelor.livevoice.utils.analytics2.EventLogger;
import com.prilelor.livevoice.utils.gift.AnimFileUtils;
import com.prilelor.livevoice.utils.gift.AnimListenerAdapter;
import com.prilelor.livevoice.utils.gift.GiftResourceFetcher;
import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.mamu.lite.ModuleNames;
import com.prilelor.mamu.lite.dialog.DialogHelper;
import com.prilelor.mamu.lite.comment.panel.LinkNavigator;
import com.prilelor.mamu.lite.comment.panel.ShareController;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.model.retrofit.UserApi;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.fragment.BasePostListFragment;
import com.prilelor.mamu.lite.ui.fragment.FragmentMomentUserPage;
import com.prilelor.mamu.lite.ui.fragment.UserProfileFragment;
import com.prilelor.mamu.lite.ui.activity.TabFragment;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.uikit.animplayer.AnimView;
import com.prilelor.uikit.svgaplayer.SVGACallback;
import com.prilelor.uikit.svgaplayer.SVGADrawable;
import com.prilelor.uikit.svgaplayer.SVGADynamicEntity;
import com.prilelor.uikit.svgaplayer.SVGAImageView;
import com.prilelor.uikit.svgaplayer.SVGAScaleYImageView;
import com.prilelor.uikit.svgaplayer.SVGAVideoEntity;
import com.prilelor.uikit.textview.NenoTextView;
import com.yalantis.ucrop.UCrop;

import app.util.FileSizeUtil;
import app.util.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import com.alibaba.sdk.android.oss.OSS;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 个人主页
 */
public class ActivityUserPage extends FragmentActivityBase implements ModuleNames, View.OnClickListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Set once in onUiStateDidChange by comparing the intent's userId with the stored own user id
     * and fun id. It decides whether the page offers editing, the background button, visitors and
     * login-gated sharing, or follow, block and chat actions for another user.
     */
    private boolean isSelf = false;
    /**
     * The inflated view for UI state 2. It stays null until that state first arrives, so a null
     * value marks one-time setup as not yet done, and async callbacks check it before touching
     * views.
     */
    private View contentView;
    /**
     * Starts as the intent extra, which may be either a uid or a fun id. onUserInfoLoaded replaces
     * it with the server uid, so follow, block and the pager fragments later receive the uid.
     */
    private String userId;
    /**
     * The target user's fun id as text, set in onUserInfoLoaded. loadUserProfile drops any
     * response that matches neither it nor the uid, and while it is null every profile response is
     * dropped.
     */
    private String funIdText;
    /**
     * The response from the user-info call, with isBlocked reset to false on arrival. Many click
     * handlers check it for null because it arrives asynchronously after the page is shown.
     */
    private ItemUserInfo userInfo;
    /**
     * The richer profile returned by the billing call. Once it is non-null, onResume starts
     * re-requesting it, so it doubles as a "first load finished" marker.
     */
    private ItemUserProfile userProfile;
    /**
     * Location of the rendered share card. shareUserInfo writes it and shareToWhatsApp reads it
     * when building the file share.
     */
    private String sharePicPath;
    /**
     * Share text reused across shares. prepareShare clears it first so an earlier link does not
     * pile up.
     */
    private StringBuilder shareBuilder = new StringBuilder();
    /**
     * Set only by the direct-pick path (request code 2). When non-null, uploadSvipBg sends image
     * type 1 with a "gif" extension; when null, it sends type 0 with "jpg".
     */
    private String bgImagePath;
    /**
     * The object key that uploadToOss last confirmed exists in the bucket. It is read when the
     * merged uploads finish and is passed with the result notice.
     */
    private String uploadedKey;
    /**
     * The background picker sheet. onUploadNoticeResult dismisses it after a successful upload.
     */
    private BottomSheetDialog bottomSheet;
    /**
     * Created in initView. loadUserProfile feeds badges into it, so initView must run before any
     * profile response arrives.
     */
    private BadgeAdapter badgeAdapter;
    private View tabContainer;
    private FollowingDao followingDao;
    /**
     * Follower count from the count call. Follow and unfollow success adjust it by one locally,
     * and the share card prints it.
     */
    private long fansCount;
    /**
     * Total likes from the count call, printed on the share card.
     */
    private long allLikeCount;
    /**
     * URL of the last ride animation that actually started playing. Comparing it with the
     * profile's ride URL stops every onResume refresh from replaying the same animation.
     */
    private String lastRideUrl;
    private SVGAScaleYImageView rideSvgaView;
    private AnimView rideAnimView;
    /**
     * Created lazily by showUploadingDialog and reused, so repeated uploads show the same dialog
     * instance.
     */
    private Dialog loadingDialog;
    /**
     * Filled before initView runs. Its length sets both the number of tabs and the adapter's page
     * count.
     */
    private String[] tabTitles;
    private String fromSource;
    /**
     * The requested starting tab from the intent. "3" maps to page 0, "Moment" to page 1, and
     * anything else falls back to UserPageTabs.DEFAULT_INDEX.
     */
    private String tabIndexParam;

    /**
     * Collapsed-toolbar title that onOffsetChanged fades in as the app bar closes.
     */
    private TextView titleView;
    private AppBarLayout appBarLayout;
    /**
     * Chooses between the unfollow and follow requests when the follow button is tapped. Updated
     * from the server status and after each successful toggle.
     */
    private boolean isFollowing;
    private long followingCount;

    /**
     * Convenience entry that passes an empty type and tab "0". bindUserInfo treats "0" as neither
     * special value, so the page opens on DEFAULT_INDEX.
     */
    public static void start(Activity context, String from, String uid, String headUrl) {
        launchWithTab(context, from, "", uid, headUrl, "0");
    }

    /**
     * Same as start but lets the caller pass a type string, while still requesting tab "0".
     */
    public static void launchWithDefaultTab(Activity context, String fromId, String fromType, String uid, String headUrl) {
        launchWithTab(context, fromId, fromType, uid, headUrl, "0");
    }

    /**
     * Writes the four extras read back in onUiStateDidChange. The key strings on both sides must
     * stay identical or the page opens with null values.
     */
    public static void launchWithTab(Activity context, String fromId, String fromType, String uid, String headUrl, String tabIndex) {
        Intent intent = new Intent(context, ActivityUserPage.class);
        intent.putExtra("userId", uid);
        intent.putExtra("extra_user_page_from", fromId);
        intent.putExtra("extra_user_page_head_url", headUrl);
        intent.putExtra("extra_tab_index", tabIndex);
        context.startActivity(intent);
    }

    /**
     * The view set here is the base class's placeholder; the real page layout comes later from
     * setupUiForState(2).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getSchemaView());
        followingDao = new FollowingDao(this);
    }

    /**
     * Undoes the two registrations made during startup: the model attachment from
     * onModelInitialized and the offset listener from onUiStateDidChange.
     */
    @Override
    protected void onDestroy() {
        if (model != null) {
            model.detach(this);
        }

        if (appBarLayout != null) {
            appBarLayout.removeOnOffsetChangedListener(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * On the first resume userProfile is still null, so refreshProfile does nothing; on later
     * resumes it re-fetches the profile and follow state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshProfile();
    }

    /**
     * Own pages send the session token with the signed-in fun id; other pages send a null token
     * with the viewed user's fun id. Nothing happens until the first profile has loaded, and for
     * another user's page the follow status is reloaded too.
     */
    public void refreshProfile() {
        if (userProfile != null) {
            if (isSelf) {
                loadUserProfile(UserManager.getInstance(getApplicationContext()).getToken(), String.valueOf(UserManager.getInstance(getApplicationContext()).getFunId()));
            } else if (userInfo != null) {
                loadUserProfile(null, String.valueOf(userInfo.funid));
            }
            refreshFollowIfOther();
        }
    }

    /**
     * Requests the profile and applies it to the header: avatar, online state, badges, name style,
     * ride animation, level, VIP medal, titles, frame, relation partner, country and seller flags.
     * The guard drops the response if the screen is closing, the content view is missing, the data
     * is empty, or the data matches neither the expected uid nor fun id. For example, with
     * funIdText "1234" a response whose funid is 1234 is accepted whatever its uid.
     */
    private void loadUserProfile(String token, String fid) {
        BillingApiImpl.getUserProfile(token, fid).subscribe(result -> {
            if (isFinishing() || contentView == null || result == null || result.data == null
                    || funIdText == null || (!funIdText.equals(result.data.uid)
                    && !funIdText.equals(String.valueOf(result.data.funid)))) {
                return;
            }

            userProfile = result.data;
            UserManager.getInstance(getApplicationContext()).mSuperVipLevel = result.data.svipLevel;
            // The button to change the background is offered only on the user's own page.
            findViewById(R.id.add_user_svip_bg).setVisibility(isSelf ? View.VISIBLE : View.GONE);

            // On the own page, the profile avatar also updates the cached head URL in UserManager,
            // so other screens and the big-image view use the newer picture.
            if (!MimeTypeUtil.isBlank(userProfile.avatar) && isSelf) {
                ImageView mHeaderIv = contentView.findViewById(R.id.iv_header);
                UserManager.getInstance(getApplicationContext()).setUserHeadUrl(userProfile.avatar);
                ImageLoadUtils.loadImageWithPlaceholder(this, userProfile.avatar, mHeaderIv);
            }

            TextView online = findViewById(R.id.online);
            // A non-blank current room id means the user is in a room. The online icon switches
            // and the status and chat entries become visible; the else branch only swaps the icon
            // back.
            if (!MimeTypeUtil.isBlank(userProfile.currentRoomId)) {
                online.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.shape_user_center_online, 0, 0);
                contentView.findViewById(R.id.status).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.chat).setVisibility(View.VISIBLE);
            } else {
                online.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.shape_user_center_offline, 0, 0);
            }

            // An empty or missing badge list leaves the adapter's existing data untouched rather
            // than clearing it.
            if (!CollectionUtils.isEmpty(userProfile.userBadgeInfoList)) {
                badgeAdapter.setData(userProfile.userBadgeInfoList);
            }
            NenoTextView nicknameTv = contentView.findViewById(R.id.nickname);
            ImageView levelImg = contentView.findViewById(R.id.user_level);
            // Name styling applies only with a super VIP level above zero. Colour-name type 2 uses
            // the drawable effect, type 1 gold text, and any other value plain text. Without super
            // VIP the name is plain and the level tag is hidden.
            if (userProfile.svipLevel > 0) {
                if (userProfile.colorNameType == 2) {
                    nicknameTv.setNeedDrawable(true);
                } else {
                    nicknameTv.setNeedDrawable(false);
                    if (userProfile.colorNameType == 1) {
                        nicknameTv.setDrawGoldText();
                    } else {
                        nicknameTv.setNormalText();
                    }
                }

                levelImg.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackActivity(this, userProfile.levelTagUrl, levelImg);
            } else {
                nicknameTv.setNormalText();
                levelImg.setVisibility(View.GONE);
            }

            // 骑乘动画：首次进入或数据变动时播放
            if (userProfile.userRide != null && !AndroidUtils.isSmallScreen() && (TextUtils.isEmpty(lastRideUrl) || !lastRideUrl.equals(userProfile.userRide.getUrl()))) {
                // Tapping the ride animation stops it and hides it early.
                rideSvgaView.setOnClickListener(this::hideRideSvga);
                rideSvgaView.setCallback(new SVGACallback() {
                    @Override public void onPause() {}
                    @Override public void onFinished() { rideSvgaView.setVisibility(View.GONE); }
                    @Override public void onRepeat() {}
                    @Override public void onStep(int frame, double percentage) {}
                });

                // Visibility changes are posted through runOnUiThread, so they land on the main
                // thread whichever thread the player reports from.
                rideAnimView.setAnimListener(new AnimListenerAdapter() {
                    @Override public void onFailed(int errorType, String errorMsg) { runOnUiThread(this::hideAnim); }
                    @Override public void onVideoComplete() { runOnUiThread(this::hideAnimOnComplete); }
                    private void hideAnim() { rideAnimView.setVisibility(View.GONE); }
                    private void hideAnimOnComplete() { rideAnimView.setVisibility(View.GONE); }
                });

                // Captured before loading starts; both load callbacks subtract it to report how
                // long the ride took to appear.
                long startTime = System.currentTimeMillis();
                // Two listeners are supplied: one receives a decoded SVGA entity, the other a
                // downloaded file for the video player. Each reports the elapsed time tagged
                // "svga" or "mp4", and each records lastRideUrl only once playback has started, so
                // a failed load can be retried on the next refresh.
                MediaTypeHelper.playMedia(this, userProfile.userRide.getUrl(), new SvgaUtils.LoadListener() {
                    @Override public void loadFailed() { }

                    @Override
                    public void loadFinished(@NotNull SVGAVideoEntity videoItem, SVGADrawable drawable) {
                        Map<String, String> t_map = new HashMap();
                        t_map.put("uid", AppPreferences.getFunId(ActivityUserPage.this));
                        t_map.put("toUid", userProfile.uid);
                        t_map.put("duration",""+(System.currentTimeMillis()-startTime));
                        t_map.put("type", "svga");
                        AnalyticsHelper.reportEvent(ActivityUserPage.this, "event_svip_animation_display_time_interval",new Gson().toJson(t_map));
                        // The ride's property list fills the dynamic entity's image and text
                        // slots, which is why a fresh SVGADrawable is built instead of using the
                        // drawable passed in.
                        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                        LiveRoomActionHelper actionHelper = LiveRoomActionHelper.INSTANCE;
                        actionHelper.applyItemDynamicImage(ActivityUserPage.this, dynamicEntity, userProfile.userRide.getProperty(), 0);
                        actionHelper.applyDynamicTextItem(getApplicationContext(), dynamicEntity, userProfile.userRide.getProperty(), 0);

                        rideSvgaView.setVisibility(View.VISIBLE);
                        rideSvgaView.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                        rideSvgaView.startAnimation();
                        lastRideUrl = userProfile.userRide.getUrl();
                    }
                }, new AnimFileUtils.GiftLoadListener() {
                    @Override public void loadFailed(@NonNull String msg) {}

                    @Override
                    public void loadSuccess(@NonNull File file) {
                        Map<String, String> t_map = new HashMap();
                        t_map.put("uid", AppPreferences.getFunId(ActivityUserPage.this));
                        t_map.put("toUid", userProfile.uid);
                        t_map.put("duration",""+(System.currentTimeMillis()-startTime));
                        t_map.put("type", "mp4");
                        AnalyticsHelper.reportEvent(ActivityUserPage.this, "event_svip_animation_display_time_interval",new Gson().toJson(t_map));
                        LogUtils2.logDebug("EnterRoomDebug", "loadSuccess");
                        rideAnimView.setVisibility(View.VISIBLE);
                        // Copies each ride property field by field into the message type that
                        // GiftResourceFetcher takes, so the video player can fill the same image
                        // and text slots.
                        List<NtSvgaProperty> ntSvgaProperties = new ArrayList<>();
                        for (ItemSvgaProperty itemSvgaProperty : userProfile.userRide.getProperty()) {
                            ntSvgaProperties.add(
                                    NtSvgaProperty.newBuilder()
                                    .setImageWidth(itemSvgaProperty.getImageWidth())
                                    .setImageHeight(itemSvgaProperty.getImageHeight())
                                    .setUrlKey(itemSvgaProperty.getUrlKey())
                                    .setUrl(itemSvgaProperty.getUrl())
                                    .setTextKey(itemSvgaProperty.getTextKey())
                                    .setText(itemSvgaProperty.getText())
                                    .setTextColor(itemSvgaProperty.getTextColor())
                                    .setTextSize(itemSvgaProperty.getTextSize()).build());
                        }
                        rideAnimView.setFetchResource(new GiftResourceFetcher(ActivityUserPage.this, ntSvgaProperties));
                        rideAnimView.startPlay(file);
                        lastRideUrl = userProfile.userRide.getUrl();
                    }
                });
            }

            // 等级
            TextView userLevel = contentView.findViewById(R.id.user_level_number);
            userLevel.setVisibility(View.VISIBLE);
            // Shows the profile level with a "Lv." prefix, for example level 12 becomes "Lv.12".
            // The background border is also chosen by level.
            userLevel.setText("Lv." + userProfile.level);
            userLevel.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
            userLevel.setBackground(LogUtils2.getLevelBorderDrawable(getApplicationContext(), userProfile.level));
            // 埋点上报
            if (isSelf) {
                // On the own page, a report is sent when the server's request id differs from the
                // locally stored session id, carrying both ids and the user's fun id.
                if (userProfile.requestId != null && !userProfile.requestId.equals(AppPreferences.getSessionId())) {
                    Map<String, String> s_map = new HashMap();
                    s_map.put("client_requestId", AppPreferences.getSessionToken());
                    s_map.put("server_requestId", userProfile.requestId);
                    s_map.put("error_id", ""+userProfile.funid);
                    Gson gson = new Gson();
                    UsageApiImpl.get().report(this, "DissMyProfile", gson.toJson(s_map));
                }
            }

            ImageView vipIcon = contentView.findViewById(R.id.iv_vip_icon);
            TextView nameTv = contentView.findViewById(R.id.nickname);
            // The VIP medal is hidden when no medal URL is present and loaded otherwise.
            if (TextUtils.isEmpty(userProfile.vipMedalUrl)) {
                vipIcon.setVisibility(View.GONE);
            } else {
                vipIcon.setVisibility(View.VISIBLE);
                ImageLoadUtils.loadImage(getApplicationContext(), userProfile.vipMedalUrl, vipIcon);
            }

            RecyclerView recyclerView = contentView.findViewById(R.id.honorary_recyclerView);
            // Personal titles are shown in a three-column grid. A new adapter is created on every
            // profile response, which replaces the previous one.
            if (CollectionUtils.isEmpty(userProfile.personTitleList)) {
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
                HonoraryIconAdapter adapter = new HonoraryIconAdapter();
                recyclerView.setAdapter(adapter);
                adapter.setData(userProfile.personTitleList);
            }

            nameTv.setText(userProfile.name);
            // The nickname is replaced with the profile name and coloured by the plain VIP level,
            // separate from the super VIP styling above.
            nameTv.setTextColor(LogUtils2.getTeamColor(userProfile.vipLevel));

            SVGAImageView mSVGAView = contentView.findViewById(R.id.svga_view);
            // An avatar frame URL recognised as SVGA is animated; otherwise a non-blank static
            // frame URL is loaded into the image view. If neither applies, the frame view is left
            // as it was.
            if (LogUtils2.isSvgaFile(userProfile.wearFrameSvgaUrl)) {
                SvgaUtils.loadSvgaFromNet(getApplicationContext(), userProfile.wearFrameSvgaUrl, new SvgaUtils.LoadListener() {
                    @Override
                    public void loadFailed() {
                    }

                    @Override
                    public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable drawable) {
                        mSVGAView.setVisibility(View.VISIBLE);
                        mSVGAView.setImageDrawable(drawable);
                        mSVGAView.startAnimation();
                    }
                });
            } else {
                if (!MimeTypeUtil.isBlank(userProfile.wearFrameUrl)) {
                    ImageView iv_frame = contentView.findViewById(R.id.iv_frame);
                    GlideImageLoader.loadFallbackActivity(this, userProfile.wearFrameUrl, iv_frame);
                }
            }

            ImageView relationImg = contentView.findViewById(R.id.iv_relation);
            View relationLayout = contentView.findViewById(R.id.relation_layout);
            // When the user has a relation partner, the partner avatar block is shown with its own
            // frame, following the same SVGA-or-static rule, and tapping it opens the partner's
            // page.
            if (userProfile.hasRelation) {
                relationImg.setVisibility(View.VISIBLE);
                relationLayout.setVisibility(View.VISIBLE);

                relationLayout.setOnClickListener(v -> openRelationPage(v));
                ImageView relationIvHeader = contentView.findViewById(R.id.iv_header_relation);
                if (!MimeTypeUtil.isBlank(userProfile.relationAvatar)) {
                    ImageLoadUtils.loadImageWithPlaceholder(getApplicationContext(), userProfile.relationAvatar, relationIvHeader);
                } else {
                    relationIvHeader.setImageResource(R.drawable.msg_default_face);
                }
                SVGAImageView relationSVGAView = contentView.findViewById(R.id.relation_svga_view);
                if (LogUtils2.isSvgaFile(userProfile.relationWearFrameSvgaUrl)) {
                    SvgaUtils.loadSvgaFromNet(getApplicationContext(), userProfile.relationWearFrameSvgaUrl, new SvgaUtils.LoadListener() {
                        @Override
                        public void loadFailed() {
                        }

                        @Override
                        public void loadFinished(SVGAVideoEntity videoItem, SVGADrawable drawable) {
                            relationSVGAView.setVisibility(View.VISIBLE);
                            relationSVGAView.setImageDrawable(drawable);
                            relationSVGAView.startAnimation();
                        }
                    });
                } else {
                    if (!MimeTypeUtil.isBlank(userProfile.relationWearFrameUrl)) {
                        ImageView iv_relation_frame = contentView.findViewById(R.id.iv_relation_frame);
                        GlideImageLoader.loadFallbackActivity(this, userProfile.relationWearFrameUrl, iv_relation_frame);
                    }
                }
            } else {
                relationImg.setVisibility(View.GONE);
                relationLayout.setVisibility(View.GONE);
            }

            ImageView ivCountry = contentView.findViewById(R.id.iv_country);
            if (userProfile != null && !MimeTypeUtil.isBlank(userProfile.countryUrl)) {
                ivCountry.setVisibility(View.VISIBLE);
                GlideImageLoader.loadFallbackActivity(this, userProfile.countryUrl, ivCountry);
            } else {
                ivCountry.setVisibility(View.GONE);
            }

            // Seller flag 1 shows both the seller entry and its container, 2 shows only the
            // container, and any other value hides both.
            if (result.data.diamondSeller == 1) {
                contentView.findViewById(R.id.diamond_seller).setVisibility(View.VISIBLE);
                contentView.findViewById(R.id.change_user_data_container).setVisibility(View.VISIBLE);
            } else if (result.data.diamondSeller == 2) {
                contentView.findViewById(R.id.diamond_seller).setVisibility(View.GONE);
                contentView.findViewById(R.id.change_user_data_container).setVisibility(View.VISIBLE);
            } else {
                contentView.findViewById(R.id.diamond_seller).setVisibility(View.GONE);
                contentView.findViewById(R.id.change_user_data_container).setVisibility(View.GONE);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * Returns true when the user is signed in. Otherwise it opens the login screen tagged with the
     * given source and returns false, so the caller skips the action.
     */
    private boolean requireLogin(String from) {
        if (UserManager.getInstance(getApplicationContext()).getIsLogin()) {
            return true;
        }
        Intent intent = new Intent(ActivityUserPage.this, ActivityLogin.class);
        intent.putExtra("from", from);
        startActivity(intent);
        return false;
    }

    /**
     * The guard accepts the response only if userId is set and matches the response's uid or fun
     * id. For example, a page opened with "5678" accepts a response whose funid is 5678, and
     * userId is then replaced by that response's uid.
     */
    private void onUserInfoLoaded(Gson_Result<ItemUserInfo> result) throws Exception {
        if (!result.isOk() || result.data == null || (userId == null || !userId.equals(result.data.uid)
                && !userId.equals(String.valueOf(result.data.funid)))) {
            return;
        }

        // Cancel status 2 shows the blocking dialog and stops, so none of the page data is bound
        // for that account.
        if (result.data.userCancelStatus == 2) {
            showBannedDialog();
            return;
        }

        userInfo = result.data;
        userInfo.isBlocked = false;
        // The order matters here. userId becomes the uid before the count, follow and block
        // requests use it, and funIdText is set before loadUserProfile, whose guard depends on it.
        userId = result.data.uid;
        funIdText = String.valueOf(userInfo.funid);
        // Any tips text the server sends for this user is shown to the viewer as a long toast.
        if (!TextUtils.isEmpty(userInfo.shownTips)) {
            ToastUtil.showToast(ActivityUserPage.this, userInfo.shownTips, Toast.LENGTH_LONG);
        }

        // Counts, the basic header and the detailed profile are requested or bound in that order.
        // Each later step relies on the ids stored just above.
        loadUserCount();
        bindUserInfo(result.data);
        loadUserProfile(null, String.valueOf(result.data.funid));
    }

    /**
     * Kept in the base class's disposables. It is also called after a successful background upload
     * so the page shows the new background.
     */
    private void loadUserInfo() {
        addDisposable(UserApi.getUserInfoByUid(userId, fromSource).subscribe(
                result -> onUserInfoLoaded(result),
                Throwable::printStackTrace));
    }

    /**
     * Stores fans, likes and following counts for the share card and the follow toggles, then
     * writes all four counters, including visitors, in compact form.
     */
    private void onUserCountLoaded(Gson_Result<com.prilelor.mamu.lite.model.item.entity.ResultGetUserCountInfo> result) throws Exception {
        if (!result.isOk() || result.data == null) {
            return;
        }

        fansCount = result.data.fansCount;
        allLikeCount = result.data.allLikeCount;
        followingCount = result.data.followingCount;
        ((TextView) contentView.findViewById(R.id.fans_count)).setText(FormatUtil.formatCompactCount(fansCount));
        ((TextView) contentView.findViewById(R.id.following_count)).setText(FormatUtil.formatCompactCount(result.data.followingCount));
        ((TextView) contentView.findViewById(R.id.give_back_like_count)).setText(FormatUtil.formatCompactCount(result.data.allLikeCount));
        ((TextView)contentView.findViewById(R.id.visited_count)).setText(FormatUtil.formatCompactCount(result.data.visitorUserCount));
    }

    /**
     * An empty id asks for the signed-in user's own counts; another user's page asks by uid.
     */
    private void loadUserCount() {
        addDisposable(UserApi.getUserCountInfo(isSelf ? "" : userId).subscribe(
                result -> onUserCountLoaded(result),
                Throwable::printStackTrace));
    }

    /**
     * Binds the basic user info to the header and pager. It is called again after an upload
     * reloads user info, so the pager adapter and the block check are rebuilt on each call.
     */
    private void bindUserInfo(ItemUserInfo userInfo) {
        refreshFollowIfOther();

        final TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Highlights tab 0 first. If the pager then moves to page 1, the page-change listener from
        // initView selects that tab, and its selection listener moves the highlight.
        indicatorTab(tabLayout, tabLayout.getTabAt(0));
        final UserPagerAdapter adapter = new UserPagerAdapter(getSupportFragmentManager(), userInfo.faceImgUrl);

        final ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapter);
        int currentTab = UserPageTabs.DEFAULT_INDEX;
        if (tabIndexParam != null) {
            if (tabIndexParam.equals("3")) {
                currentTab = 0;
            } else if (tabIndexParam.equals("Moment")) {
                currentTab = 1;
            }
        }
        viewPager.setCurrentItem(currentTab);
        // The block check decides whether the "more" menu button appears.
        loadBlockStatus(userInfo.uid);

        TextView nickname = contentView.findViewById(R.id.nickname);
        nickname.setOnClickListener(this);
        // The edit pencil appears at the end of the nickname only on the own page, matching
        // onClick, which opens the editor only for isSelf.
        nickname.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isSelf ? R.drawable.edit : 0, 0);
        nickname.setText(userInfo.userName);

        bindProfileTags(userInfo.sex, userInfo.birthday, userInfo.onlineDesc);

        ImageView bgImg = contentView.findViewById(R.id.iv_bg);
        // Loads the user's background image URL into the header background.
        GlideImageLoader.loadFallbackActivity(this, userInfo.bgUrl, bgImg);

        TextView tv_specialUser = contentView.findViewById(R.id.tv_special);
        tv_specialUser.setOnClickListener(this);
        int specialUserLevel = userInfo.specialUserLevel;
        // Special levels 1 to 3 each show their own badge drawable; any other value hides the
        // badge.
        if (specialUserLevel == 1) {
            tv_specialUser.setVisibility(View.VISIBLE);
            tv_specialUser.setCompoundDrawablesWithIntrinsicBounds(R.drawable.special_user_level_1, 0, 0, 0);
        }else if (specialUserLevel == 2) {
            tv_specialUser.setVisibility(View.VISIBLE);
            tv_specialUser.setCompoundDrawablesWithIntrinsicBounds(R.drawable.special_user_level_2, 0, 0, 0);
        }else if (specialUserLevel == 3) {
            tv_specialUser.setVisibility(View.VISIBLE);
            tv_specialUser.setCompoundDrawablesWithIntrinsicBounds(R.drawable.special_user_level_3, 0, 0, 0);
        }else {
            tv_specialUser.setVisibility(View.GONE);
        }

        ImageView headerImageView = contentView.findViewById(R.id.iv_header);
        if (!MimeTypeUtil.isBlank(userInfo.faceImgUrl)) {
            ImageLoadUtils.loadImageWithPlaceholder(getApplicationContext(), userInfo.faceImgUrl, headerImageView);
        } else {
            headerImageView.setImageResource(R.drawable.msg_default_face);
        }

        // When both ids are zero this block is skipped and the id views keep their layout state. A
        // positive charm id takes precedence over the fun id.
        if (userInfo.funid > 0 || userInfo.charmId > 0) {
            TextView fun_id = contentView.findViewById(R.id.fun_id);
            SVGAImageView charmIdImage = contentView.findViewById(R.id.charm_id_image);
            TextView charmId = contentView.findViewById(R.id.charm_id);
            if (userInfo.charmId > 0) {
                // The badge animation loads from assets only when it is hidden and idle, so
                // rebinding after an upload does not restart a running animation.
                if (charmIdImage.getVisibility() == View.GONE && !charmIdImage.isAnimating()) {
                    SvgaUtils.loadSvgaFromAssert(this, "custom_number.svga", new SvgaUtils.LoadListener() {
                        @Override
                        public void loadFailed() {
                        }

                        @Override
                        public void loadFinished(@NotNull SVGAVideoEntity videoItem, SVGADrawable drawable) {
                            charmIdImage.setVisibility(View.VISIBLE);
                            charmIdImage.setImageDrawable(drawable);
                            charmIdImage.startAnimation();
                        }
                    });
                }
                charmId.setVisibility(View.VISIBLE);
                charmId.setText(String.valueOf(userInfo.charmId));
                fun_id.setVisibility(View.GONE);
                charmId.setOnClickListener(v -> copyCharmId(userInfo, v));
            } else {
                charmIdImage.stopAnimation();
                charmIdImage.setVisibility(View.GONE);
                charmId.setVisibility(View.GONE);
                fun_id.setVisibility(View.VISIBLE);
                // Locale.US keeps the number in ASCII digits whatever the device language.
                fun_id.setText(String.format(Locale.US, getString(R.string.mine_funid), userInfo.funid));
                fun_id.setOnClickListener(v -> copyFunId(userInfo, v));
            }
        }
    }

    /**
     * Copies the charm id as plain text and confirms with a short toast. Nothing happens if the
     * clipboard service is unavailable.
     */
    private void copyCharmId(ItemUserInfo userInfo, View v) {
        ClipData clipData = ClipData.newPlainText("text", String.valueOf(userInfo.charmId));
        ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showShortText(getApplicationContext(), "App ID copied");
        }
    }

    /**
     * Same as copyCharmId but copies the fun id; both show the same confirmation text.
     */
    private void copyFunId(ItemUserInfo userInfo, View v) {
        ClipData clipData = ClipData.newPlainText("text", String.valueOf(userInfo.funid));
        ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showShortText(getApplicationContext(), "App ID copied");
        }
    }

    /**
     * Status 1 shows the followed label and icon; every other value shows the follow label and
     * icon. Callers pass 2 for not following.
     */
    private void updateFollowButton(int followStatus) {
        TextView followingState = (TextView) findViewById(R.id.following_state);
        TextView sendMessageLayout = (TextView) findViewById(R.id.send_message);
        if (followStatus == 1) {
            followingState.setText(getString(R.string.has_followed));
            followingState.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.live_room_has_follow, 0, 0);
        } else {
            followingState.setText(getString(R.string.follow));
            followingState.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.live_room_follow, 0, 0);
        }
    }

    /**
     * Opens the profile editor for the signed-in user, passing their stored id and the cached user
     * info object.
     */
    private void openProfileEdit() {
        Intent intent = new Intent(this, ActivityProfile.class);
        intent.putExtra("userId", AppPreferences.getUserId(this));
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", UserManager.getInstance(this).getCurrentUserInfo());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Ignores failed responses and the own page. Otherwise it casts the data to Boolean and sets
     * isFollowing and the button together, so the two stay in step.
     */
    private void onFollowStatusLoaded(Gson_Result result) throws Exception {
        if (!result.isOk() || isSelf) {
            return;
        }
        if ((Boolean) result.data) {
            isFollowing = true;
            updateFollowButton(1);
        } else {
            isFollowing = false;
            updateFollowButton(2);
        }
    }

    private void loadFollowStatus() {
        addDisposable(UserApi.getHasFollow(userId).subscribe(
                result -> onFollowStatusLoaded(result),
                Throwable::printStackTrace));
    }

    /**
     * The data is compared as a string: "false" (not blocked) reveals the "more" button, while any
     * other non-blank value leaves its visibility unchanged.
     */
    private void onBlockCheckLoaded(Gson_Result result) throws Exception {
        if (result == null || isSelf || MimeTypeUtil.isBlank((String) result.data)) {
            return;
        }
        if (((String) result.data).equals("false")) {
            contentView.findViewById(R.id.action_more).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from bindUserInfo with the server uid of the viewed user.
     */
    private void loadBlockStatus(String uid) {
        addDisposable(UserApi.getBlockCheck(uid).subscribe(
                result -> onBlockCheckLoaded(result),
                Throwable::printStackTrace));
    }

    /**
     * A "true" reply confirms the block. The user sees a toast, the chat module is told to stop
     * receiving from this user, and the "more" button is hidden so the menu cannot be opened
     * again.
     */
    private void onBlockUpdated(Gson_Result result) throws Exception {
        if (result == null || isSelf || MimeTypeUtil.isBlank((String) result.data)) {
            return;
        }
        if (((String) result.data).equals("true")) {
            ToastUtil.showShortText(app, getString(R.string.block_succ));
            ChatUtils.getInstance().updateReceiveMap(userId, false);
            contentView.findViewById(R.id.action_more).setVisibility(View.GONE);
        }
    }

    /**
     * Status strings come from showMoreMenu: "1" when isBlocked is false and "2" when it is true.
     */
    private void updateBlockState(String uid, String blockStatus) {
        addDisposable(UserApi.getBlockUpdate(uid, blockStatus).subscribe(
                result -> onBlockUpdated(result),
                Throwable::printStackTrace));
    }

    /**
     * Skips the request only when userId is non-blank and equals the signed-in user's id or fun
     * id. A blank id still triggers a follow-status request.
     */
    private void refreshFollowIfOther() {
        if (!MimeTypeUtil.isBlank(userId) && (userId.equals(AppPreferences.getUserId(getApplicationContext()))
                || userId.equals(AppPreferences.getFunId(getApplicationContext())))) {
            return;
        }
        loadFollowStatus();
    }

    /**
     * Request code 1 sends the picked image through UCrop.
     */
    private void onGalleryClick(View v) {
        pickFromGallery(false);
    }

    /**
     * Request code 2 skips cropping and uploads the picked file as is, marked with image type 1.
     */
    private void onGalleryAltClick(View v) {
        pickFromGallery(true);
    }

    /**
     * Asks for storage permission and then opens the picker. If no app handles ACTION_PICK it
     * falls back to ACTION_GET_CONTENT, and if neither exists nothing happens. A denied permission
     * also does nothing.
     */
    private void pickFromGallery(boolean photo) {
        checkAndRequestReadWriteStoragePermissions(new UiHost.PermissionCallback() {
            @Override
            public void onPermissionsGranted() {
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                try {
                    startActivityForResult(intent, photo ? 2 : 1);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    try {
                        startActivityForResult(intent, photo ? 2 : 1);
                    } catch (ActivityNotFoundException e2) {
                        // no app can pick images
                    }
                }
            }

            @Override
            public void onPermissionsDenied(List<String> deniedPermissions) {

            }
        });
    }

    /**
     * Crops to a square of at most 640 by 640 into a fixed cache file. A null URI is ignored. The
     * folder is created when missing; otherwise any earlier output at that path is removed before
     * cropping starts.
     */
    private void startUCrop(Uri uri) {
        if (uri == null) {
            return;
        }

        File file = new File(StoragePaths.getCachePath("user/svip_bg.jpg"));
        File file1 = new File(StoragePaths.getCachePath("user"));
        if (!file1.exists()) {
            file1.mkdirs();
        } else {
            if (file.exists()) {
                file.delete();
            }
        }

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
        options.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimaryDark));
        // Freestyle cropping is off, so the user can only move and scale within the fixed 1:1
        // frame.
        options.setFreeStyleCropEnabled(false);

        UCrop.of(uri, Uri.fromFile(new File(StoragePaths.getCachePath("user/svip_bg.jpg"))))
                .withAspectRatio(1, 1)
                .withMaxResultSize(640, 640)
                .withOptions(options)
                .start(this);
    }

    /**
     * Reads the fixed crop output path that startUCrop writes to, then starts preview and upload.
     */
    private void setProfile() {
        String path = StoragePaths.getCachePath("user/svip_bg.jpg");
        loadBgPreview(path);
    }

    /**
     * Decodes only the image bounds to avoid loading pixels. It rejects images wider or taller
     * than 1080 pixels and files larger than 2 × 1024 × 1024 = 2,097,152 bytes, each with a toast.
     * For example, a 1200×800 picture fails the size check, while a 640×640 crop passes it.
     * Accepted images are previewed and then uploaded.
     */
    private void loadBgPreview(String path) {
        if (isFinishing() || contentView == null) {
            return;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(path, options);
        File file = new File(path);
        if (options.outHeight > 1080 || options.outWidth > 1080) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.pic_size_small), Toast.LENGTH_LONG);
            return;
        }
        if (FileSizeUtil.getFileSize(file) > 1024 * 1024 * 2) {
            ToastUtil.showToast(getApplicationContext(), getString(R.string.pic_size_big), Toast.LENGTH_LONG);
            return;
        }

        GlideImageLoader.loadFileView(this, file, (ImageView) contentView.findViewById(R.id.iv_bg));
        uploadSvipBg(path, options.outHeight, options.outWidth);
    }

    /**
     * Shows the uploading dialog, then asks the server for upload credentials, sending height and
     * width as strings plus the image type. A non-null reply moves on to the OSS upload; an error
     * dismisses the dialog through onUploadError.
     */
    private void uploadSvipBg(String bgPath, int height, int width) {
        showUploadingDialog();
        SVIPBgBizParam svipBgBizParam = new SVIPBgBizParam();
        svipBgBizParam.setHeight(String.valueOf(height));
        svipBgBizParam.setWidth(String.valueOf(width));
        svipBgBizParam.setImageType(bgImagePath == null ? 0 : 1);

        String bizParam = new Gson().toJson(svipBgBizParam);
        String fileExt = bgImagePath == null ? "jpg" : "gif";
        UploadOSSApiImpl.Companion.get()
                .postSVIPBg(fileExt, bizParam)
                .subscribe(new Consumer<ResultLimitedInfo>() {
                    @Override
                    public void accept(ResultLimitedInfo resultLimitedInfo) throws Exception {
                        if (resultLimitedInfo != null) {
                            uploadImagesToOss(resultLimitedInfo, bgPath);
                        }
                    }
                }, this::onUploadError);
    }


    /**
     * Builds an OSS client from the temporary credentials in the reply and creates one Completable
     * per object key, all uploading the same file. The merge runs the uploads on the io scheduler
     * and completes only after every upload completes. Success or the first failure is handled on
     * the main thread and reported to the server.
     */
    private void uploadImagesToOss(ResultLimitedInfo resultLimitedInfo, String imagePath) {
        String endpoint = resultLimitedInfo.endpoint;
        OssStsToken ossStsToken = resultLimitedInfo.ossSTSToken;
        OSS client = OssClientFactory.createOssClient(
                this, endpoint, ossStsToken.stsAccessKey, ossStsToken.stsAccessKeySecret, ossStsToken.securityToken);

        String bucket = resultLimitedInfo.bucket;

        List<Completable> observables = new ArrayList<>();
        for (int i = 0; i < resultLimitedInfo.objectKeys.size(); i++) {
            String variantStr = resultLimitedInfo.objectKeys.get(i);

            Completable uploadNoticeObservable = Completable.create(emitter -> uploadToOss(bucket, variantStr, imagePath, resultLimitedInfo, client, emitter));
            observables.add(uploadNoticeObservable);
        }

        Completable.merge(observables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onUploadSuccess(resultLimitedInfo), throwable -> onUploadFailure(resultLimitedInfo, throwable));
    }

    /**
     * Uploads one object. Unless the reply sets noCallBack, it attaches a server callback whose
     * body uses OSS placeholders; the custom variable x:uploadId is supplied through the callback
     * vars. After a 200 status it also checks that the object exists before marking this key done.
     */
    private void uploadToOss(String bucket, String ossKey, String filePath, ResultLimitedInfo resultLimitedInfo, OSS client, CompletableEmitter emitter) throws Exception {
        try {
            PutObjectRequest uploadRequest = new PutObjectRequest(bucket, ossKey, filePath);
            if (!resultLimitedInfo.noCallBack) {
                Map<String, String> callbackParam = new HashMap<String, String>() {
                    {
                        put("callbackUrl", AppConfig.buildApiUrl() + "oss/uploadCallback");
                        put("callbackBody", "object=${object}&bucket=${bucket}&size=${size}&imageInfo.width=${imageInfo.width}&imageInfo.height=${imageInfo.height}&uploadId=${x:uploadId}");
                    }
                };
                uploadRequest.setCallbackParam(callbackParam);
            }

            Map<String, String> callbackVar = new HashMap<String, String>() {
                {
                    put("x:uploadId", resultLimitedInfo.uploadId);
                }
            };
            uploadRequest.setCallbackVars(callbackVar);
            if (client.putObject(uploadRequest).getStatusCode() == 200) {
                boolean exist = client.doesObjectExist(bucket, ossKey);
                if (exist) {
                    uploadedKey = ossKey;
                    emitter.onComplete();
                } else {
                    emitter.onError(new Throwable("File not exist"));
                }
            }
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /**
     * Runs after the server has been told the upload outcome. It dismisses the progress dialog and
     * shows any server message. Only for status 1 with a non-empty key does it reload user info
     * and close the picker sheet.
     */
    private void onUploadNoticeResult(int resultCode, String key, com.prilelor.livevoice.model.bean.Gson_Result result) throws Exception {
        if (isFinishing()) {
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (!TextUtils.isEmpty(result.message)) {
            ToastUtil.showShortText(getApplicationContext(), result.message);
        }

        if (resultCode == 1 && !TextUtils.isEmpty(key)) {
            loadUserInfo();
            if (bottomSheet != null && bottomSheet.isShowing()) {
                bottomSheet.dismiss();
            }
        }
    }

    /**
     * Handles a failed credential request: the stack trace is printed and the progress dialog
     * dismissed, and no result notice is sent.
     */
    private void onUploadError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Creates the non-cancelable loading dialog on first use; later calls only re-show it if it
     * has been dismissed.
     */
    public void showUploadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = com.prilelor.livevoice.ui.base.view.DialogHelper.showLoadingDialog(this, "Uploading...", false);
        } else if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Status 1 reports success with an empty message.
     */
    private void onUploadSuccess(ResultLimitedInfo resultLimitedInfo) throws Exception {
        notifyUploadResult(uploadedKey, resultLimitedInfo.uploadId, 1, "");
    }

    /**
     * Status 2 reports failure with the throwable's message.
     */
    private void onUploadFailure(ResultLimitedInfo resultLimitedInfo, Throwable throwable) throws Exception {
        notifyUploadResult(uploadedKey, resultLimitedInfo.uploadId, 2, throwable.getMessage());
    }

    /**
     * retry(3) resubscribes up to three more times, so the notice is attempted at most four times
     * before the error is only printed.
     */
    private void notifyUploadResult(String key, String uploadId, int status, String msg) {
        UploadOSSApiImpl.Companion.get()
                .postSVIPBgResultNotice(uploadId, status, msg)
                .retry(3L)
                .subscribe(result -> {
                    onUploadNoticeResult(status, key, result);
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Builds the "more" menu for another user. Listeners are attached to the block and
     * report-in-live items, and every handled click closes the menu after its case runs. The block
     * label reads unblock or block from userInfo.isBlocked.
     */
    private void showMoreMenu(Activity activity) {
        final View menuView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.block_menu_dialog, null);
        final AlertDialog dialog = new AlertDialog.Builder(ActivityUserPage.this).setView(menuView).show();
        dialog.setCanceledOnTouchOutside(true);

        View.OnClickListener menuItemListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.action_close:
                        // Records that the block confirmation was displayed, before the dialog is
                        // shown.
                        UsageApiImplFun.get().report(ActivityUserPage.this, "event_block_pop_display", "");
                        Activity parent = ActivityUserPage.this;
                        com.prilelor.mamu.lite.ui.view.DialogHelper.showTitledConfirmDialog(parent, parent.getString(R.string.block_title), ActivityUserPage.this.getString(R.string.block_account_message),
                                ActivityUserPage.this.getString(R.string.block_account), ActivityUserPage.this.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                // Sends the block request, then records the choice
                                                // and the from/to ids; a failure in reporting is
                                                // printed and does not undo the request.
                                                updateBlockState(userId, userInfo.isBlocked ? "2" : "1");
                                                try {
                                                    UsageApiImplFun.get().report(ActivityUserPage.this, "event_block_pop_click", "Block");
                                                    UsageApiImplFun.get().report(ActivityUserPage.this, "event_block_who", "From:" + AppPreferences.getUserId(ActivityUserPage.this) + " To:" + userId);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                break;
                                            case DialogInterface.BUTTON_NEGATIVE:
                                                UsageApiImplFun.get().report(ActivityUserPage.this, "event_block_pop_click", "Cancel");
                                                break;
                                        }
                                        dialog.dismiss();
                                    }
                                }, false);
                        break;
                    case R.id.report_user_in_live:
                        if (userProfile != null) {
                            // Opens whatever action URL the profile supplies for reporting,
                            // through the app's action router.
                            ActionRouter.startActionUrl(activity, userProfile.userProfileReportAction, null);
                        }
                        break;
                    case R.id.action_report_account:
                        ActivityReport.start(activity, "adminBlockAccountInLive", userId, "");
                        break;
                    case R.id.admin_reset_nickname:
                        ActivityReport.start(activity, "adminResetNickname", userId, "");
                        break;
                    case R.id.admin_reset_bio:
                        ActivityReport.start(activity, "adminResetBio", userId, "");
                        break;
                    case R.id.admin_reset_avatar:
                        ActivityReport.start(activity, "adminResetAvatar", userId, "");
                        break;
                    case R.id.action_role:
                        showRoleDialog();
                        break;
                }
                dialog.dismiss();
            }
        };
        TextView actionBlock = (TextView) menuView.findViewById(R.id.action_close);
        menuView.findViewById(R.id.report_user_in_live).setOnClickListener(menuItemListener);
        actionBlock.setOnClickListener(menuItemListener);
        if (userInfo.isBlocked) {
            actionBlock.setText(R.string.unblock);
        } else {
            actionBlock.setText(R.string.block_account);
        }
    }

    /**
     * Shows the target's recharge level and role from the profile, plus their avatar from user
     * info, in a rounded dialog; each part is filled only when its source object has loaded.
     */
    private void showRoleDialog() {
        View root = getLayoutInflater().inflate(R.layout.dialog_role, null);
        Dialog dialog = DialogHelper.createSizedDialog(this, root, 286, 0);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_bg_round_25);
        dialog.show();
        ImageView iconImg = root.findViewById(R.id.icon);
        TextView levelTv = root.findViewById(R.id.level);
        TextView roleTv = root.findViewById(R.id.role);
        if (userProfile != null) {
            levelTv.setText("User value level: " + userProfile.rechargeLevel);
            roleTv.setText("Roles: " + userProfile.role);
        }

        if (userInfo != null) {
            ImageLoadUtils.loadImageWithErrorResource(getApplicationContext(), userInfo.faceImgUrl, R.drawable.me_head, iconImg);
        }
    }

    /**
     * Opens a new page for the relation partner with "user_page_relation" as the source.
     */
    private void openRelationPage(View v) {
        start(ActivityUserPage.this, "user_page_relation", userProfile.relationUid, userProfile.relationAvatar);
    }

    /**
     * Handles every header click registered in initView, plus the nickname and special-level views
     * set in bindUserInfo. Most cases check that userInfo or userProfile has loaded first, because
     * the views are clickable before any response arrives.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_user_svip_bg:
                if (userProfile != null) {
                    // Only a super VIP level above 5 opens the background picker. Lower levels get
                    // a live notice identified by the fixed id passed below, and nothing happens
                    // before the profile loads.
                    if(userProfile.svipLevel > 5){
                        bottomSheet = new BottomSheetDialog(this);
                        bottomSheet.setContentView(R.layout.dialog_svip_bg_picker);
                        bottomSheet.findViewById(R.id.action_gallery).setOnClickListener(this::onGalleryClick);
                        bottomSheet.findViewById(R.id.action_gallery_jpg).setOnClickListener(this::onGalleryAltClick);
                        bottomSheet.show();
                    }else {
                        LiveNoticeHelper notice = new LiveNoticeHelper();
                        notice.showLiveNotice(this, String.valueOf(55));
                    }
                }
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.action_more:
                UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_click", "menu");
                // The menu is offered only on another user's page and only after user info has
                // arrived, since the menu reads isBlocked from it.
                if (!isSelf) {
                    if(userInfo!=null){
                        showMoreMenu(ActivityUserPage.this);
                    }
                }
                break;
            case R.id.iv_share:
                UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_click", "share");
                // Sharing one's own page needs a login; another user's page can be shared while
                // signed out.
                if (isSelf) {
                    if (requireLogin("user_center_share")) {
                        shareUserInfo();
                    }
                } else {
                    shareUserInfo();
                }
                break;
            case R.id.edit:
            case R.id.nickname:
                if (isSelf) {
                    openProfileEdit();
                }
                break;
            case R.id.diamond_seller: {
                // The seller page opens with the signed-in fun id on the own page, or the viewed
                // user's fun id otherwise.
                if (isSelf) {
                    ActivityDiamondSeller.start(this, String.valueOf(UserManager.getInstance(this).getFunId()));
                } else if (userInfo != null) {
                    ActivityDiamondSeller.start(this, String.valueOf(userInfo.funid));
                }
                break;
            }
            // Toggles follow state through the shared request helpers. Only a successful reply
            // flips isFollowing, the button and the local fan count; a failure changes nothing.
            case R.id.following_state: {
                if (userInfo != null && requireLogin("user_center_follow")) {
                    if (isFollowing) {
                        BasePostListFragment.requestDisFollow(ActivityUserPage.this, userId, new BasePostListFragment.FollowCallback() {
                            @Override
                            public void onSuccess() {
                                ((TextView) contentView.findViewById(R.id.fans_count)).setText(FormatUtil.formatCompactCount(--fansCount));
                                isFollowing = false;
                                updateFollowButton(2);
                            }

                            @Override
                            public void onFailure() {
                            }
                        });

                    } else {
                        BasePostListFragment.requestFollow(ActivityUserPage.this, userId, new BasePostListFragment.FollowCallback() {
                            @Override
                            public void onSuccess() {
                                isFollowing = true;
                                updateFollowButton(1);
                                ((TextView) contentView.findViewById(R.id.fans_count)).setText(FormatUtil.formatCompactCount(++fansCount));
                            }

                            @Override
                            public void onFailure() {

                            }
                        });
                    }
                }
                break;
            }
            case R.id.visited_layout:
                // The visitors list opens only for the own page.
                if(isSelf){
                    ActivityVisitors.start(this,userId,"user_profile");
                }
                break;
            case R.id.online:
                // Opens the user's current room, or shows a toast when they are not in one.
                if (userProfile != null && !MimeTypeUtil.isBlank(userProfile.currentRoomId)) {
                    RoomCommandSender.openRoomDefault(getApplicationContext(), userProfile.currentRoomId, "user_center");
                } else {
                    ToastUtil.showShortText(getApplicationContext(), "User not in room");
                }
                break;
            case R.id.status:
                if (userProfile != null && !MimeTypeUtil.isBlank(userProfile.currentRoomId)) {
                    // Unlike the online icon, the status entry stores a newly generated id as the
                    // session token before opening the same room.
                    RoomSessionManager.getInstance().setRtmToken((LogUtils2.generateUniqueId(null, 5)));
                    RoomCommandSender.openRoomDefault(getApplicationContext(), userProfile.currentRoomId, "user_center");
                }
                break;
            case R.id.iv_header:
                // On the own page, a signed-in user with a cached avatar sees it enlarged, and a
                // signed-out user is sent to login. On another user's page the avatar is enlarged
                // only when a face URL exists.
                if (isSelf) {
                    if (UserManager.getInstance(getApplicationContext()).getIsLogin()) {
                        if (!MimeTypeUtil.isBlank(UserManager.getInstance(getApplicationContext()).getUserHeadUrl())) {
                            ActivityBigImage.start(ActivityUserPage.this, UserManager.getInstance(getApplicationContext()).getUserHeadUrl(), "self", UserManager.getInstance(getApplicationContext()).getUserId());
                        }
                    } else {
                        Intent intent = new Intent(ActivityUserPage.this, ActivityLogin.class);
                        startActivity(intent);
                    }
                } else {
                    if (userInfo != null && !MimeTypeUtil.isBlank(userInfo.faceImgUrl)) {
                        ActivityBigImage.start(ActivityUserPage.this, userInfo.faceImgUrl, "other", userId);
                    }
                }
                break;
            case R.id.send_message:
                if (requireLogin("sendMessage")) {
                    if (userInfo != null) {
                        // The chat screen opens only when uid, avatar and name are all non-empty,
                        // but the message event is logged whenever user info exists.
                        if (!TextUtils.isEmpty(userInfo.uid) && !TextUtils.isEmpty(userInfo.faceImgUrl) && !TextUtils.isEmpty(userInfo.userName)) {
                            ChatUtils.getInstance().startTalkActivity(ActivityUserPage.this, String.valueOf(userInfo.funid), userInfo.uid, userInfo.faceImgUrl, userInfo.userName, "Personal_center");
                        }
                        AnalyticsUtil.logEvent(getApplicationContext(), "message", null);
                    }
                }
                break;
        }
    }

    /**
     * Click target set on the ride SVGA view; it stops playback and hides the view.
     */
    private void hideRideSvga(View v) {
        rideSvgaView.stopAnimation();
        rideSvgaView.setVisibility(View.GONE);
    }

    /**
     * Builds a share card off-screen from either the cached own data or the loaded user info, with
     * the follower and like counts. It waits for the avatar to load, then 500 ms more, before
     * drawing the card. The card is saved as a JPEG at quality 70 and prepareShare is called. The
     * progress popup is hidden if another user's info is missing.
     */
    private void shareUserInfo() {
        showPopup(0, null, getResources().getString(R.string.share_progress), true);
        String userImg;
        String nickname;
        long funid;
        if (isSelf) {
            UserManager userManager = UserManager.getInstance(getApplicationContext());
            userImg = userManager.getUserHeadUrl();
            nickname = userManager.getUserNickname();
            funid = userManager.getFunId();
        } else {
            if (userInfo == null) {
                hidePopup(0);
                return;
            } else {
                userImg = userInfo.faceImgUrl;
                nickname = userInfo.userName;
                funid = userInfo.funid;
            }
        }

        View view = getLayoutInflater().inflate(R.layout.view_share_user_info, null);
        ImageView headerImage = view.findViewById(R.id.iv_header);
        TextView nickTv = view.findViewById(R.id.nickname);
        TextView focusCount = view.findViewById(R.id.focus_count);
        TextView likeCount = view.findViewById(R.id.like_count);
        TextView idFun = view.findViewById(R.id.userid);
        nickTv.setText(nickname);
        focusCount.setText(fansCount + " " + getString(R.string.follwed));
        likeCount.setText(allLikeCount + " " + getString(R.string.likes));
        idFun.setText("ID: " + funid);
        // The default head image shows if the avatar load never draws into the view.
        headerImage.setImageResource(R.drawable.share_default_head);

        ImageLoadUtils.loadCircleImageWithCallback(getApplicationContext(), headerImage, userImg, new ImageLoadUtils.LoadCallback() {
            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // Both checks of isFinishing guard against the screen closing while the avatar
                // loads or during the delay.
                getModel().uiHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }
                        // render the share card off-screen and save it as an image
                        int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        // The card is never attached to a window. Measuring with UNSPECIFIED gives
                        // it its natural size, and layout is required before the drawing cache
                        // holds any pixels.
                        view.measure(measureSpec, measureSpec);
                        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                        view.buildDrawingCache();
                        Bitmap bitmap = view.getDrawingCache();
                        hidePopup(0);
                        String picPath = StoragePaths.resolveDir(".cache");
                        sharePicPath = picPath + "share_user_info.jpg";
                        BitmapFileUtil.saveBitmap(bitmap, sharePicPath, 70);
                        prepareShare();
                    }
                }, 500);
            }
        });
    }

    /**
     * Requires contentView and tabTitles to be set, so it runs only from onUiStateDidChange. It
     * wires click listeners, builds the badge list and one custom tab per title, and links the
     * tabs and pager in both directions.
     */
    private void initView() {
        RecyclerView mBadgeListRecyclerView = (RecyclerView) findViewById(R.id.badge_recyclerView);
        mBadgeListRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        badgeAdapter = new BadgeAdapter();
        mBadgeListRecyclerView.setAdapter(badgeAdapter);

        tabContainer = findViewById(R.id.post_and_moment_container);

        // 骑乘动画
        rideSvgaView = contentView.findViewById(R.id.ride_svga_view);
        rideAnimView = contentView.findViewById(R.id.ride_anim_view);

        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.iv_share).setOnClickListener(this);

        findViewById(R.id.fans_layout).setOnClickListener(this);
        findViewById(R.id.following_layout).setOnClickListener(this);
        findViewById(R.id.like_layout).setOnClickListener(this);
        findViewById(R.id.visited_layout).setOnClickListener(this);

        findViewById(R.id.status).setOnClickListener(this);
        findViewById(R.id.online).setOnClickListener(this);

        findViewById(R.id.action_more).setOnClickListener(this);
        findViewById(R.id.diamond_seller).setOnClickListener(this);
        findViewById(R.id.add_user_svip_bg).setOnClickListener(this);

        findViewById(R.id.edit).setOnClickListener(this);

        findViewById(R.id.iv_header).setOnClickListener(this);
        findViewById(R.id.send_message).setOnClickListener(this);
        findViewById(R.id.following_state).setOnClickListener(this);

        ViewPager viewPager = findViewById(R.id.view_pager);
        // One page is kept alive on each side of the current page, which with two tabs keeps both
        // fragments alive.
        viewPager.setOffscreenPageLimit(1);

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        int count = tabTitles.length;
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setCustomView(getHighLightTab(tabTitles[i]));
            tabLayout.addTab(tab);
        }
        tabLayout.setVisibility(View.VISIBLE);

        // Selecting or reselecting a tab both move the highlight and the pager, so tapping the
        // current tab re-asserts the same page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                indicatorTab(tabLayout, tab);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                indicatorTab(tabLayout, tab);
                viewPager.setCurrentItem(tab.getPosition());
            }
        });

        // Swiping the pager selects the matching tab, which fires the selection listener above and
        // moves the highlight.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        indicatorTab(tabLayout, tabLayout.getTabAt(0));
        // The tab strip container is hidden on the own page and shown on other users' pages.
        tabContainer.setVisibility(isSelf ? View.GONE : View.VISIBLE);
    }

    /**
     * Inflates the custom tab view and sets its title; indicatorTab later toggles its text and
     * indicator.
     */
    private View getHighLightTab(String title) {
        View view = LayoutInflater.from(this).inflate(R.layout.user_page_custom_tab, null);
        ((TextView) view.findViewById(R.id.text)).setText(title);
        return view;
    }

    /**
     * Enables the text and shows the indicator on the selected tab, and dims the others with their
     * indicator kept in layout. The loop stops at the first tab without a custom view.
     */
    private void indicatorTab(TabLayout tabLayout, TabLayout.Tab tab) {
        int count = tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            View tabView = tabLayout.getTabAt(i).getCustomView();
            if (tabView == null) return;
            TextView textView = tabView.findViewById(R.id.text);
            View indicatorView = tabView.findViewById(R.id.tab_indicator);
            if (i == tab.getPosition()) {
                textView.setEnabled(true);
                indicatorView.setVisibility(View.VISIBLE);
            } else {
                textView.setEnabled(false);
                indicatorView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * State 2 inflates the full page layout; other states fall back to the base class's views.
     */
    @Override
    public View setupUiForState(int state) {
        View view = null;
        if (state == 2) {
            view = getLayoutInflater().inflate(R.layout.activity_user_page_default, null);
        } else {
            view = super.setupUiForState(state);
        }
        return view;
    }

    @Override
    public void onUiStateWillChange(int fromState, int toState) {
    }

    /**
     * Runs its setup only the first time state 2 arrives, while contentView is still null. Extras
     * are read before initView and loadUserInfo, because both rely on userId, tabIndexParam,
     * fromSource and tabTitles.
     */
    @Override
    public void onUiStateDidChange(int fromState, int toState) {
        if (toState == 2) {
            if (contentView == null) {
                contentView = getView(toState);
                tabTitles = new String[]{getString(R.string.user_moment_title), getString(R.string.post)};
                Intent intent = getIntent();
                tabIndexParam = intent.getStringExtra("extra_tab_index");
                userId = intent.getStringExtra("userId");
                fromSource = intent.getStringExtra("extra_user_page_from");
                String headUrl = intent.getStringExtra("extra_user_page_head_url");
                ImageView headIv = contentView.findViewById(R.id.iv_header);
                // The avatar passed by the caller is shown at once so the header is not empty
                // while the user info loads.
                if (!MimeTypeUtil.isBlank(headUrl)) {
                    ImageLoadUtils.loadImageWithPlaceholder(getApplicationContext(), headUrl, headIv);
                }
                // A null userId makes isSelf false. Otherwise the page counts as the signed-in
                // user's when the id equals either their stored user id or their fun id.
                isSelf = (userId != null && (userId.equals(AppPreferences.getUserId(getApplicationContext())) || userId.equals(AppPreferences.getFunId(getApplicationContext())))) ? true : false;
                UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_enter", isSelf + "_" + fromSource);
                EventLogger.logEvent("fm_event_user_page_show", fromSource);
                initView();
                loadUserInfo();
                titleView = contentView.findViewById(R.id.title);
                appBarLayout = (AppBarLayout) contentView.findViewById(R.id.appbar);
                // Registered after titleView is assigned, because onOffsetChanged writes to
                // titleView. It is removed again in onDestroy.
                appBarLayout.addOnOffsetChangedListener(this);
            }
        }
    }

    /**
     * With a package it targets that app directly and asks it to skip its preview; without one it
     * shows the system chooser. If the targeted app is missing, the failure is logged and a "not
     * installed" toast shown. A second failure while handling that falls back to a generic toast.
     */
    private void shareToApp(Intent intent, String appPackage) {
        try {
            if (appPackage != null) {
                intent.putExtra("skip_preview", true);
                intent.setPackage(appPackage);
                startActivity(intent);
            } else {
                startActivity(Intent.createChooser(intent, getString(R.string.share_title_text)));
            }
        } catch (Exception e) {
            try {
                if (appPackage != null) {
                    FileUtils.LogUtil.error("=======share user e = " + e.toString());
                    if (!isFinishing()) {
                        ToastUtil.showLongResId(this, R.string.whatsapp_not_install);
                    }
                } else {
                    e.printStackTrace();
                }
            } catch (Exception e1) {
                FileUtils.LogUtil.error("ControllerShare doShare met an exception e:" + e1);
                ToastUtil.showLongResId(getApplicationContext(), R.string.not_install_app);
            }
        }
    }

    /**
     * Shares the built text and the saved card file through a file-share intent built in mode 3,
     * aimed at one fixed app package.
     */
    private void shareToWhatsApp() {
        ShareController.FileShareContent fileShareContent = new ShareController.FileShareContent(this, shareBuilder.toString(),
                shareBuilder.toString(), new File(sharePicPath));
        Intent intent = fileShareContent.createIntent(3);
        shareToApp(intent, "com.whatsapp");
    }

    /**
     * Attaches this activity to the model and then requests state 2, which is where page setup
     * begins.
     */
    @Override
    public void onModelInitialized() {
        super.onModelInitialized();
        if (model != null) {
            model.attach(this);
        }
        switchToState(2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // A cancelled picker returns no data, so this guard stops a crop from starting
                // with nothing to crop.
                if (data != null && data.getData() != null) {
                    Uri uri = data.getData();
                    if (data.getData().toString().startsWith("file://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File file = new File(data.getData().getPath());
                        uri = FileUtils.getFileUri(getApplicationContext(), file);
                    }
                    startUCrop(uri);
                }
                break;
            case 2:
                if (data != null && data.getData() != null) {

                    if (data.getData().toString().startsWith("file://") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File file = new File(data.getData().getPath());
                        Uri contentUri = FileUtils.getFileUri(getApplicationContext(), file);
                        bgImagePath = DialogHelper.getFilePathFromUri(ActivityUserPage.this, contentUri);
                    } else {
                        bgImagePath = DialogHelper.getFilePathFromUri(ActivityUserPage.this, data.getData());
                    }

                    loadBgPreview(bgImagePath);
                }
                break;
            // Runs only for a successful crop. startUCrop deleted the old crop file beforehand, so a
            // cancelled crop leaves nothing at the path setProfile reads.
            case UCrop.REQUEST_CROP:
                // The crop result is applied only when the crop screen reports RESULT_OK.
                if (resultCode == RESULT_OK) {
                    setProfile();
                }
                break;
            case 3:
                setProfile();
                bgImagePath = null;
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Rebuilds the share text from scratch. A signed-out user gets a fixed app link and the share
     * starts at once. A signed-in user gets a profile link for their own uid or the viewed uid; it
     * is passed through LinkNavigator, and the share waits for its callback so lastUri holds the
     * resolved link.
     */
    private void prepareShare() {
        shareBuilder.delete(0, shareBuilder.length());
        shareBuilder.append(getString(R.string.share_text));
        if (!UserManager.getInstance(getApplicationContext()).getIsLogin()) {
            shareBuilder.append("\n *").append("https://share.example/app").append("*");
            shareToWhatsApp();
        } else {
            String uri = "http://app.example/video/userInfo?userId=" + (isSelf ? UserManager.getInstance(getApplicationContext()).getUserId() : userInfo.uid);
            LinkNavigator.openFunUrl(uri, -1, 5, new Runnable() {
                @Override
                public void run() {
                    shareBuilder.append("\n *").append(LinkNavigator.lastUri.toString()).append("*");
                    shareToWhatsApp();
                }
            });
        }
    }

    /**
     * The remaining scroll is the total range minus the absolute offset. Once it drops below 50dp
     * the title shows the name and fades in. For example, with a range of 600px, an offset of -580
     * and 50dp converting to 150px, the remaining scroll is 20 and alpha is (150 − 20) / 150 ≈
     * 0.87.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int scrollOffset = (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset));
        int minVal = ScreenUtils2.dpToPx(getApplicationContext(), 50);
        if (scrollOffset < minVal && userInfo != null) {
            titleView.setText(userInfo.userName);
            titleView.setAlpha((float) ((minVal - scrollOffset)) / minVal);
        } else {
            titleView.setText("");
        }
    }


    /**
     * Position 0 is a UserProfileFragment for this user and every other position a FragmentMomentUserPage.
     * The count comes from tabTitles, which is set before any adapter is built.
     */
    private class UserPagerAdapter extends FragmentPagerAdapter {
        /**
         * The avatar URL handed to the profile fragment at position 0.
         */
        String headUrl;

        public UserPagerAdapter(FragmentManager fm, String headUrl) {
            super(fm);
            this.headUrl = headUrl;
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return UserProfileFragment.newInstance(funIdText, userId, headUrl);
            } else {
                return FragmentMomentUserPage.newInstance(userId, "#F5F7FA");
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * Shown for an account with cancel status 2. It cannot be dismissed by back or outside taps,
     * so the only way out is OK, which closes the page.
     */
    private void showBannedDialog() {
        DialogInterface.OnClickListener onClickListener = (dialog, which) -> onExitDialogClick(dialog, which);
        AlertDialog dialog = new AlertDialog.Builder(ActivityUserPage.this)
                .setMessage(R.string.account_blocked)
                .setCancelable(false)
                .setPositiveButton(getString(R.string.alert_ok), onClickListener)
                .show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
    }

    /**
     * Only the positive button is handled, and it dismisses the dialog before finishing the
     * activity.
     */
    private void onExitDialogClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                dialog.dismiss();
                finish();
                break;
        }
    }

    /**
     * Sex 1 and 2 choose an icon; other values hide the tag. A positive birthday writes an age and
     * forces the tag visible even without a sex icon.
     */
    private void bindProfileTags(int sex, long birthday, String desc) {
        TextView mTVSex = contentView.findViewById(R.id.tv_sex);
        if (sex == 1) {
            mTVSex.setVisibility(View.VISIBLE);
            mTVSex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.personal_man, 0, 0, 0);
        } else if (sex == 2) {
            mTVSex.setVisibility(View.VISIBLE);
            mTVSex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.personal_female, 0, 0, 0);
        } else {
            mTVSex.setVisibility(View.GONE);
        }

        if (birthday > 0) {
            long currentTimeMillis = System.currentTimeMillis();
            // Age is whole 365-day years since the birthday plus one. For example, a birthday 10
            // years and 100 days ago gives about 3750 days, which is 10 years, and the label shows
            // 11.
            long age = (currentTimeMillis - birthday) / 1000 / 86400 / 365 + 1;
            mTVSex.setText(String.valueOf(age));
            mTVSex.setVisibility(View.VISIBLE);
        }

        TextView onlineDesc = contentView.findViewById(R.id.online_desc);
        // A blank online description is hidden instead of shown as an empty label.
        if (MimeTypeUtil.isBlank(desc)) {
            onlineDesc.setVisibility(View.GONE);
        } else {
            onlineDesc.setVisibility(View.VISIBLE);
            onlineDesc.setText(desc);
        }
    }

}
