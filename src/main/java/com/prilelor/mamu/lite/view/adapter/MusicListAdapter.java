/*
 * Turns the music centre's song lists into dub rows for MusicRowsAdapter, through toRow and
 * toRows, which the subclass LoadMoreMusicAdapter uses as well. The public constructor fetches
 * page 1 of list type 0, PAGE_SIZE items, and replaces the rows with it; the package constructor
 * skips that fetch. updateItem swaps in a changed song by key.
 */
package com.prilelor.mamu.lite.view.adapter;

import com.prilelor.mamu.lite.model.retrofit.musiccenter.MusicCenterApiImpl;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicItem;
import com.prilelor.mamu.lite.model.retrofit.musiccenter.musicclassify.MusicItemList;
import com.prilelor.mamu.lite.util.music.MusicLoader;
import com.prilelor.photo.modules.MediaItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * The music centre's music tab: the songs of its list type 0, as the music centre API gives them,
 * each a dub of the server's library.
 */
public class MusicListAdapter extends MusicRowsAdapter {

    static final int MUSIC_TAB_TYPE = 0;
    static final int PAGE_SIZE = 20;

    public MusicListAdapter(MusicLoader musicLoader, MusicLoader.MusicPickListener pickListener) {
        // Chains to the package constructor, so showInfo is true here too, and only this public
        // path makes the fetch.
        this(musicLoader, pickListener, true);
        MusicCenterApiImpl.get().getMusicItems(MUSIC_TAB_TYPE, 1, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MusicItemList>() {
                    @Override
                    public void accept(MusicItemList list) throws Exception {
                        // setRows replaces every row and notifies; after a failure the list stays
                        // empty.
                        setRows(toRows(list));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.printStackTrace();
                    }
                });
    }

    /** For the lists that load themselves. */
    MusicListAdapter(MusicLoader musicLoader, MusicLoader.MusicPickListener pickListener, boolean showInfo) {
        super(musicLoader, pickListener, showInfo);
    }

    static MediaItem toRow(MusicItem music) {
        // The id is narrowed from long to int, so an id beyond the int range wraps. The third
        // argument is always passed as null.
        return MediaItem.dubItem((int) music.getId(), music.getUrl(), null, music.getFileName(),
                music.getUserName(), music.getCoverUrl());
    }

    static List<MediaItem> toRows(MusicItemList list) {
        List<MediaItem> items = new ArrayList<>();
        // A null answer or a null dubsList gives an empty list, never null.
        if (list != null && list.getDubsList() != null) {
            for (MusicItem music : list.getDubsList()) {
                items.add(toRow(music));
            }
        }
        return items;
    }

    /** Puts the changed music in its row; its row, or -1 when it is not listed. */
    public int updateItem(MusicItem music) {
        MediaItem changed = toRow(music);
        for (int i = 0; i < rows.size(); i++) {
            // Only the first row with the same key is replaced. Nothing is notified here, so the
            // caller has to refresh the returned position itself.
            if (changed.key.equals(rows.get(i).key)) {
                rows.set(i, changed);
                return i;
            }
        }
        return -1;
    }
}
