/*
 * Drives a status line on the sender screen. showReceiveStatus reads a FileReceiver's reception
 * and connection state, picks a string resource id to show or hides the view, and decides whether
 * the text should pulse. crossFadeView builds three AlphaAnimation objects between 0.5 and 1.0
 * opacity whose end listeners start each other while the view's tag is true. Both methods run as a
 * loop that switches on ClassLookup.hashOf of a state string XORed with a constant; each case does
 * one step and assigns the next state string. The order of steps therefore comes from those
 * assignments and from branches on ProfileCrypto.getKeyValue, WelcomeDecoder.getKey and similar
 * calls, not from source order. The view's tag is the state shared by both methods and the
 * listeners: crossFadeView writes it and each onAnimationEnd reads it before starting the next
 * animation.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.google.android.datatransport.runtime.d._u6dfu6e1u6e6u6e2u6df;
import com.google.android.gms.ads_identifier._u6dfu6dfu6e1u6e2u6e6u6e2;
import com.google.android.gms.measurement.api._u6dfu6dfu6dfu6e0u6e1;
import com.xiaomi.midroq.cloudsettings.StringDecoder;
import com.xiaomi.midroq.data.ShortDecryptor;
import com.xiaomi.midroq.data.FallbackStringDecoder;
import com.xiaomi.midroq.eventbus.EventStringDecryptor;
import com.xiaomi.midroq.sender.decode.CodeDecoder;
import com.xiaomi.midroq.transmission.upgrade.XorHexDecoder;
import com.xiaomi.midroq.transmission.upgrade.util.HexXorStringDecoder;
import com.xiaomi.midroq.view.StringCipher;
import com.xiaomi.midroq.webshare.StringCodec;

import io.netty.handler.codec.http.websocketx.extensions._u6e4u6e6u6dfu6e3;
import io.netty.handler.codec.memcache._u6dfu6dfu6e8u6e2u6e2;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.transmitter.manipulator.action.executor.ActionHashDecoder;
import rensafen.service.transmitter.manipulator.subscription.impl.SubscriberStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import miui.wifi.p2p.BytesDecoder;

/**
 * Holds only static helpers and declares no fields, so all state lives in the TextView passed in,
 * namely its tag and its current animation.
 */
public class SenderUiHelper {

    // Chains alpha animations on the view that keep restarting each other while the view's tag is true.
    public static void crossFadeView(TextView view, boolean flag) {
        // Holds the boxed inputs for the animations: slots 0 and 2 are Long values that are XORed
        // with masks to get durations, and slots 1 and 3 are the Float alpha ends. It stays null
        // until the case that allocates it runs, so every case that writes or reads a slot depends
        // on that case having run first.
        Object[] constants = null;
        Animation animation = null;
        float fromAlpha = 0.0F;
        float toAlpha = 0.0F;
        AlphaAnimation firstFadeIn = null;
        long duration = 0L;
        AlphaAnimation fadeIn = null;
        AlphaAnimation fadeOut = null;
        // Starting state string. Each case picks the next one, and the loop leaves only through
        // the case that returns.
        String state = "\u06e2\u06e3\u06e6";
        while (true) {
            // The switch key is ClassLookup.hashOf(state) XORed with a fixed mask. A key with no
            // case label goes to default, which loops again with state unchanged.
            switch (ClassLookup.hashOf(state) ^ 0x1ac586) {
                // Both keys break out of the switch to the shared step at the bottom of the loop,
                // which picks the next state from ClassLookup.computeKey.
                case 3:
                case 27404:
                    break;
                case 32515:
                    // When flag is true this case has no break and falls through into the next
                    // label. When flag is false it keeps to its own branches, so the two flag
                    // values lead to different next states.
                    if (!flag) {
                        // Branches on the sign of ProfileCrypto.getKeyValue(). When it is not
                        // positive, state is left unchanged and this same case runs again on the
                        // next pass.
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e5\u06e2\u06e6";
                        continue;
                    }
                case 34:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06df\u06e5";
                        continue;
                    }
                    state = "\u06e3\u06e6\u06df";
                    continue;
                case 226:
                    // fadeOut gets the same duration as fadeIn, so both halves of the repeating
                    // pulse take equal time; firstFadeIn is timed separately.
                    fadeOut.setDuration(duration);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e6";
                    continue;
                case 1071:
                    // Stored boxed. The case that times firstFadeIn XORs it with a mask, so this
                    // slot must be filled before that case runs or the unboxing throws
                    // NullPointerException.
                    constants[0] = new Long(2701997L);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e8\u06e1";
                    }
                    continue;
                case 1088:
                    // Starts the chain with the first fade-in. Its listener hands off to fadeOut,
                    // which then alternates with fadeIn.
                    view.startAnimation(firstFadeIn);
                    state = "\u06e2\u06e5\u06e1";
                    continue;
                case 1089:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e6\u06e7";
                    }
                    continue;
                case 3119:
                    // Reads the animation the view is running now, so the null check below can
                    // choose the next state depending on whether one is active.
                    animation = view.getAnimation();
                    state = "\u06e8\u06df\u06e7";
                    continue;
                case 3138:
                    // Runs opposite to the fade-ins, from toAlpha back to fromAlpha. With the
                    // stored values that is 1.0 down to 0.5, but only if both alpha cases have
                    // already run; otherwise both ends are 0.0F.
                    fadeOut = new AlphaAnimation(toAlpha, fromAlpha);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e2\u06df";
                    continue;
                case 3265:
                    // Unboxes slot 0 and XORs it with the mask to get the milliseconds passed to
                    // setDuration.
                    firstFadeIn.setDuration((Long) constants[0] ^ 0x293b15L);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06df" : "\u06e3\u06e6\u06e1";
                    continue;
                case 3414:
                    // The tag is the run flag every end listener checks. Writing false lets a
                    // chain already running on this view stop once its current animation ends,
                    // because the listener then starts nothing. Boolean.valueOf supplies the
                    // Boolean type that the listeners cast to.
                    view.setTag(Boolean.valueOf(flag));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e1\u06df";
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e6";
                    continue;
                case 25095:
                    // Uses the shared duration, so the case that derives duration from slot 2 must
                    // have run first; before that duration is still 0L.
                    fadeIn.setDuration(duration);
                    if (_u6dfu6e1u6e6u6e2u6df._ۢۤۧۡ() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e6\u06e8\u06e3";
                        continue;
                    }
                    state = "\u06e8\u06e7\u06e3";
                    continue;
                case 25208:
                    // Same derivation as firstFadeIn's duration, but with slot 2 and a different
                    // mask. The result is shared by fadeIn and fadeOut.
                    duration = (Long) constants[2] ^ 0x1d14b9L;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e3\u06e5";
                    continue;
                case 27269:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06df\u06e8";
                    }
                    continue;
                case 27353:
                    // Fades from fromAlpha to toAlpha, 0.5 to 1.0 with the stored values. It is a
                    // separate object from fadeIn, so its duration and listener can differ.
                    firstFadeIn = new AlphaAnimation(fromAlpha, toAlpha);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e3\u06e2";
                    continue;
                case 28291:
                    state = "\u06e2\u06e3\u06e6";
                    continue;
                case 28388:
                    // Upper alpha end, later read back into toAlpha.
                    constants[1] = new Float(1.0F);
                    state = "\u06e6\u06e2\u06e5";
                    continue;
                case 29316:
                    {
                        // Copies fadeOut into a local that the anonymous listener can capture. The
                        // copy is taken now, so fadeOut must already be built here, or the
                        // listener later passes null to startAnimation.
                        AlphaAnimation next = fadeOut;
                        fadeIn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                String step = "\u06e8\u06e6\u06e1";
                                while (true) {
                                    // Uses the same hashed dispatch as the outer method, with its
                                    // own mask. The method ends only through its return case.
                                    switch (ClassLookup.hashOf(step) ^ 0x1aaf7f) {
                                        case 4376:
                                            step = "\u06e8\u06e6\u06e1";
                                            continue;
                                        case 5783:
                                            view.startAnimation(next);
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            step = "\u06e6\u06e4\u06e4";
                                            continue;
                                        case 7262:
                                            break;
                                        case 26332:
                                            // Unboxes the tag, so this is where a stop request
                                            // written by a later crossFadeView call takes effect.
                                            // The cast throws if the tag is null or not a Boolean.
                                            if ((Boolean) view.getTag()) {
                                                if (_u6dfu6dfu6dfu6e0u6e1._ۣ۟ۨ۠۠() <= 0) {
                                                    ProfileCrypto.getKeyValue();
                                                    continue;
                                                }
                                                step = "\u06e4\u06e0\u06e4";
                                                continue;
                                            }
                                            break;
                                        case 28313:
                                            return;
                                        default:
                                            continue;
                                    }
                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                        ProfileCrypto.getKeyValue();
                                        continue;
                                    }
                                    step = "\u06e6\u06e4\u06e4";
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                                while (true) {
                                    switch (ClassLookup.hashOf("\u06e4\u06e2") ^ 0x1aa7f7) {
                                        case 1735511:
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                            }
                                            continue;
                                        case 1735561:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                                String step = "\u06e6\u06e1\u06e6";
                                while (true) {
                                    switch (ClassLookup.hashOf(step) ^ 0x1aaf02) {
                                        case 28297:
                                            return;
                                        case 1733379:
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                step = "\u06e4\u06e7\u06e3";
                                                continue;
                                            }
                                            step = "\u06e6\u06e1\u06e6";
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        // The listener is attached either way; only the next state depends on the
                        // key check.
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e4\u06e8\u06e3";
                        }
                        continue;
                    }
                case 29338:
                    // Boxed seed for the shared fade duration, unmasked in the case that assigns
                    // duration.
                    constants[2] = new Long(1906281L);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e6\u06e0\u06e8";
                        continue;
                    }
                    state = "\u06e2\u06e5\u06e6";
                    continue;
                case 29528:
                    // Fade-in used for every cycle after the first, 0.5 to 1.0 with the stored
                    // values.
                    fadeIn = new AlphaAnimation(fromAlpha, toAlpha);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e7\u06e7\u06e1";
                        continue;
                    }
                    state = "\u06df\u06e7\u06e6";
                    continue;
                case 29530:
                    // When the view has no animation, the next state depends on the key check.
                    // When one is running, control breaks to the bottom of the loop instead.
                    if (animation == null) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e5\u06e6\u06df";
                        }
                        continue;
                    }
                    break;
                case 30341:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e0\u06e4" : "\u06e6\u06e3\u06e4";
                    continue;
                case 30531:
                    // Four slots, indexes 0 to 3, each written by exactly one case.
                    constants = new Object[4];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06df\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e6";
                    continue;
                case 30584:
                    // The only return in the outer loop.
                    return;
                case 30831:
                    // Removes the view's current animation, so the new chain starts from a view
                    // with no animation attached.
                    view.clearAnimation();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e3\u06e5";
                    continue;
                case 31649:
                    // Lower alpha end, later read back into fromAlpha.
                    constants[3] = new Float(0.5F);
                    state = "\u06e0\u06e4\u06e6";
                    continue;
                case 31704:
                    // Until this case and the toAlpha case run, both ends stay 0.0F. Any
                    // AlphaAnimation built before that would not change the view's opacity.
                    fromAlpha = (Float) constants[3];
                    state = "\u06e5\u06e6\u06e6";
                    continue;
                case 31715:
                    // Unboxes slot 1, so the case that stores 1.0F there must run first.
                    toAlpha = (Float) constants[1];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e4";
                    continue;
                case 31842:
                    {
                        // Captures fadeOut at this moment, under the same ordering rule as the
                        // fade-in listener above.
                        AlphaAnimation next = fadeOut;
                        firstFadeIn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                String step = "\u06e0\u06e7\u06e3";
                                while (true) {
                                    switch (ClassLookup.hashOf(step) ^ 0x1abe06) {
                                        case 2029:
                                            view.startAnimation(next);
                                            step = "\u06e2\u06e0\u06e8";
                                            continue;
                                        case 3180:
                                            return;
                                        case 3332:
                                            step = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06e6\u06e2"
                                                    : "\u06e0\u06e7\u06e3";
                                            continue;
                                        case 5562:
                                            // Reads the tag at the moment the first fade-in ends,
                                            // so calling crossFadeView with false during that
                                            // first fade stops the chain before fadeOut starts.
                                            if ((Boolean) view.getTag()) {
                                                step = ProfileCrypto.getKeyValue() <= 0 ? "\u06e3\u06e2\u06e7"
                                                        : "\u06e4\u06e0\u06e7";
                                                continue;
                                            }
                                            break;
                                        case 31533:
                                            break;
                                        default:
                                            continue;
                                    }
                                    step = "\u06e2\u06e0\u06e8";
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                                String step = "\u06e3\u06e0\u06e7";
                                while (true) {
                                    switch (ClassLookup.hashOf(step) ^ 0x1aaea1) {
                                        case 2363:
                                            if (_u6dfu6e1u6e6u6e2u6df._ۢۤۧۡ() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                step = "\u06e2\u06e7\u06e0";
                                                continue;
                                            }
                                            step = "\u06e3\u06e0\u06e7";
                                            continue;
                                        case 6283:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                                while (true) {
                                    switch (ClassLookup.hashOf("\u06e5\u06e2\u06e4") ^ 0x1aa703) {
                                        case 6499:
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                            }
                                            continue;
                                        case 6884:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06e3\u06e3";
                        continue;
                    }
                case 32601:
                    {
                        // Captures fadeIn so that the end of fadeOut can restart the pulse on the
                        // way back up. fadeIn must already exist when this case runs.
                        AlphaAnimation next = fadeIn;
                        fadeOut.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                String step = "\u06e4\u06e8\u06e4";
                                while (true) {
                                    switch (ClassLookup.hashOf(step) ^ 0xdbe8) {
                                        case 1711627:
                                            view.startAnimation(next);
                                            step = "\u06e4\u06e0\u06e0";
                                            continue;
                                        case 1728776:
                                            // A false tag leaves the view at the faded-out alpha
                                            // of 0.5 rather than restoring full opacity.
                                            if ((Boolean) view.getTag()) {
                                                step = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e4\u06e4"
                                                        : "\u06e7\u06e6\u06e2";
                                                continue;
                                            }
                                            break;
                                        case 1729036:
                                            return;
                                        case 1732747:
                                            break;
                                        case 1732879:
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                step = "\u06e1\u06e7\u06e8";
                                                continue;
                                            }
                                            step = "\u06e4\u06e8\u06e4";
                                            continue;
                                        default:
                                            continue;
                                    }
                                    step = "\u06e4\u06e0\u06e0";
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                                while (true) {
                                    switch (ClassLookup.hashOf("\u06e4\u06e4\u06e3") ^ 0x1aabdd) {
                                        case 4542:
                                            return;
                                        case 25362:
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                            }
                                            continue;
                                        default:
                                            continue;
                                    }
                                }
                            }

                            @Override
                            public void onAnimationStart(Animation animation) {
                                while (true) {
                                    switch (ClassLookup.hashOf("\u06e0\u06e6\u06e1") ^ 0x1ac606) {
                                        case 28061:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        });
                        // The listener is attached before the next state is chosen from the key
                        // check.
                        state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e3\u06e4\u06e3" : "\u06e4\u06e0\u06e0";
                        continue;
                    }
                default:
                    continue;
            }
            // Shared step after any break: the next state depends on the sign of
            // ClassLookup.computeKey().
            state = ClassLookup.computeKey() >= 0 ? "\u06e7\u06e6\u06e6" : "\u06e2\u06e5\u06e1";
        }
    }

    // Shows the status text matching the receiver's current state.
    public static void showReceiveStatus(FileReceiver receiver, TextView view, Context context) {
        // Boxed seed for the visibility used when there is no message. It is XORed with a mask
        // before being passed to setVisibility, and it stays null until the case that also reads
        // the connection status runs.
        Integer maskedVisibility = null;
        FileReceiver.Receiver.ConnectionStatus connectionStatus = null;
        // Holds V_InWaitQueue so it can be compared with connectionStatus by reference. Enum
        // constants are single instances, so == is an exact match.
        FileReceiver.Receiver.ConnectionStatus inWaitQueue = null;
        // Set to true when the queue check runs and later copied into animate. That is how the
        // queued and waiting-to-connect paths request the pulsing effect.
        boolean pending = false;
        // String resource ids. messageRes is the id finally shown; the other locals hold
        // candidates that are copied into pendingRes or messageRes depending on the status. Zero
        // means no text.
        int waitingRes = 0;
        int messageRes = 0;
        String state = "\u06e6\u06e1\u06e1";
        int pendingRes = 0;
        int waitingToConnectRes = 0;
        FileReceiver.Receiver.ReceptionStatus receptionStatus = null;
        int queuedRes = 0;
        // Passed to crossFadeView: true makes the text pulse, and false writes false into the tag
        // so that any running pulse stops.
        boolean animate = false;
        while (true) {
            // Uses the same hashed dispatch as crossFadeView with another mask. Several cases have
            // no break on their failing branch, so a status test that does not match drops into
            // the next case label.
            switch (ClassLookup.hashOf(state) ^ 0x1aaee7) {
                // These keys break to the bottom of the loop, which always sets the same next
                // state.
                case 70:
                case 441:
                case 1061:
                case 7236:
                case 1733895:
                    break;
                case 445:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06df";
                    }
                    continue;
                case 4972:
                    // The reception status is read once and kept. Every later comparison uses this
                    // copy, so a status change during the call is not seen.
                    receptionStatus = receiver.receiver.getReceptionStatus();
                    // A waiting receiver gets its own resource id, later copied into messageRes.
                    // Any other status falls through into the next label.
                    if (receptionStatus == FileReceiver.Receiver.ReceptionStatus.V_Waiting) {
                        waitingRes = 2131821242;
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e2\u06e6\u06e6";
                        }
                        continue;
                    }
                case 505:
                    state = "\u06df\u06e7\u06e5";
                    continue;
                case 1048:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e1\u06e0\u06e0";
                    }
                    continue;
                case 1343:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e5\u06e2\u06e8";
                    }
                    continue;
                case 1351:
                    state = "\u06e5\u06e4\u06e3";
                    continue;
                // Queued path: the queue message becomes the pending text, and animate takes the
                // value of pending, which is true once the queue check has run.
                case 1383:
                    state = "\u06e0\u06e8\u06e0";
                    pendingRes = queuedRes;
                    animate = pending;
                    continue;
                case 1733350:
                    // For any status other than V_ConnectCancel, the pending text becomes the
                    // message. V_ConnectCancel falls through instead and leaves messageRes as it
                    // was.
                    if (receptionStatus != FileReceiver.Receiver.ReceptionStatus.V_ConnectCancel) {
                        if (BytesDecoder.getCode() != 0) {
                            messageRes = pendingRes;
                            continue;
                        }
                        state = "\u06e4\u06df\u06df";
                        messageRes = pendingRes;
                        continue;
                    }
                case 1415:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06df\u06e2";
                        continue;
                    }
                    state = "\u06e3\u06e5\u06e7";
                    continue;
                case 1791:
                case 4291:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e8";
                    }
                    continue;
                case 2328:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e3";
                    continue;
                case 2330:
                    // A rejected transfer shows its own message; statuses that do not match fall
                    // through.
                    if (receptionStatus == FileReceiver.Receiver.ReceptionStatus.V_Reject) {
                        messageRes = 2131821161;
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06df\u06e4\u06e2";
                        }
                        continue;
                    }
                case 6350:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e0\u06e4\u06e7";
                        continue;
                    }
                    state = "\u06e3\u06e8\u06df";
                    continue;
                case 2426:
                    state = "\u06e0\u06df\u06e1";
                    continue;
                case 4196:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e6\u06e1\u06e1";
                    }
                    continue;
                case 4876:
                case 26575:
                case 27499:
                    state = "\u06e5\u06df\u06e5";
                    continue;
                case 7645:
                    // A non-zero id is shown and the view made visible, since 0 is View.VISIBLE. A
                    // zero id falls through, and the view is not made visible here.
                    if (messageRes != 0) {
                        view.setText(messageRes);
                        view.setVisibility(0);
                        state = "\u06e0\u06e6\u06e6";
                        continue;
                    }
                case 5124:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e2\u06e5\u06e0";
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e7";
                    continue;
                case 5187:
                    // The insufficient-storage status picks its own message id.
                    if (receptionStatus == FileReceiver.Receiver.ReceptionStatus.V_InsufficientStorage) {
                        messageRes = 2131821148;
                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e7\u06e4\u06e4" : "\u06e0\u06e1\u06e0";
                        continue;
                    }
                case 1733316:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06df\u06e0\u06e8";
                        continue;
                    }
                    state = "\u06e0\u06e1";
                    continue;
                case 5923:
                    // A connection failure moves on to other states; any other status breaks to
                    // the bottom of the loop.
                    if (receptionStatus == FileReceiver.Receiver.ReceptionStatus.V_ConnectFail) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e1\u06e7\u06e2";
                            continue;
                        }
                        state = "\u06e3\u06e5\u06e7";
                        continue;
                    }
                    break;
                case 6172:
                    // pending is set whether or not the connection is queued, and the queued and
                    // waiting-to-connect paths copy it into animate.
                    pending = true;
                    // Compares the two enum values read in the case that also filled
                    // maskedVisibility, so that case must have run first.
                    if (connectionStatus == inWaitQueue) {
                        queuedRes = 2131821254;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e0\u06e5\u06e5";
                        continue;
                    }
                case 1733253:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e4\u06e0";
                    continue;
                case 6178:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e8";
                    }
                    continue;
                case 6653:
                    // Being kicked off after a rejection has a separate message id.
                    if (receptionStatus == FileReceiver.Receiver.ReceptionStatus.V_RejectKickOff) {
                        messageRes = 2131821250;
                        state = "\u06e1\u06e6\u06df";
                        continue;
                    }
                case 7310:
                    state = "\u06e4\u06e6\u06e6";
                    continue;
                case 7247:
                    state = "\u06e5\u06df\u06e5";
                    // Clears the pulse request. When crossFadeView is then called with false, it
                    // sets the tag to false and any running pulse stops after its current fade.
                    animate = false;
                    continue;
                case 7621:
                    state = "\u06df\u06e7\u06e7";
                    // Copies the waiting message chosen from the reception status into the id that
                    // is finally shown.
                    messageRes = waitingRes;
                    continue;
                case 26477:
                    // Wraps the boxed seed in a one-element array, unboxes it and XORs it with the
                    // mask to get the visibility value. A null seed throws here, so the case that
                    // reads the connection status must run first.
                    view.setVisibility(((Integer) (new Object[]{maskedVisibility})[0]).intValue() ^ 0x92b468);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e7\u06e3";
                        continue;
                    }
                    state = "\u06e5\u06e8";
                    continue;
                case 26499:
                    // Waiting to connect also produces a pending message id and copies pending
                    // into animate.
                    if (receiver.receiver.isWaitingToConnect()) {
                        waitingToConnectRes = 2131821243;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            animate = pending;
                            continue;
                        }
                        state = "\u06e6\u06e8\u06e6";
                        animate = pending;
                        continue;
                    }
                case 27565:
                    state = "\u06e6\u06e4\u06e6";
                    continue;
                case 27779:
                    state = "\u06e1\u06e5";
                    // The waiting-to-connect message becomes the pending text, to be copied into
                    // messageRes by the V_ConnectCancel check.
                    pendingRes = waitingToConnectRes;
                    continue;
                case 28431:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06df\u06e8";
                        // Resets pendingRes to 0, meaning no pending text. If that value is later
                        // copied into messageRes, the non-zero test does not show it.
                        pendingRes = 0;
                        continue;
                    }
                    state = "\u06e2\u06e2\u06e8";
                    pendingRes = 0;
                    continue;
                case 28513:
                    // Fills three locals in one step: the hidden-visibility seed, the current
                    // connection status and the queue constant used in the comparison.
                    maskedVisibility = new Integer(9614444);
                    connectionStatus = receiver.receiver.getConnectionStatus();
                    inWaitQueue = FileReceiver.Receiver.ConnectionStatus.V_InWaitQueue;
                    state = "\u06e3\u06e7\u06df";
                    continue;
                case 1733188:
                    // Passes animate so the pulse follows the status: true starts the alpha chain,
                    // and false sets the tag so that a running chain stops.
                    crossFadeView(view, animate);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e0";
                    continue;
                case 1733315:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e2";
                    continue;
                case 1733607:
                    if (_u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0) {
                        // Clears the message id, so the non-zero test does not show text for this
                        // status.
                        messageRes = 0;
                        continue;
                    }
                    state = "\u06e2\u06e7\u06df";
                    messageRes = 0;
                    continue;
                case 1733894:
                    // The only exit from the loop.
                    return;
                default:
                    continue;
            }
            // Every break lands here and moves to the same fixed state, unlike crossFadeView,
            // whose bottom step branches.
            state = "\u06e2\u06e7\u06df";
        }
    }
}
