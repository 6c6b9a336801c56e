/*
 * Keeps one row per download task id in an SQLite table, so a task's address, names, paths, sizes,
 * state and update time outlive the process. One shared instance, created on first use from the
 * application context, serves all callers. Its public read and write methods are synchronized, so
 * the callers' database operations run one at a time.
 */
package com.downloader.core.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.download.DownloadTask;
import com.xiaomi.midroq.RensaFenApplication;

/**
 * The download records, so a download that stopped part way goes on from where it was.
 */
public class DownloadDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "download_task";
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile DownloadDatabase instance;

    private DownloadDatabase(Context context) {
        super(context, "download.db", null, 1);
    }

    public static DownloadDatabase getInstance() {
        if (instance == null) {
            synchronized (DownloadDatabase.class) {
                if (instance == null) {
                    // The application context is used, so the helper holds no activity.
                    instance = new DownloadDatabase(RensaFenApplication.getAppContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, uri TEXT, name TEXT, file_name TEXT,"
                + " file_path TEXT, total_size INTEGER, downloaded_size INTEGER, state INTEGER, update_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public synchronized DownloadTask query(String id) {
        if (id == null) {
            return null;
        }
        // The id is bound as an argument, not put into the SQL text.
        Cursor cursor = getReadableDatabase().query(TABLE, null, "id=?", new String[]{id}, null, null, null);
        try {
            // No row for the id gives null, like a null id.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Only the stored columns are filled; relative path, directory flag, modified time and
            // checksum keep their defaults.
            DownloadTask task = new DownloadTask();
            task.setId(id);
            task.setUri(cursor.getString(cursor.getColumnIndexOrThrow("uri")));
            task.setName(cursor.getString(cursor.getColumnIndexOrThrow("name")));
            task.setFileName(cursor.getString(cursor.getColumnIndexOrThrow("file_name")));
            task.setFilePath(cursor.getString(cursor.getColumnIndexOrThrow("file_path")));
            task.setTotalSize(cursor.getLong(cursor.getColumnIndexOrThrow("total_size")));
            task.setDownloadedSize(cursor.getLong(cursor.getColumnIndexOrThrow("downloaded_size")));
            task.setState(cursor.getInt(cursor.getColumnIndexOrThrow("state")));
            task.setUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow("update_time")));
            return task;
        } finally {
            // The cursor is closed on every path, the early null return included.
            cursor.close();
        }
    }

    public synchronized void insert(DownloadTask task) {
        // An existing row with the same id is replaced, so insert also works as an upsert.
        getWritableDatabase().insertWithOnConflict(TABLE, null, toValues(task), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void update(DownloadTask task) {
        // A task with no row yet changes nothing here; insert creates rows.
        getWritableDatabase().update(TABLE, toValues(task), "id=?", new String[]{task.getId()});
    }

    public synchronized void delete(String id) {
        getWritableDatabase().delete(TABLE, "id=?", new String[]{id});
    }

    /**
     * The column names here must match those created in onCreate and read in query.
     */
    private static ContentValues toValues(DownloadTask task) {
        ContentValues values = new ContentValues();
        values.put("id", task.getId());
        values.put("uri", task.getUri());
        values.put("name", task.getName());
        values.put("file_name", task.getFileName());
        values.put("file_path", task.getFilePath());
        values.put("total_size", task.getTotalSize());
        values.put("downloaded_size", task.getDownloadedSize());
        values.put("state", task.getState());
        values.put("update_time", task.getUpdateTime());
        return values;
    }
}
