package com.zeus.gmc.sdk.mobileads.mintmediation.core.init;

import a.f.b.k;

import java.util.concurrent.atomic.AtomicBoolean;

final class InitStartedFlagSupplier extends k implements a.f.a.a_2 {
    public static final InitStartedFlagSupplier INSTANCE = new InitStartedFlagSupplier();

    InitStartedFlagSupplier() {
        super(0);
    }

    /**
     * Each call yields a new flag starting false. It is read by isInitStarted and set when a
     * config is applied.
     */
    public final AtomicBoolean createFlag() {
        return new AtomicBoolean(false);
    }

    public Object invoke() {
        return createFlag();
    }
}
