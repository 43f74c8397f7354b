package com.prilelor.mamu.lite.model.retrofit.location;

/**
 * The data of geography/nearbyList.
 */
public class LocationList {
}
