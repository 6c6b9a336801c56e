/*
 * Defines the Binder contract for a file server process, along with the two halves that carry it
 * across processes. A caller gets an IFileServerService from asInterface: in the same process it
 * is the service object itself, and otherwise it is a Proxy that packs each call into a Parcel
 * under one transaction code. On the service side, Stub.onTransact unpacks that Parcel in the same
 * order, calls the matching abstract method and writes its result back. Both halves must agree on
 * the DESCRIPTOR token and the transaction numbers, so a change to either has to be made on both
 * sides at once.
 */
package rensafen.api.transmitter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the file server service: start and stop the HTTP file server, offer files on it (handleRequest gives the url of a file) and watch their progress.
 */
public interface IFileServerService extends IInterface {

    /**
     * Base for the service-side implementation: a subclass supplies the eight interface methods,
     * and this class routes each incoming transaction to one of them.
     */
    public static abstract class Stub extends Binder implements IFileServerService {

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on the same
            // binder returns it, which lets asInterface skip the Proxy for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Turns a binder received from another process into the interface: null in gives null out,
         * a local object is returned as is, and anything else is wrapped in a new Proxy on each
         * call.
         */
        public static IFileServerService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IFileServerService) {
                return (IFileServerService) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call by its code; each case reads arguments in exactly the order
         * the Proxy wrote them, so reading a field out of order would shift every later value.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's interface query with the descriptor, with no token
                // check, since the caller may not know the token yet.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_start: {
                    // Throws SecurityException for a Parcel whose interface token is not
                    // DESCRIPTOR, before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.start();
                    // The no-exception header must come before the result, because the Proxy's
                    // readException consumes it before reading the value.
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_stop: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.stop();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_removeFile: {
                    data.enforceInterface(DESCRIPTOR);
                    String filePath = data.readString();
                    int result = this.removeFile(filePath);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_addFileListener: {
                    data.enforceInterface(DESCRIPTOR);
                    // A null binder in the Parcel becomes a null listener here, so the
                    // implementation receives null as it is.
                    FileListener listener = FileListener.FileListenerStub.asInterface(data.readStrongBinder());
                    int result = this.addFileListener(listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_removeFileListener: {
                    data.enforceInterface(DESCRIPTOR);
                    FileListener listener = FileListener.FileListenerStub.asInterface(data.readStrongBinder());
                    int result = this.removeFileListener(listener);
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_handleRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    String filePath = data.readString();
                    String extra = data.readString();
                    String result = this.handleRequest(filePath, extra);
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_removeAll: {
                    data.enforceInterface(DESCRIPTOR);
                    int result = this.removeAll();
                    reply.writeNoException();
                    reply.writeInt(result);
                    return true;
                }
                case TRANSACTION_isRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isRunning();
                    reply.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false; the Proxy treats any
                    // non-zero value as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IFileServerService {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, so passing this proxy on sends the same remote object
                // rather than a new one.
                return remote;
            }

            @Override
            public int start() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Every Proxy method follows the same pattern: token, arguments, transact,
                // readException, then result. The finally block returns both Parcels to the pool
                // even when transact or readException throws.
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call synchronous, so it waits until the service has filled
                    // reply.
                    remote.transact(TRANSACTION_start, data, reply, 0);
                    // Rethrows an exception that the service side recorded in the reply, instead
                    // of reading it as data.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int stop() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_stop, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int removeFile(String filePath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(filePath);
                    remote.transact(TRANSACTION_removeFile, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int addFileListener(FileListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null listener is sent as a null binder rather than failing here; the
                    // service side turns it back into null.
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(TRANSACTION_addFileListener, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int removeFileListener(FileListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    remote.transact(TRANSACTION_removeFileListener, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public String handleRequest(String filePath, String extra) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(filePath);
                    // Both strings are written in the order onTransact reads them: filePath first,
                    // then extra.
                    data.writeString(extra);
                    remote.transact(TRANSACTION_handleRequest, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int removeAll() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_removeAll, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isRunning() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isRunning, data, reply, 0);
                    reply.readException();
                    // Reads the 1 or 0 written by onTransact; for example, 1 gives true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Token written at the head of every request and checked by enforceInterface; caller and
     * service must use the identical string.
     */
    String DESCRIPTOR = "rensafen.api.transmitter.IFileServerService";
    /**
     * Codes run consecutively from FIRST_CALL_TRANSACTION, so start is that value plus 0 and
     * isRunning is that value plus 7. Reordering them would make a peer built with the old order
     * call the wrong method.
     */
    int TRANSACTION_start = IBinder.FIRST_CALL_TRANSACTION + 0;
    int TRANSACTION_stop = IBinder.FIRST_CALL_TRANSACTION + 1;
    int TRANSACTION_removeFile = IBinder.FIRST_CALL_TRANSACTION + 2;
    int TRANSACTION_addFileListener = IBinder.FIRST_CALL_TRANSACTION + 3;
    int TRANSACTION_removeFileListener = IBinder.FIRST_CALL_TRANSACTION + 4;
    int TRANSACTION_handleRequest = IBinder.FIRST_CALL_TRANSACTION + 5;
    int TRANSACTION_removeAll = IBinder.FIRST_CALL_TRANSACTION + 6;
    int TRANSACTION_isRunning = IBinder.FIRST_CALL_TRANSACTION + 7;

    int start() throws RemoteException;

    int stop() throws RemoteException;

    int removeFile(String filePath) throws RemoteException;

    int addFileListener(FileListener listener) throws RemoteException;

    int removeFileListener(FileListener listener) throws RemoteException;

    String handleRequest(String filePath, String extra) throws RemoteException;

    int removeAll() throws RemoteException;

    boolean isRunning() throws RemoteException;
}
