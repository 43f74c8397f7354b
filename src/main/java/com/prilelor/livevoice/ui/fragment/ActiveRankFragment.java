/*
 * Shows one paged ranking list for a rank type and, once the first page arrives, a card with the
 * current user's own entry. onCreateView builds the view once, and setupList wires a vertical
 * LoadMoreRecyclerView to an ActiveRankAdapter. That adapter loads the pages and reports results
 * back through its listener. The fragment itself only toggles the delayed loading view and binds
 * the user card from that callback. typeId, bgColor and name come from the arguments written by
 * newInstance, and name is used only to report a display event when the page becomes visible.
 */
package com.prilelor.livevoice.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilelor.livevoice.model.activerank.ActiveRankMy;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.ui.adapter.ActiveRankAdapter;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.utils.GlideImageLoader;
import com.prilelor.uikit.textview.NenoRobotoRegularTextView;

import app.res.IdRes;
import app.res.LayoutIds;

public class ActiveRankFragment extends com.prilelor.livevoice.ui.base.BaseFragment {

    /**
     * Kept across onCreateView calls so the list, adapter and loaded data survive when the host
     * destroys and recreates this fragment's view.
     */
    private View rootView;
    private ActiveRankAdapter rankAdapter;
    private LoadMoreRecyclerView recyclerView;
    /**
     * Both posts and cancels showLoadingRunnable; removeCallbacks only finds the pending run when
     * it is called on this same Handler.
     */
    private Handler handler = new Handler();
    private View rankCardView;
    private View loadingView;

    private Runnable showLoadingRunnable = new Runnable() {
        @Override
        public void run() {
            loadingView.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the first call inflates and sets up the list; later calls return the same view, so
        // setupList and the 500 ms timer run once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.layoutIdLowerA2, container, false);

            // Without arguments the list is set up with an empty typeId and a background color of
            // 0.
            String typeId = "";
            int bgColor = 0;
            if (getArguments() != null) {
                typeId = getArguments().getString("typeId");
                bgColor = getArguments().getInt("bgColor");
            }
            setupList(typeId, bgColor);
        }
        return rootView;
    }

    private void setupList(String typeId, int bgColor) {
        recyclerView = rootView.findViewById(IdRes.w);
        recyclerView.setBackgroundColor(bgColor);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setHasFixedSize(true);

        loadingView = rootView.findViewById(IdRes.Vc);
        // Show the loading view only if the first result takes longer than half a second
        handler.postDelayed(showLoadingRunnable, 500);
        // Both callbacks cancel the pending runnable before hiding the loading view. A reply
        // within 500 ms therefore never shows it, and a later reply hides it again.
        rankAdapter = new ActiveRankAdapter(mActivity, typeId, new ActiveRankAdapter.ActiveRankListener() {
            @Override
            public void onRankLoaded(ActiveRankMy myRank) {
                handler.removeCallbacks(showLoadingRunnable);
                loadingView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                bindMyRank(myRank);
            }

            @Override
            public void onRankError() {
                handler.removeCallbacks(showLoadingRunnable);
                loadingView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        });
        // The adapter is also the load-more listener, so reaching the end of the list asks the
        // adapter itself for the next page.
        recyclerView.swapAdapter(rankAdapter, false);
        recyclerView.setLoadMoreListener(rankAdapter);
    }

    /**
     * name is stored only for the display event in setUserVisibleHint; typeId goes to the adapter
     * and bgColor to the list background.
     */
    public static ActiveRankFragment newInstance(String name, String typeId, int bgColor) {
        ActiveRankFragment fragment = new ActiveRankFragment();
        Bundle args = new Bundle();
        args.putString("typeId", typeId);
        args.putString("name", name);
        args.putInt("bgColor", bgColor);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindMyRank(ActiveRankMy myRank) {
        // The card is bound at most once: a null rank is skipped, and once rankCardView is set,
        // later onRankLoaded calls leave the card as it is.
        if (myRank == null || rankCardView != null) {
            return;
        }
        rankCardView = rootView.findViewById(IdRes.Cf);
        rankCardView.setVisibility(View.GONE);

        TextView tvRank = rankCardView.findViewById(IdRes.Ri);
        ImageView ivUserHead = rankCardView.findViewById(IdRes.Kp);
        NenoRobotoRegularTextView tvUserName = rankCardView.findViewById(IdRes.Pp);
        TextView tvId = rankCardView.findViewById(IdRes.tc);
        ImageView ivLevel = rankCardView.findViewById(IdRes.fa);
        TextView tvIntro = rankCardView.findViewById(IdRes.Z4);
        TextView tvData = rankCardView.findViewById(IdRes.y7);
        ImageView ivGift = rankCardView.findViewById(IdRes.z7);

        tvRank.setText(myRank.getRank());
        GlideImageLoader.loadFallbackView(mContext, myRank.getHeadUrl(), ivUserHead);
        // With svipLevel above 0, colorNameType 2 gets the drawable style, 1 gets gold text and
        // any other value gets normal text; with svipLevel 0 or below the name is always normal
        // text.
        if (myRank.getSvipLevel() > 0) {
            if (myRank.getColorNameType() == 2) {
                tvUserName.setNeedDrawable(true);
            } else {
                tvUserName.setNeedDrawable(false);
                if (myRank.getColorNameType() == 1) {
                    tvUserName.setDrawGoldText();
                } else {
                    tvUserName.setNormalText();
                }
            }

        } else {
            tvUserName.setNormalText();
        }
        tvUserName.setText(myRank.getUserName());
        tvId.setVisibility(View.GONE);
        ivLevel.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(myRank.getBio())) {
            tvIntro.setText(myRank.getBio());
        } else {
            tvIntro.setText("");
        }

        // A count of 0 or less leaves tvData with whatever text the layout already holds.
        if (myRank.getCount() > 0) {
            tvData.setText("" + myRank.getCount());
        }
        GlideImageLoader.loadFallbackView(mContext, myRank.getUrl(), ivGift);
        rankCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reports a display event each time the page is shown to the user, keyed by the tab name,
        // and only when that name is non-empty.
        if (isVisibleToUser && getArguments() != null) {
            String name = getArguments().getString("name");
            if (!TextUtils.isEmpty(name)) {
                UsageApiImpl.get().report(mContext,
                        "event_active_rank_page_display", name);
            }
        }
    }

}
