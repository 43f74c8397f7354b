/*
 * Reads every audio entry in MediaStore external storage once, turns each row into a Song, and
 * keeps the list in a static field. Later calls return that same list without querying again.
 */
package com.prilelor.livevoice.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.prilelor.livevoice.model.bean.Song;

import java.util.ArrayList;
import java.util.List;

public class SongLoader {
    /**
     * Stays null if the query itself throws, so the next call tries again. Once assigned, the list
     * is reused as it is, even if it is empty or only partly filled.
     */
    private static List<Song> songs;

    public static List<Song> loadSongs(Context context) {

        Cursor cursor = null;
        if (songs == null) {

            try {
                // Columns are read back by position (1 to 6 and 9), so the order of this
                // projection must match those indexes.
                cursor = context.getContentResolver().query(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Audio.Media._ID, MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM, MediaStore.Audio.Media.YEAR, MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.SIZE, MediaStore.Audio.Media.DATA}, "", null, null);

                songs = new ArrayList<>();
                // A null cursor leaves an empty list cached, and later calls return that empty
                // list without querying again.
                if (cursor != null) {
                    while (cursor.moveToNext()) {
                        Song song = new Song();
                        String fileName = cursor.getString(1);
                        // Empty or null text fields are skipped, so the Song keeps whatever its
                        // constructor set for them.
                        if (!TextUtils.isEmpty(fileName)) {
                            song.setFileName(fileName);
                        }
                        String title = cursor.getString(2);
                        if (!TextUtils.isEmpty(title)) {
                            song.setTitle(title);
                        }
                        song.setDuration(cursor.getInt(3));
                        String singer = cursor.getString(4);
                        if (!TextUtils.isEmpty(singer)) {
                            song.setSinger(singer);
                        }
                        String album = cursor.getString(5);
                        if (!TextUtils.isEmpty(album)) {
                            song.setAlbum(album);
                        }
                        String year = cursor.getString(6);
                        if (!TextUtils.isEmpty(year)) {
                            song.setYear(year);
                        }else {
                            // A missing year is filled with the fixed text "未知" ("unknown")
                            // instead of being left empty.
                            song.setYear("未知");
                        }
                        String fileUrl = cursor.getString(9);
                        if (!TextUtils.isEmpty(fileUrl)) {
                            song.setFileUrl(fileUrl);
                        }
                        songs.add(song);
                    }
                }
            } catch (Exception e) {
                // An exception from the query or from reading a row is only logged, so songs keeps
                // the rows added before the failure.
                Log.d("MusicDebug", "Error : " + e.getMessage());
            } finally {
                // Runs on both the normal and the failure path, so the cursor is closed either
                // way.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        // Returns the shared cached list itself, and returns null when the first query threw.
        return songs;
    }
}
