// Stand-in for Anko's AnkoAsyncContext (org.jetbrains.anko, not served by the registry), under the
// name the shrinker gave it: the receiver that a background block runs for, held weakly.
package org.jetbrains.anko;

import java.lang.ref.WeakReference;

public final class a_2<T> {
    private final WeakReference<T> weakRef;

    public a_2(WeakReference<T> weakRef) {
        this.weakRef = weakRef;
    }
}
