package com.xiaomi.midroq.decode;

import android.os.Build;
import android.os.Bundle;

import androidx.loader.b._u6dfu6dfu6dfu6e4u6e7u6df;
import androidx.work.impl.foreground._u6dfu6e1u6e6u6e8u6e2;

import com.bumptech.glide.d._u6dfu6e5u6e5u6e2u6e0;
import com.github.a.a.c._u6dfu6e7u6e5u6e7u6e6;
import com.google.android.gms.ads_identifier._u6dfu6dfu6dfu6e5u6e7u6e4;
import com.google.android.gms.dynamite._u6dfu6dfu6dfu6e0u6e1u6df;
import com.google.android.gms.internal.consent_sdk.u6e6u6e5u6e4u6e3;
import com.google.firebase.inject._u6dfu6e7u6e3u6e1u6e5;
import com.google.firebase.provider._u6e3u6e0u6e8u6e3;
import com.google.gson.internal.bind.a._u6e7u6e4u6e4u6e5;
import com.google.zxing.c.a.u6e5u6e3u6e4u6e3;
import com.google.zxing.e.a.a._u6dfu6e3u6e5u6e6u6e6;
import com.miui.core.util.MiuiHelper;
import com.ot.pubsub.core.PubsubHelper;
import com.xiaomi.assemble.control.StringDecryptor;
import com.xiaomi.globalmiuiapp.common.f.MiuiUtils;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.sender.adapter.StringDecoder;
import com.xiaomi.midroq.util.AnalyticsHelper;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.WebViewBuilder;
import com.xiaomi.miglobaladsdk.loader.AdLoaderHelper;
import com.yalantis.ucrop.model._u6dfu6dfu6e5u6e2u6e6;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.connect.ConnectHelper;

import io.netty.handler.address._u6e7u6e4u6e8u6e5;
import io.netty.handler.codec.haproxy._u6e2u6e0u6e5u6e7;
import io.netty.handler.codec.protobuf._u6dfu6dfu6e0u6e3u6e4u6e4;

import kotlinx.coroutines.android._u6dfu6e2u6e6u6e4u6e8;

import miui.jobs.CodecUtil;
import miui.util.PackageSessionWriter;

import okhttp3.internal.f._u6e4u6e0u6e5u6e1;

import xyz.doikki.videocontroller._u6e0u6e3u6e6u6e1;

/**
 * Collects one analytics event: a name plus a Bundle of parameters that commit hands to
 * AnalyticsHelper.
 */
public class RequestBuilder implements RequestBuilder2 {
    public static boolean initialized = false;
    private String eventName;
    private Bundle params;

    /**
     * Each builder owns a fresh Bundle. The name is stored as given, even null, and commit tests
     * it for null.
     */
    public RequestBuilder(String str) {
        String state = "\u06e2\u06e5\u06e0";
        while (true) {
            // Each pass maps state through ClassLookup.decodeKey and a fixed XOR. A value with no
            // matching case falls to default and loops again without doing any work.
            switch (ClassLookup.decodeKey(state) ^ 0x1aaafe) {
                case 4349:
                    this.eventName = str;
                    if (_u6e0u6e3u6e6u6e1._۟ۢۧۧ۠() >= 0) {
                        MiuiHelper.setup();
                        continue;
                    }
                    state = "\u06e5\u06e6\u06e8";
                    continue;
                case 5273:
                    return;
                case 6147:
                    this.params = new Bundle();
                    state = u6e5u6e3u6e4u6e3._۟ۥۢۡ۟() <= 0 ? "\u06e3\u06e1\u06e2" : "\u06e4\u06e1\u06e0";
                    continue;
                case 1734305:
                    if (_u6e7u6e4u6e8u6e5.ۥ۟۟ۦ() > 0) {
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
        String state = "\u06df\u06e8\u06e4";
        while (true) {
            switch (ClassLookup.decodeKey(state) ^ 0x1aaec0) {
                case 31:
                    this.put(StringConstants.SecondaryStrings.secondaryString6, RensaFenApplication.getExtraDeviceParam());
                    if (_u6dfu6e3u6e5u6e6u6e6._۟ۥۥۤ۠() >= 0) {
                        _u6dfu6dfu6e5u6e2u6e6.ۦۢۧ۠();
                        state = "\u06df\u06e1\u06e6";
                        continue;
                    }
                    state = "\u06e4\u06e0";
                    continue;
                case 1755:
                    // Build.VERSION.RELEASE is the user-visible OS version string, such as "13",
                    // not the API level number.
                    this.put(StringConstants.SecondaryStrings.secondaryString2, Build.VERSION.RELEASE);
                    state = "\u06e2\u06e6\u06e2";
                    continue;
                case 4191:
                    this.put(StringConstants.SecondaryStrings.secondaryString5, RensaFenApplication.getDeviceParam());
                    if (_u6dfu6e5u6e5u6e2u6e0._ۢۧۨۥ() >= 0) {
                        _u6e4u6e0u6e5u6e1._۟ۧ۠۟۠();
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e0";
                    continue;
                case 7646:
                    this.put(StringConstants.SecondaryStrings.secondaryString3, MiuiUtils.getMiuiVersionCode());
                    if (PubsubHelper.level() <= 0) {
                        _u6dfu6e7u6e5u6e7u6e6._ۢۢۤ();
                        continue;
                    }
                    state = "\u06e8\u06e1\u06e8";
                    continue;
                case 26575:
                    this.put(StringConstants.SecondaryStrings.secondaryString4, AppUtil.getAppInfo());
                    if (_u6e7u6e4u6e4u6e5._ۣۢۤۤ() <= 0) {
                        _u6e2u6e0u6e5u6e7._۟ۦ۟ۤ();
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
     * Returns this so calls can be chained. A Bundle keeps one value per key, so a later put of
     * any type replaces the earlier one: put("n", 1) then put("n", "x") leaves only the String.
     */
    @Override
    public RequestBuilder2 put(String eventName, int eventValue) {
        String state = "\u06e3\u06e3\u06e2";
        while (true) {
            switch (ClassLookup.decodeKey(state) ^ 0xdc42) {
                case 1711691:
                    state = "\u06e3\u06e3\u06e2";
                    continue;
                case 1730121:
                    return this;
                case 1731264:
                    this.params.putInt(eventName, eventValue);
                    if (_u6dfu6dfu6e0u6e3u6e4u6e4._ۣۣ۟ۧۤ() < 0) {
                        state = "\u06e4\u06e1\u06e8";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Same chaining and per-key replacement rule as the int overload.
     */
    @Override
    public RequestBuilder2 put(String eventName, String eventValue) {
        String state = "\u06e5\u06e0\u06e1";
        while (true) {
            switch (ClassLookup.decodeKey(state) ^ 0x1ab31f) {
                case 3769:
                    this.params.putString(eventName, eventValue);
                    state = _u6e3u6e0u6e8u6e3._۟ۢ۠ۦ۠() >= 0 ? "\u06e6\u06e6\u06e7" : "\u06e0\u06e0\u06df";
                    continue;
                case 6592:
                    return this;
                case 29302:
                    if (StringDecoder.level() <= 0) {
                        StringDecryptor.init();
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
     * Same chaining and per-key replacement rule as the int overload.
     */
    @Override
    public RequestBuilder2 put(String eventName, boolean eventValue) {
        String state = "\u06df\u06e3\u06e3";
        while (true) {
            switch (ClassLookup.decodeKey(state) ^ 0xdc5e) {
                case 1731421:
                    return this;
                case 1735457:
                    this.params.putBoolean(eventName, eventValue);
                    if (AdLoaderHelper.level() <= 0) {
                        _u6dfu6e1u6e6u6e8u6e2.ۥۢ۠ۤ();
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e7";
                    continue;
                case 1735586:
                    if (u6e6u6e5u6e4u6e3._ۣۦۥ۟() >= 0) {
                        _u6dfu6e2u6e6u6e4u6e8._۟ۦۢۦۡ();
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
        String state = "\u06e0\u06e0\u06e1";
        while (true) {
            switch (ClassLookup.decodeKey(state) ^ 0x1ac8ee) {
                case 3366:
                    return;
                case 3524:
                    if (!WebViewBuilder.isEnabled()) {
                        if (_u6dfu6dfu6dfu6e0u6e1u6df._ۡۡۥۤ() > 0) {
                            state = "\u06e5\u06e3\u06e1";
                        }
                        continue;
                    }
                    break;
                case 3791:
                    break;
                case 25103:
                    // addDeviceInfo writes into the same Bundle the caller filled. A caller value
                    // stored under one of the SecondaryStrings keys is overwritten here. A second
                    // commit rewrites those keys rather than adding copies.
                    this.addDeviceInfo();
                    if (CodecUtil.level() < 0) {
                        state = "\u06df\u06e1";
                    }
                    continue;
                case 28497:
                    if (ConnectHelper.count() <= 0) {
                        _u6dfu6dfu6dfu6e5u6e7u6e4._۟ۥ۟ۤ۟();
                        state = "\u06e1\u06e6\u06e5";
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e1";
                    continue;
                case 30445:
                    if (PackageSessionWriter.isSupported(RensaFenApplication.getContext())) {
                        if (_u6dfu6dfu6dfu6e4u6e7u6df._۟ۡۥۢ۟() != 0) {
                            _u6dfu6e7u6e3u6e1u6e5._۠ۦۢۦ();
                            continue;
                        }
                        state = "\u06e3\u06e7\u06e6";
                        continue;
                    }
                    break;
                case 32748:
                    // The Bundle object passed here is this builder's own params, not a new one.
                    AnalyticsHelper.getInstance().logEvent(this.eventName, this.params);
                    state = "\u06e7\u06e5\u06e6";
                    continue;
                case 1708812:
                    // logEvent is only reachable through this non-null name test.
                    if (this.eventName != null) {
                        state = XorStringHelper.level() >= 0 ? "\u06e6\u06e1\u06e7" : "\u06e7\u06e0\u06e3";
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
