/*
 * Serializable page of ItemPostComment entries plus a boolean more flag, which is false until
 * assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.ItemPostComment;

import java.io.Serializable;
import java.util.List;

public class ResultPostCommentSubMore implements Serializable {
    private static final long serialVersionUID = 5561412386019681419L;

    public List<ItemPostComment> comments;
    public boolean more;
}
