/*
 * Base class for session records, holding only sessionId, which RoomSessionItem and
 * UserSessionItem inherit.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class SessionItem implements Serializable {
    public String sessionId;
}
