/*
 * Declares the two remote calls made on the identifier service: reading the ID and querying the
 * tracking flag.
 */
package com.xiaomi.utils.advertising;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdvertisingIdService extends IInterface {

    boolean queryAdTracking(boolean value)
            throws RemoteException;

    String getAdvertisingId()
            throws RemoteException;

}
