package com.prilelor.livevoice.ui.adapter;

/**
 * Goods that are live notices: a used one opens the live notice rather than the use dialog.
 */
public abstract class NoticeGoodsAdapter extends StoreGoodsAdapter {

    public NoticeGoodsAdapter(boolean isMine, int storeType, PurchaseListener listener) {
        super(isMine, storeType, listener);
    }
}
