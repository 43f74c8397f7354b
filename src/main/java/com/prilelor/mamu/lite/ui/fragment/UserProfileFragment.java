/*
 * Shows a user's profile page: their bio, family card, top supporters, relationship card, intimate
 * cards, vehicles, frames, badges and a paged gift grid. onCreate reads the arguments and decides
 * isSelf, and onCreateView builds the grids in initViews before loadData starts the requests,
 * because the callbacks fill those adapters. loadData fires the family, honor and profile requests
 * at the same time. When the honor reply arrives it starts the first gift page, and later gift
 * pages load when the scroll view reaches its bottom. Each async callback returns early if the
 * fragment is no longer added, so late replies do not touch a detached view.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.ui.adapter.HonorBadgeAdapter;
import com.prilelor.livevoice.ui.adapter.HonorFrameAdapter;
import com.prilelor.livevoice.ui.adapter.HonorGiftAdapter;
import com.prilelor.livevoice.ui.adapter.FriendCardAdapter;
import app.adapter.SpaceItemDecoration;
import com.prilelor.livevoice.ui.adapter.HonorVehicleAdapter;
import app.res.ResourceIds;
import app.res.ResourceIds2;
import app.res.StringRes;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ItemFamilyInfo;
import com.prilelor.livevoice.model.bean.ItemUserFriendCard;
import com.prilelor.livevoice.model.bean.ResultFamilyRank;
import com.prilelor.livevoice.model.bean.ResultUserFriendCard;
import com.prilelor.livevoice.model.bean.ResultUserGiftTab;
import com.prilelor.livevoice.model.bean.ResultUserHonor;
import com.prilelor.livevoice.model.bean.ResultUserProfile;
import com.prilelor.livevoice.model.bean.ResultUserRelationship;
import com.prilelor.livevoice.model.family.FamilyApiImpl;
import com.prilelor.livevoice.model.family.FamilyBeforeCreate;
import com.prilelor.livevoice.model.family.FamilyLiveApiImpl;
import com.prilelor.livevoice.model.family.FamilyUtils;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.user.UserApiImpl;
import com.prilelor.livevoice.ui.activity.ActivityFamilyHome;
import com.prilelor.livevoice.ui.activity.ActivityStore;
import com.prilelor.livevoice.ui.activity.ActivityWebViewNormal;
import com.prilelor.livevoice.ui.activity.PersonalRoomActivity;
import com.prilelor.livevoice.ui.activity.family.CreateFamilyActivity;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.CircleImageView;
import com.prilelor.livevoice.utils.GeneralPreference;
import com.prilelor.livevoice.utils.ImageLoader;
import com.prilelor.livevoice.utils.PulseAnimator;
import com.prilelor.livevoice.utils.ScreenUtils;
import com.prilelor.livevoice.utils.ToastUtils;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.livevoice.utils.retrofit.ConsumerBase;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.ui.activity.ActivityProfile;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.view.ReadMoreTextView;


import com.prilelor.livevoice.utils.router.ActionRouter;

import com.prilelor.livevoice.utils.router.ActionRouter;
import com.prilelor.livevoice.utils.router.AppNavigator;

import effect.RelationEffect;

import java.util.HashMap;
import java.util.List;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class UserProfileFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Adapters are created once in initViews and only get new data afterwards, so a reload from
     * onResume reuses the same grids.
     */
    private HonorVehicleAdapter vehicleAdapter;
    private HonorFrameAdapter frameAdapter;
    private FriendCardAdapter intimateAdapter;
    private HonorBadgeAdapter badgeAdapter;
    private HonorGiftAdapter giftAdapter;

    private View rootView;
    private String userId;
    /**
     * The user whose family and honor data is requested, kept apart from userId, which drives the
     * profile and gift requests and the isSelf check.
     */
    private String pageUserId;
    private String headUrl;
    /**
     * The next gift page to request, starting at 1; loadHonorTab resets it to 1 and
     * onGiftTabLoaded raises it only when the server reports more pages.
     */
    private int pageNum = 1;
    /**
     * The last giftTabMore flag from the server; the scroll listener reads it to decide between
     * loading another page and showing the end-of-list toast.
     */
    private boolean hasMore = false;
    /**
     * True while a gift page request is in flight, so the scroll listener does not request the
     * same page again.
     */
    private boolean giftLoading;
    /**
     * Set once in onCreate and read by nearly every bind method to choose between the owner's view
     * and a visitor's view.
     */
    private boolean isSelf;
    /**
     * False until the first onResume, so that resume does not repeat the load onCreateView already
     * started.
     */
    private boolean resumed;
    /**
     * Handler returned by PulseAnimator for the relation icon; its queue is cleared before a new
     * pulse starts and in onDestroy.
     */
    private Handler animHandler;
    /**
     * The latest relationship data, kept so the rule and invite click handlers use whatever
     * bindRelation last received.
     */
    private ResultUserRelationship relation;

    /**
     * For the owner, uses the id from UserManager rather than the userId argument; otherwise
     * returns userId as given, which may be null if no arguments were set.
     */
    private String getTargetUserId() {
        return isSelf ? String.valueOf(UserManager.getInstance(getContext()).getFunId()) : userId;
    }

    /**
     * Opens the owner's profile activity, passing GeneralPreference.getUserId as "userId" and
     * the current user info as a Serializable extra.
     */
    private void openOwnProfile() {
        Intent intent = new Intent(getActivity(), ActivityProfile.class);
        intent.putExtra("userId", GeneralPreference.getUserId(getContext()));
        Bundle bundle = new Bundle();
        bundle.putSerializable("userInfo", UserManager.getInstance(getContext()).getCurrentUserInfo());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Wires the scroll listener and sets up the five grids: intimates with 3 columns, vehicles and
     * frames with 4, badges with 5, and gifts with 4. Each grid except the intimate one gets its
     * spacing from dpToPx, so the gaps stay the same physical size on every screen density.
     */
    private void initViews() {
        NestedScrollView nestedScrollView = rootView.findViewById(R.id.g9);
        // Every scroll change is passed on so the bottom of the page can trigger gift paging.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                onScrolledToBottom(v, scrollX, scrollY, oldScrollX, oldScrollY));

        // 心动卡包
        rootView.findViewById(R.id.Z8).setOnClickListener(this);
        RecyclerView intimateList = rootView.findViewById(R.id.y3);
        intimateList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        intimateList.setAdapter(intimateAdapter = new FriendCardAdapter());

        // 座驾
        vehicleAdapter = new HonorVehicleAdapter();
        RecyclerView vehicleList = rootView.findViewById(R.id.Fb);
        vehicleList.setLayoutManager(new GridLayoutManager(mContext, 4));
        // swapAdapter with true removes and recycles any views already in the list, so nothing
        // stale remains if setup runs again on the same view.
        vehicleList.swapAdapter(vehicleAdapter, true);
        vehicleList.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(getContext(), 8.0F),
                ScreenUtils.dpToPx(getContext(), 8.0F)));

        // 头饰
        frameAdapter = new HonorFrameAdapter(headUrl);
        RecyclerView frameList = rootView.findViewById(R.id.v3);
        frameList.setLayoutManager(new GridLayoutManager(mContext, 4));
        frameList.swapAdapter(frameAdapter, true);
        frameList.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(getContext(), 8.0F),
                ScreenUtils.dpToPx(getContext(), 8.0F)));

        // 勋章
        badgeAdapter = new HonorBadgeAdapter(userId);
        RecyclerView badgeList = rootView.findViewById(R.id.P5);
        badgeList.setLayoutManager(new GridLayoutManager(mContext, 5));
        badgeList.swapAdapter(badgeAdapter, true);
        // The third argument 5 matches the badge grid's span count.
        badgeList.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(getContext(),
                7.0F), ScreenUtils.dpToPx(getContext(), 8.0F), 5));
        giftAdapter = new HonorGiftAdapter();
        RecyclerView defaultList = rootView.findViewById(R.id.L3);
        // Turning nested scrolling off lets the outer NestedScrollView do all scrolling, which is
        // what makes the bottom check in onScrolledToBottom fire.
        defaultList.setNestedScrollingEnabled(false);
        defaultList.setLayoutManager(new GridLayoutManager(mContext, 4));
        defaultList.swapAdapter(giftAdapter, true);
        defaultList.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dpToPx(getContext(),
                8.0F), ScreenUtils.dpToPx(getContext(), 8.0F)));
    }

    /**
     * Acts only when the scroll is exactly at the bottom. For example, with content 2400px tall in
     * an 800px scroll view, it fires only at scrollY 1600.
     */
    private void onScrolledToBottom(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View contentView = nestedScrollView.getChildAt(0);
        if (scrollY == (contentView.getMeasuredHeight() - nestedScrollView.getMeasuredHeight())) {
            // If the server said more pages exist, this loads the next one. If not, the toast is
            // shown only when at least one extra page was loaded before, so a single-page list
            // reaches the bottom silently.
            if (hasMore) {
                if (!giftLoading) {
                    loadGiftTab();
                }
            } else if (pageNum > 1) {
                ToastUtils.show(getContext(), getString(R.string.t1));
            }
        }
    }

    /**
     * Starts three independent requests. The family request picks the owner's or the visitor's
     * variant, the honor request also chains the first gift page, and the profile request fills
     * the bio, room count, supporter rank, relation card and intimate cards.
     */
    private void loadData() {
        if (isSelf) {
            bindSelfFamily();
        } else {
            bindOtherFamily();
        }
        loadHonorTab();

        UserApiImpl.getProfileTab(userId).subscribe(n -> {
            // Bails out if the fragment was detached or the reply is empty, because everything
            // below reads rootView.
            if (!isAdded() || n == null || n.data == null || this.rootView == null) {
                return;
            }

            ReadMoreTextView bio = rootView.findViewById(R.id.T);
            TextView room = rootView.findViewById(R.id.P3);
            // The room text is only replaced when the server sends a value, otherwise the layout's
            // default text stays.
            if (!TextUtils.isEmpty(n.data.roomJoinNum)) {
                room.setText(n.data.roomJoinNum);
            }

            // Exactly one of the U, p and A6 views ends up visible. Owner with a bio shows U,
            // owner without a bio shows p, which opens the own profile when tapped. Visitor with a
            // bio shows U, visitor without a bio shows A6.
            if (isSelf) {
                if (TextUtils.isEmpty(n.data.bio)) {
                    rootView.findViewById(R.id.U).setVisibility(View.GONE);
                    rootView.findViewById(R.id.p).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.A6).setVisibility(View.GONE);
                    rootView.findViewById(R.id.p).setOnClickListener(v -> openOwnProfile());
                } else {
                    bio.setText(n.data.bio);
                    rootView.findViewById(R.id.U).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.p).setVisibility(View.GONE);
                    rootView.findViewById(R.id.A6).setVisibility(View.GONE);
                }

            } else {
                if (!TextUtils.isEmpty(n.data.bio)) {
                    bio.setText(n.data.bio);
                    rootView.findViewById(R.id.U).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.p).setVisibility(View.GONE);
                    rootView.findViewById(R.id.A6).setVisibility(View.GONE);
                } else {
                    rootView.findViewById(R.id.U).setVisibility(View.GONE);
                    rootView.findViewById(R.id.p).setVisibility(View.GONE);
                    rootView.findViewById(R.id.A6).setVisibility(View.VISIBLE);
                }
            }

            // These binders take the nested objects without null checks, so they rely on the
            // server always sending supportRank and userRelationTab; only bindIntimates handles
            // null.
            bindFamilyRank(n.data.supportRank);
            bindRelation(n.data.userRelationTab);
            bindIntimates(n.data.intimateInfo);
        }, e -> e.printStackTrace());
    }

    /**
     * The keys written here must match the ones read in onCreate, otherwise userId, pageUserId or
     * headUrl silently become null.
     */
    public static UserProfileFragment newInstance(String userId, String pageUserId, String headUrl) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putString("args_user_page_userid", pageUserId);
        args.putString("args_head_url", headUrl);
        UserProfileFragment fragment = new UserProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends one "click_info_function" usage event whose "type" is the caller's number: 1 for the
     * relation rule, 3 for the rank list, 4 for the Z8 click, 6 for the vehicle store and 7 for
     * the headpiece store.
     */
    private void reportClick(int id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", id);
        UsageApiImpl.get().reportVn("click_info_function", map, true);
    }

    /**
     * Fetches the family of pageUserId for a visitor. The family card is filled only when state is
     * 3 or higher, for example showing "12/50" members. Any lower state or a null reply shows the
     * StringRes.G4 text in the empty view.
     */
    private void bindOtherFamily() {
        FamilyLiveApiImpl.getFamilyInfo(null, pageUserId).subscribe(new ConsumerBase<ItemFamilyInfo>() {
            @Override
            public void handleResult(ItemFamilyInfo info) {
                if (!isAdded() || rootView == null) {
                    return;
                }
                View root = rootView.findViewById(R.id.O2);
                TextView members = rootView.findViewById(R.id.U2);
                TextView empty = rootView.findViewById(R.id.B6);
                empty.setVisibility(View.GONE);
                if (info != null && info.state >= 3) {
                    root.setVisibility(View.VISIBLE);
                    ImageView iv = rootView.findViewById(R.id.M2);
                    ImageLoader.loadRounded(getActivity(), info.approvedAvatar, iv, 8);
                    rootView.findViewById(R.id.N2).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.L2).setVisibility(View.GONE);
                    ((TextView) rootView.findViewById(R.id.S2)).setText(info.name);
                    TextView fid = rootView.findViewById(R.id.P2);
                    fid.setText(info.tag);
                    ((ImageView) rootView.findViewById(R.id.Q2)).setImageResource(FamilyUtils.getLevelIcon(info.level));
                    fid.setBackgroundResource(FamilyUtils.getLevelBackgroundSmall(info.level));
                    TextView role = rootView.findViewById(R.id.T2);
                    // A role badge is shown only for mineRole values below 4; a value of 4 or more
                    // hides it.
                    if (info.mineRole < 4) {
                        role.setText(FamilyUtils.getMineRoleName(info.mineRole));
                        role.setBackgroundResource(FamilyUtils.getRoleBackground(info.mineRole));
                        role.setCompoundDrawablesRelativeWithIntrinsicBounds(FamilyUtils.getRoleIcon(info.mineRole), 0, 0, 0);
                        role.setVisibility(View.VISIBLE);
                    } else {
                        role.setVisibility(View.GONE);
                    }
                    members.setVisibility(View.VISIBLE);
                    members.setText(info.currentMembers + "/" + info.maxMembers);
                    members.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIds.w1, 0, ResourceIds.s1, 0);
                    // Tapping the card opens the family home with source "other_user_page".
                    root.setOnClickListener(v -> openFamilyHome(info, v));
                } else {
                    empty.setVisibility(View.VISIBLE);
                    empty.setText(getString(StringRes.G4));
                }
            }

            private void openFamilyHome(ItemFamilyInfo info, View v) {
                ActivityFamilyHome.start(getActivity(), String.valueOf(info.fid), "other_user_page");
            }
        }, e -> logFamilyInfoError(e));
    }

    private static void logFamilyInfoError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Fetches the owner's own family, passing null for both ids. Any state above 0 fills the card.
     * Otherwise the card is hidden and the empty view gets a sentence with a tappable link.
     */
    private void bindSelfFamily() {
        FamilyLiveApiImpl.getFamilyInfo(null, null).subscribe(new ConsumerBase<ItemFamilyInfo>() {
            @Override
            public void handleResult(ItemFamilyInfo info) {
                if (!isAdded() || rootView == null) {
                    return;
                }
                View root = rootView.findViewById(R.id.O2);
                root.setVisibility(View.VISIBLE);
                TextView members = rootView.findViewById(R.id.U2);
                ImageView iv = rootView.findViewById(R.id.M2);
                TextView empty = rootView.findViewById(R.id.B6);
                empty.setVisibility(View.GONE);
                if (info != null && info.state > 0) {
                    ImageLoader.loadRounded(getActivity(), info.approvedAvatar, iv, 8);
                    rootView.findViewById(R.id.N2).setVisibility(View.VISIBLE);
                    rootView.findViewById(R.id.L2).setVisibility(View.GONE);
                    ((TextView) rootView.findViewById(R.id.S2)).setText(info.name);
                    TextView fid = rootView.findViewById(R.id.P2);
                    fid.setText(info.tag);
                    ((ImageView) rootView.findViewById(R.id.Q2)).setImageResource(FamilyUtils.getLevelIcon(info.level));
                    fid.setBackgroundResource(FamilyUtils.getLevelBackgroundSmall(info.level));
                    TextView role = rootView.findViewById(R.id.T2);
                    if (info.mineRole < 4) {
                        role.setText(FamilyUtils.getMineRoleName(info.mineRole));
                        role.setBackgroundResource(FamilyUtils.getRoleBackground(info.mineRole));
                        role.setCompoundDrawablesRelativeWithIntrinsicBounds(FamilyUtils.getRoleIcon(info.mineRole), 0, 0, 0);
                        role.setVisibility(View.VISIBLE);
                    } else {
                        role.setVisibility(View.GONE);
                    }
                    members.setVisibility(View.VISIBLE);
                    int state = info.state;
                    // The member line depends on state. State 1 shows only a review status with no
                    // icons and no click handler. State 2 shows a review status with the trailing
                    // icon. State 3 or higher shows current/max members with both icons.
                    if (state == 1) {
                        members.setText(FamilyUtils.getReviewStatus(state));
                        members.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                    } else {
                        if (state >= 3) {
                            members.setText(info.currentMembers + "/" + info.maxMembers);
                            members.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIds.w1, 0, ResourceIds.s1, 0);
                        } else {
                            members.setText(FamilyUtils.getReviewStatus(state));
                            members.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, ResourceIds.s1, 0);
                        }

                        // A family in state 2 is reopened for editing; otherwise its home page opens
                        root.setOnClickListener(v -> {
                            if (info.state == 2) {
                                FamilyApiImpl.Companion.get().beforeCreate("modify")
                                        .subscribe(r -> openModifyFamily(info, r), e -> logBeforeCreateError(e));
                            } else {
                                ActivityFamilyHome.start(getActivity(), String.valueOf(info.fid), "self_user_page");
                            }
                        });
                    }
                } else {
                    // Builds the link sentence from the StringRes.g0 template split on "%s". It
                    // relies on the template having one %s with text after it, so that parts holds
                    // two pieces. For example "Join %s today" splits into "Join " and " today", so
                    // start is 5 and the link covers exactly the inserted StringRes.f0 text.
                    root.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                    String[] parts = getString(StringRes.g0).split("%s");
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(parts[0]);
                    int start = spannableString.length();
                    String mid = getString(StringRes.f0);
                    spannableString.append(mid);
                    spannableString.append(parts[1]);
                    spannableString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            String url = "https://cdn.example/fe-app-feature-2022/migrate/family.html?from=self_user_center";
                            // The built-in page address is used unless
                            // ActivityFamilyHome.sUrlFamilySquare holds a value, in which case
                            // that value plus the "from" parameter is opened instead.
                            if (!TextUtils.isEmpty(ActivityFamilyHome.sUrlFamilySquare)) {
                                url = ActivityFamilyHome.sUrlFamilySquare + "&from=self_user_center";
                            }
                            ActivityWebViewNormal.start(getActivity(), url, "", "false");
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(Color.parseColor("#59b5ff"));
                            ds.setUnderlineText(true);
                        }
                    }, start, start + mid.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Colors the link range as well as the draw-state override, so the span text
                    // is tinted even where updateDrawState is not applied.
                    spannableString.setSpan(new ForegroundColorSpan(0xff59b5ff), start, start + mid.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    empty.setText(spannableString);
                    // Without LinkMovementMethod the TextView would not pass taps to the
                    // ClickableSpan.
                    empty.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }

            // Opens the family edit screen pre-filled from the family info and the tips from the
            // beforeCreate reply; a reply without data does nothing.
            private void openModifyFamily(ItemFamilyInfo info, BasicResponse<FamilyBeforeCreate> r) {
                if (r == null || r.data == null) {
                    return;
                }
                CreateFamilyActivity.Companion.modifyFamily(getActivity(), info.name, info.tag, info.notice, r.data.getTips(), info.approvedAvatar, String.valueOf(info.fid));
            }

            private void logBeforeCreateError(Throwable e) {
                e.printStackTrace();
            }
        }, e -> logFamilyPrepError(e));
    }

    private static void logFamilyPrepError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Requests gift page pageNum for userId. The result arrives later, so pageNum only moves
     * forward in onGiftTabLoaded.
     */
    private void loadGiftTab() {
        giftLoading = true;
        UserApiImpl.getGiftTab(userId, pageNum).subscribe(result -> onGiftTabLoaded(result), e -> {
            giftLoading = false;
            logGiftTabError(e);
        });
    }

    /**
     * Page 1 replaces the adapter data and writes the total count, for example "(37)". Later pages
     * are appended. The empty view E6 is shown only when page 1 comes back empty, so an empty
     * later page keeps what was already loaded.
     */
    private void onGiftTabLoaded(Gson_Result<ResultUserGiftTab> result) {
        giftLoading = false;
        if (!isAdded() || result == null || result.data == null) {
            return;
        }

        if (!CollectionUtils.isEmpty(result.data.giftTabList)) {
            if (pageNum == 1) {
                TextView giftCount = rootView.findViewById(R.id.M3);
                giftCount.setText("(" + result.data.giftTabCount + ")");
                giftAdapter.setData(result.data.giftTabList);
            } else {
                giftAdapter.addGifts(result.data.giftTabList);
            }
            rootView.findViewById(R.id.E6).setVisibility(View.GONE);
        } else if (pageNum == 1) {
            rootView.findViewById(R.id.E6).setVisibility(View.VISIBLE);
        }

        // pageNum is raised only when more pages exist. For example, after page 1 with giftTabMore
        // true it becomes 2, and the next bottom scroll requests page 2.
        hasMore = result.data.giftTabMore;
        if (hasMore) {
            pageNum++;
        }
    }

    private static void logGiftTabError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Resetting pageNum here makes a reload from onResume start gifts again at page 1, since
     * onHonorLoaded chains loadGiftTab.
     */
    private void loadHonorTab() {
        pageNum = 1;
        UserApiImpl.getHonorTab(pageUserId).subscribe(n -> onHonorLoaded(n), e -> logHonorTabError(e));
    }

    /**
     * Fills vehicles, frames and badges, each with a "(size)" count or its empty view, shows the
     * store shortcuts only to the owner, and then requests the first gift page.
     */
    private void onHonorLoaded(Gson_Result<ResultUserHonor> n) {
        if (!isAdded() || n == null || n.data == null) {
            return;
        }
        if (!CollectionUtils.isEmpty(n.data.vehicles)) {
            vehicleAdapter.setData(n.data.vehicles);
            TextView vehicleCount = rootView.findViewById(R.id.Gb);
            vehicleCount.setText("(" + n.data.vehicles.size() + ")");
            rootView.findViewById(R.id.I6).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.I6).setVisibility(View.VISIBLE);
        }

        TextView vehicleStore = rootView.findViewById(R.id.Hb);
        if (isSelf) {
            vehicleStore.setVisibility(View.VISIBLE);
            vehicleStore.setOnClickListener(v -> onVehicleStoreClick(v));
        } else {
            vehicleStore.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isEmpty(n.data.frames)) {
            frameAdapter.setData(n.data.frames);
            TextView headCount = rootView.findViewById(R.id.w3);
            headCount.setText("(" + n.data.frames.size() + ")");
            rootView.findViewById(R.id.C6).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.C6).setVisibility(View.VISIBLE);
        }

        TextView headpieceStore = rootView.findViewById(R.id.x3);
        if (isSelf) {
            headpieceStore.setVisibility(View.VISIBLE);
            // The frame store shortcut is wired to onBadgeStoreClick, which opens store section
            // "1" and reports type 7.
            headpieceStore.setOnClickListener(v -> onBadgeStoreClick(v));
        } else {
            headpieceStore.setVisibility(View.GONE);
        }

        if (!CollectionUtils.isEmpty(n.data.badges)) {
            badgeAdapter.setData(n.data.badges);
            TextView badgeCount = rootView.findViewById(R.id.Q5);
            badgeCount.setText("(" + n.data.badges.size() + ")");
            rootView.findViewById(R.id.F6).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.F6).setVisibility(View.VISIBLE);
        }

        // The gift request starts only after the honor reply has been handled, so if the honor
        // request fails the gift grid stays empty until the next bottom scroll.
        loadGiftTab();
    }

    private void onBadgeStoreClick(View v) {
        reportClick(7);
        ActivityStore.start(getActivity(), "", "1", "false", "user_page_buy");
    }

    private void onVehicleStoreClick(View v) {
        reportClick(6);
        ActivityStore.start(getActivity(), "", "3", "false", "user_page_buy");
    }

    private static void logHonorTabError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * A null card leaves the intimate section as it was. The rule and more listeners are first set
     * for the empty case, then replaced when cards exist; both sets route the card's same rule and
     * more actions.
     */
    private void bindIntimates(ResultUserFriendCard card) {
        if (card == null) {
            return;
        }

        List<ItemUserFriendCard> intimateCards = card.getIntimates();

        rootView.findViewById(R.id.A3).setOnClickListener(v -> onEmptyCardRuleClick(card, v));
        rootView.findViewById(R.id.z3).setOnClickListener(v -> onEmptyCardMoreClick(card, v));
        if (CollectionUtils.isEmpty(intimateCards)) {
            rootView.findViewById(R.id.D6).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.y3).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.D6).setVisibility(View.GONE);
            rootView.findViewById(R.id.y3).setVisibility(View.VISIBLE);
            intimateAdapter.setData(intimateCards);
            if (rootView != null) {
                rootView.findViewById(R.id.A3).setOnClickListener(v -> onCardRuleClick(card, v));
                rootView.findViewById(R.id.z3).setOnClickListener(v -> onCardMoreClick(card, v));
            }
        }
    }

    private void onEmptyCardRuleClick(ResultUserFriendCard card, View v) {
        ActionRouter.startActionUrl(getActivity(), card.getRuleAction(), null);
    }

    private void onEmptyCardMoreClick(ResultUserFriendCard card, View v) {
        ActionRouter.startActionUrl(getActivity(), card.getMoreAction(), null);
    }

    private void onCardRuleClick(ResultUserFriendCard card, View v) {
        ActionRouter.startActionUrl(getActivity(), card.getRuleAction(), null);
    }

    private void onCardMoreClick(ResultUserFriendCard card, View v) {
        ActionRouter.startActionUrl(getActivity(), card.getMoreAction(), null);
    }

    /**
     * Shows the relation card when the viewer is the owner or a relation exists, and otherwise
     * shows the V6 view. The owner without a relation sees their own avatar, an invisible right
     * slot, and a tap that sends an invite.
     */
    private void bindRelation(ResultUserRelationship r) {
        relation = r;

        rootView.findViewById(R.id.C1).setOnClickListener(this::onRelationRuleClick);
        if (isSelf || r.hasRelation) {
            ImageView iconLeftAvatar = rootView.findViewById(R.id.o6);
            ImageView iconRightAvatar = rootView.findViewById(R.id.U6);
            View relationBox = rootView.findViewById(R.id.W6);

            ImageLoader.loadFallbackView(mContext, r.avatar, iconLeftAvatar);
            if (r.hasRelation) {
                iconRightAvatar.setVisibility(View.VISIBLE);
                ImageLoader.loadFallbackView(mContext, r.relationAvatar, iconRightAvatar);
                relationBox.setOnClickListener(v -> onCpCardClick(r, v));

                ImageView iconRelation = rootView.findViewById(R.id.f1);
                ImageLoader.loadFallbackView(mContext, r.relationIcon, iconRelation);

                // Before a new pulse starts, the old handler's queue is cleared, so reloads from
                // onResume do not stack animations on the same icon.
                RelationEffect.play(getActivity(), rootView);
                if (animHandler != null) {
                    animHandler.removeCallbacksAndMessages(null);
                }
                animHandler = PulseAnimator.INSTANCE.start(iconRelation);
            } else {
                iconRightAvatar.setVisibility(View.INVISIBLE);
                relationBox.setOnClickListener(v -> onInviteClick(v));
            }

            TextView leftName = rootView.findViewById(R.id.p6);
            TextView rightName = rootView.findViewById(R.id.X6);
            leftName.setText(r.name);
            // Selecting the name views lets them marquee long names, if the layout enables it.
            leftName.setSelected(true);
            rightName.setText(r.relationName);
            rightName.setSelected(true);

            TextView level = rootView.findViewById(R.id.E1);
            TextView day = rootView.findViewById(R.id.B1);
            // Level and day are written only for a level above 0, so a level of 0 keeps the
            // layout's default text.
            if (r.level > 0) {
                level.setText("Lv." + r.level);
                day.setText(String.valueOf(r.day));
            }

            ImageView iconSmall = rootView.findViewById(R.id.e1);
            ImageLoader.loadFallbackView(mContext, r.relationIcon, iconSmall);

            View backgroundRl = rootView.findViewById(R.id.M5);
            // The background drawable loads asynchronously and is set on M5 when ready, so the
            // card may first appear without it.
            ImageLoader.loadDrawableIntoTarget(mContext, r.relationBackground, new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                    backgroundRl.setBackground(drawable);
                }
            });

            rootView.findViewById(R.id.M5).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.V6).setVisibility(View.GONE);

        } else {
            rootView.findViewById(R.id.M5).setVisibility(View.GONE);
            rootView.findViewById(R.id.V6).setVisibility(View.VISIBLE);
        }
    }

    private void onRelationRuleClick(View v) {
        reportClick(1);
        // Reads the stored relation rather than a captured value, so it always uses the rule
        // action of the last bind.
        ActionRouter.startActionUrl(getContext(), relation.ruleAction, null);
    }

    private void onCpCardClick(ResultUserRelationship r, View v) {
        ActivityUserPage.start(mActivity, "CpCard", r.relationUid, r.relationAvatar);
    }

    /**
     * Reports an invite event with the value of GeneralPreference.n as "uid" and relationType "1",
     * serialized to JSON, and then routes the stored inviteAction.
     */
    private void onInviteClick(View v) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", GeneralPreference.getFunId(getContext()));
        map.put("relationType", "1");
        UsageApiImpl.get().report(mContext, "event_profile_relation_invite", new Gson().toJson(map));

        ActionRouter.startActionUrl(getActivity(), relation.inviteAction, null);
    }

    /**
     * Expects a non-null rank. Items with rank 1, 2 or 3 get their avatar and a click handler in
     * the matching slot; other ranks get no slot. The "more" listener on eb is set even when the
     * list is empty.
     */
    private void bindFamilyRank(ResultFamilyRank rank) {
        if (!CollectionUtils.isEmpty(rank.result)) {
            rootView.findViewById(R.id.ra).setVisibility(View.VISIBLE);
            CircleImageView avatar = null;
            for (ResultFamilyRank.ItemRank item : rank.result) {
                if (item.rank == 1) {
                    avatar = rootView.findViewById(ResourceIds2.firstRankAvatar);
                    rootView.findViewById(ResourceIds2.firstRankItem).setOnClickListener(v -> onFirstRankClick(item, v));
                } else if (item.rank == 2) {
                    avatar = rootView.findViewById(ResourceIds2.secondRankAvatar);
                    rootView.findViewById(ResourceIds2.secondRankItem).setOnClickListener(v -> onSecondRankClick(item, v));
                } else if (item.rank == 3) {
                    avatar = rootView.findViewById(ResourceIds2.thirdRankAvatar);
                    rootView.findViewById(ResourceIds2.thirdRankItem).setOnClickListener(v -> onThirdRankClick(item, v));
                }
                if (!TextUtils.isEmpty(item.avatar) && avatar != null) {
                    ImageLoader.loadFragmentFallback(this, item.avatar, avatar);
                }
            }
            // All slots are made visible first and then trimmed by list size, because an earlier
            // bind may have hidden them. With 2 items only the third slot is hidden, and with 1
            // item both the second and third are hidden.
            rootView.findViewById(ResourceIds2.secondRankItem).setVisibility(View.VISIBLE);
            rootView.findViewById(ResourceIds2.thirdRankItem).setVisibility(View.VISIBLE);
            rootView.findViewById(ResourceIds2.thirdRankItem).setVisibility(View.VISIBLE);
            if (rank.result.size() == 1) {
                rootView.findViewById(ResourceIds2.secondRankItem).setVisibility(View.GONE);
                rootView.findViewById(ResourceIds2.thirdRankItem).setVisibility(View.GONE);
            } else if (rank.result.size() == 2) {
                rootView.findViewById(ResourceIds2.thirdRankItem).setVisibility(View.GONE);
            }
        } else {
            rootView.findViewById(R.id.ra).setVisibility(View.INVISIBLE);
        }
        rootView.findViewById(R.id.eb).setOnClickListener(v -> onRankMoreClick(rank, v));
    }

    /**
     * All three rank slots route the same way, with source "user_top_support", and differ only in
     * which item they were bound to.
     */
    private void onFirstRankClick(ResultFamilyRank.ItemRank rank, View v) {
        AppNavigator.openUserPage(getActivity(), rank.uid, "user_top_support", rank.avatar);
    }

    private void onSecondRankClick(ResultFamilyRank.ItemRank rank, View v) {
        AppNavigator.openUserPage(getActivity(), rank.uid, "user_top_support", rank.avatar);
    }

    private void onThirdRankClick(ResultFamilyRank.ItemRank rank, View v) {
        AppNavigator.openUserPage(getActivity(), rank.uid, "user_top_support", rank.avatar);
    }

    private void onRankMoreClick(ResultFamilyRank rank, View v) {
        reportClick(3);
        // The rank action is passed as both the action and the third argument of
        // ActionRouter.route.
        ActionRouter.startActionUrl(getActivity(), rank.action, rank.action);
    }

    @Override
    public void onClick(View v) {
        // Only the Z8 view is registered with this listener. The room activity opens only when a
        // target id exists, using the owner's own id for the owner.
        if (v.getId() == R.id.Z8) {
            reportClick(4);
            String userId = getTargetUserId();
            if (userId != null) {
                Intent intent = new Intent(getActivity(), PersonalRoomActivity.class);
                intent.putExtra("funId", userId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave all three ids null, which makes isSelf false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("userId");
            pageUserId = bundle.getString("args_user_page_userid");
            headUrl = bundle.getString("args_head_url");
        }
        // isSelf holds only when userId equals the value from GeneralPreference.n, compared as
        // strings.
        isSelf = userId != null && userId.equals(GeneralPreference.getFunId(getContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LayoutInflater getInflater = LayoutInflater.from(getContext());
        // The layout is inflated with no parent, so the container's layout params are not applied
        // to the root at inflate time.
        rootView = getInflater.inflate(R.layout.F0, null, false);
        initViews();
        // initViews must run first, because the load callbacks write into the adapters it creates.
        loadData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the handler's queue stops any pending pulse posts after the fragment is
        // destroyed.
        if (animHandler != null) {
            animHandler.removeCallbacksAndMessages(null);
            animHandler = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag. Every later resume, for example on return from the
        // store or a family page, reloads all sections and restarts gifts at page 1.
        if (resumed) {
            loadData();
        } else {
            resumed = true;
        }
    }
}
