/*
 * Holds a place entry for a moment: a name, a numeric type and a string id.
 */
package com.prilelor.mamu.lite.model.item.moment;

import java.io.Serializable;

public class ItemMomentGeo implements Serializable {


    private static final long serialVersionUID = 3297176067850561097L;
    public String name;
    public int type;
    public String id;

}
