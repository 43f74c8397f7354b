/*
 * Retrofit interface for the camera type list; its data field arrives as an encrypted string, not
 * as parsed JSON.
 */
package com.prilelor.mamu.lite.model.retrofit.camerarec;

import com.prilelor.mamu.lite.model.gson.Gson_Result;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CameraRecApi {

    @GET("/cameraRec/listType")
    Observable<Gson_Result<String>> getTypeList(@Query("pageId") int pageId);

}
