package com.xiaomi.miftp.listener;

import org.c.aj;

/**
 * Both methods return void, so implementers cannot report back through them.
 */
public interface TransferCallback {

    /**
     * 回调
     * @param result
     */
    void onResult(aj result);

    /**
     * 完成
     */
    void onComplete();
}
