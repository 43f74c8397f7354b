package com.prilelor.livevoice.model.chat;

import java.util.ArrayList;
import java.util.List;

/** The quick phrases offered above the chat input (/chat/shortcut-list). */
public class ShortCutDataList {
    private List<String> shortcutList = new ArrayList<>();

    public List<String> getShortcutList() {
        return shortcutList;
    }
}
