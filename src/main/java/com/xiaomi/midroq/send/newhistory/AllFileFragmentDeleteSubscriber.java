package com.xiaomi.midroq.send.newhistory;

import io.a.a.b.g;

public final class AllFileFragmentDeleteSubscriber implements g {
    public final AllFileFragment fragment;

    public AllFileFragmentDeleteSubscriber(AllFileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void subscribe(io.a.a.b.f emitter) throws Exception {
        AllFileFragment.loadExtraFiles(this.fragment, emitter);
    }
}
