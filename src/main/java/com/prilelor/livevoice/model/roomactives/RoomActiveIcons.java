/*
 * The cover templates, each a Templates with a name and a cover.
 */
package com.prilelor.livevoice.model.roomactives;

import java.util.List;

/**
 * The cover templates.
 */
public class RoomActiveIcons {
    public List<Templates> templates;
}
