/*
 * Splits a video's thumbnail strip into fixed-size batches and creates the ThumbnailCommand for a
 * batch lazily, when one of its positions is first requested. It remembers which position each
 * image view last showed. When a recycled view is asked for a new position, the old binding is
 * released first. onDestroy clears those records and cancels every command that was created.
 */
package com.prilelor.mamu.lite.model.thumbnail;

import android.os.Handler;
import android.widget.ImageView;

import com.prilelor.base.model.ICreatable;
import com.prilelor.photo.modules.MediaItem;

import java.util.HashMap;
import java.util.Map;

class ThumbnailLoader implements ICreatable {

    private int mSecondsPerThumbnail;
    private int mThumbnailsPerCommand;

    private MediaItem mMediaItem;
    private ThumbnailCommand[] mCommands;
    private Map<Integer, Integer> mViewPosMap;
    private String mOutputFolder;

    ThumbnailLoader(MediaItem mediaItem, int secondsPerThumbnail, int thumbnailsPerCommand, int duration, String outputFolder) {
        mMediaItem = mediaItem;
        this.mSecondsPerThumbnail = secondsPerThumbnail;
        mThumbnailsPerCommand = thumbnailsPerCommand;
        mOutputFolder = outputFolder + "/" + mediaItem.nameOfThumbnails();
        // Ceiling division: a duration of 25 with 10 per command gives 2 + 1 = 3 commands.
        int count = duration / mThumbnailsPerCommand + (duration % mThumbnailsPerCommand == 0 ? 0 : 1);
        mCommands = new ThumbnailCommand[count];
        mViewPosMap = new HashMap<>();
    }

    private int commandIndex(int thumbNailPos) {
        return thumbNailPos / mThumbnailsPerCommand;
    }

    void loadThumbnail(int thumbNailPos, ImageView imageView) {
        int cmdIndex = commandIndex(thumbNailPos);
        ThumbnailCommand command = mCommands[cmdIndex];
        if (command == null) {
            // Start time is the batch's first position times the seconds per thumbnail, e.g.
            // command 2 with 10 per command at 3 seconds starts at 60.
            command = new ThumbnailCommand(cmdIndex, mSecondsPerThumbnail, mThumbnailsPerCommand, mMediaItem.path, String.valueOf(cmdIndex * mThumbnailsPerCommand * mSecondsPerThumbnail), mOutputFolder);
            mCommands[cmdIndex] = command;
        }
        if (imageView != null) {
            // Views are keyed by hashCode, so a recycled view is recognised when it comes back for
            // another position.
            Integer key = imageView.hashCode();
            Integer integer = mViewPosMap.get(imageView.hashCode());
            if (integer != null) {
                int existedCmIndex = commandIndex(integer);
                // The stored position was recorded after its command was created, so that array
                // entry is not null here.
                mCommands[existedCmIndex].unbindView(integer);
            }
            mViewPosMap.put(key, thumbNailPos);
        }

        command.bindView(thumbNailPos, imageView);
    }

    @Override
    public void onCreate(Handler mainHandler, Handler thread) {

    }

    @Override
    public void onDestroy() {
        mViewPosMap.clear();
        // Whether cancel is asked to kill depends on the media item having a negative id.
        boolean needKill = mMediaItem.id < 0;
        for (int i = 0; i < mCommands.length; i++) {
            if (mCommands[i] != null) {
                mCommands[i].cancel(needKill);
                mCommands[i] = null;
            }
        }
    }
}
