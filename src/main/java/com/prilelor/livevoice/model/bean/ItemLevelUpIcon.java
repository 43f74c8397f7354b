package com.prilelor.livevoice.model.bean;

import java.util.List;

/**
 * ItemNoticeData uses this for both backIcon and fontIcon.
 */
public class ItemLevelUpIcon {

    public String url;

    public List<ItemSvgaProperty> properties;
}
