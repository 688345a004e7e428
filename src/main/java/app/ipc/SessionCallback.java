package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Callback of a Custom Tabs session; the service calls back through the binder of its Stub.
 */
public interface SessionCallback extends IInterface {

    abstract class Stub extends Binder implements SessionCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
