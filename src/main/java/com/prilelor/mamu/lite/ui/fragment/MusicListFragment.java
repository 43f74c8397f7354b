/*
 * Lists the audio records on the device in a RecyclerView and lets the user play and pick them.
 * onCreateView inflates the page and builds a MusicRowsAdapter from the loader, pick listener and
 * showInfo flag. It then calls load, whose observer passes the loaded list to showRows. showRows
 * fills the adapter and shows the empty layout when no rows remain. Subclasses replace load and
 * reuse showRows. Leaving the page stops any playback a row started.
 */
package com.prilelor.mamu.lite.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.base.AppBase;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.media.IMediaLoader;
import com.prilelor.mamu.lite.model.media.ModuleMedia;
import com.prilelor.mamu.lite.util.music.MusicLoader;
import com.prilelor.mamu.lite.view.adapter.MusicRowsAdapter;
import com.prilelor.photo.modules.MediaItem;

import java.util.List;

/**
 * The music picker's first page: the music on the phone (ModuleMedia, module 8), to listen to and
 * pick. Its subclass lists a dub type instead.
 */
public class MusicListFragment extends Fragment {

    /**
     * The adapter is given these fields when onCreateView builds it, so setPickListener and
     * setMusicLoader must be called before the view is created; a later setter changes the field
     * but not the adapter's copy.
     */
    protected MusicLoader.MusicPickListener pickListener;
    protected MusicLoader musicLoader;
    protected boolean showInfo = true;
    protected MusicRowsAdapter adapter;
    private View emptyView;

    public void setPickListener(MusicLoader.MusicPickListener pickListener) {
        this.pickListener = pickListener;
    }

    public void setMusicLoader(MusicLoader musicLoader) {
        this.musicLoader = musicLoader;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.music_list_page, container, false);
        emptyView = root.findViewById(R.id.empty_layout);
        RecyclerView list = root.findViewById(R.id.listView);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new MusicRowsAdapter(musicLoader, pickListener, showInfo);
        list.setAdapter(adapter);
        load();
        return root;
    }

    @Override
    public void onPause() {
        // What this page played stops when it is left.
        if (musicLoader != null && adapter != null && adapter.getPlayingPosition() != -1) {
            // A position of -1 means no row is playing; resetting it after play(null) keeps a
            // later onPause from stopping playback a second time.
            musicLoader.play(null);
            adapter.setPlayingPosition(-1);
        }
        super.onPause();
    }

    protected void load() {
        // The cast assumes the module manager returns a ModuleMedia for this id; any other type
        // throws ClassCastException here.
        ModuleMedia media = (ModuleMedia) AppBase.getInstance().getModuleManager().getModule(8);
        media.loadAudioRecords(new IMediaLoader.MediaLoaderObserver() {
            @Override
            public void onLoadingStart() {
            }

            @Override
            public void onLoadingFinished(List<MediaItem> list, int type) {
                // showRows does nothing if the views are not set up yet, so a result that arrives
                // that early is dropped.
                showRows(list);
            }
        });
    }

    protected void showRows(List<MediaItem> list) {
        if (adapter == null || emptyView == null) {
            return;
        }
        adapter.setRows(list);
        // Reads the adapter's count after setRows rather than the list's size; an empty list gives
        // 0 and shows the empty layout.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
