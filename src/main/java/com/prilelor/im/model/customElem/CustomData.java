/*
 * Envelope of one custom message. It holds the sender and receiver twice, as from/to and as
 * fromUid/toUid, plus version, country and language hints, a block flag, a feedback type, the
 * payload type and the payload itself. Every field has a getter and a setter. Reading the payload
 * takes two steps: this envelope first, then data as its own JSON string.
 */
package com.prilelor.im.model.customElem;

/**
 * Payload of a custom IM message. type tells which CustomIMBuilder parser reads data,
 * which holds the JSON of the typed message (CustomText, CustomSound, ...).
 */
public class CustomData {

    private String id;
    /**
     * Stays 0 unless it is set.
     */
    private int version;
    private String countryCode;
    private String languageType;
    /**
     * from/to and fromUid/toUid are independent fields; nothing here keeps the two pairs in step.
     */
    private String from;
    private String to;
    private String fromUid;
    private String toUid;
    /**
     * false unless it is set.
     */
    private boolean block;
    private int feedbackType;
    private int type;
    /**
     * A String rather than an object, so the typed message is nested as text and must be parsed on
     * its own; it is null when absent.
     */
    private String data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public boolean isBlock() {
        return block;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getVersion() {
        return version;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLanguageType() {
        return languageType;
    }

    public int getFeedbackType() {
        return feedbackType;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setBlock(boolean block) {
        this.block = block;
    }

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }
}
