package com.prilelor.mamu.lite.model.retrofit.notifymessage;

import com.prilelor.mamu.lite.model.activitycard.OfficialActivityData;
import com.prilelor.mamu.lite.model.db.NewsTable;
import com.prilelor.mamu.lite.model.gson.Gson_Result;
import com.prilelor.mamu.lite.model.relation.Relation;
import com.prilelor.mamu.lite.model.relation.RelationData;
import com.prilelor.mamu.lite.model.retrofit.notifymessage.OfficialList.UnReadCount;

import f.c.m;

import java.util.List;

import retrofit2.x.c_2;
import retrofit2.x.e_2;
import retrofit2.x.f_2;
import retrofit2.x.o;
import retrofit2.x.t;

/**
 * NotifyMessageApiImpl sends the relation endpoints through the live URL and the notification
 * endpoints through the base URL.
 */
public interface NotifyMessageApi {

    @f_2("/notification/noticeUnreadCount")
    m<Gson_Result<UnReadCount>> getUnReadCount(@t("token") String token);

    @o("/notification/markAsRead")
    @e_2
    m<Gson_Result<String>> markAsRead(@c_2("token") String mToken);

    /**
     * Unlike the notice lists, this call sends no token.
     */
    @f_2("/notification/activityList")
    m<Gson_Result<OfficialActivityData>> getOfficialActivityList(@t("pageId") int pageId);

    @f_2("/notification/noticeList")
    m<Gson_Result<List<NewsTable>>> getNoticeList(@t("pageId") int pageId, @t("type") String type, @t("token") String token);


    @f_2("/notification/officialNoticeList")
    m<Gson_Result<List<NewsTable>>> getOfficialNoticeList(@t("pageId") int pageId, @t("token") String token, @t("officialId") String officialId);


    /**
     * The paging parameter here is named page, not pageId.
     */
    @f_2("/user-relation-message/page")
    m<Gson_Result<RelationData>> getRelationDatas(@t("page") int page);

    @f_2("/user-relation/handle")
    m<Gson_Result<Relation>> getHandleRelation(@t("messageId") long messageId,
                                               @t("inviteId") long inviteId,
                                               @t("relationType") int relationType,
                                               @t("action") int action);

    @f_2("/user-relation-message/get-rule-action")
    m<Gson_Result<String>> getRelationRule();

}
