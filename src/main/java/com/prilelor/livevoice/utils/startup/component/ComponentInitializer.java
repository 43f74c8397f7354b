package com.prilelor.livevoice.utils.startup.component;

import android.content.Context;

import com.prilelor.rtm.FunRtm;

/**
 * The app's components that start with the process (AppInitializer): the long link's network
 * receiver, so the link hears when the connection comes back.
 */
public class ComponentInitializer {

    private static ComponentInitializer instance;

    private final Context context;

    private ComponentInitializer(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ComponentInitializer getInstance(Context context) {
        if (instance == null) {
            instance = new ComponentInitializer(context);
        }
        return instance;
    }

    public void start() {
        FunRtm.Companion.getRtmInstance().registListener(context);
    }
}
