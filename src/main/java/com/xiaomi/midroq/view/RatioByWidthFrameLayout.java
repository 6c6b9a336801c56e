/*
 * A FrameLayout whose height follows its width: onMeasure keeps the incoming width spec and
 * replaces the height spec with the content width (the spec width minus start and end padding)
 * multiplied by ratio. The constructor sets ratio to 1.0f, so by default the height equals the
 * content width, and setRadio changes the ratio and asks for a new layout. Each method runs its
 * steps through a state loop keyed by ClassLookup.hashOf.
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.miui.miapm.model.callback.ChunkedXorDecoder;
import com.xiaomi.globalmiuiapp.common.deeplink.LocaleStringDecoder;
import com.xiaomi.midroq.data.loader.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;





public class RatioByWidthFrameLayout extends FrameLayout {
    /**
     * Factor from content width to height, read again on every measure pass.
     */
    private float ratio;

    public RatioByWidthFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        String state = "\u06e8\u06e8\u06df";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1AC5A7) {
                case 3192: {
                    this.ratio = 1.0f;
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e0\u06e6\u06e4" : "\u06df\u06e4\u06e3";
                    break;
                }
                case 25145: {
                    return;
                }
                case 32514: {
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e4\u06e4\u06e0" : "\u06e8\u06e8\u06df";
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override  // android.widget.FrameLayout
    protected void onMeasure(int width, int height) {
        String state = "\u06e2\u06df";
        Integer modeKey = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1AB60C) {
                case 3172: {
                    // For example, a spec size of 1080 with 24 start and 24 end padding and ratio
                    // 0.5 gives (1080 - 48) * 0.5 = 516 as the height size, and the int cast
                    // truncates any fraction. The height mode is modeKey XOR a constant, and
                    // modeKey stays null until its case runs, so that case must come before this
                    // one.
                    super.onMeasure(width, MeasureSpec.makeMeasureSpec(((int)((MeasureSpec.getSize(width) - this.getPaddingStart() - this.getPaddingEnd()) * this.ratio)), (((Integer)(new Object[]{modeKey})[0])).intValue() ^ 0x35A89C));
                    if(WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e1\u06e5";
                    }
                    else {
                        state = "\u06e8\u06e2\u06e5";
                    }

                    break;
                }
                case 4398: {
                    state = "\u06e2\u06df";
                    break;
                }
                case 32551: {
                    return;
                }
                case 1731121: {
                    modeKey = 1077258396;
                    if(WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    else {
                        state = "\u06e4\u06e4\u06e8";
                    }

                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * The ratio assignment and the requestLayout call sit in separate cases, and the ratio > 0
     * test only decides which state string comes next.
     */
    public void setRadio(float ratio) {
        String state = "\u06e4\u06e3\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xDC5F) {
                case 1709425: {
                    this.requestLayout();
                    state = "\u06e1\u06e0\u06e4";
                    break;
                }
                case 1710359: {
                    this.ratio = ratio;
                    if(ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e8\u06e2\u06e8";
                    }

                    break;
                }
                case 1730070: {
                    if(ratio > 0.0f) {
                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06e0" : "\u06e7\u06e1\u06e2";
                        break;
                    }
                    // a non-positive ratio goes on to the next check
                }
                case 1731320: {
                    if(WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    else {
                        state = "\u06e1\u06e0\u06e4";
                    }

                    break;
                }
                case 1733370: {
                    return;
                }
                case 1734631: {
                    state = "\u06e4\u06e3\u06e8";
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
