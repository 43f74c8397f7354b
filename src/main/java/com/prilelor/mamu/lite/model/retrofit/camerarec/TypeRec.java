package com.prilelor.mamu.lite.model.retrofit.camerarec;

/**
 * One entry of the decrypted type list; type 2 is the one CameraRecApiImpl loads resources for.
 */
public class TypeRec {
    private int type;

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "TypeRec{type=" + type + "}";
    }
}
