/*
 * Holds a home dialog configuration delivered from the cloud. The outer model exposes a nested
 * content object with strings, a browser flag and a long rate, all read through plain getters. The
 * content's validity check runs a state loop. Each step tests one field (id, web URL, image URLs
 * or rate) and either advances the state or leaves the switch. The answer comes back only from the
 * case that returns result. The static block builds a short array and two boxed integers, then
 * passes them to ClassLookup.decodeShorts to produce CID, and keeps the array in
 * dialogShortValues.
 */
package com.xiaomi.midroq.cloudsettings;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.text.TextUtils;

import androidx.core.CoreStringDecoderB;


import com.facebook.ads.internal.settings.SettingsCipherC;
import com.xiaomi.globalmiuiapp.common.http.RetrofitModel;
import com.xiaomi.midroq.crypto2.StringDecoder;
import com.xiaomi.midroq.home.model.HomeStringDecoder;
import com.xiaomi.midroq.korea.privacy.PrivacyStringDecoder;
import com.xiaomi.midroq.transmission.upgrade.XorHexCodec;
import com.xiaomi.miftp.listener.ByteDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.analytics.config.ConfigStrings;

import io.netty.handler.codec.redis.RedisStringDecryptor;


/**
 * The outer model adds only the content field and its getter; anything else is inherited from
 * AbstractCloudSettingModel.
 */
public final class HomeDialogSettingModel extends AbstractCloudSettingModel implements RetrofitModel {
    public HomeDialogSettingContent getContent() {
        // Returns null if content was never filled in, so callers must check before reading its
        // fields.
        return this.content;
    }

    /**
     * Fields have getters but no setters; isVaild reads them without changing any of them.
     */
    public static class HomeDialogSettingContent implements RetrofitModel {
        private String bgImgUrl;
        private String closeImgUrl;
        private String entranceImgUrl;
        private String entranceTextColor;
        private String id;
        private boolean openByBrowser;
        /**
         * isVaild accepts rate only when it is greater than -1, so 0 and any positive value pass,
         * while -1 and lower fail.
         */
        private long rate;
        private String title;
        private String webUrl;

        public String getTitle() {
            return this.title;
        }

        public String getWebUrl() {
            return this.webUrl;
        }

        public boolean isOpenByBrowser() {
            return this.openByBrowser;
        }

        public long getRate() {
            return this.rate;
        }

        public String getEntranceImgUrl() {
            return this.entranceImgUrl;
        }

        public String getEntranceTextColor() {
            return this.entranceTextColor;
        }

        public String getCloseImgUrl() {
            return this.closeImgUrl;
        }

        public String getBgImgUrl() {
            return this.bgImgUrl;
        }

        public String getId() {
            return this.id;
        }

        /**
         * The method returns result, which starts false and becomes true only by copying allSet
         * after the step that sets allSet. The steps for id, closeImgUrl, bgImgUrl, webUrl,
         * entranceImgUrl and rate move to a new state only when their test passes. A failing test
         * hits break and drops to the code after the switch. For example, an empty webUrl or a
         * rate of -1 leaves the switch at that step instead of advancing.
         */
        public boolean isVaild() {
            // Each state string selects the next step of the check.
            String state = "\u06e1\u06e4";
            // result is what the caller receives, and allSet records that the field checks reached
            // the step that sets it.
            boolean result = false;
            boolean allSet = false;
            // The loop ends only through the return of result. An unmatched hash falls to default
            // and re-enters the switch with the state unchanged.
            while (true) {
                // The switch key is the hash of the state string XORed with a fixed mask, so the
                // case labels match hash values rather than the literal strings.
                switch (ClassLookup.hashOf(state) ^ 0xdc5c) {
                    case 89:
                        return result;
                    case 127:
                        if (!TextUtils.isEmpty(this.id)) {
                            // Both branches continue the loop; only the negative branch assigns a
                            // new state, so the other branch re-runs this same case.
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e2\u06e4\u06e5";
                            continue;
                        }
                        break;
                    case 1709238:
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e4";
                        continue;
                    // result copies allSet in both branches; the constant test only decides
                    // whether the state moves on.
                    case 1709425:
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            result = allSet;
                            continue;
                        }
                        state = "\u06e2\u06e6\u06e0";
                        result = allSet;
                        continue;
                    case 1710357:
                    case 1733468:
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e2\u06e7\u06e5";
                            continue;
                        }
                        state = "\u06e0\u06e5";
                        continue;
                    // This step resets result to false before moving to a fixed next state.
                    case 1710680:
                        state = "\u06e0\u06e5";
                        result = false;
                        continue;
                    case 1711615:
                        if (!TextUtils.isEmpty(this.closeImgUrl)) {
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e1\u06e2\u06e7";
                            continue;
                        }
                        break;
                    case 1732287:
                        if (!TextUtils.isEmpty(this.bgImgUrl)) {
                            if (ClassLookup.computeKey() < 0) {
                                state = "\u06e1\u06e0\u06e5";
                            }
                            continue;
                        }
                        break;
                    case 1732416:
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e7\u06e1\u06e3";
                        continue;
                    case 1732472:
                        break;
                    case 1733306:
                        if (!TextUtils.isEmpty(this.webUrl)) {
                            state = "\u06df\u06df\u06e3";
                            continue;
                        }
                        break;
                    // allSet is set before the key test, so it stays true on either branch; only
                    // the negative branch picks a new state.
                    case 1733307:
                        allSet = true;
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e8\u06e2\u06e7";
                        }
                        continue;
                    case 1733370:
                        if (!TextUtils.isEmpty(this.entranceImgUrl)) {
                            state = "\u06e6\u06e2\u06df";
                            continue;
                        }
                        break;
                    case 1733473:
                        state = "\u06e1\u06e4";
                        continue;
                    case 1735519:
                        // -1L is the cut-off: a rate of 0 advances, while -1 breaks out of the
                        // switch.
                        if (this.rate > -1L) {
                            if (ResultStringDecoderOne.computeConstant() > 0) {
                                state = "\u06e1\u06e2\u06e8";
                            }
                            continue;
                        }
                        break;
                    default:
                        continue;
                }
                // Reached after any break, whether from a failing field test or the bare break
                // case. It either re-enters the switch unchanged or moves to one fixed state.
                if (ClassLookup.computeKey() >= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                state = "\u06e8\u06e0\u06e2";
            }
        }
    }

    /**
     * Holds the same array that was passed to decodeShorts to form CID, because shorts aliases
     * values.
     */
    private static final short[] dialogShortValues;
    /**
     * Assigned once, after the static loop ends; it is null if the loop broke out before the
     * decode step ran.
     */
    public static final String CID;
    private HomeDialogSettingContent content;

    static {
        // Each state string selects the next step of the initialization.
        String state = "\u06e0\u06e1\u06e8";
        // These locals are filled one step at a time. The decode step reads shorts, objs[1] and
        // seed, so the steps that assign them must run before it.
        short[] shorts = null;
        Object[] objs = null;
        int seed = 0;
        short[] values = null;
        String cid = null;
        while (true) {
            // As in isVaild, the case labels are the state string's hash XORed with a mask.
            switch (ClassLookup.hashOf(state) ^ 0x1ac50b) {
                case 4:
                    break;
                case 202:
                    // Needs objs from the step that allocates the two-element array; run earlier,
                    // it would throw a NullPointerException.
                    objs[0] = new Integer(720511);
                    state = "\u06e6\u06e8\u06df";
                    continue;
                case 808:
                    values = new short[]{1918, 1913, 1915, 1907, 1865, 1906, 1919, 1911, 1914, 1913, 1905};
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e7\u06e2";
                    }
                    continue;
                case 1878:
                    objs[1] = new Integer(106365);
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e3\u06e2\u06e2" : "\u06e7\u06e8\u06e4";
                    continue;
                case 3284:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e6\u06e4\u06e6";
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e8";
                    continue;
                case 27158:
                    // Unboxes the first integer into seed, which is later XORed with a fixed mask
                    // to form the last decodeShorts argument.
                    seed = (Integer) objs[0];
                    state = "\u06e2\u06e2\u06e7";
                    continue;
                case 28172:
                    objs = new Object[2];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06df";
                    continue;
                case 30636:
                    // The arguments are the array, start index 0, the second boxed integer XORed
                    // with one mask, and seed XORed with another.
                    cid = ClassLookup.decodeShorts(shorts, 0, ((Integer) objs[1]).intValue() ^ 0x19f76,
                            0xaf969 ^ seed);
                    state = "\u06e7\u06df\u06e7";
                    continue;
                case 32692:
                    // This is an alias, not a copy, so dialogShortValues ends up as the very array
                    // given to decodeShorts.
                    shorts = values;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e0\u06e2\u06df";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e0";
                    continue;
                default:
                    continue;
            }
            // Only the bare break case reaches here, ending the loop so the static fields can be
            // assigned.
            break;
        }
        // Both assignments come after the loop, so each static final field receives exactly one
        // value, as Java requires.
        dialogShortValues = values;
        CID = cid;
    }
}
