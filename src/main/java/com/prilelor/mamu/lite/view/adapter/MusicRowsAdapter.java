/*
 * Draws music rows from a list that subclasses fill directly. Each bind asks the loader whether
 * the row's item is playing and picks the icon from that. A play tap makes this adapter the
 * loader's single callback, then plays or stops through the loader. The loader's onPlaying then
 * redraws every row so the icons follow. "Use" hands the item to the loader's pick with the pick
 * listener.
 */
package com.prilelor.mamu.lite.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.util.music.MusicLoader;
import com.prilelor.photo.modules.MediaItem;

import java.util.ArrayList;
import java.util.List;

import lib.tracking.auto.click.ClickTracker;

/**
 * Rows of music to pick from: its name and singer, a play button that plays it (again: stops it)
 * through the loader, and "use", which hands it to the pick listener once its file is here.
 */
public class MusicRowsAdapter extends RecyclerView.Adapter<MusicRowsAdapter.MusicHolder> implements MusicLoader.Callback {

    /**
     * Protected so subclasses can change it directly; whoever changes it must also notify the
     * adapter.
     */
    protected final List<MediaItem> rows = new ArrayList<>();
    protected final MusicLoader musicLoader;
    private final MusicLoader.MusicPickListener pickListener;
    private final boolean showInfo;
    /**
     * Written by the play tap and setPlayingPosition; the icons never read it and ask the loader
     * instead.
     */
    private int playingPosition = -1;

    public MusicRowsAdapter(MusicLoader musicLoader, MusicLoader.MusicPickListener pickListener, boolean showInfo) {
        this.musicLoader = musicLoader;
        this.pickListener = pickListener;
        this.showInfo = showInfo;
    }

    /**
     * A null list just empties the rows.
     */
    public void setRows(List<MediaItem> list) {
        rows.clear();
        if (list != null) {
            rows.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** The row last started playing here, or -1. */
    public int getPlayingPosition() {
        return playingPosition;
    }

    public void setPlayingPosition(int position) {
        playingPosition = position;
    }

    @Override
    public void onPlaying(MediaItem item) {
        // Called for every change, including the end of a dub download or its failure; the old and
        // new rows are not known here, so every row is redrawn.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MusicHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.music_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final MusicHolder holder, int position) {
        final MediaItem item = rows.get(position);
        holder.name.setText(item.displayName());
        holder.singer.setText(item.artist);
        holder.singer.setVisibility(showInfo && !TextUtils.isEmpty(item.artist) ? View.VISIBLE : View.GONE);
        // Read at bind time and kept by the listener, so a tap acts on the state the row shows.
        // For example, a row drawn as playing calls play(null), which stops the music and makes
        // onPlaying(null) redraw all rows as paused.
        final boolean playing = musicLoader != null && musicLoader.isPlaying(item);
        holder.play.setImageResource(playing ? R.drawable.ic_music_playing : R.drawable.ic_music_paused);
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                if (musicLoader == null) {
                    return;
                }
                // Set before play so that the loader's notices reach this adapter. The value is
                // never null here, so setting it does not stop music already playing.
                musicLoader.setCallback(MusicRowsAdapter.this);
                // getAdapterPosition can be -1 while the row is being removed.
                playingPosition = playing ? -1 : holder.getAdapterPosition();
                musicLoader.play(playing ? null : item);
            }
        });
        holder.use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Without a loader or a pick listener the tap does nothing.
                if (musicLoader != null && pickListener != null) {
                    musicLoader.pick(item, pickListener);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public static class MusicHolder extends RecyclerView.ViewHolder {
        final ImageView play;
        final TextView name;
        final TextView singer;
        final TextView use;

        MusicHolder(View itemView) {
            super(itemView);
            play = itemView.findViewById(R.id.music_play_btn);
            name = itemView.findViewById(R.id.music_name);
            singer = itemView.findViewById(R.id.music_singer);
            use = itemView.findViewById(R.id.music_use);
        }
    }
}
