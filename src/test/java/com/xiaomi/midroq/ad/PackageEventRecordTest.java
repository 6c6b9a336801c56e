package com.xiaomi.midroq.ad;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.xiaomi.midroq.receiver.PackageChangeReceiver;
import com.xiaomi.miftp.util.ThreadPoolManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * A package broadcast reaches the app's package receiver, which records the package once in the
 * ad database: a first event adds a row, a repeated one updates it, other actions are ignored.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageEventRecordTest {

    @Test
    public void packageAddedIsRecordedOncePerPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageChangeReceiver receiver = new PackageChangeReceiver();

        assertEquals(0, rowsAfter(app, null));
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game"));
        assertEquals(1, rowsAfter(app, () -> receiver.onReceive(app, added)));
        // the same package again updates its row
        assertEquals(1, rowsAfter(app, () -> receiver.onReceive(app, added)));
        Intent second = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other"));
        assertEquals(2, rowsAfter(app, () -> receiver.onReceive(app, second)));
        // other actions are not recorded
        Intent other = new Intent(Intent.ACTION_PACKAGE_CHANGED, Uri.parse("package:com.example.third"));
        assertEquals(2, rowsAfter(app, () -> receiver.onReceive(app, other)));
    }

    /** Runs the event, waits for the helper's single-thread worker to reach it, and counts the rows of the ad tables. */
    private static int rowsAfter(Application app, Runnable event) throws Exception {
        if (event != null) {
            event.run();
            ThreadPoolManager.getInstance().getSingleThreadExecutor().submit(() -> { }).get();
        }
        AdDatabaseHelper helper = new AdDatabaseHelper(app);
        SQLiteDatabase db = helper.getReadableDatabase();
        List<String> tables = new ArrayList<>();
        try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ?",
                new String[] {"table", "android%"})) {
            while (c.moveToNext()) {
                if (!c.getString(0).startsWith("sqlite")) {
                    tables.add(c.getString(0));
                }
            }
        }
        int rows = 0;
        for (String table : tables) {
            try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM \"" + table + "\"", null)) {
                c.moveToFirst();
                rows += c.getInt(0);
            }
        }
        helper.close();
        return rows;
    }
}
