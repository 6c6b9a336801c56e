/*
 * Runs bid requests for ad placements and reports auction outcomes back to servers. bid hands a
 * request to a lazily created BidRequest and delivers its result to a BidCallback through
 * ThreadUtil.post. Callers may park responses by request id with setBidResponse, then fetch or
 * drop them later. After an ad is chosen, notifyDisplay posts a clearing price to the notify
 * endpoint, while notifyWin and notifyLose fill price macros in the first bid's win or loss URL
 * and fire a GET. The configuration list set through setConfigBeans is handed to BidRequest before
 * every request.
 */
package com.xiaomi.miglobaladsdk.bid;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.miglobaladsdk.AdError;
import com.xiaomi.miglobaladsdk.bid.bean.BidDataBean;
import com.xiaomi.miglobaladsdk.bid.bean.BidResponse;
import com.xiaomi.miglobaladsdk.config.mediationconfig.ConstantManager;
import com.xiaomi.miglobaladsdk.style.BidInfo;
import com.xiaomi.utils.AppUtils;
import com.xiaomi.utils.MathUtils;
import com.xiaomi.utils.NetworkRequestUtil;
import com.xiaomi.utils.ThreadUtil;
import com.miui.zeus.util.ZeusLogger;

import java.io.InputStream;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AuctionManager {
    private static final String AUCTION_PRICE = "${AUCTION_PRICE}";
    private static final String AUCTION_LOSE = "${AUCTION_LOSS}";
    private static final String TAG = "AuctionManager";
    /**
     * Lets BidRequest hand back its result along with the callback to notify; a null response
     * means the bid failed.
     */
    interface BidRequestCallback {
        void requestFinished(BidResponse response, BidCallback callback);
    }

    /**
     * Kept as one list instance for the manager's life; setConfigBeans replaces its contents, not
     * the reference.
     */
    private List<BidInfo> mConfigBeans = new ArrayList<>();

    /**
     * Responses keyed by request id; a second setBidResponse with the same id overwrites the
     * first.
     */
    private Map<String, BidResponse> mBidResponseData = new HashMap<>();

    private BidRequest mBidRequest;

    /**
     * Only the first entry of the bid list is used; null comes back for a null response or an
     * empty or missing list, and callers treat that as nothing to report.
     */
    private BidDataBean getBidDataBean(BidResponse bidResponse) {
        if (bidResponse == null) {
            return null;
        }

        ArrayList<BidDataBean> bidSeat = bidResponse.getBids();

        if (bidSeat == null || bidSeat.size() <= 0) {
            return null;
        }
        return bidSeat.get(0);
    }

    /**
     * Fire-and-forget GET used for win and loss URLs; both outcomes are only logged, and an empty
     * URL sends nothing.
     */
    private void performRequest(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        NetworkRequestUtil.getRequest(url, null, new NetworkRequestUtil.ResponseCallback() {
            @Override
            public void onError(int errorCode, AdError errorInfo) {
                ZeusLogger.debug(TAG, "bid-> notifyDisplay  onError :" + errorCode);
            }

            @Override
            public void onResponse(int statusCode, HashMap<String, String> retHeaders, InputStream is,
                                   String charset, long contentLength) {
                ZeusLogger.debug(TAG, "bid-> notifyDisplay  onResponse :" + statusCode);
            }
        });
    }

    /**
     * The BidRequest is created once and reused, and it gets the current configuration list before
     * each call, so a setConfigBeans made in between takes effect.
     */
    private void requestBidServer(Context context, BidInfo model, final BidCallback bidCallback) {
        if (mBidRequest == null) {
            mBidRequest = new BidRequest();
        }
        mBidRequest.setConfigBeans(mConfigBeans);
        mBidRequest.requestBidServer(context, model, bidCallback, new BidRequestCallback() {
            @Override
            public void requestFinished(final BidResponse bidResponse, final BidCallback bidCallback) {
                // The result is delivered through ThreadUtil.post, not directly inside
                // BidRequest's callback.
                ThreadUtil.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bidResponse == null) {
                            // A null response is reported as a failure with an empty error string.
                            bidCallback.bidFailed("");
                        } else {
                            bidCallback.bidSuccess(bidResponse);
                        }
                    }
                });
            }
        });
    }

    public void bid(Context context, BidInfo requestModel, BidCallback bidCallback) {
        requestBidServer(context, requestModel, bidCallback);
    }

    /**
     * 获取bidresponse
     */
    public BidResponse getBidResponse(String rid) {
        // Returns null when no response was stored for the id or it was already removed.
        return mBidResponseData.get(rid);
    }

    public void notifyDisplay(BidResponse bidResponse, final String isShowingDspName, String winBidder) {
        // True when the displayed source is the winning bidder, compared ignoring case; that
        // bidder's price is then sent unscaled and its own name is reported.
        boolean isFb = isShowingDspName.equalsIgnoreCase(winBidder); //Fb
        ArrayList<BidDataBean> bidSeat = bidResponse.getBids();
        if (bidSeat == null || bidSeat.size() <= 0) {
            ZeusLogger.debug(TAG, "bid-> notifyDisplay bids data is null");
            return;
        } else {
            BidDataBean singleBid = bidSeat.get(0);
            double lastPrice = singleBid.getPrice();
            // For any other source, the first bid's price is raised by a random ratio between
            // MIN_BID_RATIO and MAX_BID_RATIO, rounded to two decimals and turned into cents; for
            // example, price 2.0 with ratio 1.125 gives 2.25, which is formatted as "2.25" and
            // becomes 225.0.
            if (!isFb) {
                try {
                    double ration = MathUtils.randomInRange(BidConstance.MIN_BID_RATIO,
                            BidConstance.MAX_BID_RATIO);
                    lastPrice *= ration;
                    // The US locale with grouping off keeps the text parseable by Double.valueOf:
                    // a dot as the decimal separator and no thousands separators.
                    NumberFormat numberFromat = NumberFormat.getNumberInstance(Locale.US);
                    //保留两位小数
                    numberFromat.setMaximumFractionDigits(2);
                    numberFromat.setGroupingUsed(false);
                    lastPrice = Double.valueOf(numberFromat.format(lastPrice)) * 100;
                } catch (Exception e) {
                    ZeusLogger.debug(TAG, "bid-> handler bidreponse failed, stop notifyDisplay");
                    return;
                }
            }
            String notificationData = singleBid.getNotification_data();
            ZeusLogger.debug(TAG, "bid->isShowingDspName :" + isShowingDspName + "   winbidder：" + winBidder);
            ZeusLogger.debug(TAG, "bid->notifyDisplay lastPrice = " + lastPrice);
            ZeusLogger.debug(TAG, "bid->notifyDisplay start request");
            String url = "";
            // The staging flag picks the http test host; otherwise the https release host is used,
            // and both end in the notify path.
            if (ConstantManager.getInstace().issUseStaging()) {
                url = AppUtils.concat(BidConstance.HTTP_URL, BidConstance.URl_Test, BidConstance.COMMON_URL,
                        BidConstance.BID_NOTIFY);
            } else {
                url = AppUtils.concat(BidConstance.HTTPS_URL, BidConstance.URL_RELEASE, BidConstance.COMMON_URL,
                        BidConstance.BID_NOTIFY);
            }
            StringBuilder sb = new StringBuilder(url + "?");

            // Parameters come from a HashMap, so their order in the query string is not fixed;
            // keys and values are appended as they are.
            Map<String, String> params = new HashMap<>();
            params.put(BidConstance.BID_NOTIFY_AUCTION_ID, bidResponse.getRequestId());
            params.put(BidConstance.BID_NOTIFY_PRICE, "" + lastPrice);//结算价格使用分为单位
            params.put(BidConstance.BID_NOTIFY_NOTIFICATION_DATA, notificationData);
            // Reports the winning bidder's name only when that bidder was shown; otherwise it uses
            // the fixed "dsp" label.
            params.put(BidConstance.BID_NOTIFY_NAME, isFb ? winBidder : "dsp");

            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }

            String reqUrl = sb.toString();
            // Drops the trailing "&" left by the loop; the map always holds four entries, so there
            // is always one to drop.
            reqUrl = reqUrl.substring(0, reqUrl.length() - 1);
            ZeusLogger.debug(TAG, "bid->notifyDisplay  url：" + reqUrl);
            // POST with no body, since all data sits in the query string; the reply is read only
            // for logging.
            NetworkRequestUtil.postRequest(reqUrl, null, null, new NetworkRequestUtil.ResponseCallback() {

                @Override
                public void onError(int errorCode, AdError errorInfo) {
                    ZeusLogger.debug(TAG, "bid-> notifyDisplay  onError " + errorCode);
                }

                @Override
                public void onResponse(int statusCode, HashMap<String, String> retHeaders, InputStream is,
                                       String charset, long contentLength) {
                    String result = NetworkRequestUtil.readString(is, charset);
                    ZeusLogger.debug(TAG, "bid-> notifyDisplay  onResponse " + result);
                }
            });

        }
    }

    public void notifyLose(BidResponse bidResponse, String mBidderName, int lossReason) {
        // Loss reporting applies only to bidder names starting with "mt"; other names return at
        // once.
        if (TextUtils.isEmpty(mBidderName) || !mBidderName.startsWith("mt")) {
            ZeusLogger.debug(TAG, "not mt");
            return;
        }
        BidDataBean bidDataBean = getBidDataBean(bidResponse);
        if (bidDataBean == null) {
            return;
        }
        double price = bidDataBean.getPrice();
        String lurl = bidDataBean.getLurl();
        if (TextUtils.isEmpty(lurl)) {
            return;
        }
        // only report when the loss url carries the price macro
        if (!lurl.contains(AUCTION_PRICE)) {
            return;
        }
        // The reported loss price is the bid price plus 0.1, so a bid of 2.0 fills the macro with
        // "2.1".
        lurl = lurl.replace(AUCTION_PRICE, String.valueOf(price + 0.1));

        // The loss-reason macro is optional; without it, the URL is sent with only the price
        // filled in.
        if (lurl.contains(AUCTION_LOSE)) {
            lurl = lurl.replace(AUCTION_LOSE, String.valueOf(lossReason));
        }
        performRequest(lurl);
    }

    public void notifyWin(BidResponse bidResponse, String mBidderName) {
        // Same "mt" prefix gate as in notifyLose.
        if (TextUtils.isEmpty(mBidderName) || !mBidderName.startsWith("mt")) {
            ZeusLogger.debug(TAG, "not mt");
            return;
        }
        BidDataBean bidDataBean = getBidDataBean(bidResponse);
        if (bidDataBean == null) {
            return;
        }
        double price = bidDataBean.getPrice();
        String burl = bidDataBean.getBurl();
        if (TextUtils.isEmpty(burl)) {
            return;
        }
        // Without the price macro, the win URL is not called; with it, the bid price is filled in
        // unchanged, so 2.0 becomes "2.0".
        if (burl.contains(AUCTION_PRICE)) {
            burl = burl.replace(AUCTION_PRICE, String.valueOf(price));
            performRequest(burl);
        }
    }

    /**
     * 移除bidresponse数据
     *
     * @param rid 唯一请求id
     */
    public void removeBidResponse(String rid) {
        // Removing an id that was never stored does nothing.
        mBidResponseData.remove(rid);
    }

    /**
     * 保存bidresponse数据
     *
     * @param rid         唯一请求id
     * @param bidResponse response
     */
    public void setBidResponse(String rid, BidResponse bidResponse) {
        mBidResponseData.put(rid, bidResponse);
    }

    /**
     * 替换配置列表
     */
    public void setConfigBeans(List<BidInfo> configBeans) {
        // Clears and then copies, so the list BidRequest was given keeps the same reference; a
        // null argument makes addAll throw NullPointerException after the old entries are already
        // gone.
        this.mConfigBeans.clear();
        this.mConfigBeans.addAll(configBeans);
    }
}
