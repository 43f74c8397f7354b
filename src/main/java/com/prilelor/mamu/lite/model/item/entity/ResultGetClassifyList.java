/*
 * Serializable wrapper holding a list of TagData entries under datalist, null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.retrofit.searchtag.TagData;

import java.io.Serializable;
import java.util.List;

public class ResultGetClassifyList implements Serializable {
    private static final long serialVersionUID = -953904693910597200L;

    public List<TagData> datalist;

}
