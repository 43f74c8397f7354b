/*
 * Shows one user's profile page, either the signed-in user's own or someone else's, and lets the
 * viewer follow, share, block, report, link social accounts and open related screens. onCreate
 * reads the target user id from the intent, and initModules ends with setUiState(2). When state 2
 * appears, onUiStateDidChange keeps its view and runs initView, which wires the clicks and then
 * either binds the locally stored account or asks for the remote user info. Module answers come
 * back through onItemOperated, which dispatches on the operation name and chains the count,
 * follow, block and profile requests, while the billing profile and family info arrive through
 * their own reactive callbacks. userInfo, userProfile, the counts and isFollowing are shared
 * between all these callbacks and the click handler, and onPause/onResume cancel and reissue the
 * module requests.
 */
package com.prilelor.mamu.lite.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.base.ui.FragmentActivityBase;
import com.prilelor.base.util.BitmapSaver;
import com.prilelor.base.util.CountFormatter;
import com.prilelor.base.util.EventStats;
import com.prilelor.base.util.ImageLoadUtils;
import com.prilelor.base.util.PrefsUtil;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.base.util.StrUtils;
import com.prilelor.base.util.ToastHelper;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemFamilyInfo;
import com.prilelor.livevoice.model.bean.ItemUserProfile;
import com.prilelor.livevoice.model.billing.BillingApiImpl;
import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.model.family.FamilyUtils;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityDiamondSeller;
import com.prilelor.livevoice.ui.activity.ActivityFamilyHome;
import com.prilelor.livevoice.ui.activity.ActivityGiftReceived;
import com.prilelor.livevoice.ui.activity.ActivityReport;
import com.prilelor.livevoice.ui.activity.BadgeActivity;
import com.prilelor.livevoice.ui.activity.PersonalRoomActivity;
import com.prilelor.livevoice.utils.LiveImageUtils;
import com.prilelor.livevoice.utils.RoomLauncher;
import com.prilelor.livevoice.utils.VoiceUtils;
import com.prilelor.livevoice.utils.retrofit.ConsumerBase;
import com.prilelor.mamu.lite.api.Api;
import com.prilelor.mamu.lite.ConfigurableModuleItem;
import com.prilelor.mamu.lite.dialog.DialogFactory;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.chat.ChatUtils;
import com.prilelor.mamu.lite.model.db.FollowingDao;
import com.prilelor.mamu.lite.model.item.ItemUserInfo;
import com.prilelor.mamu.lite.model.item.ModuleItem_GetBlockCheck;
import com.prilelor.mamu.lite.model.item.ModuleItem_GetBlockUpdate;
import com.prilelor.mamu.lite.model.item.ModuleItem_GetHasFollow;
import com.prilelor.mamu.lite.model.item.ModuleItem_GetUserCountInfo;
import com.prilelor.mamu.lite.model.item.ModuleItem_GetUserInfoByUid;
import com.prilelor.mamu.lite.model.item.ModuleItem_PostUpdateInsNo;
import com.prilelor.mamu.lite.model.item.ModuleItem_PostUpdateYoutubeNo;
import com.prilelor.mamu.lite.model.item.UserInfo;
import com.prilelor.mamu.lite.model.item.entity.ResultGetUserCountInfo;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.controller.LinkShortener;
import com.prilelor.mamu.lite.ui.controller.ShareController;
import com.prilelor.mamu.lite.ui.fragment.FollowRequests;
import com.prilelor.mamu.lite.ui.fragment.FragmentMomentUserPage;
import com.prilelor.mamu.lite.ui.fragment.FragmentVideoUserPage;
import com.prilelor.mamu.lite.ui.view.ScrollTabpage;
import com.prilelor.mamu.lite.util.display.FontManager;
import com.prilelor.video.R;
import com.opensource.svgaplayer.SVGAImageView;

import io.reactivex.Observer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.Disposable;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrPosition;

/**
 * The activity is both the click listener for every view it wires and the observer of every module
 * item it attaches, so clicks and network answers read and write the same fields declared below.
 */
public class ActivityUserPageOld extends FragmentActivityBase implements ConfigurableModuleItem, View.OnClickListener, IModuleItem.ItemObserver{
	/**
	 * View of UI state 2, set once in onUiStateDidChange. It stays null until then, and most
	 * callbacks and binders return early while it is null, so any answer that arrives before the
	 * layout exists is dropped.
	 */
	private View rootView;
	/**
	 * Remote user info from the OperateGetUserInfoByUid answer. It is only ever set on another
	 * user's page, so it stays null on the self page and before that answer arrives, which is why
	 * several click branches check it first.
	 */
	private ItemUserInfo userInfo;
	/**
	 * Billing profile from loadUserProfile. Once it is non-null, onResume reloads it on every
	 * resume, and the avatar click uses its currentRoomId to enter a live room.
	 */
	private ItemUserProfile userProfile;
	private ScrollTabpage scrollTabs;
	/**
	 * Holds one title per page. onCreate sizes it from TAB_MAX and fills it, and initView hands it
	 * to the tab strip.
	 */
	private String[] tabTitles;
	private TabsAdapter pagerAdapter;
	/**
	 * Lazily filled cache of pager fragments, indexed by page position. TabsAdapter.getItem stores
	 * into it, and the page listener reads from it to reach the same fragment instance the pager
	 * shows.
	 */
	private Fragment[] pageFragments;
	/**
	 * Target user id from the intent extra "userId". A null or empty value makes
	 * onUiStateDidChange finish the activity before any request is sent.
	 */
	private String userId;
	/**
	 * Server count from OperateGetUserCountInfo. Follow and unfollow clicks also change it
	 * locally, and it is passed to the follower list and printed on the share card.
	 */
	private long fansCount;
	private long followingCount;
	/**
	 * Total likes from the count answer, kept only for the share card text.
	 */
	private long likeCount;

	/**
	 * Same button serves as Follow, Following or Edit profile depending on the state passed to
	 * updateFollowButton.
	 */
	private TextView followButton;
	/**
	 * Set from the OperateHasFollow answer and flipped by follow and unfollow clicks. The message
	 * button only opens a chat while it is true.
	 */
	private boolean isFollowing;
	/**
	 * Local follow store built in onCreate and handed to FollowRequests on every follow and
	 * unfollow.
	 */
	private FollowingDao followingDao;
	
	/**
	 * TAB_MAX sets the pager's page count, the size of tabTitles and pageFragments, and the
	 * offscreen page limit.
	 */
	private static final int TAB_MAX = 1;
	private static final int TAB_TALK = 0;// 说说
	private static final int TAB_VIDEO = 1;// 视频
	
	private ModuleItem_GetUserInfoByUid userInfoModule;
	private ModuleItem_GetUserCountInfo userCountModule;
    private ModuleItem_GetHasFollow hasFollowModule;
    private ModuleItem_PostUpdateYoutubeNo youtubeNoModule;
    private ModuleItem_PostUpdateInsNo insNoModule;
    private ImageView insButton;
    private ImageView youtubeButton;

    /**
     * True when userId equals the signed-in user's id. Computed in onUiStateDidChange before
     * initView, and nearly every method branches on it to pick local account data or remote data.
     */
    private boolean isSelfPage = false;
    /**
     * Optional caller-supplied source tag, sent with the enter event and with the user info
     * request.
     */
    private String fromSource;

    /**
     * Counts appended to the tab titles by getPageTitle.
     */
    private int momentCount;
    private int videoCount;

    /**
     * Bind/unbind dialog for linked social accounts. showBindDialog builds it once and shows the
     * same instance again on later calls.
     */
    private Dialog optionsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// The base class supplies the content container here, and the page layout itself is
		// inflated later by setupUiForState for state 2.
		setContentView(createContentView());
		
		// Swipe-to-close setup for the Slidr library. A drag must start inside the left 18% edge
		// strip, and the page closes when released past a quarter of the width or flung faster
		// than 2400. The black scrim fades from alpha 0.8 to 0 as it slides.
		SlidrConfig.Builder aBuilder = new SlidrConfig.Builder();
		aBuilder.primaryColor(getResources().getColor(R.color.userpage_tab_bg_color));
		aBuilder.secondaryColor(getResources().getColor(R.color.appcolor_transparent));
		aBuilder.position(SlidrPosition.LEFT);
		aBuilder.sensitivity(1.0f);
		aBuilder.scrimColor(0xff000000);
		aBuilder.scrimStartAlpha(0.8f);
		aBuilder.scrimEndAlpha(0.0f);
		aBuilder.velocityThreshold(2400f);
		aBuilder.distanceThreshold(0.25f);
		aBuilder.edge(true);
		aBuilder.edgeSize(0.18f);
		Slidr.attach(this,aBuilder.build());

		com.prilelor.mamu.lite.util.ActivityUtils.init(this);

		// One DAO per activity instance, shared by every follow and unfollow request made from
		// this page.
		followingDao = new FollowingDao(this);

		Intent intent = getIntent();
		// Not validated here, because onUiStateDidChange checks it once the layout exists, so the
		// avatar from the intent can still show before finish.
		userId = intent.getStringExtra("userId");
        fromSource = intent.getStringExtra("extra_user_page_from");

		// With TAB_MAX at 1, the array has only index 0, which gets the video title string.
		tabTitles = new String[TAB_MAX];
		
		tabTitles[0] = (getString(R.string.talk_home_user_info_small_video));

	}

    @Override
    protected void onDestroy() {
        // Cancels and detaches every module this page created before the base teardown runs.
        cancelRequests();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every module request in flight is cancelled and detached here. Answers that arrive after
        // a pause are dropped, and onResume issues the user info, count and follow requests again.
        cancelRequests();
        requestsCancelled = true;
    }

    /**
     * Set by onPause and consumed by onResume. It is false on the first resume, so the first
     * requests come from initView and not from onResume.
     */
    private boolean requestsCancelled;

    @Override
    public void onUiStateDidChange(int fromState, int toState) {
        // Runs only the first time state 2 is entered, because rootView is non-null afterwards.
        // State 2 is the one setupUiForState inflates the page layout for.
        if (toState == 2 && rootView == null) {
            rootView = getStateView(2);
			
            Intent intent = getIntent();
			// A caller-supplied avatar URL is drawn right away, so the page has a face before any
			// server answer arrives.
			String headUrl = intent.getStringExtra("extra_user_page_head_url");
            intent.getStringExtra("extra_user_funId");

            ImageView headIV = (ImageView) rootView.findViewById(R.id.avatar);
            if (!StrUtils.isEmpty(headUrl)) {
                ImageLoadUtils.load(getApplicationContext(), headUrl, headIV);
            }
			// The empty-id check comes after the avatar load but before initView, so no request is
			// ever made for a missing id.
			if (StrUtils.isEmpty(userId)) {
				finish();
				return;
			}

            // Must be decided before initView, which uses it for the follow button state and to
            // choose between bindSelfProfile and requestUserInfo.
            isSelfPage = userId.equals(UserManager.getInstance(this).getUserId());
            // The event value joins the two values with an underscore. With another user's page
            // and no source extra it is "false_null", because string concatenation prints a null
            // as "null".
            UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_enter", isSelfPage + "_" + fromSource);

			initView();
        }
    }

    @Override
    public void onUiStateWillChange(int fromState, int toState) {
    }

	@Override
	public void initModules() {
		super.initModules();
		moduleManager.attach(this);
        userCountModule = new ModuleItem_GetUserCountInfo(getApplicationContext());
        userCountModule.onCreate(getModel().workerHandler(), getModel().uiHandler());

		setUiState(2);
	}
	@Override
	public void onItemStarted(IModuleItem moduleItem, IModuleItem.IWhichOperate operate) {
	}

	@Override
	public void onItemProgress(IModuleItem moduleItem, IModuleItem.IWhichOperate operate,
			float progress) {
	}

    @Override
    public void onItemOperated(IModuleItem item, IModuleItem.IWhichOperate operate) {
        // Drops answers once the activity is finishing or before the layout exists, since every
        // branch below writes into rootView.
        if (isFinishing() || rootView == null || item == null) {
            return;
        }
        // Each branch matches the operation name of one request method further down and casts the
        // item to that module's type.
        if (operate.operate().equals("OperateGetUserInfoByUid")) {
            ModuleItem_GetUserInfoByUid realItem = (ModuleItem_GetUserInfoByUid) item;
            if (realItem.mGsonResult.isOk() && realItem.mGsonResult != null && realItem.mGsonResult.data != null) {
                // Stores the remote user for the click handlers and forces isBlocked to false.
                // showMoreMenu therefore always shows the block label and sends flag "1" when the
                // block is confirmed.
                userInfo = (ItemUserInfo) realItem.mGsonResult.data;
                userInfo.isBlocked = false;

                // Any server-supplied tip is shown as a long toast before the page is bound.
                if (!TextUtils.isEmpty(userInfo.shownTips)) {
                    ToastHelper.showWithDuration(this, userInfo.shownTips, Toast.LENGTH_LONG);
                }
                // 更新用户计数信息
                requestUserCount();
                // 用户基本信息
                bindUserInfo((ItemUserInfo) realItem.mGsonResult.data);
                // Another user's profile is fetched by fun id with a null token, unlike the self
                // page, which sends its own token.
                loadUserProfile(null, String.valueOf(((ItemUserInfo) realItem.mGsonResult.data).funid));
            }
        }  else if (operate.operate().equals("OperateGetUserCountInfo")) {
            ModuleItem_GetUserCountInfo realItem = (ModuleItem_GetUserCountInfo) item;
            if (realItem.mGsonResult.isOk() && realItem.mGsonResult != null && realItem.mGsonResult.data != null) {
                // Kept in fields so the follower lists, the share card and the local follow
                // adjustments can use them later.
                fansCount = ((ResultGetUserCountInfo) realItem.mGsonResult.data).fansCount;
                followingCount = ((ResultGetUserCountInfo) realItem.mGsonResult.data).followingCount;
                likeCount = ((ResultGetUserCountInfo) realItem.mGsonResult.data).allLikeCount;

                ((TextView) rootView.findViewById(R.id.fans_count)).setText(CountFormatter.format(fansCount));
                ((TextView) rootView.findViewById(R.id.following_count)).setText(CountFormatter.format(followingCount));
                ((TextView) rootView.findViewById(R.id.like_count)).setText(CountFormatter.format(((ResultGetUserCountInfo) realItem.mGsonResult.data).allLikeCount));
            }
        } else if (operate.operate().equals("OperateHasFollow")) {
            // Follow state has no meaning on the user's own page, where the button stays in
            // edit-profile mode.
            if (!isSelfPage) {
                ModuleItem_GetHasFollow realItem = (ModuleItem_GetHasFollow) item;
                if (realItem.mGsonResult.isOk() && realItem.mGsonResult != null) {
                    // 是否已关注
                    followButton.setVisibility(View.VISIBLE);
                    // A true answer gives state 2 (following) and a false one gives state 1 (not
                    // following). isFollowing is set to match so the message button agrees with
                    // the label.
                    if ((Boolean) realItem.mGsonResult.data) {
                        isFollowing = true;
                        updateFollowButton(2);
                    } else {
                        isFollowing = false;
                        updateFollowButton(1);
                    }
                    followButton.setOnClickListener(this);
                }
            }
        } else if (operate.operate().equals("OperatePostUpdateYoutubeNo")) {
            if (isSelfPage) {
                ModuleItem_PostUpdateYoutubeNo realItem = (ModuleItem_PostUpdateYoutubeNo) item;
                if (realItem.mGsonResult.isOk() && realItem.mGsonResult != null) {
                    // The string "true" means the server removed the YouTube link. Clearing the
                    // stored channel id makes the next youtube_iv click open the subscription
                    // screen instead of the bind dialog.
                    if ("true".equals(realItem.mGsonResult.data)) {
                        youtubeButton.setImageResource(R.drawable.ic_youtube);
                        UserManager.getInstance(getApplicationContext()).setUserYoutubeChannelId("");
                    } else {
                        // Any other data value shows the server's message and leaves the stored
                        // channel id as it was.
                        ToastHelper.show(getApplicationContext(), realItem.mGsonResult.message);
                    }
                }
            }
        } else if (operate.operate().equals("OperatePostUpdateInsNo")) {
            if (isSelfPage) {
                final ModuleItem_PostUpdateInsNo realItem = (ModuleItem_PostUpdateInsNo) item;
                if (realItem.mGsonResult.isOk() && realItem.mGsonResult != null) {
                    // Same pattern for Instagram. Clearing the stored name sends the next ins_iv
                    // click to ActivityWebView with type 1 instead of the bind dialog.
                    if ("true".equals(realItem.mGsonResult.data)) {
                        insButton.setImageResource(R.drawable.ic_ins);
                        UserManager.getInstance(getApplicationContext()).setInsUserName("");
                    } else {
                        ToastHelper.show(getApplicationContext(), realItem.mGsonResult.message);
                    }
                }
            }
        } else if (operate.operate().equals("OperateBlockUpdate")) {
            if (!isSelfPage) {
                ModuleItem_GetBlockUpdate realItem = (ModuleItem_GetBlockUpdate) item;
                if (realItem != null && realItem.mGsonResult != null) {
                    // On a "true" answer the user is reported as blocked and incoming chat from
                    // them is switched off. The menu button is hidden and loses its listener, so
                    // the block cannot be sent again from this page.
                    if (!StrUtils.isEmpty((String) realItem.mGsonResult.data) && realItem.mGsonResult.data.equals("true")) {
                        ToastHelper.show(context, getString(R.string.toast_user_added_to_blocklist));
                        ChatUtils.getInstance().updateReceiveMap(userId, false);
                        ImageView moreOptions = (ImageView) rootView.findViewById(R.id.more_options);
                        moreOptions.setVisibility(View.INVISIBLE);
                        moreOptions.setOnClickListener(null);
                    }
                }
            }
        } else if (operate.operate().equals("OperateBlockCheck")) {
            if (!isSelfPage) {
                ModuleItem_GetBlockCheck realItem = (ModuleItem_GetBlockCheck) item;
                if (realItem != null && realItem.mGsonResult != null) {
                    // initView hides the menu button, and only a "false" answer (the user is not
                    // blocked) makes it visible and clickable. Any other answer leaves it hidden.
                    if (!StrUtils.isEmpty((String) realItem.mGsonResult.data) && realItem.mGsonResult.data.equals("false")) {
                        ImageView moreOptions = (ImageView) rootView.findViewById(R.id.more_options);
                        moreOptions.setImageResource(R.drawable.icon_more_options_funliving);
                        moreOptions.setVisibility(View.VISIBLE);
                        moreOptions.setOnClickListener(this);
                    }
                }
            }
        }
    }

	@Override
	protected void onResume() {
		super.onResume();
		// After a pause, only the requests the current state still needs are sent again. The self
		// page needs only counts, another page without user info starts over from user info (which
		// chains counts and follow state), and another page with info needs counts plus follow
		// state.
		if (requestsCancelled && rootView != null) {
			requestsCancelled = false;
			if (isSelfPage) {
				requestUserCount();
			} else if (userInfo == null) {
				requestUserInfo();
			} else {
				requestUserCount();
				requestHasFollow();
			}
		}
		// Once a profile has loaded, every resume fetches it again, so changes made on screens
		// opened from here show up on return. The self page uses its own token and fun id, while
		// another page needs userInfo for the fun id.
		if (userProfile != null) {
			if (isSelfPage) {
				loadUserProfile(UserManager.getInstance(getApplicationContext()).getToken(), String.valueOf(UserManager.getInstance(getApplicationContext()).getFunId()));
			} else {
                if (userInfo != null) {
                    loadUserProfile(null, String.valueOf(userInfo.funid));
                }
			}
		}
    }

	/**
	 * Pager adapter that builds each page fragment once and keeps it in pageFragments, so the page
	 * listener can reach the exact instance the pager shows.
	 */
	private class TabsAdapter extends FragmentPagerAdapter {
		public TabsAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int pos) {
			// A fragment found in the cache is returned as is, and otherwise a new one is made for
			// this user id by position.
			Fragment fragment = pageFragments[pos];
			if (fragment == null) {
				switch (pos) {
				case TAB_TALK:
					fragment = FragmentMomentUserPage.newInstance(userId);
					break;
				case TAB_VIDEO:
					fragment = FragmentVideoUserPage.newInstance(userId);
					break;
				}
			}
			pageFragments[pos] = fragment;
			return fragment;
		}

		@Override
		public int getCount() {
			// The page count comes straight from TAB_MAX, matching the sizes of tabTitles and
			// pageFragments.
			return TAB_MAX;
		}

		@Override
		public CharSequence getPageTitle(int position) {
            // Position 0 reads like "Moment 3" with momentCount 3, and any other position uses the
            // video count.
            if (position == 0) {
                return "Moment " + momentCount;
            } else {
                return "Video " + videoCount;
            }
		}
	}

	/**
	 * Wires every fixed click target, puts the follow button in its first state and builds the
	 * pager. Then it hands off to bindSelfProfile or requestUserInfo, and every later part of the
	 * page is filled in by callbacks.
	 */
	private void initView() {
		View queryBack = (View) rootView.findViewById(R.id.back);
		queryBack.setOnClickListener(this);
		
		View fansLayout = (View) rootView.findViewById(R.id.fans_layout);
		fansLayout.setOnClickListener(this);
		View followingLayout = (View) rootView.findViewById(R.id.following_layout);
		followingLayout.setOnClickListener(this);
		View avatarView = (View) rootView.findViewById(R.id.head_layout);
		avatarView.setOnClickListener(this);
		View giftButton = rootView.findViewById(R.id.gift_btn);
		giftButton.setOnClickListener(this);

		View badgeBtn = rootView.findViewById(R.id.badge_btn);
		badgeBtn.setOnClickListener(this);
		
		rootView.findViewById(R.id.room_btn).setOnClickListener(this);
		rootView.findViewById(R.id.diamond_seller_apply).setOnClickListener(this);
		followButton = (TextView) rootView.findViewById(R.id.follow_btn);
        ImageView shareBtn = (ImageView) rootView.findViewById(R.id.topbar_right_add);
        shareBtn.setVisibility(View.VISIBLE);
        shareBtn.setOnClickListener(this);

		// Hidden until the block-check answer says the user is not blocked.
		View moreOptions = rootView.findViewById(R.id.more_options);
		moreOptions.setVisibility(View.GONE);
		
		// Self page starts in edit mode (3) and another page starts as not-followed (1) until
		// OperateHasFollow sets the real state.
		updateFollowButton(isSelfPage ? 3 : 1);
		// Attached now so the button works on the self page, where OperateHasFollow never updates
		// it.
		followButton.setOnClickListener(this);

        insButton = (ImageView) rootView.findViewById(R.id.ins_iv);
        youtubeButton = (ImageView) rootView.findViewById(R.id.youtube_iv);

		// Sized to the page count so getItem can index by position.
		pageFragments = new Fragment[TAB_MAX];
		scrollTabs = (ScrollTabpage) rootView.findViewById(R.id.tabs);
		ViewPager pager = (ViewPager) rootView.findViewById(R.id.post_viewpager);
		pagerAdapter = new TabsAdapter(getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);
		// Keeps every page alive, so cached fragments are not destroyed while swiping.
		pager.setOffscreenPageLimit(TAB_MAX);
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Keeps the tab strip highlight in step with swipes, and the strip's own listener
				// below drives the pager the other way.
				scrollTabs.setCurrentItemIndex(position);
				// Selecting the video page asks an already-created video fragment to reload for
				// this user.
				if (position == TAB_VIDEO) {
					if (pageFragments[TAB_VIDEO] != null) {
						((FragmentVideoUserPage) pageFragments[TAB_VIDEO])
								.refreshUser(userId);
					}
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		scrollTabs.setOnSelectedListener((tabpage, index) -> pager.setCurrentItem(index));

		// The strip takes the titles and the pager, so its tabs line up with the adapter's pages.
		scrollTabs.setupTabs(tabTitles, null, pager);

		// The self page binds from locally stored account data. Another user's page starts the
		// remote chain that begins with OperateGetUserInfoByUid.
		if (isSelfPage) {
			bindSelfProfile();
		} else {
			requestUserInfo();
		}
	}

	/**
	 * Shows both live indicators only while the user is in a room, and does nothing before the
	 * layout exists.
	 */
	private void setLiveState(boolean isLiving) {
		if (rootView == null) {
			return;
		}
		LottieAnimationView livingView = (LottieAnimationView) rootView.findViewById(R.id.user_living_iv);
		livingView.setVisibility(isLiving ? View.VISIBLE : View.GONE);

		TextView livingTv = (TextView) rootView.findViewById(R.id.user_living_tv);
		livingTv.setVisibility(isLiving ? View.VISIBLE : View.GONE);
	}
	
	/**
	 * Binds the self page from UserManager's stored data, then asks the server only for counts and
	 * the billing profile.
	 */
	private void bindSelfProfile() {
		if (rootView == null) {
			return;
		}
        requestUserCount();
        // 用户基本信息
        loadUserProfile(UserManager.getInstance(getApplicationContext()).getToken(), String.valueOf(UserManager.getInstance(getApplicationContext()).getFunId()));

        ((TextView) rootView.findViewById(com.prilelor.mamu.lite.R.id.title)).setText(UserManager.getInstance(getApplicationContext()).getUserNickname());

        // Both icons get listeners but stay hidden. Their image shows linked or unlinked according
        // to whether a stored account name or channel id exists.
        insButton.setOnClickListener(this);
        youtubeButton.setOnClickListener(this);
        insButton.setVisibility(View.GONE);
        youtubeButton.setVisibility(View.GONE);

        if (StrUtils.isEmpty(UserManager.getInstance(getApplicationContext()).getInsUserName())) {
            insButton.setImageResource(R.drawable.ic_ins);
        } else {
            insButton.setImageResource(R.drawable.ic_ins_linked);
        }
        if (StrUtils.isEmpty(UserManager.getInstance(getApplicationContext()).getYoutubeChannelId())) {
            youtubeButton.setImageResource(R.drawable.ic_youtube);
        } else {
            youtubeButton.setImageResource(R.drawable.ic_youtube_linked);
        }

        ImageView avatarView = (ImageView) rootView.findViewById(R.id.avatar);
        UserInfo userInfo = UserManager.getInstance(getApplicationContext()).getCurrentUserInfo();
        View onlineView = rootView.findViewById(R.id.online);
        // The online dot is always visible on the user's own page.
        onlineView.setVisibility(View.VISIBLE);
        if (userInfo != null) {
            // The localized "hot" string is passed as the online-state text, so that label always
            // shows on the self page.
            bindGenderAge(userInfo.sex, userInfo.birthday, getString(R.string.hot));

            ((TextView) rootView.findViewById(com.prilelor.mamu.lite.R.id.title)).setText(userInfo.userName);

            if (!StrUtils.isEmpty(userInfo.uIco)) {
                String faceUrl = userInfo.uIco;
                ImageLoadUtils.load(getApplicationContext(), faceUrl, avatarView);
            } else {
                avatarView.setImageResource(R.drawable.btn_user_default);
            }

            ImageView levelIV = (ImageView) rootView.findViewById(R.id.iv_lv_level);
            if (!StrUtils.isEmpty(userInfo.levelImgUrl)) {
                ImageLoadUtils.loadLevelImage(getApplicationContext(), userInfo.levelImgUrl, levelIV);
                levelIV.setVisibility(View.VISIBLE);
            } else {
                levelIV.setVisibility(View.GONE);
            }

            // The ID row is bound only when at least one id is positive, and a charm id wins over
            // a fun id. With charmId 88 the charm badge shows "88" and the fun id is hidden. With
            // charmId 0 and funid 123, only the fun id shows, formatted through the live_funid
            // string.
            if (userInfo.funid > 0 || userInfo.charmId > 0) {
                TextView funIdTV = (TextView) rootView.findViewById(R.id.funid);
                SVGAImageView charmIV = (SVGAImageView) rootView.findViewById(R.id.charm_icon);
                TextView charmIdTV = (TextView) rootView.findViewById(R.id.charm_id);

                if (userInfo.charmId > 0) {
                    charmIV.setVisibility(View.VISIBLE);
                    // 魅力ID
                    charmIV.startAnimation();
                    charmIdTV.setVisibility(View.VISIBLE);
                    charmIdTV.setText(String.valueOf(userInfo.charmId));
                    funIdTV.setVisibility(View.GONE);

                    // A tap copies the shown id as plain text. The clipboard service may be null,
                    // and then nothing is copied and no toast is shown.
                    charmIdTV.setOnClickListener(v -> {
                        c.i.a.p.a_2.a(v);
                        ClipData clipData = ClipData.newPlainText("text", String.valueOf(userInfo.charmId));
                        ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipData);
                            ToastHelper.show(getApplicationContext(), "4Fun ID copied");
                        }
                    });
                } else {
                    charmIV.setVisibility(View.GONE);
                    charmIdTV.setVisibility(View.GONE);

                    funIdTV.setVisibility(View.VISIBLE);
                    String tmpStr = String.format(Locale.US, getString(R.string.live_funid), userInfo.funid);
                    funIdTV.setText(tmpStr);

                    funIdTV.setOnClickListener(v -> {
                        c.i.a.p.a_2.a(v);
                        ClipData clipData = ClipData.newPlainText("text", String.valueOf(userInfo.funid));
                        ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                        if (clipboardManager != null) {
                            clipboardManager.setPrimaryClip(clipData);
                            ToastHelper.show(getApplicationContext(), "4Fun ID copied");
                        }
                    });
                }
            }

            if (!StrUtils.isEmpty(userInfo.bio)) {
                TextView desc = (TextView) rootView.findViewById(R.id.desc);
                final String desStr = userInfo.bio;
                final String url = extractUrl(desStr);
                if (!StrUtils.isEmpty(url)) {
                    ClickableSpan clickSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#ffc000"));
                            ds.setUnderlineText(true);
                        }
                    };

                    // indexOf finds the first occurrence, which is also where extractUrl's first
                    // match starts.
                    int startIndex = desStr.indexOf(url);
                    int endIndex = startIndex + url.length();
                    SpannableString spanStr = new SpannableString(desStr);
                    spanStr.setSpan(clickSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    desc.setText(spanStr);
                    // A ClickableSpan only receives taps when the TextView uses
                    // LinkMovementMethod. Long click is turned off so a long press does not
                    // compete with the link.
                    desc.setMovementMethod(LinkMovementMethod.getInstance());
                    desc.setLongClickable(false);
                } else {
                    ((TextView) rootView.findViewById(R.id.desc)).setText(desStr);
                }
            } else {
                ((TextView) rootView.findViewById(R.id.desc)).setText(getString(R.string.default_desc));
            }
        }
	}

    /**
     * Builds an off-screen profile card, draws it into a bitmap once the avatar has loaded, saves
     * it as a JPEG in the cache and then starts the text share. The waiting popup opened first is
     * hidden on the early return and just after the bitmap is drawn.
     */
    private void shareProfileCard() {
        showPopup(0, null, getResources().getString(R.string.waiting_netconnect), true);

        String headUrl = null;
        String nickname = null;
        // -1 only stays if neither branch assigns a real id.
        long funId = -1;
        if (isSelfPage) {
            UserManager userManager = UserManager.getInstance(getApplicationContext());
            headUrl = userManager.getUserHeadUrl();
            nickname = userManager.getUserNickname();
            funId = userManager.getFunId();
        } else {
            // Another user's card needs their info. Without it the popup is closed and nothing is
            // shared.
            if (userInfo == null) {
                hidePopup(0);
                return;
            }
            nickname = userInfo.userName;
            headUrl = userInfo.faceImgUrl;
            funId = userInfo.funid;
        }
        View cardView = getLayoutInflater().inflate(R.layout.layout_bean_single_profile_card, null);

        ImageView headIV = (ImageView) cardView.findViewById(R.id.user_head);
        TextView nameTV = (TextView) cardView.findViewById(R.id.user_name);
        TextView fansTV = (TextView) cardView.findViewById(R.id.card_fans_count);
        TextView likeTV = (TextView) cardView.findViewById(R.id.card_like_count);
        TextView idTV = (TextView) cardView.findViewById(R.id.card_id_tv);

        nameTV.setText(nickname);
        // The card prints raw numbers with the translated label, so 1500 fans reads as "1500 "
        // plus the label, unlike the shortened page counters.
        fansTV.setText(fansCount + " " + getString(R.string.region_bean_fans));
        likeTV.setText(likeCount + " " + getString(R.string.region_bean_like_me));
        idTV.setText("ID: " + funId);

        // The default avatar is set first, so the card still has an image if the URL is null or
        // fails.
        headIV.setImageResource(R.drawable.ic_user_default);
        ImageLoadUtils.loadWithListener(getApplicationContext(), headIV, headUrl, new ImageLoadUtils.OnLoadListener() {
            @Override
            public void onComplete() {
                if (isFinishing()) {
                    return;
                }
                // Drawing waits 500 ms on the UI handler after the load callback, and checks
                // isFinishing again because the activity may have closed during that wait.
                getModel().uiHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) {
                            return;
                        }

                        // The card is never attached to a window, so it has to be measured with
                        // UNSPECIFIED specs and laid out by hand. Without that the drawing cache
                        // would have zero size.
                        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                        cardView.measure(spec, spec);
                        cardView.layout(0, 0, cardView.getMeasuredWidth(), cardView.getMeasuredHeight());
                        cardView.buildDrawingCache();
                        Bitmap shareBitmap = cardView.getDrawingCache();

                        hidePopup(0);

                        // The file name is joined directly to the returned directory string, so
                        // that string must already end with a separator.
                        String fileDir = c.k.c.p.h_2.d(".cache");
                        // 分享图片
                        shareImagePath = fileDir + "share_user_info.jpg";
                        // Saved at JPEG quality 70. shareUserInfo and shareToWhatsApp read the
                        // path from the field set on the line above.
                        BitmapSaver.save(shareBitmap, shareImagePath, 70);

                        shareUserInfo();
                    }
                }, 500);
            }
        });
    }

    /**
     * Written by shareProfileCard just before shareUserInfo runs, and read by shareToWhatsApp to
     * attach the image.
     */
    private String shareImagePath;
    private StringBuilder shareText = new StringBuilder();
    private void shareUserInfo() {
        // The builder is reused between shares, so it is emptied first. Otherwise a second share
        // would repeat the first message.
        shareText.delete(0, shareText.length());
        shareText.append(getString(R.string.follow_me));
        // 未登录，分享下载连接
        if (!UserManager.getInstance(getApplicationContext()).getIsLogin()) {
            // The link goes on its own line between asterisks, and the image share starts straight
            // away with no shortening.
            shareText.append("\n *");
            shareText.append("https://link.example/app");
            shareText.append("*");
            shareToWhatsApp();
        } else {
            // A signed-in user shares a profile link ending in a user id. The self page uses the
            // stored user id, and another page uses userInfo.uid, which shareProfileCard already
            // checked is present.
            String sharelink = "http://share.example/video/userInfo?userId=";
            if (isSelfPage) {
                sharelink += UserManager.getInstance(getApplicationContext()).getUserId();
            } else {
                sharelink += userInfo.uid;
            }
            // The shortened link is read from LinkShortener.result inside the callback, so the
            // message is only sent after shortening finishes.
            LinkShortener.shorten(sharelink, -1, 5, new Runnable() {
                @Override
                public void run() {
                    shareText.append("\n *");
                    shareText.append(LinkShortener.result.toString());
                    shareText.append("*");

                    shareToWhatsApp();
                }
            });
        }
    }

    /**
     * Builds the share intent with the message text and the saved card image through
     * ShareController. It is then aimed at the messaging app's package by shareIntent.
     */
    private void shareToWhatsApp() {
        String messageText = shareText.toString();

        File file = new File(shareImagePath);
        Intent shareData = new ShareController.Builder(ActivityUserPageOld.this,messageText,
                messageText, file).build(3);
        shareIntent(shareData, "com.whatsapp");

    }
	
	@Override
	public void onClick(View v) {
        c.i.a.p.a_2.a(v);
		// Dispatches on view id. The ids are wired in initView, bindSelfProfile, bindUserInfo,
		// setChatVisible and the block-check answer, so an id only reaches this switch after its
		// view got this listener.
		switch (v.getId()) {
		case R.id.back: {
			finish();
			break;
		}
        // On the self page, a linked account opens the bind dialog with type 1 and an unlinked one
        // opens the web linking screen with mode 1. Another user's page opens their Instagram
        // profile.
        case R.id.ins_iv: {
            // 外网主页
            if (isSelfPage) {
                if (!StrUtils.isEmpty(UserManager.getInstance(getApplicationContext()).getInsUserName())) {
                    showBindDialog(1);
                } else {
                    ActivityWebView.start(this, null, 1);
                }
            } else {
                openInstagram(userInfo.insNo);
            }
            break;
        }
        // Same split for YouTube. An existing channel id opens the bind dialog with type 2, none
        // opens the subscription screen, and another user's channel opens in the web view with
        // mode 0.
        case R.id.youtube_iv: {
            if (isSelfPage) {
                if (!StrUtils.isEmpty(UserManager.getInstance(getApplicationContext()).getYoutubeChannelId())) {
                    showBindDialog(2);
                } else {
                    Intent intent = new Intent(this, ActivityYoutubeSub.class);
                    startActivity(intent);
                }
            } else {
                ActivityWebView.start(this, userInfo.youtubeNo, 0);
            }
            break;
        }
        // ads_action only gets this listener in bindUserInfo, so this branch applies to other
        // users' pages.
        case R.id.ads_action: {
            ActivityWebViewNormal.start(this, Api.getBaseUrl() + "ad/originalVideoPage", getString(R.string.ads_video_vase_tips));
            break;
        }
        // Another user's page does nothing until user info has loaded, because the fun id comes
        // from it.
        case R.id.diamond_seller_apply: {
            if (isSelfPage) {
                ActivityDiamondSeller.start(this, String.valueOf(UserManager.getInstance(this).getFunId()));
            } else if (userInfo != null){
                ActivityDiamondSeller.start(this, String.valueOf(userInfo.funid));
            }
            break;
        }
        // Sharing your own card needs a login, and checkLoggedIn opens the login screen otherwise.
        // Another user's card can be shared without one.
        case R.id.topbar_right_add: {
            UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_click", "share");
            if (isSelfPage) {
                if (checkLoggedIn("user_center_share")) {
                    shareProfileCard();
                }
            } else {
                shareProfileCard();
            }
            break;
        }
        // A user who is live gets the room opened first, and the big avatar image is only the
        // fallback.
        case R.id.head_layout: {
            // 正在直播时进入房间
            if (userProfile != null && !StrUtils.isEmpty(userProfile.currentRoomId)) {
                RoomLauncher.enterRoom(getApplicationContext(), userProfile.currentRoomId, "user_center");
                break;
            }
            // The self page shows the big avatar only when logged in with a stored head URL, and
            // sends a guest to login. Another page needs a loaded face URL.
            if (isSelfPage) {
                if (UserManager.getInstance(getApplicationContext()).getIsLogin()) {
                    if (!StrUtils.isEmpty(UserManager.getInstance(getApplicationContext()).getUserHeadUrl())) {
                        ActivityBigImage.start(this, UserManager.getInstance(getApplicationContext()).getUserHeadUrl(), "self", UserManager.getInstance(getApplicationContext()).getUserId());
                    }
                } else {
                    Intent intent = new Intent(this, ActivityLogin.class);
                    startActivity(intent);
                }
            } else {
                if (userInfo != null && !StrUtils.isEmpty(userInfo.faceImgUrl)) {
                    ActivityBigImage.start(this, userInfo.faceImgUrl, "other", userId);
                }
            }
            break;
        }
        // getFunIdString returns null on another user's page before their info loads, and then the
        // click does nothing.
        case R.id.badge_btn: {
            UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_click", "badge");
            String funIdStr = getFunIdString();
            if (funIdStr != null) {
                Intent intent = new Intent(this, BadgeActivity.class);
                intent.putExtra("funId", funIdStr);
                intent.putExtra("from", isSelfPage ? "SelfProfile" : "Profile");
                startActivity(intent);
            }
            break;
        }
        case R.id.gift_btn: {
            UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_click", "gift");
            // -1 marks "no fun id". The remote user info is tried first, then the billing profile,
            // and with neither the click does nothing.
            long giftFunId = userInfo == null ? -1L : userInfo.funid;
            if (giftFunId == -1L && userProfile != null) {
                giftFunId = userProfile.funid;
            }
            if (giftFunId == -1L) {
                return;
            }
            Intent intent = new Intent(this, ActivityGiftReceived.class);
            intent.putExtra("extra_gift_token", UserManager.getInstance(getApplicationContext()).getToken());
            intent.putExtra("extra_gift_funid", String.valueOf(giftFunId));
            startActivity(intent);
            break;
        }
		case R.id.room_btn: {
            UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_click", "room");
            String funIdStr = getFunIdString();
            if (funIdStr != null) {
                Intent intent = new Intent(this, PersonalRoomActivity.class);
                intent.putExtra("funId", funIdStr);
                startActivity(intent);
            }
			break;
		}
        // The chat only opens when the user is followed and uid, face URL and name are all
        // non-empty. The message event is still counted when one of those fields is empty.
        case R.id.message_btn: {
            if (checkLoggedIn("sendMessage")) {
                if (isFollowing && userInfo != null) {
                    if (!TextUtils.isEmpty(userInfo.uid) && !TextUtils.isEmpty(userInfo.faceImgUrl) && !TextUtils.isEmpty(userInfo.userName)) {
                        ChatUtils.getInstance().startTalkActivity(this, String.valueOf(userInfo.funid), userInfo.uid, userInfo.faceImgUrl, userInfo.userName, "Personal_center");
                    }
                    EventStats.onEvent(getApplicationContext(), "message", null);
                } else {
                    ToastHelper.show(getApplicationContext(),"Please follow first.");
                }
            }
            break;
        }
		// Every follow action needs a login, and the self page uses the same button to open
		// profile editing.
		case R.id.follow_btn: {
            if (!checkLoggedIn("follow")) {
                return;
            }

            if (isSelfPage) {
                openProfileEdit();
            } else {
                String userName = userInfo != null ? userInfo.userName : "";
                // Unfollow waits for the request's callback before it drops the count and resets
                // the button. Follow updates the button and count at once and then sends the
                // request, so 10 fans shows 11 immediately, and a later unfollow brings it back to
                // 10 when its callback runs.
                if (isFollowing) {
                    FollowRequests.requestDisFollow(this, followingDao, UserManager.getInstance(getApplicationContext()).getToken(), userId, userName, new Runnable() {
                        @Override
                        public void run() {
                            TextView fansTV = (TextView) rootView.findViewById(R.id.fans_count);
                            fansTV.setText(CountFormatter.format(--fansCount));
                            isFollowing = false;
                            updateFollowButton(1);
                        }
                    });
                } else {
                    isFollowing = true;
                    updateFollowButton(2);

                    TextView fansTV = (TextView) rootView.findViewById(R.id.fans_count);
                    fansTV.setText(CountFormatter.format(++fansCount));

                    FollowRequests.requestFollow(this, followingDao, UserManager.getInstance(getApplicationContext()).getToken(), userId, userName, "user_page");
                }
            }
			break;
		}		
		// A null user id makes the follower list show the signed-in user's own list.
		case R.id.fans_layout: {
            UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_click", "follower");
		    if (!isSelfPage) {
		        ActivityFollowList.start(this, true, userId, fansCount);
            } else {
		        ActivityFollowList.start(this, true, null, fansCount);
            }
			break;
		}
		case R.id.following_layout: {
            UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_click", "following");
            if (!isSelfPage) {
                ActivityFollowList.start(this, false, userId, followingCount);
            } else {
                ActivityFollowList.start(this, false, null, followingCount);
            }
			break;
		}
		// The menu is only shown for other users. The self page never makes the button visible
		// anyway.
		case R.id.more_options:
            UsageApiImplFun.get().report(getApplicationContext(), "event_user_profile_click", "menu");
            if (!isSelfPage) {
                showMoreMenu(this);
            }
			break;
		}
	}

	/**
	 * Tries the Instagram app first by limiting the intent to its package. If no activity handles
	 * that intent, it opens the web profile URL in any browser.
	 */
	private void openInstagram(String insNo) {
		Uri uri = Uri.parse("http://instagram.com/_u/" + insNo);
		Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
		likeIng.setPackage("com.instagram.android");
		try {
			startActivity(likeIng);// 首先使用instagram官方协议打开
		} catch (ActivityNotFoundException e) {
			// 如果以上启动失败，如没安装instagram，就打开网页版
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://instagram.com/" + insNo)));
		}
	}

	public static String extractUrl(String text) {
		String url = "";
		try {
			Pattern pattern = Pattern.compile(
					"((http|ftp|https)://)(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?", 
					Pattern.CASE_INSENSITIVE);
			Matcher matcher = pattern.matcher(text);
		    // The result of find() is not checked. When nothing matches, group() throws
		    // IllegalStateException, and a null text throws at matcher(). Both are caught below
		    // and return "".
		    matcher.find();
		    return matcher.group();
		} catch (Exception e) {
		}
	    return url;
	}
	
	/**
	 * Module 17 comes from the manager and is re-attached on every call. Its answer arrives in
	 * onItemOperated as OperateGetUserInfoByUid.
	 */
	private void requestUserInfo() {
		userInfoModule = (ModuleItem_GetUserInfoByUid) moduleManager
				.getModule(17);
		userInfoModule.attach(this);
		userInfoModule.operate_getUserInfoByUid(userId, fromSource);
	}

    /**
     * Module 31 is fetched through the base class helper, and its answer is handled as
     * OperateHasFollow.
     */
    private void requestHasFollow() {
        hasFollowModule = (ModuleItem_GetHasFollow) getModuleItem(31);
        hasFollowModule.attach(this);
        hasFollowModule.operate_getHasFollow(UserManager.getInstance(getApplicationContext()).getToken(), userId);
    }

    /**
     * Module 43. showBindDialog passes an empty string when unbinding, and the answer is
     * OperatePostUpdateYoutubeNo.
     */
    private void requestYoutubeNoUpdate(String no) {
        youtubeNoModule = (ModuleItem_PostUpdateYoutubeNo) moduleManager.getModule(43);
        youtubeNoModule.attach(this);
        youtubeNoModule.operate_postUpdateYoutubeNo(UserManager.getInstance(getApplicationContext()).getToken(), no);
    }

    /**
     * Module 44, the Instagram twin of the method above, whose answer is OperatePostUpdateInsNo.
     */
    private void requestInsNoUpdate(String no) {
        insNoModule = (ModuleItem_PostUpdateInsNo) moduleManager.getModule(44);
        insNoModule.attach(this);
        insNoModule.operate_postUpdateInsNo(UserManager.getInstance(getApplicationContext()).getToken(), no);
    }
	
	/**
	 * Uses the module built in initModules. The self page sends only its token with an empty id,
	 * and another page sends only the user id with an empty token.
	 */
	private void requestUserCount() {
        userCountModule.attach(this);
        if (isSelfPage) {
            userCountModule.operate_getUserCountInfo("", UserManager.getInstance(getApplicationContext()).getToken());
        } else {
            userCountModule.operate_getUserCountInfo(userId, "");
        }
	}
	
	/** 关注Button状态 */
	// 1: 未关注, 2: 已关注, 3: 编辑自己的资料
	private void updateFollowButton(int state) {
		// States 1 and 2 show the chat button and clear the side margins. State 3 hides chat, uses
		// bold text and adds side margins of 15. The typeface set for state 3 is not reset by the
		// other two states.
		if (state == 1) {
            setChatVisible(true);
            followButton.setText(getString(R.string.follow_btn));
            followButton.setBackgroundResource(R.drawable.btn_follow_mamu);
			followButton.setTextColor(ContextCompat.a(getApplicationContext(), R.color.white));
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) followButton.getLayoutParams();
            llp.leftMargin = c.k.c.p.j_2.a(0.0f);
            llp.rightMargin = c.k.c.p.j_2.a(0.0f);
		} else if (state == 2) {
            followButton.setText(getString(R.string.followed_btn));
            followButton.setBackgroundResource(R.drawable.btn_followed_mamu);
			followButton.setTextColor(ContextCompat.a(getApplicationContext(), R.color.main_color));
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) followButton.getLayoutParams();
            llp.leftMargin = c.k.c.p.j_2.a(0.0f);
            llp.rightMargin = c.k.c.p.j_2.a(0.0f);
            setChatVisible(true);
		} else if (state == 3) {
            followButton.setText(getString(R.string.action_edit_profile));
            followButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            followButton.setBackgroundResource(R.drawable.btn_edited_mamu);
			followButton.setTextColor(ContextCompat.a(getApplicationContext(), R.color.white_transparent_50));
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) followButton.getLayoutParams();
            llp.leftMargin = c.k.c.p.j_2.a(15.0f);
            llp.rightMargin = c.k.c.p.j_2.a(15.0f);
            setChatVisible(false);
        }
	}

    /**
     * Picks a male or female icon for sex 1 or 2 and hides the badge otherwise. A positive
     * birthday shows the age and makes the badge visible even with no gender icon.
     */
    private void bindGenderAge(int sex, long birthday, String lastTime) {
        TextView sexAgeTV = (TextView) rootView.findViewById(R.id.gender_age);
        if (sex == 1) {
            sexAgeTV.setVisibility(View.VISIBLE);
            sexAgeTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_male, 0, 0, 0);
        } else if (sex == 2) {
            sexAgeTV.setVisibility(View.VISIBLE);
            sexAgeTV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_female, 0, 0, 0);
        } else {
            sexAgeTV.setVisibility(View.GONE);
        }
        if (birthday > 0) {
            // birthday is in epoch milliseconds. Whole days since then are divided by 365 with
            // integer truncation, and then 1 is added. Example: exactly 7300 days ago gives
            // 7300/365 = 20, shown as "21".
            long age = (System.currentTimeMillis() - birthday) / 86400000L / 365 + 1;
            sexAgeTV.setText(String.valueOf(age));
            sexAgeTV.setVisibility(View.VISIBLE);
        }

        TextView onlineTV = (TextView) rootView.findViewById(R.id.online_state);
        // An empty online text hides the label, and any other value is shown as is.
        if (StrUtils.isEmpty(lastTime)) {
            onlineTV.setVisibility(View.GONE);
        } else {
            onlineTV.setVisibility(View.VISIBLE);
            onlineTV.setText(lastTime);
        }
    }
	/**
	 * Binds another user's remote info into the page and starts the block check and follow-state
	 * requests that depend on it.
	 */
	private void bindUserInfo(final ItemUserInfo userInfo) {
		((TextView) rootView.findViewById(com.prilelor.mamu.lite.R.id.title)).setText(userInfo.userName);

		// Asks whether the viewer has blocked this user, and the answer decides whether the menu
		// button appears.
		requestBlockCheck(userInfo.uid);

		// 屏蔽掉社交账号
        if (!StrUtils.isEmpty(userInfo.insNo)) {
            insButton.setVisibility(View.GONE);
            insButton.setImageResource(R.drawable.ic_ins_linked);
            insButton.setOnClickListener(this);
        }
        if (!StrUtils.isEmpty(userInfo.youtubeNo)) {
            youtubeButton.setVisibility(View.GONE);
            youtubeButton.setImageResource(R.drawable.ic_youtube_linked);
            youtubeButton.setOnClickListener(this);
        }

		// The online dot only shows when no live room is known. A live user gets the room
		// indicator from loadUserProfile instead.
		if (userInfo.online) {
            if (userProfile == null || StrUtils.isEmpty(userProfile.currentRoomId)) {
                View onlineView = rootView.findViewById(R.id.online);
                onlineView.setVisibility(View.VISIBLE);
            }
		}

        bindGenderAge(userInfo.sex, userInfo.birthday, userInfo.onlineDesc);

        // The follow-state request is skipped only when the id is the signed-in user's own.
        if (StrUtils.isEmpty(userId) || !userId.equals(UserManager.getInstance(getApplicationContext()).getUserId())) {
            // 是否已关注
            requestHasFollow();
        }

        TextView adIV = (TextView) rootView.findViewById(R.id.ads_action);
        adIV.setOnClickListener(this);

        // VIP levels 1 to 3 show a matching badge that opens the ads page when tapped, and any
        // other level hides it.
        int specialUserLevel = userInfo.specialUserLevel;
        // vip等级
        if (specialUserLevel == 1) {
            adIV.setVisibility(View.VISIBLE);
            adIV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_1, 0, 0, 0);
        } else if (specialUserLevel == 2) {
            adIV.setVisibility(View.VISIBLE);
            adIV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_2, 0, 0, 0);
        } else if (specialUserLevel == 3) {
            adIV.setVisibility(View.VISIBLE);
            adIV.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vip_3, 0, 0, 0);
        } else {
            adIV.setVisibility(View.GONE);
        }

		ImageView avatarView = (ImageView) rootView.findViewById(R.id.avatar);
		if (!StrUtils.isEmpty(userInfo.faceImgUrl)) {
			ImageLoadUtils.load(getApplicationContext(), userInfo.faceImgUrl, avatarView);
		} else {
			avatarView.setImageResource(R.drawable.btn_user_default);
		}

		ImageView levelIV = (ImageView) rootView.findViewById(R.id.iv_lv_level);
		if (!StrUtils.isEmpty(userInfo.levelImgUrl)) {
			ImageLoadUtils.loadLevelImage(getApplicationContext(), userInfo.levelImgUrl, levelIV);
			levelIV.setVisibility(View.VISIBLE);
		} else {
			levelIV.setVisibility(View.GONE);
		}

        // Unlike bindSelfProfile, the bio is shown as plain text with no link span, and it is
        // hidden when empty.
        if (!StrUtils.isEmpty(userInfo.bio)) {
            rootView.findViewById(R.id.desc).setVisibility(View.VISIBLE);
            ((TextView) rootView.findViewById(R.id.desc)).setText(userInfo.bio);
        } else {
            rootView.findViewById(R.id.desc).setVisibility(View.GONE);
        }

        // Same ID rules as the self page: the charm id is shown when positive, otherwise the fun
        // id, and a tap copies whichever is shown.
        if (userInfo.funid > 0 || userInfo.charmId > 0) {
            TextView funIdTV = (TextView) rootView.findViewById(R.id.funid);
            SVGAImageView charmIV = (SVGAImageView) rootView.findViewById(R.id.charm_icon);
            TextView charmIdTV = (TextView) rootView.findViewById(R.id.charm_id);

            if (userInfo.charmId > 0) {
                charmIV.setVisibility(View.VISIBLE);
                // 魅力ID
                charmIV.startAnimation();
                charmIdTV.setVisibility(View.VISIBLE);
                charmIdTV.setText(String.valueOf(userInfo.charmId));
                funIdTV.setVisibility(View.GONE);

                charmIdTV.setOnClickListener(v -> {
                    c.i.a.p.a_2.a(v);
                    ClipData clipData = ClipData.newPlainText("text", String.valueOf(userInfo.charmId));
                    ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clipData);
                        ToastHelper.show(getApplicationContext(), "4Fun ID copied");
                    }
                });
            } else {
                charmIV.setVisibility(View.GONE);
                charmIdTV.setVisibility(View.GONE);

                funIdTV.setVisibility(View.VISIBLE);
                String tmpStr = String.format(Locale.US, getString(R.string.live_funid), userInfo.funid);
                funIdTV.setText(tmpStr);

                funIdTV.setOnClickListener(v -> {
                    c.i.a.p.a_2.a(v);
                    ClipData clipData = ClipData.newPlainText("text", String.valueOf(userInfo.funid));
                    ClipboardManager clipboardManager = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clipData);
                        ToastHelper.show(getApplicationContext(), "4Fun ID copied");
                    }
                });
            }
        }
	}

    /**
     * Fetches family info, then the billing profile for the given fun id. The token is null for
     * other users and the own token for the self page. The profile fills the level, medals,
     * country flag, live state and diamond-seller rows.
     */
    private void loadUserProfile(final String token, final String funId) {
        // 加载家族信息
        requestFamilyInfo();
        BillingApiImpl.getUserProfile(token, funId).a(new Observer<Gson_Result<ItemUserProfile>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Gson_Result<ItemUserProfile> gson_result) {
                // The answer may arrive after the activity closed or with no data, and then
                // nothing is bound and the previous userProfile is kept.
                if (isFinishing() || rootView == null || gson_result == null || gson_result.data == null) {
                    return;
                }

                userProfile = gson_result.data;

                // 更新自己头像
                if (!StrUtils.isEmpty(userProfile.avatar) && isSelfPage) {
                    ImageView headIV = (ImageView) rootView.findViewById(R.id.avatar);
                    UserManager.getInstance(getApplicationContext()).setUserHeadUrl(userProfile.avatar);
                    ImageLoadUtils.load(ActivityUserPageOld.this, userProfile.avatar, headIV);
                }

                // A non-empty room id means the user is live right now, which turns on the live
                // indicators and the online dot.
                boolean isLiving = !StrUtils.isEmpty(userProfile.currentRoomId);
                // 正在直播
                setLiveState(isLiving);
                if (isLiving) {
                    // 上报我的直播统计
                    rootView.findViewById(R.id.online).setVisibility(View.VISIBLE);
                    FollowRequests.requestReportAILiveExplore(getApplicationContext(),gson_result.data,54);
                }

                // 等级展示
                TextView levelTV = (TextView) rootView.findViewById(R.id.level);
                levelTV.setVisibility(View.VISIBLE);
                // Shows like "Lv.7", and the background comes from the level.
                levelTV.setText("Lv." + userProfile.level);
                levelTV.setTypeface(FontManager.getInstance().getTypeface("Roboto-Medium.ttf"));
                levelTV.setBackgroundResource(com.prilelor.livevoice.utils.LevelUtils.getLevelBackground(userProfile.level));

                // 不一致，上报服务器
                if (isSelfPage && userProfile.requestId != null && !userProfile.requestId.equals(VoiceUtils.getLastRequestId())) {
                    // The mismatch report sends both request ids and the fun id as one JSON object
                    // string.
                    Map<String,String> dissSoundMap = new HashMap<>();
                    dissSoundMap.put("client_requestId", VoiceUtils.getClientRequestId());
                    dissSoundMap.put("server_requestId",userProfile.requestId);
                    dissSoundMap.put("error_id",userProfile.funid+"");
                    String otherdata = new Gson().toJson(dissSoundMap);
                    UsageApiImpl.get().report(ActivityUserPageOld.this, "DissMyProfile", otherdata);
                }

                ImageView topRight = (ImageView) rootView.findViewById(R.id.top_right_prize);
                if (TextUtils.isEmpty(userProfile.vipMedalUrl)) {
                    topRight.setVisibility(View.GONE);
                } else {
                    topRight.setVisibility(View.VISIBLE);
                    ImageLoadUtils.loadMedal(getApplicationContext(), userProfile.vipMedalUrl, topRight);
                }

                // Medal URLs are reversed and the first three go into the covers. Example: [a, b,
                // c, d] becomes [d, c, b, a], so covers 1 to 3 show d, c and b. Fewer medals leave
                // the later covers untouched.
                if (!CollectionUtils.isEmpty(userProfile.medalUrlList)) {
                    List<String> newList = new ArrayList<String>();
                    newList.addAll(userProfile.medalUrlList);
                    Collections.reverse(newList);
                    int listSize = newList.size();
                    ImageLoadUtils.loadMedal(ActivityUserPageOld.this, newList.get(0), (ImageView) rootView.findViewById(R.id.badge_cover_1));
                    if (listSize > 1) {
                        ImageLoadUtils.loadMedal(ActivityUserPageOld.this, newList.get(1), (ImageView) rootView.findViewById(R.id.badge_cover_2));
                    }
                    if (listSize > 2) {
                        ImageLoadUtils.loadMedal(ActivityUserPageOld.this, newList.get(2), (ImageView) rootView.findViewById(R.id.badge_cover_3));
                    }
                }

                ImageView countryFlagIV = (ImageView) rootView.findViewById(R.id.country_flag);
                if (userProfile != null && !StrUtils.isEmpty(userProfile.countryUrl)) {
                    countryFlagIV.setVisibility(View.VISIBLE);
                    LiveImageUtils.load(ActivityUserPageOld.this, userProfile.countryUrl, countryFlagIV);
                } else {
                    countryFlagIV.setVisibility(View.GONE);
                }

                // diamondSeller 1 shows the apply button, the status and the edit region. 2 shows
                // only the edit region, and any other value hides all three.
                if (gson_result.data.diamondSeller == 1) {
                    rootView.findViewById(R.id.diamond_seller_apply).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.diamond_seller_status).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.diamond_edit_region).setVisibility(View.VISIBLE);
                } else if (gson_result.data.diamondSeller == 2) {
                    rootView.findViewById(R.id.diamond_seller_apply).setVisibility(View.GONE);
                    rootView.findViewById(R.id.diamond_seller_status).setVisibility(View.GONE);
                    rootView.findViewById(R.id.diamond_edit_region).setVisibility(View.VISIBLE);
                } else {
                    rootView.findViewById(R.id.diamond_seller_apply).setVisibility(View.GONE);
                    rootView.findViewById(R.id.diamond_seller_status).setVisibility(View.GONE);
                    rootView.findViewById(R.id.diamond_edit_region).setVisibility(View.GONE);
                }
            }

            // Errors are ignored, so the page keeps whatever profile values it already shows.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void requestFamilyInfo() {
        // Looks up the family by the page's user id with a null token, on both self and other
        // pages.
        FamilyLiveApiImpl.getFamilyInfo(null, userId).a(new ConsumerBase<ItemFamilyInfo>() {
            @Override
            public void handleResult(ItemFamilyInfo familyInfo) {
                if (isFinishing() || rootView == null) {
                    return;
                }
                View familyLayout = rootView.findViewById(R.id.family_layout);
                TextView followCount = (TextView) rootView.findViewById(R.id.follow_count);
                // Only a family with state 3 or higher is shown. Otherwise the family views are
                // left as the layout defines them.
                if (familyInfo != null && familyInfo.state >= 3) {
                    familyLayout.setVisibility(View.VISIBLE);
                    ImageView iconIV = (ImageView) rootView.findViewById(R.id.family_icon);
                    LiveImageUtils.loadRounded(ActivityUserPageOld.this, familyInfo.approvedAvatar, iconIV, 8);
                    rootView.findViewById(R.id.follow_title).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.btn_create_family).setVisibility(View.GONE);
                    rootView.findViewById(R.id.family_empty).setVisibility(View.GONE);

                    TextView nameTV = (TextView) rootView.findViewById(R.id.family_name);
                    nameTV.setText(familyInfo.name);
                    TextView levelTV = (TextView) rootView.findViewById(R.id.family_level);
                    levelTV.setText(familyInfo.tag);

                    int level = familyInfo.level;
                    ImageView levelIV = (ImageView) rootView.findViewById(R.id.family_level_icon);
                    levelIV.setImageResource(FamilyUtils.getLevelIcon(level));
                    levelTV.setBackgroundResource(FamilyUtils.getLevelBackgroundSmall(level));

                    TextView roleTV = (TextView) rootView.findViewById(R.id.family_role);
                    int role = familyInfo.mineRole;
                    // Roles below 4 get a name, background and icon, and higher values hide the
                    // role label.
                    if (role < 4) {
            			roleTV.setText(FamilyUtils.getMineRoleName(role));
                        roleTV.setBackgroundResource(FamilyUtils.getRoleBackground(familyInfo.mineRole));
                        roleTV.setCompoundDrawablesRelativeWithIntrinsicBounds(FamilyUtils.getRoleIcon(familyInfo.mineRole), 0, 0, 0);
                        roleTV.setVisibility(View.VISIBLE);
                    } else {
                        roleTV.setVisibility(View.GONE);
                    }

                    followCount.setVisibility(View.VISIBLE);
                    // Membership reads like "12/50", current over maximum.
                    followCount.setText(familyInfo.currentMembers + "/" + familyInfo.maxMembers);
                    followCount.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_family_home_member, 0, R.drawable.ic_enter_white, 0);
                    // Tapping the family row opens that family's home page by its id.
                    familyLayout.setOnClickListener(view -> {
						c.i.a.p.a_2.a(view);
                        ActivityFamilyHome.start(ActivityUserPageOld.this, String.valueOf(familyInfo.fid), "other_user_page");
                    });
                }
            }
        }, throwable -> throwable.printStackTrace());
    }

    /** 请求用户是否被自己拉黑 */
	private ModuleItem_GetBlockCheck blockCheckModule;
    /**
     * Module 47. Its answer, OperateBlockCheck, decides whether the menu button is shown.
     */
    private void requestBlockCheck(String id) {
        blockCheckModule = (ModuleItem_GetBlockCheck) moduleManager.getModule(47);
        blockCheckModule.attach(this);
        blockCheckModule.operate_getBlockCheck(UserManager.getInstance(getApplicationContext()).getToken(), id);
    }

    private ModuleItem_GetBlockUpdate blockUpdateModule;
    /**
     * Module 46. showMoreMenu passes "1" when userInfo.isBlocked is false and "2" when it is true,
     * and the answer is OperateBlockUpdate.
     */
    private void requestBlockUpdate(String id, String flag) {
        blockUpdateModule = (ModuleItem_GetBlockUpdate) moduleManager.getModule(46);
        blockUpdateModule.attach(this);
        blockUpdateModule.operate_getBlockUpdate(UserManager.getInstance(getApplicationContext()).getToken(), id, flag);
    }

    /**
     * Cancels and detaches each module created so far, skipping null ones. The two block modules
     * are only detached, so answers that still arrive are not delivered to this activity.
     */
    private void cancelRequests() {
		if (userInfoModule != null) {
			userInfoModule.operate_canelRequest();
			userInfoModule.detach(this);
		}
		if (hasFollowModule != null) {
            hasFollowModule.operate_canelRequest();
            hasFollowModule.detach(this);
        }
		if (userCountModule != null) {
            userCountModule.operate_canelRequest();
            userCountModule.detach(this);
        }
        if (insNoModule != null) {
            insNoModule.operate_canelRequest();
            insNoModule.detach(this);
        }
        if (youtubeNoModule != null) {
            youtubeNoModule.operate_canelRequest();
            youtubeNoModule.detach(this);
        }
        if (blockUpdateModule != null) {
            blockUpdateModule.detach(this);
        }
        if (blockCheckModule != null) {
            blockCheckModule.detach(this);
        }
    }
	
	/**
	 * Returns null only on another user's page before their info has loaded, and callers skip
	 * their action in that case.
	 */
	private String getFunIdString() {
        String funIdStr = null;
	    if (isSelfPage) {
            funIdStr = String.valueOf(UserManager.getInstance(getApplicationContext()).getFunId());
        } else {
	        if (userInfo != null) {
                funIdStr = String.valueOf(userInfo.funid);
            }
        }
	    return funIdStr;
    }

    /**
     * Opens profile editing with the stored user info of the signed-in user as a serializable
     * extra.
     */
    private void openProfileEdit() {
        Intent intent = new Intent(this, ActivityProfile.class);
        intent.putExtra("userId", userId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", UserManager.getInstance(getApplicationContext()).getCurrentUserInfo());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    // type: 1 为 Instagram, 其他为 YouTube
    private void showBindDialog(final int type) {
	    // Bind restarts the linking flow for the chosen service. Unbind resets the icon at once
	    // and sends an empty id, and the server answer later clears the stored value.
	    View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.i.a.p.a_2.a(v);
                switch (v.getId()) {
                    case R.id.bind_btn:{
                        if (type == 1) {
                            ActivityWebView.start(getApplicationContext(), null, 1);
                        } else {
                            startActivity(new Intent(ActivityUserPageOld.this, ActivityYoutubeSub.class));
                        }
                        break;
                    }
                    case R.id.unbind_btn: {
                        if (type == 1) {
                            insButton.setImageResource(R.drawable.ic_ins);
                            requestInsNoUpdate("");
                        } else {
                            youtubeButton.setImageResource(R.drawable.ic_youtube);
                            requestYoutubeNoUpdate("");
                            // 退出授权
                            Intent intent = new Intent(ActivityUserPageOld.this, ActivityYoutubeSub.class);
                            // This extra tells the subscription screen to sign out of the account
                            // as well as unlinking it here.
                            intent.putExtra("extra_is_logout", true);
                            startActivity(intent);
                        }
                        break;
                    }
                }
                // The dialog closes after either button.
                if (optionsDialog != null) {
                    optionsDialog.dismiss();
                }
            }
        };
        // The dialog is built once and then only shown again. Its two buttons are re-bound on
        // every call so the listener uses the type of the latest call.
        if (optionsDialog == null) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View verifyEmailView = inflater.inflate(R.layout.dialog_ins_youtube_user_page, null);
            optionsDialog = new AlertDialog.Builder(this)
                    .setCancelable(true)
                    .setView(verifyEmailView)
                    .show();
        } else {
            optionsDialog.show();
        }

        optionsDialog.findViewById(R.id.bind_btn).setOnClickListener(listener);
        optionsDialog.findViewById(R.id.unbind_btn).setOnClickListener(listener);
    }

    /**
     * Builds a fresh menu dialog on each call. Only the report and block rows get the listener,
     * and each chosen action closes the menu afterwards.
     */
    private void showMoreMenu(final Activity activity) {
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View view = inflater.inflate(R.layout.pop_menu_user_status_normal, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        dialog.setCanceledOnTouchOutside(true);

        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                c.i.a.p.a_2.a(v);
				switch (v.getId()) {
                    case R.id.block_account: {
                        ActivityReport.start(activity, "adminBlockAccountInLive", userId, "");
                        break;
                    }
                    case R.id.reset_avatar: {
                        ActivityReport.start(activity, "adminResetAvatar", userId, "");
                        break;
                    }
                    case R.id.reset_bio: {
                        ActivityReport.start(activity, "adminResetBio", userId, "");
                        break;
                    }
                    case R.id.reset_nickname: {
                        ActivityReport.start(activity, "adminResetNickname", userId, "");
                        break;
                    }
                    case R.id.report: {
                        ActivityReport.start(activity, "user", String.valueOf(userId), "4funProfile");
                        break;
                    }
					case R.id.blockuser_account: {
                        UsageApiImplFun.get().report(ActivityUserPageOld.this, "event_block_pop_display", "");
                        String contentStr = getString(R.string.msg_block_this_user);

                        com.prilelor.mamu.lite.ui.view.AlertDialogHelper.show(ActivityUserPageOld.this, getString(R.string.home_menu_block_user),
                                contentStr, getString(R.string.action_block_this_user),
                                getString(R.string.cancel), new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        c.i.a.p.a_2.a(dialog, which);
                                        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and
                                        // BUTTON_POSITIVE, so cancel only logs and confirm sends
                                        // the block update.
                                        if (which == -2) {
                                            UsageApiImplFun.get().report(ActivityUserPageOld.this, "event_block_pop_click", "Cancel");
                                        } else if (which == -1) {
                                            // isBlocked is forced false when user info loads, so
                                            // the flag sent from this page is "1".
                                            requestBlockUpdate(userId, userInfo.isBlocked ? "2" : "1");
                                            try {
                                                UsageApiImplFun.get().report(ActivityUserPageOld.this, "event_block_pop_click", "Block");
                                                UsageApiImplFun.get().report(ActivityUserPageOld.this, "event_block_who", "From:" + VoiceUtils.getUserTag(ActivityUserPageOld.this) + " To:" + userId);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        dialog.dismiss();
                                    }
                                }, false);
                        break;
                    }
                    case R.id.details: {
                        showLevelDialog();
                        break;
                    }
				}

                dialog.dismiss();
            }
        };

		TextView blockUser = (TextView) view.findViewById(R.id.blockuser_account);
        view.findViewById(R.id.report).setOnClickListener(listener);
		blockUser.setOnClickListener(listener);

		// The label follows isBlocked, which stays false on this page, so the block text is the
		// one shown.
		if (userInfo.isBlocked) {
			blockUser.setText(R.string.remove_from_blacklist);
		} else {
			blockUser.setText(R.string.action_block_this_user);
		}
	}

    /**
     * Shows the recharge level and roles from the billing profile, and the avatar from user info,
     * each only when that data has loaded.
     */
    private void showLevelDialog() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_level_user_page, null);

        // The dialog is created with the fixed width value 286.
        Dialog levelInfoDialog = DialogFactory.create(this, dialogView, 286, 0);
        levelInfoDialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_rectangle_white_bg);
        levelInfoDialog.show();

        ImageView headIV = (ImageView) dialogView.findViewById(R.id.head);
        TextView levelTV = (TextView) dialogView.findViewById(R.id.recharge_level);
        TextView roleTV = (TextView) dialogView.findViewById(R.id.roles);

        if (userProfile != null) {
            levelTV.setText("User value level: " + userProfile.rechargeLevel);
            roleTV.setText("Roles: " + userProfile.role);
        }
        if (userInfo != null) {
            ImageLoadUtils.loadWithPlaceholder(getApplicationContext(), userInfo.faceImgUrl, R.drawable.user_default ,headIV);
        }
    }

    /**
     * Does nothing before the layout exists. When shown, the button also gets its click listener,
     * and when hidden the old listener stays but cannot be tapped.
     */
    private void setChatVisible(boolean value) {
		if (rootView == null) {
			return;
		}
		TextView chatBtn = (TextView) rootView.findViewById(R.id.message_btn);
		if (value) {
			chatBtn.setVisibility(View.VISIBLE);
			chatBtn.setOnClickListener(this);
		} else {
			chatBtn.setVisibility(View.GONE);
		}
	}

    /**
     * Returns true when logged in. Otherwise it opens the login screen with the source tag and
     * returns false, so callers stop their action.
     */
    private boolean checkLoggedIn(String from) {
        if (!UserManager.getInstance(getApplicationContext()).getIsLogin()) {
            Intent intent = new Intent(this, ActivityLogin.class);
            intent.putExtra("from", from);
            startActivity(intent);
            return false;
        }
        return true;
    }

	private void shareIntent(Intent i, String pkg) {
		// The share counter starts at 0 when unset and goes up by one per share, e.g. 3 becomes 4.
		// A negative stored value is left unchanged.
		int count = PrefsUtil.getShareUserNeedReport(getApplicationContext(),0);
		if(count>=0){
			PrefsUtil.setShareUserNeedReport(getApplicationContext(),count+1);
		}
		// With a package the intent goes straight to that app with the skip_preview extra, and a
		// failure shows a try-later toast. With a null package the system chooser is opened
		// instead.
		if (pkg != null) {
			try {
				i.putExtra("skip_preview", true);
				i.setPackage("com.whatsapp");
				startActivity(i);
			} catch (Exception e) {
				try {
					LogUtil.debug("=======share user e = " + e.toString());
					if (!isFinishing()) {
						ToastHelper.showRes(ActivityUserPageOld.this,R.string.warn_share_fail_try_later);
					}
				} catch (Exception e1) {
					LogUtil.debug("ControllerShare doShare met an exception e:"	+ e1);
	                ToastHelper.showRes(getApplicationContext(),R.string.warn_share_fail_try_later);
				}
			}
		} else {
			try {
				startActivity(Intent.createChooser(i, getString(R.string.share_intent)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
    /**
     * Module errors are ignored, so a failed request leaves the page as it was until the next
     * resume reissues requests.
     */
    @Override
    public void onItemError(IModuleItem item, IModuleItem.IWhichOperate operate, int code,
            String message) {
    }
	
    @Override
    public View setupUiForState(int state) {
        // State 2 is the only state with its own layout, the one onUiStateDidChange later looks up
        // through getStateView(2).
        if (state == 2) {
            return getLayoutInflater().inflate(R.layout.activity_user_page, null);
        }
        return super.setupUiForState(state);
    }
}
