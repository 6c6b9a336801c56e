package miui.bt;

import android.content.Context;

/**
 * Makes the answering end of the Bluetooth link a receiver host listens on.
 */
public class BtServerFactory {

    public static ResponderConnection create(Context context) {
        return new miui.bt.impl.BtConnectionImpl(context);
    }
}
