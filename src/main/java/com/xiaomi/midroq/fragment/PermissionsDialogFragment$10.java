package com.xiaomi.midroq.fragment;

import android.support.v4.graphics.drawable._u6dfu6e6u6e8u6e5u6e8;

import androidx.constraintlayout.b.a._u6e0u6e3u6e2u6e0;

import com.bumptech.glide.a._u6dfu6e6u6e0u6e1u6e5;
import com.bumptech.glide.d._u6dfu6dfu6e1u6e2u6e3u6e6;
import com.github.lzyzsd.jsbridge._u6dfu6e1u6e7;
import com.google.android.datatransport.runtime.d._u6dfu6e1u6e6u6e2u6df;
import com.google.android.gms.ads.admanager._u6e7u6e2u6e2u6e7;
import com.google.android.gms.common.internal.service._u6dfu6dfu6e0u6e5u6e1u6e4;
import com.google.android.gms.common.providers._u6e3u6e1u6e3;
import com.google.android.gms.signin._u6e8u6e3u6e3;
import com.google.firebase.crashlytics.internal.settings._u6dfu6e3u6e2u6e8u6e7;
import com.google.firebase.dynamicloading._u6e3u6dfu6df;
import com.google.zxing.e.a.a.a._u6dfu6e1u6e2u6e1u6e0;
import com.miui.miapm.block.util.HexXorDecoderC;
import com.miui.miapm.block.thread.StringDecryptorB;
import com.tencent.mars.xlog._u6dfu6e2u6e4u6e6u6e4;
import com.xiaomi.midroq.db.dao.HexStringCipher;
import com.xiaomi.midroq.network.request.RequestCrypto;
import com.xiaomi.midroq.transmission.TransmissionStringCipherB;
import com.xiaomi.midroq.ui.PermissionType;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import io.netty.handler.codec.http.websocketx.extensions._u6dfu6e0u6e4u6dfu6e8;
import io.netty.handler.codec.json._u6dfu6e3u6e4u6e7;

import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderD;
import rensafen.typedef.device.type.HexXorStringCodec;
import rensafen.typedef.xmpp.XmppGuard;

import org.slf4j.impl._u6e7u6e4u6e1u6e6;

/**
 * Holds the table that turns each PermissionType into a small fixed number. The static initializer
 * fills it once, when the class is first loaded.
 */
class PermissionsDialogFragment$10 {

    /**
     * Indexed by PermissionType.ordinal(). The assigned values are 1 through 10 and are all
     * distinct. Any constant given no entry keeps the default 0. For example, if WIFI has ordinal
     * 3, then permissionTypeMap[3] is 8.
     */
    static int[] permissionTypeMap;

    static {
        // Local reference to the array while it is being built. After the publish step it and
        // permissionTypeMap refer to the same array.
        int[] table = null;
        String s = "\u06e2\u06e4\u06df";
        // Each state string selects the next step of the initialization.
        while(true) {
            // The case is chosen by hashing s and XOR-ing with this constant. Changing the
            // constant or any state string changes which step runs next.
            switch(ClassLookup.hashOf(s) ^ 0x1aaf03) {
                case 95:
                case 26604: {
                    if(XorHexStringDecoderD.state() > 0) {
                        s = "\u06e4\u06e4\u06e2";
                    }
                    continue;
                }
                case 124: {
                    // A constant missing from PermissionType at run time raises NoSuchFieldError.
                    // The catch skips that one entry, so the other entries are still written.
                    try {
                        PermissionsDialogFragment$10.permissionTypeMap[PermissionType.STORAGE_PERMISSION.ordinal()] = 6;
                    } catch(NoSuchFieldError e) {
                        s = (StringDecryptorB.state() <= 0 ? "\u06e3\u06e6" : "\u06e4\u06e7\u06e7");
                        continue;
                    }
                    if(_u6dfu6e3u6e4u6e7._۟۟ۡۥۨ۟() < 0) {
                        s = "\u06e5\u06df\u06e6";
                    }
                    continue;
                }
                case 1795:
                case 5575: {
                    if(TransmissionStringCipherB.state() > 0) {
                        s = "\u06e5\u06df\u06e6";
                    }
                    continue;
                }
                case 2140:
                case 7677: {
                    s = (_u6dfu6e2u6e4u6e6u6e4._ۣۧۧۨ() >= 0 ? "\u06e8\u06e4\u06e6" : "\u06e7\u06e0\u06e5");
                    continue;
                }
                case 4394:
                case 1733564: {
                    s = "\u06e1\u06e7\u06e5";
                    continue;
                }
                case 4741:
                case 6432: {
                    if(XmppGuard.state() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e4\u06df\u06e7";
                    continue;
                }
                case 4751: {
                    s = "\u06e6\u06df\u06e8";
                    try {
                        // s is set to a fallback state before the write. If the write throws, the
                        // loop continues from that fallback instead of the normal next state.
                        PermissionsDialogFragment$10.permissionTypeMap[PermissionType.CAMERA_PERMISSION.ordinal()] = 7;
                        s = "\u06e5\u06e0\u06df";
                        continue;
                    } catch(NoSuchFieldError e) {
                        continue;
                    }
                }
                case 4775: {
                    try {
                        PermissionsDialogFragment$10.permissionTypeMap[PermissionType.WIFI.ordinal()] = 8;
                    } catch(NoSuchFieldError e) {
                        if(HexStringCipher.state() <= 0) {
                            ClassLookup.computeKey();
                            s = "\u06e2\u06e8\u06e6";
                            continue;
                        }
                        s = "\u06df\u06e2\u06e2";
                        continue;
                    }
                    if(_u6dfu6dfu6e1u6e2u6e3u6e6._۟ۡ۟ۥۢ() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e7\u06e0\u06e5";
                    continue;
                }
                case 5412: {
                    s = (_u6dfu6e0u6e4u6dfu6e8._ۢ۟ۡ() >= 0 ? "\u06e2\u06e0\u06df" : "\u06e2\u06e4\u06df");
                    continue;
                }
                case 5473: {
                    s = "\u06e5\u06e4\u06e8";
                    try {
                        // LOCATION_PERMISSION maps to 5, which is separate from LOCATION_SERVICE
                        // at 1. A permission and its matching service stay distinguishable.
                        PermissionsDialogFragment$10.permissionTypeMap[PermissionType.LOCATION_PERMISSION.ordinal()] = 5;
                    } catch(NoSuchFieldError e) {
                        continue;
                    }
                    s = (_u6dfu6e3u6e2u6e8u6e7.ۥۢۡ۟() <= 0 ? "\u06e2\u06df\u06e2" : "\u06e1\u06e7\u06e5");
                    continue;
                }
                // This is the only case that leaves the switch. The break after the switch then
                // ends the loop and the initializer.
                case 5839: {
                    break;
                }
                case 6179:
                case 6405: {
                    s = "\u06e0\u06e6";
                    continue;
                }
                case 7266:
                case 1733561: {
                    if(_u6e7u6e2u6e2u6e7._ۣۣ۟۟ۡ۠() >= 0) {
                        _u6e3u6e1u6e3._ۣۣۤ۟();
                        continue;
                    }
                    s = "\u06e6\u06e8\u06e4";
                    continue;
                }
                case 7646: {
                    // The array is sized from values().length, so every ordinal has a slot. If
                    // constants are added or reordered, the array still fits.
                    table = new int[PermissionType.values().length];
                    if(_u6dfu6e1u6e6u6e2u6df._ۢۤۧۡ() <= 0) {
                        _u6dfu6e6u6e8u6e5u6e8.ۦۦۧ();
                        s = "\u06e4\u06e5\u06e3";
                        continue;
                    }
                    s = "\u06e2\u06e5";
                    continue;
                }
                case 26212:
                case 28236: {
                    s = "\u06e5\u06e0\u06df";
                    continue;
                }
                case 26305:
                case 27239: {
                    s = "\u06e5\u06e7";
                    continue;
                }
                case 26596: {
                    try {
                        // This write goes through the local table rather than the field. It lands
                        // in the same array only because both names point to one array.
                        table[PermissionType.LOCATION_SERVICE.ordinal()] = 1;
                    } catch(NoSuchFieldError e) {
                        if(HexStringCipher.state() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        s = "\u06e3\u06df\u06e2";
                        continue;
                    }
                    s = (_u6e8u6e3u6e3._۟ۦ۟۟ۨ() >= 0 ? "\u06e0\u06df" : "\u06e0\u06e6");
                    continue;
                }
                case 26606:
                case 28330: {
                    s = "\u06df\u06e3";
                    continue;
                }
                case 27183: {
                    try {
                        PermissionsDialogFragment$10.permissionTypeMap[PermissionType.BLUETOOTH.ordinal()] = 9;
                    } catch(NoSuchFieldError e) {
                        if(HexXorDecoderC.state() > 0) {
                            s = "\u06e8\u06e7\u06e1";
                        }
                        continue;
                    }
                    if(_u6dfu6dfu6e0u6e5u6e1u6e4._۟۟۟ۦۢۨ() > 0) {
                        s = "\u06e5\u06e7";
                    }
                    continue;
                }
                case 27371: {
                    if(RequestCrypto.state() >= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e2\u06e8\u06e6";
                        continue;
                    }
                    s = "\u06e8\u06e0\u06df";
                    continue;
                }
                case 28001: {
                    try {
                        PermissionsDialogFragment$10.permissionTypeMap[PermissionType.EXTERNAL_STORAGE_SETTINGS.ordinal()] = 4;
                    } catch(NoSuchFieldError e) {
                        s = "\u06e1\u06e6\u06e1";
                        continue;
                    }
                    if(_u6e0u6e3u6e2u6e0.ۦۢۢۧ() > 0) {
                        s = "\u06e4\u06e4\u06e2";
                    }
                    continue;
                }
                case 1733381: {
                    try {
                        PermissionsDialogFragment$10.permissionTypeMap[PermissionType.WIRELESS_SETTINGS.ordinal()] = 2;
                    } catch(NoSuchFieldError e) {
                        s = (_u6dfu6e6u6e0u6e1u6e5._ۧۥۢ() <= 0 ? "\u06e1\u06e2\u06e3" : "\u06e8\u06e0\u06e5");
                        continue;
                    }
                    if(_u6dfu6e1u6e2u6e1u6e0._۟۟ۢ۠ۥ() > 0) {
                        s = "\u06df\u06e3";
                    }
                    continue;
                }
                case 1733440: {
                    // Publishes the array to the static field. Every entry written through
                    // permissionTypeMap needs this step to have run first.
                    permissionTypeMap = table;
                    table = PermissionsDialogFragment$10.permissionTypeMap;
                    if(_u6e3u6dfu6df._۟ۢۥ() > 0) {
                        s = "\u06e8\u06e0\u06df";
                    }
                    continue;
                }
                case 1733537: {
                    try {
                        // NEARBY_PERMISSION takes the highest value, 10. A new mapping needs a
                        // number not already used from 1 to 10.
                        PermissionsDialogFragment$10.permissionTypeMap[PermissionType.NEARBY_PERMISSION.ordinal()] = 10;
                        s = "\u06e4\u06df\u06e7";
                        continue;
                    } catch(NoSuchFieldError e) {
                        if(HexXorStringCodec.state() <= 0) {
                            ClassLookup.computeKey();
                            s = "\u06e4\u06e7\u06e6";
                            continue;
                        }
                        s = "\u06e3\u06e0\u06e0";
                        continue;
                    }
                }
                case 1733863: {
                    try {
                        PermissionsDialogFragment$10.permissionTypeMap[PermissionType.WRITE_SETTINGS.ordinal()] = 3;
                    } catch(NoSuchFieldError e) {
                        if(_u6e7u6e4u6e1u6e6._۟۟۟ۥۣ۠() < 0) {
                            s = "\u06e6\u06e0";
                        }
                        continue;
                    }
                    if(_u6dfu6e1u6e7._۟۟ۢۧ۟() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e6\u06e1\u06e7";
                        continue;
                    }
                    s = "\u06e6\u06e8\u06e4";
                    continue;
                }
                default: {
                    continue;
                }
            }
            break;
        }
    }
}
