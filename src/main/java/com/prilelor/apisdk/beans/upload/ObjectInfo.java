package com.prilelor.apisdk.beans.upload;

/**
 * One object of an upload request as the server is told of it: where it came from and its size.
 */
public class ObjectInfo {
    public String source;
    public int width;
    public int height;
}
