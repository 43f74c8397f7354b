/*
 * Retrofit declaration of the single GET that fetches the record-settings document.
 */
package com.prilelor.mamu.lite.model.retrofit.recordSettings;

import com.prilelor.mamu.lite.model.gson.Gson_CommonSettings;
import com.prilelor.mamu.lite.model.gson.Gson_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface RecordSettingsApi {

    /**
     * Every parameter is fixed in the path string, so each call asks for the same settings name
     * and version; the reply nests RecordSettings inside two generic wrappers.
     */
    @GET("/commonsSettings/get?terminalType=1&applicationName=mamu&name=recordSettings&version=1")
    Observable<Gson_Result<Gson_CommonSettings<RecordSettings>>> getRecordSettings();
}
