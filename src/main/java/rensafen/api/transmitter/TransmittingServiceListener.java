/*
 * Defines the Binder callback contract between a transmitting service and its client. It has one
 * query that returns file URIs for an offset and count, and five notifications about receivers,
 * selected files, progress, finish and status changes. The proxy writes an interface token and the
 * arguments into a Parcel, sends them synchronously with transact, then reads back the exception
 * header and any result. The stub checks the token, reads the arguments in the same order and
 * calls the matching method. Both sides must agree on DESCRIPTOR, on each code and on argument
 * order, because the parcel carries no field names.
 */
package rensafen.api.transmitter;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


import java.util.List;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;

public interface TransmittingServiceListener extends IInterface {

    public static abstract class TransmittingServiceListenerStub extends Binder
            implements TransmittingServiceListener {

        /**
         * Registering under DESCRIPTOR lets asInterface return this object directly to callers in
         * the same process, with no parceling.
         */
        public TransmittingServiceListenerStub() {
            super();
            this.attachInterface(this, DESCRIPTOR);
        }

        public static TransmittingServiceListener getDefaultImpl() {
            return TransmittingServiceListenerProxy.sDefaultImpl;
        }

        /**
         * Returns null for a null binder, and the local object when queryLocalInterface finds one
         * implementing this interface. Otherwise it returns a new proxy wrapping the binder.
         */
        public static TransmittingServiceListener asInterface(IBinder binder) {
            TransmittingServiceListener result;
            if (binder == null) {
                result = null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(TransmittingServiceListenerStub.DESCRIPTOR);
                if ((localInterface == null) || !(localInterface instanceof TransmittingServiceListener)) {
                    return new TransmittingServiceListenerProxy(binder);
                }

                result = ((TransmittingServiceListener) localInterface);
            }

            return result;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * The case labels are literal codes and must stay equal to the TRANSACTION_ constants the
         * proxy sends: 1 getFileUris, 2 onFileReceiverReady, 3 onTransferFinished, 4
         * onTransferProgress, 5 onFilesSelected, 6 onStatusChanged.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled;
            switch(code) {
                case 1:
                    // enforceInterface throws SecurityException when the parcel's token is not
                    // DESCRIPTOR, before any argument is read.
                    data.enforceInterface(TransmittingServiceListenerStub.DESCRIPTOR);
                    List uris = this.getFileUris(data.readInt(), data.readInt());
                    reply.writeNoException();
                    // The exception header is written before the list because the proxy calls
                    // readException before createTypedArrayList. Reversing the order would make
                    // the proxy read list bytes as the header.
                    reply.writeTypedList(uris);
                    handled = true;
                    break;
                case 2:
                    data.enforceInterface(TransmittingServiceListenerStub.DESCRIPTOR);
                    String id = data.readString();
                    // A leading int marks whether a FileReceiver follows: 0 gives null, and any
                    // other value makes CREATOR rebuild the receiver from the rest of the parcel.
                    FileReceiver receiver = data.readInt() != 0 ? FileReceiver.CREATOR.createFromParcel(data) : null;
                    this.onFileReceiverReady(id, receiver);
                    reply.writeNoException();
                    handled = true;
                    break;
                case 3:
                    data.enforceInterface(TransmittingServiceListenerStub.DESCRIPTOR);
                    this.onTransferFinished(data.readString());
                    reply.writeNoException();
                    handled = true;
                    break;
                case 4:
                    data.enforceInterface(TransmittingServiceListenerStub.DESCRIPTOR);
                    // Reads run left to right in the proxy's write order: id, name, flag as an
                    // int, current, total, then progress, size and time as longs.
                    this.onTransferProgress(data.readString(), data.readString(), data.readInt() != 0, data.readInt(), data.readInt(), data.readLong(), data.readLong(), data.readLong());
                    reply.writeNoException();
                    handled = true;
                    break;
                case 5:
                    data.enforceInterface(TransmittingServiceListenerStub.DESCRIPTOR);
                    // createStringArrayList is the counterpart of the proxy's writeStringList, so
                    // a null list sent by the proxy arrives as null.
                    this.onFilesSelected(data.createStringArrayList());
                    reply.writeNoException();
                    handled = true;
                    break;
                case 6:
                    data.enforceInterface(TransmittingServiceListenerStub.DESCRIPTOR);
                    String event = data.readString();
                    this.onStatusChanged(event, data.readInt() != 0 ? FileReceiver.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    handled = true;
                    break;
                default:
                    // INTERFACE_TRANSACTION is the framework's descriptor query and is answered
                    // with DESCRIPTOR. Every other unknown code goes to Binder's default handling.
                    if (code != INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    reply.writeString(TransmittingServiceListenerStub.DESCRIPTOR);
                    handled = true;
            }

            return handled;
        }

        private static class TransmittingServiceListenerProxy implements TransmittingServiceListener {

            private IBinder mRemote;
            /**
             * Fallback used when transact returns false. While it is null, the proxy reads the
             * reply as though the call had gone through.
             */
            public static TransmittingServiceListener sDefaultImpl;

            TransmittingServiceListenerProxy(IBinder mRemote) {
                super();
                this.mRemote = mRemote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public List<Uri> getFileUris(int offset, int count) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(offset);
                    data.writeInt(count);
                    // With flags 0, transact blocks until the remote has written its reply.
                    if (!this.mRemote.transact(TransmittingServiceListenerStub.TRANSACTION_getFileUris, data, reply, 0)) {
                        if (TransmittingServiceListenerStub.getDefaultImpl() != null) {
                            return TransmittingServiceListenerStub.getDefaultImpl().getFileUris(offset, count);
                        }
                    }

                    reply.readException();
                    // Returns null when the remote wrote a null list; otherwise each element is
                    // rebuilt through Uri.CREATOR.
                    return reply.createTypedArrayList(Uri.CREATOR);
                } finally {
                    // Recycling in finally returns both pooled parcels on the normal path, the
                    // fallback return and a thrown exception alike.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onFileReceiverReady(String id, FileReceiver receiver) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(TransmittingServiceListenerStub.DESCRIPTOR);
                    data.writeString(id);
                    // The 1/0 marker lets the stub tell a null receiver apart. writeToParcel then
                    // writes the receiver's fields directly after the marker.
                    if (receiver != null) {
                        data.writeInt(1);
                        receiver.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (!this.mRemote.transact(TransmittingServiceListenerStub.TRANSACTION_onFileReceiverReady, data, reply, 0)) {
                        if (TransmittingServiceListenerStub.getDefaultImpl() != null) {
                            TransmittingServiceListenerStub.getDefaultImpl().onFileReceiverReady(id, receiver);
                            return;
                        }
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onFilesSelected(List<String> files) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStringList(files);
                    if (!this.mRemote.transact(TransmittingServiceListenerStub.TRANSACTION_onFilesSelected, data, reply, 0)) {
                        if (TransmittingServiceListenerStub.getDefaultImpl() != null) {
                            TransmittingServiceListenerStub.getDefaultImpl().onFilesSelected(files);
                            return;
                        }
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onTransferFinished(String id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(TransmittingServiceListenerStub.DESCRIPTOR);
                    data.writeString(id);
                    if (!this.mRemote.transact(TransmittingServiceListenerStub.TRANSACTION_onTransferFinished, data, reply, 0)) {
                        if (TransmittingServiceListenerStub.getDefaultImpl() != null) {
                            TransmittingServiceListenerStub.getDefaultImpl().onTransferFinished(id);
                            return;
                        }
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onTransferProgress(String id, String name, boolean flag, int current, int total, long progress, long size, long time) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(id);
                    data.writeString(name);
                    // flag travels as 1 or 0, and the stub turns any non-zero value back into
                    // true.
                    data.writeInt(flag ? 1 : 0);
                    data.writeInt(current);
                    data.writeInt(total);
                    data.writeLong(progress);
                    data.writeLong(size);
                    data.writeLong(time);
                    if (!this.mRemote.transact(TransmittingServiceListenerStub.TRANSACTION_onTransferProgress, data, reply, 0)) {
                        if (TransmittingServiceListenerStub.getDefaultImpl() != null) {
                            TransmittingServiceListenerStub.getDefaultImpl().onTransferProgress(id, name, flag, current, total, progress, size, time);
                            return;
                        }
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void onStatusChanged(String event, FileReceiver receiver) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(TransmittingServiceListenerStub.DESCRIPTOR);
                    data.writeString(event);
                    if (receiver != null) {
                        data.writeInt(1);
                        receiver.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(TransmittingServiceListenerStub.TRANSACTION_onStatusChanged, data, reply, 0)) {
                        if (TransmittingServiceListenerStub.getDefaultImpl() != null) {
                            TransmittingServiceListenerStub.getDefaultImpl().onStatusChanged(event, receiver);
                            return;
                        }
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Written as the token by every proxy call and checked by enforceInterface in every case, so
     * changing it on one side only makes those calls fail.
     */
    static final java.lang.String DESCRIPTOR = "rensafen.api.transmitter.ITransmittingServiceListener";
    static final int TRANSACTION_getFileUris = 1;
    static final int TRANSACTION_onFileReceiverReady = 2;
    /**
     * Code 5 is out of declaration order, so codes cannot be derived from the method list. The
     * stub's literal cases hold these same values.
     */
    static final int TRANSACTION_onFilesSelected = 5;
    static final int TRANSACTION_onTransferFinished = 3;
    static final int TRANSACTION_onTransferProgress = 4;
    static final int TRANSACTION_onStatusChanged = 6;

    List<Uri> getFileUris(int offset, int count) throws RemoteException;

    void onFileReceiverReady(String id, FileReceiver receiver) throws RemoteException;

    void onFilesSelected(List<String> files) throws RemoteException;

    void onTransferFinished(String id) throws RemoteException;

    /**
     * current and total are ints, while progress, size and time are longs. Swapping two values of
     * the same type still compiles but mixes them up at the receiver.
     */
    void onTransferProgress(String id, String name, boolean flag, int current, int total, long progress, long size, long time) throws RemoteException;

    /** A receiver status event (TransferStatus JSON) with the receiver it concerns. */
    void onStatusChanged(String event, FileReceiver receiver) throws RemoteException;
}
