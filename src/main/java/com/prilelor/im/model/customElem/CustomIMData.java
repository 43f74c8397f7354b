/*
 * Outer JSON of a custom IM message, wrapping a CustomData envelope together with the app tag,
 * both nicknames and a message type.
 */
package com.prilelor.im.model.customElem;

/**
 * The JSON a custom IM message carries: the app tag (ext) and the typed payload.
 */
public class CustomIMData {

    private String ext;
    private CustomData customData;
    /**
     * Has only a setter, so it can be written but not read back from code; fromNickName, below,
     * has only a getter.
     */
    private String toNickName;
    private String fromNickName;
    /**
     * A separate int from customData's type; it stays 0 unless it is set.
     */
    private int messageType;

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }

    public void setToNickName(String toNickName) {
        this.toNickName = toNickName;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
