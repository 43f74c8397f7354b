/*
 * Stand-in for the app's own server: the host list (HostApi on the static host) and the network
 * probe (LaunchActivity). This server forwards to no other host: the host-forward answer carries
 * an empty payload, which the client takes as "keep the stored hosts".
 */
package standin;

public final class HostArea implements Area {

    @Override
    public void register(Routes routes, State state) {
        routes.get("/funny-static/host-forward.json", call -> Replies.encrypted(200, "success"));
        routes.get("/funny-static/hosts.json", call -> Replies.encrypted(200, "success"));
        routes.get("/network/probe", call -> Replies.text("OK"));
    }
}
