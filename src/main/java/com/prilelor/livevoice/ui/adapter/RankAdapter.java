/*
 * Pages through a ranking from the rank API, using the weekly or regular endpoint depending on
 * isWeek, and lays the results out as cards. On page 1, the first three entries go to a top card
 * and the rest go to a list card; later pages only append to the list card. Each response sets
 * hasMore, which gates onLoadMore, and feeds the Callback with the banner, tips, entry count and
 * errors.
 */
package com.prilelor.livevoice.ui.adapter;

import android.text.TextUtils;

import com.prilelor.livevoice.model.liveroom.roominfo.Banner;
import com.prilelor.livevoice.model.rank.Rank;
import com.prilelor.livevoice.model.rank.RankApiImpl;
import com.prilelor.livevoice.model.rank.RankData;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.livevoice.ui.view.rank2.RankCard;
import com.prilelor.livevoice.ui.view.rank2.TopRankCard;
import com.prilelor.livevoice.utils.retrofit.BasicResponse;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observable;

public class RankAdapter extends BaseCardAdapter implements LoadMoreRecyclerView.OnLoadMoreListener {
    private Callback listener;
    /**
     * Page of the latest request. loadNextPage raises it before asking for the next page.
     */
    private int page = 1;
    private String rankType;
    private TopRankCard topCard;
    private RankCard listCard;
    /**
     * Set from each response. onLoadMore clears it before requesting, so repeated scroll triggers
     * cannot start a second request until a response arrives.
     */
    private boolean hasMore = false;
    private boolean isWeek = false;

    /**
     * Loading starts in the constructor, and all results come back through listener.
     */
    public RankAdapter(String rankType, int page, boolean isWeek, Callback listener) {
        this.listener = listener;
        this.page = page;
        this.rankType = rankType;
        this.isWeek = isWeek;
        loadRanks(rankType, page, isWeek);
    }

    /**
     * Each call captures its own page, so toRankList and showRanks receive the page that was
     * actually requested, not the field.
     */
    private void loadRanks(String rankType, int page , boolean isWeek) {
        if (isWeek) {
            RankApiImpl.get()
                    .getActivesWeekRankList(rankType, page)
                    .flatMap((response) -> toRankList(page, response))
                    .subscribe((rankList) -> showRanks(page, rankList), this::onLoadError);
        } else {
            RankApiImpl.get()
                    .getActivesRankList(rankType, page)
                    .flatMap((response) -> toRankList(page, response))
                    .subscribe((rankList) -> showRanks(page, rankList), this::onLoadError);
        }
    }

    /**
     * Tips are forwarded on every response. A banner is forwarded only on page 1, only for the
     * first banner in the list, and only when its image URL is non-empty.
     */
    private ObservableSource<List<Rank>> toRankList(int page, BasicResponse<RankData> response) throws Exception {
        if (response != null && response.data != null) {
            hasMore = response.data.isMore();

            if (response.data.getBanner() != null && response.data.getBanner().size() > 0) {
                Banner banner = response.data.getBanner().get(0);
                if (!TextUtils.isEmpty(banner.getImgUrl()) && page == 1) {
                    if (listener != null) {
                        listener.onBanner(banner.getImgUrl(),
                                banner.getAction(),
                                banner.getDefaultAction(),
                                banner.getUsage());
                    }
                }
            }
            if (listener != null) {
                listener.onTips(response.data.getTips(),
                        response.data.getAction(),
                        response.data.getDefaultAction());
            }
            return Observable.just(response.data.getList());
        } else {
            return null;
        }
    }

    /**
     * Example: page 1 with 20 entries puts 3 in the top card and 17 in the list card, and a
     * following page 2 with 20 entries appends all 20 to the list card. The top card is created
     * once, even if page 1 holds fewer than three entries.
     */
    private void showRanks(int page, List<Rank> rankList) throws Exception {
        if (rankList != null) {
            listener.onRankCount(rankList.size());
            List<Rank> listRanks = new ArrayList<>();
            List<Rank> topRanks = new ArrayList<>();
            for (int i = 0; i < rankList.size(); i++) {
                Rank rank = rankList.get(i);
                if (i < 3 && page == 1) {
                    topRanks.add(rank);
                } else {
                    listRanks.add(rank);
                }
            }
            if (topCard == null) {
                topCard = new TopRankCard(topRanks, 0, "send");
                addCard(topCard);
            }

            // When more pages exist, a Rank with id "footer" is appended after the real entries as
            // a marker for the list card.
            if (listRanks.size() > 0) {
                if (hasMore){
                    //add a footer to indicate listView has more
                    Rank footer = new Rank();
                    footer.setId("footer");
                    listRanks.add(footer);
                }
                if (listCard == null) {
                    listCard = new RankCard(listRanks, 1, "send");
                    addCard(listCard);
                } else {
                    listCard.appendData(listRanks);
                }
            }

            notifyDataSetChanged();
        }
    }

    private void onLoadError(Throwable t) throws Exception {
        listener.onError();
        t.printStackTrace();
    }

    /**
     * Uses the rankType argument for the request, but the isWeek value stored at construction.
     */
    public void loadNextPage(String rankType) {
        page += 1;
        this.loadRanks(rankType, page , isWeek);
    }

    @Override
    public void onLoadMore() {
        // Only one page request runs at a time, because the flag is cleared here and set again
        // only when the next response is mapped.
        if (hasMore) {
            hasMore = false;
            loadNextPage(rankType);
        }
    }

    public interface Callback {
        void onRankCount(int count);

        void onError();

        void onTips(String tips, String action, String defaultAction);

        void onBanner(String imgUrl, String action, String defaultAction, String usage);
    }
}
