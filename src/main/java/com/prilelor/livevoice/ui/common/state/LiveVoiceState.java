package com.prilelor.livevoice.ui.common.state;

/**
 * Process-wide flags of the voice side that the media screens set: active is cleared when the
 * video maker's gallery or publisher opens; isLogin is cleared while the material centre is open
 * and set back from UserManager when it closes.
 */
public class LiveVoiceState {
    private static final LiveVoiceState INSTANCE = new LiveVoiceState();

    public boolean active;
    public boolean isLogin;

    public static LiveVoiceState getInstance() {
        return INSTANCE;
    }
}
