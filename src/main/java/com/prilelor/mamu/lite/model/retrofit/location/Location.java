package com.prilelor.mamu.lite.model.retrofit.location;

/**
 * A place the user picks for a post; it is sent as the post's placeInfo.
 */
public class Location {
    private String addressName;
    private String geoName;

    public String getAddressName() {
        return addressName;
    }

    public String getGeoName() {
        return geoName;
    }
}
