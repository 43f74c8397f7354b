package com.prilelor.mamu.lite.model.retrofit.searchtag;

import com.prilelor.mamu.lite.model.retrofit.BasicResponse;

/**
 * Reply of the tag search; data is the encrypted SearchTagDataList.
 */
public class SearchTag extends BasicResponse {

    private String data;

    public String getData() {
        return data;
    }
}
