/*
 * Defines a Binder IPC contract for a file-receiving service. The interface lists the calls, the
 * nested stub turns incoming transactions into calls on a local implementation, and the private
 * proxy turns local calls into transactions on a remote binder. A caller gets an instance through
 * asInterface, which returns the in-process object when one registered the descriptor and
 * otherwise wraps the binder in a proxy. Each transaction starts with the same interface token,
 * followed by the arguments in a fixed order; the stub reads them back in that order, writes a
 * no-exception header, then the result. Proxy and stub must agree on every transaction code, so
 * adding or reordering a method means changing both sides together.
 */
package rensafen.api.receiver;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.xiaomi.midroq.data.TransItem;


import java.util.List;

import rensafen.api.transmitter.TransmittingServiceListener;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.receiver.UserAction;

/**
 * Each method may throw RemoteException when reached through the proxy, since the call then
 * crosses a process boundary; an in-process implementation returned by asInterface is called
 * directly.
 */
public interface ReceiverService2 extends IInterface {
  void addUris(List<Uri> list) throws RemoteException;

  int getPendingCount() throws RemoteException;

  /**
   * The stub reads the two ints in the order the proxy writes them, and the proxy names them index
   * and size. The reply is a typed list, so a null result comes back as null.
   */
  List<TransItem> getTransItems(int i, int i2) throws RemoteException;

  void removeUris(List<Uri> list) throws RemoteException;

  void setTransmitterListener(TransmittingServiceListener listener) throws RemoteException;

  int getStatus() throws RemoteException;

  FileQueue getFileQueue() throws RemoteException;

  FileReceiver getFileReceiver() throws RemoteException;

  boolean isReceiving() throws RemoteException;

  int rejectFile(String fileName) throws RemoteException;

  int handleAction(UserAction action) throws RemoteException;

  boolean isPaused() throws RemoteException;

  boolean isFinished() throws RemoteException;

  int registerListener(IDownloadListener listener) throws RemoteException;

  int unregisterListener(IDownloadListener listener) throws RemoteException;

  /**
   * The proxy sends the path list first and the string second, and the stub reads them in that
   * same order, so swapping them on either side misroutes the data.
   */
  int acceptFiles(List<String> list, String str) throws RemoteException;

  /**
   * Server-side base: a service subclasses this, implements the interface methods and hands out
   * the instance as its binder. onTransact then dispatches each incoming code to one of those
   * methods.
   */
  abstract class ReceiverServiceStub extends Binder implements ReceiverService2 {

    public ReceiverServiceStub() {
      // Registering the descriptor lets queryLocalInterface in the same process return this
      // object, which is what allows asInterface to skip the proxy.
      this.attachInterface(this, "rensafen.api.receiver.IReceiverService");
    }

    /**
     * Returns null for a null binder. Otherwise it returns the local object if the binder lives in
     * this process and implements this interface, or a new proxy that forwards every call over
     * IPC.
     */
    public static ReceiverService2 asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface iface = binder.queryLocalInterface("rensafen.api.receiver.IReceiverService");
      // The instanceof check covers a local object registered under this descriptor but of another
      // type; such a binder is wrapped in a proxy instead of being cast.
      return (iface != null && iface instanceof ReceiverService2) ?
          ((ReceiverService2) iface) :
          new ReceiverServiceProxy(binder);
    }

    /**
     * Exposes the proxy's static fallback, which proxy methods consult only when a transaction
     * reports that it was not handled.
     */
    public static ReceiverService2 getDefaultImpl() {
      return ReceiverServiceProxy.sDefaultImpl;
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    /**
     * Dispatch table: code 1 (FIRST_CALL_TRANSACTION) is getPendingCount, and codes 2 to 16 follow
     * in switch order up to removeUris. Returning true tells Binder that the code was handled.
     */
    @Override
    public boolean onTransact(
        int code,
        Parcel data,
        Parcel reply,
        int flags
    ) throws RemoteException {
      // INTERFACE_TRANSACTION is the framework's descriptor query, so it is answered with the
      // descriptor string and no token check.
      if (code == IBinder.INTERFACE_TRANSACTION) {
        reply.writeString("rensafen.api.receiver.IReceiverService");
        return true;
      } else {
        switch (code) {
          case FIRST_CALL_TRANSACTION: {
            // enforceInterface reads the token the proxy wrote first and throws SecurityException
            // if it differs, so a parcel built for another interface is rejected before any
            // argument is read.
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            int result = this.getPendingCount();
            // The no-exception header must come before the result, because the proxy calls
            // readException before it reads the value.
            reply.writeNoException();
            reply.writeInt(result);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 1: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            int result = this.getStatus();
            reply.writeNoException();
            reply.writeInt(result);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 2: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            UserAction _arg0;
            // A leading int marks presence: 0 means the caller passed null, and any other value
            // means a parcelled UserAction follows, mirroring how the proxy's handleAction writes
            // it.
            if (data.readInt() != 0) {
              _arg0 = UserAction.CREATOR.createFromParcel(data);
            } else {
              _arg0 = null;
            }
            int result = this.handleAction(_arg0);
            reply.writeNoException();
            reply.writeInt(result);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 3: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            String _arg0;
            _arg0 = data.readString();
            int result = this.rejectFile(_arg0);
            reply.writeNoException();
            reply.writeInt(result);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 4: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            // The listener arrives as a binder and is turned back into an interface object through
            // IDownloadListener.Stub.asInterface; the same decoding serves unregisterListener
            // under the next code.
            IDownloadListener _arg0 = IDownloadListener.Stub.asInterface(data.readStrongBinder());
            int result = this.registerListener(_arg0);
            reply.writeNoException();
            reply.writeInt(result);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 5: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            IDownloadListener _arg0 = IDownloadListener.Stub.asInterface(data.readStrongBinder());
            int result = this.unregisterListener(_arg0);
            reply.writeNoException();
            reply.writeInt(result);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 6: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            FileQueue result = this.getFileQueue();
            reply.writeNoException();
            // Uses the same presence marker as for arguments: 1 then the object, or 0 for null.
            // Flag 1 is PARCELABLE_WRITE_RETURN_VALUE, which tells writeToParcel the object is a
            // return value.
            if (result != null) {
              reply.writeInt(1);
              result.writeToParcel(reply, 1);
            } else {
              reply.writeInt(0);
            }
            return true;
          }
          case FIRST_CALL_TRANSACTION + 7: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            int _arg0;
            _arg0 = data.readInt();
            int _arg1;
            _arg1 = data.readInt();
            List<TransItem> result = this.getTransItems(_arg0, _arg1);
            reply.writeNoException();
            // writeTypedList writes the count and then each element, or a negative count for a
            // null list, which the proxy's createTypedArrayList reads back as null.
            reply.writeTypedList(result);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 8: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            FileReceiver result = this.getFileReceiver();
            reply.writeNoException();
            if (result != null) {
              reply.writeInt(1);
              result.writeToParcel(reply, 1);
            } else {
              reply.writeInt(0);
            }
            return true;
          }
          case FIRST_CALL_TRANSACTION + 9: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            boolean result = this.isReceiving();
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 10: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            boolean result = this.isPaused();
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 11: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            boolean result = this.isFinished();
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 12: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            List<String> _arg0;
            // Pairs with writeStringList in the proxy's acceptFiles: the string list comes first
            // and the single string second.
            _arg0 = data.createStringArrayList();
            String _arg1;
            _arg1 = data.readString();
            int result = this.acceptFiles(_arg0, _arg1);
            reply.writeNoException();
            reply.writeInt(result);
            return true;
          }
          case FIRST_CALL_TRANSACTION + 13: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            TransmittingServiceListener _arg0;
            // This call has no result to write, so the reply carries only the no-exception header.
            _arg0 = TransmittingServiceListener.TransmittingServiceListenerStub.asInterface(data.readStrongBinder());
            this.setTransmitterListener(_arg0);
            reply.writeNoException();
            return true;
          }
          case FIRST_CALL_TRANSACTION + 14: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            List<Uri> _arg0;
            // Rebuilds the list written by writeTypedList using Uri's creator; the same decoding
            // serves removeUris under the next code.
            _arg0 = data.createTypedArrayList(Uri.CREATOR);
            this.addUris(_arg0);
            reply.writeNoException();
            return true;
          }
          case FIRST_CALL_TRANSACTION + 15: {
            data.enforceInterface("rensafen.api.receiver.IReceiverService");
            List<Uri> _arg0;
            _arg0 = data.createTypedArrayList(Uri.CREATOR);
            this.removeUris(_arg0);
            reply.writeNoException();
            return true;
          }
          // Unknown codes fall through to Binder, which handles framework-reserved transactions
          // and returns false for the rest.
          default:
            return super.onTransact(code, data, reply, flags);
        }
      }
    }

    /**
     * Client-side implementation returned by asInterface for a binder in another process. Each
     * method packs its arguments into a parcel, calls transact synchronously with flags 0 and
     * unpacks the reply.
     */
    private static class ReceiverServiceProxy implements ReceiverService2 {
      /**
       * Process-wide fallback shared by all proxies. It is read through getDefaultImpl and used
       * only when transact returns false.
       */
      public static ReceiverService2 sDefaultImpl;
      /**
       * Binder for the remote service; every call is sent through it, and asBinder returns it
       * unchanged.
       */
      private IBinder remote;

      ReceiverServiceProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public int getPendingCount() throws RemoteException {
        // Both parcels come from the framework pool and are recycled in finally, so they are
        // returned even when transact or readException throws.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          // transact returns false when the remote side did not handle the code. Only then, and
          // only if a fallback is set, is the call redirected to it; with no fallback the method
          // goes on to readException on the reply as it stands.
          if (
              !this.remote.transact(FIRST_CALL_TRANSACTION, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().getPendingCount();
          }
          // readException rethrows any exception the service wrote in place of the no-exception
          // header; otherwise it consumes that header so that readInt lands on the result.
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public int acceptFiles(List<String> relativePathList, String dropzoneUri)
          throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          // The argument order must match the stub's reads: list first, then string.
          _data.writeStringList(relativePathList);
          _data.writeString(dropzoneUri);
          if (!this.remote.transact(
              FIRST_CALL_TRANSACTION + 12,
              _data,
              _reply,
              0
          ) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().acceptFiles(relativePathList, dropzoneUri);
          }
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public int registerListener(IDownloadListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          // A null listener is sent as a null binder. Otherwise its binder is sent so the service
          // can call back into this process.
          _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
          if (!this.remote.transact(FIRST_CALL_TRANSACTION + 4, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().registerListener(listener);
          }
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public int handleAction(UserAction userAction) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        int _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          // This presence marker is read by the stub's handleAction case. The flag is 0 because
          // this is an argument, not a return value.
          if (userAction != null) {
            _data.writeInt(1);
            userAction.writeToParcel(_data, 0);
          } else {
            _data.writeInt(0);
          }

          // The literal 3 is FIRST_CALL_TRANSACTION (1) plus 2, which is the code the stub maps to
          // handleAction.
          if (!this.remote.transact(3, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().handleAction(userAction);
          }

          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }

        return _result;
      }

      @Override
      public List<TransItem> getTransItems(int index, int size) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        List<TransItem> _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          _data.writeInt(index);
          _data.writeInt(size);
          // Code 8 is FIRST_CALL_TRANSACTION + 7, the stub's getTransItems case, and the two ints
          // are written in the order it reads them.
          if (!this.remote.transact(8, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().getTransItems(index, size);
          }
          _reply.readException();
          _result = _reply.createTypedArrayList(TransItem.CREATOR);
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public void addUris(List<Uri> uris) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          _data.writeTypedList(uris);
          // Code 15 is FIRST_CALL_TRANSACTION + 14, the stub's addUris case. There is no return
          // value, so after a handled transaction only the exception header is read; the fallback
          // branch skips that read.
          if (!this.remote.transact(15, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            ReceiverServiceStub.getDefaultImpl().addUris(uris);
          } else {
            _reply.readException();
          }
        } finally {
          _reply.recycle();
          _data.recycle();
        }

      }

      @Override
      public void setTransmitterListener(TransmittingServiceListener listener)
          throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          if (listener != null) {
            _data.writeStrongBinder(listener.asBinder());
          } else {
            _data.writeStrongBinder(null);
          }
          // FIRST_CALL_TRANSACTION + 13 reaches the stub's setTransmitterListener case, which
          // decodes the binder written above.
          if (!this.remote.transact(FIRST_CALL_TRANSACTION + 13, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            ReceiverServiceStub.getDefaultImpl().setTransmitterListener(listener);
          } else {
            _reply.readException();
          }
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }

      /**
       * Returns the remote binder rather than this proxy, so writing this object into another
       * parcel sends the remote service itself.
       */
      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public int getStatus() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          if (!this.remote.transact(FIRST_CALL_TRANSACTION + 1, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().getStatus();
          }
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public int unregisterListener(IDownloadListener listener) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          _data.writeStrongBinder(listener != null ? listener.asBinder() : null);
          if (!this.remote.transact(FIRST_CALL_TRANSACTION + 5, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().unregisterListener(listener);
          }
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public void removeUris(List<Uri> uris) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          _data.writeTypedList(uris);
          // Code 16 is FIRST_CALL_TRANSACTION + 15, the stub's removeUris case; the reply is
          // handled the same way as in addUris.
          if (!this.remote.transact(16, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            ReceiverServiceStub.getDefaultImpl().removeUris(uris);
          } else {
            _reply.readException();
          }
        } finally {
          _reply.recycle();
          _data.recycle();
        }

      }

      @Override
      public FileQueue getFileQueue() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();

        FileQueue _result;

        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          if (!this.remote.transact(FIRST_CALL_TRANSACTION + 6, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().getFileQueue();
          }

          _reply.readException();
          // Reads the presence marker the stub writes before a FileQueue: 0 yields null, and any
          // other value means the object follows.
          if (_reply.readInt() != 0) {
            _result = FileQueue.CREATOR.createFromParcel(_reply);
          } else {
            _result = null;
          }
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public FileReceiver getFileReceiver() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        FileReceiver _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          // FIRST_CALL_TRANSACTION + 8 is the stub's getFileReceiver case, and its reply uses the
          // same marker-then-object layout as getFileQueue.
          if (
              !this.remote.transact(FIRST_CALL_TRANSACTION + 8, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().getFileReceiver();
          }
          _reply.readException();
          if (_reply.readInt() != 0) {
            _result = FileReceiver.CREATOR.createFromParcel(_reply);
          } else {
            _result = null;
          }
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public boolean isReceiving() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        // Starts as false so that any nonzero int in the reply turns it true; booleans travel as
        // the ints 1 or 0.
        boolean _result = false;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          if (
              !this.remote.transact(FIRST_CALL_TRANSACTION + 9, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().isReceiving();
          }
          _reply.readException();
          if (_reply.readInt() != 0) {
            _result = true;
          }
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public boolean isPaused() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          if (
              !this.remote.transact(FIRST_CALL_TRANSACTION + 10, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().isPaused();
          }
          _reply.readException();
          // Any nonzero int means true, matching the stub's 1-or-0 encoding.
          _result = _reply.readInt() != 0;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public boolean isFinished() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          if (
              !this.remote.transact(FIRST_CALL_TRANSACTION + 11, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().isFinished();
          }
          _reply.readException();
          _result = _reply.readInt() != 0;
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      @Override
      public int rejectFile(String relativePath) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken("rensafen.api.receiver.IReceiverService");
          _data.writeString(relativePath);
          // FIRST_CALL_TRANSACTION + 3 is the stub's rejectFile case, which reads the single
          // string written above.
          if (!this.remote.transact(FIRST_CALL_TRANSACTION + 3, _data, _reply, 0) && ReceiverServiceStub.getDefaultImpl() != null) {
            return ReceiverServiceStub.getDefaultImpl().rejectFile(relativePath);
          }
          _reply.readException();
          _result = _reply.readInt();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
    }
  }
}
