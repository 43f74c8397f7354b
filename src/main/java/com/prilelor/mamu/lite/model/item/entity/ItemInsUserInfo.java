/*
 * Response with a Data part (id, username) and a Meta part (int code); both are non-static inner
 * classes, so each needs an enclosing instance.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ItemInsUserInfo implements Serializable {
    private static final long serialVersionUID = 4814342491743406132L;
    public Data data;
    public Meta meta;

    public class Data {
        public String id;
        public String username;
    }

    public class Meta {
        public int code;
    }
}
