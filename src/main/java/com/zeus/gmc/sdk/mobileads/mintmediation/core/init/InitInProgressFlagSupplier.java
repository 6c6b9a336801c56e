/*
 * Creates a new AtomicBoolean starting at false through Kotlin's Function0. MintInitManager passes
 * INSTANCE to h_2.a and reads the result back as its "init in progress" flag.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core.init;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.atomic.AtomicBoolean;

final class InitInProgressFlagSupplier extends Lambda implements Function0 {
    public static final InitInProgressFlagSupplier INSTANCE = new InitInProgressFlagSupplier();

    InitInProgressFlagSupplier() {
        super(0);
    }

    public final AtomicBoolean createFlag() {
        return new AtomicBoolean(false);
    }

    public Object invoke() {
        return createFlag();
    }
}
