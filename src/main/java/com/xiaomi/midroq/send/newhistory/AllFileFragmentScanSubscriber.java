/*
 * Adapts the static AllFileFragment.loadVideos to RxJava's ObservableOnSubscribe, so every
 * subscription reruns that call with the held fragment and its own emitter.
 */
package com.xiaomi.midroq.send.newhistory;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public final class AllFileFragmentScanSubscriber implements ObservableOnSubscribe {
    public final AllFileFragment fragment;

    public AllFileFragmentScanSubscriber(AllFileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        AllFileFragment.loadVideos(this.fragment, emitter);
    }
}
