/*
 * Serializable wrapper for one boolean uploadRes, false until assigned.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultPostUserContacts implements Serializable {
    private static final long serialVersionUID = -3643316336741959252L;

    public boolean uploadRes;
}
