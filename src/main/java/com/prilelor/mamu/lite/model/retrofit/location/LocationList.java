package com.prilelor.mamu.lite.model.retrofit.location;

import java.util.List;

/**
 * The data of geography/nearbyList: the places near the point asked for.
 */
public class LocationList {
    public List<Location> list;
}
