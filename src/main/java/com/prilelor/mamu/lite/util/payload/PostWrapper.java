/*
 * Pairs a post ID with its post object; of() fills both public fields in one call.
 */
package com.prilelor.mamu.lite.util.payload;

import com.prilelor.mamu.lite.model.item.ItemPost;

public class PostWrapper {
    public long postId;

    public ItemPost post;

    public static PostWrapper of(long postId, ItemPost post) {
        PostWrapper wrapper = new PostWrapper();
        wrapper.postId = postId;
        wrapper.post = post;

        return wrapper;
    }
}
