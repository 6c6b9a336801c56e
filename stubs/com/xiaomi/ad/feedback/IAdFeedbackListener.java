// Stand-in for the ad feedback interface of the system's ad services app, which no registry
// serves: the binder callback that receives the user's choice in the dislike window. Only the
// members the app's code calls.
package com.xiaomi.ad.feedback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAdFeedbackListener extends IInterface {
    void onFinished(int resultCode) throws RemoteException;

    abstract class Stub extends Binder implements IAdFeedbackListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
