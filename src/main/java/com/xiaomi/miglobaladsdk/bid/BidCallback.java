/*
 * Receives the outcome of one bid: a response or error text.
 */
package com.xiaomi.miglobaladsdk.bid;

import com.xiaomi.miglobaladsdk.bid.bean.BidResponse;

public interface BidCallback {
    void bidSuccess(BidResponse bidResponse);

    void bidFailed(String error);
}
