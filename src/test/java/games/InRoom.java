package games;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinRequest;
import com.prilelor.livevoice.net.message.RmMessage;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.view.roombase.GameEntranceView;
import com.prilelor.livevoice.ui.view.roombase.RoomUserListView;
import com.prilelor.livevoice.ui.view.roombase.UserInfoCardView;
import com.prilelor.livevoice.utils.RoomCommandSender;
import com.prilelor.livevoice.utils.RoomManager;
import com.prilelor.mamu.lite.R;
import com.prilelor.mamu.lite.model.UserManager;
import com.prilelor.mamu.lite.ui.activity.ActivityMainPage;

import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

import java.util.List;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import start.StartApp;
import standin.HomeArea;
import standin.LoginArea;
import standin.LongLink;
import standin.LongLinkArea;
import standin.StandInBase;
import standin.State;
import standin.WalletArea;

/** The app's user in a voice room opened from its card, the others acting over the long link. */
public abstract class InRoom extends StandInBase {

    protected final Screens screens = new Screens();

    @org.junit.Before
    public void newProcess() {
        Screens.newProcess();
    }

    protected State.User logIn(String phone) {
        StartApp.logIn(screens, server, "91", phone);
        return server.state.userByToken(UserManager.getInstance(app).getToken());
    }

    /**
     * Logs in a number that finished its profile earlier: the login
     * ends on the home page, whose room square logs in to the long link.
     */
    protected State.User logInHome(String phone, String name) {
        LoginArea.register(server.state, "91", phone, name, 1, "secret" + phone);
        State.User me = logIn(phone);
        assertTrue("the home page shows, not " + screens.showing(), screens.showing() instanceof ActivityMainPage);
        return me;
    }

    /**
     * Signs a new number up on the login screen and fills in its profile (name, sex, country and
     * language): the home page, whose room square logs in to the long link.
     */
    protected State.User signUpHome(String phone, String name) {
        State.User me = logIn(phone);
        Activity guide = screens.showing();
        guide.findViewById(R.id.set_country).performClick();
        Activity language = screens.open(screens.nextStarted());
        Screens.tap(language.getWindow().getDecorView(), "India");
        Screens.tap(language.getWindow().getDecorView(), "    India——हिन्दी(Hindi)    ");
        screens.back();
        ((TextView) guide.findViewById(R.id.nickname)).setText(name);
        guide.findViewById(R.id.female).performClick();
        guide.findViewById(R.id.btn_save).performClick();
        assertTrue("the home page shows, not " + screens.showing(), screens.follow(500, 10000) instanceof ActivityMainPage);
        return me;
    }

    /** The room that meInRoom entered. */
    protected HomeArea.Room room;

    /** This number's user, given these diamonds, in another owner's room opened from its card. */
    protected State.User meInRoom(String phone, long diamonds) {
        return meInRoomOf(server.state.addUser("Owner"), phone, diamonds);
    }

    /** This number's user, given these diamonds, in the owner's room opened from its card. */
    protected State.User meInRoomOf(State.User owner, String phone, long diamonds) {
        room = HomeArea.createRoom(server.state, owner, "Games");
        State.User me = logIn(phone);
        WalletArea.change(server.state, me, "diamond", diamonds, "test");
        enter(room);
        return me;
    }

    /**
     * Taps the room's card once the login's last screens have come. The app drops an open within
     * 1.5 s of the one before by the wall clock (DebugLog.isRepeatClick), which may be an earlier
     * test's: the user waits that long first.
     */
    protected void openCard(HomeArea.Room room) {
        afterEarlierTestsTaps();
        RoomCommandSender.openRoomDefault(app, room.id, "room_card");
    }

    /** Waits out the app's repeat guard on opening a room (1.5 s), which outlives a test. */
    protected static void afterEarlierTestsTaps() {
        Screens.settle(() -> false, 1600);
    }

    protected LiveVoiceRoomActivity enter(HomeArea.Room room) {
        openCard(room);
        screens.follow(500, 10000);
        Activity showing = screens.showing();
        assertTrue("the room screen opens, not " + showing, showing instanceof LiveVoiceRoomActivity);
        assertTrue("the join comes back", Screens.settle(() -> RoomManager.getInstance().getCurrentRoom() != null
                && room.id.equals(RoomManager.getInstance().getCurrentRoom().getId()), 15000));
        return (LiveVoiceRoomActivity) showing;
    }

    protected State.User other(String name, HomeArea.Room room) throws Exception {
        State.User user = server.state.addUser(name);
        command(user, NtCommandType.JOIN_ROOM, NtVoiceRoomJoinRequest.newBuilder().setRoomId(room.id).build().toByteString());
        return user;
    }

    protected NtCommand command(State.User user, NtCommandType type, ByteString data) throws Exception {
        return LongLinkArea.link(server.state).dispatch(user.uid,
                NtCommand.newBuilder().setType(type).setData(data).build());
    }

    /** What this user's phone hears on the room's channel from now on (the long link's RTM side). */
    protected List<RmMessage> heard(State.User user, HomeArea.Room room) {
        List<RmMessage> heard = new java.util.concurrent.CopyOnWriteArrayList<>();
        RtmClient phone = RtmClient.createInstance(app, "", null);
        phone.login("", LongLink.account(user.uid), null);
        phone.createChannel(LongLinkArea.link(server.state).roomChannel(room.id), new RtmChannelListener() {
            @Override
            public void onMessageReceived(RtmMessage message, RtmChannelMember from) {
                try {
                    heard.add(RmMessage.parseFrom(LongLink.decode(message.getText())));
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onMemberCountUpdated(int count) {
            }

            @Override
            public void onMemberJoined(RtmChannelMember member) {
            }

            @Override
            public void onMemberLeft(RtmChannelMember member) {
            }
        }).join(null);
        return heard;
    }

    /** Opens the online list from the header's count and taps this user's row: their card. */
    protected UserInfoCardView cardFromList(LiveVoiceRoomActivity activity, String name) {
        activity.getBinding().countText.performClick();
        assertTrue(Screens.settle(() -> sheet(RoomUserListView.class) != null, 5000));
        tap(sheet(RoomUserListView.class), name);
        assertTrue("the card of " + name + " opens", Screens.settle(() -> sheet(UserInfoCardView.class) != null
                && Screens.shownText(sheet(UserInfoCardView.class), name) != null, 5000));
        return sheet(UserInfoCardView.class);
    }

    /** The user in the room taps the bar's games button, then the games menu's entrance with this label. */
    protected void openGame(State.User me, String label) {
        screens.showing().findViewById(R.id.games_button).performClick();
        assertTrue("the games menu opens", Screens.settle(() -> sheet(GameEntranceView.class) != null, 5000));
        // The entrance shows whole on the screen (the menu's last row lay below it).
        Rect seen = new Rect();
        assertTrue(label + " shows on the screen", Screens.settle(() -> {
            TextView entrance = Screens.shownText(sheet(GameEntranceView.class), label);
            return Screens.onScreen(entrance) && entrance.getGlobalVisibleRect(seen) && seen.height() == entrance.getHeight();
        }, 5000));
        tap(sheet(GameEntranceView.class), label);
    }

    /** The view of this type in the dialog shown last, or null. */
    protected static <T extends View> T sheet(Class<T> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), type);
    }

    protected static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text's nearest view that takes taps. */
    protected static void tap(View root, String label) {
        Screens.tap(root, label);
    }
}
