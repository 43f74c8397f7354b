/*
 * Retrofit service for the user-language list, queried by country code, with a constant array of
 * drawable ids. Interface fields are implicitly static and final, so the array reference is fixed
 * but its elements can still be changed.
 */
package com.prilelor.mamu.lite.model.retrofit.languagechoose;

import com.prilelor.mamu.lite.model.gson.Gson_Result;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LanguageChooseApi {
    // Drawable resource ids
    Integer[] CountryDrawable = {
            2131231252, 2131231262, 2131231245, 2131231265, 2131231255, 2131231264, 2131231261,
            2131231249, 2131231260, 2131231246, 2131231247, 2131231253, 2131231254, 2131231256,
            2131231257, 2131231259, 2131231263, 2131231266, 2131231268, 2131231269, 2131231273,
            2131231242, 2131231271
    };

    /**
     * Sends country as the query parameter of the same name; the reply wraps a LanguageInfo list
     * in Gson_Result.
     */
    @GET("/userLang/list")
    Observable<Gson_Result<List<LanguageInfo>>> getLanguageList(@Query("country") String country);

}
