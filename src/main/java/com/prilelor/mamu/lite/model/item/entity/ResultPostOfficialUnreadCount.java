/*
 * Serializable summary: an int new count, a long last message time, and detail, icon and type-name
 * strings.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultPostOfficialUnreadCount implements Serializable {
    private static final long serialVersionUID = 2811342491723403132L;
    public int newCount;
    public long lastMsgTime;
    public String detail;
    public String noticeIco;
    public String noticeTypeName;
}
