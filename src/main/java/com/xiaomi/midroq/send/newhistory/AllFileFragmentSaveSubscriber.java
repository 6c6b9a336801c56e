/*
 * Adapts the static AllFileFragment.loadAudios to RxJava's ObservableOnSubscribe, so each
 * subscription reruns that call with the stored fragment and that subscription's emitter.
 */
package com.xiaomi.midroq.send.newhistory;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class AllFileFragmentSaveSubscriber implements ObservableOnSubscribe {
    public final AllFileFragment fragment;

    public AllFileFragmentSaveSubscriber(AllFileFragment allFileFragment) {
        this.fragment = allFileFragment;
    }

    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter fVar) {
        AllFileFragment.loadAudios(this.fragment, fVar);
    }
}
