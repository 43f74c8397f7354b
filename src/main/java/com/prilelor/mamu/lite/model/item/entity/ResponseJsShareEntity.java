/*
 * Serializable share payload: a type string, a link url, content text, an int versionCode and a
 * tel string.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResponseJsShareEntity implements Serializable {
    private static final long serialVersionUID = 6834342491743406132L;

    public String type;
    public String linkUrl;
    public String content;
    public int versionCode;
    public String tel;
}
