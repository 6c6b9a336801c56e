/*
 * Sets up a screen through state loops, where a hashed state string picks each step. The cases of
 * onCreate call the parent onCreate, set the layout, fetch the LocaleManager and run setupViews.
 * They also bracket the work with LifeCycleRecorder trace calls whose strings are decoded from
 * encodedTable. setupViews fills the action bar, a text view, a rotated clickable child view, and
 * the colours of the bar and status bar. localeManager is shared state: onCreate assigns it and
 * setupViews reads it, so it must be set before setupViews runs.
 */
package com.xiaomi.midroq;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads_identifier._u6dfu6dfu6dfu6e5u6e7u6e4;
import com.google.android.gms.internal.stats._u6dfu6dfu6e1u6e7u6e1u6e8;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.StatusBarSupport;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

/**
 * Extends the locale-aware base activity and acts as its own click listener, so setupViews can
 * register this instance on a view.
 */
public class ShareViaQRCodeActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {

    /**
     * Read twice through ClassLookup.decodeShorts in onCreate, giving str and str2 for the trace
     * recorder; the int arguments of each call come from stored Integers XORed with masks, so the
     * table and those constants must change together.
     */
    private static final  short[] encodedTable = new short[]{(short) 572, (short) 560, (short) 562, (short) 624, (short) 551, (short) 566, (short) 574, (short) 560, (short) 562, (short) 566, (short) 624, (short) 562, (short) 566, (short) 571, (short) 557, (short) 560, (short) 558, (short) 624, (short) 524, (short) 567, (short) 574, (short) 557, (short) 570, (short) 521, (short) 566, (short) 574, (short) 526, (short) 525, (short) 540, (short) 560, (short) 571, (short) 570, (short) 542, (short) 572, (short) 555, (short) 566, (short) 553, (short) 566, (short) 555, (short) 550, (short) 2933, (short) 2932, (short) 2905, (short) 2920, (short) 2943, (short) 2939, (short) 2926, (short) 2943};

    /**
     * Set in onCreate from LocaleManager.getInstance() and read by setupViews for the text view's
     * string; a null here when setupViews runs throws NullPointerException.
     */
    private LocaleManager localeManager;

    /**
     * Returns only from its return case; locals start null or zero and are filled by single cases,
     * so any case reading objArr, sArr or sArr2 relies on the case that sets it having run
     * earlier.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        Object[] objArr = null;
        int i = 0;
        short[] sArr = null;
        int i2 = 0;
        String str = null;
        short[] sArr2 = null;
        int i3 = 0;
        String str2 = null;
        String state = "\u06e7\u06e7\u06e6";
        // Each state string maps to a code that selects the next step.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba42) {
                case 33:
                    setupViews();
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e1\u06e4";
                    }
                    continue;
                case 129:
                    // objArr holds six boxed constants, and each later use XORs its value with a
                    // mask; reading an index before it is stored unboxes null and throws.
                    objArr[0] = new Integer(9575753);
                    if (WelcomeDecoder.getKey() >= 0) {
                        _u6dfu6dfu6dfu6e5u6e7u6e4._۟ۥ۟ۤ۟();
                        state = "\u06e4\u06e1\u06e0";
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e1";
                    continue;
                case 227:
                    state = "\u06e7\u06e7";
                    continue;
                case 1124:
                    return;
                case 1930:
                    // Closes the trace opened by onTraceBegin with the same id i and the same two
                    // strings.
                    LifeCycleRecorder.onTraceEnd(i, str, str2);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e4\u06e5";
                    }
                    continue;
                case 2091:
                    if (_u6dfu6dfu6e1u6e7u6e1u6e8._۟۟ۡۢۥ() > 0) {
                        state = "\u06e7\u06e7\u06e6";
                    }
                    continue;
                case 2237:
                    objArr[4] = new Integer(8661179);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06e5\u06e4" : "\u06e3\u06e5\u06df";
                    continue;
                case 2333:
                    // Both decode calls read encodedTable through the locals sArr and sArr2.
                    sArr = encodedTable;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e8\u06e0";
                    }
                    continue;
                case 2336:
                    localeManager = LocaleManager.getInstance();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e3";
                    continue;
                case 3228:
                    objArr[3] = new Integer(4612177);
                    state = "\u06e2\u06e5\u06e2";
                    continue;
                case 3327:
                    objArr[2] = new Integer(4248954);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e3\u06e2" : "\u06e4\u06e6\u06e3";
                    continue;
                case 4387:
                    // str2 is decoded with its three int arguments taken from objArr[4], objArr[2]
                    // and i3, each XORed with its own mask, so objArr[2], objArr[3] and objArr[4]
                    // must already be stored.
                    str2 = ClassLookup.decodeShorts(sArr2, 0x842893 ^ ((Integer) objArr[4]).intValue(),
                            ((Integer) objArr[2]).intValue() ^ 0x40d572, 0x466b4b ^ i3);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e1\u06e6\u06e7";
                    }
                    continue;
                case 4414:
                    // The trace id is objArr[5] XOR a mask, shared by the begin and end trace
                    // calls.
                    i = 0x6afa67 ^ ((Integer) objArr[5]).intValue();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e8\u06e6\u06e4";
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e5";
                    continue;
                case 5408:
                    // Opens a trace with the id and the two decoded strings; if they are not set
                    // first, the recorder gets zero and null.
                    LifeCycleRecorder.onTraceBegin(i, str, str2);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e0\u06e7" : "\u06df\u06df\u06e4";
                    continue;
                case 5503:
                    objArr[1] = new Integer(2701545);
                    state = "\u06e4\u06e7\u06e6";
                    continue;
                case 5595:
                    // i2 and i3 unbox objArr[1] and objArr[3] into ints used as the last argument
                    // of the two decode calls.
                    i2 = (Integer) objArr[1];
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e8\u06e3\u06e3";
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e2";
                    continue;
                case 7489:
                    i3 = (Integer) objArr[3];
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06e4\u06e5";
                    }
                    continue;
                case 7494:
                    // The parent onCreate has to run before the layout is set and before any view
                    // is looked up.
                    super.onCreate(bundle);
                    state = "\u06e8\u06e0\u06e1";
                    continue;
                case 7498:
                    objArr[5] = new Integer(7010917);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e5\u06e1";
                    }
                    continue;
                case 29355:
                    // The layout id is a mask XOR the hash of a fixed string, so changing either
                    // the string or the mask changes which layout loads.
                    setContentView(0x7f17af9d ^ ClassLookup.hashOf("\u06e1\u06e8\u06e8"));
                    state = "\u06e2\u06e8\u06e8";
                    continue;
                case 31812:
                    // Allocates the six-slot array that the constant cases fill; those cases
                    // depend on it existing.
                    objArr = new Object[6];
                    state = "\u06df\u06df\u06e8";
                    continue;
                case 32646:
                    // str is decoded with a zero first int argument, a second taken from objArr[0]
                    // and a last taken from i2, each XORed with a mask.
                    str = ClassLookup.decodeShorts(sArr, 0, ((Integer) objArr[0]).intValue() ^ 0x921d61, 0x293ab6 ^ i2);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e0\u06e6\u06e7";
                        continue;
                    }
                    state = "\u06e6\u06e1";
                    continue;
                case 1730210:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e1";
                    continue;
                case 1730297:
                    sArr2 = encodedTable;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06df\u06e3";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Builds the action bar and status bar in its own state loop. It sets the action-bar layout
     * and gets its view, fills a text view from localeManager, rotates a child view by 180 degrees
     * and makes it clickable, and colours the bar and, where supported, the status bar.
     */
    private void setupViews() {
        View view = null;
        int i = 0;
        Resources resources = null;
        View view2 = null;
        Object[] objArr = null;
        String state = "\u06e1\u06e0\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aa764) {
                case 166:
                    // i is the colour resource id computed in the 5510 case; the status bar uses
                    // the same id.
                    view2.setBackgroundColor(resources.getColor(i));
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e3\u06e6";
                    }
                    continue;
                case 197:
                    // view2 is the action-bar view; the text view and the rotated child are both
                    // looked up inside it, so it must be set before those cases.
                    view2 = getActionBarView();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e3\u06df";
                    continue;
                case 2119:
                    // Rotates by the Float stored in objArr[1], 180 degrees, turning the child
                    // view upside down.
                    view.setRotation((Float) objArr[1]);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e0";
                    continue;
                case 2459:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e0\u06e8";
                    }
                    continue;
                case 2470:
                    // Registers this activity, so taps on the child view reach onClick below.
                    view.setOnClickListener(this);
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e4\u06e5" : "\u06e2\u06e3\u06e0";
                    continue;
                case 2509:
                    objArr = new Object[3];
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e2\u06e2\u06e1";
                    }
                    continue;
                case 3160:
                    resources = getResources();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e4\u06e4";
                    continue;
                // The text view id and the string id are each a mask XOR another value; getString2
                // is called on localeManager, which onCreate must already have set.
                case 4418:
                    ((TextView) view2.findViewById(0x7f10b99b ^ ClassLookup.hashOf("\u06e5\u06e1\u06e6")))
                            .setText(localeManager.getString2(((Integer) objArr[0]).intValue() ^ 0x8e4bc4));
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e1\u06e6" : "\u06e8\u06e8\u06e7";
                    continue;
                case 5181:
                    // The layout id is objArr[2] XOR a mask, so objArr must be filled before this
                    // case.
                    setActionBarLayout(((Integer) objArr[2]).intValue() ^ 0x5ab41e);
                    state = "\u06df\u06e4\u06e6";
                    continue;
                case 5510:
                    {
                        // The colour id is a mask XORed with two string hashes; it is computed
                        // once and reused for the bar background and the status bar.
                        int i1 = 0x7f061ab6 ^ ClassLookup.hashOf("\u06e3\u06e0\u06e8");
                        i = ClassLookup.hashOf("\u06e1\u06e5\u06e6") ^ i1;
                        state = "\u06df\u06e5\u06e8";
                        continue;
                    }
                case 5572:
                    objArr[0] = new Integer(2141145381);
                    state = "\u06e6\u06e7\u06df";
                    continue;
                case 5573:
                    objArr[2] = new Integer(2136454222);
                    state = "\u06e2\u06e2\u06e0";
                    continue;
                case 5595:
                    // When this returns false, the switch breaks to the shared tail below, which
                    // chooses the next state by WelcomeDecoder.getKey().
                    if (StatusBarSupport.isAvailable(this)) {
                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06e0\u06e8" : "\u06e1\u06e4\u06e6";
                        continue;
                    }
                    break;
                case 25326:
                    // Colours the status bar with the same colour resource as the action-bar
                    // background.
                    StatusBarUtil.setColor(this, getResources().getColor(i), 0);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e0\u06e3";
                    continue;
                case 25946:
                    objArr[1] = new Float(180.0F);
                    state = "\u06df\u06e5";
                    continue;
                case 25959:
                    break;
                case 28226:
                    return;
                case 28291:
                    // The child view id is a mask XOR two string hashes.
                    view = view2.findViewById(0x7f0a1cc9 ^ ClassLookup.hashOf("\u06e3\u06e4\u06e6")
                            ^ ClassLookup.hashOf("\u06e0\u06e7\u06e2"));
                    state = "\u06e1\u06e1\u06e2";
                    continue;
                case 1735810:
                    state = "\u06e2\u06e8\u06df";
                    continue;
                default:
                    continue;
            }
            // Reached only by the break cases; a non-negative key picks one next state and a
            // negative key picks another.
            if (WelcomeDecoder.getKey() >= 0) {
                ProfileCrypto.getKeyValue();
                state = "\u06e3\u06e4\u06e1";
                continue;
            }
            state = "\u06e8\u06e2\u06e0";
        }
    }

    /**
     * Handles taps in a state loop; onBackPressed is called inside a try, so an
     * IllegalStateException neither ends the loop nor leaves the click handler.
     */
    @Override
    public void onClick(View view) {
        String state = "\u06df\u06e2\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aab1d) {
                case 3196:
                    // Compares the tapped view's id with a fixed id; a mismatch moves to its own
                    // state, while a match breaks to the tail.
                    if (view.getId() != 2131362263) {
                        state = "\u06e7\u06e0\u06e8";
                        continue;
                    }
                    break;
                case 5438:
                    return;
                case 6554:
                case 27286:
                case 28305:
                    state = "\u06e5\u06e4\u06e2";
                    continue;
                case 7647:
                    break;
                case 25206:
                    // An IllegalStateException from onBackPressed is swallowed, and the next state
                    // then depends on WelcomeDecoder.getKey().
                    try {
                        onBackPressed();
                    } catch (IllegalStateException e) {
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e7\u06e3\u06e8";
                        }
                        continue;
                    }
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e2";
                    continue;
                case 26939:
                    // Keeps the same state while StringDecryptor.key() is non-zero.
                    if (com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e2\u06e4";
                    continue;
                case 28210:
                    state = "\u06e2\u06e1\u06e6";
                    continue;
                default:
                    continue;
            }
            // Shared tail for the two break cases.
            state = "\u06e8\u06e4\u06e7";
        }
    }
}
