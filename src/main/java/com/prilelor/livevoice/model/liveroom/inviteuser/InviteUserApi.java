package com.prilelor.livevoice.model.liveroom.inviteuser;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import retrofit2.x.f_2;
import retrofit2.x.t;

/**
 * Paged user search used when inviting users; the caller supplies the token, keyword and page
 * number.
 */
public interface InviteUserApi {

    //搜索用户列表
    @f_2("/voice_room/search_user")
    m<BasicResponse<InviteUserInfoList>> getInviteUserInfoList(

            @t("token") String token,
            @t("keyword") String keyword,
            @t("page") int page
    );
}
