/*
 * Declares one form-encoded POST that creates a voice room from a token and a room name, answering
 * with a BasicResponse that wraps a string.
 */
package com.prilelor.livevoice.model.liveroom.createroom;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CreateRoomApi {

    /**
     * 创建房间
     *
     * @param roomname 房间名
     */
    @POST("/voice_room/create_room")
    @FormUrlEncoded
    Observable<BasicResponse<String>> createRoom(@Field("token") String token,
                                        @Field("room_name") String roomname);

}
