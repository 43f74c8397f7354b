/*
 * Serializable result for a user's page: a list of posts, the total page count, and counters for
 * posts, moments, likes and comments.
 */
package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;
import java.util.List;

public class ResultUserPagePost implements Serializable
{
    public List<ItemPost> apiPostList;
    public int totalPage;
    public int postCount;
    public int momentCount;
    public int likeCount;
    public int commentCount;
}
