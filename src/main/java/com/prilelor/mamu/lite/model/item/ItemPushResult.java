package com.prilelor.mamu.lite.model.item;

/**
 * check the push info
 */
public class ItemPushResult {

    /**
     push info
     */
    private ItemPush push;

    /**
     * Returns null until setPush is called. This holder does not implement Serializable, though
     * ItemPush does.
     */
    public ItemPush getPush() {
        return push;
    }

    public void setPush(ItemPush push) {
        this.push = push;
    }
}
