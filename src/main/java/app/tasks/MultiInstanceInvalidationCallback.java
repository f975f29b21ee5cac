/*
 * Binder interface through which a client is told which tables were invalidated. Stub is the
 * receiving side: it checks the interface token, answers descriptor queries and, for code 1, reads
 * the table names and hands them to the owning client's executor. Proxy2 is the sending side,
 * writing the same token and tables under code 1 with no reply parcel. asInterface chooses between
 * the local object and a Proxy2.
 */
package app.tasks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

public interface MultiInstanceInvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {

        public static final class Proxy2 implements MultiInstanceInvalidationCallback {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override
            public final void onInvalidated(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // The reply parcel is null, so nothing is read back after transact.
                    remote.transact(1, data, null, 1);
                } finally {
                    data.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String[] createStringArray;
            // Codes 1 through 16777215 must begin with the interface token, so enforceInterface
            // rejects a parcel written for another descriptor before any data is read.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            }
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                createStringArray = data.createStringArray();
                // The cast assumes this stub is an InvalidationClient.RemoteCallback; the tables
                // go to its outer client's executor rather than being handled inside onTransact.
                InvalidationClient.RemoteCallback remoteCallback = (InvalidationClient.RemoteCallback) this;
                Intrinsics.checkNotNullParameter(createStringArray, "tables");
                InvalidationClient client = remoteCallback.outer;
                client.executor.execute(new DeferredRunnable(client, createStringArray, 0));
                return true;
            }
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // A local object of this interface type is returned directly; a null or foreign local
            // interface means calls go through a Proxy2 over the binder.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MultiInstanceInvalidationCallback)) {
                return new Proxy2(iBinder);
            }
            return (MultiInstanceInvalidationCallback) queryLocalInterface;
        }
    }
}
