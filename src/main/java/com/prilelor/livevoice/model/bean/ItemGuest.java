package com.prilelor.livevoice.model.bean;

import java.io.Serializable;

/** A user picked as a guest or share target, handed between screens in an intent: their id and avatar. */
@SuppressWarnings("serial")
public class ItemGuest implements Serializable {
    public String uid;
    public String avatar;
}
