/*
 * bindListeners extends the ConfirmDialog binding with window styling. Its steps set a background
 * drawable, set the window gravity to centre and write the attributes back, and pad the decor view
 * left and right by a dp margin converted through ScreenUtils.dpToPx. Each step is a case of one
 * switch inside an endless loop. A case stores its result in a local that later cases read, and
 * chooses the next case by assigning str. The ClassLookup.hashOf value of str, XORed with
 * 0x1ababe, is the selector. Only case 2111 returns.
 */
package com.xiaomi.midroq.view.dialog;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;


import com.google.android.material.b._u6dfu6e6u6e2u6e1u6e4;
import com.ot.pubsub.util.oaid.ObfStringDecoder;
import com.xiaomi.midroq.sender.cache.ScreenUtils;
import com.xiaomi.midroq.util.Locale.HexXorDecoderD;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;



public class CenteredDialog extends ConfirmDialog {
    public CenteredDialog(Context context) {
        super(context);
    }

    @Override
    protected void bindListeners() {
        // The first selector; changing this string or any later one changes which step runs next.
        String str = "\u06e2\u06e8\u06e7";
        // These locals carry values between cases, so window must be set before the cases that
        // read params or dialogView run, or those cases throw NullPointerException.
        Window window = null;
        WindowManager.LayoutParams params = null;
        View dialogView = null;
        Float margin = null;
        float marginValue = 0.0f;
        Context context = null;
        // Flattened state machine: the hash of str selects the next step
        while (true) {
            // A case that leaves str unchanged is selected again on the next pass.
            switch (ClassLookup.hashOf(str) ^ 0x1ababe) {
                case 28:
                    // Left and right padding get the same dp value, since context is copied from
                    // this.context; top and bottom stay 0.
                    dialogView.setPadding(ScreenUtils.dpToPx(context, marginValue), 0, ScreenUtils.dpToPx(this.context, marginValue), 0);
                    str = "\u06e8\u06e6\u06e7";
                    break;
                case 184:
                    super.bindListeners();
                    // When getKeyValue is not positive, str stays the same and this case,
                    // including super.bindListeners, runs again.
                    if (ProfileCrypto.getKeyValue() > 0) {
                        str = "\u06e4\u06e4\u06e0";
                        break;
                    } else {
                        break;
                    }
                case 222:
                    window = getWindow();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        break;
                    } else {
                        str = "\u06e4\u06e0\u06e0";
                        break;
                    }
                case 858:
                    // The attributes object is edited in place by case 29463 and applied by case
                    // 5509.
                    params = window.getAttributes();
                    if (ProfileCrypto.getKeyValue() > 0) {
                        str = "\u06e8\u06e4\u06e0";
                        break;
                    } else {
                        break;
                    }
                case 2111:
                    return;
                case 2527:
                    // The margin is boxed here and unboxed in case 31513 into marginValue, which
                    // the padding step uses.
                    margin = new Float(16.0f);
                    if (WelcomeDecoder.getKey() < 0) {
                        str = "\u06e4\u06e1\u06e3";
                        break;
                    } else {
                        break;
                    }
                case 4222:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        break;
                    } else {
                        str = "\u06e2\u06e8\u06e7";
                        break;
                    }
                case 4507:
                    // The drawable id is computed at run time from a constant and two hashOf
                    // results, so a changed hash loads a different resource.
                    setDialogBackground(this.context.getResources().getDrawable(0x7f087358 ^ ClassLookup.hashOf("\u06e7\u06e6\u06df") ^ ClassLookup.hashOf("\u06e3\u06df\u06e5")));
                    if (ProfileCrypto.getKeyValue() > 0) {
                        str = "\u06e2\u06e1\u06e0";
                        break;
                    } else {
                        break;
                    }
                case 5509:
                    // Writing the attributes back is what applies the gravity change to the
                    // window.
                    window.setAttributes(params);
                    str = "\u06e0\u06e2\u06e7";
                    break;
                case 29463:
                    // 17 is Gravity.CENTER, centring the dialog on both axes.
                    params.gravity = 17;
                    str = "\u06e1\u06e5\u06df";
                    break;
                case 29658:
                    // The decor view is the window's root view, so its padding insets all of the
                    // dialog's content.
                    dialogView = window.getDecorView();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        break;
                    } else {
                        str = "\u06e8\u06e8";
                        break;
                    }
                case 31513:
                    marginValue = margin.floatValue();
                    str = "\u06e4\u06e6\u06e4";
                    break;
                case 1730494:
                    context = this.context;
                    if (WelcomeDecoder.getKey() >= 0) {
                        _u6dfu6e6u6e2u6e1u6e4._ۣۡۡۧ();
                        break;
                    } else {
                        str = "\u06e6\u06e2\u06e3";
                        break;
                    }
            }
        }
    }
}
