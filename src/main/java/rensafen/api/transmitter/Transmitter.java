/*
 * Defines a cross-process Binder contract for a file-sending service and carries its calls in both
 * directions. A client gets a Transmitter from Stub.asInterface. In the same process that is the
 * service object itself. Otherwise it is a Proxy that writes the arguments into a Parcel, sends
 * them under a fixed transaction code and reads the reply. On the service side, Stub.onTransact
 * checks the interface token, reads the arguments in the same order, calls the method the service
 * implements and writes the reply. Both sides must agree on every code and on the field order, or
 * the wire format breaks.
 */
package rensafen.api.transmitter;

import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.xiaomi.midroq.data.TransItem;


import java.util.List;

import rensafen.api.receiver.IDownloadListener;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.typedef.device.Device;
import rensafen.typedef.receiver.FileQueue;
import rensafen.typedef.receiver.UserAction;

/**
 * Contract shared by the local service object and its remote proxy; every method can throw
 * RemoteException because a call may cross a process boundary.
 */
public interface Transmitter extends IInterface {
  /**
   * Service-side base class: a concrete service extends Stub, implements the abstract methods, and
   * hands Stub out as its IBinder so Binder routes incoming calls through onTransact.
   */
  abstract class Stub extends Binder implements Transmitter {
    public Stub() {
      // Registering the descriptor lets queryLocalInterface on this binder return the object
      // itself, which is what lets asInterface skip marshalling for same-process callers.
      attachInterface(this, "rensafen.api.transmitter.ISenderManagerService");
    }
    
    /**
     * Turns a raw IBinder into a Transmitter. A null binder gives null, a binder living in this
     * process gives the local object, and anything else is wrapped in a new Proxy.
     */
    public static Transmitter asInterface(IBinder param1IBinder) {
      if (param1IBinder == null)
        return null; 
      // The lookup only matches when the binder was created in this process with the same
      // descriptor; for a remote binder it yields null and the Proxy path is taken.
      IInterface iInterface = param1IBinder.queryLocalInterface("rensafen.api.transmitter.ISenderManagerService");
      // The instanceof check guards against a local object registered under this descriptor that
      // does not implement Transmitter; in that case it is still wrapped in a Proxy.
      return (iInterface != null && iInterface instanceof Transmitter) ? (Transmitter)iInterface : new Proxy(param1IBinder);
    }
    
    /**
     * Returns the fallback implementation that Proxy uses when a transaction reports it was not
     * handled; it is null until something assigns Proxy.sDefaultImpl.
     */
    public static Transmitter getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
    
    @Override
    public IBinder asBinder() {
      // On the service side the Stub itself is the binder, so callers in the same process talk to
      // it directly.
      return this;
    }
    
    /**
     * Dispatches one incoming call: the first int is the transaction code, the first Parcel holds
     * the caller's arguments, the second receives the reply, and the last int holds the call
     * flags. Returning true tells Binder the code was handled.
     */
    @Override
    public boolean onTransact(int param1Int1, Parcel param1Parcel1, Parcel param1Parcel2, int param1Int2) throws RemoteException {
      // 1598968902 is the interface descriptor query transaction
      if (param1Int1 != INTERFACE_TRANSACTION) {
        // These locals are declared once before the switch and reused by the cases. The object
        // slots start as null, so a parcel whose presence flag is 0 passes null to the
        // implementation.
        FileQueue fileQueue;
        List<FileReceiver> list;
        List<TransItem> transItems;
        String str;
        UserAction userAction = null;
        boolean bool1 = false;
        boolean bool2 = false;
        Device device = null;
        FileReceiver fileReceiver2 = null;
        int i = 0, j = 0, i1 = 0;
        switch (param1Int1) {
          default:
            // Unknown codes go to Binder.onTransact, which handles the framework's own codes and
            // returns false for the rest; a false result is what makes Proxy try its default
            // implementation.
            return super.onTransact(param1Int1, param1Parcel1, param1Parcel2, param1Int2);
          case 25:
            // enforceInterface consumes the token that Proxy wrote with writeInterfaceToken and
            // throws SecurityException if it does not match, so the argument reads below start
            // right after the token.
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // A presence flag precedes the device: 0 means the caller passed null and nothing else
            // follows; any other value means a Device payload follows in the parcel.
            if (param1Parcel1.readInt() != 0)
              device = (Device)Device.CREATOR.createFromParcel(param1Parcel1); 
            connectDevice(device);
            // The no-exception marker must be written before any result, because Proxy calls
            // readException first and only then reads the return value.
            param1Parcel2.writeNoException();
            return true;
          case 24:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // The receiver is looked up by the single string argument; a missing entry comes back
            // as null and is reported with a 0 flag below.
            fileReceiver2 = getReceiver(param1Parcel1.readString());
            param1Parcel2.writeNoException();
            if (fileReceiver2 != null) {
              param1Parcel2.writeInt(1);
              // The flag value 1 is PARCELABLE_WRITE_RETURN_VALUE, marking this as a return value
              // rather than an argument; Proxy reads the leading 1 and then rebuilds the object
              // with FileReceiver.CREATOR.
              fileReceiver2.writeToParcel(param1Parcel2, 1);
              return true;
            } 
            // A 0 flag with no payload tells Proxy to return null.
            param1Parcel2.writeInt(0);
            return true;
          case 23:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            fileReceiver2 = getCurrentReceiver();
            param1Parcel2.writeNoException();
            if (fileReceiver2 != null) {
              param1Parcel2.writeInt(1);
              fileReceiver2.writeToParcel(param1Parcel2, 1);
              return true;
            } 
            param1Parcel2.writeInt(0);
            return true;
          case 22:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // The strong binder from the caller becomes an IDownloadListener via its own
            // asInterface, so a null binder arrives here as a null listener. The int result is
            // passed back to the caller unchanged.
            i = unregisterCallback(IDownloadListener.Stub.asInterface(param1Parcel1.readStrongBinder()));
            param1Parcel2.writeNoException();
            param1Parcel2.writeInt(i);
            return true;
          case 21:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            i = registerCallback(IDownloadListener.Stub.asInterface(param1Parcel1.readStrongBinder()));
            param1Parcel2.writeNoException();
            param1Parcel2.writeInt(i);
            return true;
          case 20:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // Same presence-flag scheme as connectDevice: a 0 flag hands null to handleUserAction.
            if (param1Parcel1.readInt() != 0)
              userAction = (UserAction)UserAction.CREATOR.createFromParcel(param1Parcel1); 
            i = handleUserAction(userAction);
            param1Parcel2.writeNoException();
            param1Parcel2.writeInt(i);
            return true;
          case 19:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // createTypedArrayList reads a length and then that many Uri entries; a length of -1,
            // which writeTypedList emits for a null list, produces null.
            removeUris(param1Parcel1.createTypedArrayList(Uri.CREATOR));
            param1Parcel2.writeNoException();
            return true;
          case 18:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            addUris(param1Parcel1.createTypedArrayList(Uri.CREATOR));
            param1Parcel2.writeNoException();
            return true;
          case 17:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // Java evaluates arguments left to right, so the first int read becomes the first
            // parameter. This matches Proxy, which writes the first parameter before the second.
            transItems = getTransItems(param1Parcel1.readInt(), param1Parcel1.readInt());
            param1Parcel2.writeNoException();
            // writeTypedList writes a length prefix, or -1 for a null list, which Proxy turns back
            // into null with createTypedArrayList.
            param1Parcel2.writeTypedList(transItems);
            return true;
          case 16:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            pause();
            param1Parcel2.writeNoException();
            return true;
          case 15:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // Booleans cross the wire as ints, 1 for true and 0 for false; Proxy treats any
            // nonzero value as true.
            j = isFinished() ? 1 : 0;
            param1Parcel2.writeNoException();
            param1Parcel2.writeInt(j);
            return true;
          case 14:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            j = isSending() ? 1 : 0;
            param1Parcel2.writeNoException();
            param1Parcel2.writeInt(j);
            return true;
          case 13:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            j = isBusy() ? 1 : 0;
            param1Parcel2.writeNoException();
            param1Parcel2.writeInt(j);
            return true;
          case 12:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // The queue uses the same flag-then-payload layout as the receiver results, so a null
            // queue is sent as a lone 0.
            fileQueue = getQueue();
            param1Parcel2.writeNoException();
            if (fileQueue != null) {
              param1Parcel2.writeInt(1);
              fileQueue.writeToParcel(param1Parcel2, 1);
              return true;
            } 
            param1Parcel2.writeInt(0);
            return true;
          case 11:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            list = getReceivers();
            param1Parcel2.writeNoException();
            param1Parcel2.writeTypedList(list);
            return true;
          case 10:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            release();
            param1Parcel2.writeNoException();
            return true;
          case 9:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            resetSender();
            param1Parcel2.writeNoException();
            return true;
          case 8:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            stopAll();
            param1Parcel2.writeNoException();
            return true;
          case 7:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // The path list is read before the string because Proxy writes them in that order; the
            // int result is returned to the caller unchanged.
            i1 = addFiles(param1Parcel1.createStringArrayList(), param1Parcel1.readString());
            param1Parcel2.writeNoException();
            param1Parcel2.writeInt(i1);
            return true;
          case 6:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            i1 = queryStatus(param1Parcel1.readString());
            param1Parcel2.writeNoException();
            param1Parcel2.writeInt(i1);
            return true;
          case 5:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            cancelTransfer(param1Parcel1.readString());
            param1Parcel2.writeNoException();
            return true;
          case 4:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // The string must be read before the flag int, matching Proxy's write order for
            // startTransfer.
            str = param1Parcel1.readString();
            bool2 = bool1;
            // Any nonzero int decodes as true; for example 1 gives true and 0 leaves the default
            // false.
            if (param1Parcel1.readInt() != 0)
              bool2 = true; 
            i1 = startTransfer(str, bool2);
            param1Parcel2.writeNoException();
            param1Parcel2.writeInt(i1);
            return true;
          case 3:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            // The caller's binder is wrapped as a TransmittingServiceListener through that type's
            // own stub, so a null binder reaches registerListener as null.
            registerListener(TransmittingServiceListener.TransmittingServiceListenerStub.asInterface(param1Parcel1.readStrongBinder()));
            param1Parcel2.writeNoException();
            return true;
          case 2:
            param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
            stop();
            param1Parcel2.writeNoException();
            return true;
          case 1:
            // Code 1 only leaves the switch; the token check and the start call after the switch
            // then run exactly as the other cases do inline.
            break;
        } 
        param1Parcel1.enforceInterface("rensafen.api.transmitter.ISenderManagerService");
        start();
        param1Parcel2.writeNoException();
        return true;
      } 
      // For the interface query the reply is just the descriptor string, with no token check and
      // no no-exception marker.
      param1Parcel2.writeString("rensafen.api.transmitter.ISenderManagerService");
      return true;
    }
    
    private static class Proxy implements Transmitter {
      /**
       * Shared by every Proxy instance; Stub.getDefaultImpl reads it whenever a transaction comes
       * back unhandled.
       */
      public static Transmitter sDefaultImpl;
      
      /**
       * The remote service's binder; every call goes through it, and asBinder returns it.
       */
      private IBinder mRemote;
      
      Proxy(IBinder param2IBinder) {
        this.mRemote = param2IBinder;
      }
      
      @Override
      public int addFiles(List<String> param2List, String param2String) throws RemoteException {
        // Parcels come from a shared pool, so both are recycled in finally, on both the normal and
        // the exception paths, to return them to that pool.
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          // The token must be the first thing in the data parcel, because Stub.onTransact checks
          // it before reading any arguments.
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          parcel1.writeStringList(param2List);
          parcel1.writeString(param2String);
          // Flags 0 makes this a blocking two-way call that waits for the reply. A false result
          // means the service did not handle code 7; then, if a default implementation exists, it
          // answers instead.
          if (!this.mRemote.transact(7, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().addFiles(param2List, param2String); 
          // readException rethrows on this side any exception that the service reported in its
          // reply, before the result int is read.
          parcel2.readException();
          return parcel2.readInt();
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public void addUris(List<Uri> param2List) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          parcel1.writeTypedList(param2List);
          // Code 18 must match the addUris case in Stub.onTransact; the list is written with a
          // length prefix, or -1 when it is null.
          if (!this.mRemote.transact(18, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().addUris(param2List);
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public IBinder asBinder() {
        // Returns the remote binder, not this object, so passing the proxy onward in a parcel
        // hands over the original service's binder.
        return this.mRemote;
      }
      
      @Override
      public void cancelTransfer(String param2String) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          parcel1.writeString(param2String);
          if (!this.mRemote.transact(5, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().cancelTransfer(param2String);
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public void connectDevice(Device param2Device) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          // Writes the presence flag Stub expects: 1 followed by the device, or 0 alone for null.
          if (param2Device != null) {
            parcel1.writeInt(1);
            // Flag 0 marks this as an argument write, as opposed to the return-value flag Stub
            // uses for replies.
            param2Device.writeToParcel(parcel1, 0);
          } else {
            parcel1.writeInt(0);
          } 
          if (!this.mRemote.transact(25, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().connectDevice(param2Device);
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public FileReceiver getCurrentReceiver() throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          if (!this.mRemote.transact(23, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().getCurrentReceiver(); 
          parcel2.readException();
          // A leading 0 means the service returned null, so nothing more is read from the reply.
          if (parcel2.readInt() != 0)
            return FileReceiver.CREATOR.createFromParcel(parcel2);
          return null;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public FileQueue getQueue() throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          // Code 12 pairs with the getQueue case in Stub; the reply uses the same
          // flag-then-payload layout as the receiver getters.
          if (!this.mRemote.transact(12, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().getQueue(); 
          parcel2.readException();
          if (parcel2.readInt() != 0)
            return FileQueue.CREATOR.createFromParcel(parcel2);
          return null;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public FileReceiver getReceiver(String param2String) throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          parcel1.writeString(param2String);
          if (!this.mRemote.transact(24, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().getReceiver(param2String); 
          parcel2.readException();
          if (parcel2.readInt() != 0)
            return FileReceiver.CREATOR.createFromParcel(parcel2);
          return null;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public List<FileReceiver> getReceivers() throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          if (!this.mRemote.transact(11, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().getReceivers(); 
          parcel2.readException();
          // A length of -1 in the reply, written when the service returned null, makes
          // createTypedArrayList return null rather than an empty list.
          return parcel2.createTypedArrayList(FileReceiver.CREATOR);
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public List<TransItem> getTransItems(int param2Int1, int param2Int2) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          // The two ints are written in parameter order, which Stub relies on when it reads them
          // back for getTransItems.
          parcel1.writeInt(param2Int1);
          parcel1.writeInt(param2Int2);
          if (!this.mRemote.transact(17, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().getTransItems(param2Int1, param2Int2); 
          parcel2.readException();
          return parcel2.createTypedArrayList(TransItem.CREATOR);
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public int handleUserAction(UserAction param2UserAction) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          // A null action is sent as a 0 flag alone, and Stub then passes null to
          // handleUserAction.
          if (param2UserAction != null) {
            parcel1.writeInt(1);
            param2UserAction.writeToParcel(parcel1, 0);
          } else {
            parcel1.writeInt(0);
          } 
          if (!this.mRemote.transact(20, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().handleUserAction(param2UserAction); 
          parcel2.readException();
          return parcel2.readInt();
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public boolean isBusy() throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          boolean bool = false;
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          IBinder iBinder = this.mRemote;
          if (!iBinder.transact(13, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().isBusy(); 
          parcel2.readException();
          // Stub writes 1 or 0 for the boolean; here any nonzero int becomes true.
          if (parcel2.readInt() != 0)
            bool = true; 
          return bool;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public boolean isFinished() throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          boolean bool = false;
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          IBinder iBinder = this.mRemote;
          if (!iBinder.transact(15, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().isFinished(); 
          parcel2.readException();
          if (parcel2.readInt() != 0)
            bool = true; 
          return bool;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public boolean isSending() throws RemoteException {
        Parcel parcel1 = Parcel.obtain();
        Parcel parcel2 = Parcel.obtain();
        try {
          boolean bool = false;
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          IBinder iBinder = this.mRemote;
          if (!iBinder.transact(14, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().isSending(); 
          parcel2.readException();
          if (parcel2.readInt() != 0)
            bool = true; 
          return bool;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public void pause() throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          if (!this.mRemote.transact(16, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().pause();
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public int queryStatus(String param2String) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          parcel1.writeString(param2String);
          // Code 6 pairs with queryStatus in Stub; the int the service returns is passed back
          // unchanged.
          if (!this.mRemote.transact(6, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().queryStatus(param2String); 
          parcel2.readException();
          return parcel2.readInt();
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public void registerListener(TransmittingServiceListener param2TransmittingServiceListener) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          // A null listener is sent as a null binder, which Stub's asInterface turns back into
          // null; otherwise the listener's own binder is sent so the service can call back into
          // this process.
          IBinder iBinder = null;
          if (param2TransmittingServiceListener != null)
            iBinder = param2TransmittingServiceListener.asBinder(); 
          parcel1.writeStrongBinder(iBinder);
          if (!this.mRemote.transact(3, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().registerListener(param2TransmittingServiceListener);
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public int registerCallback(IDownloadListener param2IDownloadListener) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          IBinder iBinder = null;
          if (param2IDownloadListener != null)
            iBinder = param2IDownloadListener.asBinder(); 
          parcel1.writeStrongBinder(iBinder);
          if (!this.mRemote.transact(21, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().registerCallback(param2IDownloadListener); 
          parcel2.readException();
          return parcel2.readInt();
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public void release() throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          if (!this.mRemote.transact(10, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().release();
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public void removeUris(List<Uri> param2List) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          parcel1.writeTypedList(param2List);
          if (!this.mRemote.transact(19, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().removeUris(param2List);
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public void resetSender() throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          if (!this.mRemote.transact(9, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().resetSender();
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public void start() throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          // Code 1 is the only one Stub dispatches after its switch rather than inside a case; the
          // wire format is the same as for the other argument-free calls.
          if (!this.mRemote.transact(1, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().start();
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public int startTransfer(String param2String, boolean param2Boolean) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          parcel1.writeString(param2String);
          // The boolean travels as 1 or 0; Stub reads any nonzero int back as true.
          parcel1.writeInt(param2Boolean ? 1 : 0);
          if (!this.mRemote.transact(4, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().startTransfer(param2String, param2Boolean); 
          parcel2.readException();
          return parcel2.readInt();
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public void stop() throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          if (!this.mRemote.transact(2, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().stop();
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public void stopAll() throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          if (!this.mRemote.transact(8, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null) {
            Transmitter.Stub.getDefaultImpl().stopAll();
            return;
          } 
          parcel2.readException();
          return;
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
      
      @Override
      public int unregisterCallback(IDownloadListener param2IDownloadListener) throws RemoteException {
        Parcel parcel1 = Parcel.obtain(), parcel2 = Parcel.obtain();
        try {
          parcel1.writeInterfaceToken("rensafen.api.transmitter.ISenderManagerService");
          IBinder iBinder = null;
          if (param2IDownloadListener != null)
            iBinder = param2IDownloadListener.asBinder(); 
          parcel1.writeStrongBinder(iBinder);
          // Code 22 pairs with the unregisterCallback case in Stub, which returns the
          // implementation's int result unchanged.
          if (!this.mRemote.transact(22, parcel1, parcel2, 0) && Transmitter.Stub.getDefaultImpl() != null)
            return Transmitter.Stub.getDefaultImpl().unregisterCallback(param2IDownloadListener); 
          parcel2.readException();
          return parcel2.readInt();
        } finally {
          parcel2.recycle();
          parcel1.recycle();
        } 
      }
    }
  }
  
  /**
   * Transaction codes used by Stub and Proxy: start 1, stop 2, registerListener 3, startTransfer
   * 4, cancelTransfer 5, queryStatus 6, addFiles 7, stopAll 8, resetSender 9, release 10,
   * getReceivers 11, getQueue 12, isBusy 13, isSending 14, isFinished 15, pause 16, getTransItems
   * 17, addUris 18, removeUris 19, handleUserAction 20, registerCallback 21, unregisterCallback
   * 22, getCurrentReceiver 23, getReceiver 24, connectDevice 25.
   */
  void addUris(List<Uri> uris) throws RemoteException;
  
  /**
   * The path list is marshalled before the string, so the parameter order must stay in step with
   * both the Stub and Proxy code.
   */
  int addFiles(List<String> paths, String deviceId) throws RemoteException;
  
  void cancelTransfer(String deviceId) throws RemoteException;
  
  void connectDevice(Device device) throws RemoteException;
  
  FileReceiver getCurrentReceiver() throws RemoteException;
  
  FileReceiver getReceiver(String deviceId) throws RemoteException;
  
  FileQueue getQueue() throws RemoteException;
  
  /**
   * Both ints are sent in declaration order; the list in the reply may come back as null if the
   * service returns null.
   */
  List<TransItem> getTransItems(int start, int count) throws RemoteException;
  
  List<FileReceiver> getReceivers() throws RemoteException;
  
  /**
   * The action may be null; it is sent behind a presence flag and the service receives null in
   * that case.
   */
  int handleUserAction(UserAction action) throws RemoteException;
  
  boolean isBusy() throws RemoteException;
  
  boolean isFinished() throws RemoteException;
  
  boolean isSending() throws RemoteException;
  
  void pause() throws RemoteException;
  
  int queryStatus(String fileId) throws RemoteException;
  
  void registerListener(TransmittingServiceListener listener) throws RemoteException;
  
  int registerCallback(IDownloadListener callback) throws RemoteException;
  
  void release() throws RemoteException;
  
  void removeUris(List<Uri> uris) throws RemoteException;
  
  void resetSender() throws RemoteException;
  
  void start() throws RemoteException;
  
  /**
   * The string is written before the boolean, and the boolean travels as an int.
   */
  int startTransfer( String mediaId, boolean isGroupPeer) throws RemoteException;
  
  void stop() throws RemoteException;
  
  void stopAll() throws RemoteException;
  
  /**
   * The callback crosses the wire as its binder, and the int result comes back unchanged from the
   * service's implementation.
   */
  int unregisterCallback(IDownloadListener callback) throws RemoteException;
}
