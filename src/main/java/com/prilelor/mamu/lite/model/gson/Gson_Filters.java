/*
 * API result that carries a single string field, more.
 */
package com.prilelor.mamu.lite.model.gson;

import com.prilelor.mamu.lite.api.Api;

/**
 * Filter settings
 */
public class Gson_Filters implements Api.ApiResult {
    public String more;
}
