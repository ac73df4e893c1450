/*
 * Maps VideoHistoryEntity objects to rows of the video_history table and back, through the
 * SQLiteOpenHelper it is given; DatabaseManager passes itself. Each call fetches the database from
 * the helper, so no connection is held between calls.
 */
package com.cydanex.editing.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import com.cydanex.editing.entitys.VideoHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/** Reads and writes the history of saved videos. */
public class RecordDao {
    /**
     * Package-private so that DatabaseManager's CREATE TABLE uses the same table name.
     */
    static final String TABLE = "video_history";
    private final SQLiteOpenHelper helper;

    RecordDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /** Inserts one record. */
    public void insert(VideoHistoryEntity e) {
        ContentValues v = new ContentValues();
        v.put("video_name", e.getVideo_name());
        v.put("duration", e.getDuration());
        v.put("size", e.getSize());
        v.put("time", e.getTime());
        v.put("path", e.getPath());
        helper.getWritableDatabase().insert(TABLE, null, v);
    }

    /** All records in the order saved. */
    public List<VideoHistoryEntity> getAll() {
        List<VideoHistoryEntity> list = new ArrayList<>();
        // No selection, grouping or sort order is passed, so every row comes back.
        // Try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                VideoHistoryEntity e = new VideoHistoryEntity();
                e.setVideo_name(c.getString(c.getColumnIndexOrThrow("video_name")));
                e.setDuration(c.getString(c.getColumnIndexOrThrow("duration")));
                e.setSize(c.getString(c.getColumnIndexOrThrow("size")));
                e.setTime(c.getString(c.getColumnIndexOrThrow("time")));
                e.setPath(c.getString(c.getColumnIndexOrThrow("path")));
                list.add(e);
            }
        }
        return list;
    }

    public void deleteByPath(String path) {
        // Removes every row whose path equals the argument, so rows with duplicate paths all go. A
        // path with no matching row deletes nothing.
        helper.getWritableDatabase().delete(TABLE, "path = ?", new String[]{path});
    }
}
