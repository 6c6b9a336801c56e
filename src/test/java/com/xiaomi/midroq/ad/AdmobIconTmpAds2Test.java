package com.xiaomi.midroq.ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdmobIconTmpAds2Test {
    @Test
    public void t() {
        AdmobIconActivity a = Robolectric.buildActivity(AdmobIconActivity.class).setup().get();
        a.findViewById(com.xiaomi.midroq.R.id.ad_ii_icon).performClick();
        System.out.println("XX finishing=" + a.isFinishing());
    }
}
