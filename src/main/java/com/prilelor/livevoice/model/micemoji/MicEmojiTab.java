package com.prilelor.livevoice.model.micemoji;

/**
 * One tab of the mic emoji panel: the emoji type it shows, its icon and its tag image.
 */
public class MicEmojiTab {
    private int emojiShowTypeId;
    private String emojiTypeUrl;
    private String emojiTag;

    public int getEmojiShowTypeId() {
        return emojiShowTypeId;
    }

    public String getEmojiTypeUrl() {
        return emojiTypeUrl;
    }

    public String getEmojiTag() {
        return emojiTag;
    }
}
