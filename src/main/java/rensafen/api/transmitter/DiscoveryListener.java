package rensafen.api.transmitter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import rensafen.typedef.device.Device;

/**
 * Binder callback for devices that discovery finds, loses or sees change.
 */
public interface DiscoveryListener extends IInterface {

    public static abstract class DiscoveryListenerStub extends Binder implements DiscoveryListener {

        public DiscoveryListenerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static DiscoveryListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DiscoveryListener) {
                return (DiscoveryListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onDeviceFound: {
                    data.enforceInterface(DESCRIPTOR);
                    Device device = data.readInt() != 0 ? Device.CREATOR.createFromParcel(data) : null;
                    this.onDeviceFound(device);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDeviceLost: {
                    data.enforceInterface(DESCRIPTOR);
                    Device device = data.readInt() != 0 ? Device.CREATOR.createFromParcel(data) : null;
                    this.onDeviceLost(device);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDeviceUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    Device device = data.readInt() != 0 ? Device.CREATOR.createFromParcel(data) : null;
                    this.onDeviceUpdated(device);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements DiscoveryListener {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onDeviceFound(Device device) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onDeviceFound, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDeviceLost(Device device) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onDeviceLost, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDeviceUpdated(Device device) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (device != null) {
                        data.writeInt(1);
                        device.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onDeviceUpdated, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "rensafen.api.transmitter.IDiscoveryListener";
    int TRANSACTION_onDeviceFound = IBinder.FIRST_CALL_TRANSACTION + 0;
    int TRANSACTION_onDeviceLost = IBinder.FIRST_CALL_TRANSACTION + 1;
    int TRANSACTION_onDeviceUpdated = IBinder.FIRST_CALL_TRANSACTION + 2;

    void onDeviceFound(Device device) throws RemoteException;

    void onDeviceLost(Device device) throws RemoteException;

    void onDeviceUpdated(Device device) throws RemoteException;
}
