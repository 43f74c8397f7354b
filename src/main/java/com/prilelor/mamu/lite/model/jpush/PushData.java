/*
 * Holds the fields of one custom notification as private strings with plain getters and setters.
 * There is no validation and no default, so every unset field reads back as null.
 */
package com.prilelor.mamu.lite.model.jpush;

public class PushData {
    //大标题
    private String title;
    //小标题
    private String title2;
    private String desc;
    //右边显示小文字
    private String desc2;
    /**
     * Button and image links are kept as raw strings, and nothing here checks that they parse as
     * URLs.
     */
    private String btnUrl;
    private String imgUrl;
    /**
     * The color is kept as text, so parsing it, and failing on bad input, happen in the code that
     * reads it.
     */
    private String backgroundColor;
    /**
     * Held as a string, so any code that needs a numeric id must convert it and handle text that
     * is not a number.
     */
    private String notificationId;

    //版式ID
    private String notifyStyle;
    //是否展示小图标
    private String displayLogo;
    //是否支持播放
    private String displayPlayBtn;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getDesc2() {
        return desc2;
    }

    /**
     * Returns the flag as text, exactly as it was set. The caller decides which values count as
     * true.
     */
    public String getDisplayLogo() {
        return displayLogo;
    }

    public String getDisplayPlayBtn() {
        return displayPlayBtn;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getNotifyStyle() {
        return notifyStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public void setDisplayLogo(String displayLogo) {
        this.displayLogo = displayLogo;
    }

    public void setDisplayPlayBtn(String displayPlayBtn) {
        this.displayPlayBtn = displayPlayBtn;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotifyStyle(String notifyStyle) {
        this.notifyStyle = notifyStyle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }
}
