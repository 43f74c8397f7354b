/*
 * Read-only holder for one push message: a request code, a title, a subtitle, a routing target, a
 * button URL and an image URL. This class has no setters.
 */
package com.prilelor.livevoice.utils.push;

public class InnerPushData {
    private int requestCode;
    private String title;
    private String subTitle;
    private String target;
    private String btnUrl;
    private String imgUrl;

    public String getBtnUrl() {
        return btnUrl;
    }

    public int getRequestCode() {
        return requestCode;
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

    /**
     * The request code is left out of this string.
     */
    @Override
    public String toString() {
        return "InnerPushData{" +
                "title='" + title + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", target='" + target + '\'' +
                ", btnUrl='" + btnUrl + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
