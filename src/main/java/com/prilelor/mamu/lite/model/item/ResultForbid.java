/*
 * Serializable record of a ban on a function: the function id and action, the ban message, its
 * time, and appeal details.
 */
package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;

public class ResultForbid implements Serializable {
    private static final long serialVersionUID = -3441582610973447878L;//版本号
    public String action;//功能
    public String reason;//封禁返回信息
    public long time;//封禁时间
    public String funId;//功能id
    public String appealAction;
    public String type;
}
