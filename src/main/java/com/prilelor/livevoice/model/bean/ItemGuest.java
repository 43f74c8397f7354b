package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/**
 * A guest invited to a room event: who, whether they answered the invitation (replyStatus 1 when
 * they accepted) and whether the invitation is still waiting.
 */
public class ItemGuest implements Serializable {
    public String uid;
    public String avatar;
    public int replyStatus;
    public boolean waiting;
}
