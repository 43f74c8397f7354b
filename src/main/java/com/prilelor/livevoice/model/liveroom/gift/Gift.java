/*
 * Data holder for one gift: identity, display text and image URLs, price and discount data, a
 * countdown, several boolean flags and an optional GiftBanner. GiftLoadApi returns these in a
 * list, and GiftLoadApiImpl.preLoadGift reads effect and url to preload images. All fields are
 * private with getters and setters except tagUrlList and isLuckyGame, which are public and have no
 * accessors.
 */
package com.prilelor.livevoice.model.liveroom.gift;

import java.util.List;

/**
 * 礼物信息
 */
public class Gift {
    private int count;
    private int countType;
    private boolean canSendGift;
    //礼物描述
    private String desc;
    /**
     * An effect of 1 is what preLoadGift treats as a normal gift and preloads as a small square
     * image. A gift with effect 2, or any other value, is skipped there.
     */
    private int effect;
    //礼物id
    private long id;
    //礼物名称
    private String name;
    //单价
    private int price;
    private String url;
    //小礼物Icon_url
    private String icon;
    //倒计时
    private int frozenSeconds;
    //类型
    private int type;
    private String tagUrl;
   /**
    * Public list with no accessors. It is separate from the single tagUrl above and is null until
    * assigned.
    */
   public List<String> tagUrlList;
    //原价价格
   private String originPrice;
    //是否打折
   private boolean isDiscount;
    //特殊参数
   private String args;
   private int from;
   private boolean luckyWheel;
   private boolean rewardPoint;
   private boolean luckyBoxGift;

    /**
     * These accessors serve apiGiftBanner, which is declared just below them. It stays null unless
     * set.
     */
    public GiftBanner getApiGiftBanner() {
        return apiGiftBanner;
    }

    public void setApiGiftBanner(GiftBanner apiGiftBanner) {
        this.apiGiftBanner = apiGiftBanner;
    }

    private GiftBanner apiGiftBanner;

    /**
     * Public flag with no accessors, separate from the private luckyWheel and luckyBoxGift flags.
     * It defaults to false.
     */
    public boolean isLuckyGame;//是否是幸运游戏

    public String getArgs() {
        return args;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    public void setCanSendGift(boolean canSendGift) {
        this.canSendGift = canSendGift;
    }

    public void setDiscount(boolean discount) {
        isDiscount = discount;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public String getTagUrl() {
        return tagUrl;
    }

    public void setTagUrl(String tagUrl) {
        this.tagUrl = tagUrl;
    }

    public boolean isCanSendGift() {
        return canSendGift;
    }

    public boolean isLuckyBoxGift() {
        return luckyBoxGift;
    }

    public void setLuckyBoxGift(boolean luckyBoxGift) {
        this.luckyBoxGift = luckyBoxGift;
    }

    public boolean isLuckyWheel() {
        return luckyWheel;
    }

    public void setLuckyWheel(boolean luckyWheel) {
        this.luckyWheel = luckyWheel;
    }

    public boolean isRewardPoint() {
        return rewardPoint;
    }

    public void setRewardPoint(boolean rewardPoint) {
        this.rewardPoint = rewardPoint;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getFrom() {
        return from;
    }

    public int getCount() {
        return count;
    }

    public int getCountType() {
        return countType;
    }

    public void setCountType(int countType) {
        this.countType = countType;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getEffect() {
        return effect;
    }

    public void setEffect(int effect) {
        this.effect = effect;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Stores the argument in icon without any conversion, whatever the parameter is called.
     */
    public void setIcon(String smallUrl) {
        this.icon = smallUrl;
    }

    public int getFrozenSeconds() {
        return frozenSeconds;
    }

    public void setFrozenSeconds(int frozenSeconds) {
        this.frozenSeconds = frozenSeconds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints only count, desc, effect, id, name, price, url, icon, frozenSeconds and type.
        // Discount, flag, tag, args and banner fields do not appear, so two gifts that differ only
        // in those print alike.
        return "Gift{" +
                "count=" + count +
                ", desc='" + desc + '\'' +
                ", effect=" + effect +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", url='" + url + '\'' +
                ", icon='" + icon + '\'' +
                ", frozenSeconds=" + frozenSeconds +
                ", type=" + type +
                '}';
    }

}
