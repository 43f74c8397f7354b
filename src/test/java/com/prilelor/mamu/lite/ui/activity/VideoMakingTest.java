package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.retrofit.MomentApi;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.mamu.lite.R;
import com.prilelor.base.AppBase;
import com.prilelor.mamu.lite.media.render.PreviewManager;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.ui.fragment.GalleryFragment;
import com.prilelor.mamu.lite.ui.fragment.MediaCenterFragment;
import com.prilelor.photo.modules.DiyFlow;
import com.prilelor.photo.modules.ModuleDiy;
import com.prilelor.mamu.lite.ui.fragment.TopicRankFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import start.Screens;
import start.StartApp;
import standin.LoginArea;
import standin.MomentsArea;
import standin.PublishArea;
import standin.StandInBase;
import standin.State;
import standin.VideoArea;

/** Making a video (M6): the topic page and the material centre it opens, against the server stand-in. */
public class VideoMakingTest extends StandInBase {

    /**
     * Opens activities and hands back, one at a time, the intents they start. JUnit makes a new
     * test instance per test method, so no test sees another's queue.
     */
    private final Screens screens = new Screens();

    /**
     * Runs before every test, so permission checks in the opened screens see storage, camera and
     * audio as already granted.
     */
    @Before
    public void phone() {
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
    }

    /** A topic the server knows, with posts of it and of another topic. */
    private static VideoArea.Topic topic(long id, String name, int posts) {
        // Registers the topic in the shared server state and gives it the content the topic page
        // shows under its title.
        VideoArea.Topic topic = VideoArea.topics(server.state).add(id, name);
        topic.topicContent = "Dance with " + name;
        // Adds the topic's posts as user 7 with the topic's id as tag. For example, topic(41,
        // "salsa", 2) adds "salsa 0" and "salsa 1", both tagged 41.
        for (int i = 0; i < posts; i++) {
            MomentsArea.moments(server.state).add(7, name + " " + i).tagId = id;
        }
        // Adds one more post tagged id + 1, such as "elsewhere" tagged 42, so a list that leaks
        // another topic's posts shows one tile too many.
        MomentsArea.moments(server.state).add(7, "elsewhere").tagId = id + 1;
        return topic;
    }

    /**
     * Returns the first attached fragment of the given type, or null while none is attached. The
     * settle conditions call it on every poll, so null is the normal answer until the page has
     * loaded.
     */
    private static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void aPostsTopicShowsTheServersTopicAndItsButtonOpensTheMaterialCentre() {
        // The sticker with id 5 is the one whose click is checked later through the CameraRec id
        // in the started intent.
        topic(41, "salsa", 2).pasters.add(standin.Replies.map("id", 5, "desc", "hat", "coverUrl", "", "count", 9));
        // This post is the topic's third one tagged 41, besides the two added by topic(). That is
        // why the popular tab expects exactly 3 tiles.
        MomentsArea.Post video = MomentsArea.moments(server.state).add(7, "my salsa");
        video.type = 1;
        video.url = server.url("/oss/standin/salsa.mp4");
        video.tagId = 41;
        video.tagName = "salsa";
        List<ItemPost> got = new ArrayList<>();
        // Loads the post the way the app does, and the next line waits up to 10 s for the callback
        // to fill the list.
        MomentApi.getMomentDetail(video.id).subscribe(r -> got.add(r.data), Throwable::printStackTrace);
        assertTrue(Screens.settle(() -> !got.isEmpty(), 10000));
        // As a post grid opens the viewer; the post's topic opens on its tag.
        Activity viewer = screens.open(new Intent(app, ViewPagerVerticalActivity.class)
                .putExtra("data_list", new ArrayList<>(got)).putExtra("start_pos", 0).putExtra("data_list_type", 5)
                .putExtra("current_page", 1).putExtra("current_userid", "7"));
        RecyclerView pages = viewer.findViewById(R.id.recycler_view);
        assertTrue(Screens.settle(() -> pages.getChildCount() == 1, 10000));
        // The click on the post's topic view must start the topic activity, which the next line
        // opens from the queued intent.
        pages.getChildAt(0).findViewById(2131298475).performClick();
        FragmentActivity topicPage = (FragmentActivity) screens.open(screens.nextStarted());

        assertTrue(topicPage instanceof ActivityTopic);
        // The server's topic heads the page, its content below.
        assertTrue(Screens.settle(() -> topicPage.findViewById(R.id.title) != null
                && "#salsa".contentEquals(((TextView) topicPage.findViewById(R.id.title)).getText()), 10000));
        assertEquals("Dance with salsa", ((TextView) topicPage.findViewById(R.id.desc)).getText().toString());
        // The popular tab lists the topic's three posts, not the other topic's.
        assertTrue(Screens.settle(() -> page(topicPage, TopicRankFragment.class) != null
                && page(topicPage, TopicRankFragment.class).getView() != null
                && ((RecyclerView) page(topicPage, TopicRankFragment.class).getView()).getAdapter().getItemCount() == 3, 10000));
        // A tile opens its post in the viewer (M4).
        RecyclerView tiles = (RecyclerView) page(topicPage, TopicRankFragment.class).getView();
        assertTrue(Screens.settle(() -> tiles.getChildCount() > 0, 5000));
        // The condition never holds, so this only lets 1100 ms pass before the tile is tapped; its
        // false result is ignored.
        Screens.settle(() -> false, 1100);
        tiles.getChildAt(0).findViewById(R.id.C4).performClick();
        // Taking the tile's intent off the queue here leaves the sticker click's intent next in
        // line.
        assertEquals(ViewPagerVerticalActivity.class.getName(), screens.nextStarted().getComponent().getClassName());

        // Its stickers ranked by use.
        RecyclerView stickers = (RecyclerView) ((android.view.ViewGroup) topicPage.findViewById(R.id.ll_paster_rank)).getChildAt(0);
        assertTrue(Screens.settle(() -> stickers.isShown() && stickers.getChildCount() == 1, 5000));
        // A sticker opens the material centre with it.
        stickers.getChildAt(0).performClick();
        // The id must equal the 5 given to the sticker when the topic was made.
        assertEquals(5, ((com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec) screens.nextStarted()
                .getSerializableExtra("extra_selected_rec")).getId());

        View takeVideo = topicPage.findViewById(R.id.action_takeVideo);
        assertEquals(View.VISIBLE, takeVideo.getVisibility());
        takeVideo.performClick();
        Intent centre = screens.nextStarted();
        assertEquals(ActivityMediaCenter.class.getName(), centre.getComponent().getClassName());
        assertEquals("#salsa", centre.getStringExtra("extra_str_tag"));
        // The default of -1 makes a missing extra fail, since the topic id is 41.
        assertEquals(41, centre.getLongExtra("extra_long_tag_id", -1));

        FragmentActivity materialCentre = (FragmentActivity) screens.open(centre);
        assertTrue(Screens.settle(() -> page(materialCentre, MediaCenterFragment.class) != null
                && page(materialCentre, MediaCenterFragment.class).getView() != null, 10000));
        // Its tabs: the slideshow gallery and video (the photo tab waits for the server's switch),
        // video chosen; its capture page is made for the topic.
        TabLayout tabs = materialCentre.findViewById(R.id.tabs);
        // Two tabs only, as the comment above says; a third would mean the photo tab showed
        // without the server's switch.
        assertEquals(2, tabs.getTabCount());
        assertTrue(Screens.settle(() -> tabs.getSelectedTabPosition() == 1, 2000));
        assertEquals("#salsa", ((TextView) page(materialCentre, MediaCenterFragment.class).getView()
                .findViewById(R.id.tag_text)).getText().toString());
        // Its first tab opens the slideshow gallery for the topic.
        tabs.getTabAt(0).select();
        Intent gallery = screens.nextStarted();
        assertEquals(ActivityGallery.class.getName(), gallery.getComponent().getClassName());
        assertEquals("slideshow", gallery.getStringExtra("extra_gallery_mode"));
        // The gallery receives the tag id as the text "41", while the material centre received it
        // as a long.
        assertEquals("41", gallery.getStringExtra("extra_long_tag_id"));
    }

    @Test
    public void aTopicIdGivenAsTextStillOpensThatTopic() {
        topic(52, "tango", 1);
        // As a push or link gives it: the id as text, which getLongExtra reads as 0.
        Intent intent = new Intent(app, ActivityTopic.class).putExtra("extra_topic_id", "52");
        Activity topicPage = screens.open(intent);
        assertTrue(Screens.settle(() -> topicPage.findViewById(R.id.title) != null
                && "#tango".contentEquals(((TextView) topicPage.findViewById(R.id.title)).getText()), 10000));
        // The take-video button is there even when the topic was opened from a text id.
        assertNotNull(topicPage.findViewById(R.id.action_takeVideo));
    }

    /** The phone's video store, with one video. */
    public static class PhoneVideos extends MusicTest.PhoneMusic {
        /**
         * Static because Robolectric makes the provider instance itself. The test writes the path
         * here before registering the provider.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // Answers every query the same way, whatever the uri, selection or order. It returns
            // one video with id 9, lasting 2000 ms, at the test's path.
            MatrixCursor rows = new MatrixCursor(columns);
            rows.newRow().add(MediaStore.Video.Media._ID, 9).add(MediaStore.Video.Media.DATA, path)
                    .add(MediaStore.Video.Media.DURATION, 2000).add(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
            return rows;
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aVideoOfThePhonePickedInTheGalleryIsEditedAndPublishedForTheTopic() throws Exception {
        // Starts from a fresh app process and stops the preview manager before logging in, so the
        // test does not depend on earlier tests.
        Screens.newProcess();
        PreviewManager.get().stop();
        LoginArea.register(server.state, "91", "9100000062", "Me62", 1, "secret62");
        StartApp.logIn(screens, server, "91", "9100000062");
        // Finds the server's record of the logged-in user through the app's token, so the
        // published post's author can be compared with it.
        State.User me = server.state.userByToken(UserManager.getInstance(app).getToken());
        // A video of two seconds (64x48) in the phone's store.
        File file = new File(app.getCacheDir(), "beach.mp4");
        // The file only has to exist at a real path. Its duration, size and frames come from the
        // shadow retriever registered for that path below.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        String path = file.getAbsolutePath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        // Registers two 64x48 frames, red at 0 µs and green at 1,000,000 µs (1 s), both inside the
        // 2000 ms duration.
        for (int i = 0; i < 2; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            frame.eraseColor(i == 0 ? Color.RED : Color.GREEN);
            ShadowMediaMetadataRetriever.addFrame(path, i * 1_000_000L, frame);
        }
        // The path must be set before the provider is registered and queried, or the store would
        // report a null path.
        PhoneVideos.path = path;
        Robolectric.setupContentProvider(PhoneVideos.class, MediaStore.AUTHORITY);

        topic(63, "beach", 0);
        // Unlike the text-id test, the id is passed here as a long.
        Activity topicPage = screens.open(new Intent(app, ActivityTopic.class).putExtra("extra_topic_id", 63L));
        assertTrue(Screens.settle(() -> topicPage.findViewById(R.id.title) != null
                && "#beach".contentEquals(((TextView) topicPage.findViewById(R.id.title)).getText()), 10000));
        topicPage.findViewById(R.id.action_takeVideo).performClick();
        FragmentActivity materialCentre = (FragmentActivity) screens.open(screens.nextStarted());
        assertTrue(Screens.settle(() -> page(materialCentre, MediaCenterFragment.class) != null
                && page(materialCentre, MediaCenterFragment.class).getView() != null, 10000));
        // Its upload button opens the gallery of the phone's videos.
        page(materialCentre, MediaCenterFragment.class).getView().findViewById(R.id.upload).performClick();
        FragmentActivity gallery = (FragmentActivity) screens.open(screens.nextStarted());
        // Exactly one tile must show, matching the single row from PhoneVideos.
        assertTrue(Screens.settle(() -> page(gallery, GalleryFragment.class) != null
                && page(gallery, GalleryFragment.class).getView() != null
                && ((RecyclerView) page(gallery, GalleryFragment.class).getView()).getChildCount() == 1, 10000));
        ((RecyclerView) page(gallery, GalleryFragment.class).getView()).getChildAt(0).performClick();

        Intent editing = screens.nextStarted();
        assertEquals(ActivityVideoEditor.class.getName(), editing.getComponent().getClassName());
        // The editor receives the topic id 63 as a long under "tag_id".
        assertEquals(63L, editing.getLongExtra("tag_id", -1));
        // Picking the video also fills the flow held by model module 6. The width 64 there comes
        // from the shadow metadata, not from the file's bytes.
        DiyFlow flow = ((ModuleDiy) ((AppBase) app).getModel().getModule(6)).diyFlow();
        assertEquals(path, flow.mEditingVideo.path);
        assertEquals(64, flow.mVideoInfo.width);
        Activity editor = screens.open(editing);
        assertTrue(Screens.settle(() -> editor.findViewById(R.id.right_tv) != null, 10000));
        // The filter tab and the tab of the filter in use read apart.
        assertTrue(Screens.visibleTexts(editor).containsAll(Arrays.asList("Filter", "Filter in use")));
        editor.findViewById(R.id.right_tv).performClick();
        // peekStarted waits for the publish screen's intent without taking it, so nextStarted on
        // the next line gets that same intent.
        assertTrue(Screens.settle(() -> screens.peekStarted() != null, 10000));
        Activity publisher = screens.open(screens.nextStarted());
        // The topic row's icon opens the chooser on the topic as the page names it, "#beach".
        publisher.findViewById(R.id.tag_icon).performClick();
        Activity chooser = screens.open(screens.nextStarted());
        View tags = chooser.findViewById(R.id.list);
        assertTrue(Screens.settle(() -> Screens.shownText(tags, "#beach") != null, 10000));
        Screens.rowWithText(tags, "#beach").performClick();
        // Picking the row must close the chooser and bring the publisher back within the given
        // wait.
        assertEquals(publisher, screens.follow(1000, 10000));
        ((EditText) publisher.findViewById(R.id.input_title)).setText("sand and sea");
        // The publish button says so, and sends.
        Screens.tap(publisher.findViewById(R.id.publisher_btn), app.getString(R.string.publisher_post));
        List<PublishArea.Published> published = PublishArea.videos(server.state).published;
        assertTrue(Screens.settle(() -> !published.isEmpty(), 20000));
        assertEquals(me.uid, published.get(0).post.authorUid);
        assertEquals("sand and sea", published.get(0).post.text);
        assertEquals(63L, published.get(0).post.tagId);
    }
}
