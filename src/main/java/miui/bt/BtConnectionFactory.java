/*
 * Returns a new BtConnectionImpl for the given context on every call; the method is synchronized
 * on the class, so concurrent calls run one at a time.
 */
package miui.bt;

import android.content.Context;

public class BtConnectionFactory
{
    public synchronized static BtConnection create(Context context)
    {
        return new miui.bt.impl.BtConnectionImpl(context);
    }
}
