package com.prilelor.livevoice.model.webJs;

/** The room microphone and speaker states a page reads and sets (VoiceEngine.micStatus/soundStatus). */
public class SoundStateParams {
    private String micState;
    private String soundState;

    public String getMicState() {
        return micState;
    }

    public void setMicState(String micState) {
        this.micState = micState;
    }

    public String getSoundState() {
        return soundState;
    }

    public void setSoundState(String soundState) {
        this.soundState = soundState;
    }
}
