package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/** One extra reward listed on a notice dialog (ItemNoticeData.extraRewards): its icon and name. */
@SuppressWarnings("serial")
public class ItemNoticeExtra implements Serializable {
    public String iconUrl;
    public String name;
}
