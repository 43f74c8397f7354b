package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/**
 * An extra reward shown in a notice dialog: its name and icon.
 */
@SuppressWarnings("serial")
public class ItemNoticeExtra implements Serializable {

    public String name;
    public String iconUrl;
}
