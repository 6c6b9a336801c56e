/*
 * Holds a single int type for a result item, which getType returns directly. The constructor and
 * setType store their argument inside a loop whose switch is keyed by ClassLookup.hashOf of a
 * state string XORed with a fixed constant. Each pass writes the field, picks the next state from
 * the sign of ClassLookup.computeKey or ResultStringDecoderOne.computeConstant, or leaves the
 * loop.
 */
package com.xiaomi.midroq.bean;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import androidx.activity.result.contract.ResultStringDecoderOne;

import com.google.android.gms.ads_identifier.u6e6u6df;


public class ResultItemData {
    private int mType;

    public ResultItemData (int type) {
        // flattened control flow: S selects the next case until the exit case is reached
        String S = "\u06e7\u06e5\u06e6";
        dispatch:for(;;){
            switch (ClassLookup.hashOf(S) ^0x1abe47){
                case 6403:
                    S = ClassLookup.computeKey() >= 0 ? "\u06e2\u06e2\u06df" : "\u06e7\u06e5\u06e6";
                    break;
                case 6520:
                    break dispatch;
                case 31631:
                    mType = type;
                    // S changes only when computeConstant() is positive; otherwise S is kept, so
                    // this case runs again and reassigns the same type.
                    S = ResultStringDecoderOne.computeConstant() > 0 ? "\u06df\u06e1\u06e1"  : S;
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
            switch (ClassLookup.hashOf(S) ^0x1aaf7a){
                case 62:
                    if (ClassLookup.computeKey() >= 0){
                        u6e6u6df._ۣ۟۟۠ۢۢ();
                        S = "\u06e7\u06e8\u06e4";
                    }else{
                        S  = "\u06e4\u06df\u06e4";
                    }
                    break;
                case 5811:
                    mType = type;
                    // When computeKey() is non-negative, S is left unchanged, so this case repeats
                    // and rewrites mType with the same value; the extra computeKey() result is
                    // discarded.
                    if (ClassLookup.computeKey() >=0){
                        ClassLookup.computeKey();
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
