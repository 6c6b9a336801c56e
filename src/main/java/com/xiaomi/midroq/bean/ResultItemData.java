package com.xiaomi.midroq.bean;

import app.flow.FlagProbe;

import com.google.android.gms.ads.identifier._u6dfu6e7u6e7u6dfu6e3;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.gms.dynamite.descriptors.com.google.android.gms.measurement.dynamite._u6e3u6e4u6dfu6e1;
import com.google.firebase.installations.local._u6dfu6e6u6e4u6e6;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;

import io.netty.handler.flow._u6dfu6e3u6e5u6e2u6e4;

/**
 * Holds one integer type for a result entry. The type is 0 until it is assigned.
 */
public class ResultItemData {
    private int mType;

    public ResultItemData (int type) {
        // flattened control flow: S selects the next case until the exit case is reached
        String S = "\u06e7\u06e5\u06e6";
        // The loop ends only through the labelled break. Each case has to set S to a value that
        // maps to some case.
        dispatch:for(;;){
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(S) ^0x1abe47){
                case 6403:
                    S = _u6e3u6e4u6dfu6e1._۟ۨۦۢ() >= 0 ? "\u06e2\u06e2\u06df" : "\u06e7\u06e5\u06e6";
                    break;
                case 6520:
                    break dispatch;
                case 31631:
                    // mType is written before the probe is checked, so it is set whichever next
                    // state is chosen.
                    mType = type;
                    // S changes only when the probe count is positive. Otherwise S keeps its
                    // value.
                    S = FlagProbe.probeCount() > 0 ? "\u06df\u06e1\u06e1"  : S;
                    break;
            }
        }
    }

    public int getType () {
        return mType;
    }

    public void setType (int type) {
        String S = "\u06e4\u06df\u06e4";
        dispatch:for(;;){
            switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(S) ^0x1aaf7a){
                case 62:
                    if (_u6dfu6e3u6e5u6e2u6e4._۟ۦۤۧۥ() >= 0){
                        u6e6u6df._ۣ۟۟۠ۢۢ();
                        S = "\u06e7\u06e8\u06e4";
                    }else{
                        S  = "\u06e4\u06df\u06e4";
                    }
                    break;
                case 5811:
                    // The field is assigned before the branch runs, so it is set on every pass
                    // through this case.
                    mType = type;
                    if (_u6dfu6e6u6e4u6e6._۟ۡۥۦۨ() >=0){
                        _u6dfu6e7u6e7u6dfu6e3.ۥۢۤۤ();
                    }else{
                        S = "\u06e7\u06e7\u06e0";
                    }
                    break;
                case 27002:
                    break dispatch;
            }
        }
    }
}
