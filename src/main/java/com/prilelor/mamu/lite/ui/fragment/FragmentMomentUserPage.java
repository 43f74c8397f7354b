/*
 * Shows a paged list of one user's moments, using the recycler, swipe layout, adapter, page
 * counter and post list inherited from BaseListFragment. The uid comes from arguments in onCreate,
 * isSelf is worked out when the view is built, and loadData then fetches pages through ReportApi,
 * replacing the list on page 1 and appending afterwards. isSelf decides whether a publish header
 * or publish button appears and whether pull and exposure reports are sent. onResume, a finished
 * moment upload and an activity result can each start a reload.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.base.model.IModuleItem;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.item.ModuleItem_PostMoment;
import com.prilelor.mamu.lite.model.item.ResultUserPagePost;
import com.prilelor.mamu.lite.model.retrofit.ReportApi;
import com.prilelor.mamu.lite.model.retrofit.useage.UsageApiImplFun;
import com.prilelor.mamu.lite.ui.activity.ActivityMomentEditor;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPage;
import com.prilelor.mamu.lite.ui.activity.ActivityUserPostMore;

import android.text.TextUtils;

/**
 * 瞬间用户页面列表数据
 */
public class FragmentMomentUserPage extends BaseListFragment implements IModuleItem.ItemObserver {
    /**
     * User whose moments are listed; read from arguments in onCreate and compared with the uid of
     * the first returned post so that a response for another user is dropped.
     */
    private String mUid;
    /**
     * True when mUid matches the signed-in user's id or fun id; it stays false unless a background
     * color argument was given, because it is only assigned inside that branch of initViewBase.
     */
    private boolean isSelf;
    /** Set (by reflection) when UserPageHostFragment builds this page for a room owner. */
    private boolean mInit;

    private static final String ARGS_USER_ID = "args_user_id";
    private static final String ARGS_BG_COLOR = "args_bg_color";
    public static final int DEFAULT_VALUE = 0;

    /**
     * Must run after onCreate, since isSelf compares against the mUid set there. The color
     * argument acts only as a flag: any non-empty value applies the same fixed background.
     */
    private void initViewBase(View mLayout) {
        initView(mLayout);
        if (this.getArguments() != null && !TextUtils.isEmpty(this.getArguments().getString(ARGS_BG_COLOR))) {
            mRecyclerView.setBackgroundColor(Color.parseColor("#" + "F5F7FA"));
            isSelf = mUid != null && (mUid.equals(UserManager.getInstance(getContext()).getUserId()) || mUid.equals(UserManager.getInstance(getContext()).getFunId()));
        }
    }

    /**
     * Both values travel in the argument bundle so they survive fragment recreation; a null
     * bgColor keeps the default background and leaves isSelf false.
     */
    public static FragmentMomentUserPage newInstance(String uid, String bgColor) {
        Bundle args = new Bundle();
        args.putString(ARGS_USER_ID, uid);
        args.putString(ARGS_BG_COLOR, bgColor);
        FragmentMomentUserPage fragment = new FragmentMomentUserPage();
        fragment.setArguments(args);
        return fragment;
    }

    public static FragmentMomentUserPage newInstance(String uid) {
        return newInstance(uid, null);
    }

    /**
     * Option 1 restarts from the first page with the spinner shown; any other option fetches
     * mPageId as it stands. The ids argument is not read here.
     */
    @Override
    public void loadData(int option, String ids) {
        if (!isAdded()) {
            return;
        }
        if (option == 1) {
            mPageId = 1;
            mSwipeRefreshLayout.setRefreshing(true);
        }
        // If the network check fails the spinner is stopped and no request is made; hasMore and
        // the list are left as they were.
        if (!checkNetwork(mAdapterMomentList, "user_page_moment")) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        ReportApi.getPostListUserPage(4, mPageId, mUid)
                .subscribe(result -> {
                            // The callback can arrive after the fragment is detached, so it
                            // returns before touching any view.
                            if (!isAdded()) {
                                return;
                            }
                            loadComplete();
                            if (result != null && result.data != null) {
                                // A non-empty page whose first post belongs to someone other than
                                // mUid is ignored entirely, leaving list, flags and counts
                                // unchanged; e.g. after setUid switches users, a late answer for
                                // the old uid is dropped.
                                if (!CollectionUtils.isEmpty(result.data.apiPostList) && mUid != null && !mUid.equals(result.data.apiPostList.get(0).apiPostUser.uid)) {
                                    return;
                                }
                                if (result.data.apiPostList.size() > 0) {
                                    mLayout.findViewById(R.id.x2).setVisibility(View.GONE);
                                    // Pull reports are sent only for other users' pages; an empty
                                    // mUid reports with the signed-in user's id, otherwise the id
                                    // argument is null.
                                    if (!isSelf) {
                                        if (TextUtils.isEmpty(mUid)) {
                                            reportAIDataPullPost(result.data.apiPostList.get(0).sessionId, 5, UserManager.getInstance(getContext()).getUserId());
                                        } else {
                                            reportAIDataPullPost(result.data.apiPostList.get(0).sessionId, 5, null);
                                        }
                                    }
                                    // Any non-empty page keeps paging on; the end is found only
                                    // when a later page comes back empty.
                                    hasMore = true;
                                    if (mPageId == 1) {
                                        mPostList.clear();
                                        // The publish header is added once for the owner; the
                                        // child count check stops a page-1 refresh from stacking a
                                        // second header.
                                        if (mHeadView.getChildCount() == 0 && isSelf) {
                                            View view = View.inflate(getContext(), R.layout.I0, null);
                                            ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                                            mHeadView.addView(view, params);
                                            view.setOnClickListener(v -> {
                                                UsageApiImplFun.get().report(getContext(), "event_moment_publish_enter", "user_page_head");
                                                Intent intent = new Intent(getActivity(), ActivityMomentEditor.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            });
                                        }
                                        mAdapterMomentList.setDatas(result.data.apiPostList);
                                        if (!isSelf) {
                                            firstReportExposure();
                                        }
                                    } else {
                                        mAdapterMomentList.appendDatas(result.data.apiPostList);
                                    }
                                    // mPostList is filled only for other users, so on the owner's
                                    // page it stays empty and every onResume fetches page 1 again.
                                    if (!isSelf) {
                                        mPostList.addAll(result.data.apiPostList);
                                    }
                                } else {
                                    // An empty first page clears everything and shows the empty
                                    // view, with a publish button only for the owner; an empty
                                    // later page just ends paging.
                                    if (mPageId == 1) {
                                        mPostList.clear();
                                        mAdapterMomentList.clearDatas();
                                        mLayout.findViewById(R.id.x2).setVisibility(View.VISIBLE);
                                        TextView tvRelease = mLayout.findViewById(R.id.z7);
                                        if (isSelf) {
                                            tvRelease.setVisibility(View.VISIBLE);
                                            tvRelease.setOnClickListener(v -> {
                                                UsageApiImplFun.get().report(getContext(), "event_moment_publish_enter", "user_page_empty");
                                                Intent intent = new Intent(getActivity(), ActivityMomentEditor.class);
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(intent);
                                            });
                                        } else {
                                            tvRelease.setVisibility(View.GONE);
                                        }
                                    }
                                    hasMore = false;
                                }
                                // Counts are pushed to the host only when it is an
                                // ActivityUserPostMore.
                                if (!(getActivity() instanceof ActivityUserPage)) {
                                    if (getActivity() instanceof ActivityUserPostMore) {
                                        ((ActivityUserPostMore) getActivity()).updateTabTitles(result.data.postCount, result.data.likeCount, result.data.momentCount);
                                    }
                                }
                            } else {
                                hasMore = false;
                            }
                        }, throwable -> {
                            // A failed request only finishes the loading state; hasMore and the
                            // current list stay unchanged.
                            throwable.printStackTrace();
                            loadComplete();
                        }
                );
    }

    @Override
    public void onItemError(IModuleItem base, IModuleItem.IWhichOperate whichOperate, int code, String msg) {
        loadComplete();
    }

    @Override
    public void onItemProgress(IModuleItem base, IModuleItem.IWhichOperate whichOperate, float rate) {

    }

    @Override
    public void onItemStarted(IModuleItem base, IModuleItem.IWhichOperate whichOperate) {

    }

    /**
     * Reloads from page 1 once a moment upload reports the OperatePostMoment step, so the new
     * moment shows up in the list.
     */
    @Override
    public void onItemOperated(IModuleItem base, IModuleItem.IWhichOperate whichOperate) {
        if (!isAdded()) {
            return;
        }
        if (whichOperate instanceof ModuleItem_PostMoment.WhichOperate_PostMomentOSS) {
            if (whichOperate.operate().equals("OperatePostMoment")) {
                loadData(1, "0");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 6 triggers a reload, through the inherited no-argument loadData.
        if (resultCode == 6) {
            loadData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mUid is taken from arguments whenever they exist, so a value passed to setUid before
        // this point is overwritten.
        if (getArguments() != null) {
            mUid = getArguments().getString(ARGS_USER_ID);
        }
        mFromTypeData = 5;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mLayout = LayoutInflater.from(getContext()).inflate(R.layout.z0, null, false);
        initViewBase(mLayout);
        return mLayout;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty mPostList means either nothing has been loaded yet for another user's page or
        // the page is the owner's; in both cases page 1 is fetched.
        if (mPostList.size() == 0) {
            loadData(1, "0");
        }
    }

    /**
     * Changes the user without reloading; the next loadData call requests posts for the new uid.
     */
    public void setUid(String mUid) {
        this.mUid = mUid;
    }

}
