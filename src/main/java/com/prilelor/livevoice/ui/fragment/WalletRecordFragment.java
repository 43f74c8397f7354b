/*
 * Shows three tabbed record lists. Each list is a RecyclerView with a RankCardAdapter built from a
 * tab key ("0", "1" or "2") and the page index. Every adapter reports back to its own tab's header
 * card, count text and empty view. Tab clicks recolor the three titles, move the indicator and
 * leave only one tab's content visible. The page index is read in onAttach, so it is set before
 * onCreateView builds the adapters. The count format is loaded into a static field before the
 * lists are created.
 */
package com.prilelor.livevoice.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.livevoice.ui.adapter.RankCardAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;

import app.res.R;

import java.util.Locale;

/**
 * Wallet records shown in three tabs, each with its own list.
 */
public class WalletRecordFragment extends BaseFragment {
    private RecyclerView firstList;
    private RankCardAdapter firstAdapter;
    private RecyclerView secondList;
    private RankCardAdapter secondAdapter;
    private RecyclerView thirdList;
    private RankCardAdapter thirdAdapter;

    /**
     * Parsed in onAttach from the string argument. It stays 0 when the fragment has no arguments.
     */
    private int pageIndex;

    private View rootView;
    private View firstTabContent;
    private View first, second;
    private TextView first_txt_count, second_txt_count;
    private TextView first_txt_title, second_txt_title;

    private View secondTabContent;
    private View third;
    private TextView third_txt_count;
    private TextView third_txt_title;
    private View tabContainer;
    /**
     * These static fields are shared by all instances. They are reloaded in each onCreateView
     * before initViews, so the adapter callbacks can use countFormat.
     */
    private static String countFormat;
    private static String pageTitle;
    private View first_rank_empty_btn, second_rank_empty_btn;
    private View thirdTabContent;
    private View thirdEmpty;

    /**
     * One listener serves all three tab buttons. tabContainer is set in initTabs before the
     * listener is attached, and the tab content views it toggles are set in initLists before that.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The first tab button gets the orange title and the first indicator; the other two
            // titles turn gray and their indicators are hidden.
            if (view.getId() == R.id.txt_refresh_top_five) {
                if (tabContainer != null) {
                    ((TextView) tabContainer.findViewById(R.id.title1)).setTextColor(getResources().getColor(R.color.text_orange));
                    ((TextView) tabContainer.findViewById(R.id.title2)).setTextColor(getResources().getColor(R.color.text_home_gray));
                    ((TextView) tabContainer.findViewById(R.id.title3)).setTextColor(getResources().getColor(R.color.text_home_gray));

                    tabContainer.findViewById(R.id.indicator1).setVisibility(View.VISIBLE);
                    tabContainer.findViewById(R.id.indicator2).setVisibility(View.GONE);
                    tabContainer.findViewById(R.id.indicator3).setVisibility(View.GONE);

                    firstTabContent.setVisibility(View.VISIBLE);
                    secondTabContent.setVisibility(View.GONE);
                    thirdTabContent.setVisibility(View.GONE);
                }
            } else if (view.getId() == R.id.yesterday_txt) {
                // Same pattern as the first tab, with the second title, indicator and content
                // highlighted.
                if (tabContainer != null) {
                    ((TextView) tabContainer.findViewById(R.id.title1)).setTextColor(getResources().getColor(R.color.text_home_gray));
                    ((TextView) tabContainer.findViewById(R.id.title2)).setTextColor(getResources().getColor(R.color.text_orange));
                    ((TextView) tabContainer.findViewById(R.id.title3)).setTextColor(getResources().getColor(R.color.text_home_gray));

                    tabContainer.findViewById(R.id.indicator1).setVisibility(View.GONE);
                    tabContainer.findViewById(R.id.indicator2).setVisibility(View.VISIBLE);
                    tabContainer.findViewById(R.id.indicator3).setVisibility(View.GONE);

                    firstTabContent.setVisibility(View.GONE);
                    secondTabContent.setVisibility(View.VISIBLE);
                    thirdTabContent.setVisibility(View.GONE);
                }
            } else if (view.getId() == R.id.last_week_txt) {
                // Same pattern again, with the third title, indicator and content highlighted.
                if (tabContainer != null) {
                    ((TextView) tabContainer.findViewById(R.id.title1)).setTextColor(getResources().getColor(R.color.text_home_gray));
                    ((TextView) tabContainer.findViewById(R.id.title2)).setTextColor(getResources().getColor(R.color.text_home_gray));
                    ((TextView) tabContainer.findViewById(R.id.title3)).setTextColor(getResources().getColor(R.color.text_orange));

                    tabContainer.findViewById(R.id.indicator1).setVisibility(View.GONE);
                    tabContainer.findViewById(R.id.indicator2).setVisibility(View.GONE);
                    tabContainer.findViewById(R.id.indicator3).setVisibility(View.VISIBLE);

                    firstTabContent.setVisibility(View.GONE);
                    secondTabContent.setVisibility(View.GONE);
                    thirdTabContent.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Lists are built first, so the tab contents exist before the tab buttons can switch between
     * them.
     */
    private void initViews() {
        initLists();
        initTabs();
    }

    private void initLists() {
        firstTabContent = rootView.findViewById(R.id.first_tab_content);
        first = rootView.findViewById(R.id.first);
        first_txt_count = first.findViewById(R.id.txt_count);
        first_txt_title = first.findViewById(R.id.title);
        first_rank_empty_btn = rootView.findViewById(R.id.first_empty);
        firstList = rootView.findViewById(R.id.list_left);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // its parent.
        firstList.setHasFixedSize(true);
        firstList.setNestedScrollingEnabled(false);
        LinearLayoutManager firstLayoutManager = new LinearLayoutManager(mContext);
        firstLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        firstList.setLayoutManager(firstLayoutManager);
        // onEmpty hides the header card and shows the empty view, while onCount shows the header
        // card and hides the empty view. onMessage fills the count text through
        // countFormat.
        firstAdapter = new RankCardAdapter("0", pageIndex, new RankCardAdapter.RankListener() {
            @Override
            public void onEmpty() {
                first.setVisibility(View.GONE);
                first_rank_empty_btn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMessage(String message) {
                first_txt_count.setVisibility(View.VISIBLE);
                first_txt_count.setText(String.format(Locale.US, countFormat, message));
            }

            @Override
            public void onCount(int count) {
                first.setVisibility(View.VISIBLE);
                first_rank_empty_btn.setVisibility(View.GONE);
            }
        });
        // swapAdapter replaces any adapter from an earlier onCreateView on the reused rootView.
        firstList.swapAdapter(firstAdapter, false);

        secondTabContent = rootView.findViewById(R.id.second_tab_content);
        second = rootView.findViewById(R.id.second);
        second_txt_count = second.findViewById(R.id.txt_count);
        second_txt_title = second.findViewById(R.id.title);
        second_rank_empty_btn = rootView.findViewById(R.id.second_empty);
        secondList = rootView.findViewById(R.id.list_center);
        secondList.setHasFixedSize(true);
        secondList.setNestedScrollingEnabled(false);
        LinearLayoutManager secondLayoutManager = new LinearLayoutManager(mContext);
        secondLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        secondList.setLayoutManager(secondLayoutManager);
        // Tab key "1", with the same wiring as the first tab.
        secondAdapter = new RankCardAdapter("1", pageIndex, new RankCardAdapter.RankListener() {
            @Override
            public void onEmpty() {
                second.setVisibility(View.GONE);
                second_rank_empty_btn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMessage(String message) {
                second_txt_count.setVisibility(View.VISIBLE);
                second_txt_count.setText(String.format(Locale.US, countFormat, message));
            }

            @Override
            public void onCount(int count) {
                second.setVisibility(View.VISIBLE);
                second_rank_empty_btn.setVisibility(View.GONE);
            }
        });
        secondList.swapAdapter(secondAdapter, false);

        thirdTabContent = rootView.findViewById(R.id.third_tab_content);
        third = rootView.findViewById(R.id.third);
        third_txt_count = third.findViewById(R.id.txt_count);
        third_txt_title = third.findViewById(R.id.title);
        thirdEmpty = rootView.findViewById(R.id.third_empty);
        thirdList = rootView.findViewById(R.id.list_right);
        thirdList.setHasFixedSize(true);
        thirdList.setNestedScrollingEnabled(false);
        LinearLayoutManager thirdLayoutManager = new LinearLayoutManager(mContext);
        thirdLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        thirdList.setLayoutManager(thirdLayoutManager);
        // Tab key "2". This tab toggles thirdEmpty instead of an empty button.
        thirdAdapter = new RankCardAdapter("2", pageIndex, new RankCardAdapter.RankListener() {
            @Override
            public void onEmpty() {
                third.setVisibility(View.GONE);
                thirdEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onMessage(String message) {
                third_txt_count.setVisibility(View.VISIBLE);
                third_txt_count.setText(String.format(Locale.US, countFormat, message));
            }

            @Override
            public void onCount(int count) {
                third.setVisibility(View.VISIBLE);
                thirdEmpty.setVisibility(View.GONE);
            }
        });
        thirdList.swapAdapter(thirdAdapter, false);
    }

    private void initTabs() {
        tabContainer = rootView.findViewById(R.id.tab_layout);
        tabContainer.findViewById(R.id.txt_refresh_top_five).setOnClickListener(tabClickListener);
        tabContainer.findViewById(R.id.yesterday_txt).setOnClickListener(tabClickListener);
        tabContainer.findViewById(R.id.last_week_txt).setOnClickListener(tabClickListener);
    }


    /**
     * The index is stored as a string and parsed back in onAttach; for example, 2 becomes "2" and
     * then 2.
     */
    public static WalletRecordFragment newInstance(int index) {
        WalletRecordFragment fragment = new WalletRecordFragment();
        Bundle args = new Bundle();
        args.putString("Index", index + "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            pageIndex = Integer.parseInt(getArguments().getString("Index"));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Loaded before initViews, because the adapter callbacks format their count text with
        // countFormat.
        pageTitle = getString(R.string.wallet_record_title);
        countFormat = getString(R.string.count_format);

        // rootView is kept across view recreation and inflated only once. initViews still runs
        // every time, so the fields are rebound and new adapters are created.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_wallet_list, container, false);
        }
        initViews();
        return rootView;
    }
}
