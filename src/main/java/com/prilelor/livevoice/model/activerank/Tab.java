package com.prilelor.livevoice.model.activerank;

import java.io.Serializable;

/**
 * A sub-ranking: its id, title and kind (2 is a list page).
 */
public class Tab implements Serializable {
    private String id;
    private String title;
    private int type;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
