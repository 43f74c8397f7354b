/*
 * Stand-in for the app's own server: what the start asks for (LaunchActivity, DialogHelper /
 * AppUi.fetchActiveSwitch, loadAbTestGroups): the start-up switches, the moment-photo switch and
 * the A/B groups. The switches are this server's settings: every login way offered, the games tab
 * shown, DNS over HTTPS off (the server is on loopback).
 */
package standin;

import java.util.Collections;

public final class LaunchArea implements Area {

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
    }
}
