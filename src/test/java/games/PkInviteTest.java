package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtPkInfoRequest;
import com.prilelor.livevoice.net.message.NtPkInfoResponse;
import com.prilelor.livevoice.net.message.NtPkInitiateRequest;
import com.prilelor.livevoice.ui.view.roombase.PkDialogView;
import com.prilelor.mamu.lite.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import start.Screens;
import standin.HomeArea;
import standin.State;

/** P5: another room's PK invite reaches the owner in their room; accepting it starts the PK between the two. */
public class PkInviteTest extends InRoom {

    @Test
    public void anAcceptedInviteStartsThePk() throws Exception {
        State.User me = logIn("9000002207");
        HomeArea.Room mine = HomeArea.createRoom(server.state, me, "Mine");
        enter(mine);
        State.User rival = server.state.addUser("Rival");
        HomeArea.Room theirs = HomeArea.createRoom(server.state, rival, "Theirs");
        command(rival, NtCommandType.PK_INITIATE, NtPkInitiateRequest.newBuilder().setId(theirs.id)
                .setInviteRoomId(mine.id).setType(1).setRequestType(NtPkInitiateRequest.RequestType.REQUEST).build().toByteString());

        assertTrue("the invite shows", Screens.settle(() -> sheet(PkDialogView.class) != null, 5000));
        Dialog invite = ShadowDialog.getLatestDialog();
        invite.findViewById(R.id.btn_ok).performClick();

        assertTrue(Screens.settle(() -> !invite.isShowing(), 5000));
        NtPkInfoResponse[] info = new NtPkInfoResponse[1];
        assertTrue(Screens.settle(() -> {
            try {
                NtCommand answer = command(me, NtCommandType.PK_INFO, NtPkInfoRequest.newBuilder().setId(mine.id).build().toByteString());
                info[0] = NtPkInfoResponse.parseFrom(answer.getData());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return info[0].getInfo().hasOpponentInfo();
        }, 5000));
        assertEquals(theirs.id, info[0].getInfo().getOpponentInfo().getUid());
    }
}
