/*
 * Shows a guide screen with a custom action bar, and on a click either goes back or opens
 * PickFileToSendActivity with one string extra. Each method runs a loop: a state string is hashed
 * by ClassLookup.hashOf and XORed with a constant for that method, and the switch case that
 * matches does one step and sets the next state. Constants are kept boxed in a local args array
 * and XORed back before use as resource ids, visibility, extra strings or trace names. Strings are
 * decoded from the shared shortTable. onCreate calls setupViews, and onClick calls
 * startPickFileActivity.
 */
package com.xiaomi.midroq.webshare;


import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.midroq.R;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Activity that also acts as the click listener for its own action-bar views. All clicks meet in
 * onClick, which sends each one to going back or to opening the file picker.
 */
public final class WebshareGuideActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    // Encoded character data; decoded at runtime into the intent extra and the trace names.
    private static final short[] shortTable = {1969, 1957, 1976, 1978, 914, 902, 923, 921, 939, 899, 913, 918, 903, 924, 917, 902, 913, 895, 883, 881, 819, 868, 885, 893, 883, 881, 885, 819, 881, 885, 888, 878, 883, 877, 819, 875, 889, 894, 879, 884, 893, 878, 889, 819, 843, 889, 894, 879, 884, 893, 878, 889, 859, 873, 885, 888, 889, 861, 895, 872, 885, 874, 885, 872, 869, 1451, 1450, 1415, 1462, 1441, 1445, 1456, 1441};
    /**
     * Map from Integer to View that keeps insertion order. The constructor creates it empty, and
     * because it is public any caller can read or fill it.
     */
    public Map<Integer, View> viewCache;

    /**
     * Runs the dispatch loop until the returning case. Its only work is creating viewCache, and
     * the return is the loop's only exit.
     */
    public WebshareGuideActivity() {
        // Each step is selected by a key derived from the current state string.
        String str = "\u06e7\u06e3\u06e6";
        while (true) {
            // The key is hashOf(str) XOR 1747808. There is no default case, so a key that matches
            // nothing leaves str unchanged and the next pass tries the same state again.
            switch (ClassLookup.hashOf(str) ^ 1747808) {
                case 3295:
                    return;
                case 7465:
                    // When computeKey is not positive, the state moves to a new string. Otherwise
                    // it is set back to the starting string, so the loop goes through the earlier
                    // states again.
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e4\u06e4\u06e2";
                        break;
                    } else {
                        str = "\u06e7\u06e3\u06e6";
                        break;
                    }
                case 28394:
                    // The field is declared without an initializer, so it stays null until this
                    // assignment runs.
                    viewCache = new LinkedHashMap<>();
                    str = "\u06df\u06e5\u06e5";
                    break;
            }
        }
    }

    /**
     * Builds an explicit Intent for PickFileToSendActivity and attaches one string extra, whose
     * name and value are both decoded from shortTable. It then starts that activity.
     */
    private final void startPickFileActivity() {
        // Locals are declared before the loop because each step runs in its own pass and reads
        // what earlier passes stored.
        Intent intent = null;
        String obj = null;
        int value = 0;
        short[] shorts1 = null;
        String str = "\u06e8\u06e3\u06e6";
        short[] shorts = null;
        int value1 = 0;
        Object[] args = null;
        while (true) {
            // The switch key is hashOf(str) XOR 1755468. A case that breaks without assigning str
            // is dispatched again on the next pass.
            switch (ClassLookup.hashOf(str) ^ 1755468) {
                case 7:
                    // The five slots hold boxed XOR operands. Each later case fills one slot, and
                    // the decode and putExtra steps read them back, so the stores must come before
                    // those reads.
                    args = new Object[5];
                    // A non-negative computeKey leaves str unchanged, so this same case runs again
                    // on the next pass.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str = "\u06e2\u06e8\u06e1";
                        break;
                    }
                case 43:
                    // The extra reaches PickFileToSendActivity only if putExtra has already run on
                    // this intent. intent stays null until the constructor case assigns it.
                    startActivity(intent);
                    str = "\u06e1\u06e3\u06e8";
                    break;
                case 207:
                    // args[3] is later XORed with 8383808 to form the second int argument of the
                    // value decode.
                    args[3] = new Integer(8383812);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str = "\u06e4\u06e4\u06e4";
                        break;
                    }
                case 228:
                    // The intent is explicit, naming this activity as the context and
                    // PickFileToSendActivity as the target class.
                    intent = new Intent(this, PickFileToSendActivity.class);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str = "\u06e0\u06e0\u06df";
                        break;
                    }
                case 3245:
                    // shorts and shorts1 both refer to shortTable. One feeds the value decode and
                    // the other feeds the name decode.
                    shorts = shortTable;
                    str = "\u06e1\u06e1\u06e4";
                    break;
                case 25234:
                    // Decodes the extra's name. Its third and fourth arguments are args[4] and
                    // value1 (copied from args[1]), each XORed with a literal, so those slots must
                    // be filled before this case runs.
                    obj = ClassLookup.decodeShorts(shorts1, 0, ((Integer) args[4]).intValue() ^ 9571355, 5510521 ^ value1);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e1\u06e6\u06e0";
                        break;
                    } else {
                        str = "\u06e7\u06e6\u06e0";
                        break;
                    }
                case 25491:
                    shorts1 = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str = "\u06e4\u06e8\u06e5";
                        break;
                    }
                case 26186:
                    // This return is the loop's only exit.
                    return;
                case 26504:
                    // Unboxed into value because the value decode reads it through the local
                    // rather than through args.
                    value = ((Integer) args[0]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str = "\u06e2\u06e6\u06e8";
                        break;
                    }
                case 26600:
                    // args[0] becomes value, which is later XORed with 260452 to form the value
                    // decode's last argument.
                    args[0] = new Integer(260752);
                    // When computeKey is not positive, continue sends the loop back to this same
                    // case without changing str.
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        str = "\u06e8\u06e5\u06e0";
                        break;
                    } else {
                        continue;
                    }
                case 29480:
                    args[2] = new Integer(2868158);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str = "\u06e5\u06e3\u06e4";
                        break;
                    }
                case 29513:
                    str = "\u06e8\u06e3\u06e6";
                    break;
                case 29613:
                    // Copied into value1, which the name decode XORs with 5510521.
                    value1 = ((Integer) args[1]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        str = "\u06e0\u06e8\u06e6";
                        break;
                    } else {
                        continue;
                    }
                case 30511:
                    // args[4] is XORed with 9571355 to form the third argument of the name decode.
                    args[4] = new Integer(9571359);
                    str = "\u06e1\u06e0\u06e3";
                    break;
                case 30538:
                    str = "\u06e8\u06e6\u06e6";
                    break;
                case 31255:
                    args[1] = new Integer(5509806);
                    str = "\u06e5\u06e6\u06e4";
                    break;
                case 31336:
                    // Stores the decoded value under the name held in obj. The value decode takes
                    // its offset from args[3], its next int from args[2] and its last from value,
                    // each XORed with its own literal.
                    intent.putExtra(obj, ClassLookup.decodeShorts(shorts, 8383808 ^ ((Integer) args[3]).intValue(), ((Integer) args[2]).intValue() ^ 2868147, 260452 ^ value));
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str = "\u06e8\u06e4\u06e3";
                        break;
                    }
            }
        }
    }

    /**
     * Sets up the screen. It installs a custom action bar, sets the text on a TextView in it, and
     * makes this activity the click listener for that TextView and for another action-bar view. It
     * also changes the visibility of a third view, rotates one view, and sets a background colour
     * and the status-bar colour. Finally it sizes a content view to 90% of the display width with
     * a fixed aspect ratio.
     */
    public final void setupViews() {
        Context context = null;
        View inflate = null;
        View view = null;
        int color = 0;
        Object[] args = null;
        ViewGroup.LayoutParams layoutParams = null;
        TextView tv_promotion = null;
        String str = "\u06e4\u06e6\u06e1";
        View.OnClickListener onClickListener = null;
        int width = 0;
        // A case ending in continue goes straight to the next pass. A case ending in break falls
        // to the computeKey check after the switch, which may set the state to a fixed string.
        while (true) {
            // The switch key is hashOf(str) XOR 1754539.
            switch (ClassLookup.hashOf(str) ^ 1754539) {
                case 45:
                    layoutParams.width = width;
                    // Height keeps the 324.3 to 272.7 proportion of width. For a 1080-pixel
                    // display, width is 972 and height is 972 / 324.3 * 272.7 ≈ 817.3, truncated
                    // to 817.
                    layoutParams.height = (int) (((double) width) / 324.3d * 272.7d);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        str = "\u06df\u06e3\u06e7";
                        continue;
                    }
                    str = "\u06df\u06e2\u06e5";
                    continue;
                case 140:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e4\u06e7\u06e1";
                    continue;
                case 948:
                case 32533:
                    str = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e3\u06e4\u06e1" : "\u06e1\u06e2\u06e6";
                    continue;
                case 3188:
                    // context is also read by the width and right-to-left cases, so this
                    // assignment must come before them.
                    context = this;
                    // color is used by the setBackgroundColor case, so this case must run first.
                    // args[3] is filled in the case that creates args.
                    color = androidx.core.content.ContextCompat.getColor(context, ((Integer) args[3]).intValue() ^ 6158229);
                    str = "\u06e0\u06e8";
                    continue;
                case 3299:
                    // inflate holds the action-bar view. While it is null, this case either runs
                    // again or moves to another state. Only a non-null view takes the break to the
                    // check after the switch.
                    if (inflate == null) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        str = "\u06e7\u06e0\u06e0";
                        continue;
                    }
                    break;
                case 25128:
                    // args[0] supplies the background view id and args[1] the action-bar layout
                    // id, each XORed with a literal at its use.
                    args[0] = new Integer(25945161);
                    args[1] = new Integer(2141065378);
                    str = "\u06e1\u06df\u06e8";
                    continue;
                case 25289:
                    return;
                case 25322:
                    // The visibility value is args[4] XORed with 5721477, so the case that stores
                    // args[4] must run before this one. The id is a literal XORed with a hashOf
                    // result.
                    inflate.findViewById(2131805403 ^ ClassLookup.hashOf("\u06e7\u06e3\u06e7")).setVisibility(((Integer) args[4]).intValue() ^ 5721477);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e1\u06e2\u06e6";
                    continue;
                case 27280:
                    args[4] = new Integer(5721485);
                    str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e1\u06e7\u06e4" : "\u06e8\u06e8\u06df";
                    continue;
                case 27425:
                    // args[2] is the rotation in degrees that setRotation reads later, and args[5]
                    // is the operand for the promotion string id.
                    args[2] = new Float(180.0f);
                    args[5] = new Integer(2139523193);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        str = "\u06e1\u06e5\u06df";
                    }
                    continue;
                case 27470:
                    // The view id is a literal XORed with two hashOf results. The layout params
                    // object it returns is then changed in place by the sizing case.
                    layoutParams = findViewById(2131782492 ^ ClassLookup.hashOf("\u06e8\u06e0") ^ ClassLookup.hashOf("\u06e3\u06e1\u06e0")).getLayoutParams();
                    // width is 90% of the display width, truncated to an int. It needs context,
                    // which the colour case assigns.
                    width = (int) (((double) DisplayUtils.getDisplayWidth(context)) * 0.9d);
                    str = "\u06e7\u06e3\u06e2";
                    continue;
                case 28084:
                    // Rotates the view by the 180-degree value stored in args[2], turning it half
                    // a turn about its pivot.
                    view.setRotation(((Float) args[2]).floatValue());
                    str = "\u06e7\u06e4";
                    continue;
                case 28342:
                    // onClickListener is this activity, assigned in the case that also wires view,
                    // so clicks on both views end up in onClick.
                    tv_promotion.setOnClickListener(onClickListener);
                    str = "\u06df\u06e1\u06e3";
                    continue;
                case 28367:
                    str = "\u06e4\u06e6\u06e1";
                    continue;
                case 30720:
                    // view is the action-bar child that gets this activity as its click listener
                    // and that setRotation is applied to. isRtlLayout decides which state follows.
                    view = inflate.findViewById(2131418600 ^ ClassLookup.hashOf("\u06e2\u06e1"));
                    if (DisplayUtils.isRtlLayout(context)) {
                        str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e5\u06df\u06e0" : "\u06df\u06e8\u06e8";
                        continue;
                    }
                    // falls through when the layout is not right-to-left
                case 29493:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    str = "\u06e7\u06e4";
                    continue;
                case 30344:
                    // The action-bar layout is set before its view is read and before any colour
                    // is set on views.
                    setCustomActionBar(((Integer) args[1]).intValue() ^ 9638130);
                    // Every later findViewById on inflate searches this view, which is why the
                    // null check on it comes before those lookups.
                    inflate = getActionBarView();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        str = "\u06e8\u06e6";
                        continue;
                    }
                    str = "\u06e8\u06e3\u06e3";
                    continue;
                case 30352:
                    // The id is a literal XORed with a hashOf result. The cast to TextView assumes
                    // the view found there is a TextView.
                    tv_promotion = (TextView) inflate.findViewById(2131417322 ^ ClassLookup.hashOf("\u06e6\u06e1"));
                    // The text comes from LocaleManager's getString2, with the string id taken
                    // from args[5] XOR 9931535.
                    tv_promotion.setText(LocaleManager.getInstance().getString2(((Integer) args[5]).intValue() ^ 9931535));
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        str = "\u06e0\u06e0\u06e8";
                        continue;
                    }
                    str = "\u06e0\u06e2\u06df";
                    continue;
                case 32564:
                    // Six slots: 0, 1, 3 and 4 hold integer operands, 2 holds the rotation Float,
                    // and 5 holds the promotion string operand. Every later case unboxes its value
                    // from here.
                    args = new Object[6];
                    args[3] = new Integer(2136732585);
                    str = "\u06df\u06e3\u06e7";
                    continue;
                case 32672:
                    break;
                case 1710454:
                    onClickListener = this;
                    view.setOnClickListener(onClickListener);
                    str = "\u06e2\u06e7\u06e0";
                    continue;
                case 1710499:
                    // The background view's id comes from args[0]. The status-bar colour is a
                    // separate resource colour, passed to setStatusBarColor with 0 as the third
                    // argument.
                    findViewById(((Integer) args[0]).intValue() ^ 9036875).setBackgroundColor(color);
                    StatusBarUtil.setStatusBarColor(this, getResources().getColor(2132590355 ^ ClassLookup.hashOf("\u06e4\u06e2\u06e6") ^ ClassLookup.hashOf("\u06e4")), 0);
                    str = "\u06e2\u06e6\u06e7";
                    continue;
                // An unknown key keeps str, so the same state is tried again.
                default:
                    continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                ClassLookup.computeKey();
                continue;
            }
            str = "\u06e5\u06e0\u06e6";
        }
    }

    /**
     * Reads the clicked view's id and compares it with R.id.title and two literal ids. The
     * outcomes it handles are onBackPressed and startPickFileActivity. A null view is checked
     * before getId is called.
     */
    @Override
    public void onClick(View view) {
        int id = 0;
        String str = "\u06df\u06e0\u06e7";
        while (true) {
            // break dispatch skips the computeKey check after the switch and goes to the ternary
            // at the end of the loop body. A plain break reaches that check instead.
            dispatch: {
                // The switch key is hashOf(str) XOR 1755527.
                switch (ClassLookup.hashOf(str) ^ 1755527) {
                    case 2944:
                        break dispatch;
                    case 3233:
                    case 29606:
                    case 31388:
                    case 1709415:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        str = "\u06e7\u06e0\u06e5";
                        continue;
                    case 3242:
                        // On a mismatch the state moves on to another comparison, so the ids are
                        // tested one after another.
                        if (id != R.id.title) {
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                str = "\u06e1\u06e7\u06e6";
                            }
                            continue;
                        }
                        break;
                    case 3243:
                        // This return is the only exit, reached after one of the handled actions
                        // or after no id matched.
                        return;
                    case 26119:
                        // A non-matching id leads to one of two next states, chosen by computeKey.
                        if (id != 2131363000) {
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                str = "\u06e7\u06e3\u06e7";
                                continue;
                            }
                            str = "\u06e1\u06e7\u06e0";
                            continue;
                        }
                        // falls through for the matching id
                    case 25415:
                        str = "\u06df\u06e7\u06e7";
                        continue;
                    case 26241:
                        str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06df\u06e5" : "\u06df\u06e0\u06e7";
                        continue;
                    case 26365:
                        if (ClassLookup.computeKey() < 0) {
                            str = "\u06e2\u06e6\u06df";
                        }
                        continue;
                    case 28280:
                        // Opening the picker leaves this activity where it is; it is not finished
                        // here.
                        startPickFileActivity();
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        str = "\u06e5\u06df\u06df";
                        continue;
                    case 28321:
                        // getId would throw on a null view, so a null view either repeats this
                        // case or moves to another state without reading the id.
                        if (view == null) {
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            str = "\u06e4\u06e0\u06e8";
                            continue;
                        }
                        break dispatch;
                    case 28779:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            str = "\u06e7\u06e0\u06df";
                        }
                        continue;
                    case 29698:
                        str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e5\u06e2" : "\u06e4\u06e2\u06df";
                        continue;
                    case 29795:
                        // id is read once and then compared by the later cases.
                        id = view.getId();
                        str = "\u06e5\u06e6\u06e5";
                        continue;
                    case 30691:
                        if (id != 2131362263) {
                            str = "\u06e7\u06e0\u06e6";
                            continue;
                        }
                        break;
                    case 31421:
                        // Goes back as the system back key would, through the activity's normal
                        // back handling.
                        onBackPressed();
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            str = "\u06e7\u06e0\u06e5";
                        }
                        continue;
                    case 31429:
                        break;
                    default:
                        continue;
                }
                if (ClassLookup.computeKey() >= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                str = "\u06e2\u06e7\u06df";
                continue;
            }
            str = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e4" : "\u06e5\u06e2\u06e1";
        }
    }

    /**
     * Calls LifeCycleRecorder.onTraceBegin and onTraceEnd with the same stage, className and
     * methodName, and also calls super.onCreate, setContentView and setupViews.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace arguments are held in locals so that the begin and end calls receive identical
        // values.
        Object[] args = null;
        int stage = 0;
        short[] shorts = null;
        int classKey = 0;
        String className = null;
        short[] shorts2 = null;
        int methodKey = 0;
        String methodName = null;
        String str2 = "\u06e2\u06e6\u06e7";
        while (true) {
            // The switch key is hashOf(str2) XOR 1748702. A case that breaks without assigning
            // str2 runs again on the next pass.
            switch (ClassLookup.hashOf(str2) ^ 1748702) {
                case 412:
                    args[6] = new Integer(2531132);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        str2 = "\u06e0\u06e7\u06e5";
                        break;
                    } else {
                        str2 = "\u06e3\u06e5\u06e5";
                        break;
                    }
                case 423:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        break;
                    } else {
                        str2 = "\u06e7\u06e5\u06e3";
                        break;
                    }
                case 1087:
                    // stage, className and methodName must already be set here, or the recorder
                    // receives 0 and nulls.
                    LifeCycleRecorder.onTraceBegin(stage, className, methodName);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str2 = "\u06df\u06e6\u06e1";
                        break;
                    }
                case 1471:
                    shorts2 = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str2 = "\u06e5\u06e3\u06e0";
                        break;
                    }
                case 1730:
                    args[1] = new Integer(8524268);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        str2 = "\u06e8\u06e2\u06df";
                        break;
                    } else {
                        str2 = "\u06e4\u06e0\u06e6";
                        break;
                    }
                case 2308:
                    // super.onCreate must run before setContentView and setupViews, because the
                    // base activity prepares the window they use.
                    super.onCreate(savedInstanceState);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        break;
                    } else {
                        str2 = "\u06e2\u06e8\u06e5";
                        break;
                    }
                case 2334:
                    args[5] = new Integer(453040);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        str2 = "\u06e7\u06e0\u06e5";
                        break;
                    } else {
                        str2 = "\u06e7\u06e5\u06df";
                        break;
                    }
                case 4249:
                    // methodName is decoded from shortTable. Its arguments come from args[2],
                    // args[1] and methodKey (args[3]), each XORed with its own literal.
                    methodName = ClassLookup.decodeShorts(shorts2, 3899971 ^ ((Integer) args[2]).intValue(), ((Integer) args[1]).intValue() ^ 8524260, 1200293 ^ methodKey);
                    str2 = "\u06e0\u06e0\u06e1";
                    break;
                case 4316:
                    methodKey = ((Integer) args[3]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        str2 = "\u06e4\u06e4\u06e1";
                        break;
                    } else {
                        str2 = "\u06e5\u06e5\u06e7";
                        break;
                    }
                case 4887:
                    args[2] = new Integer(3899906);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        str2 = "\u06e0\u06e6\u06e7";
                        break;
                    } else {
                        str2 = "\u06df\u06e8\u06e5";
                        break;
                    }
                case 5302:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str2 = "\u06e2\u06e6\u06e7";
                        break;
                    }
                case 5912:
                    args[4] = new Integer(7302277);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        str2 = "\u06e1\u06e4\u06e2";
                        break;
                    } else {
                        str2 = "\u06df\u06e5\u06e6";
                        break;
                    }
                case 5940:
                    str2 = "\u06e1\u06e7\u06df";
                    break;
                case 6173:
                    args[0] = new Integer(7828465);
                    str2 = "\u06e4\u06df\u06e1";
                    break;
                case 7229:
                    // Passes the same three values as onTraceBegin.
                    LifeCycleRecorder.onTraceEnd(stage, className, methodName);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        break;
                    } else {
                        str2 = "\u06e2\u06e7\u06e2";
                        break;
                    }
                case 7259:
                    // className is decoded from the same table. Its arguments come from args[4],
                    // args[5] and classKey (args[0]).
                    className = ClassLookup.decodeShorts(shorts, 7302292 ^ ((Integer) args[4]).intValue(), ((Integer) args[5]).intValue() ^ 452992, 7827693 ^ classKey);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        break;
                    } else {
                        str2 = "\u06e0\u06e4\u06e5";
                        break;
                    }
                case 7324:
                    // setupViews looks up views in the content layout, so setContentView must
                    // already have run.
                    setupViews();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str2 = "\u06e2\u06e4\u06e5";
                        break;
                    }
                case 7553:
                    // The layout id is a literal XORed with a hashOf result.
                    setContentView(2132258629 ^ ClassLookup.hashOf("\u06e1\u06e3\u06e2"));
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str2 = "\u06e2\u06df\u06df";
                        break;
                    }
                case 7651:
                    // This return is the loop's only exit.
                    return;
                case 7677:
                    // Seven slots: 0, 4 and 5 feed the class-name decode, 1, 2 and 3 feed the
                    // method-name decode, and 6 feeds stage.
                    args = new Object[7];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str2 = "\u06e1\u06e5\u06e6";
                        break;
                    }
                case 26424:
                    classKey = ((Integer) args[0]).intValue();
                    str2 = "\u06e2\u06e1\u06e4";
                    break;
                case 27419:
                    // stage is args[6] XORed with 2531134, and must be set before either trace
                    // call reads it.
                    stage = 2531134 ^ ((Integer) args[6]).intValue();
                    str2 = "\u06e6\u06e2\u06e1";
                    break;
                case 27423:
                    args[3] = new Integer(1201505);
                    str2 = "\u06e5\u06e1\u06e5";
                    break;
                case 28539:
                    shorts = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    } else {
                        str2 = "\u06e8\u06e8\u06e6";
                        break;
                    }
            }
        }
    }
}
