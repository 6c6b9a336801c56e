/*
 * Turns transfer timings into on-screen text for a receiving device. updateDownloadProgress reads
 * the receiver's download status and timing data, picks one time value, and hands it to
 * updateTimeViews. updateTimeViews either shows that value through formatElapsedTime or hides the
 * text and icon views. formatElapsedTime loads two string-resource patterns and formats the
 * milliseconds with the one that the one-minute threshold selects. Each method runs as a loop that
 * hashes a state string, XORs it with a constant and dispatches on the result, so the state
 * strings each case assigns set the order of steps, not the order of the cases.
 */
package com.xiaomi.midroq.sender.ui;

import com.google.android.gms.ads_identifier._u6dfu6dfu6dfu6e5u6e7u6e4;
import com.google.android.gms.internal.tasks._u6dfu6e3u6dfu6e8u6e6;
import com.google.android.material.a.u6e6u6e4u6e4u6e3;
import com.xiaomi.midroq.codec2.StringCodec;
import com.xiaomi.midroq.eventbus.StringTableB;
import com.xiaomi.midroq.receiver.ByteXorDecoder;
import com.xiaomi.midroq.send.audio.TextCodec;
import com.xiaomi.midroq.send.card.StringDecoder;
import com.xiaomi.midroq.send.contacts.ContactsByteCodec;
import com.xiaomi.midroq.util.Locale.HexXorDecoderC;
import miui.wifi.p2p.impl.StringDecoderImpl;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderD;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.TimeZone;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

/**
 * Holds only static helpers and keeps no fields, so each call works only on its arguments.
 */
public class TransferProgressHelper {

    /**
     * Formats the given time with one of two string-resource patterns, chosen by whether it reaches one minute.
     * The control flow is driven by a state string.
     */
    public static String formatElapsedTime(Context context, long elapsedMillis) {
        String format = null;
        // The starting state. Each pass hashes the state with ClassLookup.hashOf, XORs the result
        // with 0x1aba7f and jumps to the matching case, and a result with no case falls to default
        // and loops again.
        String state = "\u06e7\u06e8\u06df";
        // Holds the chosen pattern. It must be assigned before the case that builds the
        // SimpleDateFormat, because a null pattern makes that constructor throw
        // NullPointerException.
        String sdf = null;
        String elapsedTimeFormatMs = null;
        String elapsedTimeFormatHms = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba7f) {
                case 116:
                    // The resource id is derived at run time by XORing a constant with two hashOf
                    // results, so it matches a string resource only if hashOf returns the expected
                    // values for these strings.
                    elapsedTimeFormatMs = context.getString(0x7f0b71ec ^ ClassLookup.hashOf("\u06e1\u06e7\u06e7")
                            ^ ClassLookup.hashOf("\u06e7\u06df"));
                    state = "\u06e8\u06e5\u06e4";
                    continue;
                case 1247:
                    break;
                case 2069:
                case 7554:
                    // Only a negative key moves to a new state; otherwise this case runs again on
                    // the next pass.
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e7\u06e6";
                    }
                    continue;
                case 3131:
                    state = "\u06e6\u06e8\u06e7";
                    // Stages the pattern in format, and a later case copies it into sdf for the
                    // formatting step.
                    format = elapsedTimeFormatMs;
                    continue;
                case 5631:
                    // A new SimpleDateFormat is built on every call because instances are not
                    // thread-safe. format(Object) reads the boxed Long as milliseconds since the
                    // epoch in UTC.
                    SimpleDateFormat dateFormat = new SimpleDateFormat(sdf);
                    // UTC keeps the device's zone offset out of the result, so 90000 ms reads as 1
                    // minute 30 seconds past the epoch rather than being shifted by hours.
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    return dateFormat.format(Long.valueOf(elapsedMillis));
                case 7520:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e8\u06df";
                    continue;
                case 29688:
                    // 60000 ms is one minute. A value of 59999 breaks to the shared tail, while
                    // 60000 or more stays in this branch and may move to another state.
                    if (elapsedMillis >= 60000L) {
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e6\u06e0\u06df";
                        }
                        continue;
                    }
                    break;
                case 30746:
                    state = "\u06e1\u06e7\u06e6";
                    sdf = format;
                    continue;
                case 31514:
                    state = "\u06e8\u06e0";
                    sdf = elapsedTimeFormatHms;
                    continue;
                case 31841:
                    // Loaded the same way as the other pattern, by XORing a constant with two
                    // hashOf results.
                    elapsedTimeFormatHms = context.getString(0x7f1109a1 ^ ClassLookup.hashOf("\u06e6\u06e8\u06e0")
                            ^ ClassLookup.hashOf("\u06e8\u06e3\u06e6"));
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e1\u06e8";
                    }
                    continue;
                case 1730183:
                    state = "\u06df\u06e7\u06e5";
                    continue;
                default:
                    continue;
            }
            // Reached only by a break out of the switch. A key of zero or more calls the helper
            // and moves to one state, and a negative key moves to another.
            if (WelcomeDecoder.getKey() >= 0) {
                _u6dfu6dfu6dfu6e5u6e7u6e4._۟ۥ۟ۤ۟();
                state = "\u06e4\u06e0\u06e0";
                continue;
            }
            state = "\u06e3\u06e1\u06e2";
        }
    }

    /**
     * Shows the formatted time in the text view when it is positive, otherwise hides both views.
     */
    private static void updateTimeViews(Context context, long elapsedTime, TextView timeView, ImageView iconView) {
        // Starts at 0, which setVisibility treats as View.VISIBLE. It keeps that value until the
        // XOR case below replaces it.
        int hiddenVisibility = 0;
        Integer boxedVisibility = null;
        String state = "\u06e6\u06e5\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab6ff) {
                case 123:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e2\u06e2";
                    continue;
                case 1477:
                    return;
                case 3863:
                    timeView.setVisibility(hiddenVisibility);
                    if (WelcomeDecoder.getKey() >= 0) {
                        u6e6u6e4u6e4u6e3._۟ۤۡۧ۠();
                        continue;
                    }
                    state = "\u06e7\u06e8\u06e2";
                    continue;
                case 4512:
                case 7524:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e2\u06e7\u06df";
                    }
                    continue;
                case 6169:
                    timeView.setText(formatElapsedTime(context, elapsedTime));
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06df\u06e0";
                    }
                    continue;
                case 7495:
                    timeView.setVisibility(0);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e2\u06e7";
                    }
                    continue;
                case 28894:
                    iconView.setVisibility(hiddenVisibility);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e7\u06df";
                    continue;
                case 29469:
                    break;
                case 29590:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e6\u06e5\u06e2";
                    }
                    continue;
                case 29621:
                    // Boxes and unboxes through a one-element array. boxedVisibility must already
                    // be set here, or unboxing null throws NullPointerException. 0x49dae0 is
                    // 4840160, and 4840160 ^ 4840168 = 8, the value of View.GONE.
                    hiddenVisibility = 0x49dae0 ^ ((Integer) (new Object[]{boxedVisibility})[0]).intValue();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e0\u06e4";
                    continue;
                case 29948:
                    // Supplies the operand for the XOR case, so this case has to run before it.
                    boxedVisibility = new Integer(4840168);
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e5\u06e1";
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e7";
                    continue;
                case 30486:
                    // A time of exactly 0 counts as not positive, so the 0 that
                    // updateDownloadProgress can pass leads to the hiding path.
                    if (elapsedTime > 0L) {
                        state = "\u06e0\u06e7\u06df";
                        continue;
                    }
                    break;
                case 32310:
                    iconView.setVisibility(0);
                    state = "\u06e3\u06e3\u06e4";
                    continue;
                default:
                    continue;
            }
            // Every break out of the switch lands here, and the sign of getKeyValue picks one of
            // two next states.
            if (ProfileCrypto.getKeyValue() <= 0) {
                HexXorDecoderC.key();
                state = "\u06e6\u06e6\u06e2";
                continue;
            }
            state = "\u06e7\u06e1\u06e4";
        }
    }

    /**
     * Picks the time to show from the receiver's download state and passes it to the views.
     */
    public static void updateDownloadProgress(FileReceiver receiver, Context context, TextView currentSpeedView, ImageView animationView) {
        // Filled by getDownloadStatus. The enum switch below reads it, so that load has to happen
        // first.
        FileReceiver.Receiver.DownloadStatus downloadStatus = null;
        // Codes the status as 1 for V_Downloading, 2 for V_DownloadFinished and 0 for any other
        // value.
        int graspDownloadState = 0;
        long receivedSnapshot = 0L;
        long receivedHistory = 0L;
        // The value finally passed to updateTimeViews. Depending on the path it is the elapsed
        // time, the elapsed time plus 1000 ms, the estimated total time, or 0.
        long lastReceivedHistory = 0L;
        String state = "\u06e0\u06e8\u06df";
        long receivedLong = 0L;
        long lastReceivedLong = 0L;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abe80) {
                case 3:
                    return;
                case 131:
                    // The assignment runs on both branches. The key check only decides whether the
                    // state changes, so the case may repeat with the same copy until it does.
                    // Cases 198, 2081, 6434 and 31878 follow the same pattern.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        receivedSnapshot = receivedLong;
                        continue;
                    }
                    state = "\u06e3\u06e4\u06e2";
                    receivedSnapshot = receivedLong;
                    continue;
                case 198:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        lastReceivedHistory = lastReceivedLong;
                        continue;
                    }
                    state = "\u06e3\u06e5\u06e2";
                    lastReceivedHistory = lastReceivedLong;
                    continue;
                case 1866:
                    // Hands the chosen time to the view helper, which shows it in currentSpeedView
                    // or hides both views.
                    updateTimeViews(context, lastReceivedHistory, currentSpeedView, animationView);
                    if (_u6dfu6e3u6dfu6e8u6e6._ۣۧۤۦ() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e7\u06e1";
                        continue;
                    }
                    state = "\u06e5\u06e7\u06e5";
                    continue;
                case 1894:
                    // Elapsed time from the receive data, which formatElapsedTime later treats as
                    // milliseconds.
                    receivedLong = receiver.getReceiveData().getElapsedTime();
                    state = "\u06e0\u06e6\u06e6";
                    continue;
                case 2081:
                    if (WelcomeDecoder.getKey() >= 0) {
                        lastReceivedHistory = receivedSnapshot;
                        continue;
                    }
                    state = "\u06e1\u06df\u06e0";
                    lastReceivedHistory = receivedSnapshot;
                    continue;
                case 2112:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e8\u06e5\u06e2" : "\u06e7\u06e8\u06e6";
                    continue;
                case 2117:
                    break;
                case 1729214:
                    // When graspDownloadState is 1 there is no continue, so control falls through
                    // into case 2278. Any other code jumps to a different state.
                    if (graspDownloadState != 1) {
                        state = "\u06e2\u06e3\u06e7";
                        continue;
                    }
                case 2278:
                    state = "\u06df\u06e4\u06e6";
                    continue;
                case 2303:
                    state = "\u06e2\u06e0";
                    continue;
                case 2434:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e0\u06e8\u06df";
                    }
                    continue;
                case 3142:
                    // The same fall-through applies here: a code of 2 drops into case 6561, while
                    // 0 or 1 goes elsewhere.
                    if (graspDownloadState != 2) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06e5\u06e5";
                        continue;
                    }
                case 6561:
                    state = "\u06e4\u06e0\u06e2";
                    continue;
                case 3166:
                    // A switch on a null enum throws NullPointerException, so getDownloadStatus
                    // must return a value here.
                    switch (downloadStatus) {
                        case V_Downloading:
                            graspDownloadState = 1;
                            break;
                        case V_DownloadFinished:
                            graspDownloadState = 2;
                            break;
                        default:
                            graspDownloadState = 0;
                            break;
                    }
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06e0" : "\u06e3\u06e3\u06df";
                    continue;
                case 4098:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e6\u06e5" : "\u06df\u06e7\u06e4";
                    continue;
                case 4378:
                    // Adds one second to the elapsed time, so 4500 ms becomes 5500 ms.
                    lastReceivedLong = 1000L + receivedLong;
                    state = "\u06e5\u06e5\u06e6";
                    continue;
                case 5408:
                    // Zero or negative elapsed time takes a separate state chosen by the key,
                    // while a positive value breaks to the shared tail.
                    if (receivedLong <= 0L) {
                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e0\u06e2" : "\u06e1\u06e8\u06e1";
                        continue;
                    }
                    break;
                // Four different hash results share this one target state.
                case 5432:
                case 6524:
                case 30885:
                case 32616:
                    state = "\u06e4\u06df\u06e5";
                    continue;
                case 5463:
                    // Reads the status through the nested receiver field. If that field is null,
                    // this line throws NullPointerException.
                    downloadStatus = receiver.receiver.getDownloadStatus();
                    state = "\u06e2\u06e4\u06e0";
                    continue;
                case 5602:
                    state = "\u06e6\u06e4\u06e6";
                    continue;
                case 6433:
                    // Estimated total time, read with a fresh getReceiveData call instead of
                    // reusing the earlier result.
                    receivedHistory = receiver.getReceiveData().getEstimatedTotalTime();
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06df\u06e6\u06df" : "\u06df\u06e4\u06e7";
                    continue;
                case 6434:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e7\u06e8\u06e4";
                        lastReceivedHistory = receivedHistory;
                        continue;
                    }
                    state = "\u06e4\u06df\u06e5";
                    lastReceivedHistory = receivedHistory;
                    continue;
                case 31878:
                    // Clearing the value to 0 makes updateTimeViews hide both views instead of
                    // showing a time.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        lastReceivedHistory = 0L;
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e6";
                    lastReceivedHistory = 0L;
                    continue;
                default:
                    continue;
            }
            // Every break out of the switch lands here and sets one fixed next state.
            state = "\u06e5\u06e3\u06e1";
        }
    }
}
