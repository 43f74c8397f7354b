/*
 * Mutable settings bean describing an update rule: a type, a mode, an on/off flag, a list of
 * version codes, a VIP level, an action string and a title, each read and written through a plain
 * getter and setter that does no checking.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.util.List;

public class AppUpdate {
    /**
     * TYPE_GP and TYPE_OTHER reuse the values 0 and 1 that the MODE_ pair also uses, so a bare int
     * does not show which pair it came from; int fields start at 0, so an updateType never set
     * reads as TYPE_GP's value.
     */
    public static final int TYPE_GP = 0;
    public static final int TYPE_OTHER = 1;

    /**
     * Likewise an updateMode that is never set reads 0, the MODE_SMALL value.
     */
    public static final int MODE_SMALL = 0;
    public static final int MODE_EQUAL = 1;

    /**
     * 更新类型
     */
    private int updateType;

    /**
     * 开关，是否可响应更新
     */
    private boolean canUseNormal = true;

    /**
     * 限制的版本数
     */
    private List<Integer> versionCodes;

    /**
     * 更新方式
     */
    private int updateMode;

    /**
     * Null until setUpdateAction is called, unlike title.
     */
    private String updateAction;
    /**
     * Starts as an empty string, so getTitle returns non-null unless setTitle is given null.
     */
    private String title = "";

    /**
     * 限制的vip等级
     */
    private int vipLevel;

    public int getUpdateType() {
        return updateType;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public boolean isCanUseNormal() {
        return canUseNormal;
    }

    public void setCanUseNormal(boolean canUseNormal) {
        this.canUseNormal = canUseNormal;
    }

    public List<Integer> getVersionCodes() {
        return versionCodes;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * through getVersionCodes.
     */
    public void setVersionCodes(List<Integer> versionCodes) {
        this.versionCodes = versionCodes;
    }

    public int getUpdateMode() {
        return updateMode;
    }

    public void setUpdateMode(int updateMode) {
        this.updateMode = updateMode;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getUpdateAction() {
        return updateAction;
    }

    public void setUpdateAction(String updateAction) {
        this.updateAction = updateAction;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
