/*
 * Shared constants for bidding: ad type codes, JSON keys of bid requests and responses, host and
 * path pieces of the bid endpoints, adapter class names, the price ratio range and the parameter
 * names of the display notification. Several names share one value, such as BID_PRICE and
 * BID_DSP_PRICE, or the two notification data keys.
 */
package com.xiaomi.miglobaladsdk.bid;

public interface BidConstance {
    int REQUEST_SUCCESS = 0;
    /**
     * Ad type codes; BANNER is 0, the same value as REQUEST_SUCCESS, so the two groups must not be
     * mixed.
     */
    int NATIVE = 1;

    int VIDEO = 2;

    int BANNER = 0;

    int INTERSTITIAL = 3;

    String REQUEST_BID_V = "2.0";

    String BIDDING_MYTARGET = "mt";
    /**
     * Common property
     */

    String BID_REQUEST = "bidRequest";

    String BID_V = "v";

    String BID_PLACEMENT_ID = "dspPlacementId";

    String BID_TOKEN = "bidToken";
    String BID_CUR = "cur";

    String BID_IS_TEST = "isTest";

    String BID_CLIENT_INFO = "clientInfo";

    /**
     * AuctionManager joins a scheme, one of these host prefixes, COMMON_URL and a path such as
     * BID_NOTIFY: HTTP with the test prefix under staging, HTTPS with the release prefix
     * otherwise.
     */
    String URl_Test = "test.";
    String URL_RELEASE = "api.";
    String COMMON_URL = "ads.service.example/";
    String HTTP_URL = "http://";
    String HTTPS_URL = "https://";

    String BID_REQUEST_ID = "requestId";

    String BID_SIGN = "sign";

    String BID_APV = "apv";

    String BID_BUCKET_INFO = "bucketInfo";

    String BUCKET_ID = "configBucketId";

    /**
     * Response
     */
    String BID_ID = "id";

    String BID_ADINFOS = "adInfos";

    String BID_AUCTION = "bid/internal/auction";

    String HIGHT_PRICE = "highest price";
    String ERRCODE = "errorcode";

    /**
     * internal params
     */
    int BIDDING_BUDGET = 1;
    String DC_ID = "dcid";

    String BID_BIDID = "bidid";

    String BID_IMPID = "impid";

    String BID_PRICE = "price";

    String BID_EXT = "ext";

    String BID_PT = "pt";

    String BID_ADM = "adm";

    String BID_NURL = "nurl";

    String BID_LURL = "lurl";

    String BID_BURL = "burl";

    String BID_PLACEMENTID = "placementId";

    /**
     * BidAdapterUtil maps bidder prefixes to these adapter class names.
     */
    String BID_MYTARGET_ADAPTER = "com.xiaomi.mobileads.mytarget.MyTargetBidAdapter";
    String BID_FACEBOOK_ADAPTER = "com.xiaomi.mobileads.facebook.FacebookBidAdapter";
    String BID_COLUMBUS_ADAPTER = "com.xiaomi.mobileads.columbus.ColumbusBidAdapter";

    String BID_DSP = "dsp";

    String BID_DSP_PRICE = "price";
    String BID_RATIO = "ratio";
    int BID_LOSE_INTERNAL = 200;

    String BID_WINDBIDDER = "winBidder";
    String NOTIFY_DISPLAY_FLAG = "fb";
    /**
     * Same value that notifyDisplay writes into the name parameter when the shown source is not
     * the winner.
     */
    String NOTIFY_DISPLAY_NOT_FB = "dsp";

    /**
     * Bounds of the random factor that notifyDisplay applies to a non-winning display price before
     * rounding it to cents.
     */
    double MIN_BID_RATIO = 1.01d;
    double MAX_BID_RATIO = 1.2d;

    /**
     * notification
     */

    String BID_NOTIFY = "bid/notify";

    String BID_NOTIFYTION_DATA = "notification_data";

    String BID_NOTIFY_AUCTION_ID = "auction_id";

    /**
     * Sent in cents, after notifyDisplay multiplies the rounded price by 100.
     */
    String BID_NOTIFY_PRICE = "clearing_price_cents";

    String BID_NOTIFY_NOTIFICATION_DATA = "notification_data";

    String BID_NOTIFY_NAME = "name";

    String REQUESTING = "requesting";

}
