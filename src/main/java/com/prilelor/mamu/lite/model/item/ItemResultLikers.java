package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;
import java.util.List;

public class ItemResultLikers implements Serializable {

    public int likeCount;
    public List<UserInfo> likePostUserList;

    /**
     * Inside this class, UserInfo names this inner type, not the package-level UserInfo used by
     * ItemPostComment. Being non-static, each instance keeps a reference to an enclosing
     * ItemResultLikers. It implements Serializable.
     */
    public class UserInfo implements Serializable {
        public String uid;
        public String userName;
        public String faceImgUrl;
    }

}
