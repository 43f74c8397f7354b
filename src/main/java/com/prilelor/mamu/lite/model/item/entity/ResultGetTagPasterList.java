/*
 * Serializable wrapper holding a list of CameraRec entries under pasterRank, null until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.retrofit.camerarec.CameraRec;

import java.io.Serializable;
import java.util.List;

public class ResultGetTagPasterList implements Serializable {
    private static final long serialVersionUID = 2814342391743203132L;
    public List<CameraRec> pasterRank;

}
