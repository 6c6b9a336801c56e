/*
 * Collects one analytics event, a name plus a Bundle of typed parameters, and hands it to
 * AnalyticsHelper when committed. The constructor stores the name and creates the Bundle; the put
 * overloads write int, String or boolean values into that Bundle and return this so calls can be
 * chained; commit checks several conditions, appends device details through addDeviceInfo and
 * calls logEvent. Each method loops, dispatching on ClassLookup.hashOf of a state string XORed
 * with a constant, and the matching case performs one step and selects the next state.
 */
package com.xiaomi.midroq.decode;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.os.Build;
import android.os.Bundle;


import com.google.android.gms.ads_identifier._u6dfu6dfu6dfu6e5u6e7u6e4;
import com.google.firebase.inject._u6dfu6e7u6e3u6e1u6e5;
import com.xiaomi.assemble.control.StringDecryptor;
import com.xiaomi.globalmiuiapp.common.f.MiuiUtils;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.sender.adapter.StringDecoder;
import com.xiaomi.midroq.util.AnalyticsHelper;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.WebViewBuilder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;



import miui.jobs.CodecUtil;
import miui.util.PackageSessionWriter;



public class RequestBuilder implements RequestBuilder2 {
    public static boolean initialized = false;
    /**
     * Event name given to the constructor; commit tests it for null before sending.
     */
    private String eventName;
    /**
     * Single Bundle written by every put call and by addDeviceInfo, created once in the
     * constructor and passed directly to logEvent.
     */
    private Bundle params;

    /**
     * Stores the name and allocates an empty Bundle; a null name is accepted here and only matters
     * when commit tests it.
     */
    public RequestBuilder(String str) {
        String state = "\u06e2\u06e5\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaafe) {
                case 4349:
                    this.eventName = str;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e8";
                    continue;
                case 5273:
                    return;
                case 6147:
                    this.params = new Bundle();
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e3\u06e1\u06e2" : "\u06e4\u06e1\u06e0";
                    continue;
                case 1734305:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e2\u06e5\u06e0";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    // Adds OS, MIUI and app details to the event parameters.
    private void addDeviceInfo() {
        // Each value goes through a put overload under a key from
        // StringConstants.SecondaryStrings, so a caller value stored under one of those keys is
        // overwritten; the sources are the OS release, MIUI version code, app info and two device
        // parameters from RensaFenApplication. Since commit calls this, committing twice rewrites
        // the same keys instead of adding duplicates.
        String state = "\u06df\u06e8\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaec0) {
                case 31:
                    this.put(StringConstants.SecondaryStrings.secondaryString6, RensaFenApplication.getExtraDeviceParam());
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06df\u06e1\u06e6";
                        continue;
                    }
                    state = "\u06e4\u06e0";
                    continue;
                case 1755:
                    this.put(StringConstants.SecondaryStrings.secondaryString2, Build.VERSION.RELEASE);
                    state = "\u06e2\u06e6\u06e2";
                    continue;
                case 4191:
                    this.put(StringConstants.SecondaryStrings.secondaryString5, RensaFenApplication.getDeviceParam());
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e0";
                    continue;
                case 7646:
                    this.put(StringConstants.SecondaryStrings.secondaryString3, MiuiUtils.getMiuiVersionCode());
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e1\u06e8";
                    continue;
                case 26575:
                    this.put(StringConstants.SecondaryStrings.secondaryString4, AppUtil.getAppInfo());
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06df\u06df";
                        continue;
                    }
                    state = "\u06e5\u06e8\u06e2";
                    continue;
                case 27777:
                    state = "\u06df\u06e8\u06e4";
                    continue;
                case 1733308:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Writes through Bundle.putInt, replacing any value already under that key even if it had
     * another type, and returns the same builder for chaining.
     */
    @Override
    public RequestBuilder2 put(String eventName, int eventValue) {
        String state = "\u06e3\u06e3\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdc42) {
                case 1711691:
                    state = "\u06e3\u06e3\u06e2";
                    continue;
                case 1730121:
                    return this;
                case 1731264:
                    this.params.putInt(eventName, eventValue);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e1\u06e8";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Bundle.putString accepts a null value, so a null is stored as a mapping to null rather than
     * skipped.
     */
    @Override
    public RequestBuilder2 put(String eventName, String eventValue) {
        String state = "\u06e5\u06e0\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab31f) {
                case 3769:
                    this.params.putString(eventName, eventValue);
                    state = ClassLookup.computeKey() >= 0 ? "\u06e6\u06e6\u06e7" : "\u06e0\u06e0\u06df";
                    continue;
                case 6592:
                    return this;
                case 29302:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e5\u06e1";
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the same builder like the other overloads, so int, String and boolean puts can be
     * mixed in one chain before commit.
     */
    @Override
    public RequestBuilder2 put(String eventName, boolean eventValue) {
        String state = "\u06df\u06e3\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdc5e) {
                case 1731421:
                    return this;
                case 1735457:
                    this.params.putBoolean(eventName, eventValue);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e7";
                    continue;
                case 1735586:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06df\u06e3\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Sends the event with its parameters unless reporting is disabled.
    @Override
    public void commit() {
        // The cases test WebViewBuilder.isEnabled, PackageSessionWriter.isSupported for the
        // application context and a non-null eventName; addDeviceInfo writes into the same Bundle
        // that logEvent receives, so device keys are part of the event only when it has run before
        // the logging case.
        String state = "\u06e0\u06e0\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac8ee) {
                case 3366:
                    return;
                case 3524:
                    if (!WebViewBuilder.isEnabled()) {
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06e5\u06e3\u06e1";
                        }
                        continue;
                    }
                    break;
                case 3791:
                    break;
                case 25103:
                    this.addDeviceInfo();
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06df\u06e1";
                    }
                    continue;
                case 28497:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6dfu6dfu6dfu6e5u6e7u6e4._۟ۥ۟ۤ۟();
                        state = "\u06e1\u06e6\u06e5";
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e1";
                    continue;
                case 30445:
                    // Takes the context from RensaFenApplication, so commit needs no Context
                    // argument.
                    if (PackageSessionWriter.isSupported(RensaFenApplication.getContext())) {
                        if (com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0) {
                            _u6dfu6e7u6e3u6e1u6e5._۠ۦۢۦ();
                            continue;
                        }
                        state = "\u06e3\u06e7\u06e6";
                        continue;
                    }
                    break;
                case 32748:
                    // The builder keeps its Bundle after logging, so further put and commit calls
                    // on the same builder add to and resend the same parameters.
                    AnalyticsHelper.getInstance().logEvent(this.eventName, this.params);
                    state = "\u06e7\u06e5\u06e6";
                    continue;
                case 1708812:
                    // A null name breaks out of the switch, and the tail then sets the same state
                    // string that follows logging.
                    if (this.eventName != null) {
                        state = ClassLookup.computeKey() >= 0 ? "\u06e6\u06e1\u06e7" : "\u06e7\u06e0\u06e3";
                        continue;
                    }
                    break;
                default:
                    continue;
            }

            state = "\u06e7\u06e5\u06e6";
        }
    }
}
