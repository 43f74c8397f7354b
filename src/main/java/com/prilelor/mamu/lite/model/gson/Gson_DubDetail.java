/*
 * API result carrying the details of one Gson_Dubs.Gson_Dub entry.
 */
package com.prilelor.mamu.lite.model.gson;

import com.prilelor.mamu.lite.api.Api;

public class Gson_DubDetail implements Api.ApiResult {
    public Gson_Dubs.Gson_Dub dubsDetail;
}
