/*
 * A callback with no arguments and no result, which implementers use to react to a change.
 */
package com.xiaomi.midroq.sender.fragment;

public interface StatusCallback {

    void onStatusChanged();

}
