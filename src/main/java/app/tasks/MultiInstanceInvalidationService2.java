/*
 * Binder interface for a service that registers callbacks and relays table invalidations. Proxy2
 * writes the interface token and arguments. It uses code 1 to register a callback and read back an
 * int, and code 3 to broadcast tables for a client id without a reply. Stub reads those parcels in
 * the same order and casts itself to MultiInstanceInvalidationService$a to do the work. It also
 * handles code 2, which unregisters a callback and removes the entry for an int key.
 */
package app.tasks;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;
import androidx.room.MultiInstanceInvalidationService$a;

import kotlin.jvm.internal.Intrinsics;

public interface MultiInstanceInvalidationService2 extends android.os.IInterface {
    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;

    int registerCallback(MultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    abstract class Stub extends Binder implements MultiInstanceInvalidationService2 {
        public static final int defaultFlags = 0;

        public static final class Proxy2 implements MultiInstanceInvalidationService2 {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final int registerCallback(MultiInstanceInvalidationCallback callback, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeStrongInterface(callback);
                    data.writeString(name);
                    remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the service wrote before the result, so
                    // readInt is reached only after writeNoException on the other side.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void broadcastInvalidation(int clientId, String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationService");
                    data.writeInt(clientId);
                    data.writeStringArray(tables);
                    // No reply parcel is passed, so a broadcast returns no result and no remote
                    // exception to the sender.
                    remote.transact(3, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // As in the callback stub, codes 1 through 16777215 must carry this service's token,
            // or enforceInterface rejects the call.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationService");
            }
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationService");
                return true;
            } else if (code == 1) {
                // Reads the binder, then the name, matching the order in which
                // Proxy2.registerCallback writes them; changing the order on either side would
                // misread the parcel.
                MultiInstanceInvalidationCallback asInterface = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                String readString = data.readString();
                int registerCallback = ((MultiInstanceInvalidationService$a) this).registerCallback(asInterface, readString);
                // writeNoException must come before the int, since the proxy calls readException
                // before readInt.
                reply.writeNoException();
                reply.writeInt(registerCallback);
                return true;
            } else if (code == 2) {
                MultiInstanceInvalidationCallback asInterface2 = MultiInstanceInvalidationCallback.Stub.asInterface(data.readStrongBinder());
                int readInt = data.readInt();
                MultiInstanceInvalidationService$a serviceBinder = (MultiInstanceInvalidationService$a) this;
                Intrinsics.checkNotNullParameter(asInterface2, "callback");
                MultiInstanceInvalidationService multiInstanceInvalidationService = serviceBinder.this$0;
                // Unregistering and removing the entry keyed by readInt both happen under e's
                // lock, so another block synchronized on e never sees one done without the other.
                synchronized (multiInstanceInvalidationService.e) {
                    multiInstanceInvalidationService.e.unregister(asInterface2);
                    String removedName = (String) multiInstanceInvalidationService.d.remove(Integer.valueOf(readInt));
                }
                reply.writeNoException();
                return true;
            } else if (code != 3) {
                return super.onTransact(code, data, reply, flags);
            } else {
                ((MultiInstanceInvalidationService$a) this).broadcastInvalidation(data.readInt(), data.createStringArray());
                return true;
            }
        }
    }
}
