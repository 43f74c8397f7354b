/*
 * Loads a paged notice list of one type into a single NewsNoticeCard; the constructor starts with
 * page 1. Each page is fetched on an io thread and delivered on the main thread. Items are tagged
 * with item type 7, and a page of 15 or more gets an extra type-8 load-more item at the end. Later
 * pages remove the card's last item before appending, and the LoadStateListener learns whether the
 * load produced items.
 */
package com.prilelor.mamu.lite.adapter;

import android.content.Context;

import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.db.NewsTable;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.NotifyMessageApiImpl;
import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.mamu.lite.ui.view.news.card.NewsNoticeCard;
import com.prilelor.uikit.view.cardbase.BaseCardAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class NoticeAdapter extends BaseCardAdapter {

    /**
     * The last page that delivered items; stays 0 until the first page succeeds.
     */
    private int page;
    /**
     * True only after a page of 15 or more items. Any error or shorter page sets it false.
     */
    private boolean hasMore = true;
    private Context context;
    private NewsNoticeCard noticeCard;
    private String noticeType;
    private LoadMoreRecyclerView.LoadStateListener loadMoreListener;

    public NoticeAdapter(Context context, String type, LoadMoreRecyclerView.LoadStateListener loadMoreListener) {
        this.context = context;
        this.noticeType = type;
        this.loadMoreListener = loadMoreListener;
        loadNotices(1);
     }

    public int getPage() {
        return page;
    }

    public boolean hasMore() {
        return hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void loadNotices(int pageNo) {
        NotifyMessageApiImpl.get()
                .getNoticeList(pageNo, noticeType, UserManager.getInstance(context).getToken())
                .doOnNext(new Consumer<List<NewsTable>>() {

                    @Override
                    public void accept(List<NewsTable> items) throws Exception {

                        // Tags each notice as type 7 on the io thread, before the main-thread
                        // subscriber sees the list.
                        if (items != null && items.size() > 0) {

                            for (NewsTable news : items) {
                                news.itemType = 7;
                            }

                        }

                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<NewsTable> noticeList) -> {

                    // Reset first, so empty or short pages end paging.
                    hasMore = false;

                    if (noticeList != null && noticeList.size() > 0) {

                        // a full page adds a trailing load-more item
                        if (noticeList.size() >= 15) {
                            NewsTable loadMore = new NewsTable();
                            loadMore.itemType = 8;
                            noticeList.add(loadMore);
                            hasMore = true;
                        }

                        if (noticeCard == null) {
                            noticeCard = new NewsNoticeCard(noticeList, pageNo);
                            addCard(noticeCard);
                        } else {

                            // remove the "end load" icon view
                            if (noticeCard.getCardData() != null && noticeCard.getCardData().size() > 0) {
                                int tempSize = noticeCard.getCardData().size();
                                noticeCard.getCardData().remove(tempSize - 1);
                                notifyItemRemoved(tempSize - 1);
                            }
                            noticeCard.addItems(noticeList);
                        }

                        notifyDataSetChanged();
                        // The page only advances when items arrived, so an empty or failed load
                        // can be retried with the same number.
                        setPage(pageNo);
                        if (loadMoreListener != null) {
                            loadMoreListener.onLoadFinished(true);
                        }

                    } else {
                        if (pageNo == 1) { // report an empty result only for the first page
                            if (loadMoreListener != null) {
                                loadMoreListener.onLoadFinished(false);
                            }
                        }
                    }

                }, (Throwable e) -> {

                    // Errors end paging and report failure for any page, not just the first.
                    hasMore = false;
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadFinished(false);
                    }
                    e.printStackTrace();

                });

    }

}
