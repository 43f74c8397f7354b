package com.prilelor.livevoice.ui.common.state;

/**
 * Process-wide flags of the voice side that the media screens set: active is cleared when the
 * video maker's gallery opens.
 */
public class LiveVoiceState {
    private static final LiveVoiceState INSTANCE = new LiveVoiceState();

    public boolean active;

    public static LiveVoiceState getInstance() {
        return INSTANCE;
    }
}
