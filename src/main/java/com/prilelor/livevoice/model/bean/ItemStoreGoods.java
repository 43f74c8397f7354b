/*
 * Serializable store item whose price and needAsset are integers, with optional privilege info and
 * a list of time-based prices.
 */
package com.prilelor.livevoice.model.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class ItemStoreGoods implements Serializable {

    /**
     * A fixed UID keeps stored copies readable across compatible field changes.
     */
    private static final long serialVersionUID = -3366842463754567457L;
    public String action;
    public String background;
    public String desc;
    public String effect;
    public String expire;
    public String icon;
    public String id;
    public String name;
    public int price;
    public int state;
    public String tips;
    public String title;
    public int type;
    public int needAsset;
    public ResultPrivilegeInfo resultPrivilegeInfo;
    public String resUrl;
    public List<ItemStoreGoodsTimePrice> timePrices;
}
