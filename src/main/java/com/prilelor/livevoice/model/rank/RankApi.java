package com.prilelor.livevoice.model.rank;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import java.util.List;

import retrofit2.x.f_2;
import retrofit2.x.t;

/**
 * type and id are sent unchanged, and page is sent as given, with no bound checked.
 */
public interface RankApi {

    @f_2("/ranking/wealth")
    m<BasicResponse<List<Rank>>> getRankSendList(@t("type") String type);

    @f_2("/ranking/charm")
    m<BasicResponse<List<Rank>>> getRankReceiveList(@t("type") String type);

    @f_2("/ranking/roomCharm")
    m<BasicResponse<List<Rank>>> getRankRoomList(@t("type") String type);

    @f_2("/ranking/list")
    m<BasicResponse<RankData>> getActivesRankList(@t("id") String id,
                                                  @t("page") int page);


    /**
     * Returns the same RankData shape as /ranking/list, but for the previous week.
     */
    @f_2("/ranking/last-week-list")
    m<BasicResponse<RankData>> getActivesWeekRankList(@t("id") String id,
                                                      @t("page") int page);
}
