/*
 * Serializable wrapper whose result field holds a list of ItemEmojiList entries.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;
import java.util.List;

public class ResultEmojiList implements Serializable {
    private static final long serialVersionUID = -4338811270642147726L;

    public List<ItemEmojiList> result;
}
