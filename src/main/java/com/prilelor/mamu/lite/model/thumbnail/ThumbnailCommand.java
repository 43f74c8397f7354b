/*
 * Runs one ffmpeg extraction that writes a fixed-size batch of numbered BMP thumbnails, starting
 * at a given time, into an output folder, and shows them in image views as views are bound. Views
 * are held through weak references in a per-slot array, and a bitmask records which slots are
 * bound. The first bind of a slot whose file is missing launches the command once. Unbinding the
 * last bound slot resets that flag and stops the command. updateViews reloads every bound slot
 * from disk.
 */
package com.prilelor.mamu.lite.model.thumbnail;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prilelor.base.util.FileUtils.LogUtil;
import com.prilelor.mamu.lite.ActivityHooks;
import com.prilelor.video.FFmpegCommand;

import java.io.File;
import java.lang.ref.WeakReference;

class ThumbnailCommand extends FFmpegCommand implements ActivityHooks {

    private int mThumbnailsPerCommand;

    private String[] mOutputs;
    /**
     * Bit i is set while slot i has a view bound. Zero means no slot is in use, which is what lets
     * unbindView stop the command.
     */
    private int mBoundStatus = 0;
    /**
     * Set on first launch so later binds to missing files only show the placeholder instead of
     * starting ffmpeg again.
     */
    private boolean mLaunched = false;
    private String mOFolder;
    private WeakReference<ImageView>[] mBoundViews;

    /**
     * @param index            command index
     * @param secondsPerCut    seconds per thumbnail
     * @param thumbnailPerCmd  thumbnail number per command
     * @param path             input path
     * @param startPosSeconds  start position in seconds
     * @param oFolder          output folder
     */
    @SuppressWarnings("unchecked")
    ThumbnailCommand(int index, int secondsPerCut, int thumbnailPerCmd, String path, String startPosSeconds, String oFolder) {
        mThumbnailsPerCommand = thumbnailPerCmd;
        mOFolder = oFolder;
        int cutCount = mThumbnailsPerCommand;
        // Positions are numbered across the whole video: with index 2 and 10 per command the range
        // starts at 20, and outputs are thumbnails_00020.bmp to thumbnails_00029.bmp, matching
        // what ffmpeg writes with -start_number 20.
        int startCutIndex =  cutCount * index;
        mBoundViews = new WeakReference[cutCount];
        mOutputs = new String[cutCount];
        for (int i = 0; i < cutCount; i++) {
            mOutputs[i] = String.format(oFolder + "/thumbnails_%05d.bmp", startCutIndex + i);
        }

        String ff_param = "scale=w=160:h=120:force_original_aspect_ratio=decrease";
        // Seeks to the start time before opening the input, takes cutCount frames scaled to fit
        // 160x120 while keeping the aspect ratio, and numbers the files from startCutIndex.
        withCommand(new String[]{"ffmpeg", "-ss", startPosSeconds, "-i", path, "-vf", ff_param, "-vframes",
                String.valueOf(cutCount), "-start_number", String.valueOf(startCutIndex),
                oFolder + "/thumbnails_%05d.bmp"});
        LogUtil.debug("ThumbnailCommand command:" + this);
    }

    @Override
    public String name() {
        return "ThumbnailCommand";
    }

    @Override
    public String[] outputFiles() {
        return null;
    }

    private boolean thumbnailExists(int thumbNailIndex) {
        File file = new File(mOutputs[thumbNailIndex]);
        return file.exists();
    }

    private int thumbnailIndex(int globalCutIndex) {
        // Maps a global position to this command's slot, e.g. 23 with 10 per command gives slot 3;
        // callers pass only positions inside this command's range.
        return globalCutIndex % mThumbnailsPerCommand;
    }

    private void updateView(int thumbNailIndex) {
        WeakReference<ImageView> reference = mBoundViews[thumbNailIndex];
        // Skips slots with no binding and slots whose view has already been garbage-collected.
        if (reference != null && reference.get() != null) {
            ImageView imageView = reference.get();
            String bmpUri = Uri.fromFile(new File(mOutputs[thumbNailIndex])).toString();
            // Using the application context keeps the Glide request from being tied to the
            // lifecycle of the view's activity.
            Context context = imageView.getContext().getApplicationContext();
            Glide.with(context).load(bmpUri).placeholder(2131099713).into(imageView);
        }
    }

    void bindView(int globalCutIndex, ImageView imageView) {
        int thumbnailIndex = thumbnailIndex(globalCutIndex);
        mBoundViews[thumbnailIndex] = new WeakReference<>(imageView);
        if (isCompleted()) {
            updateView(thumbnailIndex);
        } else {
            // While the command is still running, a file that ffmpeg has already written can be
            // shown right away.
            if (this.thumbnailExists(thumbnailIndex)) {
                this.updateView(thumbnailIndex);
            } else if(!mLaunched) {
                mLaunched = true;
                execute();
                if(imageView != null) {
                    imageView.setImageResource(2131099713);
                }
            }else {
                if(imageView != null) {
                    imageView.setImageResource(2131099713);
                }
            }
        }
        mBoundStatus |= 1 << thumbnailIndex;
    }

    void unbindView(int globalCutIndex) {
        int thumbnailIndex = thumbnailIndex(globalCutIndex);
        if (mBoundViews[thumbnailIndex] != null) {
            mBoundViews[thumbnailIndex].clear();
            mBoundViews[thumbnailIndex] = null;
        }
        mBoundStatus &= ~(1 << thumbnailIndex);
        // With no slot bound the output is no longer needed, so the command stops, and a later
        // bind may launch it again.
        if(mBoundStatus == 0) {
            mLaunched = false;
            stop();
        }
    }

    @Override
    public String outputFolder() {
        return mOFolder;
    }

    void updateViews() {
        for(int i=0;i<mBoundViews.length;i++) {
            updateView(i);
        }
    }
}
