package com.prilelor.photo.modules;

import android.text.TextUtils;

import org.apache.commons.io.FilenameUtils;

import java.io.File;
import java.io.Serializable;
import java.util.Locale;

/**
 * One piece of media the video maker works with: a photo, video or sound on the device (type as
 * MediaStore's media type: 1 image, 2 audio, 3 video), or a dub (a sound of the server's dub
 * library, played from its cached file once downloaded). A video's sound track carries its play
 * position (seeked, ms) and volume.
 */
public class MediaItem implements Serializable {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;

    /** MediaStore row id (or the dub's id); -1 for a file found outside MediaStore. */
    public int id = -1;
    /** The music centre's id of a dub (what a post names as its music); 0 for other media. */
    public long itemId;
    public int type;
    public String path;
    public String mime;
    public String title;
    public String name;
    public String artist;
    public int albumId;
    /** Length in ms. */
    public int duration;

    // A dub: where to download it, what to check it against, and how to show it.
    public String url;
    public String checksum;
    public String fileName;
    public String userName;
    public String coverUrl;
    /** The name its cached file takes (with extension()). */
    public String key;

    public int seeked;
    public float volume = 1.0f;

    public boolean isImage() {
        return type == TYPE_IMAGE;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public boolean isAudio() {
        return type == TYPE_AUDIO;
    }

    /** The name shown for the media: its title, else its file name. */
    public String displayName() {
        return !TextUtils.isEmpty(title) ? title : name;
    }

    /** The file extension of the media (of its name, url or path), lower case. */
    public String extension() {
        String source = !TextUtils.isEmpty(fileName) ? fileName : !TextUtils.isEmpty(url) ? url : path;
        return source == null ? "" : FilenameUtils.getExtension(source).toLowerCase(Locale.ROOT);
    }

    /** The folder name the media's thumbnails are written to. */
    public String nameOfThumbnails() {
        return "thumbs_" + Integer.toHexString(String.valueOf(path).hashCode());
    }

    /** A file on the device, typed by its extension. */
    public static MediaItem fileItem(String path) {
        MediaItem item = new MediaItem();
        item.path = path;
        item.name = new File(path).getName();
        item.title = FilenameUtils.getBaseName(path);
        item.key = item.title;
        String extension = FilenameUtils.getExtension(path).toLowerCase(Locale.ROOT);
        if ("mp3;m4a;aac;wav;ogg;".contains(extension + ";") && !extension.isEmpty()) {
            item.type = TYPE_AUDIO;
        } else if ("mp4;m4v;mpg;mpeg;flv;mov;avi;asf;".contains(extension + ";") && !extension.isEmpty()) {
            item.type = TYPE_VIDEO;
        } else {
            item.type = TYPE_IMAGE;
        }
        return item;
    }

    /** A dub of the server's library; its path is set once it is cached. */
    public static MediaItem dubItem(int id, String url, String checksum, String fileName, String userName, String coverUrl) {
        MediaItem item = new MediaItem();
        item.id = id;
        item.type = TYPE_AUDIO;
        item.url = url;
        item.checksum = checksum;
        item.fileName = fileName;
        item.name = fileName;
        item.title = fileName;
        item.userName = userName;
        item.artist = userName;
        item.coverUrl = coverUrl;
        item.key = "dub_" + id;
        item.itemId = id;
        return item;
    }
}
