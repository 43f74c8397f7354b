package app.data.model;

import java.io.Serializable;

/**
 * Serializable, so renaming or retyping fields changes the serialized form.
 */
public class CacheRecord implements Serializable {
    public String title;
    public String path;
    public String url;
    public long timeMillis;
    public int count;
    public int width;
    public int height;

    public int size;

    // An image picked for a moment (the picker's MediaStore row): its content uri, type and rotation.
    public long id;
    public String uri;
    public String mimeType;
    public int orientation;
}
