/*
 * Holds the list of tags returned by a tag search; the list stays null until it is set or filled
 * from the response.
 */
package com.prilelor.mamu.lite.model.retrofit.searchtag;

import java.util.List;

public class SearchTagDataList {

    private List<TagData> datalist;

    public List<TagData> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<TagData> datalist) {
        this.datalist = datalist;
    }
}
