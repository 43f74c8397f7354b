/*
 * Generic holder pairing an int version with a payload of type T; both are private and reached
 * only through the getters and setters.
 */
package com.prilelor.mamu.lite.model.gson;

public class Gson_CommonSettings<T> {
    //version
    private int version;
    private T jsonData;

    public T getJsonData() {
        return jsonData;
    }

    public int getVersion() {
        return version;
    }

    public void setJsonData(T jsonData) {
        this.jsonData = jsonData;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
