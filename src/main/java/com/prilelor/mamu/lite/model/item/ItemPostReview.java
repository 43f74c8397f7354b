/*
 * ItemPost extended with a list of snapshot URL strings.
 */
package com.prilelor.mamu.lite.model.item;

import java.io.Serializable;
import java.util.List;

/**
 * Post audit
 */

public class ItemPostReview extends ItemPost implements Serializable {
    public List<String> snapshotUrlList;
}
