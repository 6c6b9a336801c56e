/*
 * A LinearLayout footer for the XRefreshView list control that inflates a fixed layout into itself
 * and otherwise reports that it is not shown and has zero height. The one- and two-argument
 * constructors both chain into the three-argument one, which stores the context and calls
 * inflateLayout; inflateLayout reads that stored field, so the assignment has to come first. None
 * of the RefreshFooter callbacks does any work on the view: some are empty, and the rest only step
 * a state loop until it returns.
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;


import com.miui.miapm.block.thread.StringDecryptorB;
import com.miui.miapm.model.XorHexStringDecoder;
import com.xiaomi.commonlibrary.recycleview.XRefreshView;
import com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter;
import com.xiaomi.midroq.strings.ResourceStrings;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


public class PIckFileFooterView extends LinearLayout implements RefreshFooter {
    /**
     * Kept for inflateLayout, which obtains its LayoutInflater from this field rather than from
     * getContext().
     */
    private Context context;

    public PIckFileFooterView(Context context) {
        // Passing null attrs and a default style of 0 means the view takes no XML attributes and
        // no default style.
        this(context, null);
    }

    public PIckFileFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PIckFileFooterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        String state = "\u06df\u06e5\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ABDA9) {
                case 5649: {
                    state = "\u06df\u06e5\u06e1";
                    break;
                }
                case 5687: {
                    // Reads this.context, so the case that assigns the field must run before this
                    // one.
                    this.inflateLayout();
                    if(ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e8\u06e3\u06e4";
                    }

                    break;
                }
                case 6674: {
                    this.context = context;
                    state = "\u06e0\u06e6\u06e4";
                    break;
                }
                case 29920: {
                    return;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * Inflates the footer layout with this view as root, and because a non-null root is passed the
     * inflated children are attached straight to the footer. The resource id is layoutKey XOR a
     * constant; layoutKey is boxed, read back through a one-element array, and stays null until
     * its case runs, so unboxing it any earlier throws NullPointerException.
     */
    private void inflateLayout() {
        String state = "\u06e4\u06df\u06e0";
        Integer layoutKey = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1AC58A) {
                case 33: {
                    if(ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06df\u06e0";
                    }

                    break;
                }
                case 30703: {
                    return;
                }
                case 31690: {
                    LayoutInflater.from(this.context).inflate((((Integer)(new Object[]{layoutKey})[0])).intValue() ^ 0x5955B7, this);
                    if(WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    else {
                        state = "\u06e2\u06e0\u06e3";
                    }

                    break;
                }
                case 31823: {
                    layoutKey = 2136233184;
                    if(ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    else {
                        state = "\u06e5\u06e5\u06e0";
                    }

                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override  // com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter
    public void onIdle() {
    }

    /**
     * refreshView is never used; the loop only tests a key value inside an empty branch and
     * returns once the state reaches the exit case.
     */
    @Override  // com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter
    public void onAttach(XRefreshView refreshView) {
        String state = "\u06e3\u06e2\u06e6";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1AA81C) {
                case 4666: {
                    if(ProfileCrypto.getKeyValue() == 0) {
                    }

                    break;
                }
                case 7803: {
                    return;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * flag is never used; the loop only tests a key value inside an empty branch before reaching
     * the return.
     */
    @Override  // com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter
    public void onFinish(boolean flag) {
        String state = "\u06e0\u06df";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ABD8A) {
                case 1728974: {
                    if(WelcomeDecoder.getKey() > 0) {
                    }

                    break;
                }
                case 1730165: {
                    return;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override  // com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter
    public void onLoading() {
    }

    /**
     * shown is ignored: the only listed case returns, so the call changes nothing about the
     * footer.
     */
    @Override  // com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter
    public void setShown(boolean shown) {
        String state = "\u06e5\u06e1\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1AA740) {
                case 6793: {
                    return;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override  // com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter
    public void onRelease() {
    }

    @Override  // com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter
    public void onComplete() {
    }

    /**
     * Always false, so the refresh control treats the footer as hidden no matter what is passed to
     * setShown.
     */
    @Override  // com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter
    public boolean isFooterShown() {
        return false;
    }

    /**
     * A height of 0 agrees with the hidden state that isFooterShown reports.
     */
    @Override  // com.xiaomi.commonlibrary.recycleview.footer.RefreshFooter
    public int getFooterHeight() {
        return 0;
    }
}
