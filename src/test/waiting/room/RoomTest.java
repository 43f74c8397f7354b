package room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.protobuf.ByteString;
import com.prilelor.livevoice.model.bean.Song;
import com.prilelor.livevoice.model.voice.VoiceEngine;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomPosition;
import com.prilelor.livevoice.net.message.RmChatMessage;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.net.message.RmMessageType;
import com.prilelor.livevoice.ui.activity.ActivityKickOutHistory;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.activity.MusicChooseActivity;
import com.prilelor.livevoice.ui.activity.RoomSettingsActivity;
import com.prilelor.livevoice.utils.AppPreferences;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.cinema.CinemaPlayListDialog;
import start.Screens;
import start.StartApp;
import standin.HomeArea;
import standin.LongLink;
import standin.LongLinkArea;
import standin.RoomArea;
import standin.StandInBase;
import standin.State;

/**
 * The voice room, job by job, as users reach it: the app's user opens a room from its card
 * (RoomCommandSender.openRoomDefault, what a room card calls) and the other users of the room act
 * on the server stand-in's long link.
 */
public class RoomTest extends StandInBase {

    private final Screens screens = new Screens();
    private static int cardTaps;

    /** Logs the app's user in by phone; returns them as the server knows them. */
    private State.User logIn(String phone) {
        // The device id LaunchActivity stores (PrefsUtil.setUserDeviceId), XOR'ed there with the
        // native library's key, which this host cannot load: the long link's commands carry it.
        app.getSharedPreferences("common", android.content.Context.MODE_PRIVATE).edit()
                .putString("user_device_id", "device-" + phone).commit();
        StartApp.logIn(screens, server, "91", phone);
        return server.state.userByToken(UserManager.getInstance(app).getToken());
    }

    /** Opens a room as its card does and waits until the join has come back. */
    private LiveVoiceRoomActivity enter(HomeArea.Room room) {
        openCard(room);
        screens.follow(500, 10000);
        Activity showing = screens.showing();
        assertTrue("the room screen opens, not " + showing, showing instanceof LiveVoiceRoomActivity);
        assertTrue("the join comes back", Screens.settle(() -> RoomManager.getInstance().getCurrentRoom() != null
                && room.id.equals(RoomManager.getInstance().getCurrentRoom().getId()), 15000));
        return (LiveVoiceRoomActivity) showing;
    }

    /**
     * Taps the room's card. Each test's clock starts at the same time, and a tap within 1.5 s of
     * the last one (an earlier test's) is a repeat that opens nothing (DebugLog.isRepeatClick):
     * each test's tap comes minutes after the one before.
     */
    private void openCard(HomeArea.Room room) {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMinutes(++cardTaps));
        RoomCommandSender.openRoomDefault(app, room.id, "room_card");
    }

    /** Another user, in the room over the long link. */
    private State.User other(String name, HomeArea.Room room) throws Exception {
        State.User user = server.state.addUser(name);
        command(user, NtCommandType.JOIN_ROOM, NtVoiceRoomJoinRequest.newBuilder().setRoomId(room.id).build().toByteString());
        return user;
    }

    private NtCommand command(State.User user, NtCommandType type, ByteString data) throws Exception {
        return LongLinkArea.link(server.state).dispatch(user.uid,
                NtCommand.newBuilder().setType(type).setData(data).build());
    }

    private static void pressPositive() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    private static View findText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(Activity activity, String text) {
        return Screens.visibleTexts(activity).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void aUserEntersARoomFromItsCardAndLeavesIt() throws Exception {
        State.User owner = server.state.addUser("Meera");
        HomeArea.Room room = HomeArea.createRoom(server.state, owner, "Meera's music room");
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

    @Test
    public void aTalkerWhoTakesSeatThreeShowsThereForTheOthers() throws Exception {
        State.User owner = server.state.addUser("Owner");
        HomeArea.Room room = HomeArea.createRoom(server.state, owner, "Seats");
        logIn("9000001002");
        LiveVoiceRoomActivity activity = enter(room);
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

    @Test
    public void aChatLineOfAnotherUserReachesTheChatList() throws Exception {
        State.User owner = server.state.addUser("Owner");
        HomeArea.Room room = HomeArea.createRoom(server.state, owner, "Chat");
        logIn("9000001003");
        LiveVoiceRoomActivity activity = enter(room);
        State.User writer = other("Asha", room);
        String line = "hello from " + writer.name + " " + writer.uid;

        command(writer, NtCommandType.SEND_CHAT, RmMessage.newBuilder().setType(RmMessageType.CHAT)
                .setData(RmChatMessage.newBuilder().setUid(String.valueOf(writer.uid)).setUserName(writer.name)
                        .setMessage(line).build().toByteString()).build().toByteString());

        assertTrue(Screens.settle(() -> shows(activity, line), 5000));
    }

    @Test
    public void theOwnerKicksAUserOutWhoThenCannotComeBack() throws Exception {
        State.User me = logIn("9000001004");
        HomeArea.Room room = HomeArea.createRoom(server.state, me, "My room");
        LiveVoiceRoomActivity activity = enter(room);
        State.User rude = other("Rude", room);

        RoomCommandSender.kickUser(String.valueOf(rude.uid));
        assertTrue(Screens.settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null, 5000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.confirm_btn).performClick();
        confirm.findViewById(R.id.ok).performClick();

        assertTrue(Screens.settle(() -> !RoomArea.live(server.state, room.id).users.contains(rude.uid), 5000));
        assertEquals("ROOM_BLOCK_BY_KICK", command(rude, NtCommandType.JOIN_ROOM, NtVoiceRoomJoinRequest.newBuilder()
                .setRoomId(room.id).build().toByteString()).getError().getCode().name());
        Activity history = screens.open(new Intent(app, ActivityKickOutHistory.class));
        assertTrue(Screens.settle(() -> shows(history, "Rude"), 5000));
    }

    @Test
    public void theOwnerRenamesTheRoomAndTheRoomShowsTheNewName() throws Exception {
        State.User me = logIn("9000001005");
        HomeArea.Room room = HomeArea.createRoom(server.state, me, "Old name");
        LiveVoiceRoomActivity activity = enter(room);
        Activity settings = screens.open(new Intent(app, RoomSettingsActivity.class).putExtra("roomId", room.id));
        settings.findViewById(R.id.tv_room_name).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        String name = "Evening songs of " + me.uid;
        ((EditText) input.findViewById(R.id.et_input)).setText(name);
        input.findViewById(R.id.tv_done).performClick();

        assertTrue(Screens.settle(() -> name.equals(room.name), 5000));
        assertTrue(Screens.settle(() -> shows(activity, name), 5000));
    }

    @Test
    public void aSongOfTheUsersListPlaysInTheRoom() throws Exception {
        State.User owner = server.state.addUser("Owner");
        HomeArea.Room room = HomeArea.createRoom(server.state, owner, "Music");
        State.User me = logIn("9000001008");
        java.io.File file = java.io.File.createTempFile("song" + me.uid, ".mp3");
        Song song = new Song();
        song.setFileUrl(file.getPath());
        song.setTitle("Song of " + me.uid);
        AppPreferences.getSongList(app);
        AppPreferences.addSong(app, song, true);
        LiveVoiceRoomActivity activity = enter(room);

        activity.getBinding().inputLayout.findViewById(R.id.iv_song).performClick();
        Activity music = screens.follow(500, 5000);
        assertTrue(music instanceof MusicChooseActivity);
        ((androidx.viewpager.widget.ViewPager) music.findViewById(R.id.view_pager)).setCurrentItem(1);
        assertTrue(Screens.settle(() -> shows(music, "Song of " + me.uid), 5000));
        View row = findText(music.getWindow().getDecorView(), "Song of " + me.uid);
        ((View) row.getParent()).performClick();

        assertTrue(Screens.settle(() -> VoiceEngine.Companion.get().isPlayMusic(), 5000));
        assertEquals(file.getPath(), VoiceEngine.Companion.get().getSelectedSong().getFileUrl());
    }

    @Test
    public void aFilmLinkTypedByOneUserShowsOnTheOthersPlayList() throws Exception {
        State.User owner = server.state.addUser("Owner");
        HomeArea.Room room = HomeArea.createRoom(server.state, owner, "Cinema");
        logIn("9000001006");
        LiveVoiceRoomActivity activity = enter(room);
        State.User friend = other("Kiran", room);
        String film = "https://m.youtube.com/watch?v=abc" + friend.uid;
        // The friend's app sends a link typed into the cinema's input to this endpoint.
        okhttp3.Response typed = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.url("/cinema/check-video-url?url=" + android.net.Uri.encode(film) + "&token=" + friend.token))
                .build()).execute();
        assertTrue(typed.body().string().contains("\"code\":200"));

        CinemaPlayListDialog list = CinemaPlayListDialog.Factory.create(room.id);
        list.show(activity.getSupportFragmentManager(), "play_list");
        assertTrue(Screens.settle(() -> list.getDialog() != null
                && findText(list.getDialog().getWindow().getDecorView(), "1/10") != null, 5000));
        assertTrue(Screens.settle(() -> findText(list.getDialog().getWindow().getDecorView(), film) != null, 5000));
    }

    @Test
    public void aWrongRoomPasswordIsTurnedDownAndAskedAgain() throws Exception {
        State.User owner = server.state.addUser("Owner");
        HomeArea.Room room = HomeArea.createRoom(server.state, owner, "Locked");
        RoomArea.live(server.state, room.id).password = "the right one";
        State.User me = logIn("9000001007");
        openCard(room);
        LiveVoiceRoomActivity activity = (LiveVoiceRoomActivity) screens.follow(500, 10000);
        assertTrue(Screens.settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.password) != null, 10000));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ask.findViewById(R.id.password)).setText("1234");
        ask.findViewById(R.id.ok).performClick();

        assertTrue(Screens.settle(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals(activity.getString(R.string.room_password_wrong), ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.settle(() -> ShadowDialog.getLatestDialog() != ask, 5000));
        assertFalse(RoomArea.live(server.state, room.id).users.contains(me.uid));
    }
}
