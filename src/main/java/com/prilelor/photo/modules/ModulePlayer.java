package com.prilelor.photo.modules;

import android.content.Context;

import com.prilelor.base.model.ModuleBase;

/**
 * The video maker's music module (module 4): it keeps the music picked for the making (from the
 * music centre, its pickers or a topic's dub), which the capture page and the editor take over,
 * and stops what is being listened to.
 */
public class ModulePlayer extends ModuleBase {

    private MediaItem pickedMusic;
    private android.media.MediaPlayer player;

    public ModulePlayer(Context context) {
        super(context);
    }

    /** The picked music; null clears it. */
    public void setPickedMusic(MediaItem music) {
        pickedMusic = music;
    }

    public MediaItem getPickedMusic() {
        return pickedMusic;
    }

    /** Plays a piece of music from its file, ending what played before. */
    public void play(MediaItem music) {
        stop();
        if (music == null || music.path == null) {
            return;
        }
        try {
            player = new android.media.MediaPlayer();
            player.setDataSource(music.path);
            player.prepare();
            player.seekTo(music.seeked);
            player.setVolume(music.volume, music.volume);
            player.start();
        } catch (Exception e) {
            stop();
        }
    }

    public void stop() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        stop();
        super.onDestroy();
    }
}
