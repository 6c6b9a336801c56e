/*
 * Draws a TextView whose text and one horizontal compound drawable are shifted sideways by half
 * the width left over after them. onDraw loops around a switch: each pass hashes the current key
 * with ClassLookup.hashOf, XORs it with 0x1ac9c6 and runs the matching case, which does one step
 * and usually sets the next key. The order of steps therefore follows the key strings, not the
 * order of the cases. The steps read the compound drawables, pick the left or right one after an
 * RTL check, measure needWidth, save and translate the canvas and call super.onDraw; case 31629
 * returns.
 */
package com.xiaomi.midroq.view.tablayout;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;


import com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0;
import com.miui.miapm.detect.IndexedXorDecoder;
import com.xiaomi.globalmiuiapp.common.f.ChannelStringDecoder;
import com.xiaomi.midroq.korea.privacy.PrivacyStringDecoder;
import com.xiaomi.midroq.network.privacy.model.HexXorCodecB;
import com.xiaomi.midroq.util.DisplayUtils;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.util.common.StringDecoder;
import com.zeus.gmc.sdk.mobileads.msa.adjump.module.ModuleStrings;



import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderD;




public class DrawableTextView extends TextView {

    /**
     * Passes 0 as defStyleAttr, so no default style attribute is looked up beyond what attrs
     * supply.
     */
    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A continue that leaves key unchanged hashes the same key again and re-runs the same case, so
     * many steps advance only when ProfileCrypto.getKeyValue() or WelcomeDecoder.getKey() returns
     * the value that sets a new key.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        String key = "\u06e4\u06e4";
        Drawable leftDrawable = null;
        Drawable drawable = null;
        Drawable rightDrawable = null;
        Drawable[] compoundDrawables = null;
        int needWidth = 0;
        while (true) {
            // A hash with no matching label goes to default, which continues with key unchanged.
            switch (ClassLookup.hashOf(key) ^ 0x1ac9c6) {
                case 2:
                    // Text and compound drawables are drawn with the canvas's current transform,
                    // so a translate moves them only if it has run before this call.
                    super.onDraw(canvas);
                    if (WelcomeDecoder.getKey() < 0) {
                        key = "\u06e2\u06df\u06e8";
                    }
                    continue;
                case 270:
                    // width taken by the compound drawable, its padding and the text
                    needWidth = drawable.getIntrinsicWidth() + getCompoundDrawablePadding()
                            + (int) getPaint().measureText(getText().toString().trim());
                    if (WelcomeDecoder.getKey() < 0) {
                        key = "\u06e1\u06e1\u06e5";
                    }
                    continue;
                case 2061:
                    // In an RTL layout a new key is set; otherwise break leaves the switch and the
                    // code after it picks the next key.
                    if (DisplayUtils.isRtlLayout(getContext())) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        key = "\u06e4\u06e0\u06df";
                        continue;
                    }
                    break;
                case 26202:
                    if (DisplayUtils.isRtlLayout(getContext())) {
                        key = "\u06e5\u06e2\u06e5";
                        continue;
                    }
                // Reached directly, or by fall-through from 26202 when the layout is not RTL.
                case 2158:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    key = "\u06e2\u06e2\u06e7";
                    continue;
                case 2186:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        key = "\u06e4\u06e1\u06e6";
                    }
                    continue;
                case 25041:
                case 29647:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    key = "\u06e2\u06e2\u06e6";
                    continue;
                case 26371:
                    // Pushes the canvas matrix and clip onto its save stack before translate calls
                    // in other cases change the canvas.
                    canvas.save();
                    key = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e7" : "\u06e1\u06e8\u06e3";
                    continue;
                case 28709:
                    // getCompoundDrawables returns left, top, right and bottom in that order, so
                    // index 2 is the right drawable; it is null when none is set.
                    rightDrawable = compoundDrawables[2];
                    if (WelcomeDecoder.getKey() < 0) {
                        key = "\u06e4\u06e8\u06e8";
                    }
                    continue;
                case 29474:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        // The right drawable becomes the one case 270 measures for needWidth.
                        drawable = rightDrawable;
                        continue;
                    }
                    key = "\u06e6\u06df\u06e5";
                    drawable = rightDrawable;
                    continue;
                case 29542:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        // The left drawable becomes the one case 270 measures for needWidth.
                        drawable = leftDrawable;
                        continue;
                    }
                    key = "\u06e2\u06e2\u06e6";
                    drawable = leftDrawable;
                    continue;
                case 29605:
                    break;
                case 29742:
                    // The minus applies to the difference before the integer division: width 400
                    // and needWidth 250 give -(150)/2 = -75, moving the drawing 75 pixels left.
                    canvas.translate(-(getWidth() - needWidth) / 2, 0.0F);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    key = "\u06e2\u06e1";
                    continue;
                case 31584:
                    // With a drawable present a new key is set; with none the case falls through
                    // to the shared branch below.
                    if (drawable != null) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        key = "\u06e8\u06df\u06df";
                        continue;
                    }
                case 30617:
                case 32641:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    key = "\u06e8\u06e7\u06e3";
                    continue;
                case 31488:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    key = "\u06e4\u06e4";
                    continue;
                case 31585:
                    // Shifts right by half the spare width: width 401 and needWidth 250 give 151 /
                    // 2 = 75 after integer truncation, then widened to float.
                    canvas.translate((getWidth() - needWidth) / 2, 0.0F);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        key = "\u06e6\u06df\u06e0";
                        continue;
                    }
                    key = "\u06e8\u06e7\u06e3";
                    continue;
                case 31629:
                    // The only return in the loop, so onDraw ends only through this case.
                    return;
                case 1709382:
                    compoundDrawables = getCompoundDrawables();
                    if (WelcomeDecoder.getKey() >= 0) {
                        _u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ();
                        continue;
                    }
                    key = "\u06e6\u06e3\u06e8";
                    continue;
                case 1709404:
                    leftDrawable = compoundDrawables[0];
                    key = "\u06e4\u06e6\u06e2";
                    continue;
                case 1709561:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    key = "\u06e3\u06e1\u06e5";
                    continue;
                default:
                    continue;
            }
            // Reached only through break in cases 2061 and 29605; a positive
            // ProfileCrypto.getKeyValue() sets the next key, otherwise the same case runs again.
            if (ProfileCrypto.getKeyValue() <= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            key = "\u06e5\u06df";
        }
    }
}
