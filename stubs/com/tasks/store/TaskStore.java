// Stand-in for the download-task store library com.tasks.store (not served by a registry): the
// members DeleteOldTmpFileService calls, over an SQLite table of the tasks (name, path, _status, _time: the columns its caller selects on).
package com.tasks.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xiaomi.midroq.RensaFenApplication;

import java.util.ArrayList;
import java.util.List;

public class TaskStore extends SQLiteOpenHelper {
    private static final String TABLE = "task";
    private static volatile TaskStore instance;

    private TaskStore(Context context) {
        super(context, "tasks.db", null, 1);
    }

    public static TaskStore getInstance() {
        if (instance == null) {
            synchronized (TaskStore.class) {
                if (instance == null) {
                    instance = new TaskStore(RensaFenApplication.getAppContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT, _status INTEGER, _time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The tasks that selection picks, as SQLiteDatabase.query takes its arguments. */
    public synchronized List<TaskRecord> query(String[] columns, String selection, String[] selectionArgs,
                                               String groupBy, String having, String orderBy) {
        List<TaskRecord> records = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, columns, selection, selectionArgs, groupBy, having, orderBy);
        try {
            while (cursor.moveToNext()) {
                TaskRecord record = new TaskRecord();
                record.id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                record.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                record.path = cursor.getString(cursor.getColumnIndexOrThrow("path"));
                record.state = cursor.getInt(cursor.getColumnIndexOrThrow("_status"));
                record.time = cursor.getLong(cursor.getColumnIndexOrThrow("_time"));
                records.add(record);
            }
        } finally {
            cursor.close();
        }
        return records;
    }

    public synchronized void delete(TaskRecord record) {
        getWritableDatabase().delete(TABLE, "_id=?", new String[]{String.valueOf(record.id)});
    }
}
