/*
 * One Retrofit GET for the tag search. The time and sign query parameters are derived by
 * ChooseClassifyApiImpl, with the sign being an HMAC over languageType, searchKey, time and
 * pageId.
 */
package com.prilelor.mamu.lite.model.retrofit.chooseclassify;

import com.prilelor.mamu.lite.model.retrofit.searchtag.SearchTag;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChooseClassifyApi {

    @GET("/v1/category/searchTag")
    Observable<SearchTag> getSearchDataList(@Query("languageType") String languageType, @Query("searchKey") String searchKey,
                                            @Query("pageId") int pageId, @Query("time") long time,
                                            @Query("sign") String sign,
                                            @Query("from") String from);
}
