/*
 * Serializable notice payload whose fields cover text, colours, images, link ranges, rewards and a
 * store item. Every nested object it holds must itself be serializable, or writing the notice
 * fails.
 */
package com.prilelor.livevoice.model.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class ItemNoticeData implements Serializable {


    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after compatible
     * field changes.
     */
    private static final long serialVersionUID = -7962356898738997869L;
    public int backColor;
    public String backgroundImage;
    public String content;
    public String contentType;
    public String subContent;
    public int type;
    public List<String> icons;
    public String imageUrl;
    public String iconUrl;
    public List<ItemNoticeExtra> extraRewards;
    // 点击区域
    public List<ItemLinkRange> linkRanges;
    public String bgUrl;
    // 升级页面头部标题
    public String rewardTitle;
    public List<ItemLevelReward> rewards;
    public ItemLevelUpIcon backIcon;
    public ItemLevelUpIcon fontIcon;
    public boolean notCancelAble;
    public ItemStoreGoods item;
    public String recharge;
    public List<ItemNoticeImage> imgList;
    public String iconFileName;
    public String imageFileName;
}
