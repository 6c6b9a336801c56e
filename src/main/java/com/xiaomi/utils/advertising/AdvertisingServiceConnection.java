/*
 * Hands the binder from the system's onServiceConnected callback to a waiting worker thread
 * through a blocking queue. takeBinder() blocks until the callback has put a binder, and a second
 * call on the same connection throws IllegalStateException.
 */
package com.xiaomi.utils.advertising;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AdvertisingServiceConnection implements ServiceConnection {
    private boolean connected;
    private final BlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();

    IBinder takeBinder() throws InterruptedException {
        if (this.connected) {
            throw new IllegalStateException();
        } else {
            this.connected = true;
            return this.binderQueue.take();
        }
    }

    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.binderQueue.put(service);
        } catch (InterruptedException e) {
        }

    }

    public void onServiceDisconnected(ComponentName name) {
    }
}
