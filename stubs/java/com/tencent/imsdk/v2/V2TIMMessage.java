/*
 * Stand-in for Tencent IM (com.tencent.imsdk:imsdk-plus, the V2TIM API), which no registry here
 * serves. One-to-one messages travel through a V2TIMTransport: by default between the users of
 * this process (a user who is not logged in gets them at login); the server stand-in can plug in
 * its own transport to carry them between runs.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    String msgID;
    String sender;
    /** The other user of the one-to-one conversation. */
    String userID;
    boolean self;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;
    int localCustomInt;
    final int elemType;
    final V2TIMTextElem textElem;
    final V2TIMCustomElem customElem;
    final V2TIMSoundElem soundElem;

    V2TIMMessage(V2TIMTextElem text, V2TIMCustomElem custom, V2TIMSoundElem sound) {
        this.textElem = text;
        this.customElem = custom;
        this.soundElem = sound;
        this.elemType = text != null ? V2TIM_ELEM_TYPE_TEXT : custom != null ? V2TIM_ELEM_TYPE_CUSTOM
                : sound != null ? V2TIM_ELEM_TYPE_SOUND : V2TIM_ELEM_TYPE_NONE;
    }

    /** The copy the other user holds: the same content, seen from their side. */
    V2TIMMessage receivedCopy() {
        V2TIMMessage m = new V2TIMMessage(textElem, customElem == null ? null : new V2TIMCustomElem(customElem.getData()), soundElem);
        m.msgID = msgID;
        m.sender = sender;
        m.userID = sender;
        m.self = false;
        m.timestamp = timestamp;
        m.status = V2TIM_MSG_STATUS_SEND_SUCC;
        return m;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    /** The sender's nickname and face URL, as the transport knows them (null: none known). */
    private String[] senderProfile() {
        return sender == null ? null : V2TIMManager.getInstance().transport().profile(sender);
    }

    public String getNickName() {
        String[] profile = senderProfile();
        return profile == null ? null : profile[0];
    }

    public String getFaceUrl() {
        String[] profile = senderProfile();
        return profile == null ? null : profile[1];
    }

    public boolean isSelf() {
        return self;
    }

    /** Seconds since the epoch, as the SDK gives it. */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }
}
