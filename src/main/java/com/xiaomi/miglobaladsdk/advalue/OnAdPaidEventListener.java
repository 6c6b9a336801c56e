/*
 * Declares the one callback that receives an ad's paid price and currency code.
 */
package com.xiaomi.miglobaladsdk.advalue;

/**
 * 广告成交时回调。
 */
public interface OnAdPaidEventListener {
    void onAdPaidEvent(double price, String currencyCode);
}
