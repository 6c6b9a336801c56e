/*
 * Runnable that captures an s.b_2 value and a NativeAdLoader3 at construction and, when run,
 * passes both in that order to a static NativeAdLoader3 method.
 */
package com.xiaomi.midroq.ad;

import a.f.b.s;

public final class NativeAdLoader3Lambda implements Runnable {
    public final s.b_2 f$0;
    public final NativeAdLoader3 f$1;

    public NativeAdLoader3Lambda(s.b_2 dialogHolder, NativeAdLoader3 nativeAdLoader3) {
        this.f$0 = dialogHolder;
        this.f$1 = nativeAdLoader3;
    }

    @Override
    public final void run() {
        NativeAdLoader3._lambda$zm0jlJY1BrS8y2ZaMLvz42VP9Tg(this.f$0, this.f$1);
    }
}
