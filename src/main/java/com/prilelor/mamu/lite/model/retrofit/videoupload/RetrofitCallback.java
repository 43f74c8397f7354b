/*
 * A Retrofit callback that sends a 2xx response to onSuccess and everything else to onFailure. It
 * adds an onLoading hook, which FileRequestBody calls with the total length and the bytes written
 * so far.
 */
package com.prilelor.mamu.lite.model.retrofit.videoupload;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitCallback<T> implements Callback<T> {

    /**
     * Upload progress.
     */
    public abstract void onLoading(long total, long progress);

    /** 请求失败 */
    @Override
    public abstract void onFailure(Call<T> call, Throwable t);

    /** 请求成功 */
    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * Dispatches to onSuccess or onFailure depending on the response status.
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            // The Throwable carries only response.message(), so the status code and error body do
            // not reach onFailure.
            onFailure(call, new Throwable(response.message()));
        }
    }
}
