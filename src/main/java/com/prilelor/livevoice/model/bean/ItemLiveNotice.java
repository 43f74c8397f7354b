package com.prilelor.livevoice.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A notice from the server (/live/notice): its type picks the dialog or banner that shows it, data
 * holds its content and buttons its actions.
 */
@SuppressWarnings("serial")
public class ItemLiveNotice implements Serializable {

    public long id;
    public int type;
    public String title;
    public ItemNoticeData data;
    public List<ItemNoticeButton> buttons;
    public boolean isHideClose;
}
