package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;
import java.util.List;

/**
 * Posts comment  secondary containers entity class
 */

public class ItemPostComment implements Serializable {

    /**
     * No serialVersionUID is declared. subComments nests this same type, so serialization walks
     * every level. UserInfo must be Serializable. commentId and postId are long here, while
     * ItemPostSimple.postId is a String.
     */
    public long commentId;
    /**
     * 帖子ID
     */
    public long postId;
    /**
     * Comment Publisher Information
     */
    public UserInfo apiCommentUser;
    /**
     * Reply to comments on users
     */
    public UserInfo apiCommentRelateUser;
    /**
     * reply content
     */
    public String comment;
    /**
     * reply time
     */
    public long createTime;
    /**
     * distance, only for near by.
     */
    public float distance;
    /**
     * If PIN is 1 or more, then this COMMENT is PIN'd at the top in the post replay list.
     */
    public int pin;
    /**
     * Second floor sub-comment list
     */
    public List<ItemPostComment> subComments;

    /**
     * Stored apart from subComments and not derived from its size.
     */
    public int subCommentCount;

    public String replyCommentText;
    /**
     * like count
     */
    public long likeCount;
    /**
     * 点赞关系
     */
    public boolean userLike;
    /**
     * if self is the comment owner, then true
     */
    public boolean isPoster;

    /**
     * distinguish source
     */
    public String flag;


    public String momentReplyReportAction;

    /**
     * time page index
     */
    public int pageIndex;

    /**
     * when add a comment, used for comment which has been added
     */
    public boolean needAnim;
}
