/*
 * Serializable wrapper around one ItemTag, null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultGetTagDetail implements Serializable {
    private static final long serialVersionUID = 4814342491740403132L;

    public ItemTag tag;
}
