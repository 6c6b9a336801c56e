/*
 * Base Binder that registers itself as the local interface for its descriptor and sends
 * transactions on to zaa. Codes above 0xFFFFFF are offered to Binder.onTransact first. Smaller
 * codes have their interface checked through ParcelHelper before dispatch.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.parcel.ParcelHelper;

public class zab extends Binder implements IInterface {

    protected zab(String descriptor) {
        // Registers this object for the descriptor, so an in-process queryLocalInterface with the
        // same descriptor returns this object itself.
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel dataIn, Parcel dataOut, int flags) throws RemoteException {
        // 16777215 is 0xFFFFFF, the top of the app call range. System codes above it reach zaa
        // only when Binder.onTransact returns false.
        if (code > 16777215) {
            if (super.onTransact(code, dataIn, dataOut, flags)) {
                return true;
            }
        } else {
            ParcelHelper.enforceInterface(dataIn,
                    getInterfaceDescriptor());
        }
        return zaa(code, dataIn, dataOut, flags);
    }

    // реализуется в подклассах
    protected boolean zaa(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
        // throw null raises NullPointerException.
        throw null;
    }

}
