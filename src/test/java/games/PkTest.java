package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilelor.livevoice.net.message.NtCommand;
import com.prilelor.livevoice.net.message.NtCommandType;
import com.prilelor.livevoice.net.message.NtPkInfoRequest;
import com.prilelor.livevoice.net.message.NtPkInfoResponse;
import com.prilelor.livevoice.net.message.NtPkInitiateRequest;
import com.prilelor.livevoice.net.message.NtPkStopRequest;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.view.pk.DragPkView;
import com.prilelor.livevoice.ui.view.pk.PkResultView;
import com.prilelor.livevoice.ui.view.roombase.GameEntranceView;
import com.prilelor.livevoice.ui.view.roombase.PkEntryView;
import com.prilelor.mamu.lite.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.res.IdRes;
import start.Screens;
import standin.HomeArea;
import standin.State;

/** P5: a random PK from the games menu's PK entry meets the room that waits for one, each PK with its bar; the bar's labels are light on the dark room. */
public class PkTest extends InRoom {

    @Test
    public void aRandomPkMatchesTheRoomThatWaits() throws Exception {
        State.User me = logIn("9000002205");
        HomeArea.Room mine = HomeArea.createRoom(server.state, me, "Mine");
        LiveVoiceRoomActivity room = enter(mine);
        State.User rival = waitingForAPk("Rival");
        startRandomPk(me);

        // The PK runs: the bar over the room counts down the stand-in's 5 minutes, both sides at 0 points.
        assertTrue("the PK bar shows", Screens.settle(() -> find(room.getWindow().getDecorView(), DragPkView.class) != null
                && Screens.visibleTexts(room).stream().anyMatch(t -> t.matches("0[45]:\\d\\d")), 5000));
        // It lies below the header and the seats.
        int[] barAt = new int[2];
        int[] seatsAt = new int[2];
        View seats = room.getBinding().bottomBar.micRecyclerView;
        find(room.getWindow().getDecorView(), DragPkView.class).getLocationOnScreen(barAt);
        seats.getLocationOnScreen(seatsAt);
        assertTrue("the bar lies below the seats", barAt[1] >= seatsAt[1] + seats.getHeight());
        TextView clock = find(room.getWindow().getDecorView(), DragPkView.class).findViewById(R.id.countDownText);
        assertTrue("the countdown is light", Color.luminance(clock.getCurrentTextColor()) > 0.5f);
        // Each side shows its room's cover.
        View bar = find(room.getWindow().getDecorView(), DragPkView.class);
        assertTrue("both covers show", Screens.settle(() -> ((ImageView) bar.findViewById(R.id.selfAvatar)).getDrawable() != null
                && ((ImageView) bar.findViewById(R.id.opponentAvatar)).getDrawable() != null, 5000));
        NtCommand answer = command(me, NtCommandType.PK_INFO, NtPkInfoRequest.newBuilder().setId(mine.id).build().toByteString());
        assertEquals(String.valueOf(rival.uid), NtPkInfoResponse.parseFrom(answer.getData()).getInfo().getOpponentInfo().getUid());

        // The rival stops it; the user steps out of the room and back in, where the next random PK shows its own bar.
        command(rival, NtCommandType.PK_STOP, NtPkStopRequest.newBuilder().setId(String.valueOf(rival.uid)).build().toByteString());
        // The result shows centred in its dialog, its OK whole on the screen and readable.
        assertTrue("the result shows", Screens.settle(() -> sheet(PkResultView.class) != null, 5000));
        PkResultView result = sheet(PkResultView.class);
        assertTrue("its picture shows", Screens.settle(() -> ((ImageView) result.findViewById(R.id.avatar)).getDrawable() != null, 5000));
        TextView ok = result.findViewById(R.id.titleText);
        Rect seen = new Rect();
        int[] okAt = new int[2];
        int[] resultAt = new int[2];
        ok.getLocationOnScreen(okAt);
        result.getLocationOnScreen(resultAt);
        assertTrue("OK lies whole on the screen", Screens.onScreen(ok) && ok.getGlobalVisibleRect(seen)
                && seen.width() == ok.getWidth() && seen.height() == ok.getHeight() && Screens.readsOnItsGround(ok));
        assertTrue("OK is centred", Math.abs(okAt[0] + ok.getWidth() / 2 - resultAt[0] - result.getWidth() / 2) <= 1);
        room.onBackPressed();
        LiveVoiceRoomActivity again = enter(mine);
        waitingForAPk("Next");
        startRandomPk(me);
        assertTrue("the second room's PK bar shows", Screens.settle(() -> find(again.getWindow().getDecorView(), DragPkView.class) != null
                && Screens.visibleTexts(again).stream().anyMatch(t -> t.matches("0[45]:\\d\\d")), 5000));

        // The bar takes only its panel's taps: a finger on the games button below it opens the games menu.
        View games = again.findViewById(R.id.games_button);
        int[] at = new int[2];
        games.getLocationInWindow(at);
        float x = at[0] + games.getWidth() / 2f;
        float y = at[1] + games.getHeight() / 2f;
        Dialog before = ShadowDialog.getLatestDialog();
        long now = SystemClock.uptimeMillis();
        again.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        again.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue("the games menu opens", Screens.settle(() -> ShadowDialog.getLatestDialog() != before
                && sheet(GameEntranceView.class) != null, 5000));
    }

    /** A new user whose room waits for a random PK. */
    private State.User waitingForAPk(String name) throws Exception {
        State.User user = server.state.addUser(name);
        HomeArea.Room room = HomeArea.createRoom(server.state, user, name + "'s room");
        command(user, NtCommandType.PK_INITIATE, NtPkInitiateRequest.newBuilder().setId(room.id)
                .setRequestType(NtPkInitiateRequest.RequestType.REQUEST).build().toByteString());
        return user;
    }

    /** The games menu's PK entry asks for a random PK. */
    private void startRandomPk(State.User me) {
        openGame(me, "Room PK");
        assertTrue(Screens.settle(() -> sheet(PkEntryView.class) != null, 5000));
        assertTrue("the entry's random PK button shows its word",
                Screens.onScreen(Screens.shownText(sheet(PkEntryView.class), app.getString(R.string.pk_random_start))));
        View start = sheet(PkEntryView.class).findViewById(IdRes.statusText);
        assertTrue(Screens.settle(start::hasOnClickListeners, 5000));
        start.performClick();
    }
}
