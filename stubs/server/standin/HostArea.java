/*
 * Stand-in for the app's own server: the host list (HostApi on the static host) and the network
 * probe (LaunchActivity). This server forwards to no other host: the host-forward answer carries
 * an empty payload, which the client takes as "keep the stored hosts". The art the other areas name
 * on this host (badge icons, event covers, and under art/ the room covers, the gift, wheel, game,
 * chip, treasure and emoji icons) is a placeholder drawn here: one disc, its colour from the name's
 * first word (the badge series, the cover's kind, the room, the item), grey for an inactivated badge.
 */
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public final class HostArea implements Area {

    private static volatile State host;

    /** The address of art served here (under art/), on the stand-in's own host. */
    static String art(String path) {
        return host.url + "art/" + path;
    }

    @Override
    public void register(Routes routes, State state) {
        host = state;
        routes.get("/funny-static/host-forward.json", call -> Replies.encrypted(200, "success"));
        routes.get("/funny-static/hosts.json", call -> Replies.encrypted(200, "success"));
        routes.get("/network/probe", call -> Replies.text("OK"));
        for (String art : new String[] {"/badge/*", "/room_ac/cover/*", "/art/*"}) {
            routes.get(art, call -> placeholder(call.path.substring(call.path.lastIndexOf('/') + 1)));
        }
    }

    private static MockResponse placeholder(String name) throws Exception {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(name.contains("grey") ? Color.GRAY : Color.getHSBColor(Math.floorMod(name.split("[_.]")[0].hashCode() * 137, 360) / 360f, 0.7f, 0.9f));
        g.fillOval(0, 0, 96, 96);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }
}
