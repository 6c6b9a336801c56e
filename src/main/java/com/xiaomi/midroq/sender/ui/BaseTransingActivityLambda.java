/*
 * Wraps a list in a Runnable so that running it hands that list to a static method of
 * BaseTransingActivity.
 */
package com.xiaomi.midroq.sender.ui;

import java.util.List;

public final class BaseTransingActivityLambda implements Runnable {
    public final List action;

    public BaseTransingActivityLambda(List list) {
        action = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseTransingActivity._lambda$Eme1mvhv5HkAi_DFKVZuuuvCyhI(action);
    }
}
