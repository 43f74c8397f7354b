package com.prilelor.livevoice.model.roomactives;

import java.io.Serializable;

/**
 * A cover template for a new room event: its name (the event theme) and cover.
 */
public class Templates implements Serializable {
    public String name;
    public String cover;
}
