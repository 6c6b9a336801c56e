/*
 * Delivers one changed Property from the process that watches it to a listener in another process.
 * The watcher holds a Proxy and calls onPropertyChanged on it. The Proxy writes a presence flag
 * and the property into a Parcel, and the listener's Stub subclass reads them back in the same
 * order and calls its own onPropertyChanged.
 */
package rensafen.api.transmitter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import rensafen.typedef.property.Property;

/**
 * Binder callback for a watched property that took a new value.
 */
public interface PropertyChangedListener extends IInterface {

    public static abstract class PropertyChangedListenerStub extends Binder implements PropertyChangedListener {

        public PropertyChangedListenerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, the local listener when it lives in this process, and a
         * new Proxy otherwise.
         */
        public static PropertyChangedListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof PropertyChangedListener) {
                return (PropertyChangedListener) local;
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
                case TRANSACTION_onPropertyChanged: {
                    data.enforceInterface(DESCRIPTOR);
                    // A zero flag means null was sent; any other value means the Property is
                    // rebuilt from the following bytes through its CREATOR.
                    Property property = data.readInt() != 0 ? Property.CREATOR.createFromParcel(data) : null;
                    this.onPropertyChanged(property);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements PropertyChangedListener {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onPropertyChanged(Property property) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flag 1 is followed by the property's own serialized form; flag 0 stands for
                    // null, with nothing after it.
                    if (property != null) {
                        data.writeInt(1);
                        property.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onPropertyChanged, data, reply, 0);
                    // The call waits for the listener to return, and an exception recorded by the
                    // listener is thrown here.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Shared token; enforceInterface rejects a Parcel carrying any other string.
     */
    String DESCRIPTOR = "rensafen.api.transmitter.IPropertyChangedListener";
    int TRANSACTION_onPropertyChanged = IBinder.FIRST_CALL_TRANSACTION + 0;

    void onPropertyChanged(Property property) throws RemoteException;
}
