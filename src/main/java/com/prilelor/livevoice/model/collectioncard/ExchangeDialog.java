package com.prilelor.livevoice.model.collectioncard;

import com.prilelor.livevoice.model.bean.ItemLiveNotice;

/**
 * What an exchange gives back: the live notice that shows the reward.
 */
public class ExchangeDialog {
    private ItemLiveNotice notice;

    public ItemLiveNotice getNotice() {
        return notice;
    }
}
