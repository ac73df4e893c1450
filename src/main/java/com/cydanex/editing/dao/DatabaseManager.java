/*
 * Opens one shared SQLite helper for video_history.db at version 1 and creates its single table on
 * first open. The RecordDao it owns runs every query through this helper and is handed out by
 * getRecordDao.
 */
package com.cydanex.editing.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's SQLite database; holds the table of saved videos. */
public class DatabaseManager extends SQLiteOpenHelper {
    private static DatabaseManager instance;
    private final RecordDao recordDao = new RecordDao(this);

    private DatabaseManager(Context context) {
        super(context, "video_history.db", null, 1);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        // The helper is built on the application context, so the singleton holds no activity. The
        // method is synchronized so two first callers cannot build two helpers.
        if (instance == null) instance = new DatabaseManager(context.getApplicationContext());
        return instance;
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + RecordDao.TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " video_name TEXT, duration TEXT, size TEXT, time TEXT, path TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
