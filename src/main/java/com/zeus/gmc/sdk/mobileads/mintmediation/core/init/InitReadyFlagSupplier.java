package com.zeus.gmc.sdk.mobileads.mintmediation.core.init;

import a.f.b.k;

import java.util.concurrent.atomic.AtomicBoolean;

final class InitReadyFlagSupplier extends k implements a.f.a.a_2 {
    public static final InitReadyFlagSupplier INSTANCE = new InitReadyFlagSupplier();

    InitReadyFlagSupplier() {
        super(0);
    }

    /**
     * Each call yields a new flag starting false. It is set only on a fresh 200 config response.
     */
    public final AtomicBoolean createFlag() {
        return new AtomicBoolean(false);
    }

    public Object invoke() {
        return createFlag();
    }
}
