/*
 * Serializable banner holding one image URL, empty rather than null by default.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ItemBaseBanner implements Serializable {

    public String imageUrl = "";

    public ItemBaseBanner() {
    }
}
