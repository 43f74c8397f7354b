/*
 * Wraps a list of ItemMomentTag topics in the result field, which stays null until it is set.
 */
package com.prilelor.mamu.lite.model.item.moment;

import java.io.Serializable;
import java.util.List;

public class ResultTopicList implements Serializable {
    public List<ItemMomentTag> result;
}
