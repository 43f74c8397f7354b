/*
 * Fetches pages of claimable rewards for the current room, using a page number plus a
 * server-returned cursor. handleRewardList updates the counters, the claim button and the parent
 * dialog's red point, then replaces or appends adapter rows depending on the page. A single claim
 * or a claim-all shows a "+N" dialog that closes itself after 3 s; a claim-all then reloads from
 * the first page. Swipe refresh and refreshWithCallback reset the page and the cursor, and the
 * stored callback is told when each later load finishes or fails.
 */
package com.prilelor.livevoice.ui.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.util.CollectionUtils;
import com.prilelor.livevoice.model.bean.Gson_Result;
import com.prilelor.livevoice.model.bean.ResultSpecialReward;
import com.prilelor.livevoice.model.common.SpecialLiveApiImpl;
import com.prilelor.livevoice.ui.adapter.SpecialRewardAdapter;
import com.prilelor.livevoice.ui.activity.DialogFragmentSpecial;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.AndroidUtils;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.livevoice.utils.ToastUtils;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;

/**
 * Lists the special attention rewards of the current room and lets them be claimed.
 */
public class SpecialRewardFragment extends BaseFragment implements LoadMoreRecyclerView.OnLoadMoreListener {

    /**
     * Created lazily by the first toast and shared by all later toasts, so every auto-dismiss
     * timer runs on this one handler.
     */
    private Handler handler;

    private TextView bonusCountView, bonusTotalView;

    private View claimButton;

    private SpecialRewardAdapter rewardAdapter;

    /**
     * Page number sent with each list request; page 1 replaces the adapter contents, while higher
     * pages append.
     */
    private int page = 1;
    private boolean hasMore;
    private String announce;
    /**
     * Paging token returned as args by the last loaded page and sent back with the next request;
     * set to null whenever loading restarts from page 1.
     */
    private String cursor;
    /**
     * Read from the args_pro argument; it selects the value 2 instead of 1 in every list and claim
     * request.
     */
    private boolean isPro;
    /**
     * Kept after a refresh, so it is also notified after later load-more pages and failures.
     */
    private FollowListFragment.FreshFinishListener refreshCallback;
    /**
     * Number of rewards still claimable as last reported by the server, lowered by one per single
     * claim until the next page load replaces it.
     */
    private int canGetBonusCount;

    private void showBonusToast(int count) {
        if (!isAdded()) return;
        if (handler == null) handler = new Handler();
        Dialog dialog;
        View view = getLayoutInflater().inflate(LayoutIds.dialog_bonus_toast, null);
        TextView tvContent = view.findViewById(IdRes.bonus_text);
        // Shows the claimed amount with a plus sign, for example 20 becomes "+20".
        tvContent.setText("+" + count);
        dialog = DialogHelper.createCenteredDialog(getActivity(), view, 178, 178);
        dialog.getWindow().setBackgroundDrawableResource(DrawableRes.dialog_background);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Held in a variable so the dismiss listener can remove exactly this timer.
        Runnable dismissTask = () -> dismissDialog(dialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Only this dialog's timer is removed; timers of other toasts keep running.
                handler.removeCallbacks(dismissTask);
            }
        });
        // dismissDialog also closes the dialog when the timer fires after the fragment is detached.
        handler.postDelayed(dismissTask, 3000);
    }

    private void initViews(View view) {
        // getArguments() must be non-null here, so the fragment has to be created through
        // newInstance.
        isPro = getArguments().getBoolean("args_pro");
        bonusCountView = view.findViewById(IdRes.bonus_count);
        bonusTotalView = view.findViewById(IdRes.bonus_total);
        claimButton = view.findViewById(IdRes.claim_all_button);
        claimButton.setOnClickListener(this::claimAll);

        LoadMoreRecyclerView recyclerView = view.findViewById(IdRes.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadMoreListener(this);
        recyclerView.setBeforeLoad(5);
        // The adapter reports each single claim back through onRewardClaimed.
        rewardAdapter = new SpecialRewardAdapter(isPro, this::onRewardClaimed);
        recyclerView.setAdapter(rewardAdapter);

        SwipeRefreshLayout swipeRefreshLayout = view.findViewById(IdRes.swipe_refresh);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(android.R.color.holo_orange_light)
                , getResources().getColor(android.R.color.holo_blue_bright)
                , getResources().getColor(android.R.color.holo_purple)
                , getResources().getColor(android.R.color.holo_green_light));
        swipeRefreshLayout.setOnRefreshListener(() -> onSwipeRefresh(swipeRefreshLayout));
        loadData();
    }

    private void handleClaimAllResult(Gson_Result result) throws Exception {
        if (result == null) return;
        if (result.isOk()) {
            // The reply data is shown as the claimed amount, then paging restarts at page 1 with
            // no cursor so the counters and rows come fresh from the server instead of being
            // adjusted locally.
            showBonusToast((int)result.data);
            page = 1;
            cursor = null;
            loadData();
        } else if (!TextUtils.isEmpty(result.message)) {
            ToastUtils.showShortToast(getContext(), result.message);
        }
    }

    /**
     * Loads one page of the reward list.
     */
    private void loadData() {

        // Sends the current room id, the cursor and the page, with 2 for pro and 1 otherwise;
        // replies go to handleRewardList and failures to handleRewardListError.
        SpecialLiveApiImpl.getSpecialRewardList(cursor, RoomManager.getInstance().getCurrentRoom().getId(), page, isPro
                        ? 2 : 1)
                .subscribe(
                        this::handleRewardList,
                        this::handleRewardListError
                )
        ;
    }

    /**
     * Claims all pending rewards at once.
     */
    private void claimAll(View view) {
        // The double-click guard runs first, then the call is ignored while nothing is claimable,
        // so no request is sent for an empty claim.
        if (AndroidUtils.isDoubleClick()) return;
        if (canGetBonusCount <= 0) return;
        SpecialLiveApiImpl.getSpecialAllReward(isPro ? 2 : 1)
                .subscribe(
                        this::handleClaimAllResult,
                        Throwable::printStackTrace
                )
        ;
    }

    /**
     * Called when a single reward of the list was claimed.
     */
    private void onRewardClaimed(int count) {
        if (!isAdded()) return;
        showBonusToast(count);
        // The local decrement keeps the button and counter in step without a reload; for example 1
        // left becomes 0, the button gets the disabled background and the counter shows 0, with
        // negative values also shown as 0.
        canGetBonusCount--;
        claimButton.setBackgroundResource(canGetBonusCount > 0
                        ? DrawableRes.claim_button_enabled_bg
                        : DrawableRes.claim_button_disabled_bg);
        bonusCountView.setText(String.valueOf(canGetBonusCount <= 0 ? 0 : canGetBonusCount));
    }

    private void onSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        // The callback only stops the spinner; refreshWithCallback keeps it and runs it once the
        // reload ends.
        refreshWithCallback(()-> swipeRefreshLayout.setRefreshing(false));
    }

    /**
     * Shows the counters and the rewards of a loaded page.
     */
    private void handleRewardList(Gson_Result result) throws Exception {
        // A detached fragment or an empty reply changes nothing, so no view is touched after the
        // fragment is gone.
        if (!isAdded() || result == null || result.data == null) return;
        if (refreshCallback != null) refreshCallback.freshFinish();
        ResultSpecialReward data = (ResultSpecialReward) result.data;
        announce = data.announce;
        // Storing the returned cursor and more flag lets the next onLoadMore continue right after
        // this page.
        this.cursor = data.args;
        hasMore = data.more;
        canGetBonusCount = data.canGetBonusCount;
        // The parent must be a DialogFragmentSpecial; its red point mirrors whether any reward is
        // claimable.
        if (canGetBonusCount > 0) {
            ((DialogFragmentSpecial)getParentFragment()).setRedPoint();
        } else {
            ((DialogFragmentSpecial)getParentFragment()).hideRedPoint();
        }
        claimButton.setBackgroundResource(canGetBonusCount > 0
                        ? DrawableRes.claim_button_enabled_bg
                        : DrawableRes.claim_button_disabled_bg);
        bonusCountView.setText(String.valueOf(data.canGetBonusCount));
        bonusTotalView.setText("/" + data.allBonusCount);
        // An empty or missing list leaves the adapter as it is, even on page 1.
        if(!CollectionUtils.isEmpty(data.apiSpecialAttentionRewards)) {
            if (page == 1) {
                rewardAdapter.setData(data.apiSpecialAttentionRewards);
            } else {
                rewardAdapter.appendData(data.apiSpecialAttentionRewards);
            }
        }

    }

    private void handleRewardListError(Throwable throwable) {
        throwable.printStackTrace();
        // Undoes the increment from onLoadMore so the same page is asked for again; for example
        // page 3 fails, page drops to 2 with hasMore true, and the next scroll asks for page 3
        // with the same cursor, since only a loaded page replaces it. A failed first page stays at
        // 1.
        if (page > 1) {
            page--;
            hasMore = true;
        }
        if (refreshCallback != null) refreshCallback.freshFinish();
    }

    private void dismissDialog(Dialog dialog) {
        // Both the timer and a manual dismissal can reach this, so an already closed dialog is
        // left alone.
        if (dialog == null || !dialog.isShowing()) return;
        dialog.dismiss();
    }

    public static SpecialRewardFragment newInstance(boolean isPro) {
        Bundle args = new Bundle();
        args.putBoolean("args_pro", isPro);
        SpecialRewardFragment fragment = new SpecialRewardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restarts paging at page 1 with no cursor and keeps the listener for all later loads.
     */
    public void refreshWithCallback(FollowListFragment.FreshFinishListener listener) {
        this.refreshCallback = listener;
        page = 1;
        cursor = null;
        loadData();
    }

    /**
     * Null until the first page has loaded.
     */
    public String getAnnounce() {
        return announce;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated fresh on each call with no parent; initViews then starts a new first-page load.
        View root = LayoutInflater.from(getContext()).inflate(LayoutIds.fragment_special_reward, null, false);
        initViews(root);
        return root;
    }

    @Override
    public void onLoadMore() {
        // hasMore is cleared before the request so repeated scroll events cannot ask for the next
        // page twice. A loaded page sets it again, and a failed one restores it.
        if (hasMore) {
            hasMore = false;
            page++;
            loadData();
        }
    }
}
