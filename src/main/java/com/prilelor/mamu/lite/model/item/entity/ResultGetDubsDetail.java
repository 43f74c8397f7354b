/*
 * Serializable result pairing one ItemDubs record with an int post count.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultGetDubsDetail implements Serializable {
    private static final long serialVersionUID = 4814342491740403132L;

    public ItemDubs dubsDetail;
    public int postCount;
}
