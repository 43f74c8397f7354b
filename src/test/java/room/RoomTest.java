package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.ByteString;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.RmChatMessage;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.net.message.RmMicEmojiMessage;
import com.prilelor.livevoice.ui.activity.ActivityKickOutHistory;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.activity.MusicChooseActivity;
import com.prilelor.livevoice.ui.activity.RoomSettingsActivity;
import com.prilelor.livevoice.ui.view.roombase.SeatMenuView;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.ui.activity.MusicTest.PhoneMusic;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.cinema.CinemaPlayListDialog;
import app.cinema.CinemaTabDialog;
import app.res.IdRes;
import app.ui.binding.RoomBinding;
import games.InRoom;
import start.Screens;
import standin.HomeArea;
import standin.RoomArea;
import standin.State;

/**
 * The voice room, job by job (R1-R7), as users reach it: the app's user logs in and opens a room
 * from its card (RoomCommandSender.openRoomDefault, what a room card calls); the other users of
 * the room act on the server stand-in's long link.
 */
public class RoomTest extends InRoom {

    /** Someone else's room. */
    private HomeArea.Room roomOf(String owner, String title) {
        return HomeArea.createRoom(server.state, server.state.addUser(owner), title);
    }

    /** The room of the test that inOthersRoom entered. */
    private HomeArea.Room room;

    /** Logs the app's user in by phone and enters someone else's new room with this title. */
    private LiveVoiceRoomActivity inOthersRoom(String title, String phone) {
        room = roomOf("Owner", title);
        logIn(phone);
        return enter(room);
    }

    private static void pressPositive() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    private static boolean shows(Activity activity, String text) {
        return Screens.visibleTexts(activity).stream().anyMatch(t -> t.contains(text));
    }

    /** R1 */
    @Test
    public void aUserEntersARoomFromItsCardAndLeavesIt() throws Exception {
        HomeArea.Room room = roomOf("Meera", "Meera's music room");
        State.User me = logIn("9000001001");
        LiveVoiceRoomActivity activity = enter(room);
        assertTrue(Screens.settle(() -> shows(activity, "Meera's music room"), 5000));
        assertTrue(RoomArea.live(server.state, room.id).users.contains(me.uid));
        assertEquals(1, room.online);

        activity.getBinding().closeIcon.performClick();
        pressPositive();
        assertTrue(Screens.settle(activity::isFinishing, 5000));
        assertTrue(Screens.settle(() -> !RoomArea.live(server.state, room.id).users.contains(me.uid), 5000));
        assertEquals(0, room.online);
    }

    /** R2 */
    @Test
    public void aTalkerWhoTakesSeatThreeShowsThereForTheOthers() throws Exception {
        LiveVoiceRoomActivity activity = inOthersRoom("Seats", "9000001002");
        State.User talker = other("Ravi", room);

        command(talker, NtCommandType.TAKEN_POSITION, ByteString.copyFromUtf8("3"));

        assertTrue(Screens.settle(() -> {
            List<NtVoiceRoomPosition> seats = RoomManager.getInstance().getPositions();
            return seats != null && seats.size() > 3 && seats.get(3).getState() == NtVoiceRoomPosition.State.TAKEN
                    && String.valueOf(talker.uid).equals(seats.get(3).getBroadcaster().getUser().getUid());
        }, 5000));
        assertTrue(Screens.settle(() -> shows(activity, "Ravi"), 5000));
        // The seat is his now: a second user is turned away from it.
        State.User late = other("Late", room);
        assertEquals("ROOM_POSITION_HAS_USER", command(late, NtCommandType.TAKEN_POSITION,
                ByteString.copyFromUtf8("3")).getError().getCode().name());
    }

    /** R2: the owner's tap on an empty seat opens its menu, which locks it. */
    @Test
    public void theOwnerLocksAnEmptySeatFromItsMenu() throws Exception {
        State.User me = logIn("9000001010");
        HomeArea.Room room = HomeArea.createRoom(server.state, me, "My seats");
        LiveVoiceRoomActivity activity = enter(room);

        View seat = activity.getBinding().bottomBar.micRecyclerView.getChildAt(5);
        seat.performClick();
        assertTrue(Screens.settle(() -> sheet(SeatMenuView.class) != null, 5000));
        // The menu opens at its seat, just below it.
        int[] seatAt = new int[2];
        int[] menuAt = new int[2];
        seat.getLocationOnScreen(seatAt);
        sheet(SeatMenuView.class).getLocationOnScreen(menuAt);
        assertEquals(seatAt[0], menuAt[0]);
        assertEquals(seatAt[1] + seat.getHeight(), menuAt[1]);
        tap(sheet(SeatMenuView.class), activity.getString(R.string.lock_seat));

        assertTrue(Screens.settle(() -> RoomArea.live(server.state, room.id).locked[5], 5000));
        assertTrue(Screens.settle(() -> RoomManager.getInstance().getPositions().get(5).getState()
                == NtVoiceRoomPosition.State.LOCKED, 5000));
    }

    /** R2: a user who took a seat picks a mic emoji from its panel; the room sees it on their seat. */
    @Test
    public void aSeatedUsersMicEmojiReachesTheRoom() throws Exception {
        room = roomOf("Owner", "Emojis");
        State.User me = logIn("9000001011");
        LiveVoiceRoomActivity activity = enter(room);
        List<RmMessage> heard = heard(other("Ravi", room), room);
        // The user lets the app record when it asks, and takes seat 2.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        activity.getBinding().bottomBar.micRecyclerView.getChildAt(2).performClick();
        assertTrue(Screens.settle(() -> RoomArea.live(server.state, room.id).seatOf(me.uid) == 2, 5000));

        activity.getBinding().emojiIcon.performClick();
        assertTrue(Screens.settle(() -> sheet(RecyclerView.class) != null && sheet(RecyclerView.class).getChildCount() > 1, 5000));
        // Each emoji shows in its own cell, apart from the next one.
        Rect first = new Rect();
        Rect second = new Rect();
        assertTrue(sheet(RecyclerView.class).getChildAt(0).findViewById(IdRes.emojiIcon).getGlobalVisibleRect(first)
                && sheet(RecyclerView.class).getChildAt(1).findViewById(IdRes.emojiIcon).getGlobalVisibleRect(second));
        assertTrue("the emoji cells stand apart", first.right < second.left);
        sheet(RecyclerView.class).getChildAt(1).performClick();

        assertTrue(Screens.settle(() -> heard.stream().anyMatch(m -> m.getType() == RmMessageType.MIC_EMOJI
                && emoji(m).getUserId().equals(String.valueOf(me.uid))
                && emoji(m).getMicEmoji().getEmojiName().equals(RoomArea.MIC_EMOJIS[1])), 5000));
    }

    private static RmMicEmojiMessage emoji(RmMessage message) {
        try {
            return RmMicEmojiMessage.parseFrom(message.getData());
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new AssertionError(e);
        }
    }

    private static RmChatMessage chat(RmMessage message) {
        try {
            return RmChatMessage.parseFrom(message.getData());
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new AssertionError(e);
        }
    }

    /** The user writes this line in the room's chat (over the long link). */
    private void say(State.User writer, String line) throws Exception {
        command(writer, NtCommandType.SEND_CHAT, RmMessage.newBuilder().setType(RmMessageType.CHAT)
                .setData(RmChatMessage.newBuilder().setUid(String.valueOf(writer.uid)).setUserName(writer.name)
                        .setMessage(line).build().toByteString()).build().toByteString());
    }

    /** Sends what the room's input holds, as its send button does (the send waits half a second). */
    private static void send(LiveVoiceRoomActivity activity) {
        activity.getBinding().footerBinding.sendButton.performClick();
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** R3 */
    @Test
    public void aChatLineOfAnotherUserReachesTheChatList() throws Exception {
        LiveVoiceRoomActivity activity = inOthersRoom("Chat", "9000001003");
        State.User writer = other("Asha", room);
        String line = "hello from " + writer.name + " " + writer.uid;

        say(writer, line);

        assertTrue(Screens.settle(() -> shows(activity, line), 5000));
    }

    /**
     * R3: a line the user types, and one mentioning a writer (a long press on their picture in the
     * chat), show in the user's chat and reach the others in the room.
     */
    @Test
    public void theUsersLinesAndMentionsReachTheOthersInTheRoom() throws Exception {
        LiveVoiceRoomActivity activity = inOthersRoom("Talk", "9000031001");
        State.User asha = other("Asha", room);
        List<RmMessage> heard = heard(asha, room);
        String line = "good evening " + asha.uid;
        activity.getBinding().hintText.performClick();
        EditText input = activity.getBinding().footerBinding.inputView;
        input.setText(line);
        send(activity);
        assertTrue(Screens.settle(() -> shows(activity, line), 5000));
        assertTrue(Screens.settle(() -> heard.stream().anyMatch(m -> m.getType() == RmMessageType.CHAT && line.equals(chat(m).getMessage())), 5000));

        String hers = "who sings next " + asha.uid;
        say(asha, hers);
        assertTrue(Screens.settle(() -> Screens.rowWithText(activity.getBinding().recyclerView, hers) != null, 5000));
        // A long press on her line opens its menu, whose Copy puts the line on the clipboard.
        Screens.rowWithText(activity.getBinding().recyclerView, hers).performLongClick();
        assertNull("no empty row in the menu", Screens.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ""));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Copy");
        assertEquals(hers, activity.getSystemService(android.content.ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        Screens.rowWithText(activity.getBinding().recyclerView, hers).findViewById(IdRes.avatar_image).performLongClick();
        assertTrue(Screens.settle(() -> "@Asha ".contentEquals(input.getText()), 5000));
        input.append("you do");
        send(activity);

        assertTrue(Screens.settle(() -> shows(activity, "@Asha you do"), 5000));
        assertTrue(Screens.settle(() -> heard.stream().anyMatch(m -> m.getType() == RmMessageType.CHAT
                && "@Asha you do".equals(chat(m).getMessage())
                && chat(m).getMentionUidsList().contains(String.valueOf(asha.uid))), 5000));
    }

    /** R3: another user's line that names the user twice shows whole in the user's chat, the text after the second name too. */
    @Test
    public void aLineNamingTheUserTwiceShowsWhole() throws Exception {
        room = roomOf("Owner", "Names");
        State.User me = logIn("9000031007");
        LiveVoiceRoomActivity activity = enter(room);
        State.User asha = other("Asha", room);
        String line = "@" + me.name + " sing next, @" + me.name + " then me " + asha.uid;

        command(asha, NtCommandType.SEND_CHAT, RmMessage.newBuilder().setType(RmMessageType.CHAT)
                .setData(RmChatMessage.newBuilder().setUid(String.valueOf(asha.uid)).setUserName(asha.name)
                        .setMessage(line).addMentionUids(String.valueOf(me.uid)).build().toByteString()).build().toByteString());

        assertTrue(Screens.settle(() -> shows(activity, line), 5000));
    }

    /** R1-R3: the room lays out its header, its seats (the talker's among them), the chat and the bottom bar on the screen. */
    @Test
    public void theRoomShowsItsHeaderSeatsChatAndBottomBarOnTheScreen() throws Exception {
        LiveVoiceRoomActivity activity = inOthersRoom("Seen room", "9000001090");
        State.User talker = other("Ravi", room);
        command(talker, NtCommandType.TAKEN_POSITION, ByteString.copyFromUtf8("1"));
        String line = "can you see me " + talker.uid;
        say(talker, line);

        RoomBinding seen = activity.getBinding();
        assertTrue(Screens.settle(() -> Screens.onScreen(Screens.rowWithText(seen.bottomBar.micRecyclerView, "Ravi"))
                && Screens.onScreen(Screens.shownText(seen.recyclerView, line)), 5000));
        assertTrue(Screens.onScreen(Screens.shownText(seen.headerRow, "Seen room")));
        assertTrue(Screens.onScreen(seen.hintText) && Screens.onScreen(seen.micIcon));
        assertTrue(Screens.onScreen(Screens.shownText(seen.inputLayout, activity.getString(R.string.room_music))));
    }

    /** R4 */
    @Test
    public void theOwnerKicksAUserOutWhoThenCannotComeBack() throws Exception {
        State.User me = logIn("9000001004");
        HomeArea.Room room = HomeArea.createRoom(server.state, me, "My room");
        LiveVoiceRoomActivity activity = enter(room);
        State.User rude = other("Rude", room);
        assertTrue("the header counts both", Screens.settle(() -> "2".contentEquals(activity.getBinding().countText.getText()), 5000));

        RoomCommandSender.kickUser(String.valueOf(rude.uid));
        assertTrue(Screens.settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null, 5000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_btn).performClick();
        confirm.findViewById(R.id.ok).performClick();

        assertTrue(Screens.settle(() -> !RoomArea.live(server.state, room.id).users.contains(rude.uid), 5000));
        assertTrue("the header counts one", Screens.settle(() -> "1".contentEquals(activity.getBinding().countText.getText()), 5000));
        assertEquals("ROOM_BLOCK_BY_KICK", command(rude, NtCommandType.JOIN_ROOM, NtVoiceRoomJoinRequest.newBuilder()
                .setRoomId(room.id).build().toByteString()).getError().getCode().name());
        Activity history = screens.open(new Intent(app, ActivityKickOutHistory.class));
        assertTrue(Screens.settle(() -> shows(history, "Rude"), 5000));
    }

    /** R5 */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOwnerRenamesTheRoomAndTheRoomShowsTheNewName() throws Exception {
        State.User me = logIn("9000001005");
        HomeArea.Room room = HomeArea.createRoom(server.state, me, "Old name");
        LiveVoiceRoomActivity activity = enter(room);
        // The room's card (its name in the header) labels its counts and leads to the settings, whose rows show.
        Screens.tap(activity.getWindow().getDecorView(), "Old name");
        assertTrue(Screens.settle(() -> Screens.onScreen(Screens.shownText(screens.top(), "Members")), 5000));
        Screens.tap(screens.top(), "Room settings");
        Activity settings = screens.follow(500, 5000);
        assertTrue(settings instanceof RoomSettingsActivity);
        for (String row : new String[] {"Room settings", "Announcement", "Room mode", "Block list", "Kick-out history", "FAQ"}) {
            assertTrue(row, Screens.settle(() -> Screens.onScreen(Screens.shownText(settings.getWindow().getDecorView(), row)), 5000));
        }
        Screens.tap(settings.getWindow().getDecorView(), "Room name");
        Dialog input = ShadowDialog.getLatestDialog();
        String name = "Evening songs of " + me.uid;
        ((EditText) input.findViewById(R.id.et_input)).setText(name);
        input.findViewById(R.id.tv_done).performClick();

        assertTrue(Screens.settle(() -> name.equals(room.name), 5000));
        assertTrue(Screens.settle(() -> shows(activity, name), 5000));
    }

    /** R6: the room's music page chooses the phone's song, which plays and joins the play list; the room's Next plays on. */
    @Test
    public void aSongOfThePhonePlaysInTheRoomAndJoinsThePlayList() throws Exception {
        HomeArea.Room room = roomOf("Owner", "Music");
        State.User me = logIn("9000001008");
        PhoneMusic.path = java.io.File.createTempFile("song" + me.uid, ".mp3").getPath();
        PhoneMusic.title = "Song of " + me.uid;
        Robolectric.setupContentProvider(PhoneMusic.class, MediaStore.AUTHORITY);
        // The user lets the app read their music when it asks.
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_AUDIO);
        LiveVoiceRoomActivity activity = enter(room);

        activity.getBinding().inputLayout.findViewById(R.id.iv_song).performClick();
        Activity music = screens.follow(500, 5000);
        assertTrue(music instanceof MusicChooseActivity);
        // The first page is the phone's music; its first song is chosen once the list shows, and plays.
        assertTrue(Screens.settle(() -> Screens.shownText(music.findViewById(R.id.song_list), PhoneMusic.title) != null, 5000));
        assertTrue(Screens.settle(() -> VoiceEngine.Companion.get().isPlayMusic(), 5000));
        assertEquals(PhoneMusic.path, VoiceEngine.Companion.get().getSelectedSong().getFileUrl());
        assertTrue(AppPreferences.getSongList(app).stream().anyMatch(song -> PhoneMusic.path.equals(song.getFileUrl())));
        // Its tabs, play button and volume show on the screen.
        View page = music.getWindow().getDecorView();
        assertTrue(Screens.onScreen(Screens.shownText(page, "Playlist")) && Screens.onScreen(music.findViewById(R.id.music_play))
                && Screens.onScreen(Screens.shownText(page, "Volume")));

        // Back in the room, the music row's Next plays the list's next song (here the same one), and it plays on.
        Screens.tap(page, "Back");
        activity.getBinding().inputLayout.findViewById(R.id.iv_switch).performClick();
        assertFalse("the next song plays on", Screens.settle(() -> !VoiceEngine.Companion.get().isPlayMusic(), 1000));
    }

    /** R7: the owner turns the cinema on from the games menu; a film of its play list plays in the room's player, the seats whole and clear of the music row. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOwnerOpensTheCinemaAndAFilmOfThePlayListPlays() throws Exception {
        State.User me = logIn("9000001006");
        HomeArea.Room room = HomeArea.createRoom(server.state, me, "Cinema");
        LiveVoiceRoomActivity activity = enter(room);
        State.User friend = other("Kiran", room);
        String id = "abc" + friend.uid;
        String film = "https://m.youtube.com/watch?v=" + id;
        // The friend's app sends each link typed into the cinema's input to this endpoint: two films.
        for (String link : new String[] {film, film + "2"}) {
            okhttp3.Response typed = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(server.url("/cinema/check-video-url?url=" + android.net.Uri.encode(link) + "&token=" + friend.token))
                    .build()).execute();
            assertTrue(typed.body().string().contains("\"code\":200"));
        }

        openGame(me, "Cinema");
        pressPositive();
        assertTrue(Screens.settle(() -> playList(activity) != null
                && Screens.shownText(playList(activity), film) != null, 5000));
        // The player's page (whose script runs nowhere here) says it is ready.
        WebView page = find(find(activity.getWindow().getDecorView(), YouTubePlayerView.class), WebView.class);
        // The player in the header leaves the seats above the music row.
        Rect seats = new Rect();
        Rect music = new Rect();
        activity.getBinding().bottomBar.micRecyclerView.getGlobalVisibleRect(seats);
        activity.getBinding().bottomLayout.getGlobalVisibleRect(music);
        assertFalse("the seats " + seats + " cover the music row " + music, Rect.intersects(seats, music));
        assertFalse("the seats' last row is cut", activity.getBinding().bottomBar.micRecyclerView.canScrollVertically(1));
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) Shadows.shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        bridge.sendYouTubeIFrameAPIReady();
        Screens.settle(() -> false, 0);
        bridge.sendReady();
        tap(playList(activity), film);

        // The room hands the player the film, from its start.
        assertTrue(Screens.settle(() -> ("javascript:loadVideo('" + id + "',0.0)").equals(Shadows.shadowOf(page).getLastLoadedUrl()), 5000));
        assertEquals(id, RoomManager.getInstance().currentCinemaId);
        // The play list's add-link row says what it adds, below both films; its Films row opens the film pages.
        for (String shown : new String[] {"2/10", "Add a video link"}) {
            TextView text = Screens.shownText(playList(activity), shown);
            Rect seen = new Rect();
            assertTrue(shown + " shows whole", Screens.onScreen(text) && text.getGlobalVisibleRect(seen) && seen.height() == text.getHeight());
        }
        tap(playList(activity), "Films");
        assertTrue(Screens.settle(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CinemaTabDialog), 5000));
    }

    /** The cinema's play list as the room shows it, or null. */
    private static View playList(LiveVoiceRoomActivity activity) {
        for (Fragment list : activity.getSupportFragmentManager().getFragments()) {
            if (list instanceof CinemaPlayListDialog && ((CinemaPlayListDialog) list).getDialog() != null) {
                return ((CinemaPlayListDialog) list).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** A harmless mistake the room checks for: a room password must have four digits. */
    @Test
    public void aPasswordOfTheWrongLengthIsNotSentAndTheDialogStays() throws Exception {
        HomeArea.Room room = roomOf("Owner", "Locked");
        RoomArea.live(server.state, room.id).password = "4321";
        State.User me = logIn("9000001007");
        openCard(room);
        LiveVoiceRoomActivity activity = (LiveVoiceRoomActivity) screens.follow(500, 10000);
        assertTrue(Screens.settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.password) != null, 10000));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.password)).setText("12");
        ask.findViewById(R.id.ok).performClick();

        assertTrue(Screens.settle(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals(activity.getString(R.string.enter_digits_password), ShadowToast.getTextOfLatestToast());
        assertTrue(ask.isShowing());
        assertFalse(RoomArea.live(server.state, room.id).users.contains(me.uid));
    }

    /**
     * A room link that carries the room's password (openLiveRoom's gap) lets the user in unasked:
     * the entry intent's "gamePassword" goes out as the join's game password.
     */
    @Test
    public void aLockedRoomOpenedWithItsPasswordLetsTheUserIn() throws Exception {
        HomeArea.Room room = roomOf("Owner", "Locked");
        RoomArea.live(server.state, room.id).password = "pw" + room.id;
        State.User me = logIn("9000001009");
        afterEarlierTestsTaps();
        RoomCommandSender.openLiveRoom(app, room.id, "pw" + room.id, "share", "", "", "false");
        screens.follow(500, 10000);

        assertTrue(Screens.settle(() -> RoomArea.live(server.state, room.id).users.contains(me.uid), 10000));
    }
}
