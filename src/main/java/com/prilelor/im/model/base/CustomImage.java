package com.prilelor.im.model.base;

import java.util.List;

/**
 * An image message: the uploaded sizes (small first) or, before upload, the local path.
 */
public class CustomImage {

    private List<ImageInfo> imageInfoArray;
    private String localUrl;

    public List<ImageInfo> getImageInfoArray() {
        return imageInfoArray;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public static class ImageInfo {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
