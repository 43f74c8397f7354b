/*
 * Serializable dialog payload with a long id, a title and a message string.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResponseJsDialogEntity implements Serializable {
    private static final long serialVersionUID = 5575709515807015231L;

    public long id;
    public String title;
    public String message;
}
