/*
 * Drives the video-making screens end to end under Robolectric with native graphics, so pixels
 * drawn by views can be read back. Each test first builds a making with aMaking. It writes a small
 * file, registers its duration, size and one solid-coloured frame per second with
 * ShadowMediaMetadataRetriever, and installs a DiyFlow on module 6. The test then opens the cover
 * editor, the editor or the publisher through the Screens helper. Intents started by one screen
 * are taken from Screens and opened in turn, so the screens follow the order a user meets them.
 * The two tests that publish log in first and check the server state for what arrived.
 */
package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prilelor.base.AppBase;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.media.render.FilterFlag;
import com.prilelor.mamu.lite.media.render.PreviewManager;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.photo.activity.DiyActivity;
import com.prilelor.photo.modules.DiyFlow;
import com.prilelor.photo.modules.MediaItem;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.video.FFmpegKit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import lib.photo.editor.IdRes;
import start.Screens;
import start.StartApp;
import standin.LoginArea;
import standin.MomentsArea;
import standin.StandInBase;
import standin.State;
import standin.PublishArea;
import standin.VideoArea;

/** Making a video (M6): the cover editor, the editor and the publisher, as a user reaches them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VideoPublishingTest extends StandInBase {

    /**
     * One Screens per test instance. JUnit builds a new instance for each test, so screens opened
     * in one test are not held here by the next.
     */
    private final Screens screens = new Screens();

    /**
     * Runs before each test. Screens.newProcess is static and PreviewManager is reached through a
     * static get, so both can hold state across tests in one run. Stopping the preview keeps
     * whatever an earlier test started in it from reaching this one.
     */
    @Before
    public void freshProcess() {
        // As in a fresh process: no earlier test's login or cover frames are still about.
        Screens.newProcess();
        PreviewManager.get().stop();
    }

    /** The editor, opened as the material centre opens it for a topic, once storage may be used. */
    private Activity openEditor() {
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The extras name a topic. The tests check tag_name "dance" and tag_id 42 on the publisher
        // intent and on the post; category_id 3 goes alongside.
        Activity editor = screens.open(new Intent(app, ActivityVideoEditor.class)
                .putExtra("tag_name", "dance").putExtra("category_id", 3L).putExtra("tag_id", 42L));
        // The editor counts as open only once its tab strip is found. If settle does not report
        // true within the limit of 10000, the assertion fails before any test touches the editor.
        assertTrue(Screens.settle(() -> editor.findViewById(R.id.tab_scrollview) != null, 10000));
        return editor;
    }

    /** A video of one second a colour (64x48), as the gallery hands it to the making. */
    private DiyFlow aMaking(String name, int... colours) throws Exception {
        // The file sits in the app's cache directory under the given name, so each test has its
        // own path, and every registration below is keyed by that path.
        File video = new File(app.getCacheDir(), name + ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // Only eight bytes are written, so that the file exists with content. The duration,
            // size and frames the retriever reports are the ones registered below.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        String path = video.getAbsolutePath();
        // The duration is in milliseconds, one second per colour: three colours register "3000".
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(colours.length * 1000));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        // Frame i is registered at i * 1_000_000 microseconds, that is at second i. With RED,
        // GREEN, BLUE the frames sit at 0, 1 000 000 and 2 000 000, which matches the duration
        // above.
        for (int i = 0; i < colours.length; i++) {
            // Each frame has the registered 64x48 size and is filled with one colour, so any
            // sampled pixel shows which frame was taken.
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(colours[i]);
            ShadowMediaMetadataRetriever.addFrame(path, i * 1_000_000L, frame);
        }
        // The original and the editing media both point at the one file, and the video info is
        // fetched only after the registrations above.
        DiyFlow flow = new DiyFlow();
        flow.mOriginalMedia = MediaItem.fileItem(path);
        flow.mEditingVideo = MediaItem.fileItem(path);
        flow.mVideoInfo = FFmpegKit.getVideoInfo(path);
        ((ModuleDiy) ((AppBase) app).getModel().getModule(6)).setDiyFlow(flow);
        // The flow is returned as well as installed, so tests can read what the screens write into
        // it: mExtractedFrames, mFilter and the covers.
        return flow;
    }

    /**
     * True when red, green and blue each differ by less than 24; alpha is not compared. For
     * example, Color.RED against 0xFFF00A05 gives differences of 15, 10 and 5, so the two count as
     * near.
     */
    private static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24
                && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    @Test
    public void theCoverEditorPicksTheFrameAndKeepsThePlace() throws Exception {
        // Three one-second frames: red, then green, then blue.
        DiyFlow flow = aMaking("cover", Color.RED, Color.GREEN, Color.BLUE);
        // The place is a JSON string passed as the Location extra. The cover editor must return it
        // unchanged under the lower-case key location.
        String place = "{\"addressName\":\"Marine Drive\",\"geoName\":\"Mumbai\"}";
        // As the publisher opens it from the cover.
        Activity cover = screens.open(new Intent(app, DiyActivity.class)
                .putExtra("Location", place).putExtra("extra_post_title", "sea"));
        assertTrue(Screens.settle(() -> cover.findViewById(IdRes.cover_indicator) != null, 10000));
        // One extracted frame per second of video, so 3 frames for the 3000 ms that aMaking
        // registered.
        assertEquals(3, flow.mExtractedFrames.size());
        // The title shows on one line and the cover strip whole on the screen.
        Rect seen = new Rect();
        View strip = cover.findViewById(IdRes.cover_list);
        // Both layout checks share one assertion. The title must take exactly one line, and the
        // strip's visible rect must be as wide and as high as the strip itself, so the screen
        // clips none of it.
        assertTrue(((TextView) cover.findViewById(IdRes.title_text)).getLineCount() == 1
                && strip.getGlobalVisibleRect(seen) && seen.width() == strip.getWidth() && seen.height() == strip.getHeight());
        SeekBar frames = cover.findViewById(IdRes.cover_indicator);
        // The assertions below expect progress 25 to select the third frame, the blue one.
        frames.setProgress(25);
        // title_text_right confirms the choice. The editor must then be finishing, with RESULT_OK
        // and a result intent.
        cover.findViewById(IdRes.title_text_right).performClick();
        assertTrue(cover.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cover).getResultCode());
        Intent result = Shadows.shadowOf(cover).getResultIntent();
        assertTrue(result.getBooleanExtra("has_set_cover", false));
        assertEquals(place, result.getStringExtra("location"));
        // The cover is read from the flow, not from the result intent. It keeps the frame width of
        // 64, and its centre pixel (32, 24) gives the colour.
        Bitmap picked = flow.pickedCover();
        assertNotNull(picked);
        assertEquals(64, picked.getWidth());
        assertTrue(near(Color.BLUE, picked.getPixel(32, 24)));
    }

    @Test
    public void theCoverStripDraggedToItsEndPicksTheLastFrame() throws Exception {
        DiyFlow flow = aMaking("end", Color.RED, Color.GREEN, Color.BLUE);
        Activity cover = screens.open(new Intent(app, DiyActivity.class));
        assertTrue(Screens.settle(() -> cover.findViewById(IdRes.cover_indicator) != null, 10000));
        SeekBar frames = cover.findViewById(IdRes.cover_indicator);
        // Progress at getMax, whatever the maximum is, must still land on a real frame: the last
        // one, blue.
        frames.setProgress(frames.getMax());
        cover.findViewById(IdRes.title_text_right).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(cover).getResultCode());
        assertTrue(near(Color.BLUE, flow.pickedCover().getPixel(32, 24)));
    }

    @Test
    public void theEditorOpensWithItsTabsAndHandsTheLookOn() throws Exception {
        // Two seconds of video, red then green.
        DiyFlow flow = aMaking("edit", Color.RED, Color.GREEN);
        Activity editor = openEditor();
        // The tab strip holds four tabs.
        assertEquals(4, ((LinearLayout) editor.findViewById(R.id.tab_scrollview)).getChildCount());
        // The filter tab shows first; its second look is put on the video.
        ViewGroup filters = (ViewGroup) ((ViewGroup) ((ViewGroup) editor.findViewById(R.id.video_editor_bottom_tab_container)).getChildAt(0)).getChildAt(0);
        // The filter list is the first child of the first child of the bottom tab container. That
        // path relies on the filter tab showing first, and index 1 is the second look.
        filters.getChildAt(1).performClick();
        // Choosing a look stores a FilterFlag in the flow's mFilter.
        assertTrue(flow.mFilter instanceof FilterFlag);
        editor.findViewById(R.id.right_tv).performClick();
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 10000));
        // The intent the editor started is taken and checked here without being opened.
        Intent publisher = screens.nextStarted();
        assertEquals(ActivityMediaPublisher.class.getName(), publisher.getComponent().getClassName());
        // The topic extras given in openEditor pass through the editor unchanged.
        assertEquals("dance", publisher.getStringExtra("tag_name"));
        assertEquals(42L, publisher.getLongExtra("tag_id", -1));
        // The cover shows the look: the video's first frame captured for it.
        assertNotNull(flow.filteredCover());
    }

    @Test
    public void aMadeVideoIsPublishedWithItsTitleTopicAndChosenPlace() throws Exception {
        // A fresh user is registered and logged in, and looked up by the app's token, so the post
        // can be matched to its uid.
        LoginArea.register(server.state, "91", "9100000061", "Me61", 1, "secret61");
        StartApp.logIn(screens, server, "91", "9100000061");
        State.User me = server.state.userByToken(UserManager.getInstance(app).getToken());
        List<MomentsArea.Place> places = MomentsArea.moments(server.state).places;
        // The server's place list is emptied and given one entry, so the place search shows
        // exactly one row.
        places.clear();
        places.add(new MomentsArea.Place("Taj Hotel", "Colaba", 18.9217, 72.8330));
        // Location permissions, an enabled GPS provider and a simulated fix near the one place.
        // The fix is at 18.9221, 72.8345 against the place's 18.9217, 72.8330, about 0.0004 and
        // 0.0015 degrees apart.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = app.getSystemService(LocationManager.class);
        Shadows.shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(18.9221);
        here.setLongitude(72.8345);
        // The fix carries the current time.
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf(locations).simulateLocation(here);
        // The flow is not kept here; the post is checked on the server instead.
        aMaking("publish", Color.RED, Color.GREEN);
        // The extras from openEditor supply the topic, "dance" and 42, which are checked on the
        // post.
        openEditor().findViewById(R.id.right_tv).performClick();
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 10000));
        Activity publisher = screens.open(screens.nextStarted());
        // The place row opens the place search, whose choice comes back.
        publisher.findViewById(R.id.iv_location).performClick();
        // The location control started the place search; its intent is opened here as the next
        // screen.
        Activity search = screens.open(screens.nextStarted());
        androidx.recyclerview.widget.RecyclerView rows = search.findViewById(R.id.recycleview);
        assertTrue(Screens.settle(() -> rows.getChildCount() == 1, 10000));
        rows.getChildAt(0).performClick();
        // A row click, then confirm_btn. The search must finish so that the choice reaches the
        // publisher.
        search.findViewById(R.id.confirm_btn).performClick();
        assertTrue(Screens.settle(search::isFinishing, 5000));
        ((EditText) publisher.findViewById(R.id.input_title)).setText("waves at sunset");
        publisher.findViewById(R.id.publisher_btn).performClick();
        // The settle check reads this same list object, so it passes only once a post is added to
        // this list.
        List<PublishArea.Published> published = PublishArea.videos(server.state).published;
        assertTrue(Screens.settle(() -> !published.isEmpty(), 20000));
        PublishArea.Published video = published.get(0);
        assertEquals(me.uid, video.post.authorUid);
        assertEquals("waves at sunset", video.post.text);
        assertEquals("dance", video.post.tagName);
        assertEquals(42L, video.post.tagId);
        // geoName is the chosen place's first field.
        assertEquals("Taj Hotel", video.geoName);
        // The thumbnail must be a URL under this server's /oss/ path.
        assertTrue(video.post.thumbnail.startsWith(server.url("/oss/")));
    }

    @Test
    public void aTopicFoundByATypedWordInThePublisherGoesIntoThePost() throws Exception {
        LoginArea.register(server.state, "91", "9100000063", "Me63", 1, "secret63");
        StartApp.logIn(screens, server, "91", "9100000063");
        // Two topics in different categories: 71 in category 3 and 72 in category 4. Only 71
        // matches the word typed later.
        VideoArea.topics(server.state).add(71, "street dance").categoryId = 3;
        VideoArea.topics(server.state).add(72, "cooking").categoryId = 4;
        aMaking("topic", Color.RED);
        // The editor opened with no topic, as the gallery opens it.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The editor is opened with no extras, so the publisher starts with no topic.
        Activity editor = screens.open(new Intent(app, ActivityVideoEditor.class));
        assertTrue(Screens.settle(() -> editor.findViewById(R.id.right_tv) != null, 10000));
        editor.findViewById(R.id.right_tv).performClick();
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 10000));
        Activity publisher = screens.open(screens.nextStarted());
        publisher.findViewById(R.id.tag_icon).performClick();
        Activity choose = screens.open(screens.nextStarted());
        // Both topics show, each with a leading #, before any typing.
        assertTrue(Screens.settle(() -> Screens.visibleTexts(choose).containsAll(List.of("#street dance", "#cooking")), 10000));
        ((EditText) choose.findViewById(R.id.et_search_key)).setText("dance");
        // Typing "dance" must drop "#cooking" from the list while "#street dance" stays.
        assertTrue(Screens.settle(() -> !Screens.visibleTexts(choose).contains("#cooking"), 10000));
        Screens.rowWithText(choose.getWindow().getDecorView(), "#street dance").performClick();
        // Choosing a row must return to the same publisher instance, which now shows the topic
        // name without the #.
        assertSame(publisher, screens.follow(1000, 10000));
        assertEquals("street dance", ((TextView) publisher.findViewById(R.id.tag_text)).getText().toString());
        List<PublishArea.Published> published = PublishArea.videos(server.state).published;
        // The size is recorded first, so the new post sits at index before even if earlier posts
        // exist.
        int before = published.size();
        publisher.findViewById(R.id.publisher_btn).performClick();
        assertTrue(Screens.settle(() -> published.size() > before, 20000));
        assertEquals(71L, published.get(before).post.tagId);
        assertEquals("street dance", published.get(before).post.tagName);
        // Category 3 can only come from the chosen topic, since this editor had no category extra.
        assertEquals(3L, published.get(before).categoryId);
    }

    @Test
    public void thePublisherWithNoVideoSaysSoAndCloses() {
        ((ModuleDiy) ((AppBase) app).getModel().getModule(6)).setDiyFlow(null);
        // With no flow installed, the publisher must be finishing right after it opens and must
        // show the toast whose text is the s_7f11036f resource.
        Activity publisher = screens.open(new Intent(app, ActivityMediaPublisher.class));
        assertTrue(publisher.isFinishing());
        assertEquals(app.getString(R.string.s_7f11036f), ShadowToast.getTextOfLatestToast());
    }

    /** The colour drawn at the middle of a view, as the screen shows it. */
    private static int shownMiddle(View view) {
        // Draws the view into a bitmap of its own size and samples the centre pixel. The view must
        // already be laid out with non-zero width and height, because createBitmap rejects zero.
        // For example, a 200x100 view gives pixel (100, 50).
        Bitmap seen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(seen));
        return seen.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void thePublishersCoverShowsTheVideosFrameThenTheFramePickedInTheCoverEditor() throws Exception {
        // Three seconds of video: red, green, blue.
        aMaking("shown", Color.RED, Color.GREEN, Color.BLUE);
        openEditor().findViewById(R.id.right_tv).performClick();
        // Opened as soon as it is asked for, as the phone does: before the cover frames are out.
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 10000));
        Activity publisher = screens.open(screens.nextStarted());
        // The same view is sampled again after the cover editor returns, so the second check sees
        // what that view redraws.
        View cover = publisher.findViewById(R.id.cover);
        // Before any cover is picked, the cover shows the first frame, red.
        assertTrue(near(Color.RED, shownMiddle(cover)));
        // The edit-cover control is tapped by its text, taken from the publisher_edit_cover
        // string.
        Screens.tap(publisher.getWindow().getDecorView(), app.getString(R.string.publisher_edit_cover));
        Activity coverEditor = screens.follow(1000, 10000);
        assertTrue(Screens.settle(() -> coverEditor.findViewById(IdRes.cover_indicator) != null, 10000));
        ((SeekBar) coverEditor.findViewById(IdRes.cover_indicator)).setProgress(25);
        // Progress 25 again selects the blue frame, as in the first cover test, and
        // title_text_right confirms it.
        coverEditor.findViewById(IdRes.title_text_right).performClick();
        // The publisher comes back as the same instance, and its cover now draws the picked frame,
        // blue.
        assertSame(publisher, screens.follow(1000, 10000));
        assertTrue(near(Color.BLUE, shownMiddle(cover)));
    }

    @Test
    public void aSongUsedFromTheEditorsMusicTabShowsInTheEditor() throws Exception {
        // One red second of video.
        aMaking("tune", Color.RED);
        Activity editor = openEditor();
        // The music tab, tapped by its text, opens the music centre as another screen.
        Screens.tap(editor.getWindow().getDecorView(), app.getString(R.string.editor_tab_music));
        Activity centre = screens.follow(1000, 10000);
        assertTrue(Screens.settle(() -> Screens.rowWithText(centre.getWindow().getDecorView(), "Night Drive") != null, 10000));
        // The row's music_use button, not the row itself, chooses the song.
        Screens.rowWithText(centre.getWindow().getDecorView(), "Night Drive").findViewById(R.id.music_use).performClick();
        // The centre's result goes back to the editor.
        assertSame(editor, screens.follow(1000, 20000));
        // Tapping the music tab again must now show the song's name in the editor.
        Screens.tap(editor.getWindow().getDecorView(), app.getString(R.string.editor_tab_music));
        assertTrue(Screens.visibleTexts(editor).contains("Night Drive"));
    }
}
