/*
 * Loads official notices page by page from NotifyMessageApiImpl and shows them in one
 * NewsCard. The first non-empty page creates and adds the card; later pages drop the
 * card's last entry and append the new page. A full page (15 or more items) gets an extra itemType
 * 11 entry at the end, and page, hasMore and the LoadMoreListener callback report each load's
 * outcome to the caller.
 */
package com.prilelor.mamu.lite.ui.adatper;

import android.content.Context;

import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.db.NewsTable;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.NotifyMessageApiImpl;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.prilelor.mamu.lite.ui.view.news.card.NewsCard;

public class OfficialNoticeAdapter extends BaseCardAdapter {
    /**
     * Cleared when a load returns an error or an empty page; stays set after a full page of 15 or
     * more items, and is set again by setPage.
     */
    private boolean hasMore = true;
    private int page;

    private Context context;
    private String cardType;
    private NewsCard noticeCard;
    private LoadMoreRecyclerView.LoadStateListener loadMoreListener;

    public OfficialNoticeAdapter(Context context, String cardType,
                                 LoadMoreRecyclerView.LoadStateListener loadMoreListener) {
        this.context = context;
        this.cardType = cardType;
        this.loadMoreListener = loadMoreListener;

        // Starts loading page 1 as soon as the adapter is built.
        loadOfficialNotices(1);
    }

    public int getPage() {
        return page;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    /**
     * Also sets hasMore to true.
     */
    public void setPage(int page) {
        this.page = page;
        this.hasMore = true;
    }

    /**
     * Returns without calling the listener when there is no context.
     */
    public void loadOfficialNotices(final int p) {
        if (context == null) {
            return;
        }
        NotifyMessageApiImpl.get().getOfficialNoticeList(p,
                UserManager.getInstance(context).getToken(),this.cardType)
                .doOnNext(new Consumer<List<NewsTable>>() {
                    @Override
                    public void accept(List<NewsTable> data) throws Exception {
                        if (data != null && data.size() > 0) {
                            for (NewsTable item : data) {
                                item.itemType = 10;
                                item.cardType = cardType;
                            }
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NewsTable>>() {
                    @Override
                    public void accept(List<NewsTable> data) throws Exception {
                        // Starts false; only a full page sets it back before the page is recorded.
                        hasMore = false;
                        if (data != null && data.size() > 0) {
                            // Example: a page of 20 notices becomes 21 entries, the last one with
                            // itemType 11.
                            if (data.size() >= 15) {
                                // trailing "load more" item
                                NewsTable load = new NewsTable();
                                load.itemType = 11;
                                data.add(load);
                                hasMore = true;
                            }
                            if (noticeCard == null) {
                                noticeCard = new NewsCard(data, p);
                                addCard(noticeCard);
                            } else {
                                // Removes the card's current last entry when it is the itemType 11
                                // entry, which the previous page had if it held 15 or more; the
                                // adapter is notified at index + 1.
                                if (noticeCard.getCardData() != null
                                        && noticeCard.getCardData().size() > 0
                                        && ((NewsTable) noticeCard.getCardData().get(
                                        noticeCard.getCardData().size() - 1)).itemType == 11) {
                                    // 移除最后一条加载更多
                                    int index = noticeCard.getCardData().size() - 1;
                                    noticeCard.getCardData().remove(index);
                                    notifyItemRemoved(index + 1);
                                }
                                noticeCard.appendData(data);
                            }
                            // Redraws everything after the partial removal notice, and only then
                            // records the page and reports success.
                            notifyDataSetChanged();
                            page = p;
                            loadMoreListener.onLoadFinished(true);
                        } else {
                            // An empty first page reports failure; empty later pages report
                            // nothing to the listener.
                            if (p == 1) {
                                loadMoreListener.onLoadFinished(false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error stops further paging and reports failure, whatever the page.
                        hasMore = false;
                        loadMoreListener.onLoadFinished(false);
                        throwable.printStackTrace();
                    }
                });
    }

}
