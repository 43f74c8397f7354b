/*
 * Serializable basic user record with id, name, avatar link, contact and level fields, shared by
 * the fuller user types.
 */
package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;

public class UserInfoSimple implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized data readable after compatible changes to this
     * class.
     */
    private static final long serialVersionUID = -5657239656218613448L;
    public String uid; //用户ID
    public String userName; //用户名
    public String uIco; //用户头像链接
    public int sex;
    public long birthday;
    public String contact; //联系方式
    public long funid;
    public String levelImgUrl;
    public int specialUserLevel;
}
