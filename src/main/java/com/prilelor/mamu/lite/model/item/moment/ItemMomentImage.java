/*
 * Describes one moment image by two URLs, the float heightDivideWidth and a lone flag, with no
 * logic of its own.
 */
package com.prilelor.mamu.lite.model.item.moment;

import java.io.Serializable;

public class ItemMomentImage implements Serializable {

    private static final long serialVersionUID = 6510859308303942343L;

    public String bigUrl;
    public String smallUrl;
    public float heightDivideWidth;
    public boolean lone;
}
