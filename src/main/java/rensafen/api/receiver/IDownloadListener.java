package rensafen.api.receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder callback for the files a receiver downloads: their progress, each finished file and the end of the queue.
 */
public interface IDownloadListener extends IInterface {

    public static abstract class Stub extends Binder implements IDownloadListener {

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IDownloadListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IDownloadListener) {
                return (IDownloadListener) local;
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
                case TRANSACTION_onDownloadProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    String fileId = data.readString();
                    long finished = data.readLong();
                    long totalFinished = data.readLong();
                    long speed = data.readLong();
                    this.onDownloadProgress(fileId, finished, totalFinished, speed);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDownloadFinished: {
                    data.enforceInterface(DESCRIPTOR);
                    String fileId = data.readString();
                    String savePath = data.readString();
                    this.onDownloadFinished(fileId, savePath);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onQueueFinished: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onQueueFinished();
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IDownloadListener {

            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onDownloadProgress(String fileId, long finished, long totalFinished, long speed) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(fileId);
                    data.writeLong(finished);
                    data.writeLong(totalFinished);
                    data.writeLong(speed);
                    remote.transact(TRANSACTION_onDownloadProgress, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onDownloadFinished(String fileId, String savePath) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(fileId);
                    data.writeString(savePath);
                    remote.transact(TRANSACTION_onDownloadFinished, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onQueueFinished() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_onQueueFinished, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    String DESCRIPTOR = "rensafen.api.receiver.IDownloadListener";
    int TRANSACTION_onDownloadProgress = IBinder.FIRST_CALL_TRANSACTION + 0;
    int TRANSACTION_onDownloadFinished = IBinder.FIRST_CALL_TRANSACTION + 1;
    int TRANSACTION_onQueueFinished = IBinder.FIRST_CALL_TRANSACTION + 2;

    void onDownloadProgress(String fileId, long finished, long totalFinished, long speed) throws RemoteException;

    void onDownloadFinished(String fileId, String savePath) throws RemoteException;

    void onQueueFinished() throws RemoteException;
}
