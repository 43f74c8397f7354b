/*
 * Mutable holder for one push payload: a numeric id, title, subtitle, a target string, a button
 * image URL and a main image URL, each set and read through plain accessors.
 */
package com.prilelor.livevoice.utils.longlinkpush;

public class PushData {
    private String btnUrl;
    /**
     * A primitive int, so an instance never given an id reports 0.
     */
    private int id;
    private String imgUrl;
    private String subTitle;
    private String target;
    private String title;

    public String getBtnUrl() {
        return this.btnUrl;
    }

    public int getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTarget() {
        return this.target;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public void setId(int id) {
        this.id = id;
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

    /**
     * The text is labelled InnerPushData and lists the five string fields; id is left out.
     */
    @Override
    public String toString() {
        return "InnerPushData{title='" + this.title + '\'' + ", subTitle='" + this.subTitle + '\''
                + ", target='" + this.target + '\'' + ", btnUrl='" + this.btnUrl + '\'' + ", imgUrl='" + this.imgUrl
                + '\'' + '}';
    }
}
