/*
 * The start's driver under Robolectric: opens screens from the intents the app sends (as Android
 * would: explicit, or resolved through the manifest's intent filters), lets them run against the
 * server stand-in, and reads back the screen that is showing. Used by StartApp and the tests.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import standin.SignInHosts;

public final class Screens {

    /** The screens opened so far, in order; the last one that is not finishing is the one showing. */
    private final List<Activity> opened = new ArrayList<>();
    /** The screens opened in this process (until newProcess), by every Screens. */
    private static final List<Activity> processScreens = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();
    /** Each opened screen's controller, which drives its lifecycle as the phone does. */
    private final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();
    /** The screens covered by another (paused and stopped). */
    private final Set<Activity> stopped = new HashSet<>();
    /** A screen started for a result: the screen that asked, and what it asked with (the request code's key). */
    private final Map<Activity, Activity> callers = new HashMap<>();
    private final Map<Activity, Intent> requests = new HashMap<>();
    /** The screens started for a result and not yet opened, as the app asked for them. */
    private final List<ShadowActivity.IntentForResult> askedForResults = new ArrayList<>();
    /** The Screens of this test (its Application), whose finished screens settle closes. */
    private static final List<Screens> all = new ArrayList<>();

    public Screens() {
        all.removeIf(screens -> screens.app != app);
        all.add(this);
    }

    /**
     * A new process for the next test: a test's Application is a new one, but the app's login
     * singletons (UserManager, RoomSessionManager) keep the one they were made with, and the home page's "running" flag
     * stays set by an earlier test's home page, and the floating bubble (FloatManager) keeps its
     * view and polling timer, and the wallet its country (AppPreferences), as in one long-lived
     * process. An earlier process's screens stay on the app's event bus, so they hear this one's
     * events: an earlier home page took the session end (event 30) that the earlier long link's
     * token request brings and logged out this process's user before its own home page could hear
     * the logout (event 83). They leave the bus.
     * An earlier room screen stays on the long link's lists (RtmManager's, MessageClient's) too, so it
     * took this one's answers as well: each Teen Patti bet reached the open table twice. It leaves them.
     * The long link's client kept its login too, so a later user's login was refused ("Already
     * logged in") and their joins, games and bets reached the server as the earlier user: the earlier
     * process's connection ends, its RtmManager goes and the logged-in flag (AppConfig.debugEnabled)
     * falls, so this one's logs in anew; and its current room (AppStateManager) goes, which that
     * login would otherwise check with the server and, finding the new user in none, close the room
     * being entered.
     */
    public static void newProcess() {
        com.prilelor.mamu.lite.ui.activity.ActivityMainPage.isRunning = false;
        for (Activity screen : processScreens) {
            if (screen instanceof com.prilelor.apisdk.rxbus.EventHandler) {
                com.prilelor.apisdk.rxbus.EventBus.getEventBus().unregisterObserver((com.prilelor.apisdk.rxbus.EventHandler) screen);
            }
            if (screen instanceof com.prilelor.livevoice.ui.base.BaseLiveVoiceRoomActivity) {
                try {
                    java.lang.reflect.Method leave = com.prilelor.livevoice.ui.base.BaseLiveVoiceRoomActivity.class.getDeclaredMethod("unregisterListener");
                    leave.setAccessible(true);
                    leave.invoke(screen);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        processScreens.clear();
        com.prilelor.livevoice.ui.view.floatwindow.FloatManager.getInstance().release();
        com.prilelor.rtm.base.FunRtmClient link = com.prilelor.rtm.FunRtm.Companion.getRtmInstance().getFunRtmClient();
        if (link != null) link.release();
        com.prilelor.livevoice.utils.AppConfig.debugEnabled = false;
        try {
            java.lang.reflect.Field rtm = Class.forName("com.prilelor.livevoice.model.rtm.RtmManager").getDeclaredField("mInstance");
            rtm.setAccessible(true);
            rtm.set(null, null);
            java.lang.reflect.Field instance = Class.forName("com.prilelor.mamu.lite.model.UserManager$UserManagerHolder")
                    .getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
            java.lang.reflect.Field session = Class.forName("com.prilelor.livevoice.utils.RoomSessionManager")
                    .getDeclaredField("instance");
            session.setAccessible(true);
            session.set(null, null);
            java.lang.reflect.Field country = Class.forName("com.prilelor.livevoice.utils.AppPreferences")
                    .getDeclaredField("cachedCountryProperty");
            country.setAccessible(true);
            country.set(null, null);
            java.lang.reflect.Field state = Class.forName("com.prilelor.livevoice.utils.AppStateManager").getDeclaredField("instance");
            state.setAccessible(true);
            state.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent the launcher sends: MAIN / LAUNCHER of this package, resolved through the manifest. */
    public Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent.setComponent(resolve(intent));
    }

    /** Opens the screen an intent names (or resolves to) and lets it start. */
    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        ComponentName component = intent.getComponent() != null ? intent.getComponent() : resolve(intent);
        if (component == null) {
            throw new IllegalStateException("No screen of the app takes " + intent);
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
            // The screen beneath is paused, the new one starts, then the one beneath is stopped.
            Activity beneath = showing() == null || showing().isFinishing() || stopped.contains(showing()) ? null : showing();
            if (beneath != null) {
                controllers.get(beneath).pause();
            }
            // A copy: building a screen sets its class in the intent; the app's own intent stays as asked.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent(intent)).setup();
            if (beneath != null) {
                controllers.get(beneath).stop();
                stopped.add(beneath);
                while (Shadows.shadowOf(beneath).peekNextStartedActivityForResult() != null) {
                    askedForResults.add(Shadows.shadowOf(beneath).getNextStartedActivityForResult());
                }
                for (ShadowActivity.IntentForResult asked : askedForResults) {
                    if (asked.intent == intent && asked.requestCode >= 0) {
                        callers.put(controller.get(), beneath);
                        requests.put(controller.get(), intent);
                    }
                }
                askedForResults.removeIf(asked -> asked.intent == intent);
            }
            controllers.put(controller.get(), controller);
            opened.add(controller.get());
            processScreens.add(controller.get());
            settle(() -> false, 300);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Not in the build: " + component.getClassName(), e);
        }
    }

    private ComponentName resolve(Intent intent) {
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** The next screen an activity of the app asked for, left in the queue; or null. */
    public Intent peekStarted() {
        return Shadows.shadowOf(app).peekNextStartedActivity();
    }

    /**
     * As the phone does: a finished screen is destroyed, and its result goes back to the screen that
     * asked for it; then the screen on top, if it was covered, is restarted and resumed.
     */
    private void closeFinished() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            Activity finished = opened.get(i);
            if (!finished.isFinishing() || finished.isDestroyed() || !controllers.containsKey(finished)) {
                continue;
            }
            if (stopped.add(finished)) {
                controllers.get(finished).pause().stop();
            }
            controllers.get(finished).destroy();
            Activity caller = callers.get(finished);
            if (caller != null && !caller.isDestroyed()) {
                Shadows.shadowOf(caller).receiveResult(requests.get(finished), Shadows.shadowOf(finished).getResultCode(),
                        Shadows.shadowOf(finished).getResultIntent());
            }
        }
        Activity top = showing();
        if (top != null && !top.isFinishing() && stopped.remove(top)) {
            controllers.get(top).restart().resume();
        }
    }

    /** The next screen an activity of the app asked for, or null. */
    public Intent nextStarted() {
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /**
     * Opens each screen the app asks for, in turn, until none is asked for during quietMillis
     * (or timeoutMillis pass); returns the screen showing then.
     */
    public Activity follow(long quietMillis, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            settle(() -> false, 50);
            Intent next = nextStarted();
            Instrumentation.ActivityResult signedIn = next == null ? null : SignInHosts.answer(next);
            if (signedIn != null) {
                // A sign-in library's screen: its service's stand-in answers the screen that asked.
                Shadows.shadowOf(showing()).receiveResult(next, signedIn.getResultCode(), signedIn.getResultData());
                quietSince = System.currentTimeMillis();
            } else if (next != null) {
                open(next);
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > quietMillis) {
                break;
            }
        }
        return showing();
    }

    /** The last opened screen that is not finishing (or the last one). */
    public Activity showing() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (!opened.get(i).isFinishing()) {
                return opened.get(i);
            }
        }
        return opened.isEmpty() ? null : opened.get(opened.size() - 1);
    }

    /** The phone is on a network that reaches the internet (Robolectric's active network has no capabilities). */
    public static void onANetwork(Application app) {
        android.net.ConnectivityManager manager = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Runs the main looper (and lets background work finish) until done() holds or millis pass.
     * The app's clock moves on as the real time passes, so what the app posts for later runs too.
     */
    public static boolean settle(BooleanSupplier done, long millis) {
        long start = System.currentTimeMillis();
        long end = start + millis;
        long ran = start;
        do {
            long now = System.currentTimeMillis();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - ran));
            ran = now;
            for (Screens screens : new ArrayList<>(all)) {
                if (screens.app == RuntimeEnvironment.getApplication()) {
                    screens.closeFinished();
                }
            }
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(System.currentTimeMillis() - ran));
        return done.getAsBoolean();
    }

    /** The texts a user sees on the screen: shown text views, and the hints of empty fields. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a user sees in a window (a screen's or a dialog's). */
    public static List<String> visibleTexts(View window) {
        List<String> texts = new ArrayList<>();
        collect(window, texts);
        return texts;
    }

    /** The window a user sees on top: the screen's dialog shown last while it shows, else the screen showing. */
    public View top() {
        Dialog dialog = dialogOver(showing());
        return dialog != null ? dialog.getWindow().getDecorView() : showing().getWindow().getDecorView();
    }

    /** The dialog that this screen showed last and that still shows, or null. */
    private static Dialog dialogOver(Activity screen) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            while (context != screen && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == screen && shown.get(i).isShowing()) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** The back key: it closes the dialog on top, else leaves the screen showing. */
    public void back() {
        Dialog dialog = dialogOver(showing());
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            showing().onBackPressed();
        }
        settle(() -> false, 200);
    }

    /** Taps the view under root that shows this text (or its nearest parent that takes taps), as a user does. */
    public static void tap(View root, String label) {
        if (!settle(() -> shownText(root, label) != null, 10000)) {
            throw new AssertionError("\"" + label + "\" does not show: " + visibleTexts(root));
        }
        View view = shownText(root, label);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        if (!view.hasOnClickListeners() && view.getParent() instanceof AdapterView) {
            // A list's row: the list takes the tap for it.
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        settle(() -> false, 200);
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                texts.add(text.getText().toString());
            } else if (view instanceof EditText && text.getHint() != null) {
                texts.add("[" + text.getHint() + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The first shown text view under root whose text is text, or null. */
    public static TextView shownText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = shownText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the view is shown and some of it lies on its window's screen (a view laid out off it, or with no size, is not). */
    public static boolean onScreen(View view) {
        Rect rect = new Rect();
        return view != null && view.isShown() && view.getGlobalVisibleRect(rect) && !rect.isEmpty();
    }

    /** Whether the text stands out (contrast 3 or more) from the nearest opaque ground drawn behind it (a colour or a picture's middle). */
    public static boolean readsOnItsGround(TextView text) {
        int ground = Color.WHITE;
        for (View view = text; view != null; view = view.getParent() instanceof View ? (View) view.getParent() : null) {
            Drawable background = view.getBackground();
            Bitmap picture = background instanceof BitmapDrawable ? ((BitmapDrawable) background).getBitmap() : null;
            int colour = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor()
                    : picture != null ? picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2) : 0;
            if (Color.alpha(colour) == 255) {
                ground = colour;
                break;
            }
        }
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), ground) >= 3;
    }

    /** The list row (a RecyclerView child) that shows the text, or null. */
    public static View rowWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the screen's window into a PNG (with GraphicsMode NATIVE it is the real rendering). */
    public static File savePng(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        if (decor.getWidth() == 0) {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        Dialog dialog = dialogOver(activity);
        if (dialog != null) {
            // The dialog showing over the screen, where its window lies.
            int[] at = new int[2];
            dialog.getWindow().getDecorView().getLocationOnScreen(at);
            canvas.translate(at[0], at[1]);
            dialog.getWindow().getDecorView().draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
