/*
 * Three tests each pair this user's own room with a rival's room. In the first, the rival sends a
 * PK start over the long link and the invite dialog must lay out fully. Accepting it is then
 * checked by polling the PK info for an opponent. In the second, invitesTo logs a second RTM
 * client in as the rival to collect invite commands before this user searches for and taps the
 * rival's room. The third checks that the search results and the invite list swap visibility as
 * the search text is set and cleared.
 */
package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtInvitePk;
import com.prilelor.livevoice.net.message.NtPkInfoRequest;
import com.prilelor.livevoice.net.message.NtPkInfoResponse;
import com.prilelor.livevoice.net.message.NtPkInitiateRequest;
import com.prilelor.livevoice.ui.view.roombase.PkDialogView;
import com.prilelor.livevoice.ui.view.roombase.PkEntryView;
import com.prilelor.livevoice.ui.view.roombase.RoomPkInviteView;
import com.prilelor.mamu.lite.R;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.res.IdRes;
import start.Screens;
import standin.HomeArea;
import standin.LongLink;
import standin.State;

/** P5: another room's PK invite reaches the owner in their room, accepting it starts the PK between the two; the owner's own invite goes to a room picked from the list. */
public class PkInviteTest extends InRoom {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sides' pictures load at their own size
    public void anAcceptedInviteStartsThePk() throws Exception {
        State.User me = logIn("9000002207");
        HomeArea.Room mine = HomeArea.createRoom(server.state, me, "Mine");
        enter(mine);
        State.User rival = server.state.addUser("Rival");
        HomeArea.Room theirs = HomeArea.createRoom(server.state, rival, "Theirs");
        // The rival's request names their own room as the inviter and this user's room as the one
        // invited; type 1 and REQUEST are passed as they stand.
        command(rival, NtCommandType.PK_INITIATE, NtPkInitiateRequest.newBuilder().setId(theirs.id)
                .setInviteRoomId(mine.id).setType(1).setRequestType(NtPkInitiateRequest.RequestType.REQUEST).build().toByteString());

        assertTrue("the invite shows", Screens.settle(() -> sheet(PkDialogView.class) != null, 5000));
        // The dialog is kept here because sheet() always looks at the latest dialog, and the check
        // after Accept must be about this one.
        Dialog invite = ShadowDialog.getLatestDialog();
        // Once the two sides' pictures show, Accept and Decline still lie whole on the screen, with their words (the pictures had pushed them below it).
        View decor = invite.getWindow().getDecorView();
        // Waiting until no layout is requested makes sure the button positions read next come from
        // the pass after the pictures arrived.
        assertTrue("both sides' pictures show", Screens.settle(() -> ((ImageView) decor.findViewById(R.id.pk_invite_from_avatar)).getDrawable() != null
                && ((ImageView) decor.findViewById(R.id.pk_invite_to_avatar)).getDrawable() != null && !decor.isLayoutRequested(), 5000));
        // The words come from the app's string resources, so the lookup matches whatever text the
        // current locale gives.
        for (String word : new String[] {app.getString(R.string.pk_accept), app.getString(R.string.rejectText)}) {
            TextView button = Screens.shownText(decor, word);
            Rect seen = new Rect();
            // A visible rectangle equal to the view's full size means nothing is clipped. For
            // example, a button pushed halfway below the screen's edge would give a shorter height
            // and fail.
            assertTrue(word + " lies on the screen", Screens.onScreen(button) && button.getGlobalVisibleRect(seen)
                    && seen.width() == button.getWidth() && seen.height() == button.getHeight());
        }
        tap(decor, app.getString(R.string.pk_accept));

        assertTrue(Screens.settle(() -> !invite.isShowing(), 5000));
        // A one-element array lets the lambda store the last answer for the assertion after the
        // settle, since a lambda can only capture effectively final locals.
        NtPkInfoResponse[] info = new NtPkInfoResponse[1];
        assertTrue(Screens.settle(() -> {
            try {
                // PK_INFO is asked again on every check, so the settle retries until the server
                // has recorded the accepted PK. Failures are rethrown unchecked because the lambda
                // cannot throw checked exceptions.
                NtCommand answer = command(me, NtCommandType.PK_INFO, NtPkInfoRequest.newBuilder().setId(mine.id).build().toByteString());
                info[0] = NtPkInfoResponse.parseFrom(answer.getData());
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // False keeps the settle polling while there is no opponent; if none appears within
            // 5000 ms, the assertion fails.
            return info[0].getInfo().hasOpponentInfo();
        }, 5000));
        // The opponent info's uid field is compared with the rival room's id, not the rival user's
        // uid.
        assertEquals(theirs.id, info[0].getInfo().getOpponentInfo().getUid());
    }

    @Test
    public void aRoomPickedFromTheInviteListGetsTheInvite() throws Exception {
        State.User rival = server.state.addUser("Rival");
        // The name carries the rival's uid, and the later text lookup and tap match that exact
        // name.
        HomeArea.Room theirs = HomeArea.createRoom(server.state, rival, "Theirs " + rival.uid);
        // Listening starts before this user logs in and sends anything, because the list only
        // gathers messages that arrive after the rival's client has logged in.
        List<NtInvitePk> rivalGets = invitesTo(rival);
        State.User me = logIn("9000002208");
        HomeArea.Room mine = HomeArea.createRoom(server.state, me, "Mine");
        enter(mine);

        openGame(me, "Room PK");
        assertTrue(Screens.settle(() -> sheet(PkEntryView.class) != null, 5000));
        sheet(PkEntryView.class).findViewById(IdRes.nameText).performClick();
        assertTrue(Screens.settle(() -> sheet(RoomPkInviteView.class) != null, 5000));
        // The user looks the room up by its ID.
        ((EditText) sheet(RoomPkInviteView.class).findViewById(IdRes.searchInput)).setText(theirs.id);
        assertTrue("the list shows the room", Screens.settle(() ->
                Screens.onScreen(Screens.shownText(sheet(RoomPkInviteView.class), theirs.name)), 5000));
        tap(sheet(RoomPkInviteView.class), theirs.name);
        // The invite reaching the rival must name this user's room, which shows the tap sent it
        // from the right room.
        assertTrue(Screens.settle(() -> rivalGets.stream().anyMatch(i -> mine.id.equals(i.getRoomId())), 5000));
    }

    /** Clearing the search after its results showed brings back the invite list alone (the results stayed over it). */
    @Test
    public void clearingTheSearchBringsBackTheList() throws Exception {
        State.User rival = server.state.addUser("Rival");
        HomeArea.Room theirs = HomeArea.createRoom(server.state, rival, "Theirs " + rival.uid);
        State.User me = logIn("9000002211");
        HomeArea.Room mine = HomeArea.createRoom(server.state, me, "Mine");
        enter(mine);

        openGame(me, "Room PK");
        assertTrue(Screens.settle(() -> sheet(PkEntryView.class) != null, 5000));
        sheet(PkEntryView.class).findViewById(IdRes.nameText).performClick();
        assertTrue(Screens.settle(() -> sheet(RoomPkInviteView.class) != null, 5000));
        // The list and results views are read once from the sheet, and their visibility is then
        // followed as the search text changes.
        View list = sheet(RoomPkInviteView.class).findViewById(IdRes.listView);
        View results = sheet(RoomPkInviteView.class).findViewById(IdRes.recyclerView);
        // Waiting for child rows means the invite list has loaded before the search replaces it.
        assertTrue("the list shows rooms", Screens.settle(() -> list.isShown() && ((android.view.ViewGroup) list).getChildCount() > 0, 5000));
        EditText search = sheet(RoomPkInviteView.class).findViewById(IdRes.searchInput);
        search.setText(theirs.id);
        assertTrue("the search finds the room", Screens.settle(() -> results.getVisibility() == View.VISIBLE
                && list.getVisibility() != View.VISIBLE && Screens.shownText(results, theirs.name) != null, 5000));

        // Emptying the field is the case under test: the list must come back visible while the
        // results are hidden.
        search.setText("");
        assertTrue("the list shows alone", Screens.settle(() -> list.getVisibility() == View.VISIBLE
                && results.getVisibility() != View.VISIBLE, 5000));
    }

    /** The PK invites that this user's phone gets from the server over the long link. */
    private List<NtInvitePk> invitesTo(State.User user) {
        // A concurrent list is used so that the listener's adds and the test's stream reads can
        // happen on different threads.
        List<NtInvitePk> got = new CopyOnWriteArrayList<>();
        RtmClient phone = RtmClient.createInstance(app, "", new RtmClientListener() {
            @Override
            public void onMessageReceived(RtmMessage message, String peerId) {
                try {
                    // Each peer message's text is decoded by LongLink and parsed as a command;
                    // only invite-dialog commands are kept, and all others are ignored.
                    NtCommand command = NtCommand.parseFrom(LongLink.decode(message.getText()));
                    if (command.getType() == NtCommandType.SHOW_INVITE_PK_DIALOG) {
                        got.add(NtInvitePk.parseFrom(command.getData()));
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // A message that does not parse fails the test rather than being skipped.
                    throw new AssertionError(e);
                }
            }

            // The remaining callbacks are needed by the listener interface and are left empty.
            @Override
            public void onConnectionStateChanged(int state, int reason) {
            }

            @Override
            public void onTokenExpired() {
            }

            @Override
            public void onTokenPrivilegeWillExpire() {
            }

            @Override
            public void onPeersOnlineStatusChanged(Map<String, Integer> peersStatus) {
            }
        });
        // Logging in under the long link's account for this uid is what routes the server's
        // messages for the rival here. The list is returned at once and fills later.
        phone.login("", LongLink.account(user.uid), null);
        return got;
    }
}
