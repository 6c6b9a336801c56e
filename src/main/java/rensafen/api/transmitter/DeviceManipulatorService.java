/*
 * Binder interface for the device manipulation service, with a Stub that the service side extends
 * and a Proxy that the client side uses. Proxy methods write the interface token and then each
 * argument into a request Parcel, and send it with a fixed transaction code. They then read back
 * an exception marker and, for every method except sendDevice, an int result. Stub.onTransact
 * reads the same fields in the same order and calls the matching abstract method, so codes and
 * field order must change on both sides together. Each Parcelable argument is preceded by a 1/0
 * presence flag, and callbacks travel as strong binders that the receiving side rewraps with that
 * callback's asInterface.
 */
package rensafen.api.transmitter;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


import rensafen.typedef.device.Device;
import rensafen.typedef.device.invocation.ActionInfo;
import rensafen.typedef.device.invocation.PropertyInfo;

/**
 * Every method except sendDevice returns an int status from the service; a failed Binder call
 * surfaces as RemoteException.
 */
public interface DeviceManipulatorService
  extends IInterface
{
  /**
   * Transaction code 3; DeviceManipulator.execute passes its action id as the int.
   */
  public abstract int execute(int hostType, GenericCompletionHandler handler)
    throws RemoteException;
  
  public abstract int executeAction(ActionInfo actionInfo, InvokeCompletionHandler handler)
    throws RemoteException;
  
  /**
   * Transaction code 4, with the same argument layout as execute.
   */
  public abstract int executeSafely(int hostType, GenericCompletionHandler handler)
    throws RemoteException;
  
  /**
   * Transaction code 8; DeviceManipulator.readProperty calls readPropertySafely instead.
   */
  public abstract int readProperty(PropertyInfo propertyInfo, GenericCompletionHandler handler)
    throws RemoteException;
  
  public abstract int readPropertySafely(PropertyInfo propertyInfo, GenericCompletionHandler handler)
    throws RemoteException;
  
  /**
   * Transaction code 7; the only method that takes a ReadPropertyCompletionHandler.
   */
  public abstract int readPropertyValue(PropertyInfo propertyInfo, ReadPropertyCompletionHandler handler)
    throws RemoteException;
  
  /**
   * Transaction code 1; the listener travels as a binder so the service can call back into the
   * client.
   */
  public abstract int registerDeviceListener(DiscoveryListener listener)
    throws RemoteException;
  
  /**
   * Transaction code 11; the reply carries only the exception marker.
   */
  public abstract void sendDevice(Device device)
    throws RemoteException;
  
  /**
   * Transaction code 5; sends nothing but the interface token.
   */
  public abstract int start()
    throws RemoteException;
  
  /**
   * Transaction code 2; matched against the binder given earlier to registerDeviceListener.
   */
  public abstract int unregisterDeviceListener(DiscoveryListener listener)
    throws RemoteException;
  
  /**
   * Transaction code 9; the three callback binders are written and read in parameter order.
   */
  public abstract int watchProperty(PropertyInfo propertyInfo, GenericCompletionHandler handler, PropertyChangedListener propertyListener, TransferActionListener actionListener)
    throws RemoteException;
  
  /**
   * Service-side base: an implementation extends it and overrides the abstract methods, and
   * onTransact decodes incoming calls into them.
   */
  public static abstract class DeviceManipulatorServiceStub
    extends Binder
    implements DeviceManipulatorService
  {
    public DeviceManipulatorServiceStub()
    {
      // Registers this object under the descriptor, so queryLocalInterface on this binder in the
      // same process returns it and asInterface can skip parceling.
      attachInterface(this, "rensafen.api.transmitter.IDeviceManipulatorService");
    }
    
    public static DeviceManipulatorService asInterface(IBinder paramIBinder)
    {
      // A null binder yields null rather than a proxy.
      if (paramIBinder == null) {
        return null;
      }
      IInterface localIInterface = paramIBinder.queryLocalInterface("rensafen.api.transmitter.IDeviceManipulatorService");
      // The instanceof check keeps a different interface registered under the same descriptor from
      // being cast here.
      if ((localIInterface != null) && ((localIInterface instanceof DeviceManipulatorService))) {
        return (DeviceManipulatorService)localIInterface;
      }
      // Any binder that is not local, or not this interface, is wrapped so that calls are
      // marshalled across the process boundary.
      return new DeviceManipulatorServiceProxy(paramIBinder);
    }
    
    /**
     * Returns the fallback that proxies use when transact returns false. While it is null, proxies
     * read the reply as usual.
     */
    public static DeviceManipulatorService getDefaultImpl()
    {
      return DeviceManipulatorServiceStub.DeviceManipulatorServiceProxy.defaultImpl;
    }
    
    @Override
    public IBinder asBinder()
    {
      // In-process, the Stub is its own binder.
      return this;
    }
    
    /**
     * Every handled code checks the interface token, reads the arguments in the order the proxy
     * wrote them, and calls the implementation. It then writes a no-exception marker followed by
     * the int result and returns true. Any other code goes to Binder's default onTransact.
     */
    @Override
    public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
      throws RemoteException
    {
      // 1598968902 is the interface transaction code
      if (paramInt1 != INTERFACE_TRANSACTION)
      {
        // Null values used for an argument whose presence flag is 0.
        Device localDevice = null;
        ActionInfo localActionInfo = null;
        PropertyInfo localPropertyInfo = null;
        switch (paramInt1)
        {
        case 1:
        {
          // enforceInterface throws SecurityException if the token the proxy wrote does not match
          // this descriptor.
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          // The listener arrives as a raw binder; asInterface turns it into a local object or a
          // proxy back to the caller.
          int result = registerDeviceListener(DiscoveryListener.DiscoveryListenerStub.asInterface(paramParcel1.readStrongBinder()));
          // writeNoException must precede the result, because the proxy calls readException before
          // readInt.
          paramParcel2.writeNoException();
          paramParcel2.writeInt(result);
          return true;
        }
        case 2:
        {
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          int result = unregisterDeviceListener(DiscoveryListener.DiscoveryListenerStub.asInterface(paramParcel1.readStrongBinder()));
          paramParcel2.writeNoException();
          paramParcel2.writeInt(result);
          return true;
        }
        case 3:
        {
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          int result = execute(paramParcel1.readInt(), GenericCompletionHandler.GenericCompletionHandlerStub.asInterface(paramParcel1.readStrongBinder()));
          paramParcel2.writeNoException();
          paramParcel2.writeInt(result);
          return true;
        }
        case 4:
        {
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          int result = executeSafely(paramParcel1.readInt(), GenericCompletionHandler.GenericCompletionHandlerStub.asInterface(paramParcel1.readStrongBinder()));
          paramParcel2.writeNoException();
          paramParcel2.writeInt(result);
          return true;
        }
        case 5:
        {
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          int result = start();
          paramParcel2.writeNoException();
          paramParcel2.writeInt(result);
          return true;
        }
        case 6:
        {
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          // The flag is read first, and only a non-zero flag lets CREATOR consume the ActionInfo
          // fields, so the binder read afterwards lines up with what the proxy wrote.
          int result = executeAction(paramParcel1.readInt() != 0 ? ActionInfo.CREATOR.createFromParcel(paramParcel1) : localActionInfo,
              InvokeCompletionHandler.InvokeCompletionHandlerStub.asInterface(paramParcel1.readStrongBinder()));
          paramParcel2.writeNoException();
          paramParcel2.writeInt(result);
          return true;
        }
        case 7:
        {
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          int result = readPropertyValue(paramParcel1.readInt() != 0 ? PropertyInfo.CREATOR.createFromParcel(paramParcel1) : localPropertyInfo,
              ReadPropertyCompletionHandler.ReadPropertyCompletionHandlerStub.asInterface(paramParcel1.readStrongBinder()));
          paramParcel2.writeNoException();
          paramParcel2.writeInt(result);
          return true;
        }
        case 8:
        {
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          int result = readProperty(paramParcel1.readInt() != 0 ? PropertyInfo.CREATOR.createFromParcel(paramParcel1) : localPropertyInfo,
              GenericCompletionHandler.GenericCompletionHandlerStub.asInterface(paramParcel1.readStrongBinder()));
          paramParcel2.writeNoException();
          paramParcel2.writeInt(result);
          return true;
        }
        case 9:
        {
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          // Binders are read as handler, property listener, then action listener, the same order
          // the proxy writes them.
          int result = watchProperty(paramParcel1.readInt() != 0 ? PropertyInfo.CREATOR.createFromParcel(paramParcel1) : localPropertyInfo,
              GenericCompletionHandler.GenericCompletionHandlerStub.asInterface(paramParcel1.readStrongBinder()),
              PropertyChangedListener.PropertyChangedListenerStub.asInterface(paramParcel1.readStrongBinder()),
              TransferActionListener.TransferActionListenerStub.asInterface(paramParcel1.readStrongBinder()));
          paramParcel2.writeNoException();
          paramParcel2.writeInt(result);
          return true;
        }
        case 10:
        {
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          int result = readPropertySafely(paramParcel1.readInt() != 0 ? PropertyInfo.CREATOR.createFromParcel(paramParcel1) : localPropertyInfo,
              GenericCompletionHandler.GenericCompletionHandlerStub.asInterface(paramParcel1.readStrongBinder()));
          paramParcel2.writeNoException();
          paramParcel2.writeInt(result);
          return true;
        }
        case 11:
          paramParcel1.enforceInterface("rensafen.api.transmitter.IDeviceManipulatorService");
          // sendDevice has no result, so only the no-exception marker is written, matching the
          // proxy, which reads nothing more.
          sendDevice(paramParcel1.readInt() != 0 ? Device.CREATOR.createFromParcel(paramParcel1) : localDevice);
          paramParcel2.writeNoException();
          return true;
        default: 
          // Codes not listed here are left to Binder's default handling.
          return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
        }
      }
      // For INTERFACE_TRANSACTION the reply is the descriptor string, which lets a caller check
      // which interface the binder implements.
      paramParcel2.writeString("rensafen.api.transmitter.IDeviceManipulatorService");
      return true;
    }
    
    /**
     * Client-side implementation used when the binder is remote. Each method marshals its
     * arguments and calls transact with flags 0, a two-way call that returns once the reply has
     * been written.
     */
    private static class DeviceManipulatorServiceProxy
      implements DeviceManipulatorService
    {
      /**
       * Static, so one fallback is shared by every proxy; consulted only when transact returns
       * false.
       */
      public static DeviceManipulatorService defaultImpl;
      /**
       * Binder received from the service connection; every transaction goes through it.
       */
      private IBinder remote;
      
      DeviceManipulatorServiceProxy(IBinder paramIBinder)
      {
        this.remote = paramIBinder;
      }
      
      @Override
      public IBinder asBinder()
      {
        return this.remote;
      }
      
      @Override
      public int execute(int paramInt, GenericCompletionHandler paramGenericCompletionHandler)
        throws RemoteException
      {
        // Parcels come from a pool, and the finally block recycles both even if transact or
        // readException throws.
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          // The token must come first, since enforceInterface in onTransact reads it before any
          // argument.
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          localParcel1.writeInt(paramInt);
          // A null handler is sent as a null binder, and the stub's asInterface then hands null to
          // the implementation.
          localParcel1.writeStrongBinder(paramGenericCompletionHandler != null ? paramGenericCompletionHandler.asBinder() : null);
          // transact returns false when the remote side did not handle the code. Only then, and
          // only if a default implementation is set, is the call rerouted to it; otherwise the
          // reply is parsed.
          if ((!this.remote.transact(3, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null)) {
            return DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().execute(paramInt, paramGenericCompletionHandler);
          }
          // readException rethrows an exception written by the service side, and it must come
          // before readInt to stay aligned with writeNoException.
          localParcel2.readException();
          return localParcel2.readInt();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public int executeAction(ActionInfo paramActionInfo, InvokeCompletionHandler paramInvokeCompletionHandler)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          // Writes 1 followed by the ActionInfo fields, or just 0 for null; onTransact reads this
          // flag to decide whether to build an ActionInfo.
          if (paramActionInfo != null)
          {
            localParcel1.writeInt(1);
            paramActionInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          localParcel1.writeStrongBinder(paramInvokeCompletionHandler != null ? paramInvokeCompletionHandler.asBinder() : null);
          if ((!this.remote.transact(6, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null)) {
            return DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().executeAction(paramActionInfo, paramInvokeCompletionHandler);
          }
          localParcel2.readException();
          return localParcel2.readInt();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public int executeSafely(int paramInt, GenericCompletionHandler paramGenericCompletionHandler)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          localParcel1.writeInt(paramInt);
          localParcel1.writeStrongBinder(paramGenericCompletionHandler != null ? paramGenericCompletionHandler.asBinder() : null);
          // Identical to execute except for code 4, which the stub dispatches to executeSafely.
          if ((!this.remote.transact(4, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null)) {
            return DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().executeSafely(paramInt, paramGenericCompletionHandler);
          }
          localParcel2.readException();
          return localParcel2.readInt();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public int readProperty(PropertyInfo paramPropertyInfo, GenericCompletionHandler paramGenericCompletionHandler)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          if (paramPropertyInfo != null)
          {
            localParcel1.writeInt(1);
            paramPropertyInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          localParcel1.writeStrongBinder(paramGenericCompletionHandler != null ? paramGenericCompletionHandler.asBinder() : null);
          // Code 8 is readProperty; readPropertySafely uses 10 and readPropertyValue uses 7, with
          // the same layout apart from the handler type.
          if ((!this.remote.transact(8, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null)) {
            return DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().readProperty(paramPropertyInfo, paramGenericCompletionHandler);
          }
          localParcel2.readException();
          return localParcel2.readInt();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public int readPropertySafely(PropertyInfo paramPropertyInfo, GenericCompletionHandler paramGenericCompletionHandler)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          if (paramPropertyInfo != null)
          {
            localParcel1.writeInt(1);
            paramPropertyInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          localParcel1.writeStrongBinder(paramGenericCompletionHandler != null ? paramGenericCompletionHandler.asBinder() : null);
          if ((!this.remote.transact(10, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null)) {
            return DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().readPropertySafely(paramPropertyInfo, paramGenericCompletionHandler);
          }
          localParcel2.readException();
          return localParcel2.readInt();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public int readPropertyValue(PropertyInfo paramPropertyInfo, ReadPropertyCompletionHandler paramReadPropertyCompletionHandler)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          if (paramPropertyInfo != null)
          {
            localParcel1.writeInt(1);
            paramPropertyInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          localParcel1.writeStrongBinder(paramReadPropertyCompletionHandler != null ? paramReadPropertyCompletionHandler.asBinder() : null);
          if ((!this.remote.transact(7, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null)) {
            return DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().readPropertyValue(paramPropertyInfo, paramReadPropertyCompletionHandler);
          }
          localParcel2.readException();
          return localParcel2.readInt();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public int registerDeviceListener(DiscoveryListener paramDiscoveryListener)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          // Only the listener's binder is sent, or null when the listener is null.
          localParcel1.writeStrongBinder(paramDiscoveryListener != null ? paramDiscoveryListener.asBinder() : null);
          if ((!this.remote.transact(1, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null)) {
            return DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().registerDeviceListener(paramDiscoveryListener);
          }
          localParcel2.readException();
          return localParcel2.readInt();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public void sendDevice(Device paramDevice)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          if (paramDevice != null)
          {
            localParcel1.writeInt(1);
            paramDevice.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          // On success nothing follows the exception marker in the reply, so only readException is
          // called.
          if ((!this.remote.transact(11, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null))
          {
            DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().sendDevice(paramDevice);
            return;
          }
          localParcel2.readException();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public int start()
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          // start sends only the token and reads back an int.
          if ((!this.remote.transact(5, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null)) {
            return DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().start();
          }
          localParcel2.readException();
          return localParcel2.readInt();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public int unregisterDeviceListener(DiscoveryListener paramDiscoveryListener)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          // The binder of the passed listener is sent; DeviceManipulator passes the same stub it
          // registered.
          localParcel1.writeStrongBinder(paramDiscoveryListener != null ? paramDiscoveryListener.asBinder() : null);
          if ((!this.remote.transact(2, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null)) {
            return DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().unregisterDeviceListener(paramDiscoveryListener);
          }
          localParcel2.readException();
          return localParcel2.readInt();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
      
      @Override
      public int watchProperty(PropertyInfo paramPropertyInfo, GenericCompletionHandler paramGenericCompletionHandler, PropertyChangedListener paramPropertyChangedListener, TransferActionListener paramTransferActionListener)
        throws RemoteException
      {
        Parcel localParcel1 = Parcel.obtain();
        Parcel localParcel2 = Parcel.obtain();
        try
        {
          localParcel1.writeInterfaceToken("rensafen.api.transmitter.IDeviceManipulatorService");
          if (paramPropertyInfo != null)
          {
            localParcel1.writeInt(1);
            paramPropertyInfo.writeToParcel(localParcel1, 0);
          }
          else
          {
            localParcel1.writeInt(0);
          }
          // These three writes must stay in the order that case 9 of onTransact reads them.
          localParcel1.writeStrongBinder(paramGenericCompletionHandler != null ? paramGenericCompletionHandler.asBinder() : null);
          localParcel1.writeStrongBinder(paramPropertyChangedListener != null ? paramPropertyChangedListener.asBinder() : null);
          localParcel1.writeStrongBinder(paramTransferActionListener != null ? paramTransferActionListener.asBinder() : null);
          if ((!this.remote.transact(9, localParcel1, localParcel2, 0)) && (DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl() != null)) {
            return DeviceManipulatorService.DeviceManipulatorServiceStub.getDefaultImpl().watchProperty(paramPropertyInfo, paramGenericCompletionHandler, paramPropertyChangedListener, paramTransferActionListener);
          }
          localParcel2.readException();
          return localParcel2.readInt();
        }
        finally
        {
          localParcel2.recycle();
          localParcel1.recycle();
        }
      }
    }
  }
}
