/*
 * Lists songs for one of two tabs chosen by index. Index 0 scans songs through SongLoader on an IO
 * thread, and index 1 reads the list saved in AppPreferences. Loading starts in onAttach, before
 * the view exists, so results are kept in the songs field and setupList refills each new adapter
 * from that copy. Each result updates songs, the adapter and a count label formatted from a string
 * resource; filterSongs and refreshSongs later work from the same list. For index 0, the first
 * loaded song becomes the engine's selected song if none is set, and a toggle event is sent.
 */
package com.prilelor.livevoice.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.Song;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.ui.adapter.SongListAdapter;
import com.prilelor.livevoice.ui.base.BaseFragment;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.SongLoader;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.trello.rxlifecycle3.android.FragmentEvent;

import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SongListFragment extends BaseFragment{
    private int index;
    private View rootView;
    private RecyclerView recyclerView;
    private SongListAdapter songAdapter;
    /**
     * Unfiltered copy of the loaded songs. filterSongs always filters from this list, not from
     * what the adapter currently shows.
     */
    private List<Song> songs = new ArrayList<>();
    private TextView countView;
    private String countFormat;

    /**
     * Runs on every onCreateView, so each call creates a new adapter and refills it from songs.
     * The second setSongs argument is true only for index 1.
     */
    private void setupList(Context context) {
        countFormat = getString(ResourceIds.song_count_format);
        recyclerView = rootView.findViewById(IdRes.song_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        songAdapter = new SongListAdapter(index);
        recyclerView.swapAdapter(songAdapter, false);
        if (songs.size() > 0) {
            songAdapter.setSongs(songs, index == 1);
        }
        countView = rootView.findViewById(IdRes.song_count);
    }

    /**
     * Result of the provider scan (index 0). If the adapter does not exist yet, the songs are
     * neither stored nor shown and only the count label, if present, is updated. A null or empty
     * result sets the count to 0.
     */
    private void onSongsLoaded(List<Song> songs) throws Exception {
        if (songs != null && songs.size() > 0) {
            if (songAdapter != null) {
                this.songs.clear();
                this.songs.addAll(songs);
                songAdapter.setSongs(songs, false);
                if (VoiceEngine.Companion.get().getSelectedSong() == null) {
                    VoiceEngine.Companion.get().setSelectedSong(songs.get(0));
                }
                EventBus.getEventBus().sendEvent(EventMessage.ofToggle(3L, false));
            }
            if (countView != null)
                countView.setText(String.format(Locale.US, countFormat, songs.size()));
        } else {
            if (countView != null)
                countView.setText(String.format(Locale.US, countFormat, 0));
        }
    }

    /**
     * The saved list is read when defer subscribes, so the read runs on the IO scheduler chosen in
     * loadRemoteSongs.
     */
    private ObservableSource<List<Song>> loadLocalSongs() throws Exception {
        return Observable.just(AppPreferences.getSongList(mContext));
    }

    /**
     * Result for index 1. It stores the songs even when no adapter exists and passes true to
     * setSongs. A null or empty result leaves songs and the count label untouched.
     */
    private void onSongsRefreshed(List<Song> songs) throws Exception {
        if (songs != null && songs.size() > 0) {
            this.songs.clear();
            this.songs.addAll(songs);
            if(songAdapter != null) {
                songAdapter.setSongs(songs, true);
            }
            if (countView != null)
                countView.setText(String.format(Locale.US, countFormat, songs.size()));
        }
    }

    private void loadSongsFromProvider(Context context) {
        // defer postpones SongLoader.loadSongs until subscription, so the scan runs on the IO
        // scheduler. bindUntilEvent disposes the chain on detach, and results arrive on the main
        // thread.
        Observable.defer(() -> Observable.just(SongLoader.loadSongs(context)))
                .compose(bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSongsLoaded, Throwable::printStackTrace);
    }

    /**
     * Uses the same threading as the provider load, but its source is the saved list returned by
     * loadLocalSongs.
     */
    private void loadRemoteSongs() {
        Observable.defer(() -> loadLocalSongs())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSongsRefreshed, Throwable::printStackTrace);
    }

    /**
     * The index is stored as a string and parsed back with Integer.parseInt in onAttach.
     */
    public static SongListFragment newInstance(int index) {
        SongListFragment songListFragment = new SongListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Index", index + "");
        songListFragment.setArguments(bundle);
        return songListFragment;
    }

    /**
     * Matches each song's file name against the filter as a case-insensitive substring; songs with
     * a null file name never match. With the filter "LOVE", "my love.mp3" is kept and "song.mp3"
     * is dropped. An empty or null filter restores the full list, and with no loaded songs nothing
     * changes.
     */
    public void filterSongs(String filter) {
        if (songs.size() > 0) {
            if (!TextUtils.isEmpty(filter)) {
                List<Song> result = new ArrayList<>();
                for (Song s : songs) {
                    String fileName = s.getFileName();
                    if (fileName != null &&
                            fileName.toLowerCase().contains(filter.toLowerCase())) {
                        result.add(s);
                    }
                }
                if(countView != null)
                    countView.setText(String.format(Locale.US,countFormat, result.size()));
                songAdapter.setSongs(result, index == 1);
            } else {
                if(countView != null)
                    countView.setText(String.format(Locale.US,countFormat, songs.size()));
                songAdapter.setSongs(songs, index == 1);
            }
        }
    }

    /**
     * The load starts here, before onCreateView, so results can arrive before or after setupList
     * has built the adapter. An index other than 0 or 1 loads nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(getArguments() != null) {
            index = Integer.parseInt(getArguments().getString("Index"));
        }
        if(index == 0) {
            loadSongsFromProvider(context);
        } else if (index == 1) {
            loadRemoteSongs();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is reused across calls, but setupList still runs on every call.
        if (rootView == null) {
            rootView = inflater.inflate(LayoutIds.fragment_song_list, container, false);
        }
        setupList(mContext);
        return rootView;
    }

    /**
     * For index 1, reloads the saved list into songs and the adapter; for any index, it then
     * signals a full data change. songs is cleared even when nothing is saved, while the adapter
     * receives the raw value, which may be null.
     */
    public void refreshSongs() {
        if (songAdapter != null) {
            if(index == 1) {
                List<Song> saved = AppPreferences.getSongList(mContext);
                songs.clear();
                if (saved != null) {
                    songs.addAll(saved);
                }
                songAdapter.setSongs(saved, true);
            }
            songAdapter.notifyDataSetChanged();
        }
    }

}
