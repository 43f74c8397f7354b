/*
 * Serializable result pairing a boolean result flag with one ItemPostComment.
 */
package com.prilelor.mamu.lite.model.item.entity;

import com.prilelor.mamu.lite.model.item.ItemPostComment;

import java.io.Serializable;

public class ResultPostComment implements Serializable {
    private static final long serialVersionUID = 3346386396936108415L;

    public boolean result;
    public ItemPostComment comment;
}
