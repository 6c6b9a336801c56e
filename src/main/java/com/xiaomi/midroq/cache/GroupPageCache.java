/*
 * Groups several page caches so that one clear call reaches each member cache in list order.
 */
package com.xiaomi.midroq.cache;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupPageCache extends PageCache {

    protected List<PageCache> caches;

    public GroupPageCache() {
        super();
        caches = Collections.synchronizedList(new ArrayList<>());
    }

    @Override
    public void clearCache(Context context) {
        // The list's own lock must be held to loop by index over a synchronized list, so adds from
        // other threads wait until clearing finishes.
        synchronized (caches) {
            for (int i = 0; i < caches.size(); i++) {
                caches.get(i).clearCache(context);
            }
        }
    }
}
