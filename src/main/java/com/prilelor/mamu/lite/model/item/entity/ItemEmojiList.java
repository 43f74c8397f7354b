/*
 * Serializable single emoji entry with a string id, the emoji string and an int type.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ItemEmojiList implements Serializable {
    private static final long serialVersionUID = -2822789828637870252L;
    public String id;
    public String emoji;
    public int type;
}
