package com.prilelor.livevoice.model.bean;

import com.prilelor.mamu.lite.model.item.entity.ItemBaseBanner;

/**
 * A banner of the server's banner list (CommonLiveApiImpl.getBannerList): its picture and what a
 * tap opens (an action url, with a fallback). The lists copy imgUrl into imageUrl before showing it.
 */
public class ItemCommonBanner extends ItemBaseBanner {
    public String imgUrl;
    public String action;
    public String defaultAction;
    public int actionType;
}
