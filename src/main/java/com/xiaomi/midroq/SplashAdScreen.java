/*
 * Runs a splash activity. onCreate inflates its layout and shows a LinearLayout. It fills a
 * TextView from LocaleManager, sets the status-bar color and style, and wraps part of the setup in
 * a LifeCycleRecorder trace. It also posts a runnable that, after splashDelay milliseconds, calls
 * WarmStartAdManager's showWarmStartAd and finishes the activity with its transition.
 * updateStatusBarStyle changes window flags and the decor view's system UI visibility, and dump
 * prints four lines built from encodedStrings and helper values before the inherited dump output.
 * Each method is one loop that switches on ClassLookup.hashOf of a state string XORed with a
 * per-method constant, so the order of steps is set by the state strings rather than by source
 * order.
 */
package com.xiaomi.midroq;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.google.android.datatransport.runtime.f._u6e7u6dfu6e1;
import com.google.android.gms.internal.base._u6dfu6dfu6e1u6dfu6e1u6e7;
import com.google.android.material.b._u6e7u6e3u6e8u6e0;
import com.google.firebase.iid.internal._u6e1u6e8;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.miui.miapm.block.thread.StringDecryptorB;
import com.miui.miapm.block.util2.StringDecryptorC;
import com.miui.miapm.model.callback.LoopXorDecoder;
import com.xiaomi.midroq.ad.mint.WarmStartAdManager;
import com.xiaomi.midroq.cache.ByteXorStrings;
import com.xiaomi.midroq.strings.LookupStrings;
import com.xiaomi.midroq.receiver.LegacyXorDecoder;
import com.xiaomi.midroq.util.callback.HexXorDecoderF;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.view.dialog.StringDecoderB;
import com.xiaomi.midroq.view.ImmersiveModeHelper;
import com.xiaomi.midroq.webshare.ByteStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ShortStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.analytics.config.ConfigStrings;

import io.netty.handler.codec.http.websocketx.extensions._u6e4u6e6u6dfu6e3;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import miui.wifi.p2p.StringDecoder;
import miui.wifi.state.StringDecryptor;



/**
 * 闪屏广告
 */
public class SplashAdScreen extends BaseActivity {

    /**
     * Delay in milliseconds passed to postDelayed in onCreate, so the warm-start ad call and
     * finishAfterTransition run 400 ms after setup. It is static and not final, so any change
     * applies to every later splash screen in the process.
     */
    private static int splashDelay = 400;

    // Adds the system-bar background flag and toggles the light status bar bit.
    private void updateStatusBarStyle(boolean isNightMode) {
        // Starting state. On each pass the loop hashes this string, XORs the result with 0x1abdcb
        // and runs the matching case. A case either assigns a new state or leaves it, which makes
        // the same case run again. Case 5814 is the only exit from the loop.
        String state = "\u06e2\u06e4\u06df";
        // All working values are declared before the loop because one case computes a value and
        // another case uses it on a later pass. For example, decorView is set in case 1728910 and
        // read in cases 1902 and 3830.
        int newVisibility = 0;
        int withLightFlag = 0;
        int decorViewSystemUiVisibility = 0;
        View decorView = null;
        Window window = null;
        Integer encodedFlag = null;
        int withoutLightFlag = 0;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abdcb) {
                case 1:
                    break;
                case 855:
                    // Both branches pick the value with the 0x2000 bit cleared. Only when
                    // WelcomeDecoder.getKey is negative does the state move on; otherwise this
                    // case is re-entered.
                    if (WelcomeDecoder.getKey() >= 0) {
                        newVisibility = withoutLightFlag;
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e2";
                    newVisibility = withoutLightFlag;
                    continue;
                case 994:
                    // Both branches pick the value with the 0x2000 bit set. As in case 855, the
                    // state changes only on the negative-key branch.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        newVisibility = withLightFlag;
                        continue;
                    }
                    state = "\u06e6\u06e7";
                    newVisibility = withLightFlag;
                    continue;
                case 1868:
                case 30949:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e3\u06e6\u06e3" : "\u06e2\u06e7\u06e2";
                    continue;
                case 1902:
                    // Reads the current flags so that cases 4776 and 6709 can change only bit
                    // 0x2000 and keep all other bits. decorView must already be set by case
                    // 1728910, because it starts as null.
                    decorViewSystemUiVisibility = decorView.getSystemUiVisibility();
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06e7\u06e1";
                    }
                    continue;
                case 3830:
                    // Applies whichever value case 855 or 994 stored in newVisibility. Any other
                    // bits read in case 1902 are written back unchanged.
                    decorView.setSystemUiVisibility(newVisibility);
                    state = "\u06e0\u06e5\u06e2";
                    continue;
                case 3862:
                    // Stores the window flag boxed and XORed with 0x45fd53. Case 5586 undoes the
                    // XOR before calling addFlags.
                    encodedFlag = new Integer(-2142896813);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e4\u06e6";
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e2";
                    continue;
                case 4776:
                    // Example: with a visibility of 0x2100, this gives 0x0100. With 0x0100, the
                    // value stays 0x0100, so clearing a bit that is not set is harmless.
                    withoutLightFlag = decorViewSystemUiVisibility & ~0x2000;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e5\u06e8";
                        continue;
                    }
                    state = "\u06e5\u06e8\u06df";
                    continue;
                case 5586:
                    // Unboxes encodedFlag through a one-element Object array and XORs it with
                    // 0x45fd53 to get the flag actually added. window must already be set by case
                    // 29864, or this throws a NullPointerException.
                    window.addFlags(((Integer) (new Object[]{encodedFlag})[0]).intValue() ^ 0x45fd53);
                    state = _u6e7u6e3u6e8u6e0._ۣ۟۟۠ۤۥ() <= 0 ? "\u06e4\u06e6\u06e0" : "\u06e2\u06e7";
                    continue;
                case 5814:
                    return;
                case 6709:
                    // Example: with a visibility of 0x0100, this gives 0x2100. With 0x2100, the
                    // value is unchanged.
                    withLightFlag = decorViewSystemUiVisibility | 0x2000;
                    state = "\u06e5\u06e4\u06e8";
                    continue;
                case 6772:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e5\u06e2";
                    }
                    continue;
                case 32651:
                    // When isNightMode is false, control falls through into case 6830. When it is
                    // true, the state changes only if ProfileCrypto.getKeyValue is positive.
                    if (isNightMode) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06df\u06e7\u06e6";
                        }
                        continue;
                    }
                case 6830:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e6\u06e8";
                    }
                    continue;
                case 6863:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06df\u06e0";
                        continue;
                    }
                    state = "\u06e2\u06e4\u06df";
                    continue;
                case 32685:
                    // On API levels below 23, the if body is skipped and control falls through
                    // into cases 29774 and 1728789. Those cases only adjust the state.
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e4\u06e1\u06e2";
                            continue;
                        }
                        state = "\u06e8\u06e4\u06df";
                        continue;
                    }
                case 29774:
                case 1728789:
                    if (_u6e1u6e8._ۡۥۧۨ() > 0) {
                        state = "\u06e0\u06e5\u06e2";
                    }
                    continue;
                case 29864:
                    // The window has to be fetched before case 1728910 asks it for the decor view
                    // and before case 5586 adds the flag.
                    window = getWindow();
                    state = "\u06df\u06e8\u06e2";
                    continue;
                case 32712:
                    // On MIUI the loop moves to another state. On other systems the break leads to
                    // the shared state assignment after the switch.
                    if (com.xiaomi.globalmiuiapp.common.f.MiuiUtils.isMiui()) {
                        state = "\u06e2\u06e8";
                        continue;
                    }
                    break;
                case 1728778:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e5\u06e8";
                    }
                    continue;
                case 1728909:
                    // The same isNightMode argument is passed on to ImmersiveModeHelper,
                    // separately from the 0x2000 bit handling in the other cases.
                    new ImmersiveModeHelper(this).setImmersive(isNightMode);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e5\u06e5";
                    }
                    continue;
                case 1728910:
                    decorView = window.getDecorView();
                    state = "\u06e4\u06e6\u06e7";
                    continue;
                default:
                    continue;
            }
            // Reached only through a break, from case 1 or from case 32712 on non-MIUI systems. It
            // sends both paths to the same next state.
            state = "\u06e6\u06e8\u06e8";
        }
    }

    // Encoded label and trace texts, read back through the decode helpers.
    private static final short[] encodedStrings = {2476, 2460, 2448, 2445, 2458, 2527, 2459, 2454, 2462, 2451, 2448, 2456, 2527, 2444, 2455, 2448, 2440, 2449, 2501, 2499, 2533, 2550, 2553, 2532, 2554, 2558, 2532, 2532, 2558, 2552, 2553, 2487, 2548, 2552, 2530, 2553, 2531, 2477, 2743, 2705, 2690, 2701, 2704, 2702, 2698, 2704, 2704, 2698, 2700, 2701, 2755, 2704, 2710, 2688, 2688, 2694, 2694, 2695, 2777, 1065, 1037, 1056, 1046, 1035, 1044, 1092, 1047, 1031, 1035, 1046, 1025, 1118, 3193, 3189, 3191, 3125, 3170, 3187, 3195, 3189, 3191, 3187, 3125, 3191, 3187, 3198, 3176, 3189, 3179, 3125, 3145, 3178, 3190, 3195, 3177, 3186, 3163, 3198, 3145, 3193, 3176, 3199, 3199, 3188, 2904, 2905, 2932, 2885, 2898, 2902, 2883, 2898};

    // Writes four decoded diagnostic lines before the default dump output.
    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // keys holds boxed ints that are only ever XORed with literals to produce decodeShorts
        // arguments. Each StringBuilder starts as null, so its creating case must run before the
        // case that appends to it.
        Object[] keys = null;
        StringBuilder firstLine = null;
        short[] firstCodes = null;
        int firstKey = 0;
        StringBuilder secondLine = null;
        short[] secondCodes = null;
        int secondKey = 0;
        StringBuilder thirdLine = null;
        short[] thirdCodes = null;
        int thirdKey = 0;
        StringBuilder fourthLine = null;
        short[] fourthCodes = null;
        int fourthKey = 0;
        String state = "\u06e0\u06e8\u06e4";
        while (true) {
            // Same dispatch as the other methods, using constant 0x1ac166. Case 135 is the only
            // return, so super.dump in case 32740 has to run before it for the inherited output to
            // appear.
            switch (ClassLookup.hashOf(state) ^ 0x1ac166) {
                case 135:
                    return;
                case 768:
                    {
                        // keys[1] 4976608 is 0x4BEFE0, and XOR 0x4BEFF3 gives 19. Together with
                        // the literal 0, this reads the first 19 entries. The decoded text is
                        // followed by the result of queryServiceTrue.
                        firstLine.append(ClassLookup.decodeShorts(firstCodes, 0, ((Integer) keys[1]).intValue() ^ 0x4beff3,
                                0x91c994 ^ firstKey));
                        firstLine.append(ServiceCallHelper.queryServiceTrue());
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e3\u06e4";
                        continue;
                    }
                case 1034:
                    // keys must have been allocated by case 27322 first. keys[1] feeds the first
                    // line and keys[6] the second line's key.
                    keys[1] = new Integer(4976608);
                    keys[6] = new Integer(6176505);
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e5\u06df" : "\u06df\u06e5\u06e0";
                    continue;
                case 1188:
                    keys[5] = new Integer(4328486);
                    keys[10] = new Integer(8938388);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06e8";
                    }
                    continue;
                case 1189:
                    {
                        // 399904 XOR 0x61A33 gives 19, and 2951446 XOR 0x2D0905 gives 19. This
                        // reads entries 19 to 37, and getStatus is appended after them.
                        secondLine.append(ClassLookup.decodeShorts(secondCodes, 0x61a33 ^ ((Integer) keys[0]).intValue(),
                                ((Integer) keys[4]).intValue() ^ 0x2d0905, 0x5e376e ^ secondKey));
                        secondLine.append(ServiceCallHelper.getStatus());
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e7\u06e4\u06e3";
                        continue;
                    }
                case 1216:
                    // Lines are printed in the order first, second, third, fourth. Each printing
                    // case also creates the builder for the next line.
                    writer.println(secondLine.toString());
                    thirdLine = new StringBuilder();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e0";
                    continue;
                case 2472:
                    // The fourth line reads the same shared table, with its key taken from
                    // keys[2], which case 27556 sets.
                    fourthCodes = encodedStrings;
                    fourthKey = (Integer) keys[2];
                    state = "\u06e4\u06e5\u06df";
                    continue;
                case 26146:
                    writer.println(thirdLine.toString());
                    fourthLine = new StringBuilder();
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e4\u06e4\u06e5";
                        continue;
                    }
                    state = "\u06e8\u06df\u06e5";
                    continue;
                case 26257:
                    {
                        // 8775514 XOR 0x85E77C gives 38, and 5642131 XOR 0x561786 gives 21. This
                        // reads entries 38 to 58, and ClassLookup.computeKey is appended after
                        // them.
                        thirdLine.append(ClassLookup.decodeShorts(thirdCodes,
                                0x85e77c ^ ((Integer) keys[8]).intValue(), ((Integer) keys[3]).intValue() ^ 0x561786,
                                0x79d9cc ^ thirdKey));
                        thirdLine.append(com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey());
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06df\u06e1\u06e6";
                        }
                        continue;
                    }
                case 26332:
                    keys[0] = new Integer(399904);
                    keys[4] = new Integer(2951446);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e6";
                    continue;
                case 27160:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06df\u06df";
                    continue;
                case 27256:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e4";
                    continue;
                case 27322:
                    // Eleven slots are allocated, and every keys index from 0 to 10 is assigned by
                    // some later case.
                    keys = new Object[11];
                    keys[9] = new Integer(9551979);
                    state = "\u06e7\u06e2\u06e7";
                    continue;
                case 27556:
                    keys[3] = new Integer(5642131);
                    keys[2] = new Integer(9855129);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e0";
                    continue;
                case 28167:
                    keys[7] = new Integer(7983919);
                    keys[8] = new Integer(8775514);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06df\u06e1";
                    continue;
                case 28262:
                    firstCodes = encodedStrings;
                    firstKey = (Integer) keys[9];
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06e8\u06e8";
                    }
                    continue;
                case 28590:
                    secondCodes = encodedStrings;
                    secondKey = (Integer) keys[6];
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e8\u06e8\u06e1";
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e1";
                    continue;
                case 29476:
                    firstLine = new StringBuilder();
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e3\u06e2";
                    }
                    continue;
                case 30651:
                    thirdCodes = encodedStrings;
                    thirdKey = (Integer) keys[7];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e7\u06e3\u06df";
                        continue;
                    }
                    state = "\u06df\u06e7\u06df";
                    continue;
                case 31512:
                    {
                        // 4328486 XOR 0x420C1D gives 59, and 8938388 XOR 0x886399 gives 13. This
                        // reads entries 59 to 71, and getServiceString is appended after them.
                        fourthLine.append(ClassLookup.decodeShorts(fourthCodes, 0x420c1d ^ ((Integer) keys[5]).intValue(),
                                ((Integer) keys[10]).intValue() ^ 0x886399, 0x9664fd ^ fourthKey));
                        fourthLine.append(ServiceCallHelper.getServiceString());
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e5\u06e7\u06e4";
                        }
                        continue;
                    }
                case 32740:
                    // The inherited dump runs after the fourth custom line, so the default output
                    // comes after all four lines.
                    writer.println(fourthLine.toString());
                    super.dump(prefix, fd, writer, args);
                    state = "\u06e6\u06e4\u06df";
                    continue;
                case 1711367:
                    writer.println(firstLine.toString());
                    secondLine = new StringBuilder();
                    state = "\u06e1\u06e1\u06e8";
                    continue;
                case 1711470:
                    if (WelcomeDecoder.getKey() >= 0) {
                        _u6dfu6dfu6e1u6dfu6e1u6e7._ۢۥۣۨ();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Left empty so that the back key does not close the splash screen. The activity ends only
     * when the delayed runnable calls finishAfterTransition.
     */
    @Override
    public void onBackPressed() {}

    /**
     * Sets up the screen and schedules the delayed ad call. Setup steps run in the order the state
     * strings choose.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // As in dump, keys is used only through XORs with literals. traceId, traceName and
        // traceDesc must all be computed before case 25458 opens the trace, because case 5683
        // closes it with the same three values.
        Object[] keys = null;
        int traceId = 0;
        short[] nameCodes = null;
        int nameKey = 0;
        String traceName = null;
        short[] descCodes = null;
        String traceDesc = null;
        TextView textView = null;
        String state = "\u06e6\u06e0\u06e2";
        while (true) {
            // Dispatch constant 0x1aabb8. Case 1338 is the only return, and cases 1058 and 1241
            // break to the state assignment after the switch.
            switch (ClassLookup.hashOf(state) ^ 0x1aabb8) {
                case 7:
                    nameCodes = encodedStrings;
                    nameKey = (Integer) keys[3];
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e3\u06e8\u06e0";
                    }
                    continue;
                case 378:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e6\u06e2" : "\u06e6\u06e0\u06e2";
                    continue;
                case 1058:
                    // super.onCreate runs before any view work in this method. On API levels below
                    // 29, the break skips the if body and goes to the shared state assignment.
                    super.onCreate(savedInstanceState);
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e1\u06e5\u06e8";
                            continue;
                        }
                        state = "\u06e2\u06e2";
                        continue;
                    }
                    break;
                case 1060:
                case 7664:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06df\u06e4";
                    }
                    continue;
                case 1241:
                    break;
                case 1253:
                    state = "\u06e3\u06e1\u06e6";
                    continue;
                case 1338:
                    return;
                case 3260:
                    // The layout and view ids are formed at run time by XORing a literal with
                    // ClassLookup.hashOf of a constant string. Visibility 0 is View.VISIBLE.
                    setContentView(0x7f17c824 ^ ClassLookup.hashOf("\u06e8\u06e4\u06e0"));
                    ((LinearLayout) findViewById(0x7f10c245 ^ ClassLookup.hashOf("\u06e6\u06df\u06e1")))
                            .setVisibility(0);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e6\u06e1\u06e6";
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e3";
                    continue;
                case 4377:
                    {
                        // The runnable runs on the main thread after splashDelay. Inside it,
                        // another hash-switched loop calls showWarmStartAd and
                        // finishAfterTransition, and it exits only through case 5564.
                        new Handler(getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String step = "\u06e2\u06e4\u06e5";
                                while (true) {
                                    switch (ClassLookup.hashOf(step) ^ 0x1aa741) {
                                        case 2530:
                                            if (_u6e7u6dfu6e1._۠ۧۧ۠() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                step = "\u06e7\u06e2\u06e4";
                                                continue;
                                            }
                                            step = "\u06e2\u06e4\u06e5";
                                            continue;
                                        case 4392:
                                            SplashAdScreen.this.finishAfterTransition();
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            step = "\u06e2\u06e5\u06e0";
                                            continue;
                                        case 5538:
                                            WarmStartAdManager.getInstance().showWarmStartAd();
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            step = "\u06e3\u06e2\u06e8";
                                            continue;
                                        case 5564:
                                            return;
                                        default:
                                            continue;
                                    }
                                }
                            }
                        }, splashDelay);
                        // The TextView id comes from a literal XORed with two hashes. The view is
                        // stored so that case 28093 can set its text later.
                        textView = (TextView) findViewById(0x7f0a72e6 ^ ClassLookup.hashOf("\u06e6\u06e5\u06df")
                                ^ ClassLookup.hashOf("\u06e2\u06e6\u06e2"));
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            continue;
                        }
                        state = "\u06e5\u06e7\u06df";
                        continue;
                    }
                case 4550:
                    // keys[6] supplies the count for the trace name, and keys[5] the key for the
                    // description.
                    keys[6] = new Integer(7523578);
                    keys[5] = new Integer(6779906);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e8\u06e4";
                    }
                    continue;
                case 4689:
                    // This case forces the light-bar path with true, while case 1734648 passes the
                    // inverse of AppUtil.isNightModeOn. The state path decides which call runs.
                    updateStatusBarStyle(true);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06df\u06e4";
                    continue;
                case 5573:
                    // A null LocaleManager instance falls through into case 5625, which only
                    // checks ClassLookup.computeKey before choosing a state.
                    if (LocaleManager.getInstance() != null) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e5";
                        continue;
                    }
                case 5625:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06df\u06e5";
                    }
                    continue;
                case 5683:
                    // The status-bar color is read from a resource whose id is built from two
                    // hashes. The trace opened in case 25458 is then ended with the same id, name
                    // and description.
                    StatusBarUtil.apply(this,
                            getResources()
                            .getColor(0x7f06023d ^ ClassLookup.hashOf("\u06e0\u06e2\u06df")
                            ^ ClassLookup.hashOf("\u06e0\u06e1\u06e0")));
                    LifeCycleRecorder.onTraceEnd(traceId, traceName, traceDesc);
                    state = "\u06e1\u06df\u06e0";
                    continue;
                case 6374:
                    keys[2] = new Integer(1538586);
                    keys[4] = new Integer(7640630);
                    state = "\u06e3\u06e7\u06e4";
                    continue;
                case 6623:
                    {
                        int descKey = (Integer) keys[5];
                        // 1538586 XOR 0x177A72 gives 104, and 7640630 XOR 0x74963E gives 8. This
                        // reads the last 8 entries of the shared table.
                        traceDesc = ClassLookup.decodeShorts(descCodes, 0x177a72 ^ ((Integer) keys[2]).intValue(),
                                ((Integer) keys[4]).intValue() ^ 0x74963e, descKey ^ 0x677f35);
                        state = "\u06e8\u06df\u06e1";
                        continue;
                    }
                case 7331:
                    // 576191 XOR 0x8CAF7 gives 72, and 7523578 XOR 0x72CCDA gives 32. This reads
                    // entries 72 to 103.
                    traceName = ClassLookup.decodeShorts(nameCodes, 0x8caf7 ^ ((Integer) keys[0]).intValue(),
                            ((Integer) keys[6]).intValue() ^ 0x72ccda, 0x8ba8a3 ^ nameKey);
                    descCodes = encodedStrings;
                    state = "\u06e2\u06e0\u06e5";
                    continue;
                case 7352:
                    keys[7] = new Integer(2136723576);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e6\u06e4\u06e5";
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e2";
                    continue;
                case 25178:
                    // traceId comes from keys[1], which case 27344 sets right after allocating
                    // keys.
                    traceId = 0x835637 ^ ((Integer) keys[1]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e0\u06e7\u06e6";
                    }
                    continue;
                case 25215:
                    keys[3] = new Integer(9151673);
                    keys[0] = new Integer(576191);
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e0\u06e2\u06e0" : "\u06e4\u06e5\u06df";
                    continue;
                case 25458:
                    // The trace starts before AppUtil.prepare, so that call is included in the
                    // recorded span.
                    LifeCycleRecorder.onTraceBegin(traceId, traceName, traceDesc);
                    AppUtil.prepare(this);
                    state = "\u06e1\u06e8\u06e1";
                    continue;
                case 27344:
                    // Eight slots are allocated, and indexes 0 to 7 are all assigned by later
                    // cases.
                    keys = new Object[8];
                    keys[1] = new Integer(8607285);
                    state = "\u06e8\u06e7\u06e6";
                    continue;
                case 28093:
                    // The text id is keys[7] XOR 0x4ad28c. The value returned by getText2 is cast
                    // to String before it is set on the TextView.
                    textView.setText((String) LocaleManager.getInstance()
                            .getText2(((Integer) keys[7]).intValue() ^ 0x4ad28c));
                    state = "\u06e5\u06df\u06e5";
                    continue;
                case 1734648:
                    updateStatusBarStyle(!AppUtil.isNightModeOn(this));
                    state = "\u06e1\u06e6\u06e2";
                    continue;
                default:
                    continue;
            }
            // Reached after case 1241 or a case 1058 break. The next state depends on the sign of
            // XorStringDecoder.computeKey.
            state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06df\u06e0\u06e5" : "\u06e4\u06e0\u06e5";
        }
    }

}
