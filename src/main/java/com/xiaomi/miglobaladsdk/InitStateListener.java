/*
 * Callback that receives a single true or false once SDK initialization ends.
 */
package com.xiaomi.miglobaladsdk;

public interface InitStateListener{
    void onInitResult(boolean success);
}
