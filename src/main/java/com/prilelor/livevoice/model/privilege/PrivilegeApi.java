package com.prilelor.livevoice.model.privilege;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import retrofit2.x.f_2;
import retrofit2.x.t;

/**
 * PrivilegeApiImpl passes the device id from RoomSessionManager as the token for both endpoints.
 */
public interface PrivilegeApi {
    @f_2("/user/privilege")
    m<BasicResponse<PrivilegeData>> getPrivilege(@t("token") String token);

    @f_2("/config/user_level")
    m<BasicResponse<UserLevelData>> getUserLevel(@t("token") String token);
}
