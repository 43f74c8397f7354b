package com.prilelor.livevoice.model.badge;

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

/**
 * Endpoint declarations for badge data. Every reply is wrapped in BasicResponse, and BadgeApiImpl
 * is the class that calls these.
 */
public interface BadgeApi {


    @f_2("badge-v2/edit")
    m<BasicResponse<Badges>> getAllBadges(@t("number") int number);


    @f_2("/badge-v2/category")
    m<BasicResponse<List<ItemBadgeTab>>> getBadgeCategory();

    @f_2("/badge-v2/tabDetails")
    m<BasicResponse<BadgeTabDetail>> getBadgeTabDetail(@t("uid") String uid);


    /**
     * This uses the same path as the one-argument overload and also sends badgeType.
     */
    @f_2("/badge-v2/tabDetails")
    m<BasicResponse<BadgeTabDetail>> getBadgeTabDetail(@t("uid") String uid, @t("badgeType") String badgeType);

    @f_2("/badge-v2/view")
    m<BasicResponse<BadgeView>> getBadgeView(@t("uid") String uid);

    /**
     * 获取用户佩戴详情
     */
    @f_2("/badge-v2/wearing")
    m<BasicResponse<BadgeWearDetail>> getBadgeWearingDetail();


    /**
     * 获取用户佩戴列表
     */
    @f_2("/badge-v2/indexWearing")
    m<BasicResponse<BadgeWearDetail>> getBadgeWearingList();


    @f_2("/badge-v2/details")
    m<BasicResponse<Badges>> getBadges(@t("uid") String uid, @t("id") String id);


    /**
     * The caller builds the body. BadgeApiImpl fills it with a JSON array of ItemBadgeWear.
     */
    @o("/badge-v2/updateList")
    m<BasicResponse<Object>> postBadgeWearList(@a RequestBody data);


    /**
     * Sends id, status and number as separate named fields and gets a Badges back.
     */
    @e_2
    @o("/badge-v2/update")
    m<BasicResponse<Badges>> wearAction(@c_2("id") String id, @c_2("status") int status, @c_2("number") int number);


}
