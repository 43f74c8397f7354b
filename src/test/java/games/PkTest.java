package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtPkInfoRequest;
import com.prilelor.livevoice.net.message.NtPkInfoResponse;
import com.prilelor.livevoice.net.message.NtPkInitiateRequest;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.view.pk.DragPkView;
import com.prilelor.livevoice.ui.view.roombase.PkEntryView;

import org.junit.Test;

import app.res.IdRes;
import start.Screens;
import standin.HomeArea;
import standin.State;

/** P5: a random PK from the games menu's PK entry meets the room that waits for one. */
public class PkTest extends InRoom {

    @Test
    public void aRandomPkMatchesTheRoomThatWaits() throws Exception {
        State.User me = logIn("9000002205");
        HomeArea.Room mine = HomeArea.createRoom(server.state, me, "Mine");
        LiveVoiceRoomActivity room = enter(mine);
        State.User rival = server.state.addUser("Rival");
        HomeArea.Room theirs = HomeArea.createRoom(server.state, rival, "Theirs");
        command(rival, NtCommandType.PK_INITIATE, NtPkInitiateRequest.newBuilder().setId(theirs.id)
                .setRequestType(NtPkInitiateRequest.RequestType.REQUEST).build().toByteString());

        openGame(me, "Room PK");
        assertTrue(Screens.settle(() -> sheet(PkEntryView.class) != null, 5000));
        View start = sheet(PkEntryView.class).findViewById(IdRes.statusText);
        assertTrue(Screens.settle(start::hasOnClickListeners, 5000));
        start.performClick();

        // The PK runs: the bar over the room counts down the stand-in's 5 minutes, both sides at 0 points.
        assertTrue("the PK bar shows", Screens.settle(() -> find(room.getWindow().getDecorView(), DragPkView.class) != null
                && Screens.visibleTexts(room).stream().anyMatch(t -> t.matches("0[45]:\\d\\d")), 5000));
        NtCommand answer = command(me, NtCommandType.PK_INFO, NtPkInfoRequest.newBuilder().setId(mine.id).build().toByteString());
        assertEquals(theirs.id, NtPkInfoResponse.parseFrom(answer.getData()).getInfo().getOpponentInfo().getUid());
    }
}
