/*
 * Base for tests of the app against the server stand-in: the manifest's Application under
 * Robolectric, pointed at the one StandInServer of the process before each test.
 */
package standin;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public abstract class StandInBase {

    protected static final StandInServer server = StandInServer.shared();
    protected Application app;

    @Before
    public void pointAppAtStandIn() {
        app = RuntimeEnvironment.getApplication();
        server.pointApp(app);
        start.Screens.onANetwork(app);
    }

    /**
     * What the app set going near the end of a test (a dialog's layout inflated off the main
     * thread, say) lands in that test, not in the next one's new Application.
     */
    @After
    public void letTheAppFinish() {
        start.Screens.settle(() -> false, 500);
    }

    /** Runs the main looper until done() holds or about five seconds pass; returns done(). */
    protected static boolean await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return done.getAsBoolean();
    }
}
