package com.prilelor.apisdk.beans.upload;

/**
 * A picture to upload: its file path (or content uri), size, mime type and where it came from.
 */
public class Image {
    public String path;
    public String uri;
    public String mime;
    public String source;
    public int width;
    public int height;
}
