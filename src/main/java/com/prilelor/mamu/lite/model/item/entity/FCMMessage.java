/*
 * Serializable record of an int type, a url, an activity string and a string-keyed params map.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;
import java.util.Map;

public class FCMMessage implements Serializable {
    private static final long serialVersionUID = 5813939064284172527L;

    public int type;
    public String url;
    public Map<String, String> params;
    public String activity;
}
