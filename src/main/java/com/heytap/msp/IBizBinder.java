/*
 * Defines a Binder interface with two calls: execute, which sends a request together with a
 * callback, and getVersionInfo. It also provides the Stub and Proxy that carry these calls across
 * processes. asInterface returns the local object when the binder lives in this process; otherwise
 * it wraps the binder in a Proxy, which writes the arguments into a Parcel, transacts with code 1
 * or 2 and reads the reply. If a transaction reports it was not handled and a default
 * implementation is set, the Proxy hands the call to that implementation.
 */
package com.heytap.msp;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBizBinder extends android.os.IInterface {

  abstract class Stub extends Binder implements IBizBinder {
      /**
       * Written as the interface token on every call and used as the key for queryLocalInterface,
       * so both sides must agree on this string.
       */
      private static final String DESCRIPTOR = "com.heytap.msp.IBizBinder";

      public static IBizBinder getDefaultImpl() {
          return Proxy.sDefaultImpl;
      }

      public static IBizBinder asInterface(IBinder b) {
          if (b == null) {
              return null;
          }
          // A non-null result means the binder belongs to this process, so calls skip parceling
          // entirely.
          IInterface localInterface = b.queryLocalInterface(DESCRIPTOR);
          if (localInterface != null && (localInterface instanceof IBizBinder)) {
              return (IBizBinder) localInterface;
          }
          return new Proxy(b);
      }

      private static class Proxy implements IBizBinder {
          /**
           * Fallback used when transact returns false; while it is null, such calls continue to
           * readException.
           */
          public static IBizBinder sDefaultImpl;
          private IBinder mRemote;

          Proxy(IBinder iBinder) {
              this.mRemote = iBinder;
          }

          @Override // com.heytap.msp.IBizBinder
          public void execute(BizRequest bizRequest, IBizBinderCallback iBinderCallback) {
              try {
                  Parcel obtain = Parcel.obtain();
                  Parcel obtain2 = Parcel.obtain();
                  try {
                      obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                      // The 1 or 0 flag tells the receiver whether a BizRequest body follows, so a
                      // null request is sent as just the flag.
                      if (bizRequest != null) {
                          obtain.writeInt(1);
                          bizRequest.writeToParcel(obtain, 0);
                      } else {
                          obtain.writeInt(0);
                      }
                      // The callback is sent as a binder so the remote side can call back into
                      // this process; null is sent as a null binder.
                      obtain.writeStrongBinder(iBinderCallback != null ? iBinderCallback.asBinder() : null);
                      // Flag 0 makes the call synchronous, so obtain2 holds the reply once
                      // transact returns.
                      if (!this.mRemote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                          Stub.getDefaultImpl().execute(bizRequest, iBinderCallback);
                          return;
                      }
                      obtain2.readException();
                  } finally {
                      // Recycling both parcels in finally returns them to the pool even on the
                      // early return or on an exception.
                      obtain2.recycle();
                      obtain.recycle();
                  }
              } catch (RemoteException e) {
                  // execute() declares no checked exception, so the remote failure is rethrown unchecked
                  throw sneakyThrow(e);
              }
          }

          @Override // com.heytap.msp.IBizBinder
          public String getVersionInfo() throws RemoteException {
              Parcel obtain = Parcel.obtain();
              Parcel obtain2 = Parcel.obtain();
              try {
                  obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                  if (!this.mRemote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                      return Stub.getDefaultImpl().getVersionInfo();
                  }
                  obtain2.readException();
                  // The reply holds the exception header first and then the version string, so the
                  // read order must match.
                  return obtain2.readString();
              } finally {
                  obtain2.recycle();
                  obtain.recycle();
              }
          }

          @Override // android.os.IInterface
          public IBinder asBinder() {
              return this.mRemote;
          }

          @SuppressWarnings("unchecked")
          private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
              // The unchecked cast lets a checked RemoteException leave execute without being
              // declared; the RuntimeException return type only lets callers write throw.
              throw (T) thrown;
          }
      }
  }

  void execute(BizRequest bizRequest, IBizBinderCallback callback);

  String getVersionInfo() throws RemoteException;
}
