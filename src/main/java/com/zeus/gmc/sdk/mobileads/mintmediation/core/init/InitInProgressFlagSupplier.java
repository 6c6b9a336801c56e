package com.zeus.gmc.sdk.mobileads.mintmediation.core.init;

import a.f.b.k;

import java.util.concurrent.atomic.AtomicBoolean;

final class InitInProgressFlagSupplier extends k implements a.f.a.a_2 {
    public static final InitInProgressFlagSupplier INSTANCE = new InitInProgressFlagSupplier();

    InitInProgressFlagSupplier() {
        super(0);
    }

    /**
     * Each call yields a new flag starting false. It is set by startInit and cleared on success or
     * failure.
     */
    public final AtomicBoolean createFlag() {
        return new AtomicBoolean(false);
    }

    public Object invoke() {
        return createFlag();
    }
}
