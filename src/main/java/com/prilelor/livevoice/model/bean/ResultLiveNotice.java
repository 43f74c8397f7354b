package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * The notices waiting for the user at one level (/live/notice).
 */
public class ResultLiveNotice {

    public List<ItemLiveNotice> list;
}
