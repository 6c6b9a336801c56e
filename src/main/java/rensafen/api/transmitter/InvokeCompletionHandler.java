/*
 * Carries the outcome of an asynchronous action back to its caller across processes. The party
 * that ran the action calls onResult with a PropertyList, or onError with a code and message, on a
 * Proxy, and the caller's Stub subclass receives it. Stub and Proxy share the DESCRIPTOR token and
 * two transaction codes, and each reads the Parcel in the order the other wrote it.
 */
package rensafen.api.transmitter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import rensafen.typedef.property.PropertyList;

/**
 * Binder callback with the results of an invoked action, or its error.
 */
public interface InvokeCompletionHandler extends IInterface {

    /**
     * Extend this on the side that waits for the outcome, and implement onResult and onError
     * there.
     */
    public static abstract class InvokeCompletionHandlerStub extends Binder implements InvokeCompletionHandler {

        public InvokeCompletionHandlerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same lookup as any Binder stub: null stays null, an in-process handler is returned
         * directly, and otherwise a Proxy wraps the binder.
         */
        public static InvokeCompletionHandler asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof InvokeCompletionHandler) {
                return (InvokeCompletionHandler) local;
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
                case TRANSACTION_onResult: {
                    data.enforceInterface(DESCRIPTOR);
                    // The leading int is a presence flag: 0 means the sender passed null, and any
                    // other value means a PropertyList follows and is rebuilt through its CREATOR.
                    PropertyList result = data.readInt() != 0 ? PropertyList.CREATOR.createFromParcel(data) : null;
                    this.onResult(result);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode = data.readInt();
                    String message = data.readString();
                    // Reads the int code and then the string, matching the order in which
                    // Proxy.onError wrote them.
                    this.onError(errorCode, message);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements InvokeCompletionHandler {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onResult(PropertyList result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 followed by the list, or just 0 for null, so the receiving side can
                    // tell the two apart before reading further.
                    if (result != null) {
                        data.writeInt(1);
                        result.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onResult, data, reply, 0);
                    // Nothing is returned, but the reply is still read so that an exception thrown
                    // by the handler reaches this caller.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(int errorCode, String message) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(errorCode);
                    data.writeString(message);
                    remote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Token that both ends must share exactly; enforceInterface checks it before any argument is
     * read.
     */
    String DESCRIPTOR = "rensafen.api.transmitter.IInvokeCompletionHandler";
    int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION + 0;
    int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;

    void onResult(PropertyList result) throws RemoteException;

    void onError(int errorCode, String message) throws RemoteException;
}
