/*
 * Defines a Binder callback interface through which a property read reports a Property and then a
 * result code with a message. The nested stub turns incoming transactions into calls on a local
 * implementation. Its private proxy does the reverse: it writes each call into a parcel and sends
 * it to a remote binder. asInterface chooses between the two. Both ends must agree on the
 * descriptor string and on transaction codes 1 and 2.
 */
package rensafen.api.transmitter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


import rensafen.typedef.property.Property;

public interface ReadPropertyCompletionHandler extends IInterface {
    void onCompleted(int result, String msg) throws RemoteException;

    void onPropertyRead(Property property) throws RemoteException;

    public static abstract class ReadPropertyCompletionHandlerStub extends Binder implements ReadPropertyCompletionHandler {
        /**
         * The proxy writes this string as the interface token, and onTransact checks it with
         * enforceInterface, so both ends must carry the same value.
         */
        private static final String DESCRIPTOR = "rensafen.api.transmitter.IReadPropertyCompletionHandler";
        /**
         * The codes match the case labels in onTransact: 2 for onCompleted and 1 for
         * onPropertyRead. Changing only one side sends calls to the wrong method.
         */
        static final int TRANSACTION_onCompleted = 2;
        static final int TRANSACTION_onPropertyRead = 1;

        private static class ReadPropertyCompletionHandlerProxy implements ReadPropertyCompletionHandler {
            /**
             * This is the fallback used only when transact returns false. If it is null, the proxy
             * goes on to read the reply.
             */
            public static ReadPropertyCompletionHandler sDefaultImpl;
            private IBinder mRemote;

            ReadPropertyCompletionHandlerProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onPropertyRead(Property property) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ReadPropertyCompletionHandlerStub.DESCRIPTOR);
                    // A leading int of 1 or 0 flags whether a Property follows, so null can cross
                    // the boundary. onTransact reads the same flag before it calls
                    // Property.CREATOR.
                    if (property != null) {
                        _data.writeInt(1);
                        property.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // A false return from transact means the remote did not handle the code. The
                    // call then goes to the default implementation, if one is set, and the reply
                    // is skipped.
                    if (!this.mRemote.transact(ReadPropertyCompletionHandlerStub.TRANSACTION_onPropertyRead, _data, _reply, 0) && ReadPropertyCompletionHandlerStub.getDefaultImpl() != null) {
                        ReadPropertyCompletionHandlerStub.getDefaultImpl().onPropertyRead(property);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled on every path, including the early return and any
                    // thrown exception.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onCompleted(int result, String msg) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(ReadPropertyCompletionHandlerStub.DESCRIPTOR);
                    _data.writeInt(result);
                    // Written as result first, then msg. onTransact reads them back in this same
                    // order.
                    _data.writeString(msg);
                    if (!this.mRemote.transact(ReadPropertyCompletionHandlerStub.TRANSACTION_onCompleted, _data, _reply, 0) && ReadPropertyCompletionHandlerStub.getDefaultImpl() != null) {
                        ReadPropertyCompletionHandlerStub.getDefaultImpl().onCompleted(result, msg);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static ReadPropertyCompletionHandler asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface yields the object itself when the binder lives in this process,
            // so calls skip parcels entirely. Otherwise the binder is wrapped in a proxy.
            if (iin == null || !(iin instanceof ReadPropertyCompletionHandler)) {
                return new ReadPropertyCompletionHandlerProxy(obj);
            }
            return (ReadPropertyCompletionHandler) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel1, int i1) throws RemoteException {
            switch (i) {
                case 1:
                    parcel.enforceInterface(DESCRIPTOR);
                    // A flag of 0 delivers null. Any other value unparcels a Property.
                    onPropertyRead(parcel.readInt() != 0 ? Property.CREATOR.createFromParcel(parcel) : null);
                    parcel1.writeNoException();
                    return true;
                case 2:
                    parcel.enforceInterface(DESCRIPTOR);
                    onCompleted(parcel.readInt(), parcel.readString());
                    parcel1.writeNoException();
                    return true;
                // Replies with the descriptor, without checking an interface token.
                case IBinder.INTERFACE_TRANSACTION /*1598968902*/:
                    parcel1.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Any other code falls back to Binder's own handling.
                    return super.onTransact(i, parcel, parcel1, i1);
            }
        }

        public static ReadPropertyCompletionHandler getDefaultImpl() {
            return ReadPropertyCompletionHandlerProxy.sDefaultImpl;
        }
    }
}
