/*
 * Serializable wrapper for one boolean, canCheckin, which is false until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultCanCheckIn implements Serializable {
    private static final long serialVersionUID = -3287768952220012628L;

    public boolean canCheckin;
}
