package com.xiaomi.midroq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.u6e5u6e5u6e7u6e4;

import com.bumptech.glide.load.a.b._u6e3u6e2u6e4u6e1;
import com.bumptech.glide.load.c.d._u6dfu6dfu6dfu6e8u6e0u6e4;
import com.miui.miapm.block.thread.MiapmBlockHelper;
import com.ot.pubsub.core.PubSubHelper2;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import ezvcard.u6e5u6e3u6e0u6e4;

import io.netty.channel.sctp._u6dfu6e7u6e2u6e2u6e1;

/**
 * ViewPager whose touch paging can be switched off through setCanScroll. canScroll starts as true.
 */
public class ScrollControllerViewPager extends ViewPager {
    private boolean canScroll;

    public ScrollControllerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        String state = "\u06e3\u06e3\u06e1";
        while (true) {
            switch (ClassLookup.hashState(state) ^ 0x1AAF5D) {
                case 1442: {
                    state = u6e5u6e3u6e0u6e4.ۥ۟ۡ() >= 0 ? "\u06e6\u06e0\u06e0" : "\u06e3\u06e3\u06e1";
                    break;
                }
                case 6620: {
                    this.canScroll = true;
                    if(_u6dfu6dfu6dfu6e8u6e0u6e4._۟۠ۡ۟ۦ() < 0) {
                        state = "\u06e2\u06e2\u06e0";
                    }

                    break;
                }
                case 7677: {
                    return;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        String state = "\u06e7\u06e3\u06e3";
        while (true) {
            // Every case that leaves the switch assigns intercepted, and every other case
            // continues the loop, so the return below always has a value.
            boolean intercepted;
            switch (ClassLookup.hashState(state) ^ 0x1ABA43) {
                case 167: {
                    if(_u6dfu6e7u6e2u6e2u6e1._ۣ۟ۢۢ۠() < 0) {
                        state = "\u06e7\u06e3\u06e3";
                    }

                    continue;
                }
                case 3275: {
                    // Uses ViewPager's own interception logic, which can take over a drag from its
                    // children.
                    intercepted = super.onInterceptTouchEvent(ev);
                    break;
                }
                case 32708: {
                    // canScroll is read on every event, so a change through setCanScroll applies
                    // from the next touch event.
                    if(!this.canScroll) {
                        state = "\u06df\u06e1";
                        continue;
                    }
                    // scrolling enabled: go on to the next check
                }
                case 4601: {
                    if(PubSubHelper2.status() < 0) {
                        state = "\u06e3\u06e3\u06e8";
                    }

                    continue;
                }
                case 1728929: {
                    // Returning false leaves the event with the child views, so the pager does not
                    // start a drag.
                    intercepted = false;
                    break;
                }
                default: {
                    continue;
                }
            }
            return intercepted;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        String state = "\u06e0\u06e7\u06e6";
        while (true) {
            // As in interception, only the cases that break assign handled. All other cases
            // continue the loop.
            boolean handled;
            switch (ClassLookup.hashState(state) ^ 0xDC7F) {
                case 31: {
                    state = "\u06e0\u06e7\u06e6";
                    continue;
                }
                case 1729114: {
                    // Returning false tells the parent the pager did not consume the event, so the
                    // pager does not page.
                    handled = false;
                    break;
                }
                case 1730074: {
                    handled = super.onTouchEvent(ev);
                    break;
                }
                case 1734592: {
                    if(!this.canScroll) {
                        state = "\u06e5\u06e4\u06e4";
                        continue;
                    }
                    // scrolling enabled: go on to the next check
                }
                case 1731292: {
                    if(u6e5u6e5u6e7u6e4._۠۟ۤ۟() <= 0) {
                        MiapmBlockHelper.init();
                    }
                    else {
                        state = "\u06e4\u06e4\u06e5";
                    }

                    continue;
                }
                default: {
                    continue;
                }
            }
            return handled;
        }
    }

    /**
     * Only the flag is written. The current page stays as it is, and no layout is requested.
     */
    public void setCanScroll(boolean canScroll) {
        String state = "\u06e3\u06e7\u06e1";
        while (true) {
            switch (ClassLookup.hashState(state) ^ 0x1AC18D) {
                case 27465: {
                    return;
                }
                case 30576: {
                    this.canScroll = canScroll;
                    state = "\u06e0\u06df\u06e3";
                    break;
                }
                case 31627: {
                    state = _u6e3u6e2u6e4u6e1._ۣ۟ۢ۠() <= 0 ? "\u06e4\u06e5\u06e5" : "\u06e3\u06e7\u06e1";
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
