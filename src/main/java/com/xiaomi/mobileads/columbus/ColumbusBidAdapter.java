/*
 * Supplies bidding tokens to the mediation layer. A BidTokenBean's tag id, user id, model and
 * country are written into a JSON object under fixed keys, and its string form is handed to the
 * Columbus BidderTokenProvider. Initialization is left to the base BidAdapter.
 */
package com.xiaomi.mobileads.columbus;

import android.content.Context;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.bid.BidAdapter;
import com.xiaomi.miglobaladsdk.bid.BidCallback;
import com.xiaomi.miglobaladsdk.bid.bean.BidTokenBean;
import com.zeus.gmc.sdk.mobileads.columbus.bid.BidderTokenProvider;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ColumbusBidAdapter extends BidAdapter {
    private static final String TAG = "ColumbusBidAdapter";

    /**
     * Keys of the JSON payload; renaming them changes the string the token provider receives.
     */
    private static final String TAGID = "tagid";
    private static final String USERID = "userid";
    private static final String MODEL = "model";
    private static final String COUNTRY = "country";

    @Override
    public void initBid(Context context, Map<String, Object> extras, BidCallback callback) {
        super.initBid(context, extras, callback);
    }

    /**
     * Builds a JSON payload from a BidTokenBean and asks the Columbus SDK for a token. Returns
     * null when tokenParams is of any other type or the JSON cannot be built.
     */
    @Override
    public String getBiddingToken(Context context, Object tokenParams) {
        if (tokenParams instanceof BidTokenBean) {
            BidTokenBean bean = (BidTokenBean) tokenParams;
            try {
                JSONObject jsonObject = new JSONObject();
                // JSONObject.put with a null value removes the key, so a bean with a null user id,
                // for example, produces JSON with no userid entry.
                jsonObject.put(TAGID, bean.tagId);
                jsonObject.put(USERID, bean.getUserId());
                jsonObject.put(MODEL, bean.getModel());
                jsonObject.put(COUNTRY, bean.getCountry());
                return BidderTokenProvider.getBidToken(context, jsonObject.toString());
            } catch (JSONException e) {
                ZeusLogger.debug(TAG, "get biddingToken failed");
            }
        }

        return null;
    }
}
