/*
 * Serializable Api.ApiResult carrying a post id, a hasLike flag and an int pos.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.api.Api;

import java.io.Serializable;

public class LikeChangedResult implements Api.ApiResult, Serializable {
    private static final long serialVersionUID = -459049579256985334L;

    public String postId;
    public boolean hasLike;
    public int pos;
}
