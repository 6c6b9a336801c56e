/*
 * Attaches a touch listener that sets a view's alpha to a given value while a finger is down and
 * puts the earlier alpha back when the gesture is released or cancelled. applyTouchFade installs
 * the listener inside a hashed-state loop and returns when that loop reaches its exit case. The
 * listener is another such loop: it reads the event action and calls setAlpha on the touched view.
 * Both alpha values are fixed when the listener is created, pressedAlpha from the argument and
 * normalAlpha from the view at that moment.
 */
package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.view.MotionEvent;
import android.view.View;


import com.xiaomi.midroq.cloudsettings.StringDecryptor;
import com.xiaomi.midroq.network.TextDecoder;





public class TouchFade {
    // Uses the given alpha while the view is pressed and restores the view's current alpha afterwards.
    public static void applyTouchFade(final View view, final float alpha) {
        String __pc__ = "\u06e3\u06e2\u06e1";

        while (true) {
            switch (ClassLookup.hashOf(__pc__) ^ 0xdca1) {
                case 1709126:
                    // The only exit of applyTouchFade.
                    return;
                case 1731267:
                    // setOnTouchListener replaces any listener already on the view. If this is
                    // called again while the view is pressed, the new normalAlpha is the pressed
                    // value.
                    view.setOnTouchListener(new View.OnTouchListener() {
                        final float pressedAlpha = alpha;
                        // Read once here, so an alpha set elsewhere after this point is
                        // overwritten at the next release or cancel.
                        final float normalAlpha = view.getAlpha();

                        @Override
                        public boolean onTouch(View vi, MotionEvent ev) {
                            String __pc__ = "\u06df\u06e6\u06e2";
                            int action = 0;

                            while (true) {
                                switch (ClassLookup.hashOf(__pc__) ^ 0x1ac5e5) {
                                    case 162:
                                        vi.setAlpha(normalAlpha);
                                        __pc__ = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06df\u06df\u06e0" : "\u06e2\u06e6\u06e0";
                                        continue;
                                    case 3349:
                                    case 28379:
                                    case 29571:
                                    case 32576:
                                        if (ClassLookup.computeKey() < 0) {
                                            __pc__ = "\u06e3\u06e1\u06e5";
                                        }
                                        continue;
                                    case 25150:
                                        // getAction returns the raw action, which for pointer
                                        // events also carries pointer-index bits. The tests below
                                        // compare it with 0, 1 and 3, that is
                                        // MotionEvent.ACTION_DOWN, ACTION_UP and ACTION_CANCEL.
                                        action = ev.getAction();
                                        __pc__ = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06e2\u06e8" : "\u06e3\u06e7\u06e0";
                                        continue;
                                    case 25210:
                                        // ACTION_CANCEL (3) breaks to the shared next state after
                                        // the switch, and any other action moves to a state for
                                        // further tests.
                                        if (action != 3) {
                                            __pc__ = "\u06e0\u06e8\u06e5";
                                            continue;
                                        }
                                        break;
                                    case 25220:
                                        // For ACTION_UP (1) there is no continue, so control falls
                                        // into the next case label instead of taking the branch.
                                        if (action != 1) {
                                            __pc__ = "\u06df\u06e4\u06e4";
                                            continue;
                                        }
                                    case 1710354:
                                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        __pc__ = "\u06e3\u06e1\u06e0";
                                        continue;
                                    case 27366:
                                        if (com.xiaomi.midroq.cloudsettings.StringDecryptor.key() == 0) {
                                            __pc__ = "\u06df\u06e6\u06e2";
                                        }
                                        continue;
                                    case 27397:
                                        // Set on the press path, and the view keeps this alpha
                                        // until a release or cancel path sets normalAlpha.
                                        vi.setAlpha(pressedAlpha);
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        __pc__ = "\u06e3\u06e1\u06e5";
                                        continue;
                                    case 28216:
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        __pc__ = "\u06e3\u06e2\u06e5";
                                        continue;
                                    case 28452:
                                        __pc__ = "\u06e8\u06e0\u06e8";
                                        continue;
                                    case 29465:
                                        // For ACTION_DOWN (0) the branch is skipped and control
                                        // falls into the following case label.
                                        if (action != 0) {
                                            if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            __pc__ = "\u06df\u06e2\u06e4";
                                            continue;
                                        }
                                    case 32569:
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        __pc__ = "\u06e1\u06e2\u06e1";
                                        continue;
                                    case 29602:
                                        // The listener's only return is false, so it never
                                        // consumes the event and the view's own touch handling,
                                        // such as click detection, still runs.
                                        return false;
                                    case 29607:
                                        // Restores the alpha captured when the listener was
                                        // created, not the alpha the view had before this gesture.
                                        vi.setAlpha(normalAlpha);
                                        if (com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        }
                                        __pc__ = "\u06e0\u06df\u06e0";
                                        continue;
                                    case 30457:
                                        __pc__ = "\u06e4\u06e6\u06e7";
                                        continue;
                                    case 31623:
                                        break;
                                    default:
                                        continue;
                                }
                                // Every case that breaks comes here, including the ACTION_CANCEL
                                // test, and the loop goes on from one fixed state.
                                __pc__ = "\u06e7\u06e1\u06e1";
                            }
                        }
                    });

                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        __pc__ = "\u06e8\u06e0\u06df";
                    }
                    continue;
                case 1711778:
                    __pc__ = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06e2\u06e4" : "\u06e3\u06e2\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }
}
