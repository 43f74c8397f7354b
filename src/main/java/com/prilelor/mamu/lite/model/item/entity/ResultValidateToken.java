/*
 * Holds a validation token string as a single public field.
 */
package com.prilelor.mamu.lite.model.item.entity;

public class ResultValidateToken {

    public String validateToken;

}
