package games;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtCreateRoomGameRequest;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinRequest;
import com.prilelor.livevoice.ui.view.gameview.wheel.MultiWheelDialogLayout;
import com.prilelor.mamu.lite.R;

import org.junit.Test;

import start.Screens;
import standin.State;
import standin.WalletArea;

/** P1: the room's multi-player wheel, opened from the games menu: the host's new game is joined for its entry. */
public class WheelRoomTest extends InRoom {

    @Test
    public void joiningTheHostsGamePaysItsEntry() throws Exception {
        State.User host = server.state.addUser("Host");
        State.User me = meInRoomOf(host, "9000002208", 100);
        command(host, NtCommandType.JOIN_ROOM, NtVoiceRoomJoinRequest.newBuilder().setRoomId(room.id).build().toByteString());
        WalletArea.change(server.state, host, "diamond", 100, "test");

        openGame(me, "Wheel");
        assertTrue(Screens.settle(() -> sheet(MultiWheelDialogLayout.class) != null, 5000));
        MultiWheelDialogLayout wheel = sheet(MultiWheelDialogLayout.class);
        // The host opens a game on the first item (10 diamonds), joining it themselves.
        command(host, NtCommandType.ROOM_GAME_CREATE, NtCreateRoomGameRequest.newBuilder().setItemId("i1")
                .setJoinSelf(true).build().toByteString());
        View join = wheel.findViewById(R.id.joinButton);
        assertTrue("the join offer shows", Screens.settle(join::hasOnClickListeners, 5000));
        join.performClick();
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == 90, 5000));
    }
}
