package rensafen.api.transmitter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback for the progress of a file that the file server sends to a client.
 */
public interface FileListener extends IInterface {

    public static abstract class FileListenerStub extends Binder implements FileListener {

        public FileListenerStub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static FileListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof FileListener) {
                return (FileListener) local;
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
                case TRANSACTION_onFileProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    String uri = data.readString();
                    long total = data.readLong();
                    long current = data.readLong();
                    long speed = data.readLong();
                    String clientIp = data.readString();
                    int status = data.readInt();
                    this.onFileProgress(uri, total, current, speed, clientIp, status);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements FileListener {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onFileProgress(String uri, long total, long current, long speed, String clientIp, int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(uri);
                    data.writeLong(total);
                    data.writeLong(current);
                    data.writeLong(speed);
                    data.writeString(clientIp);
                    data.writeInt(status);
                    remote.transact(TRANSACTION_onFileProgress, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "rensafen.api.transmitter.IFileListener";
    int TRANSACTION_onFileProgress = IBinder.FIRST_CALL_TRANSACTION + 0;

    void onFileProgress(String uri, long total, long current, long speed, String clientIp, int status) throws RemoteException;
}
