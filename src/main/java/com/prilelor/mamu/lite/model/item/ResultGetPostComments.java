/*
 * Serializable result carrying a list of post comments together with a separate comment count.
 */
package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;
import java.util.List;

public class ResultGetPostComments implements Serializable
{
    public int commentCount;
    public List<ItemPostComment> comments;
}
