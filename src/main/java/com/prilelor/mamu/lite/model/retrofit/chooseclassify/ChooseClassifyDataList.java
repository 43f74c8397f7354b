/*
 * Plain holder for the list of TagData entries in a category result; the list is returned and
 * stored as given, without copying.
 */
package com.prilelor.mamu.lite.model.retrofit.chooseclassify;

import com.prilelor.mamu.lite.model.retrofit.searchtag.TagData;

import java.util.List;

/**
 * @description：选择分类结果类数据
 */
public class ChooseClassifyDataList {
    private List<TagData> datalist;

    public List<TagData> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<TagData> datalist) {
        this.datalist = datalist;
    }
}
