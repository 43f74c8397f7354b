/*
 * Retrofit endpoints for daily sign-in: a GET and a POST on /user/sign-in returning different
 * payload types, and a POST for the sign-in reminder.
 */
package com.prilelor.livevoice.model.signin;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DaySignApi {

    @GET("/user/sign-in")
    Observable<BasicResponse<DaySignData>> getDaySignDialogData();

    @POST("/user/sign-in")
    Observable<BasicResponse<DaySignPostData>> postDaySignDialogData();

    @POST("/daily/task/signInReminder")
    Observable<BasicResponse<Object>> postSignInReminder();

}
