package com.prilelor.mamu.lite.view.adapter;

import com.prilelor.livevoice.ui.base.view.LoadMoreRecyclerView;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.MusicCenterApiImpl;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicItem;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicItemList;
import com.prilelor.mamu.lite.util.music.MusicLoader;
import com.prilelor.photo.modules.MediaItem;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * A paged list of the music centre's songs: those of a type (a category, or one of the centre's
 * own lists), or, for type -2, those a search finds. A page is asked for when the list reaches its
 * end; the load listener hears whether the list has anything to show after each load.
 */
public class LoadMoreMusicAdapter extends MusicListAdapter implements LoadMoreRecyclerView.OnLoadMoreListener {

    static final int SEARCH_TYPE = -2;

    private final int type;
    private final LoadMoreRecyclerView.LoadStateListener loadListener;
    private String keyword = "";
    private int pageId = 1;
    private boolean loading;
    private boolean hasMore = true;
    private int loadSerial;

    public LoadMoreMusicAdapter(LoadMoreRecyclerView list, MusicLoader musicLoader, MusicLoader.MusicPickListener pickListener,
                                LoadMoreRecyclerView.LoadStateListener loadListener, int type) {
        super(musicLoader, pickListener, true);
        this.type = type;
        this.loadListener = loadListener;
        list.setLoadMoreListener(this);
        // A search waits for its words; any other list shows its first page at once.
        if (type != SEARCH_TYPE) {
            loadData(null, 1, PAGE_SIZE, 0);
        }
    }

    /** Loads a page and puts it in place of the rows from start on. */
    public void loadData(final String keyword, final int pageId, int pageSize, final int start) {
        this.keyword = keyword;
        loading = true;
        final int serial = ++loadSerial;
        Observable<MusicItemList> request = type == SEARCH_TYPE
                ? MusicCenterApiImpl.get().searchMusic(keyword, pageId, pageSize)
                : MusicCenterApiImpl.get().getMusicItems(type, pageId, pageSize);
        final int size = pageSize;
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicItemList>() {
                    @Override
                    public void accept(MusicItemList list) throws Exception {
                        if (serial != loadSerial) {
                            return;
                        }
                        List<MediaItem> page = toRows(list);
                        while (rows.size() > start) {
                            rows.remove(rows.size() - 1);
                        }
                        rows.addAll(page);
                        LoadMoreMusicAdapter.this.pageId = pageId;
                        hasMore = page.size() >= size;
                        loaded();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.printStackTrace();
                        if (serial != loadSerial) {
                            return;
                        }
                        loaded();
                    }
                });
    }

    private void loaded() {
        loading = false;
        notifyDataSetChanged();
        if (loadListener != null) {
            loadListener.onLoadFinished(!rows.isEmpty());
        }
    }

    @Override
    public void onLoadMore() {
        if (!loading && hasMore) {
            loadData(keyword, pageId + 1, PAGE_SIZE, rows.size());
        }
    }

    public void addItem(MusicItem music) {
        rows.add(toRow(music));
        notifyItemInserted(rows.size() - 1);
    }
}
