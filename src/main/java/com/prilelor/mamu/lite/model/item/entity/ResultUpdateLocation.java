/*
 * Carries one field, the city name returned by a location update.
 */
package com.prilelor.mamu.lite.model.item.entity;

import java.io.Serializable;

public class ResultUpdateLocation implements Serializable {

    private static final long serialVersionUID = -4376197960079339307L;
    public String cityName;
}
