package com.xiaomi.midroq.sender;

import lib.guard.ProcessHelper;
import android.support.v4.os._u6dfu6e1u6e4u6e0u6e4;
import androidx.constraintlayout.b.a.a._u6dfu6e4u6e1u6e5u6e1;
import androidx.core.b.u6e5u6e6u6e5u6df;
import androidx.core.d._u6dfu6e2u6e3u6e0u6e2;
import androidx.core.graphics.drawable._u6dfu6e6u6dfu6e5u6e4;
import androidx.work.impl.utils.b._u6dfu6dfu6dfu6e4u6dfu6e7;

import com.vendor.core.check.FlowProbe;
import com.airbnb.lottie.a.u6e5u6e4u6e6u6e5;
import com.base.adapter.app.api.helper.AdapterHelper;
import com.base.adapter.app.api.helper.AdapterCounter;
import com.bumptech.glide.e.b.u6e6u6dfu6e1u6e3;
import com.client.app.ClientCheck;
import com.facebook.ads.internal.bridge.gms._u6dfu6e6u6dfu6e0u6e3;
import com.google.android.gms.common.config._u6dfu6e4u6e1u6e3u6e1;
import com.google.android.gms.common.wrappers._u6dfu6dfu6e1u6e1u6e6u6e8;
import com.google.android.material.badge.u6e5u6e8u6e5;
import com.google.android.material.behavior.u6e6u6e4u6e5u6e3;
import com.google.android.play.core.common._u6dfu6dfu6e1u6e2u6e5u6e5;
import com.google.android.play.core.common._u6dfu6e7u6e1u6e0;
import com.google.android.play.core.d._u6dfu6e4u6e2u6e4u6e3;
import com.google.firebase.crashlytics.internal.send._u6dfu6dfu6e1u6e4u6e1u6e5;
import com.google.firebase.encoders.json._u6dfu6dfu6e3u6e6u6e2;
import com.google.firebase.iid.internal._u6e1u6e8;
import com.google.firebase.installations.remote._u6e7u6e2u6e3u6e4;
import com.google.firebase.remoteconfig._u6e2u6e3u6e4;
import com.google.gson.a._u6e2u6e5u6e0u6e4;
import com.google.zxing.common._u6dfu6e5u6e5u6e1u6df;
import com.google.zxing.f.a.a._u6dfu6dfu6e0u6e8u6e2u6e4;
import com.rensafen.xiaomi.support.util.SupportUtil;
import com.miui.miapm.data.access.TraceCheck;
import com.miui.zeus.base.core.ShortArrayDecoder;
import com.ot.pubsub.util.oaid.helpers.OaidHelper;
import com.xiaomi.commonlibrary.recycleview.view.StringDecoder;
import com.xiaomi.globalmiuiapp.common.f.HexStringDecoder;
import com.xiaomi.midroq.app.AppCheck;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderB;
import com.xiaomi.midroq.data.ShortDecryptor;
import com.xiaomi.midroq.data.FallbackStringDecoder;
import com.xiaomi.midroq.crypto.StringDecryptor;
import com.xiaomi.midroq.eventbus.EventStringDecryptorB;
import com.xiaomi.midroq.send.card.CardStringDecoder;
import com.xiaomi.midroq.util.callback.HexXorDecoderH;
import com.yalantis.ucrop.util._u6e0u6e2u6e0u6e1;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAd2;

import de.greenrobot.event._u6dfu6e3u6e4u6e6u6df;
import io.netty.handler.codec.base64._u6dfu6dfu6dfu6e8u6e4u6e3;
import io.netty.handler.codec.haproxy._u6dfu6e4u6e8u6e3u6e2;
import io.netty.handler.codec.haproxy._u6e2u6e0u6e5u6e7;
import io.netty.handler.codec.http.websocketx.extensions._u6dfu6e0u6e4u6dfu6e8;
import io.netty.handler.codec.protobuf._u6e2u6e7u6e7u6e5;
import io.netty.handler.codec.spdy._u6e2u6e7u6e2u6e5;
import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;
import java.util.ArrayList;
import kotlinx.coroutines.b.u6e6u6e0u6e3u6e3;
import lib.flow.base.KeyDecoder;
import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderD;
import miui.message.StringDecoderC;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import xyz.doikki.videoplayer.ijk._u6dfu6e2u6e5u6e2u6e6;

public class UpgradeSender {
    private String text;

    /**
     * Static holder for the parser below. It reads no state of an enclosing UpgradeSender, so
     * callers need no instance.
     */
    public static class ApkListHelper {

        /**
         * Parses the upgrade APK entries from a JSON response; the JSON keys are
         * decoded from {@code encodedChars} while the state machine runs.
         */
        public static ArrayList<UpgradeApkEntity> parseUpgradeApkList(String responseStr) {
            // Every local starts null or zero because each is filled by a separate switch case. A
            // case that reads a local before the case producing it has run fails with a
            // NullPointerException, for example objsArr before it is allocated or upgradeApkEntity
            // before an entity exists.
            ArrayList<UpgradeApkEntity> list = null;
            Object[] objsArr = null;
            short[] arrayChars = null;
            JSONObject jsonObject = null;
            JSONArray upgradeApkList = null;
            int arrayKey = 0;
            JSONObject apkObjJsonObject = null;
            int index = 0;
            UpgradeApkEntity upgradeApkEntity = null;
            short[] nameChars = null;
            int nameKey = 0;
            short[] safeChars = null;
            int safeKey = 0;
            short[] packageChars = null;
            int packageKey = 0;
            short[] versionCodeChars = null;
            int versionCodeKey = 0;
            short[] versionNameChars = null;
            int versionNameKey = 0;
            short[] pathChars = null;
            int pathKey = 0;
            // The step to run is held as a string. Each pass maps it through ClassLookup.stateHash
            // and the XOR below to a case label. If a state matches no label, the default branch
            // leaves it unchanged and the loop spins on it indefinitely. Every string assigned to
            // state must therefore map to a listed case.
            String state = "\u06e0\u06e8\u06e2";
            while (true) {
                // Only the catch blocks set this. Breaking to l2 skips the next-state choice after
                // the switch and lands on the handler at the bottom of the loop.
                JSONException exception;
                // Labelled block, so a JSONException caught anywhere inside the switch leaves both
                // the switch and the normal state choice in one jump.
                l2: {
                    switch (ClassLookup.stateHash(state) ^ 0x1ab33a) {
                        case 368:
                            try {
                                // This throw never runs, but it lets the try block throw
                                // JSONException. Java rejects a catch of a checked exception the
                                // try cannot throw, so removing it while keeping the catch stops
                                // the case from compiling.
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // Unboxing throws a NullPointerException if the case that stores
                                // objsArr[6] has not run yet. Slots are filled in separate cases,
                                // so each slot must be stored before any case reads it.
                                versionNameKey = (Integer) objsArr[6];
                                state = "\u06e4\u06df\u06e5";
                                continue;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                        case 411:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                versionCodeKey = (Integer) objsArr[2];
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            // These check results only decide the next state, or whether the same
                            // case runs again. None of them feeds a parsed value.
                            if (NativeAd2.check() <= 0) {
                                u6e5u6e8u6e5._ۧۡ۟۠();
                                continue;
                            }
                            state = "\u06e8\u06e4\u06e0";
                            continue;
                        case 484:
                        case 6241:
                        case 29051:
                            // These labels leave the switch by break and reach the state choice
                            // after it, as does the end of the array in the 5249 case.
                            break;
                        case 1296:
                            state = "\u06e3\u06e6\u06e3";
                            continue;
                        case 1498:
                            // A case that continues without assigning state runs again on the next
                            // pass. This increment therefore repeats each time the branch below
                            // keeps the state unchanged.
                            index++;
                            if (_u6dfu6e4u6e1u6e5u6e1._۟ۦۥۡ۠() >= 0) {
                                continue;
                            }
                            state = "\u06df\u06e3\u06e5";
                            continue;
                        case 2393:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                safeKey = (Integer) objsArr[3];
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (_u6dfu6e2u6e3u6e0u6e2._۟ۥۣۥۨ() <= 0) {
                                state = "\u06e8\u06e4\u06e4";
                                continue;
                            }
                            state = "\u06e7\u06e7\u06e4";
                            continue;
                        case 2457:
                            objsArr[1] = new Integer(6907069);
                            objsArr[15] = new Integer(9500882);
                            objsArr[16] = new Integer(9925276);
                            state = StringDecryptor.check() >= 0 ? "\u06e0\u06e4\u06e6" : "\u06e6\u06e4\u06e0";
                            continue;
                        case 5151:
                            // With a non-null array, control runs on into the 2552 case, since no
                            // continue or break separates them.
                            if (upgradeApkList == null) {
                                state = "\u06e5\u06e4\u06e5";
                                continue;
                            }
                        case 2552:
                            if (AppCheck.check() <= 0) {
                                CardStringDecoder.touch();
                                continue;
                            }
                            state = "\u06e0\u06e7\u06e5";
                            continue;
                        case 2769:
                            if (_u6dfu6e1u6e4u6e0u6e4.ۦ۠ۢۢ() <= 0) {
                                ProcessHelper.poll();
                                continue;
                            }
                            state = "\u06e5\u06e5\u06e0";
                            continue;
                        case 2800:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // optString returns its default for a missing key instead of
                                // throwing, so an entry without this field does not go to the
                                // handler. The assignment after it hands the shared encodedChars
                                // to the path step.
                                upgradeApkEntity.setVersionName(apkObjJsonObject.optString(StringDecoderC.decode(versionNameChars,
                                        0xb87f6 ^ ((Integer) objsArr[18]).intValue(),
                                        ((Integer) objsArr[1]).intValue() ^ 0x6964b6, 0x577762 ^ versionNameKey)));
                                pathChars = encodedChars;
                                state = "\u06e6\u06e4\u06e2";
                                continue;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                        case 3356:
                            if (_u6e1u6e8._ۡۥۧۨ() <= 0) {
                                HexStringDecoder.touch();
                                continue;
                            }
                            state = "\u06e2\u06e4\u06e0";
                            continue;
                        case 3419:
                            try {
                                // Unlike the opt* reads, getJSONArray throws JSONException when
                                // the key is absent or not an array. That sends control to the
                                // handler at the bottom of the loop.
                                upgradeApkList = jsonObject.getJSONArray(KeyDecoder.decode(arrayChars,
                                        0x58ed7e ^ ((Integer) objsArr[20]).intValue(),
                                        ((Integer) objsArr[7]).intValue() ^ 0x5156f7, 0x4378c7 ^ arrayKey));
                                state = "\u06df\u06e0\u06e6";
                                continue;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                        case 3450:
                            {
                                JSONObject parsedObject;
                                try {
                                    // Malformed input throws JSONException here and goes to the
                                    // same handler. Both branches below store the parsed object;
                                    // only the next state differs.
                                    parsedObject = new JSONObject(responseStr);
                                    // Every key lookup decodes from this same shared encodedChars
                                    // array. The lookups differ only in the three int arguments
                                    // built from objsArr slots and the per-field key.
                                    arrayChars = encodedChars;
                                } catch (JSONException caught) {
                                    exception = caught;
                                    break l2;
                                }
                                if (FallbackStringDecoder.check() >= 0) {
                                    jsonObject = parsedObject;
                                    continue;
                                }
                                state = "\u06e5\u06e2\u06e4";
                                jsonObject = parsedObject;
                                continue;
                            }
                        case 3482:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // A missing package name yields the optString default rather than
                                // an exception.
                                upgradeApkEntity.setPackageName(apkObjJsonObject.optString(_u6dfu6e5u6e5u6e1u6df._ۣۨ۠۟(packageChars,
                                        0x97b27b ^ ((Integer) objsArr[8]).intValue(),
                                        ((Integer) objsArr[13]).intValue() ^ 0x42021, 0x974c74 ^ packageKey)));
                                versionCodeChars = encodedChars;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (_u6dfu6e0u6e4u6dfu6e8._ۢ۟ۡ() >= 0) {
                                _u6dfu6e6u6dfu6e5u6e4.ۥۤ۟۟();
                                continue;
                            }
                            state = "\u06e2\u06e2\u06e1";
                            continue;
                        case 3495:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                upgradeApkEntity.setName(apkObjJsonObject.optString(_u6e2u6e5u6e0u6e4._ۣۣۢ۠(nameChars,
                                        0x43c736 ^ ((Integer) objsArr[12]).intValue(),
                                        ((Integer) objsArr[4]).intValue() ^ 0x8afe6f, 0x619b1a ^ nameKey)));
                                // Each field step hands encodedChars to the next field's array.
                                // This fixes the order name, safe flag, package name, version
                                // code, version name, path. If a step ran before the one feeding
                                // it, its array would still be null when its decode call runs.
                                safeChars = encodedChars;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (_u6e2u6e7u6e7u6e5._۟ۢۦ۟ۦ() <= 0) {
                                ClientCheck.touch();
                                continue;
                            }
                            state = "\u06e4\u06e4\u06e3";
                            continue;
                        case 3805:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                arrayKey = (Integer) objsArr[10];
                                state = "\u06e5\u06e6\u06e2";
                                continue;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                        case 5156:
                            objsArr[13] = new Integer(270378);
                            objsArr[2] = new Integer(556420);
                            objsArr[9] = new Integer(5715317);
                            if (ShortDecryptor.check() >= 0) {
                                _u6e0u6e2u6e0u6e1._ۡۥۥۥ();
                                continue;
                            }
                            state = "\u06e7\u06e2\u06e7";
                            continue;
                        case 5249:
                            try {
                                // Once index reaches the length, break leaves the switch, not the
                                // while loop, and falls to the state choice after it. An empty
                                // array takes this exit on the first check.
                                if (index >= upgradeApkList.length()) {
                                    break;
                                }
                                // getJSONObject throws JSONException for an element that is not a
                                // JSON object. One such element sends control to the handler
                                // instead of being skipped.
                                apkObjJsonObject = upgradeApkList.getJSONObject(index);
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (_u6e2u6e3u6e4._۟۟ۨ۠ۦ() <= 0) {
                                continue;
                            }
                            state = "\u06e2\u06e7";
                            continue;
                        case 5307:
                            state = "\u06e6\u06e6\u06e1";
                            continue;
                        case 1732479:
                            // A non-null element object runs on into the 6149 case, since no
                            // continue or break separates them.
                            if (apkObjJsonObject == null) {
                                state = u6e6u6e0u6e3u6e3._۟ۥۥۨۥ() <= 0 ? "\u06e1\u06e3\u06e5" : "\u06e0\u06e3\u06e5";
                                continue;
                            }
                        case 6149:
                            if (XorHexStringDecoderD.check() <= 0) {
                                OaidHelper.touch();
                                continue;
                            }
                            state = "\u06e1\u06e2\u06e7";
                            continue;
                        case 6207:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                upgradeApkEntity.setPath(apkObjJsonObject.optString(_u6dfu6dfu6dfu6e4u6dfu6e7._۟ۡۨۥۧ(pathChars,
                                        0x9772f6 ^ ((Integer) objsArr[16]).intValue(),
                                        ((Integer) objsArr[11]).intValue() ^ 0x1fe688, 0x90fce9 ^ pathKey)));
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            state = _u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ() >= 0 ? "\u06e7\u06e7\u06df" : "\u06e8\u06df";
                            continue;
                        case 6264:
                            if (HexXorDecoderH.check() >= 0) {
                                u6e5u6e6u6e5u6df._ۣ۠ۨۨ();
                                continue;
                            }
                            state = "\u06e6\u06e7\u06e2";
                            continue;
                        case 6276:
                            if (EventStringDecryptorB.check() >= 0) {
                                _u6dfu6e4u6e2u6e4u6e3._۟ۦۣۣ۠();
                                continue;
                            }
                            state = "\u06e8\u06e7\u06e0";
                            continue;
                        case 6329:
                            objsArr[14] = new Integer(1732736);
                            objsArr[5] = new Integer(9916136);
                            objsArr[8] = new Integer(9941554);
                            if (AdapterCounter.check() > 0) {
                                state = "\u06df\u06e0\u06df";
                            }
                            continue;
                        case 6368:
                            // The array has 21 slots, indices 0 to 20, and every index read in
                            // this method is within that range. A slot value is never used
                            // directly: it is either XORed with a fixed constant in a decode call
                            // or copied into a per-field key that is XORed there.
                            objsArr = new Object[21];
                            objsArr[10] = new Integer(4419656);
                            objsArr[20] = new Integer(5827907);
                            if (_u6dfu6dfu6e1u6e2u6e5u6e5._۟۟ۡۥۥۤ() != 0) {
                                continue;
                            }
                            state = "\u06e0\u06e6";
                            continue;
                        case 6945:
                            if (ServiceStringDecoderB.check() <= 0) {
                                AdapterHelper.touch();
                                continue;
                            }
                            state = "\u06e0\u06e8\u06e2";
                            continue;
                        case 7192:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                packageKey = (Integer) objsArr[5];
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (ShortArrayDecoder.check() >= 0) {
                                _u6e7u6e2u6e3u6e4.ۦ۠ۢۧ();
                                continue;
                            }
                            state = "\u06e5\u06e8\u06e3";
                            continue;
                        case 7199:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                nameKey = (Integer) objsArr[17];
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (_u6e2u6e7u6e2u6e5._ۣ۟۟۟ۧ() < 0) {
                                state = "\u06e5\u06e8\u06e0";
                            }
                            continue;
                        case 7644:
                            {
                                UpgradeApkEntity newEntity;
                                try {
                                    if (false) {
                                        throw (JSONException) null;
                                    }
                                    // Each element gets a fresh entity, so entries do not share
                                    // fields. It must exist before any set* case runs, because
                                    // those cases dereference upgradeApkEntity.
                                    newEntity = new UpgradeApkEntity();
                                    nameChars = encodedChars;
                                } catch (JSONException caught) {
                                    exception = caught;
                                    break l2;
                                }
                                if (u6e6u6dfu6e1u6e3._ۤۤۨۡ() <= 0) {
                                    _u6dfu6dfu6e1u6e1u6e6u6e8._۟ۦۤۥ();
                                    upgradeApkEntity = newEntity;
                                    continue;
                                }
                                state = "\u06e1\u06e4\u06e8";
                                upgradeApkEntity = newEntity;
                                continue;
                            }
                        case 28955:
                        case 31423:
                            if (_u6dfu6dfu6e1u6e4u6e1u6e5.ۦۡۡ۟() < 0) {
                                state = "\u06df\u06e5\u06e1";
                            }
                            continue;
                        case 29400:
                            objsArr[11] = new Integer(2090636);
                            state = _u6dfu6e3u6e4u6e6u6df._ۣۣ۠ۢ() <= 0 ? "\u06e6\u06e6\u06e6" : "\u06df\u06e2";
                            continue;
                        case 29406:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                pathKey = (Integer) objsArr[15];
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (_u6dfu6e6u6dfu6e0u6e3._ۣ۟۟۟ۦۡ() <= 0) {
                                state = "\u06e0\u06e1\u06e2";
                                continue;
                            }
                            state = "\u06e0\u06e1\u06e6";
                            continue;
                        case 30014:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // optBoolean returns false when the key is missing or its value
                                // cannot be read as a boolean.
                                upgradeApkEntity.setSafe(apkObjJsonObject.optBoolean(_u6dfu6e2u6e5u6e2u6e6._ۡ۟۠ۦ(safeChars,
                                        0x7ce570 ^ ((Integer) objsArr[0]).intValue(),
                                        ((Integer) objsArr[14]).intValue() ^ 0x1a7084, 0x8a9628 ^ safeKey)));
                                packageChars = encodedChars;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (SupportUtil.check() >= 0) {
                                state = "\u06e5\u06e3\u06e7";
                                continue;
                            }
                            state = "\u06e1\u06e4\u06e5";
                            continue;
                        case 30294:
                            objsArr[19] = new Integer(167709);
                            objsArr[6] = new Integer(5734364);
                            objsArr[18] = new Integer(755625);
                            if (_u6dfu6e7u6e1u6e0._۟ۤۨۧۤ() >= 0) {
                                u6e6u6e4u6e5u6e3._ۨۨ۟ۧ();
                                continue;
                            }
                            state = "\u06e4\u06e6\u06e5";
                            continue;
                        case 31293:
                            objsArr[4] = new Integer(9109099);
                            objsArr[3] = new Integer(9081185);
                            objsArr[0] = new Integer(8185141);
                            if (u6e5u6e4u6e6u6e5._ۣ۟۠ۦ۠() >= 0) {
                                _u6dfu6dfu6e0u6e8u6e2u6e4._۠ۦۦۦ();
                                continue;
                            }
                            state = "\u06e0\u06e5\u06e8";
                            continue;
                        case 31326:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // optInt returns 0 when the key is missing or its value is not
                                // numeric.
                                upgradeApkEntity.setVersionCode(apkObjJsonObject.optInt(_u6dfu6e4u6e1u6e3u6e1._۟ۥۢ۟ۧ(versionCodeChars,
                                        0x573521 ^ ((Integer) objsArr[9]).intValue(),
                                        ((Integer) objsArr[19]).intValue() ^ 0x28f16, 0x87a2c ^ versionCodeKey)));
                                versionNameChars = encodedChars;
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (com.google.android.material.appbar._u6e0u6e1u6e2u6e1._۟۠۟ۡۥ() < 0) {
                                state = "\u06e2\u06df\u06e7";
                            }
                            continue;
                        case 31356:
                            // This is the method's only return. It hands back whatever list the
                            // allocation case created, holding the entities added up to this
                            // point.
                            return list;
                        case 31483:
                            if (_u6dfu6e4u6e8u6e3u6e2._ۣ۟۠ۧۤ() >= 0) {
                                // The element index restarts at zero in both branches before the
                                // element loop begins.
                                index = 0;
                                continue;
                            }
                            state = "\u06df\u06e5\u06e1";
                            index = 0;
                            continue;
                        case 1730777:
                            // The result list is created here. The list.add in the 1732557 case
                            // needs this case to have run first.
                            list = new ArrayList<>();
                            if (StringDecoder.check() >= 0) {
                                _u6dfu6dfu6dfu6e8u6e4u6e3._ۣۧ۟ۧ();
                                state = "\u06e2\u06e3\u06e7";
                                continue;
                            }
                            state = "\u06e5\u06e5\u06e0";
                            continue;
                        case 1732412:
                            objsArr[7] = new Integer(5330675);
                            objsArr[17] = new Integer(6393979);
                            objsArr[12] = new Integer(4441975);
                            state = TraceCheck.check() <= 0 ? "\u06e1\u06e4\u06e4"
                                    : "\u06e8\u06e1\u06e0";
                            continue;
                        case 1732557:
                            try {
                                if (false) {
                                    throw (JSONException) null;
                                }
                                // The list holds the entity by reference, so setters called on
                                // upgradeApkEntity after this add still show in the list until a
                                // new entity replaces it.
                                list.add(upgradeApkEntity);
                            } catch (JSONException caught) {
                                exception = caught;
                                break l2;
                            }
                            if (_u6e2u6e0u6e5u6e7._۟ۦ۟ۤ() >= 0) {
                                _u6dfu6dfu6e3u6e6u6e2._۟ۢۥۢۢ();
                                continue;
                            }
                            state = "\u06e3\u06e6\u06e3";
                            continue;
                        default:
                            continue;
                    }
                    state = FlowProbe.check() <= 0 ? "\u06e3\u06e4\u06e3" : "\u06e8\u06e3\u06e1";
                    continue;
                }
                // Every JSONException from this method ends here. The trace is printed and the
                // machine resumes at a fixed state instead of rethrowing, so no JSONException ever
                // reaches a caller of this method.
                exception.printStackTrace();
                state = "\u06e0\u06e4\u06df";
            }
        }
    }
}
