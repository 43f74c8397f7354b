package com.prilelor.mamu.lite.util.music;

import com.prilelor.base.AppBase;
import com.prilelor.mamu.lite.model.dubs.ModuleDubs;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModulePlayer;

/**
 * Brings the music a page lists to the phone and lets it be heard: a dub of the server's library
 * is first cached (ModuleDubs, module 7), then played through the player module (module 4). One
 * loader serves the pages; the page showing the music sets itself as the callback.
 */
public class MusicLoader {

    public interface MusicPickListener {
        void onMusicPicked(MediaItem item);
    }

    /** Hears which music is playing now (null when none). */
    public interface Callback {
        void onPlaying(MediaItem item);
    }

    private static MusicLoader instance;

    private Callback callback;
    private MediaItem playing;

    public static synchronized MusicLoader getInstance() {
        if (instance == null) {
            instance = new MusicLoader();
        }
        return instance;
    }

    /** A page that goes away sets null; what it was playing stops with it. */
    public void setCallback(Callback callback) {
        this.callback = callback;
        if (callback == null && playing != null) {
            play(null);
        }
    }

    /** Whether this music (by its key) is the one playing. */
    public boolean isPlaying(MediaItem item) {
        return item != null && playing != null && String.valueOf(item.key).equals(playing.key);
    }

    /** Plays the music, ending what played before; null only stops. */
    public void play(final MediaItem item) {
        playing = item;
        player().stop();
        if (item == null || item.path != null) {
            if (item != null) {
                player().play(item);
            }
            tell(item);
            return;
        }
        tell(item);
        dubs().cacheDub(item, new ModuleDubs.OnDubCachedListener() {
            @Override
            public void onDubCached(boolean success, MediaItem dub) {
                // Another play (or a stop) while it downloaded wins.
                if (playing != item) {
                    return;
                }
                if (success) {
                    player().play(dub);
                } else {
                    playing = null;
                }
                tell(playing);
            }

            @Override
            public void onDubProgress(int progress, MediaItem dub) {
            }
        });
    }

    /** Hands the music on once its file is on the phone; a dub that cannot be fetched is not. */
    public void pick(MediaItem item, final MusicPickListener listener) {
        if (item.path != null) {
            listener.onMusicPicked(item);
            return;
        }
        dubs().cacheDub(item, new ModuleDubs.OnDubCachedListener() {
            @Override
            public void onDubCached(boolean success, MediaItem dub) {
                if (success) {
                    listener.onMusicPicked(dub);
                }
            }

            @Override
            public void onDubProgress(int progress, MediaItem dub) {
            }
        });
    }

    private void tell(MediaItem item) {
        if (callback != null) {
            callback.onPlaying(item);
        }
    }

    private static ModulePlayer player() {
        return (ModulePlayer) AppBase.getInstance().getModuleManager().getModule(4);
    }

    private static ModuleDubs dubs() {
        return (ModuleDubs) AppBase.getInstance().getModuleManager().getModule(7);
    }
}
