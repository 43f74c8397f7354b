package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.widget.SeekBar;

import com.prilelor.base.AppBase;
import com.prilelor.photo.activity.DiyActivity;
import com.prilelor.photo.modules.DiyFlow;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.video.FFmpegKit;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

import lib.photo.editor.IdRes;
import start.Screens;
import standin.StandInBase;

/** Making a video (M6): the cover editor, the editor and the publisher, as a user reaches them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoMakingTest extends StandInBase {

    private final Screens screens = new Screens();

    /** A video of one second a colour (64x48), as the gallery hands it to the making. */
    private DiyFlow aMaking(String name, int... colours) throws Exception {
        File video = new File(app.getCacheDir(), name + ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        String path = video.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(colours.length * 1000));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        for (int i = 0; i < colours.length; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(colours[i]);
            ShadowMediaMetadataRetriever.addFrame(path, i * 1_000_000L, frame);
        }
        DiyFlow flow = new DiyFlow();
        flow.mOriginalMedia = MediaItem.fileItem(path);
        flow.mEditingVideo = MediaItem.fileItem(path);
        flow.mVideoInfo = FFmpegKit.getVideoInfo(path);
        ((ModuleDiy) ((AppBase) app).getModel().getModule(6)).setDiyFlow(flow);
        return flow;
    }

    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    @Test
    public void theCoverEditorPicksTheFrameAndKeepsThePlace() throws Exception {
        DiyFlow flow = aMaking("cover", Color.RED, Color.GREEN, Color.BLUE);
        String place = "{\"addressName\":\"Marine Drive\",\"geoName\":\"Mumbai\"}";
        // As the publisher opens it from the cover.
        Activity cover = screens.open(new Intent(app, DiyActivity.class)
                .putExtra("Location", place).putExtra("extra_post_title", "sea"));
        assertTrue(Screens.settle(() -> cover.findViewById(IdRes.cover_indicator) != null, 10000));
        assertEquals(3, flow.mExtractedFrames.size());
        SeekBar frames = cover.findViewById(IdRes.cover_indicator);
        frames.setProgress(25);
        cover.findViewById(IdRes.title_text_right).performClick();
        assertTrue(cover.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cover).getResultCode());
        Intent result = Shadows.shadowOf(cover).getResultIntent();
        assertTrue(result.getBooleanExtra("has_set_cover", false));
        assertEquals(place, result.getStringExtra("location"));
        Bitmap picked = flow.pickedCover();
        assertNotNull(picked);
        assertEquals(64, picked.getWidth());
        assertTrue(near(Color.BLUE, picked.getPixel(32, 24)));
    }
}
