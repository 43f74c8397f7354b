package com.prilelor.livevoice.model.chat;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.x.a;
import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;

public interface ChatApi {

    @e_2
    @o("/chat/msgCheck")
    m<BasicResponse<String>> chatMsgCheck(@c_2("msg") String msg, @c_2("time") long time, @c_2("sign") String sign);

    @o("/chat/edit-nickname")
    m<BasicResponse<Object>> editNickname(@a RequestBody Requestbody);

    @f_2("/feedback/firstDefaultTip")
    m<BasicResponse<Object>> firstDefaultTip();

    @f_2("/chat/im-profile")
    m<BasicResponse<ImProfileData>> getImProfile(@t("uid") String toUid);

    @f_2("/chat/shortcut-list")
    m<BasicResponse<ShortCutDataList>> getShortCutList();

    @o("/chat/user-room-list")
    m<BasicResponse<List<UserRoomList>>> getUserRoomList(@a RequestBody Requestbody);

    @e_2
    @o("/bd/invite")
    m<BasicResponse<String>> inviteBd(@c_2("uid") String toUid);

    @f_2("/bd/judge")
    m<BasicResponse<InviteButtonData>> judgeInviteVisible(@t("uid") String toUid);

    @e_2
    @o("/log/chat")
    m<BasicResponse<String>> reportMsg(@c_2("token") String token, @c_2("message") String message);
}
