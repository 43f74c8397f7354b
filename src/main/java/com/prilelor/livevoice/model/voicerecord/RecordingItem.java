package com.prilelor.livevoice.model.voicerecord;

/** A voice recording on the device: the file that RecordingService writes and the player reads. */
public class RecordingItem {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
