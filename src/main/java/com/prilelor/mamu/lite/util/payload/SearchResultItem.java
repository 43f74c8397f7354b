/*
 * One row of a search result list, tagged by a numeric type that says which payload field is set.
 * Each factory fills one payload and sets its code: 13 for a single record, 12 for a list of
 * records, 14 for phone area data. keyword and layoutType keep their defaults unless a caller
 * changes them.
 */
package com.prilelor.mamu.lite.util.payload;

import com.prilelor.mamu.lite.model.phonecodesearch.PhoneAreaData;
import app.data.model.CacheRecord;

import java.util.List;

public class SearchResultItem {

    public String keyword = "";

    public int layoutType = 2;

    public long type;

    public CacheRecord item;

    public List<CacheRecord> items;

    public PhoneAreaData phoneArea;

    /**
     * Sets only the type; item, items and phoneArea stay null.
     */
    public static SearchResultItem ofType(long type) {
        SearchResultItem item = new SearchResultItem();
        item.type = type;
        return item;
    }

    public static SearchResultItem ofItem(CacheRecord record) {
        SearchResultItem item = new SearchResultItem();
        item.item = record;
        item.type = 13L;
        return item;
    }

    public static SearchResultItem ofList(List<CacheRecord> records) {
        SearchResultItem item = new SearchResultItem();
        item.items = records;
        item.type = 12L;
        return item;
    }

    public static SearchResultItem ofPhoneArea(PhoneAreaData data){
        SearchResultItem item = new SearchResultItem();
        item.phoneArea = data;
        item.type = 14L;
        return item;
    }
}
