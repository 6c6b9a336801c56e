/*
 * Maps a bid unit id to the adapter class name and type of its bidder. Only the part before the
 * first underscore is looked up, in a static table where several prefixes share one bean; for
 * example, "fb", "fbb" and "fbis" all point to the same adapter with type "fb". For unknown or
 * empty ids, getAdapterName and getType return an empty string and getBidAdapterBean returns null.
 */
package com.xiaomi.miglobaladsdk.bid;

import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.bid.bean.BidAdapterBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Bid名称和adapter匹配
 */

public class BidAdapterUtil {
    private static final String TAG = "BidAdapterUtil";
    /**
     * Filled once in the static block: three beans shared across thirteen keys.
     */
    public final static Map<String, BidAdapterBean> mBidAdapterMap = new HashMap<String, BidAdapterBean>();

    static {
        BidAdapterBean mtBidAdapterBean = new BidAdapterBean(BidConstance.BID_FACEBOOK_ADAPTER, "fb");
        mBidAdapterMap.put("fb", mtBidAdapterBean);
        mBidAdapterMap.put("fbb", mtBidAdapterBean);
        mBidAdapterMap.put("fbi", mtBidAdapterBean);
        mBidAdapterMap.put("fbr", mtBidAdapterBean);
        mBidAdapterMap.put("fbis", mtBidAdapterBean);

        BidAdapterBean milBidAdapterBean = new BidAdapterBean(BidConstance.BID_COLUMBUS_ADAPTER, "mi");
        mBidAdapterMap.put("mi", milBidAdapterBean);
        mBidAdapterMap.put("mib", milBidAdapterBean);
        mBidAdapterMap.put("mii", milBidAdapterBean);
        mBidAdapterMap.put("mir", milBidAdapterBean);

        BidAdapterBean mtBidBean = new BidAdapterBean(BidConstance.BID_MYTARGET_ADAPTER, "mt");
        mBidAdapterMap.put("mt", mtBidBean);
        mBidAdapterMap.put("mtb", mtBidBean);
        mBidAdapterMap.put("mti", mtBidBean);
        mBidAdapterMap.put("mtr", mtBidBean);
    }

    private BidAdapterUtil() {
    }

    /**
     * Returns "" rather than null when the prefix is unknown.
     */
    public static String getAdapterName(String bidName) {
        BidAdapterBean bidAdapterBean = getBidAdapterBean(bidName);
        if (bidAdapterBean == null) {
            return "";
        }

        return bidAdapterBean.mAdapterName;
    }

    /**
     * 根据bid名称前缀获取adapter信息
     */
    public static BidAdapterBean getBidAdapterBean(String unitId) {

        // "mtb_123" becomes "mtb", which maps to the bean of type "mt"; null or empty ids become
        // null, and HashMap.get(null) finds no entry here.
        unitId = getRealName(unitId);

        BidAdapterBean bidAdapterBean = mBidAdapterMap.get(unitId);

        return bidAdapterBean;
    }

    private static String getRealName(String unitId) {
        try {
            if (!TextUtils.isEmpty(unitId)) {
                String[] unitIdArray = unitId.split("_");
                // split drops trailing empty strings, so an id made only of underscores, such as
                // "__", gives an empty array; an id starting with "_" gives an empty prefix that
                // matches nothing.
                if (unitIdArray.length == 0) {
                    ZeusLogger.debug(TAG, unitId + "spilt error");
                    return null;
                }
                return unitIdArray[0];
            }
        } catch (Exception e) {
            ZeusLogger.debug(TAG, "getRealName exception " + e.getMessage());
        }
        return null;
    }

    public static String getType(String bidName) {
        BidAdapterBean bidAdapterBean = getBidAdapterBean(bidName);
        if (bidAdapterBean == null) {
            return "";
        }

        return bidAdapterBean.mType;
    }
}
