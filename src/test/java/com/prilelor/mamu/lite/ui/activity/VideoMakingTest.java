package com.prilelor.mamu.lite.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelor.mamu.lite.model.item.ItemPost;
import com.prilelor.mamu.lite.model.retrofit.MomentApi;

import com.google.android.material.tabs.TabLayout;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.fragment.MediaCenterFragment;
import com.prilelor.mamu.lite.ui.fragment.TopicRankFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import start.Screens;
import standin.MomentsArea;
import standin.StandInBase;
import standin.VideoArea;

/** Making a video (M6): the topic page and the material centre it opens, against the server stand-in. */
public class VideoMakingTest extends StandInBase {

    private final Screens screens = new Screens();

    @Before
    public void phone() {
        onANetwork();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
    }

    /** A topic the server knows, with posts of it and of another topic. */
    private static VideoArea.Topic topic(long id, String name, int posts) {
        VideoArea.Topic topic = VideoArea.topics(server.state).add(id, name);
        topic.topicContent = "Dance with " + name;
        for (int i = 0; i < posts; i++) {
            MomentsArea.moments(server.state).add(7, name + " " + i).tagId = id;
        }
        MomentsArea.moments(server.state).add(7, "elsewhere").tagId = id + 1;
        return topic;
    }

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
        topic(41, "salsa", 2).pasters.add(standin.Replies.map("id", 5, "desc", "hat", "coverUrl", "", "count", 9));
        MomentsArea.Post video = MomentsArea.moments(server.state).add(7, "my salsa");
        video.type = 1;
        video.url = server.url("/oss/standin/salsa.mp4");
        video.tagId = 41;
        video.tagName = "salsa";
        List<ItemPost> got = new ArrayList<>();
        MomentApi.getMomentDetail(video.id).subscribe(r -> got.add(r.data), Throwable::printStackTrace);
        assertTrue(Screens.settle(() -> !got.isEmpty(), 10000));
        // As a post grid opens the viewer; the post's topic opens on its tag.
        Activity viewer = screens.open(new Intent(app, ViewPagerVerticalActivity.class)
                .putExtra("data_list", new ArrayList<>(got)).putExtra("start_pos", 0).putExtra("data_list_type", 5)
                .putExtra("current_page", 1).putExtra("current_userid", "7"));
        RecyclerView pages = viewer.findViewById(R.id.recycler_view);
        assertTrue(Screens.settle(() -> pages.getChildCount() == 1, 10000));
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

        // Its stickers ranked by use.
        RecyclerView stickers = (RecyclerView) ((android.view.ViewGroup) topicPage.findViewById(R.id.ll_paster_rank)).getChildAt(0);
        assertTrue(Screens.settle(() -> stickers.isShown() && stickers.getChildCount() == 1, 5000));
        // A sticker opens the material centre with it.
        stickers.getChildAt(0).performClick();
        assertEquals(5, ((com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec) screens.nextStarted()
                .getSerializableExtra("extra_selected_rec")).getId());

        View takeVideo = topicPage.findViewById(R.id.action_takeVideo);
        assertEquals(View.VISIBLE, takeVideo.getVisibility());
        takeVideo.performClick();
        Intent centre = screens.nextStarted();
        assertEquals(ActivityMediaCenter.class.getName(), centre.getComponent().getClassName());
        assertEquals("#salsa", centre.getStringExtra("extra_str_tag"));
        assertEquals(41, centre.getLongExtra("extra_long_tag_id", -1));

        FragmentActivity materialCentre = (FragmentActivity) screens.open(centre);
        assertTrue(Screens.settle(() -> page(materialCentre, MediaCenterFragment.class) != null
                && page(materialCentre, MediaCenterFragment.class).getView() != null, 10000));
        // Its tabs: the slideshow gallery and video (the photo tab waits for the server's switch),
        // video chosen; its capture page is made for the topic.
        TabLayout tabs = materialCentre.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertTrue(Screens.settle(() -> tabs.getSelectedTabPosition() == 1, 2000));
        assertEquals("#salsa", ((TextView) page(materialCentre, MediaCenterFragment.class).getView()
                .findViewById(R.id.tag_text)).getText().toString());
        // Its first tab opens the slideshow gallery for the topic.
        tabs.getTabAt(0).select();
        Intent gallery = screens.nextStarted();
        assertEquals(ActivityGallery.class.getName(), gallery.getComponent().getClassName());
        assertEquals("slideshow", gallery.getStringExtra("extra_gallery_mode"));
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
        assertNotNull(topicPage.findViewById(R.id.action_takeVideo));
    }
}
