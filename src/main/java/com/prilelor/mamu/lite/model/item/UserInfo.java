/*
 * Extends the basic user record with fields from login, such as the registration flag, login
 * token, level and profile details.
 */
package com.prilelor.mamu.lite.model.item;

public class UserInfo extends UserInfoSimple
{
    public boolean reg; //是否注册

    public boolean newUser;
    public int level;
    public String token; //登陆成功的Token
    public String imd;
    public String ins_user_name;
    public String youtube_channel_id;
    public String bio;
    public long charmId;
    public String cityName;
    public boolean creatorUser;
    /**
     * Starts at 0 unless set.
     */
    public int type = 0;
}
