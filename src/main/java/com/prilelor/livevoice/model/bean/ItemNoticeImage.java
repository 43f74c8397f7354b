package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/** One picture of a notice dialog's image list (ItemNoticeData.imgList), with its caption. */
@SuppressWarnings("serial")
public class ItemNoticeImage implements Serializable {
    public String url;
    public String desc;
}
