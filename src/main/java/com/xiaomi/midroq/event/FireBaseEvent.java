/*
 * Gathers string parameters in a Bundle and passes them with the event name to FirebaseStatHelper.
 * It only does this when RegionUtils.isInEnRegion is false and a.e on the application returns
 * true; otherwise the event is dropped.
 */
package com.xiaomi.midroq.event;

import android.os.Bundle;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.util.FirebaseStatHelper;
import com.xiaomi.midroq.util.RegionUtils;

import k.d.a;

public class FireBaseEvent implements Event {
    public Bundle bundle = new Bundle();
    public String eventName;

    @Override
    public Event addParam(String key, String value) {
        // A repeated key replaces its earlier value.
        bundle.putString(key, value);
        return this;
    }

    @Override
    public void recordEvent(String event) {
        if (!RegionUtils.isInEnRegion() && a.e(RensaFenApplication.getApplication()))
            FirebaseStatHelper.getIns().recordEvent(event, bundle);
    }
}
