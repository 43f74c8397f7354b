/*
 * Shows a list of songs, marks the one the voice engine is playing, and turns a row click into
 * play, pause, resume or song-change events on the event bus. The selected song and playback state
 * live in VoiceEngine, not in this adapter, and a song counts as the selected one when its file
 * URL matches. With mode 1, a long press offers to delete the song from stored preferences and
 * from the list.
 */
package com.prilelor.livevoice.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.model.bean.Song;
import com.prilelor.livevoice.model.useage.UsageApiImpl;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.ui.base.view.DialogHelper;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.livevoice.utils.RoomStateHolder;
import com.prilelor.livevoice.utils.analytics2.EventLogger;

import app.res.DrawableRes;
import app.res.IdRes;
import app.res.LayoutIds;
import app.res.ResourceIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class SongListAdapter extends RecyclerView.Adapter<SongListAdapter.SongViewHolder> {

    private List<Song> songs = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Set only in the constructor, so it holds for the adapter's whole life; only the value 1
     * changes behaviour.
     */
    private int mode = -1; // 1 enables deleting a song by long press

    public SongListAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    @NonNull
    public SongViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the first parent and is kept for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(LayoutIds.item_song, null);
        return new SongViewHolder(view);
    }

    /**
     * Returns true so the long press is consumed. Confirming removes the song from preferences and
     * from the list by equals, then refreshes the whole list; the negative button only closes the
     * dialog.
     */
    private boolean onSongLongClick(Song song, View view) {
        DialogHelper.showConfirmDialog(
                (Activity) view.getContext(),
                view.getContext().getString(ResourceIds.delete_song_title),
                view.getContext().getString(ResourceIds.delete_song_positive),
                view.getContext().getString(ResourceIds.delete_song_negative),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                AppPreferences.removeSong(view.getContext(), song);
                                songs.remove(song);
                                notifyDataSetChanged();
                                dialog.dismiss();
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.dismiss();
                                break;
                        }
                    }
                });
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull SongViewHolder holder, int position) {
        if (songs == null || songs.size() <= 0) return;

        Song song = songs.get(position);
        if (song == null) return;

        // The divider is hidden only on the first row.
        if (position == 0) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }

        // The playing icon needs all three: a selected song, the same file URL as this row, and
        // the engine reporting music playing; a selected but paused song shows the idle icon.
        if (VoiceEngine.Companion.get().getSelectedSong() != null &&
                VoiceEngine.Companion.get().getSelectedSong().getFileUrl().equals(song.getFileUrl()) &&
                VoiceEngine.Companion.get().isPlayMusic()) {
            holder.playIcon.setImageResource(DrawableRes.ic_song_playing);
        } else {
            holder.playIcon.setImageResource(DrawableRes.ic_song_idle);
        }

        holder.titleText.setText(song.getTitle());
        holder.singerText.setText(song.getSinger());

        holder.itemView.requestLayout();

        holder.itemView.setOnClickListener(view -> {
            // Analytics are best effort: any exception while gathering user, mic or level data is
            // printed and the click still goes on to control playback.
            try {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("funId", AppPreferences.getFunId(holder.itemView.getContext()));
                hashMap.put("isOnMic", RoomStateHolder.getInstance().getPinned() ? "true" : "false");
                hashMap.put("level", "" + RoomStateHolder.getInstance().getRoomUser().getUser().getLevel());
                EventLogger.logEventWithParams("event_music_play_click", hashMap);
                UsageApiImpl.get().report(holder.itemView.getContext(), "event_music_play_click", new Gson().toJson(hashMap));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For the selected song the event depends on engine state: START or RESUME sends type
            // 4, PAUSE sends type 5, STOP sends a type 3 toggle, and any other state sends
            // nothing.
            if (VoiceEngine.Companion.get().getSelectedSong() != null &&
                    VoiceEngine.Companion.get().getSelectedSong().getFileUrl().equals(song.getFileUrl())) {

                if (VoiceEngine.Companion.get().getState() == VoiceEngine.State.RESUME ||
                        VoiceEngine.Companion.get().getState() == VoiceEngine.State.START) {
                    // playing -> pause
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(4L));
                } else if (VoiceEngine.Companion.get().getState() == VoiceEngine.State.PAUSE) {
                    // resume
                    EventBus.getEventBus().sendEvent(EventMessage.ofType(5L));
                } else if (VoiceEngine.Companion.get().getState() == VoiceEngine.State.STOP) {
                    // play this song again
                    EventBus.getEventBus().sendEvent(EventMessage.ofToggle(3L, true));
                }

            } else {
                // change song here
                VoiceEngine.Companion.get().setSelectedSong(song);
                // The new song is stored as selected before the type 3 toggle is sent, so the
                // engine already holds it when the event goes out.
                EventBus.getEventBus().sendEvent(EventMessage.ofToggle(3L, true));
            }
        });

        // Other modes set no long-click listener.
        if (mode == 1) {
            holder.itemView.setOnLongClickListener(view -> onSongLongClick(song, view));
        }
    }

    /**
     * Copies the given list, so later changes to the caller's list do not show here; with reverse
     * true the copy is reversed, so A, B, C shows as C, B, A.
     */
    public void setSongs(List<Song> songs, boolean reverse) {
        this.songs.clear();
        this.songs.addAll(songs);
        if (reverse) Collections.reverse(this.songs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public class SongViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView singerText;
        private View divider;
        private ImageView playIcon;

        public SongViewHolder(@NonNull View itemView) {
            super(itemView);

            titleText = itemView.findViewById(IdRes.song_title);
            singerText = itemView.findViewById(IdRes.song_singer);
            divider = itemView.findViewById(IdRes.song_divider);
            playIcon = itemView.findViewById(IdRes.song_play_icon);
        }
    }
}
