package com.prilelor.photo.modules;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.prilelor.video.FFmpegKit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One making of a video, held by ModuleDiy from the capture page or gallery to the publisher: the
 * media it starts from and the video being edited, the look chosen in the editor (filter, theme,
 * speeds), its sound (the video's own track and the picked music), the frames the cover editor
 * picks from, the covers, and the topic it is made for.
 */
public class DiyFlow implements Cloneable {

    /** What the user recorded, picked or assembled. */
    public MediaItem mOriginalMedia;
    /** The video the editor works on and the publisher uploads. */
    public MediaItem mEditingVideo;
    public FFmpegKit.VideoInfo mVideoInfo;
    /** Recorded with the camera; a slideshow is made from photos. */
    public boolean mIsRecorded;
    public boolean mIsSlideshow;

    /** The editing video's own sound track (its volume is kept here); null when it has none. */
    public MediaItem mOriginalAudio;
    /** The picked music. */
    public MediaItem mMusicItem;
    /** The sound mixed for the upload. */
    public MediaItem mMuxAudioItem;

    /** The editor's filter (a GPUImage filter), its index in the filter list, and the theme. */
    public Object mFilter;
    public int mSelectedFilter;
    public String mTheme;
    public int mRotation;
    public int mBlendMode;
    public int mBlendColor;
    private float[] mSpeeds;

    /** The cover editor's frames: the folder they are extracted to, their format, and the frames. */
    public String mFramesFolder;
    public String mFramesFormat = "jpg";
    public List<Bitmap> mExtractedFrames;
    public int mFramesCount;
    public boolean mIsCoverDiy;
    public boolean mIsPickingCover;
    private Bitmap mPickedCover;
    private Bitmap mFilteredCover;

    /** Stamped at the first publish (see ActivityMediaPublisher). */
    public String mIndicator;
    public String mTagName;
    public long mTagId = -1;
    public long mCategoryId;

    /** A flow can be edited and published once it has a video with a file. */
    public boolean isValid() {
        return mEditingVideo != null && !TextUtils.isEmpty(mEditingVideo.path)
                && new File(mEditingVideo.path).exists() && mVideoInfo != null;
    }

    /** Frames are in memory or their folder is on disk. */
    public boolean framesReady() {
        return (mExtractedFrames != null && !mExtractedFrames.isEmpty())
                || (mFramesFolder != null && new File(mFramesFolder).exists());
    }

    public MediaItem selectedMusic() {
        return mMusicItem;
    }

    public MediaItem originalAudio() {
        return mOriginalAudio;
    }

    public boolean hasAudio() {
        return originalAudio() != null || selectedMusic() != null;
    }

    /** The sound differs from the video's own: music is picked or the track's volume changed. */
    public boolean isAudibleChanged() {
        return selectedMusic() != null || (originalAudio() != null && originalAudio().volume != 1.0f);
    }

    /**
     * The picture differs from the video's own: a theme, a rotation, or a filter of the given
     * flag type (the filters that change the picture).
     */
    public boolean isVisibleChanged(Class<?> filterFlag) {
        return mTheme != null || mRotation != 0 || filterFlag.isInstance(mFilter);
    }

    public void setAllSpeeds(float[] speeds) {
        mSpeeds = speeds;
    }

    public float[] allSpeeds() {
        return mSpeeds;
    }

    public Bitmap pickedCover() {
        return mPickedCover;
    }

    public void setPickedCover(Bitmap cover) {
        mPickedCover = cover;
    }

    /** The first frame as the editor's filter shows it; null when the cover is the plain frame. */
    public Bitmap filteredCover() {
        return mFilteredCover;
    }

    public void setFilteredCover(Bitmap cover) {
        mFilteredCover = cover;
    }

    /** How the video was made, as the usage reports name it. */
    public String reportType() {
        return mIsRecorded ? "record" : mIsSlideshow ? "slideshow" : "upload";
    }

    /** A copy whose frame list is its own (the editor clears the copy's frames). */
    @Override
    public Object clone() throws CloneNotSupportedException {
        DiyFlow copy = (DiyFlow) super.clone();
        if (mExtractedFrames != null) {
            copy.mExtractedFrames = new ArrayList<>(mExtractedFrames);
        }
        return copy;
    }
}
