package com.prilelor.livevoice.model.micemoji;

/**
 * One mic emoji of a tab: its name (also the name of a bundled animation), its animation and its icons.
 */
public class MicEmoji {
    private String emojiName;
    private String emojiUrl;
    private String icon;
    private String smallIcon;

    public String getEmojiName() {
        return emojiName;
    }

    public String getEmojiUrl() {
        return emojiUrl;
    }

    public String getIcon() {
        return icon;
    }

    public String getSmallIcon() {
        return smallIcon;
    }
}
