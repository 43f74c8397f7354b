/*
 * Serializable push message holding a title, icon URL, content, button label and action URL.
 */
package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;

public class ItemPush implements Serializable {

    public String title;
    /**
     * picture url
     */
    public String icon;
    /**
     * information context
     */
    public String content;
    /**
     * button name
     */
    public String button;
    /**
     * action url
     */
    public String action;

    /**
     * Quotes each string field, so a missing value prints as 'null' inside quotes.
     */
    @Override
    public String toString(){
        return "ItemPush{"+
                "title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", content='" + content + '\'' +
                ", button='" + button + '\'' +
                ", action='" + action + '\'' +
                '}';
    }
}
