/*
 * Defines a Binder call contract with a single call, onTransferAction(action, argument). The stub
 * side receives transactions and calls the implementing method. asInterface gives callers either
 * the local object or a proxy that packs both strings into a Parcel and sends them with transact.
 * Both sides must agree on DESCRIPTOR, on transaction code 1 and on the order of the strings. If
 * the remote does not recognise the code, the proxy hands the call to the static default
 * implementation when one is set.
 */
package rensafen.api.transmitter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public interface TransferActionListener extends IInterface {

    public static abstract class TransferActionListenerStub extends Binder
            implements TransferActionListener {

        public TransferActionListenerStub() {
            super();
            // Registering under DESCRIPTOR lets queryLocalInterface find this object, so callers
            // in the same process get it directly from asInterface and skip parceling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static TransferActionListener getDefaultImpl() {
            return TransferActionListenerProxy.sDefaultImpl;
        }

        /**
         * Returns null for a null binder and the object itself when it is local. Otherwise it
         * returns a new proxy, so each call for a remote binder creates a separate wrapper.
         */
        public static TransferActionListener asInterface(IBinder binder) {
            TransferActionListener result;
            if (binder == null) {
                result = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(TransferActionListenerStub.DESCRIPTOR);
                if ((localInterface == null) || !(localInterface instanceof TransferActionListener)) {
                    return new TransferActionListenerProxy(binder);
                }

                result = ((TransferActionListener) localInterface);
            }

            return result;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled = true;
            if (code != TransferActionListenerStub.TRANSACTION_onTransferAction) {
                if (code != INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }

                reply.writeString(TransferActionListenerStub.DESCRIPTOR);
                return handled;
            }

            // The token written by the proxy's writeInterfaceToken must equal DESCRIPTOR,
            // otherwise enforceInterface throws SecurityException before any string is read.
            data.enforceInterface(TransferActionListenerStub.DESCRIPTOR);
            // Arguments are evaluated left to right, so the first string read becomes action and
            // the second becomes argument, matching the proxy's write order.
            this.onTransferAction(data.readString(), data.readString());
            reply.writeNoException();
            return handled;
        }

        private static class TransferActionListenerProxy implements TransferActionListener {

            private IBinder mRemote;
            public static TransferActionListener sDefaultImpl;

            TransferActionListenerProxy(IBinder mRemote) {
                super();
                this.mRemote = mRemote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public void onTransferAction(String action, String argument) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(action);
                    data.writeString(argument);
                    // With flags 0 this is a blocking two-way call. transact returns false when
                    // the remote does not handle the code. In that case the default implementation
                    // runs if set; if it is not set, readException still reads the reply.
                    if (!this.mRemote.transact(TransferActionListenerStub.TRANSACTION_onTransferAction, data, reply, 0)) {
                        if (TransferActionListenerStub.getDefaultImpl() != null) {
                            TransferActionListenerStub.getDefaultImpl().onTransferAction(action, argument);
                            return;
                        }
                    }

                    reply.readException();
                } finally {
                    // Both parcels come from a shared pool and are recycled on every path: normal
                    // return, fallback return and thrown exception.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    static final java.lang.String DESCRIPTOR = "rensafen.api.transmitter.ITransferActionListener";
    static final int TRANSACTION_onTransferAction = 1;

    public abstract void onTransferAction(String action, String argument) throws RemoteException;
}
