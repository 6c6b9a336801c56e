/*
 * Holds the home right-corner entry delivered from the cloud. Its fields are an id, icon and web
 * URLs, a browser flag, tip text and colors, a show flag and a tip rate, read through getters. Two
 * state loops make the decisions: isShowTip tests showTip, tip, id and tipRate, and isVaild tests
 * id, iconUrl and webUrl. In each loop a passing test advances the state and a failing one leaves
 * the switch. The static block assembles a short array and two boxed integers and hands them to
 * ClassLookup.decodeShorts to produce CID, keeping the array in cornerShortValues.
 */
package com.xiaomi.midroq.cloudsettings;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.text.TextUtils;

import com.b.a.a.a.h.task.XorShortDecoder;
import com.miui.miapm.util.HexXorDecoder;
import com.miui.miapm.http.crypto.SecretStrings;
import com.xiaomi.globalmiuiapp.common.http.RetrofitModel;
import com.xiaomi.midroq.share.ShareStringCipherB;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;




import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderD;
import rensafen.typedef.device.type.StringObfuscationUtils;

import miui.wifi.ap.impl.hacker.reflector.StringDecryptor;



/**
 * The outer model adds only the content field and its getter on top of AbstractCloudSettingModel.
 */
public final class HomeRightCornerSettingModel extends AbstractCloudSettingModel implements RetrofitModel {
    public HomeRightCornerSettingContent getContent() {
        // Returns null if content was never filled in, so callers must check before use.
        return this.content;
    }

    /**
     * Fields are read through getters only; isShowTip and isVaild derive their answers from these
     * fields without modifying them.
     */
    public static class HomeRightCornerSettingContent implements RetrofitModel {
        private String iconUrl;
        private String id;
        private boolean openByBrowser;
        private boolean showTip;
        private String tip;
        private String tipBgColor;
        /**
         * isShowTip accepts tipRate only above -1, so a rate of 0 passes and -1 fails.
         */
        private long tipRate;
        private String tipTextColor;
        private String webUrl;

        public String getId() {
            return this.id;
        }

        /**
         * Returns result, which starts false and becomes true only by copying tipReady; tipReady
         * is set true in a single step. The steps testing showTip, a non-empty tip, a non-empty id
         * and tipRate greater than -1 advance only on success. Any failure breaks to the statement
         * after the switch, which always sets one fixed state. For example, showTip true with an
         * empty tip stops at the tip test instead of advancing.
         */
        public boolean isShowTip() {
            // Each state string selects the next step of the check.
            String state = "\u06e5\u06e6\u06e4";
            boolean result = false;
            boolean tipReady = false;
            while (true) {
                // The case labels are the state string's hash XORed with a fixed mask, not the
                // strings themselves.
                switch (ClassLookup.hashOf(state) ^ 0xdcc2) {
                    case 127:
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06df\u06e3\u06e8";
                        }
                        continue;
                    case 1824:
                        if (this.tipRate > -1L) {
                            state = "\u06e0\u06e7\u06e5";
                            continue;
                        }
                        break;
                    // tipReady is copied into result on both branches; the constant test only
                    // chooses whether the state changes.
                    case 1710794:
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            result = tipReady;
                            continue;
                        }
                        state = "\u06e6\u06e6\u06e4";
                        result = tipReady;
                        continue;
                    case 1711846:
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e4\u06e2\u06e4";
                        continue;
                    case 1729185:
                        // A false showTip skips the key test and goes straight to the break below.
                        if (this.showTip) {
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e8\u06e5\u06e3";
                                continue;
                            }
                            state = "\u06df\u06e8\u06e2";
                            continue;
                        }
                        break;
                    case 1729253:
                    case 1730276:
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e0\u06e5\u06e2";
                        continue;
                    case 1731100:
                        state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e1\u06e3" : "\u06e5\u06e6\u06e4";
                        continue;
                    case 1731106:
                        break;
                    case 1733851:
                        if (!TextUtils.isEmpty(this.id)) {
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06df\u06df\u06e4";
                            continue;
                        }
                        break;
                    case 1734524:
                        // tipReady is set true here only, then the state moves to a fixed next
                        // step.
                        tipReady = true;
                        state = "\u06e7\u06e7\u06e8";
                        continue;
                    // This return is the loop's only exit, so the method yields whatever result
                    // holds at this point.
                    case 1734591:
                        return result;
                    case 1735494:
                        // Resets result to false on both branches; the key test chooses only the
                        // next state.
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            state = "\u06df\u06e0\u06e2";
                            result = false;
                            continue;
                        }
                        state = "\u06e0\u06e5\u06e2";
                        result = false;
                        continue;
                    case 1735622:
                        if (!TextUtils.isEmpty(this.tip)) {
                            if (ResultStringDecoderOne.computeConstant() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e3\u06df\u06e3";
                                continue;
                            }
                            state = "\u06df\u06e1";
                            continue;
                        }
                        break;
                    default:
                        continue;
                }
                // Every break lands here and sets the same fixed state. isVaild differs: after a
                // break it may leave its state unchanged.
                state = "\u06e6\u06e3";
            }
        }

        public long getTipRate() {
            return this.tipRate;
        }

        public String getTip() {
            return this.tip;
        }

        public String getTipTextColor() {
            return this.tipTextColor;
        }

        public String getTipBgColor() {
            return this.tipBgColor;
        }

        public String getIconUrl() {
            return this.iconUrl;
        }

        public String getWebUrl() {
            return this.webUrl;
        }

        public boolean isOpenByBrowser() {
            return this.openByBrowser;
        }

        /**
         * Returns result, which becomes true only by copying allSet after the step that sets it.
         * The steps for id, iconUrl and webUrl advance only when the string is non-empty, and a
         * failure breaks to the code after the switch. No tip field and no tipRate is tested here.
         */
        public boolean isVaild() {
            // Each state string selects the next step of the check.
            String state = "\u06df\u06e7\u06e7";
            boolean result = false;
            boolean allSet = false;
            while (true) {
                // This loop uses its own mask, so its case labels differ from those in isShowTip
                // even for similar steps.
                switch (ClassLookup.hashOf(state) ^ 0xdc7e) {
                    case 165:
                        state = "\u06df\u06e7\u06e7";
                        continue;
                    case 1709367:
                        if (!TextUtils.isEmpty(this.iconUrl)) {
                            state = "\u06e6\u06e8\u06e2";
                            continue;
                        }
                        break;
                    case 1709400:
                        break;
                    case 1710581:
                        return result;
                    case 1711646:
                        if (!TextUtils.isEmpty(this.webUrl)) {
                            // Both branches continue; only the negative key leaves this case for a
                            // new state, otherwise the same webUrl test runs again.
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e1\u06e4\u06e8";
                            continue;
                        }
                        break;
                    case 1733251:
                        state = "\u06e1\u06e0\u06e7";
                        continue;
                    case 1733310:
                    case 1733342:
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e7\u06e3\u06e7";
                        }
                        continue;
                    // Resets result to false and moves to a fixed state.
                    case 1733334:
                        state = "\u06e7\u06e3\u06e7";
                        result = false;
                        continue;
                    // allSet is set before the key test, so either branch leaves it true.
                    case 1733467:
                        allSet = true;
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e0\u06e2\u06df";
                        continue;
                    // result copies allSet in both branches; the constant test decides only
                    // whether the state moves on.
                    case 1734499:
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            result = allSet;
                            continue;
                        }
                        state = "\u06df\u06e2\u06e7";
                        result = allSet;
                        continue;
                    case 1735450:
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e1\u06e0\u06df";
                        continue;
                    case 1735553:
                        if (!TextUtils.isEmpty(this.id)) {
                            state = "\u06e8\u06e3\u06e4";
                            continue;
                        }
                        break;
                    default:
                        continue;
                }
                // After a break, the state changes only when the constant test is positive;
                // otherwise the switch re-runs with the same state.
                if (ResultStringDecoderOne.computeConstant() > 0) {
                    state = "\u06e1\u06e3\u06df";
                }
            }
        }
    }

    /**
     * Set once by the static block from decodeShorts; it is null if the loop broke out before the
     * decode step ran.
     */
    public static final String CID;
    /**
     * Holds the same array given to decodeShorts, because shorts aliases values rather than
     * copying it.
     */
    private static final short[] cornerShortValues;
    private HomeRightCornerSettingContent content;

    static {
        // Each state string selects the next step of the initialization.
        String state = "\u06e5\u06e6\u06e1";
        // Locals are filled step by step. The decode step reads shorts, seed (taken from objs[0])
        // and objs[1], so the steps assigning them must run first.
        short[] shorts = null;
        Object[] objs = null;
        int seed = 0;
        short[] values = null;
        String cid = null;
        while (true) {
            // The state string's hash is XORed with this mask to select a case.
            switch (ClassLookup.hashOf(state) ^ 0xdcba) {
                case 1709339:
                    break;
                case 1711749:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e6\u06e1";
                    }
                    continue;
                case 1728785:
                    // Needs objs from the step that allocates the two-element array; run earlier,
                    // it would throw a NullPointerException.
                    objs[0] = new Integer(8107149);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e4\u06e0\u06e5";
                    }
                    continue;
                case 1729242:
                    objs = new Object[2];
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e0\u06e6";
                    }
                    continue;
                case 1729875:
                    objs[1] = new Integer(4172584);
                    state = "\u06e1\u06e6\u06df";
                    continue;
                case 1731293:
                    shorts = values;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e0\u06df";
                        continue;
                    }
                    state = "\u06e1\u06e0\u06e5";
                    continue;
                case 1733148:
                    // Unboxes the first integer into seed; a null in objs[0] would throw on
                    // unboxing.
                    seed = (Integer) objs[0];
                    state = "\u06df\u06e0\u06e1";
                    continue;
                case 1733600:
                    values = new short[]{1376, 1383, 1381, 1389, 1367, 1385, 1387, 1404, 1377, 1406, 1377, 1404, 1393,
                            1367, 1389, 1382, 1404, 1402, 1393};
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e3\u06df" : "\u06e3\u06e2\u06e6";
                    continue;
                case 1735578:
                    // Passes the array, start index 0, the second integer XORed with one mask, and
                    // seed XORed with another.
                    cid = ClassLookup.decodeShorts(shorts, 0, ((Integer) objs[1]).intValue() ^ 0x3fab3b,
                            0x7bb185 ^ seed);
                    state = "\u06e8\u06e6\u06df";
                    continue;
                default:
                    continue;
            }
            // Only the bare break case reaches here, which ends the loop.
            break;
        }
        // Assigned after the loop, so each static final field receives exactly one value.
        cornerShortValues = values;
        CID = cid;
    }
}
