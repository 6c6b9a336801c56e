/*
 * Binder interface for a service that returns an advertising id string and sets the
 * limit-ad-tracking flag.
 */
package com.miui.zeus.clientinfo.advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface
{
    public abstract String getGaid() throws RemoteException;

    public abstract boolean setLimitAdTrackingEnabled(boolean enabled) throws RemoteException;
}
