package com.prilelor.livevoice.model.voicerecord;

/** The details of a voice-intro upload (the bizParam of /oss/getLimitedInfo): the recording's length. */
public class RecordBizParam {
    private String seconds;

    public String getSeconds() {
        return seconds;
    }

    public void setSeconds(String seconds) {
        this.seconds = seconds;
    }
}
