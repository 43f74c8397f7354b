package com.prilelor.livevoice.model.voice;

/**
 * One voice heard by the engine: the speaker's numeric id (0 for this device on Agora) and its
 * volume, sent to the room in EventMessage.ofSpeakers.
 */
public class Speaker {
    private Integer speakerId;
    private int speakerVoice;

    public Integer getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(Integer speakerId) {
        this.speakerId = speakerId;
    }

    public int getSpeakerVoice() {
        return speakerVoice;
    }

    public void setSpeakerVoice(int speakerVoice) {
        this.speakerVoice = speakerVoice;
    }
}
