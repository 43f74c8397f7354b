/*
 * Serializable wrapper holding a list of ItemPost entries under postList, null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.ItemPost;

import java.io.Serializable;
import java.util.List;

public class ResultGetPostListByTag implements Serializable {
    private static final long serialVersionUID = 6814342431743403132L;

    public List<ItemPost> postList;
}
