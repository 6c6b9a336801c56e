/*
 * A stateless singleton Function4 that casts its four arguments to List and returns whatever
 * AllFileFragment.combineItems gives back for them.
 */
package com.xiaomi.midroq.send.newhistory;

import io.reactivex.rxjava3.functions.Function4;

import java.util.List;

public final class AllFileFragmentListMerger implements Function4 {
    public static final AllFileFragmentListMerger INSTANCE = new AllFileFragmentListMerger();

    private AllFileFragmentListMerger() {
    }

    @Override // Function4
    public final Object apply(Object list, Object list2, Object list3, Object list4) {
        // An argument that is not a List fails the cast with ClassCastException before
        // combineItems runs.
        return AllFileFragment.combineItems((List) list, (List) list2, (List) list3, (List) list4);
    }
}
