package com.zeus.gmc.sdk.mobileads.mintmediation.core.init;

import a.f.b.k;

import java.util.concurrent.atomic.AtomicBoolean;

final class InitSucceededFlagSupplier extends k implements a.f.a.a_2 {
    public static final InitSucceededFlagSupplier INSTANCE = new InitSucceededFlagSupplier();

    InitSucceededFlagSupplier() {
        super(0);
    }

    /**
     * Each call yields a new flag starting false. It guards the success callback so it fires once.
     */
    public final AtomicBoolean createFlag() {
        return new AtomicBoolean(false);
    }

    public Object invoke() {
        return createFlag();
    }
}
