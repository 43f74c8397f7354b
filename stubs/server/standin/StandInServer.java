/*
 * Stand-in for the app's own server (REST hosts, the static host list, long-link tokens, IM and
 * upload endpoints) on loopback: okhttp's MockWebServer with one dispatcher over the endpoint
 * table that the areas fill. pointApp sets the host preferences the app reads to this server.
 */
package standin;

import android.content.Context;
import android.provider.Settings;

import com.tencent.imsdk.v2.V2TIMManager;

import io.agora.rtm.RtmClient;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer {

    /** Every area of endpoints; a job's area is added here once. */
    static final List<Area> AREAS = new ArrayList<>();
    static {
        AREAS.add(new HostArea());
        AREAS.add(new LongLinkArea());
        AREAS.add(new ImArea());
        AREAS.add(new UploadArea());
        AREAS.add(new LaunchArea());
        AREAS.add(new LoginArea());
        AREAS.add(new HomeArea());
        AREAS.add(new WalletArea());
        AREAS.add(new GiftArea());
        AREAS.add(new GameArea());
        AREAS.add(new H5GameArea());
        AREAS.add(new PkArea());
        AREAS.add(new WheelRoomGameArea());
        AREAS.add(new StoreArea());
        AREAS.add(new BadgeArea());
        AREAS.add(new RankArea());
        AREAS.add(new TaskArea());
        AREAS.add(new SocialArea());
        AREAS.add(new MomentsArea());
        AREAS.add(new RoomEventArea());
        AREAS.add(new RoomArea());
        AREAS.add(new FamilyArea());
        AREAS.add(new AccountArea());
        AREAS.add(new VoiceIntroArea());
        AREAS.add(new VideoArea());
        AREAS.add(new MusicArea());
        AREAS.add(new PublishArea());
        AREAS.add(new UsageArea());
    }

    /** The preference file and keys the app reads its hosts from (AppPreferences, HostApiImpl). */
    static final String PREFS = "back_up_preference";

    private static StandInServer shared;

    public final State state = new State();
    final Routes routes = new Routes();
    private final MockWebServer web = new MockWebServer();

    public StandInServer() {
        for (Area area : AREAS) {
            area.register(routes, state);
        }
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                try {
                    Call call = new Call(request, state);
                    Routes.Handler h = routes.find(call.method, call.path);
                    return h == null ? Replies.notFound() : h.handle(call);
                } catch (Exception e) {
                    e.printStackTrace();
                    return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
                }
            }
        });
    }

    /** The one server of this process, started on first use. */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            shared = new StandInServer().start();
        }
        return shared;
    }

    public StandInServer start() {
        try {
            web.start(InetAddress.getByName("127.0.0.1"), 0);
            state.url = url();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    public void stop() throws IOException {
        web.shutdown();
    }

    /** The base URL, "http://127.0.0.1:port/". */
    public String url() {
        return "http://127.0.0.1:" + web.getPort() + "/";
    }

    public String url(String path) {
        return url() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public int port() {
        return web.getPort();
    }

    /** Requests served so far (for checks). */
    public int requestCount() {
        return web.getRequestCount();
    }

    /**
     * Points the app at this server through the settings it reads: the fun (API) and live hosts
     * (AppPreferences.setFunHost / setLiveHost, which also refresh their cached values) and the
     * static host-list host (key_static_host, read by HostApiImpl); and the long link's and IM's
     * messages (the Agora RTM and V2TIM stand-ins' transports) go through this server. Call it
     * before the code under test creates its services.
     */
    public void pointApp(Context ctx) {
        String base = url();
        if (!callAppPreferences(ctx, "setFunHost", base) || !callAppPreferences(ctx, "setLiveHost", base)) {
            ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                    .putString("key_fun_host", base).putString("key_live_host", base).commit();
        }
        ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("key_static_host", base.substring(0, base.length() - 1)).commit();
        // The device's id, which a phone always has and Robolectric leaves unset (DeviceIdentifier).
        Settings.Secure.putString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        RtmClient.setTransport(LongLinkArea.link(state));
        V2TIMManager.getInstance().setTransport(ImArea.mailboxes(state));
    }

    private static boolean callAppPreferences(Context ctx, String setter, String value) {
        try {
            Method m = Class.forName("com.prilelor.livevoice.utils.AppPreferences")
                    .getMethod(setter, Context.class, String.class);
            m.invoke(null, ctx, value);
            return true;
        } catch (ReflectiveOperationException notInTheBuild) {
            return false;
        }
    }
}
