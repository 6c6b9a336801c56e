package com.xiaomi.midroq.send.newhistory;

import io.a.a.b.g;

/**
 * Only the fragment is stored. Each subscribe call runs loadVideos again with its own argument.
 */
public final class AllFileFragmentScanSubscriber implements g {
    public final AllFileFragment fragment;

    public AllFileFragmentScanSubscriber(AllFileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void subscribe(io.a.a.b.f emitter) {
        AllFileFragment.loadVideos(this.fragment, emitter);
    }
}
