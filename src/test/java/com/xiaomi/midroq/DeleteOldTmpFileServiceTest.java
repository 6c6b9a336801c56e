/*
 * Puts two download tasks in place, each an empty cache file and a row in the task table, one ten
 * days old and one current. The test checks the cleanup job is pending with the service's class,
 * runs the service's work directly, and expects only the old file and row to be gone.
 */
package com.xiaomi.midroq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Intent;

import com.tasks.store.TaskRecord;
import com.tasks.store.TaskStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** The cleanup job, scheduled at the app's start, deletes the files and records of download tasks older than its threshold. */
@RunWith(RobolectricTestRunner.class)
public class DeleteOldTmpFileServiceTest {

    /**
     * createNewFile returns false if the file already exists, so the assertion fails rather than
     * reuse a leftover file.
     */
    private static File task(String name, long time) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        assertTrue(file.createNewFile());
        ContentValues row = new ContentValues();
        row.put("name", name);
        row.put("path", file.getPath());
        row.put("_status", 0);
        row.put("_time", time);
        TaskStore.getInstance().getWritableDatabase().insert("task", null, row);
        return file;
    }

    @Test(timeout = 60000)
    public void oldTasksLoseTheirFilesAndRecordsNewOnesStay() throws Exception {
        long now = System.currentTimeMillis();
        // Ten days is 864,000,000 ms before now.
        File old = task("old.tmp", now - 10L * 24 * 3600 * 1000);
        File fresh = task("fresh.tmp", now);

        // The app scheduled the cleanup when it started.
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        JobInfo job = scheduler.getPendingJob(RensaFenApplication.CLEANUP_JOB_ID);
        assertNotNull(job);
        assertEquals(DeleteOldTmpFileService.class.getName(), job.getService().getClassName());

        DeleteOldTmpFileService service = Robolectric.buildService(DeleteOldTmpFileService.class).create().get();
        // Called directly on the created service, so the cleanup runs on the test thread and has
        // finished when the assertions run.
        service.onHandleWork(new Intent(RuntimeEnvironment.getApplication(), DeleteOldTmpFileService.class));

        assertFalse(old.exists());
        assertTrue(fresh.exists());
        // All-null arguments query every row left in the store.
        List<TaskRecord> left = TaskStore.getInstance().query(null, null, null, null, null, null);
        assertEquals(1, left.size());
        assertEquals("fresh.tmp", left.get(0).getName());
    }
}
