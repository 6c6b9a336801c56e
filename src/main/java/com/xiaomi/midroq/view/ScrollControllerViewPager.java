/*
 * A ViewPager whose swiping can be turned off: the intercept and touch handlers each return either
 * false or the parent ViewPager's result, and canScroll is the only field of this object they
 * read. canScroll starts true after construction, and only setCanScroll changes it. Each method
 * steps through a state loop keyed by ClassLookup.hashOf, and the value returned is set by
 * whichever result case the state reaches.
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;


import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;



public class ScrollControllerViewPager extends ViewPager {
    /**
     * Gate read by both touch handlers.
     */
    private boolean canScroll;

    public ScrollControllerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        String state = "\u06e3\u06e3\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1AAF5D) {
                case 1442: {
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06e0\u06e0" : "\u06e3\u06e3\u06e1";
                    break;
                }
                case 6620: {
                    this.canScroll = true;
                    if(WelcomeDecoder.getKey() < 0) {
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
            // Declared inside the loop and assigned only in the two cases that break; every other
            // case uses continue, so the return below runs only after one of those assignments.
            boolean intercepted;
            switch (ClassLookup.hashOf(state) ^ 0x1ABA43) {
                case 167: {
                    if(WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e3\u06e3";
                    }

                    continue;
                }
                case 3275: {
                    // Leaves it to ViewPager to decide whether to take over the gesture for
                    // paging.
                    intercepted = super.onInterceptTouchEvent(ev);
                    break;
                }
                case 32708: {
                    if(!this.canScroll) {
                        state = "\u06df\u06e1";
                        continue;
                    }
                    // scrolling enabled: go on to the next check
                }
                case 4601: {
                    if(WelcomeDecoder.getKey() < 0) {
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
            // As in onInterceptTouchEvent, only the two cases that break assign this value, and
            // every other path goes round the loop again.
            boolean handled;
            switch (ClassLookup.hashOf(state) ^ 0xDC7F) {
                case 31: {
                    state = "\u06e0\u06e7\u06e6";
                    continue;
                }
                case 1729114: {
                    // Returning false reports that the pager did not consume the event, so no page
                    // movement follows from it.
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
                    if(ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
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
     * The new value is read on the next touch event; nothing is re-laid out or reset here.
     */
    public void setCanScroll(boolean canScroll) {
        String state = "\u06e3\u06e7\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1AC18D) {
                case 27465: {
                    return;
                }
                case 30576: {
                    this.canScroll = canScroll;
                    state = "\u06e0\u06df\u06e3";
                    break;
                }
                case 31627: {
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e4\u06e5\u06e5" : "\u06e3\u06e7\u06e1";
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
