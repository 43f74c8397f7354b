/*
 * Serializable wrapper holding a list of NewsTable rows under apiNoticeList, null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.db.NewsTable;

import java.io.Serializable;
import java.util.List;

public class ResultPostListOfficialNotice implements Serializable {
    private static final long serialVersionUID = 3811342491713603122L;

    public List<NewsTable> apiNoticeList;
}
