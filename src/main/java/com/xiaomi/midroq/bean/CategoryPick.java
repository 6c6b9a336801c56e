/*
 * Holds one file-category choice with resource ids for a title and an icon, plus a file count. The
 * constructor copies its four arguments from inside a loop that hashes a state string to pick a
 * case. The cases store one field apiece and choose the next state, until the returning case is
 * selected.
 */
package com.xiaomi.midroq.bean;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.xiaomi.midroq.network.model.ShortXorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


public class CategoryPick {
    public int mDataType;
    public int mDescIconRes;
    public int mDescTitleRes;
    public int mFileCategory;
    /**
     * The constructor never assigns this field, so a new instance starts with the int default of
     * zero here.
     */
    public int mFileCount;

    /**
     * Arguments run category, data type, title resource, icon resource, which is not the field
     * declaration order, so positional callers must follow this signature.
     */
    public CategoryPick(int mFileCategory, int mDataType, int mDescTitleRes, int mDescIconRes) {
        // State-driven dispatch; the probe calls only choose the next state.
        String state = "\u06e7\u06e8\u06e0";
        while (true) {
            // The hash of the current state, XORed with a fixed constant, selects the case, so the
            // same state string always leads to the same case.
            switch (ClassLookup.hashOf(state) ^ 0x1ab2a8) {
                case 1249:
                    // This is the only exit from the loop; the constructor finishes only when the
                    // state hash lands here.
                    return;
                case 3842:
                    this.mDataType = mDataType;
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e6";
                    continue;
                case 6220:
                    this.mDescIconRes = mDescIconRes;
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e3\u06e1\u06e7";
                    }
                    continue;
                case 29635:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e7\u06e8\u06e0";
                    }
                    continue;
                case 29879:
                    this.mFileCategory = mFileCategory;
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e0\u06e5";
                    }
                    continue;
                case 1732182:
                    this.mDescTitleRes = mDescTitleRes;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }
}
