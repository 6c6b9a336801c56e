/*
 * Keeps open activities as weak references in the order they were pushed, so a caller can later
 * finish them together. One shared instance is created on the first getDefault call. push appends
 * to the end, pop takes the newest entry, and remove drops the first entry that refers to the same
 * activity object. The finish methods end each live activity and then empty the list.
 */
package com.xiaomi.midroq.sender.util;

import android.app.Activity;

import com.xiaomi.midroq.HomeActivity;
import com.xiaomi.midroq.send.FilePickNewActivity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;

public class ActivityStack {
    public LinkedList<WeakReference<Activity>> activityStack=new LinkedList<>();
    public static ActivityStack mSingleton=null;
    public static ActivityStack getDefault() {
        if(mSingleton==null)
        {
            mSingleton=new ActivityStack();
        }
        return mSingleton;
    }
    public void push(Activity activity) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
        activityStack.add(activityWeakReference);
    }

    /**
     * Returns null when the list is empty; the returned reference may already be cleared, so
     * callers must still check get().
     */
    public WeakReference<Activity> pop() {
        if(activityStack.isEmpty())
            return null;
        return activityStack.removeLast();
    }

    public void remove(Activity activity) {
        Iterator<WeakReference<Activity>> iterator=activityStack.iterator();
        while (iterator.hasNext()) {
            WeakReference<Activity> reference=iterator.next();
            if(reference.get()==activity) {
                iterator.remove();
                break;
            }
        }
    }

    public void finishAll() {
        for (WeakReference<Activity> reference : activityStack) {
            // Skips entries whose activity was collected, is destroyed or is already finishing;
            // the list is cleared afterwards either way.
            if(reference.get()!=null&&!reference.get().isDestroyed()&&!reference.get().isFinishing())
                reference.get().finish();
        }
        activityStack.clear();
    }
    public void finishAllExceptHomeActivity()
    {
        for (WeakReference<Activity> reference : activityStack) {
            if(reference.get()!=null&&!reference.get().isDestroyed()&&!reference.get().isFinishing()) {
                // HomeActivity and FilePickNewActivity stay running, but the clear below still
                // drops their entries, so they are no longer tracked.
                if(reference.get() instanceof HomeActivity||reference.get() instanceof FilePickNewActivity)
                    continue;
                reference.get().finish();
            }
        }
        activityStack.clear();
    }
}
