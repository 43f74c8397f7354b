/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer, SVGAPlayer-Android), which no registry here
 * serves. It keeps what the app reads back (the drawable set, the animating state), not the
 * rendering.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the SVGA drawable that is set; without one there is nothing to play. */
    public void startAnimation() {
        animating = getDrawable() instanceof SVGADrawable;
    }

    public boolean isAnimating() {
        return animating;
    }
}
