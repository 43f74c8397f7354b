package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.protobuf.ByteString;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtCreateRoomGameRequest;
import com.prilelor.livevoice.net.message.NtErrorCode;
import com.prilelor.livevoice.net.message.NtVoiceRoomJoinRequest;
import com.prilelor.livevoice.net.message.RoomGameItem;
import com.prilelor.livevoice.ui.view.gameview.wheel.MultiWheelDialogLayout;
import com.prilelor.mamu.lite.R;

import org.junit.Test;

import java.util.stream.Stream;

import start.Screens;
import standin.HomeArea;
import standin.State;
import standin.WalletArea;
import standin.WheelRoomGameArea;

/**
 * P1: the room's multi-player wheel, opened from the games menu: the host's new game is joined for
 * its entry; the owner sets a game up from the room and spins it round by round to its winner, and
 * Again starts the next.
 */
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

    @Test
    public void theOwnerSetsUpAGameThatGuestsJoinAndSpinsItRoundByRoundToItsWinner() throws Exception {
        State.User me = logIn("9000002291");
        room = HomeArea.createRoom(server.state, me, "Wheel night");
        WalletArea.change(server.state, me, "diamond", 120, "test");
        enter(room);

        openGame(me, "Wheel");
        assertTrue(Screens.settle(() -> sheet(MultiWheelDialogLayout.class) != null, 5000));
        MultiWheelDialogLayout wheel = sheet(MultiWheelDialogLayout.class);
        // The setup lists the wheel's items by their entry: the owner picks the second and starts, joining it.
        RoomGameItem item = WheelRoomGameArea.wheelItems().get(1);
        tap(wheel, String.valueOf(item.getDiamond()));
        wheel.findViewById(R.id.startButton).performClick();
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == 120 - item.getDiamond(), 5000));

        State.User guest = other("Guest", room);
        WalletArea.change(server.state, guest, "diamond", item.getDiamond(), "test");
        assertEquals(NtErrorCode.OK, command(guest, NtCommandType.ROOM_GAME_JOIN, ByteString.EMPTY).getError().getCode());
        assertEquals(0, WalletArea.balance(guest, "diamond"));

        // A second guest joins; each spin puts one player out, and after the second the one left wins the entries.
        State.User second = other("Second", room);
        WalletArea.change(server.state, second, "diamond", item.getDiamond(), "test");
        assertEquals(NtErrorCode.OK, command(second, NtCommandType.ROOM_GAME_JOIN, ByteString.EMPTY).getError().getCode());
        View spin = wheel.findViewById(R.id.spinButton);
        for (int round = 1; round <= 2; round++) {
            assertTrue("round " + round + " waits for the spin", Screens.settle(spin::isShown, 10000));
            spin.performClick();
            assertTrue("the wheel turns", Screens.settle(() -> !spin.isShown(), 5000));
        }
        assertTrue("the award shows", Screens.settle(() -> wheel.findViewById(R.id.awardLayout).isShown(), 10000));
        String winner = ((TextView) wheel.findViewById(R.id.winnerName)).getText().toString();
        State.User won = Stream.of(me, guest, second).filter(u -> winner.equals(u.name)).findFirst().get();
        assertEquals((won == me ? 120 - item.getDiamond() : 0) + 3 * item.getDiamond(), WalletArea.balance(won, "diamond"));

        // The award ends the game: Again starts the next one on the same item, the owner joining it, and a guest joins it.
        long left = WalletArea.balance(me, "diamond");
        wheel.findViewById(R.id.replayButton).performClick();
        assertTrue(Screens.settle(() -> WalletArea.balance(me, "diamond") == left - item.getDiamond(), 5000));
        assertTrue("the next game waits", Screens.settle(() -> wheel.findViewById(R.id.joinButton).isShown(), 5000));
        WalletArea.change(server.state, guest, "diamond", item.getDiamond(), "test");
        assertEquals(NtErrorCode.OK, command(guest, NtCommandType.ROOM_GAME_JOIN, ByteString.EMPTY).getError().getCode());
    }
}
