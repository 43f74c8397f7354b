/*
 * Response type for the choose-category request: the common BasicResponse fields plus a data
 * payload holding the category list.
 */
package com.prilelor.mamu.lite.model.retrofit.chooseclassify;

import com.prilelor.mamu.lite.model.retrofit.BasicResponse;

/**
 * @description：选择分类Api结果类
 */
public class ChooseClassify extends BasicResponse {

    private ChooseClassifyDataList data;

    public ChooseClassifyDataList getData() {
        return data;
    }

    public void setData(ChooseClassifyDataList data) {
        this.data = data;
    }
}
