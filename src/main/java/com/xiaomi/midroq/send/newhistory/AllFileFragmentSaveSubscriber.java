package com.xiaomi.midroq.send.newhistory;

import io.a.a.b.g;

/**
 * Only the fragment is stored. Each subscribe call runs loadAudios again with its own argument.
 */
public final class AllFileFragmentSaveSubscriber implements g {
    public final AllFileFragment fragment;

    public AllFileFragmentSaveSubscriber(AllFileFragment allFileFragment) {
        this.fragment = allFileFragment;
    }

    @Override // io.a.a.b.g
    public final void subscribe(io.a.a.b.f fVar) {
        AllFileFragment.loadAudios(this.fragment, fVar);
    }
}
