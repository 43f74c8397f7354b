/*
 * The home page and room discovery, each job once through the program's own code: the manifest's
 * Application, the screen opened the way its caller opens it, the server stand-in behind it.
 */
package com.prilelor.livevoice.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilelor.apisdk.rxbus.EventBus;
import com.prilelor.livevoice.ui.activity.ActivityAddRoom;
import com.prilelor.livevoice.ui.activity.ActivityDailyTask;
import com.prilelor.livevoice.ui.activity.PersonalRoomActivity;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.events.EventMessage;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.model.item.UserInfo;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;
import com.prilelor.mamu.lite.ui.activity.ActivityRoomSearch;
import com.prilelor.mamu.lite.ui.activity.TabFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.res.IdRes;
import app.res.ViewIds;
import start.Screens;
import start.StartApp;
import standin.HomeArea;
import standin.LoginArea;
import standin.StandInBase;
import standin.State;

public class HomeJobsTest extends StandInBase {

    @Before
    public void newProcess() {
        Screens.newProcess();
    }

    /** Stores the user as the login does (UserManager.saveUserInfo, then the login flag). */
    private State.User logIn(String name) {
        State.User user = server.state.addUser(name);
        // The device id LaunchActivity stores (PrefsUtil.setUserDeviceId), XOR'ed there with the
        // native library's key, which this host cannot load: the long link's reports carry it.
        app.getSharedPreferences("common", android.content.Context.MODE_PRIVATE).edit()
                .putString("user_device_id", "device-" + name).commit();
        UserInfo info = new UserInfo();
        info.uid = String.valueOf(user.uid);
        info.funid = user.uid;
        info.userName = name;
        info.token = user.token;
        UserManager.getInstance(app).saveUserInfo(info);
        UserManager.getInstance(app).setLoginStatus(true);
        AppPreferences.setLogined(app, true);
        return user;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    /** H1: a room-list banner's tab request (event 61) switches the home page to that tab. */
    @Test
    public void bannerTabRequestSwitchesTheHomeTab() throws Exception {
        logIn("viewer");
        ActivityMainPage home = Robolectric.buildActivity(ActivityMainPage.class,
                new Intent(app, ActivityMainPage.class)).setup().get();

        EventBus.getEventBus().sendEvent(EventMessage.ofCount(61L, ActivityMainPage.TAB_INDEX_USER_CENTER));

        assertTrue(await(() -> home.getSupportFragmentManager().findFragmentByTag("tab_" + ActivityMainPage.TAB_INDEX_USER_CENTER) instanceof TabFragment
                && home.getSupportFragmentManager().findFragmentByTag("tab_" + ActivityMainPage.TAB_INDEX_USER_CENTER).isVisible()));
    }

    /** H1 + H2: the home page opens on the room square's Explore list: its banner, then the rooms the server holds. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homePageListsTheRoomsOnTheSquare() throws Exception {
        HomeArea.rooms(server.state).banners.add(standin.Replies.map("id", "1", "imgUrl", "", "action", ""));
        State.User owner = server.state.addUser("owner");
        String name = "Quiz night " + owner.uid;
        HomeArea.createRoom(server.state, owner, name).online = 3;
        logIn("viewer");

        Activity home = Robolectric.buildActivity(ActivityMainPage.class,
                new Intent(app, ActivityMainPage.class).putExtra("selected_index", "1")).setup().get();

        assertTrue(await(() -> shows(home, name)));
        // The square's tabs show whole.
        for (String tab : new String[]{"Following", "Explore", "New"}) {
            TextView title = Screens.shownText(home.findViewById(R.id.tab_layout), tab);
            Rect seen = new Rect();
            assertTrue(tab, title.getGlobalVisibleRect(seen) && seen.width() == title.getWidth());
        }
        // The room's count reads on its card.
        assertTrue(Screens.readsOnItsGround(Screens.rowWithText(home.getWindow().getDecorView(), name).findViewById(R.id.tv_online_count)));
        // The card shows the room's cover.
        ImageView cover = Screens.rowWithText(home.getWindow().getDecorView(), name).findViewById(R.id.iv_poster);
        assertTrue(Screens.settle(() -> cover.getDrawable() != null, 5000));
    }

    /** H3: the search the room square opens (action ...RoomSearch) finds the room whose name is typed. */
    @Test
    public void searchFindsTheTypedRoom() throws Exception {
        State.User owner = server.state.addUser("owner");
        String room = HomeArea.createRoom(server.state, owner, "Chess club " + owner.uid).id;
        logIn("viewer");
        Intent intent = new Intent("com.prilelor.mamu.lite.RoomSearch");
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ActivityRoomSearch.class.getName(), target.activityInfo.name);
        Activity search = Robolectric.buildActivity(ActivityRoomSearch.class, intent).setup().get();

        EditText field = search.findViewById(R.id.p2);
        field.setText("chess club " + owner.uid);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(await(() -> shows(search, "ID:" + room)));
    }

    /** H3: from the home page's search, the users tab finds the users whose name holds the typed text. */
    @Test
    public void searchFindsTheTypedUser() throws Exception {
        State.User other = server.state.addUser("Zubin");
        other.name = "Zubin " + other.uid;
        LoginArea.register(server.state, "91", "9000000310", "Seeker", 1, "seeker310");
        Screens screens = new Screens();
        StartApp.logIn(screens, server, "91", "9000000310");
        Activity home = screens.showing();
        assertTrue(await(() -> home.findViewById(R.id.search_entry) != null));
        home.findViewById(R.id.search_entry).performClick();
        Activity search = screens.open(screens.nextStarted());

        EditText field = search.findViewById(R.id.p2);
        field.setText("zubin " + other.uid);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ((ViewPager) search.findViewById(R.id.Qb)).setCurrentItem(1);

        assertTrue(await(() -> shows(search, "Zubin " + other.uid)));
    }

    /** H4: a room named on the create-room screen is made for the user and listed on the square; an empty name makes none. */
    @Test
    public void createdRoomIsMadeAndAnEmptyNameIsRefused() throws Exception {
        State.User me = logIn("creator");
        // The room square's create icon opens it from the home page (LiveSquareFragment:627).
        Activity home = Robolectric.buildActivity(ActivityMainPage.class, new Intent(app, ActivityMainPage.class)).setup().get();
        ActivityAddRoom.start(home, null, "left_top_room_icon");
        Intent started;
        do {
            started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        } while (!ActivityAddRoom.class.getName().equals(started.getComponent().getClassName()));
        Activity create = Robolectric.buildActivity(ActivityAddRoom.class, started).setup().get();

        EditText name = create.findViewById(IdRes.room_name);
        name.setText("");
        create.findViewById(IdRes.submit).performClick();
        assertEquals("Please enter a room name", ShadowToast.getTextOfLatestToast());
        assertNull(HomeArea.rooms(server.state).roomOf(me.uid));

        name.setText("Karaoke " + me.uid);
        create.findViewById(IdRes.submit).performClick();
        assertTrue(await(() -> HomeArea.rooms(server.state).roomOf(me.uid) != null));
        assertEquals("Karaoke " + me.uid, HomeArea.rooms(server.state).roomOf(me.uid).name);

        Activity rooms = Robolectric.buildActivity(PersonalRoomActivity.class,
                new Intent(app, PersonalRoomActivity.class).putExtra("funId", String.valueOf(me.uid))).setup().get();
        assertTrue(await(() -> shows(rooms, "Karaoke " + me.uid)));
        // Its count reads on the card.
        assertTrue(Screens.readsOnItsGround(Screens.rowWithText(rooms.getWindow().getDecorView(), "Karaoke " + me.uid).findViewById(IdRes.online)));
    }

    private static android.app.Dialog dialogWith(int viewId) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        return null;
    }

    /** H2: the square's followed page (LiveRoomFragment's first tab, FollowListFragment) lists the user followed. */
    @Test
    public void followedPageListsTheFollowedUser() throws Exception {
        State.User owner = server.state.addUser("singer");
        HomeArea.createRoom(server.state, owner, "Ghazal " + owner.uid).online = 2;
        State.User me = logIn("fan");
        HomeArea.rooms(server.state).following(me.uid).add(owner.uid);

        Activity home = Robolectric.buildActivity(ActivityMainPage.class,
                new Intent(app, ActivityMainPage.class).putExtra("selected_index", "0")).setup().get();

        assertTrue(await(() -> shows(home, "singer")));
    }

    /** H2: the floating bubble counts the followed live rooms; a tap opens ActivityRoomList on the followed rooms. */
    @Test
    public void bubbleCountsFollowedLiveRoomsAndOpensThem() throws Exception {
        State.User owner = server.state.addUser("host");
        String name = "Open mic " + owner.uid;
        HomeArea.createRoom(server.state, owner, name).online = 1;
        State.User me = logIn("fan");
        HomeArea.rooms(server.state).following(me.uid).add(owner.uid);
        Activity home = Robolectric.buildActivity(ActivityMainPage.class, new Intent(app, ActivityMainPage.class)).setup().get();

        TextView count = home.findViewById(ViewIds.liveCount);
        // The bubble shows on the screen.
        assertTrue(await(() -> Screens.onScreen(count) && count.getText().toString().startsWith("1 ")));
        View bubble = home.findViewById(ViewIds.container);
        bubble.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        bubble.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));

        Intent started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        while (!com.prilelor.livevoice.ui.activity.ActivityRoomList.class.getName().equals(started.getComponent().getClassName())) {
            started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        }
        androidx.fragment.app.FragmentActivity list = Robolectric.buildActivity(
                com.prilelor.livevoice.ui.activity.ActivityRoomList.class, started).setup().get();
        // Its Me page (LiveRoomFragment) opens on the followed rooms' tab.
        assertTrue(await(() -> list.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof LiveRoomFragment && f.getView() != null && texts(f.getView()).contains(name))));
    }

    /** H2: the square's tracker pop-up names the host of the busiest room; its button opens that room. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void trackerPopUpNamesTheBusiestRoomsHostAndOpensIt() throws Exception {
        State.User host = server.state.addUser("Imran Siddiqui");
        HomeArea.Room room = HomeArea.createRoom(server.state, host, "Packed " + host.uid);
        room.online = 1_000_000 + (int) host.uid; // busier than any room an earlier test made
        logIn("newcomer");
        Activity home = Robolectric.buildActivity(ActivityMainPage.class, new Intent(app, ActivityMainPage.class)).setup().get();
        // The square asks for it eight seconds after it opens, again once if that fails (an earlier test's square may still ask: only this page's counts).
        android.app.Dialog[] shown = new android.app.Dialog[1];
        assertTrue(Screens.settle(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tracker_container) != null && d.findViewById(R.id.tracker_container).getContext() == home) {
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        }, 25000));
        android.app.Dialog tracker = shown[0];
        // The name shows whole.
        TextView name = tracker.findViewById(R.id.tracker_anchor_name0);
        assertEquals("Imran Siddiqui", name.getText().toString());
        assertTrue(name.getLayout().getHeight() <= name.getHeight() - name.getTotalPaddingTop() - name.getTotalPaddingBottom());

        tracker.findViewById(R.id.tracker_action_button).performClick();
        Intent started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        while (!com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        }
        assertEquals(room.id, started.getStringExtra("room"));
        assertFalse(tracker.isShowing());
    }

    /** H2: a notice waiting for the square is shown once; being shown marks it read, so the next visit shows none. */
    @Test
    public void squareShowsANoticeOnce() throws Exception {
        State.User me = logIn("reader");
        String title = "Welcome " + me.uid;
        HomeArea.addNotice(server.state, me, "1", standin.Replies.map("type", 3, "title", title,
                "data", standin.Replies.map("content", "Rooms are open")));

        Robolectric.buildActivity(ActivityMainPage.class, new Intent(app, ActivityMainPage.class)).setup();
        assertTrue(await(() -> dialogWith(IdRes.title) != null
                && title.equals(((TextView) dialogWith(IdRes.title).findViewById(IdRes.title)).getText().toString())));
        dialogWith(IdRes.title).dismiss();

        Robolectric.buildActivity(ActivityMainPage.class, new Intent(app, ActivityMainPage.class)).setup();
        assertFalse(await(() -> dialogWith(IdRes.title) != null));
    }

    /** H2: a notice of a type the app cannot show is passed over, and the one after it still shows. */
    @Test
    public void aNoticeOfAnUnknownTypeDoesNotHoldBackTheNext() throws Exception {
        State.User me = logIn("skipper");
        String title = "Next " + me.uid;
        HomeArea.addNotice(server.state, me, "1", standin.Replies.map("type", 8, "title", "Unknown",
                "data", standin.Replies.map("content", "Shown by a newer app")));
        HomeArea.addNotice(server.state, me, "1", standin.Replies.map("type", 3, "title", title,
                "data", standin.Replies.map("content", "Rooms are open")));

        Robolectric.buildActivity(ActivityMainPage.class, new Intent(app, ActivityMainPage.class)).setup();
        assertTrue(await(() -> dialogWith(IdRes.title) != null
                && title.equals(((TextView) dialogWith(IdRes.title).findViewById(IdRes.title)).getText().toString())));
    }

    /** H2, C3: a notice's type-1 button posts its action, and the answer takes the user where the action says. */
    @Test
    public void aNoticesActionButtonGoesWhereItsActionSays() throws Exception {
        State.User me = logIn("tasker");
        String tasks = "app://pkg/" + app.getPackageName() + "/" + ActivityDailyTask.class.getName();
        HomeArea.addNotice(server.state, me, "1", standin.Replies.map("type", 3, "title", "Today's tasks",
                "data", standin.Replies.map("content", "New tasks are waiting"), "buttons", List.of(standin.Replies.map(
                        "type", 1, "text", "See them", "cancelAble", true, "action", "{\"action\":\"" + tasks + "\"}"))));

        Robolectric.buildActivity(ActivityMainPage.class, new Intent(app, ActivityMainPage.class)).setup();
        assertTrue(await(() -> dialogWith(IdRes.confirm_btn) != null));
        dialogWith(IdRes.confirm_btn).findViewById(IdRes.confirm_btn).performClick();
        assertTrue(await(() -> org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(ActivityDailyTask.class.getName(), org.robolectric.Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** H2: the day-sign pop-up on the square signs the first day in (+10) and does not pop again that day. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void daySignSignsInOnceADay() throws Exception {
        logIn("early");
        Robolectric.buildActivity(ActivityMainPage.class, new Intent(app, ActivityMainPage.class)).setup();
        assertTrue(await(() -> dialogWith(IdRes.sign_in_list) != null));
        // Day 7's "+100" sits inside its cell, which stands apart from day 6's.
        ViewGroup days = dialogWith(IdRes.sign_in_list).findViewById(IdRes.sign_in_list);
        Rect day6 = new Rect();
        Rect day7 = new Rect();
        Rect reward = new Rect();
        days.getChildAt(5).findViewById(R.id.container).getGlobalVisibleRect(day6);
        days.getChildAt(6).findViewById(R.id.container).getGlobalVisibleRect(day7);
        Screens.shownText(days.getChildAt(6), "+100").getGlobalVisibleRect(reward);
        assertTrue(day6 + " apart from " + day7 + ", holding " + reward, day6.right < day7.left && day7.contains(reward));
        dialogWith(IdRes.sign_in_list).findViewById(IdRes.action_btn).performClick();
        assertTrue(await(() -> dialogWith(IdRes.reward_tips) != null));
        assertEquals("+10 score", ((TextView) dialogWith(IdRes.reward_tips).findViewById(IdRes.reward_tips)).getText().toString());
        dialogWith(IdRes.reward_tips).dismiss();

        Activity home = Robolectric.buildActivity(ActivityMainPage.class, new Intent(app, ActivityMainPage.class)).setup().get();
        assertFalse(await(() -> dialogWith(IdRes.sign_in_list) != null));
        // With the day signed, the header's "Sign in" entry leaves the tab strip room for "Following".
        TextView following = Screens.shownText(home.findViewById(R.id.tab_layout), "Following");
        Rect seen = new Rect();
        assertTrue(Screens.shownText(home.findViewById(R.id.header_layout), "Sign in") != null
                && following.getGlobalVisibleRect(seen) && seen.width() == following.getWidth());
    }

    /** A push that links to a web page opens that very address, its escapes kept. */
    @Test
    public void pushLinkToAWebPageOpensItsAddress() throws Exception {
        logIn("reader");
        String page = "https://example.org/find?q=a%2Bb&tag=50%25";
        // The intent MyFirebaseMessagingService builds for a push target.
        Activity home = Robolectric.buildActivity(ActivityMainPage.class, new Intent(app, ActivityMainPage.class)
                .putExtra("target", "app://action/android.intent.action.VIEW/" + android.net.Uri.encode(page))).setup().get();

        Intent started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        while (started != null && !Intent.ACTION_VIEW.equals(started.getAction())) {
            started = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        }
        assertEquals(page, started.getDataString());
    }
}
