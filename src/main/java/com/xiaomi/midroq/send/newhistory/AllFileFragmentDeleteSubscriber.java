/*
 * Adapts the static AllFileFragment.loadExtraFiles to RxJava's ObservableOnSubscribe, so each
 * subscription calls it again with the held fragment and that subscription's own emitter.
 */
package com.xiaomi.midroq.send.newhistory;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class AllFileFragmentDeleteSubscriber implements ObservableOnSubscribe {
    public final AllFileFragment fragment;

    public AllFileFragmentDeleteSubscriber(AllFileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) throws Exception {
        AllFileFragment.loadExtraFiles(this.fragment, emitter);
    }
}
