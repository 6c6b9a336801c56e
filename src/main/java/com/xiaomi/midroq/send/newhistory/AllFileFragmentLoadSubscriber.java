package com.xiaomi.midroq.send.newhistory;

import io.a.a.b.g;

/**
 * Only the fragment is stored. Each subscribe call repeats loadFileItems with the argument it is
 * given.
 */
public final class AllFileFragmentLoadSubscriber implements g {
    public final AllFileFragment fragment;

    public AllFileFragmentLoadSubscriber(AllFileFragment allFileFragment) {
        this.fragment = allFileFragment;
    }

    @Override // io.a.a.b.g
    public final void subscribe(io.a.a.b.f fVar) {
        AllFileFragment.loadFileItems(this.fragment, fVar);
    }
}
