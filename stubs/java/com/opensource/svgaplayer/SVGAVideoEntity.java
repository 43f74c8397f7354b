/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer, SVGAPlayer-Android), which no registry here
 * serves. It keeps what the app reads back (the drawable set, the animating state), not the
 * rendering.
 */
package com.opensource.svgaplayer;

import org.json.JSONObject;

import java.io.File;

public class SVGAVideoEntity {
    final int width;
    final int height;
    final int fps;
    final int frames;

    /** Reads the movie's view box, frame rate and frame count from its JSON description. */
    public SVGAVideoEntity(JSONObject json, File cacheDir) {
        JSONObject params = json.optJSONObject("movie");
        JSONObject box = params == null ? null : params.optJSONObject("viewBox");
        width = box == null ? 0 : (int) box.optDouble("width", 0);
        height = box == null ? 0 : (int) box.optDouble("height", 0);
        fps = params == null ? 20 : params.optInt("fps", 20);
        frames = params == null ? 0 : params.optInt("frames", 0);
    }
}
