/*
 * Adds extra space below the final adapter item of a RecyclerView by reporting item offsets. The
 * constructor stores the amount in bottomSpace, and getItemOffsets reads it for each child the
 * RecyclerView lays out. Both methods loop over a step string. ClassLookup.hashOf of that string,
 * XORed with a constant, selects the switch case to run. Each case does a piece of work and picks
 * the next step, partly from the signs of ProfileCrypto.getKeyValue and WelcomeDecoder.getKey. The
 * parameter names for the Kotlin null checks come from ClassLookup.decodeShorts, applied to slices
 * of the shared encodedShorts array.
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.sdk._u6dfu6e6u6e3u6e7u6e5;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

/**
 * Extends RecyclerView.ItemDecoration, so RecyclerView calls getItemOffsets for each child and
 * adds the sides of the returned rect around that child.
 */
public final class BottomSpaceItemDecoration
extends RecyclerView.ItemDecoration {
    /**
     * Space in pixels added below the last item. It is written only in the constructor and is not
     * range-checked, so the caller's value is used as is.
     */
    private int bottomSpace;

    public BottomSpaceItemDecoration(int bottomSpace) {
        // dispatch loop driven by encoded state keys
        String step = "\u06e4\u06e7\u06e0";
        dispatch : while (true) {
            // The case number is the hash of step XORed with 0x1ABADB. A hash that matches no case
            // falls to default, which loops again with the same step.
            switch (ClassLookup.hashOf(step) ^ 0x1ABADB) {
                default: {
                    continue dispatch;
                }
                case 102: {
                    // This is the only write to bottomSpace in the class.
                    this.bottomSpace = bottomSpace;
                    // The sign of ProfileCrypto.getKeyValue chooses between two next steps. Either
                    // way the loop keeps running until a step maps to case 31517.
                    step = ProfileCrypto.getKeyValue() <= 0 ? "\u06e8\u06e8\u06e6" : "\u06e6\u06e3\u06e3";
                    continue dispatch;
                }
                case 1094: {
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue dispatch;
                    }
                    step = "\u06e4\u06e7\u06e0";
                    continue dispatch;
                }
                case 31517: {
                    // This is the only exit from the constructor.
                    return;
                }
            }
        }
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // These locals are declared outside the loop because one case fills them and later cases
        // read them. keys holds ints boxed as Object, the Chars arrays and Key ints feed the
        // decodeShorts calls, and itemCount and position feed the last-item test.
        Object[] keys = null;
        short[] rectChars = null;
        short[] viewChars = null;
        int viewKey = 0;
        short[] parentChars = null;
        short[] stateChars = null;
        int stateKey = 0;
        int itemCount = 0;
        int position = 0;
        // dispatch loop driven by encoded state keys; only the last item gets the bottom space
        String step = "\u06e5\u06e0\u06e5";
        dispatch : while (true) {
            // Cases are chosen the same way as in the constructor, but with 0x1ABDA9 as the XOR
            // constant.
            switch (ClassLookup.hashOf(step) ^ 0x1ABDA9) {
                default: {
                    continue dispatch;
                }
                case 3: {
                    // keys is created only here. Every later read unboxes a slot with an Integer
                    // cast, so this case and the one that stores that slot must run first, or a
                    // NullPointerException follows.
                    keys = new Object[11];
                    keys[6] = 3401977;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue dispatch;
                    }
                    step = "\u06e3\u06e3";
                    continue dispatch;
                }
                case 37: {
                    // This is the only exit from getItemOffsets.
                    return;
                }
                case 65: {
                    if (ProfileCrypto.getKeyValue() > 0) {
                        step = "\u06e1\u06e4\u06e2";
                    }
                    continue dispatch;
                }
                case 106: {
                    // When state is null, Intrinsics.checkNotNullParameter throws and reports the
                    // decoded string as the parameter name.
                    Intrinsics.checkNotNullParameter(state, ClassLookup.decodeShorts(stateChars, 0x819f0d ^ ((Integer) keys[1]).intValue(),
                            ((Integer) keys[9]).intValue() ^ 0x6acf97, 0x391d6 ^ stateKey));
                    // The default offsets are requested before this method writes its own values
                    // into rect.
                    super.getItemOffsets(rect, view, recyclerView, state);
                    step = "\u06e1\u06e2\u06e5";
                    continue dispatch;
                }
                case 1813: {
                    if (ProfileCrypto.getKeyValue() > 0) {
                        step = "\u06e6\u06e3\u06df";
                    }
                    continue dispatch;
                }
                case 2016: {
                    int rectKey = (Integer) keys[6];
                    // Only this null check passes a literal 0 as a decodeShorts argument. Its
                    // other arguments combine keys[3] and keys[6] with constants.
                    Intrinsics.checkNotNullParameter(rect, ClassLookup.decodeShorts(rectChars, 0, ((Integer) keys[3]).intValue() ^ 0x8792c0,
                            rectKey ^ 0x33e2bb));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        step = "\u06e6\u06e2\u06e3";
                        continue dispatch;
                    }
                    step = "\u06e3\u06e7\u06df";
                    continue dispatch;
                }
                case 2697: {
                    keys[1] = 8494876;
                    keys[9] = 6999954;
                    if (WelcomeDecoder.getKey() < 0) {
                        step = "\u06df\u06e0\u06e1";
                    }
                    continue dispatch;
                }
                case 2898: {
                    viewChars = encodedShorts;
                    viewKey = (Integer) keys[8];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue dispatch;
                    }
                    step = "\u06e8\u06e0\u06e4";
                    continue dispatch;
                }
                case 4662: {
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        step = "\u06e3\u06df\u06e6";
                        continue dispatch;
                    }
                    step = "\u06e5\u06e0\u06e5";
                    continue dispatch;
                }
                case 4790: 
                case 30018: {
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue dispatch;
                    }
                    step = "\u06e5\u06df\u06e6";
                    continue dispatch;
                }
                case 4845: {
                    keys[0] = 2372391;
                    keys[2] = 5894859;
                    step = "\u06df\u06e0\u06e0";
                    continue dispatch;
                }
                case 4941: {
                    // getItemCount gives the number of items in the adapter data for this layout
                    // pass. getChildAdapterPosition gives the view's adapter index, or
                    // RecyclerView.NO_POSITION (-1) when the view has none.
                    itemCount = state.getItemCount();
                    position = recyclerView.getChildAdapterPosition(view);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        step = "\u06e6\u06e5\u06e2";
                    }
                    continue dispatch;
                }
                case 5847: {
                    // Rect.set takes left, top, right, bottom, so only the bottom side gets the
                    // space. For example, a bottomSpace of 48 yields an offset of 48 below the
                    // item and 0 on the other three sides.
                    rect.set(0, 0, 0, this.bottomSpace);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        step = "\u06e5\u06e2\u06e5";
                    }
                    continue dispatch;
                }
                case 6793: {
                    step = "\u06e4\u06e7\u06df";
                    continue dispatch;
                }
                case 6838: {
                    keys[4] = 433369;
                    keys[10] = 627858;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        step = "\u06e5\u06e4\u06df";
                        continue dispatch;
                    }
                    step = "\u06e8\u06df\u06e6";
                    continue dispatch;
                }
                case 30021: {
                    Intrinsics.checkNotNullParameter(view, ClassLookup.decodeShorts(viewChars, 0x243320 ^ ((Integer) keys[0]).intValue(),
                            ((Integer) keys[2]).intValue() ^ 0x59f2cf, 0x25798e ^ viewKey));
                    // The view and recyclerView name slices, like those for rect and state, come
                    // from the same encodedShorts array. They differ only in the other arguments
                    // passed to decodeShorts.
                    parentChars = encodedShorts;
                    step = "\u06e0\u06e4";
                    continue dispatch;
                }
                case 30054: {
                    keys[7] = 1221392;
                    keys[5] = 234352;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        step = "\u06e7\u06e4\u06e2";
                        continue dispatch;
                    }
                    step = "\u06e3\u06e8\u06e5";
                    continue dispatch;
                }
                case 31851: {
                    rectChars = encodedShorts;
                    step = "\u06e4\u06e3\u06e8";
                    continue dispatch;
                }
                case 32648: {
                    stateChars = encodedShorts;
                    stateKey = (Integer) keys[5];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        // On this path an extra call into the measurement class runs before the
                        // next step is set.
                        _u6dfu6e6u6e3u6e7u6e5._ۡۥۦۣ();
                        step = "\u06e8\u06e6\u06e3";
                        continue dispatch;
                    }
                    step = "\u06e5\u06e1\u06df";
                    continue dispatch;
                }
                case 32654: {
                    // Leaves the switch so that the step is reset at the end of the loop body.
                    break;
                }
                case 32682: {
                    // The itemCount > 0 guard keeps an empty adapter from matching. With itemCount
                    // 0, a view with no position (-1) would equal itemCount - 1. With 5 items,
                    // position 4 passes, and positions 0 to 3 fall through to the break.
                    if (itemCount > 0 && position == itemCount - 1) {
                        step = "\u06e0\u06e5\u06e3";
                        continue dispatch;
                    }
                    break;
                }
                case 1728823: {
                    // Clears every side, so items that are not last get no extra offset, even when
                    // rect already held earlier values.
                    rect.set(0, 0, 0, 0);
                    step = "\u06e5\u06df\u06e6";
                    continue dispatch;
                }
                case 1728941: {
                    int parentKey = (Integer) keys[4];
                    // The recyclerView null check takes its key from keys[4], and keys[10] and
                    // keys[7] supply the other arguments. Throws if recyclerView is null.
                    Intrinsics.checkNotNullParameter(recyclerView, ClassLookup.decodeShorts(parentChars, 0x99499 ^ ((Integer) keys[10]).intValue(),
                            ((Integer) keys[7]).intValue() ^ 0x12a316, parentKey ^ 0x697fa));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue dispatch;
                    }
                    step = "\u06e6\u06e6\u06e1";
                    continue dispatch;
                }
                case 1728969: {
                    keys[3] = 8884935;
                    keys[8] = 2456405;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue dispatch;
                    }
                    step = "\u06e1\u06e5\u06e8";
                    continue dispatch;
                }
            }
            // Reached only after a break, which means case 32654 or a failed last-item test. The
            // sign of getKeyValue then picks the next step.
            step = ProfileCrypto.getKeyValue() <= 0 ? "\u06e1\u06e2" : "\u06e5\u06e3";
        }
    }

    /**
     * Shared static array that holds the encoded parameter-name data for getItemOffsets, so every
     * instance reads the same values.
     */
    private static final short[] encodedShorts = new short[]{2605, 2615, 2614, 2576, 2599, 2593, 2614, 685, 690, 702, 684, 2899, 2882, 2897, 2886, 2893, 2903, 725, 722, 711, 722, 707};

}
