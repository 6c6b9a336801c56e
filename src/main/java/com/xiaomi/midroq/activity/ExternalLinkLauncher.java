/*
 * Opens a link from an activity. launchUrlIntent builds an Intent whose action text is decoded
 * from shortKeys and whose data is the parsed link, then starts it when the activity is usable,
 * the link is non-empty and a handler resolves; otherwise it can pass the link to WebActivity. The
 * static initializer and launchUrlIntent both run as loops over a string state. On each pass the
 * state is hashed with ClassLookup.hashOf and XORed with a constant, and the matching case runs.
 * Many cases pick the next state from the signs of WelcomeDecoder.getKey() and
 * ProfileCrypto.getKeyValue(). shortKeys is the only field that launchUrlIntent reads.
 */
package com.xiaomi.midroq.activity;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.measurement.sdk._u6dfu6e6u6e3u6e7u6e5;
import com.google.android.material.a._u6e3u6e2u6e2u6e2;
import com.xiaomi.midroq.RensaFenErrViewFactory;
import com.xiaomi.midroq.WebActivity;

/**
 * Opens a link from the given activity through an intent, with {@link WebActivity} as fallback.
 */
public class ExternalLinkLauncher {

    private static final Object lock = new Object();
    /**
     * Encoded action text for the launch intent. Case 28406 decodes all 26 entries from offset 0,
     * taking that length from 4998761 ^ 0x4c4673 = 26.
     */
    private static final short[] shortKeys = new short[]{3324, 3315, 3321, 3311, 3314, 3316, 3321, 3251, 3316, 3315, 3305, 3320, 3315, 3305, 3251, 3324, 3326, 3305, 3316, 3314, 3315, 3251, 3275, 3284, 3288, 3274};

    static {
        // Runs until a state hashes, after the XOR with 0x1aaae0, to 6147. That case's break
        // leaves the switch, and the break after the switch then ends the while loop. No field is
        // written in this block.
        String state = "\u06e0\u06e5\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaae0) {
                case 412:
                    // Only the sign of WelcomeDecoder.getKey() decides the next state here. The
                    // result of the ProfileCrypto call is discarded.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e2\u06e7\u06df";
                        continue;
                    }
                    state = "\u06df\u06e8\u06e1";
                    continue;
                case 760:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e4\u06e5\u06e6" : "\u06e2\u06e4\u06e5";
                    continue;
                case 6144:
                    state = "\u06e0\u06e5\u06e1";
                    continue;
                case 6147:
                    break;
                // An unmatched hash re-enters the loop with the same state.
                default:
                    continue;
            }
            break;
        }
    }

    /**
     * case 6621 tests activity for null, case 1087 tests isDestroyed, case 5535 tests isFinishing,
     * case 28002 tests link for emptiness, and case 4756 branches on openExternally. The only
     * return is in case 27925. Exceptions from startActivity or from the cast in case 196 are not
     * caught here.
     */
    public static void launchUrlIntent(final Activity activity, final String link, boolean openExternally) {
        String state = "\u06e0\u06e6\u06e7";
        // intent, key, shorts and objects start empty and are filled by separate cases (1180,
        // 5492, 28375, 26165, 5878, 28406). The cases that read them (4825, 5601, 6593, 27249,
        // 7676, 26163, 28406) throw NullPointerException if they run before those values are set.
        Intent intent = null;
        int key = 0;
        short[] shorts = null;
        Object[] objects = null;
        while (true) {
            // A break block skips the check after the switch and sets the state assigned at the
            // end of the loop body. A plain break runs that check instead.
            block:
            {
                switch (ClassLookup.hashOf(state) ^ 0x1aaf3d) {
                    case 166:
                        state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e2\u06e0" : "\u06e2\u06df\u06e2";
                        continue;
                    case 1083:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e4\u06e5\u06e4";
                        continue;
                    case 1087:
                        // A live activity takes break block to the end-of-body state. A destroyed
                        // one is sent to one of two other states, chosen by
                        // WelcomeDecoder.getKey().
                        if (activity.isDestroyed()) {
                            if (WelcomeDecoder.getKey() >= 0) {
                                ProfileCrypto.getKeyValue();
                                state = "\u06e6\u06e8\u06e8";
                                continue;
                            }
                            state = "\u06e0\u06e1\u06e7";
                            continue;
                        }
                        break block;
                    case 1180:
                        objects = new Object[2];
                        state = "\u06e4\u06e3\u06e8";
                        continue;
                    // These hashes do nothing but reach the check after the switch. Cases whose
                    // tests fail and break also end up there.
                    case 1827:
                    case 5566:
                    case 5846:
                    case 1733507:
                        break;
                    case 4477:
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06e4";
                        continue;
                    case 4756:
                        // When openExternally is false, control falls through into case 26362 and
                        // takes its state.
                        if (openExternally) {
                            state = "\u06e4\u06df\u06e6";
                            continue;
                        }
                    case 26362:
                        state = "\u06e3\u06e2\u06e7";
                        continue;
                    case 4825:
                        // resolveActivity returns null when no installed activity handles the
                        // intent. In that case the break skips the launch and goes to the check
                        // after the switch.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e0\u06e5"
                                    : "\u06e8\u06e1\u06e7";
                            continue;
                        }
                        break;
                    case 5492:
                        // This value becomes key in case 26165. Case 28406 XORs it with 0x2e6d30
                        // to get the decode key: 0x2e6d30 ^ 3039661 = 3229.
                        objects[0] = new Integer(3039661);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e6\u06e4\u06e8";
                        }
                        continue;
                    case 5535:
                        // A finishing activity breaks out before any launch. Otherwise the next
                        // state depends on ProfileCrypto.getKeyValue().
                        if (!activity.isFinishing()) {
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ProfileCrypto.getKeyValue();
                                continue;
                            }
                            state = "\u06e0\u06e1\u06e3";
                            continue;
                        }
                        break;
                    case 5601:
                        // If no handler resolves, control falls through into case 26367 instead of
                        // choosing between the two launch-side states.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            state = WelcomeDecoder.getKey() >= 0 ? "\u06e4\u06e4\u06e8" : "\u06e2\u06e3\u06e2";
                            continue;
                        }
                    case 26367:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e7\u06e1\u06e6";
                        continue;
                    case 5878:
                        shorts = shortKeys;
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e8\u06e1\u06e1";
                        }
                        continue;
                    case 6485:
                        // Fallback that opens link inside the app, tagged with
                        // RensaFenErrViewFactory.ErrType.WebViewActivityLoadErr.
                        WebActivity.launchWithType(activity, "", link, RensaFenErrViewFactory.ErrType.WebViewActivityLoadErr);
                        state = "\u06e6\u06e6\u06e8";
                        continue;
                    case 6593:
                        // Uri.parse does not reject malformed text. A link that no app can handle
                        // only shows up later, when resolveActivity returns null.
                        intent.setData(Uri.parse(link));
                        state = "\u06e4\u06e8\u06e0";
                        continue;
                    case 6621:
                        if (activity != null) {
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ProfileCrypto.getKeyValue();
                                state = "\u06e3\u06e2\u06e3";
                                continue;
                            }
                            state = "\u06e4\u06e6\u06e4";
                            continue;
                        }
                        break;
                    case 6649:
                        state = "\u06e0\u06e6\u06e7";
                        continue;
                    case 6653:
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e1\u06e8\u06e2";
                        }
                        continue;
                    case 7544:
                        state = "\u06e6\u06e8\u06e1";
                        continue;
                    case 7676:
                        // The activity is used as the launch context. The test that follows only
                        // chooses the next state.
                        activity.startActivity(intent);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e6\u06e8\u06e7";
                        }
                        continue;
                    case 26163:
                        activity.startActivity(intent);
                        if (WelcomeDecoder.getKey() >= 0) {
                            _u6e3u6e2u6e2u6e2._۟ۦۧ۟();
                            continue;
                        }
                        state = "\u06e5\u06e5\u06e0";
                        continue;
                    case 26165:
                        // The cast assumes objects[0] holds the Integer stored by case 5492. If
                        // objects is still null or that slot was never filled, it fails.
                        key = ((Integer) objects[0]).intValue();
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06e3\u06e8";
                        continue;
                    case 26936:
                        break block;
                    case 27249:
                        // A null package keeps the intent implicit, so any installed app that
                        // matches the action and URI can be resolved and launched.
                        intent.setPackage(null);
                        state = "\u06e5\u06e2\u06e1";
                        continue;
                    case 27925:
                        // This is the only way out of launchUrlIntent.
                        return;
                    case 27992:
                        state = "\u06df\u06e8\u06e7";
                        continue;
                    case 28002:
                        // TextUtils.isEmpty is true for both null and the empty string, so either
                        // value breaks out instead of moving on.
                        if (!TextUtils.isEmpty(link)) {
                            if (WelcomeDecoder.getKey() >= 0) {
                                ProfileCrypto.getKeyValue();
                                continue;
                            }
                            state = "\u06e3\u06e6\u06e3";
                            continue;
                        }
                        break;
                    case 28375:
                        objects[1] = new Integer(4998761);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e3\u06e5\u06e2";
                        }
                        continue;
                    case 28406:
                        // The call decodes shortKeys from offset 0 with length 26, taken from
                        // objects[1], and key 3229, taken from objects[0]. The string it returns
                        // is the intent action.
                        intent = new Intent(ClassLookup.decodeShorts(shorts, 0,
                                ((Integer) objects[1]).intValue() ^ 0x4c4673, 0x2e6d30 ^ key));
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e3\u06e7\u06e0";
                        continue;
                    default:
                        continue;
                }
                // This runs after a plain break. A negative result resets the state; otherwise the
                // loop repeats with the state unchanged.
                if (_u6dfu6e6u6e3u6e7u6e5._ۡۥۦۣ() < 0) {
                    state = "\u06e6\u06e6\u06e8";
                }
                continue;
            }
            // Only break block reaches this line, from case 1087 with a live activity or from case
            // 26936.
            state = "\u06e5\u06e0\u06e4";
        }
    }

}
