package com.prilelor.livevoice.model.voicerecord;

/**
 * What a web page hears about a voice recording (the JSON of its "onRecord" and upload
 * callbacks): whether it went well, the step ("start" or "stop"), the uploaded file's address or
 * the error.
 */
public class RecordingInfo {
    private boolean state;
    private String type;
    private String audioUrl;
    private String errorMsg;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
