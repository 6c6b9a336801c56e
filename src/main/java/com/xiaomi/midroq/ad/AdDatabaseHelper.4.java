package com.xiaomi.midroq.ad;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.appcompat.text._u6dfu6dfu6e0u6e0u6e3u6e3;
import androidx.coordinatorlayout._u6e0u6e7u6dfu6e4;

import base.flow.FlowHelper;

import com.airbnb.lottie.e.a._u6e8u6e2u6e5u6e0;
import com.github.taltarel.core.record.RecordHelper;
import com.google.ads.mediation._u6e3u6e0u6e7u6e8;
import com.google.android.gms.ads.h5._u6dfu6dfu6dfu6e8u6e8u6e5;
import com.google.android.gms.ads.interstitial._u6e8u6e4u6e1u6e5;
import com.google.android.gms.internal.appset._u6dfu6e4u6e0u6e6;
import com.google.firebase.platforminfo._u6e1u6dfu6e3u6e6;
import com.google.gson.a._u6e2u6e5u6e0u6e4;
import com.miui.miapm.util2.StringCodec;
import com.miui.zeus.util.StringCodecAlt;
import com.xiaomi.midroq.broadcastreceiver.StringDecoder;
import com.xiaomi.midroq.data.loader.XorStringDecoder;
import com.xiaomi.midroq.share.ShareStringCipherB;
import com.xiaomi.midroq.util.callback.HexXorDecoderF;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto.AdStringDecoderC;
import com.zeus.gmc.sdk.mobileads.columbus.common.AdCommon;
import com.zeus.gmc.sdk.mobileads.columbus.core.ColumbusProbe;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.OpaqueCheckT;

import io.stream.core.flow.probe.ProbeHelper;

import miui.util.MiuiHelper;

import okhttp3.internal.d._u6e4u6e5u6e8u6e3;

/**
 * Schema is built by decoding the shared shortTable field into SQL text inside onCreate and
 * onUpgrade; the helper holds no schema strings itself.
 */
public class AdDatabaseHelper extends SQLiteOpenHelper {

    // State-driven dispatch; one state runs the encoded schema statement.
    @Override
    public void onCreate(SQLiteDatabase database) {
        // These start empty and are filled by earlier states. The execSQL state unboxes objArr[0],
        // objArr[2] and seed, so reaching it before those states run throws NullPointerException.
        int seed = 0;
        short[] shortTable2 = null;
        Object[] objArr = null;
        String str = "\u06e0\u06e2\u06e8";
        while (true) {
            // Each pass maps str through ClassLookup.stateCode and XORs it with a fixed constant
            // to pick a case. A code that matches no case leaves str unchanged, so the same code
            // repeats on the next pass.
            switch (ClassLookup.stateCode(str) ^ 0x1abdc9) {
                case 4688:
                    objArr[2] = new Integer(473413);
                    if (_u6e2u6e5u6e0u6e4._۟ۥ۟ۨۦ() < 0) {
                        str = "\u06e0\u06e0\u06e2";
                    }
                    break;
                case 4872:
                    shortTable2 = shortTable;
                    if (_u6dfu6dfu6e0u6e0u6e3u6e3._ۣۣۧ۠() >= 0) {
                        _u6e8u6e2u6e5u6e0._۟ۦۢۢۦ();
                        break;
                    }
                    str = "\u06e0\u06e4\u06df";
                    break;
                case 5650:
                    if (HexXorDecoderF.flag() < 0) {
                        str = "\u06e1\u06e1\u06e1";
                    }
                    break;
                case 5778:
                    // Unboxing here needs objArr[1], which is set in the state that stores
                    // 2328307.
                    seed = (Integer) objArr[1];
                    if (MiuiHelper.flag() >= 0) {
                        FlowHelper.touch();
                        break;
                    }
                    str = "\u06e0\u06e0\u06e8";
                    break;
                case 5871:
                    // Three slots, one for each Integer argument read by the execSQL state.
                    objArr = new Object[3];
                    if (OpaqueCheckT.flag() >= 0) {
                        _u6e8u6e4u6e1u6e5._۟ۥۣۢ۟();
                        str = "\u06e5\u06df\u06e7";
                        break;
                    }
                    str = "\u06e7\u06e2\u06e3";
                    break;
                case 5921:
                    // Every argument is a stored Integer XORed with a constant, so changing either
                    // one changes the decoded statement. An SQLException from execSQL propagates
                    // out of onCreate.
                    database.execSQL(_u6e3u6e0u6e7u6e8._۟۟ۡ۟ۧ(shortTable2, 0x73951 ^ ((Integer) objArr[2]).intValue(),
                            ((Integer) objArr[0]).intValue() ^ 0x256e65, 0x2380a3 ^ seed));
                    str = StringCodecAlt.flag() >= 0 ? "\u06e6\u06e1\u06e3" : "\u06e6\u06e7";
                    break;
                case 5931:
                    objArr[0] = new Integer(2452994);
                    str = XorStringDecoder.flag() <= 0 ? "\u06e8\u06e0\u06e7" : "\u06e3\u06e4";
                    break;
                case 30881:
                    objArr[1] = new Integer(2328307);
                    if (StringDecoder.flag() < 0) {
                        str = "\u06e1\u06e8\u06e0";
                    }
                    break;
                case 31721:
                    if (RecordHelper.flag() >= 0) {
                        _u6dfu6e4u6e0u6e6._۟ۦۣۧۤ();
                        str = "\u06e7\u06e4\u06e0";
                        break;
                    }
                    str = "\u06e0\u06e2\u06e8";
                    break;
                // This is the only exit; every other state loops again.
                case 1728776:
                    return;
                case 1728936:
                    str = "\u06e0\u06e8\u06e3";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The default SQLiteOpenHelper.onDowngrade throws. This override instead sends a downgrade
     * through onUpgrade with the same version numbers.
     */
    @Override
    public void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        String str = "\u06e2\u06e2\u06df";
        while (true) {
            switch (ClassLookup.stateCode(str) ^ 0x1aaf3f) {
                case 6451:
                    str = "\u06e2\u06e2\u06df";
                    break;
                case 6589:
                    return;
                case 7584:
                    onUpgrade(database, oldVersion, newVersion);
                    if (AdCommon.flag() >= 0) {
                        _u6e4u6e5u6e8u6e3._۟ۦۣ۟();
                        str = "\u06e4\u06e3\u06e4";
                        break;
                    }
                    str = "\u06e3\u06e3\u06e2";
                    break;
                default:
                    break;
            }
        }
    }

    // State-driven dispatch; runs an encoded statement and calls onCreate.
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // The state codes are XORed with a different constant than in onCreate. They are therefore
        // not interchangeable between the two methods.
        String str = "\u06e0\u06e8\u06e4";
        short[] shortTable2 = null;
        Object[] objArr = null;
        int seed = 0;
        while (true) {
            switch (ClassLookup.stateCode(str) ^ 0x1ab2a5) {
                case 505:
                    seed = (Integer) objArr[1];
                    if (AdStringDecoderC.flag() >= 0) {
                        ColumbusProbe.flag();
                        str = "\u06e3\u06e0\u06e6";
                        break;
                    }
                    str = "\u06e4\u06e6\u06e3";
                    break;
                case 1242:
                    str = "\u06e0\u06e8\u06e4";
                    break;
                case 2052:
                    // This uses StringCodec.decode with its own constants on the same shortTable,
                    // so it produces a different statement from the one onCreate runs.
                    database.execSQL(StringCodec.decode(shortTable2, 0x25dc83 ^ ((Integer) objArr[0]).intValue(),
                            ((Integer) objArr[2]).intValue() ^ 0x7d01eb, 0x53ae7b ^ seed));
                    str = "\u06e0\u06e7\u06e3";
                    break;
                case 2240:
                    shortTable2 = shortTable;
                    if (ColumbusProbe.flag() <= 0) {
                        ProbeHelper.touch();
                        str = "\u06df\u06e3";
                        break;
                    }
                    str = "\u06e2\u06e8\u06e2";
                    break;
                case 5381:
                    if (_u6e1u6dfu6e3u6e6._ۣۢۡۤ() > 0) {
                        str = "\u06e4\u06e4\u06e5";
                    }
                    break;
                case 5413:
                    objArr[0] = new Integer(2481400);
                    str = "\u06e6\u06e8\u06e1";
                    break;
                case 6425:
                    // onCreate runs here against an already existing database, inside the same
                    // transaction SQLiteOpenHelper opens for the upgrade. A failure in either
                    // statement aborts the whole upgrade.
                    onCreate(database);
                    if (_u6e0u6e7u6dfu6e4._ۣ۟ۡۧ۠() > 0) {
                        str = "\u06e7\u06e4\u06e2";
                    }
                    break;
                case 6521:
                    objArr = new Object[3];
                    str = "\u06e0\u06e3\u06e1";
                    break;
                case 6555:
                    objArr[1] = new Integer(5481022);
                    str = "\u06df\u06e3\u06e4";
                    break;
                case 28922:
                    objArr[2] = new Integer(8192460);
                    if (_u6dfu6dfu6dfu6e8u6e8u6e5._۟ۦۣۣ۟() < 0) {
                        str = "\u06e7\u06df";
                    }
                    break;
                case 29635:
                    str = "\u06df\u06e4\u06e5";
                    break;
                case 30464:
                    return;
                case 31552:
                    str = "\u06e6\u06e0\u06e0";
                    break;
                case 1732221:
                    str = ShareStringCipherB.flag() >= 0 ? "\u06e4\u06e2\u06e1" : "\u06e8\u06e8\u06e5";
                    break;
                default:
                    break;
            }
        }
    }

    public interface AdEventListener {
        void onError(String message);

        void onFinish();
    }
}
