/*
 * Holds one wake-up push message as private strings: title, subtitle, target, defaultTarget,
 * button url and image url. It has plain accessors and a one-line toString.
 */
package com.prilelor.mamu.lite.model.jpush;

public class WakeupPush {

    private String title;
    private String subTitle;
    private String target;
    /**
     * Kept beside target; choosing between the two is left to the code that reads this object.
     */
    private String defaultTarget;
    private String btnUrl;
    private String imgUrl;

    public String getBtnUrl() {
        return btnUrl;
    }

    public String getDefaultTarget() {
        return defaultTarget;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTarget() {
        return target;
    }

    public String getTitle() {
        return title;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public void setDefaultTarget(String defaultTarget) {
        this.defaultTarget = defaultTarget;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Each field is quoted and a null prints as 'null', so unlike RecallPushData this method
        // needs no field to be set. An empty object prints title='null' and the same for the other
        // fields.
        return "WakeupPush{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", target='" + target + '\'' +
                ", defaultTarget='" + defaultTarget + '\'' +
                ", btnUrl='" + btnUrl + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
