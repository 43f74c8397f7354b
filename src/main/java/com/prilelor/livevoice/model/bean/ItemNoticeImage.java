package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/**
 * A picture in a notice dialog's image row: its link and the text under it.
 */
@SuppressWarnings("serial")
public class ItemNoticeImage implements Serializable {

    public String url;
    public String desc;
}
