/*
 * Passes the binder from the connection callback to a caller blocked in takeBinder through an
 * unbounded queue, so either side may run first.
 */
package com.miui.zeus.clientinfo.advertising;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class AdvertisingServiceConnection implements ServiceConnection
{

    /**
     * Set by the first takeBinder call, not by the connection callback.
     */
    boolean connected = false;
    private final BlockingQueue<IBinder> binderQueue;

    public AdvertisingServiceConnection()
    {
        binderQueue = new LinkedBlockingQueue<>();
    }

    // Blocks until the service delivers its binder; may be called only once.
    public IBinder takeBinder() throws InterruptedException
    {
        if (connected)
        {
            throw new IllegalStateException();
        } else
        {
            connected = true;
            // Waits until onServiceConnected has queued a binder; if that callback never comes,
            // this waits until interrupted.
            return binderQueue.take();
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service)
    {
        try
        {
            // The queue has no capacity bound, so put does not wait; a later reconnect queues
            // another binder that nothing takes.
            binderQueue.put(service);
        } catch (InterruptedException e)
        {
            return;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name)
    {

    }

}
