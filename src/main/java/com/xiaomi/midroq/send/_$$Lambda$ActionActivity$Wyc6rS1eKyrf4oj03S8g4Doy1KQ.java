package com.xiaomi.midroq.send;

import android.view.View;

import androidx.core.b.u6e5u6e6u6e5u6df;
import androidx.legacy.v4._u6e2u6dfu6e2u6e8;

import com.google.android.gms.common.internal.constants._u6e0u6e8u6e6u6e3;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import io.a.a.j._u6dfu6dfu6e1u6e6u6df;

// Forwards clicks to ActionActivity.
public final class _$$Lambda$ActionActivity$Wyc6rS1eKyrf4oj03S8g4Doy1KQ implements View.OnClickListener {
    /**
     * The field is public and not final. onClick reads it at click time, not at construction.
     */
    public ActionActivity f$0;

    public _$$Lambda$ActionActivity$Wyc6rS1eKyrf4oj03S8g4Doy1KQ(ActionActivity actionActivity) {
        String s = "\u06e5\u06e8\u06e5";
        while (true) {
            // The constructor returns only through its return case. Any other key goes round the
            // loop again.
            switch (ClassLookup.stateKey(s) ^ 0x1abda6) {
                case 772:
                    this.f$0 = actionActivity;
                    if (_u6e2u6dfu6e2u6e8.ۥۣۣۨ() < 0) {
                        s = "\u06e0\u06e4\u06e2";
                        break;
                    } else {
                        _u6dfu6dfu6e1u6e6u6df.ۥۦ۟۠();
                        s = "\u06e5\u06e8\u06e0";
                        break;
                    }
                case 4039:
                    s = "\u06e5\u06e8\u06e5";
                    break;
                case 5880:
                    return;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06e5\u06e2\u06e7";
        while (true) {
            switch (ClassLookup.stateKey(s) ^ 0x1aae82) {
                case 2438:
                    s = "\u06e5\u06e2\u06e7";
                    break;
                case 4968:
                    // The handler receives the stored activity and the clicked view. The state
                    // then moves on, or is left unchanged for another pass.
                    ActionActivity._lambda$Wyc6rS1eKyrf4oj03S8g4Doy1KQ(this.f$0, view);
                    if (_u6e0u6e8u6e6u6e3._۟۟ۡۤۧ() <= 0) {
                        u6e5u6e6u6e5u6df._ۣ۠ۨۨ();
                        break;
                    } else {
                        s = "\u06e2\u06e7\u06e5";
                        break;
                    }
                case 7618:
                    return;
            }
        }
    }
}
