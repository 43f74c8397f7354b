package games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.prilelor.livevoice.ui.view.gameview.wheel.BottomWheelPanel;
import com.prilelor.livevoice.ui.view.recharge.BottomRechargeView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import app.res.IdRes;
import start.Screens;
import standin.GameArea;
import standin.State;
import standin.WalletArea;

/** P1: the lucky wheel, opened from the room's games menu (drawn as on a phone: its icons are real pictures). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WheelTest extends InRoom {

    @Test
    public void aDrawIsPaidAndKeptInTheHistory() {
        State.User me = meInRoom("9000002201", 100);
        openGame(me, "Lucky wheel");
        assertTrue(Screens.settle(() -> sheet(BottomWheelPanel.class) != null, 5000));
        BottomWheelPanel wheel = sheet(BottomWheelPanel.class);
        // The wheel shows whole on the screen.
        View wheelView = wheel.findViewById(IdRes.wheel_view);
        Rect seen = new Rect();
        assertTrue(wheelView.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.width() == wheelView.getWidth() && seen.height() == wheelView.getHeight());
        // The first sector (22 to 67 degrees) shows its icon halfway out, unlike its ground nearer the middle.
        Bitmap picture = Bitmap.createBitmap(wheelView.getWidth(), wheelView.getHeight(), Bitmap.Config.ARGB_8888);
        double a = Math.toRadians(44), r = wheelView.getWidth() / 2.0, inner = r - wheelView.getPaddingLeft();
        assertTrue(Screens.settle(() -> { wheelView.draw(new Canvas(picture));
            return picture.getPixel((int) (r + inner / 2 * Math.cos(a)), (int) (r + inner / 2 * Math.sin(a))) != picture.getPixel((int) (r + inner / 5 * Math.cos(a)), (int) (r + inner / 5 * Math.sin(a))); }, 5000));
        // The first draw is the new user's free chance; the second costs the first button's 10 diamonds, shown under it.
        for (int draw = 1; draw <= 2; draw++) {
            tap(wheel, "Draw x1");
            int drawn = draw;
            assertTrue(Screens.settle(() -> GameArea.wheelHistory(server.state, me).size() == drawn, 5000));
            tap(wheel, "OK");
        }
        assertTrue(Screens.onScreen(Screens.shownText(wheel, "10")));
        long won = GameArea.wheelHistory(server.state, me).stream().mapToLong(h -> Long.parseLong((String) h.get("money"))).sum();
        assertEquals(100 - 10 + won, WalletArea.balance(me, "diamond"));
    }

    /** P1: the wheel's recharge button opens the recharge, which shows the user's diamonds. */
    @Test
    public void theWheelsRechargeButtonOpensTheRecharge() {
        State.User me = meInRoom("9000031004", 40);
        openGame(me, "Lucky wheel");
        assertTrue(Screens.settle(() -> sheet(BottomWheelPanel.class) != null, 5000));

        sheet(BottomWheelPanel.class).findViewById(IdRes.recharge).performClick();

        assertTrue(Screens.settle(() -> sheet(BottomRechargeView.class) != null && "40".contentEquals(
                ((TextView) sheet(BottomRechargeView.class).findViewById(IdRes.diamondCountText)).getText()), 5000));
    }
}
