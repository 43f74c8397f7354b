/*
 * Stand-in for the app's own server: what the start asks for (LaunchActivity, DialogHelper /
 * AppUi.fetchActiveSwitch, loadAbTestGroups): the start-up switches, the moment-photo switch and
 * the A/B groups. The switches are this server's settings: every login way offered, the games tab
 * shown, DNS over HTTPS off (the server is on loopback). The app-open report (/uActive/open) keeps
 * the push (FCM) token it carries: the user's, or the device's before a login.
 */
package standin;

import java.util.Collections;

public final class LaunchArea implements Area {

    /** The push tokens reported, by the user's uid, or by the device id where no one is logged in. */
    public static java.util.Map<String, String> pushTokens(State state) {
        return state.part(PushTokens.class, PushTokens::new).byOwner;
    }

    static final class PushTokens {
        final java.util.Map<String, String> byOwner = new java.util.concurrent.ConcurrentHashMap<>();
    }

    @Override
    public void register(Routes routes, State state) {
        Routes.Handler switches = call -> Replies.ok(Replies.map(
                "tabIndex", 0,
                "showGameTab", true,
                "noDoh", true,
                "thirdLoginSwitch", Replies.map("1", true, "2", true, "3", true)));
        routes.post("/uActive/switch", call -> {
            okhttp3.mockwebserver.MockResponse banned = AccountArea.banned(state, call);
            return banned != null ? banned : switches.handle(call);
        });
        routes.get("/uActive/get-wallet-entrance", switches);
        routes.get("/oss/open", call -> Replies.ok(Replies.map("momentOpen", true)));
        routes.get("/abba/gs", call -> Replies.ok(Collections.emptyList()));
        routes.post("/uActive/open", call -> {
            State.User user = call.user();
            String token = call.param("fcmToken", "");
            if (!token.isEmpty()) {
                pushTokens(state).put(user == null ? call.param("deviceId", "") : String.valueOf(user.uid), token);
            }
            return Replies.ok("");
        });
    }
}
