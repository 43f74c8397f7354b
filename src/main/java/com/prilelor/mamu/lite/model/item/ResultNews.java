/*
 * Serializable page of notice entries backed by NewsTable rows, plus a hasMore flag for further
 * pages.
 */
package com.prilelor.mamu.lite.model.item;

import com.prilelor.mamu.lite.model.db.NewsTable;

import java.io.Serializable;
import java.util.List;

public class ResultNews implements Serializable {
    public List<NewsTable> apiNoticeList;
    public boolean hasMore;
}
