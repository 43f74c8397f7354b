/*
 * Serializable icon with a URL and a list of SVGA properties.
 */
package com.prilelor.livevoice.model.bean;

import java.io.Serializable;
import java.util.List;

public class ItemLevelUpIcon implements Serializable {

    public String url;

    public List<ItemSvgaProperty> properties;
}
