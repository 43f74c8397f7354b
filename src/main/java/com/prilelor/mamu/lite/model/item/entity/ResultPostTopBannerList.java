/*
 * Serializable list of ItemBanner entries; ItemBanner extends ItemBaseBanner with a tag id, an int
 * type and a web url, and as a non-static inner class it needs an enclosing instance.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.entity.ItemBaseBanner;

import java.io.Serializable;
import java.util.List;

public class ResultPostTopBannerList implements Serializable {
    private static final long serialVersionUID = 5814352491763543132L;

    public List<ItemBanner> bannerList;

    public class ItemBanner extends ItemBaseBanner {
        public long tagId;
        public int type;
        public String webUrl;
    }
}
