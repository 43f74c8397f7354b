/*
 * Declares the Retrofit contract for searching users to invite: a GET that sends token, keyword
 * and page as query parameters and returns an RxJava Observable of a BasicResponse wrapping an
 * InviteUserInfoList.
 */
package com.prilelor.livevoice.model.liveroom.inviteuser;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface InviteUserApi {

    //搜索用户列表
    @GET("/voice_room/search_user")
    Observable<BasicResponse<InviteUserInfoList>> getInviteUserInfoList(

            @Query("token") String token,
            @Query("keyword") String keyword,
            @Query("page") int page
    );
}
