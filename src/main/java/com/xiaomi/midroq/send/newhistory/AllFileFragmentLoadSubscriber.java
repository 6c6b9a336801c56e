/*
 * Adapts the static AllFileFragment.loadFileItems to RxJava's ObservableOnSubscribe, so every
 * subscription reruns that call with the stored fragment and the new subscription's emitter.
 */
package com.xiaomi.midroq.send.newhistory;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class AllFileFragmentLoadSubscriber implements ObservableOnSubscribe {
    public final AllFileFragment fragment;

    public AllFileFragmentLoadSubscriber(AllFileFragment allFileFragment) {
        this.fragment = allFileFragment;
    }

    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter fVar) {
        AllFileFragment.loadFileItems(this.fragment, fVar);
    }
}
