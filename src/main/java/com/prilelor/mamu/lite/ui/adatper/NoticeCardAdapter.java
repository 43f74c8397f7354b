/*
 * Fetches notice pages for one category and shows them through a single NewsNoticeCard inside the card
 * adapter. The constructor starts page 1 at once, and each later page is requested through
 * loadNotices. That method tags the items, decides from the page size whether more may follow, and
 * either creates the card or appends to it. hasMore and currentPage are written only in the result
 * callbacks on the main thread. The listener hears true for any non-empty page or an empty later
 * page (the earlier pages still show), and false for a failure or an empty first page.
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

import com.prilelor.mamu.lite.ui.view.news.card.NewsNoticeCard;

public class NoticeCardAdapter extends BaseCardAdapter {
    private Context context;
    private String category;
    private int currentPage;
    /**
     * Starts true so a caller can ask for the first page. Every result or failure resets it, and
     * only a page of 15 or more items sets it back to true.
     */
    private boolean hasMore = true;
    private LoadMoreRecyclerView.LoadStateListener listener;
    private NewsNoticeCard noticeCard;

    public NoticeCardAdapter(Context context, String category, LoadMoreRecyclerView.LoadStateListener listener) {
        this.context = context;
        this.category = category;
        this.listener = listener;
        // Loading begins inside the constructor, so context, category and listener must be
        // assigned before this call.
        loadNotices(1);
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public boolean isHasMore() {
        return this.hasMore;
    }

    public void setCurrentPage(int currentPage){
        this.currentPage=currentPage;
    }

    /**
     * Page numbers start at 1. currentPage is set to page only after a non-empty result, so a
     * failed or empty request leaves it at the last page shown.
     */
    public void loadNotices(final int page) {
        NotifyMessageApiImpl.get().getNoticeList(page, this.category, UserManager.getInstance(context).getToken())
                .doOnNext(new Consumer<List<NewsTable>>(){

                    @Override
                    public void accept(List<NewsTable> newsTables) {
                        if(null == newsTables || newsTables.size() <= 0){
                            return;
                        }
                        for (NewsTable table : newsTables) {
                            table.itemType = 7;
                        }
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<NewsTable>>() {
                    @Override
                    public void accept(List<NewsTable> newsTables) {
                        // Reset first so that a short page or an empty page ends paging, unless
                        // the full-page check below turns it back on.
                        hasMore = false;

                        if (null != newsTables && newsTables.size() > 0) {

                            // a full page means more may follow, so a footer item is appended
                            if (newsTables.size() >= 15) {
                                NewsTable last = new NewsTable();
                                last.itemType = 8;
                                newsTables.add(last);
                                hasMore = true;
                            }

                            // The first non-empty result creates the card with its page number and
                            // registers it through addCard. Every later result reuses that same
                            // card.
                            if (noticeCard == null) {
                                noticeCard = new NewsNoticeCard(newsTables, page);
                                addCard(noticeCard);
                            } else {



                                // drop the previous page's footer item before appending
                                if(noticeCard.getCardData()!=null&&noticeCard.getCardData().size()>0){
                                    int index=noticeCard.getCardData().size();
                                    noticeCard.getCardData().remove(index-1);

                                    notifyItemRemoved(index);
                                }


                                noticeCard.addItems(newsTables);
                            }

                            notifyDataSetChanged();
                            setCurrentPage(page);

                            if (listener != null) {
                                listener.onLoadFinished(true);
                            }
                        } else {
                            // An empty later page drops the footer item left by the previous
                            // full page; any empty page tells the listener loading is finished,
                            // and a later one that the earlier pages still show content.
                            if (page > 1 && noticeCard != null && noticeCard.getCardData() != null
                                    && noticeCard.getCardData().size() > 0) {
                                noticeCard.getCardData().remove(noticeCard.getCardData().size() - 1);
                                notifyDataSetChanged();
                            }
                            if (listener != null) {
                                listener.onLoadFinished(page > 1);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) {
                        // A failure on any page stops paging and reports false.
                        hasMore = false;
                        if (listener != null) {
                            listener.onLoadFinished(false);
                        }
                        throwable.printStackTrace();
                    }

                });
    }
}
