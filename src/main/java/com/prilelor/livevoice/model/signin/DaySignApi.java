package com.prilelor.livevoice.model.signin;

import com.prilelor.livevoice.utils.retrofit.BasicResponse;

import f.c.m;

import retrofit2.x.f_2;
import retrofit2.x.o;

public interface DaySignApi {

    /**
     * Both methods share the /user/sign-in path; only their annotations differ.
     */
    @f_2("/user/sign-in")
    m<BasicResponse<DaySignData>> getDaySignDialogData();

    @o("/user/sign-in")
    m<BasicResponse<DaySignPostData>> postDaySignDialogData();

    @o("/daily/task/signInReminder")
    m<BasicResponse<Object>> postSignInReminder();

}
