package com.prilelor.livevoice.model.liveroom.gift;

/** The seconds until the room's free gift can be sent again (GiftLoadApi /gift/free-gift-state). */
public class FreeGiftCountDown {
    private int frozen;

    public int getFrozen() {
        return frozen;
    }
}
