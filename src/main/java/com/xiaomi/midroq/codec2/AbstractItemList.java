/*
 * Gives service tasks a base that holds a list of strings. The constructor hands the context and
 * listener to ServiceTask, then runs a state loop that gives each instance a new empty list and
 * exits only through its return case.
 */
package com.xiaomi.midroq.codec2;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;



import java.util.ArrayList;
import java.util.List;

public abstract class AbstractItemList extends ServiceTask {

    /**
     * Each instance gets its own list, created in the constructor after the superclass setup.
     */
    private List<String> items;

    public AbstractItemList(Context context, ServiceTask.Listener listener) {
        super(context, listener);
        String state = "ۤۥۡ";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 1748678) {
                case 1351:
                    state = ClassLookup.computeKey() >= 0 ? "۠ۧۤ" : "ۤۥۡ";
                    break;
                case 5190:
                    this.items = new ArrayList();
                    state = ResultStringDecoderOne.computeConstant() <= 0 ? "ۢۨۤ" : "ۤۢ۟";
                    break;
                case 5351:
                    return;
            }
        }
    }
}
