/*
 * Pairs a display title with a drawable icon. The constructor stores both arguments from inside a
 * loop that hashes the current state string, XORs the hash with a constant to choose a case, and
 * repeats until the returning case is chosen.
 */
package com.xiaomi.midroq.bean;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.graphics.drawable.Drawable;

import com.xiaomi.midroq.data.FallbackStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


public class DownloadIconBean {
    public Drawable drawable;
    public String title;

    /**
     * Neither argument is checked, so a null title or drawable is stored exactly as passed.
     */
    public DownloadIconBean(String title, Drawable drawable) {
        // State-driven dispatch; the probe calls only choose the next state.
        String state = "\u06df\u06df\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac1e9) {
                case 970:
                    this.drawable = drawable;
                    state = "\u06e8\u06e2\u06df";
                    continue;
                case 2252:
                    // The loop's only exit, so the constructor completes only after the state hash
                    // selects this case.
                    return;
                case 26347:
                    this.title = title;
                    // After the title is stored, a non-positive constant check runs the key call
                    // and sets one next state; otherwise the loop moves on to a different state.
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e3\u06e2";
                        continue;
                    }
                    state = "\u06e6\u06e6\u06e3";
                    continue;
                case 31561:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06df\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }
}
