package com.prilelor.livevoice.model.liveroom.gift;

import java.io.Serializable;

/**
 * The user's custom gift as GiftLoadApi.getGiftCustomInfo gives it: the rules page
 * (HTML), the state of the gift (0 locked below SVIP6, 1 unlocked and not uploaded, 2 under
 * review, 3 not passed, 4 passed, 5 online), what was uploaded and how many changes are left.
 * Passed whole to the upload screen.
 */
public class GiftCustomInfo implements Serializable {
    private String rules;
    private int status;
    private String auditId;
    private String name;
    private String icon;
    private String faceImgUrl;
    private String giftFrame;
    private String describeText;
    private int price;
    private int modificationsNum;
    private String svipAction;

    public String getRules() {
        return rules;
    }

    public int getStatus() {
        return status;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getFaceImgUrl() {
        return faceImgUrl;
    }

    public String getGiftFrame() {
        return giftFrame;
    }

    public String getDescribeText() {
        return describeText;
    }

    public int getPrice() {
        return price;
    }

    public int getModificationsNum() {
        return modificationsNum;
    }

    public String getSvipAction() {
        return svipAction;
    }
}
