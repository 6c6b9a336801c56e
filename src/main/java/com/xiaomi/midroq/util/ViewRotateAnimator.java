/*
 * Builds a two-stage swap animation between two views. A first ObjectAnimator turns fromView from
 * 0 to 90 degrees, and when it ends a listener changes both views' visibility and starts a second
 * animator that turns toView from -90 to 0 degrees with an overshoot. The method runs as a loop
 * over a string state: ClassLookup.hashOf of that state, XORed with a constant, picks one case per
 * pass, and each case does one step and may set the next state. Values shared between steps live
 * in locals and in an args array, so the steps that read them depend on earlier steps having
 * filled them.
 */
package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;


import com.bumptech.glide.a._u6dfu6e6u6e0u6e1u6e5;
import com.google.android.gms.measurement.api._u6e2u6e3u6e7u6df;
import com.xiaomi.midroq.data.StringDecoder;
import com.xiaomi.midroq.network.privacy.model.HexXorCodecA;
import com.xiaomi.midroq.sender.decode.CodeDecoder;
import com.xiaomi.miglobaladsdk.report.StringDecoderOne;
import com.xiaomi.miglobaladsdk.rewardedvideoad.StringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecB;



public class ViewRotateAnimator {

    /**
     * Encoded form of the animated property name. It becomes a string only through
     * ClassLookup.decodeShorts, with keys taken from args.
     */
    private static final short[] encodedChars = {3327, 3298, 3321, 3308, 3321, 3300, 3298, 3299, 3285};

    /**
     * Rotates fromView out (0 to 90 degrees), then hides it and rotates toView in (-90 to 0 degrees).
     * The given listener is attached to the second animation.
     */
    public static void animateRotateSwap(final View fromView,
                                         final View toView,
                                         final long duration,
                                         final Animator.AnimatorListener listener) {

        // Starting state; its hash picks the first case run. The loop ends only when a state
        // reaches the case that returns.
        String state = "\u06e0\u06e4\u06e7";
        int count = 0;
        ObjectAnimator firstAnimator = null;
        ObjectAnimator secondAnimator = null;
        // args holds values read by later cases: index 0 feeds count, 1 the start delay, 2 the
        // third decode argument, and 3 the overshoot tension.
        Object[] args = null;
        short[] chars = null;
        String property = null;

        while (true) {
            // Each pass hashes the current state and XORs it with 0x1ab2c3. The result must equal
            // a case label for any step to run.
            switch (ClassLookup.hashOf(state) ^ 0x1ab2c3) {
                case 29:
                    // Guards like this call ResultStringDecoderOne.computeConstant() or
                    // ClassLookup.computeKey(). When the guard fails, state stays the same and the
                    // case repeats on the next pass; only the other branch moves on.
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                    } else {
                        state = "\u06e4\u06df\u06e1";
                    }
                    break;

                case 96:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        state = "\u06e0\u06e4\u06e7";
                    }
                    break;

                case 410:
                    // Tension 2.0 for the OvershootInterpolator set in case 6589. args must
                    // already be allocated by case 6560.
                    args[3] = new Float(2.0F);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        state = "\u06e1\u06e0\u06e7";
                    }
                    break;

                case 415:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e0\u06e6";
                    } else {
                        state = "\u06e7\u06e4\u06df";
                    }
                    break;

                case 450:
                    // Second animator turns toView from -90 to 0 degrees on the decoded property.
                    // It is not started here but from the first animator's end callback.
                    secondAnimator = ObjectAnimator.ofFloat(toView, property, new float[]{-90.0F, 0.0F});
                    state = "\u06e0\u06e5\u06e3";
                    break;

                case 1148:
                    state = "\u06e2\u06e4\u06e0";
                    break;

                case 2204:
                    // Starting firstAnimator sets the chain in motion. Its listener must already
                    // be attached, or the swap would never reach toView.
                    firstAnimator.setDuration(duration).start();
                    if (_u6dfu6e6u6e0u6e1u6e5._ۧۥۢ() > 0) {
                        state = "\u06e5\u06e7\u06e6";
                    }
                    break;

                case 2240:
                    // Stored as an Integer and XORed with 0x5c3685 in case 3877 to give a decode
                    // argument.
                    args[2] = new Integer(6043276);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        state = "\u06e2\u06e8\u06df";
                    }
                    break;

                case 2821:
                    // Points chars at the shared encoded array. Case 3877 reads it, so this must
                    // run first.
                    chars = encodedChars;
                    state = "\u06e7\u06e6\u06df";
                    break;

                case 3143:
                    // The only exit of the outer loop. The method returns once the animators are
                    // configured, while the animation itself continues asynchronously.
                    return;

                case 3877:
                    // Decodes the property name from chars starting at index 0. The third argument
                    // is args[2] XOR 0x5c3685 and the fourth is count XOR 0x1e7665, so args[0]
                    // (through count), args[2] and chars must be set before this case.
                    property = ClassLookup.decodeShorts(chars, 0, ((Integer) args[2]).intValue() ^ 0x5c3685, 0x1e7665 ^ count);
                    state = "\u06e8\u06e6\u06df";
                    break;

                case 6560:
                    // Four slots, matching indices 0 to 3 that are filled by the cases that
                    // follow.
                    args = new Object[4];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                    } else {
                        state = "\u06e7\u06e7";
                    }
                    break;

                case 6589:
                    // Reads args[3], so it needs case 410. A tension of 2.0 makes toView swing
                    // past 0 degrees and settle back.
                    secondAnimator.setInterpolator(new OvershootInterpolator(((Float) args[3]).floatValue()));
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                    } else {
                        state = "\u06e7\u06e0\u06e8";
                    }
                    break;

                case 6879: {
                    // Copied into a final local because the anonymous listener can capture only
                    // final or effectively final variables, and secondAnimator is reassigned.
                    final ObjectAnimator secondAnim = secondAnimator;
                    // This listener links the two animators. onAnimationEnd does the work; the
                    // other callbacks only run a loop until it returns.
                    firstAnimator.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            // Hashes a fixed string, so the same case is chosen on every pass. It
                            // returns when that case is 233.
                            while (true) {
                                switch (ClassLookup.hashOf("\u06e7\u06df\u06e3") ^ 0x1ac5e2) {
                                    case 233:
                                        return;
                                    case 25177:
                                        if (ClassLookup.computeKey() < 0) {
                                        }
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // endState drives this callback's own loop the same way state drives
                            // the outer one.
                            String endState = "\u06e4\u06e5\u06df";
                            Integer info = null;
                            while (true) {
                                switch (ClassLookup.hashOf(endState) ^ 0x1ab60b) {
                                    case 1263:
                                        return;
                                    case 3189:
                                        // info holds the value that becomes fromView's visibility
                                        // after it is XORed with 0x601a78 in case 6452.
                                        info = new Integer(6298224);
                                        if (_u6e2u6e3u6e7u6df.ۦ۟۟۟() <= 0) {
                                            ClassLookup.computeKey();
                                            endState = "\u06e8\u06e6\u06e4";
                                        } else {
                                            endState = "\u06e1\u06e5\u06e3";
                                        }
                                        break;
                                    case 6452:
                                        // Wraps info in a one-element array and reads it back,
                                        // then XORs it with 0x601a78 to get the value passed to
                                        // setVisibility.
                                        fromView.setVisibility(((Integer) (new Object[]{info})[0]).intValue() ^ 0x601a78);
                                        if (ClassLookup.computeKey() < 0) {
                                            endState = "\u06e0\u06e8\u06e8";
                                        }
                                        break;
                                    case 7659:
                                        // Starts the second rotation only after the first has
                                        // ended, using the same duration. The whole swap therefore
                                        // takes twice the duration plus the first animator's start
                                        // delay.
                                        secondAnim.setDuration(duration).start();
                                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                                            ClassLookup.computeKey();
                                        } else {
                                            endState = "\u06e8\u06e0\u06e1";
                                        }
                                        break;
                                    case 32482:
                                        // 0 is View.VISIBLE, so toView is shown and its rotation
                                        // can be seen.
                                        toView.setVisibility(0);
                                        if (ClassLookup.computeKey() < 0) {
                                            endState = "\u06e2\u06e4\u06e6";
                                        }
                                        break;
                                    case 32550:
                                        if (ResultStringDecoderOne.computeConstant() > 0) {
                                            endState = "\u06e4\u06e5\u06df";
                                        }
                                        break;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                            while (true) {
                                // hashOf on a fixed string decides whether this returns; case
                                // 1735522 is the exit.
                                switch (ClassLookup.hashOf("\u06e2\u06e2") ^ 0x1aa722) {
                                    case 1735522:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                            while (true) {
                                switch (ClassLookup.hashOf("\u06e8\u06e1\u06e8") ^ 0x1ab361) {
                                    case 7232:
                                        if (ClassLookup.computeKey() > 0) {
                                        }
                                        continue;
                                    case 31342:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e7\u06e5\u06e1";
                    }
                    break;
                }

                case 7275:
                    // XORed with 0x57ed6L in case 30464 to give the first animator's start delay
                    // in milliseconds.
                    args[1] = new Long(359566L);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e7\u06e3\u06e0";
                    } else {
                        state = "\u06e2\u06e8\u06e2";
                    }
                    break;

                case 30464:
                    // Needs firstAnimator from case 31586 and args[1] from case 7275. Unboxing an
                    // unset args slot here would throw.
                    firstAnimator.setStartDelay((Long) args[1] ^ 0x57ed6L);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e4\u06e4\u06df";
                    }
                    break;

                case 30499:
                    // Unboxes args[0] into count, which case 3877 XORs into its last decode
                    // argument.
                    count = (Integer) args[0];
                    state = "\u06e5\u06e2\u06e3";
                    break;

                case 30561:
                    state = "\u06e3\u06e5\u06e1";
                    break;

                case 30700:
                    // The caller's listener goes on the second animator, so its start and end
                    // callbacks follow toView's rotation, not fromView's.
                    secondAnimator.addListener(listener);
                    state = "\u06df\u06e8\u06e5";
                    break;

                case 31586:
                    // First animator turns fromView from 0 to 90 degrees. property must be decoded
                    // first, or ofFloat gets a null name.
                    firstAnimator = ObjectAnimator.ofFloat(fromView, property, new float[]{0.0F, 90.0F});
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e2\u06e5\u06e4";
                    }
                    break;

                case 1732131:
                    // Source of count, which is read back in case 30499.
                    args[0] = new Integer(1997544);
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                    } else {
                        state = "\u06e4\u06e1\u06e0";
                    }
                    break;
            }
        }
    }
}
