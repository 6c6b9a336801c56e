// Stand-in for the bid token of the Columbus ad network SDK, whose ad servers can't be reached
// here: with no server to bid against, no token is given. Only the member the app's code calls.
package com.zeus.gmc.sdk.mobileads.columbus.bid;

import android.content.Context;

public final class BidderTokenProvider {

    private BidderTokenProvider() {
    }

    /**
     * The token a bid request carries for the given tag info; null, as no ad is ever requested.
     */
    public static String getBidToken(Context context, String tagInfo) {
        return null;
    }
}
