/*
 * Stand-in for the app's own server: the host list (HostApi on the static host) and the network
 * probe (LaunchActivity). This server forwards to no other host: the host-forward answer carries
 * an empty payload, which the client takes as "keep the stored hosts". The art the other areas name
 * on this host (badge icons, event covers) is a placeholder drawn here: one disc, its colour from the
 * name's first word (the badge series, the cover's kind), grey for an inactivated badge.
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

    @Override
    public void register(Routes routes, State state) {
        routes.get("/funny-static/host-forward.json", call -> Replies.encrypted(200, "success"));
        routes.get("/funny-static/hosts.json", call -> Replies.encrypted(200, "success"));
        routes.get("/network/probe", call -> Replies.text("OK"));
        for (String art : new String[] {"/badge/*", "/room_ac/cover/*"}) {
            routes.get(art, call -> placeholder(call.path.substring(call.path.lastIndexOf('/') + 1)));
        }
    }

    private static MockResponse placeholder(String name) throws Exception {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(name.contains("grey") ? Color.GRAY : Color.getHSBColor(Math.floorMod(name.split("[_.]")[0].hashCode(), 360) / 360f, 0.7f, 0.9f));
        g.fillOval(0, 0, 96, 96);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }
}
