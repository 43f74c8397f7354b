/*
 * Serializable pair of public strings, name and pName, with no validation.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class AppInfo implements Serializable {
    private static final long serialVersionUID = -7255976631091485127L;
    public String name;
    public String pName;
}
