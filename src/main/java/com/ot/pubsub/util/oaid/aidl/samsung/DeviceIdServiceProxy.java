package com.ot.pubsub.util.oaid.aidl.samsung;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of the device-id service that SamsungOaidHelper binds: its first call returns
 * the device's advertising id (OAID).
 */
public class DeviceIdServiceProxy {

    private static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

    private final IBinder remote;

    public DeviceIdServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public String getOaid() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
