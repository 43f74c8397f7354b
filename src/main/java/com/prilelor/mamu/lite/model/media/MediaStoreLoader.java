/*
 * Queries Android's MediaStore for media items and keeps only files that exist and have accepted
 * formats. A type mask of exactly 4 reads the audio table. Any other mask becomes a MEDIA_TYPE
 * filter over the files table, where each set bit (1 << mediaType) selects images, videos or
 * audio. Both queries sort by date added, newest first. load runs loadSync on the shared thread
 * pool and posts the start and finish callbacks to the handler given at construction.
 */
package com.prilelor.mamu.lite.model.media;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.prilelor.base.thread.ThreadManager;
import com.prilelor.photo.modules.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FilenameUtils;

class MediaStoreLoader implements IMediaLoader {

    private Context mContext;
    /**
     * Handler that receives the observer callbacks; the queries never run on it.
     */
    private Handler mHandler;

    MediaStoreLoader(Context context, Handler worker, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    /**
     * Keeps an item only when its path is set and the file exists on disk. Images pass in any
     * format, videos and audio must have a listed extension, and any other type is rejected.
     */
    private boolean isItemAcceptable(MediaItem item) {
        if (item.path == null) {
            return false;
        }
        File file = new File(item.path);
        if( !file.exists() ) {
            return false;
        }

        if (item.isImage()) {
            return true;		/* Whatever Format, just return true */
        }

        if (item.isVideo()) {
            /* check extension */
            String extension = FilenameUtils.getExtension(item.path);
            if (!TextUtils.isEmpty(extension)) {
                // The lower-cased extension must appear inside the semicolon list; for example,
                // MOV becomes mov and matches.
                if ("mp4;m4v;mpg;mpeg;flv;mov;avi;asf;".contains(extension.toLowerCase())) {
                    return true;
                }
            }
            return false;
        }

        if (item.isAudio()) {
            String extension = FilenameUtils.getExtension(item.path);
            if (!TextUtils.isEmpty(extension)) {
                if ("mp3;".contains(extension.toLowerCase())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Reads every row of the external audio table into audio items (type 2), defaults an empty
     * artist, and keeps only the acceptable items.
     */
    private List<MediaItem> loadAudioRecords() {
        final String[] columns = new String[] {
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DATE_ADDED,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM_ID
        };
        // No row filter is applied here; acceptance is checked per item after reading.
        final String selection = "";
        final String[] selectionArgs = null;
        final String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC";
        final Uri queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        Cursor cursor = null;
        List<MediaItem> records = new ArrayList<>();

        try {
            cursor = mContext.getContentResolver().query(queryUri, columns, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MediaItem item = new MediaItem();
                    // A missing column throws, and the catch below then returns whatever items
                    // were read so far.
                    item.id = cursor.getInt(cursor.getColumnIndexOrThrow(columns[0]));
                    item.path = cursor.getString(cursor.getColumnIndexOrThrow(columns[1]));
                    item.type = 2;
                    item.mime = cursor.getString(cursor.getColumnIndexOrThrow(columns[3]));
                    item.title = cursor.getString(cursor.getColumnIndexOrThrow(columns[4]));
                    item.name = cursor.getString(cursor.getColumnIndexOrThrow(columns[5]));
                    item.artist = cursor.getString(cursor.getColumnIndexOrThrow(columns[6]));
                    if (TextUtils.isEmpty(item.artist)) {
                        item.artist = "unknown artist";
                    }
                    item.albumId = cursor.getInt(cursor.getColumnIndexOrThrow(columns[7]));

                    if (isItemAcceptable(item)) {
                        records.add(item);
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on both success and failure.
            if (cursor != null) {
                cursor.close();
            }
        }
        return records;
    }

    /**
     * Builds a MEDIA_TYPE OR-filter from the mask and reads matching rows from the external files
     * table, taking each item's type from its row.
     */
    private List<MediaItem> loadFileRecords(int types) {
        final String[] columns = new String[] {
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DURATION
        };

        // each bit (1 << mediaType) in types selects that media type
        int trueSelTypes[] = {
                1,
                3,
                2
        };
        // With types 10 (binary 1010), bits 1 and 3 are set, which gives "media_type=1 OR
        // media_type=3 OR ". Cutting the last four characters removes the trailing " OR ". If none
        // of bits 1 to 3 is set, sel stays empty and is not trimmed.
        String sel = "";
        for( int ii = 0; ii < trueSelTypes.length; ii++) {
            int trueType = trueSelTypes[ii];
            if( ( types & (1 << trueType) ) > 0 ) {
                sel = sel + MediaStore.Files.FileColumns.MEDIA_TYPE + "="
                        + trueType + " OR ";
            }
        }
        if( sel.length() > 0 ) {
            sel = sel.substring(0, sel.length() - 4);
        }
        final String selection = sel;
        final String[] selectionArgs = null;
        final String sortOrder = MediaStore.Files.FileColumns.DATE_ADDED + " DESC";
        final Uri queryUri = MediaStore.Files.getContentUri("external");

        Cursor cursor = null;
        List<MediaItem> records = new ArrayList<>();

        try {
            cursor = mContext.getContentResolver().query(queryUri, columns, selection, selectionArgs, sortOrder);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    MediaItem item = new MediaItem();
                    item.id = cursor.getInt(cursor.getColumnIndexOrThrow(columns[0]));
                    item.path = cursor.getString(cursor.getColumnIndexOrThrow(columns[1]));
                    item.type = cursor.getInt(cursor.getColumnIndexOrThrow(columns[3]));
                    item.mime = cursor.getString(cursor.getColumnIndexOrThrow(columns[4]));
                    item.title = cursor.getString(cursor.getColumnIndexOrThrow(columns[5]));
                    item.name = cursor.getString(cursor.getColumnIndexOrThrow(columns[6]));

                    // Duration is read here, while the artist is fixed because this query fetches
                    // no artist column.
                    item.duration = cursor.getInt(cursor.getColumnIndexOrThrow(columns[7]));

                    item.artist = "unknown";
                    if (isItemAcceptable(item)) {
                        records.add(item);
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return records;
    }

    @Override
    public void load(final int types, final MediaLoaderObserver observer) {
        // Zero types or a null observer throws at once, on the caller's thread.
        if (types == 0 || observer == null) {
            throw new RuntimeException("Wrong Parameters!");
        }

        // Loading runs on the shared executor. The start callback is posted before the query and
        // the finish callback after it, both to mHandler, so they arrive in that order.
        ThreadManager.getInstance().getExecutor().execute(new Runnable() {

            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        observer.onLoadingStart();
                    }
                });

                final List<MediaItem> records = loadSync(types);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        observer.onLoadingFinished(records, types);
                    }
                });
            }
        });
    }

    @Override
    public List<MediaItem> loadSync(int types) {
        List<MediaItem> records;
        // Only a mask of exactly 4 (the audio bit alone) uses the audio table; a mixed mask such
        // as 6 goes through the files query.
        if (types == 4) {
            records = loadAudioRecords();
        } else {
            records = loadFileRecords(types);
        }
        return records;
    }

}
