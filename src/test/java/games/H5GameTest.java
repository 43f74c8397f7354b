package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prilelor.livevoice.ui.activity.ActivityTestPage;
import com.prilelor.livevoice.ui.activity.LiveVoiceRoomActivity;
import com.prilelor.livevoice.ui.view.game.GameView;
import com.prilelor.livevoice.utils.GameJsBridge;
import com.prilelor.mamu.lite.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import app.res.IdRes;
import start.Screens;
import standin.H5GameArea;
import standin.State;
import standin.WalletArea;

/**
 * P4: the room's H5 game from the games menu loads its page; the page's bet goes through the JS
 * bridge to the game's server, whose answer (the diamonds left) comes back to the page; the page
 * closes the game. A bet above the diamonds is refused, and the gift panel shows the diamonds the user has.
 */
public class H5GameTest extends InRoom {

    @Test
    public void thePagesBetComesBackWithTheDiamondsLeft() throws Exception {
        State.User me = meInRoom("9000002209", 100);
        other("Asha", room);
        LiveVoiceRoomActivity activity = (LiveVoiceRoomActivity) screens.showing();
        // The gift panel, opened from a guest's card, shows the user's diamonds.
        cardFromList(activity, "Asha").findViewById(IdRes.tv_send_gift).performClick();
        assertTrue(Screens.settle(() -> activity.getBottomGiftListView() != null
                && Screens.shownText(activity.getBottomGiftListView(), "100") != null, 5000));
        openGame(me, H5GameArea.NAME);
        assertTrue("the game opens", Screens.settle(() -> sheet(GameView.class) != null, 5000));
        GameView game = sheet(GameView.class);
        ShadowWebView web = Shadows.shadowOf(game.getWebView());
        assertTrue("its page loads", Screens.settle(() -> H5GameArea.pageUrl(server.state).equals(web.getLastLoadedUrl()), 5000));

        // A picture missing from the page is not the page failing: the game stays on.
        web.getWebViewClient().onReceivedError(game.getWebView(), -2, "not found", server.url("h5game/Fruit/missing.png"));
        assertEquals(View.VISIBLE, game.getWebView().getVisibility());

        GameJsBridge fun = (GameJsBridge) web.getJavascriptInterface("fun");
        fun.requestMsg("{\"bet\":30}");
        assertTrue("the page is told the diamonds left", Screens.settle(() -> String.valueOf(web.getLastEvaluatedJavascript())
                .startsWith("javascript:" + H5GameArea.USER_CALLBACK) && web.getLastEvaluatedJavascript().contains("\\\"diamond\\\":70"), 5000));
        assertEquals(70, WalletArea.balance(me, "diamond"));
        // A bet above the diamonds left is refused with the diamonds the user has, which the gift panel then shows.
        fun.requestMsg("{\"bet\":100}");
        assertTrue(Screens.settle(() -> "70".contentEquals(((TextView) activity.getBottomGiftListView().findViewById(R.id.diamonds_text)).getText()), 5000));
        assertEquals(70, WalletArea.balance(me, "diamond"));

        fun.closePage();
        assertTrue("the page closes the game", Screens.settle(() -> sheet(GameView.class) == null, 5000));
    }

    @Test
    public void theGamesOfflinePackagesAreListedWithoutAnError() {
        logIn("9000002210");
        // What the main thread prints (the app prints a failed answer there; reports failing elsewhere are not this).
        Thread main = Thread.currentThread();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        int asked = server.requestCount();
        System.setErr(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                if (Thread.currentThread() == main) printed.write(b);
            }
        }, true));
        try {
            // The page that lists the offline packages fetched ahead of the H5 games.
            screens.open(new Intent(app, ActivityTestPage.class));
            assertTrue(Screens.settle(() -> server.requestCount() > asked, 5000));
            Screens.settle(() -> false, 500);
        } finally {
            System.setErr(err);
        }
        assertFalse(printed.toString(), printed.toString().contains("HttpException"));
    }
}
