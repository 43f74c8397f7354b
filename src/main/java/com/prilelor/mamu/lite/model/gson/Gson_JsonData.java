/*
 * Generic wrapper pairing a string version with a typed jsonData payload.
 */
package com.prilelor.mamu.lite.model.gson;

public class Gson_JsonData<T> {
    public String version;
    public T jsonData;

    @Override
    public String toString() {
        return "{ version:" + version + ", jsonData:" + jsonData + " }";
    }
}
