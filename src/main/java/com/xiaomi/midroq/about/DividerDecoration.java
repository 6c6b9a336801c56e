/*
 * Draws a horizontal divider drawable under RecyclerView rows and reserves a one-pixel bottom gap
 * for each item. The constructor loads the drawable and keeps the Context, which onDraw later uses
 * for layout direction and dp-to-pixel conversion. onDraw walks the attached children and places
 * each divider at the child's bottom plus its bottom margin. The divider spans the list's
 * horizontal padding, and one side is pulled in by a 24 dp inset chosen by whether the layout is
 * right-to-left. Each method runs as a loop whose next step comes from the hash of a string that
 * the cases rewrite.
 */
package com.xiaomi.midroq.about;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miui.miapm.block.util.HexXorDecoderC;
import com.xiaomi.assemble.control.StringDecryptor;
import com.xiaomi.commonlibrary.CommonStringDecryptor;
import com.xiaomi.midroq.sender.cache.ScreenUtils;
import com.xiaomi.midroq.transmission.upgrade.XorHexDecoder;
import com.xiaomi.midroq.util.DisplayUtils;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.adjump.module.ModuleStrings;
import com.zeus.gmc.sdk.mobileads.msa.analytics.config.ConfigStrings;



import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecC;
import rensafen.service.transmitter.manipulator.ManipulatorHexCodec;

import miui.bt.FallbackStringDecoder;
import miui.wifi.p2p.impl.device.XorStringCodec;


public class DividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Loaded in the constructor and used by onDraw for both its bounds and its intrinsic height;
     * onDraw calls methods on it directly, so it has to be non-null once drawing starts.
     */
    private Drawable divider;
    /**
     * Kept for onDraw, which needs a Context for DisplayUtils.isRtlLayout and ScreenUtils.dpToPx;
     * drawing happens long after construction, so the constructor parameter alone would not reach
     * it.
     */
    private Context context;

    public DividerDecoration(Context context) {
        // flattened control flow: the next step is chosen from the hash of str
        String str = "\u06e2\u06e5\u06e6";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1abe41) {
                // ContextCompat.getDrawable resolves the drawable against the context's theme, the
                // same way on old and new API levels.
                case 936:
                    // drawable resource 0x7f08007a
                    this.divider = ContextCompat.getDrawable(context, 2135456784 ^ 0x407c6a);
                    str = "\u06e7\u06df";
                    continue;
                case 3326:
                    // When WelcomeDecoder.getKey() is negative, str goes back to its starting
                    // value, so the dispatch begins again from the first state.
                    if (WelcomeDecoder.getKey() < 0) {
                        str = "\u06e2\u06e5\u06e6";
                    }
                    continue;
                case 3394:
                    // The context is stored in this state; the next state string then depends on
                    // ProfileCrypto.getKeyValue(), whose result is otherwise unused.
                    this.context = context;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        str = "\u06e7\u06e2\u06e8";
                        continue;
                    }
                    str = "\u06e5\u06e2\u06e6";
                    continue;
                case 1729177:
                    // The only exit from the constructor's loop.
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Gives each item a fixed one-pixel bottom offset, independent of the drawable's intrinsic
     * height that onDraw uses for the divider.
     */
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        String str = "\u06e6\u06e2\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(str) ^ 0x1aa701) {
                case 3077:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    str = "\u06e6\u06e2\u06e1";
                    continue;
                case 7587:
                    return;
                case 26276:
                    // The base implementation sets all four sides of rect to zero, so the
                    // one-pixel bottom only takes effect if it is written after this call.
                    super.getItemOffsets(rect, view, recyclerView, state);
                    str = "\u06e6\u06e4\u06e2";
                    continue;
                case 26341:
                    // A drawable taller than one pixel, drawn in onDraw from the child's bottom
                    // downward, extends past this reserved gap into the next row's space.
                    rect.bottom = 1;
                    str = "\u06e4\u06e6\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * ItemDecoration.onDraw runs before the children are drawn, so these dividers are painted
     * beneath item content. Positions come from the views as laid out in this frame.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        // All locals are declared before the loop because each case runs in its own pass; values
        // such as index, top, childCount and the insets must carry over from one pass to the next.
        int rtlInset = 0;
        Float insetDp = null;
        int paddingLeft = 0;
        int width = 0;
        int paddingRight = 0;
        int childCount = 0;
        int index = 0;
        View child = null;
        int top = 0;
        int dividerHeight = 0;
        boolean rtl = false;
        float insetDpValue = 0.0F;
        int leftInset = 0;
        int rightInset = 0;
        int ltrInset = 0;
        String str = "\u06e5\u06df";
        while (true) {
            dispatch: {
                switch (ClassLookup.hashOf(str) ^ 0x1aba07) {
                    case 35:
                        break dispatch;
                    case 970:
                        // The last child gets no divider; only the other children go on to the
                        // layout-direction check and drawing.
                        if (index != childCount - 1) {
                            // The result decides which side receives the 24 dp inset: the left in
                            // left-to-right layouts, the right in right-to-left ones.
                            rtl = DisplayUtils.isRtlLayout(context);
                            str = "\u06e3\u06df\u06e3";
                            continue;
                        }
                        break;
                    case 1025:
                    case 1728996:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06e2\u06e7\u06e0";
                        continue;
                    case 1964:
                    case 2017:
                        str = "\u06e3\u06e6\u06e7";
                        continue;
                    case 2364:
                        // getChildCount counts only the views currently attached to the
                        // RecyclerView, so dividers follow the visible rows, not the whole
                        // adapter.
                        if (index < childCount) {
                            child = recyclerView.getChildAt(index);
                            str = "\u06e0\u06e5\u06e1";
                            continue;
                        }
                        break dispatch;
                    case 3072:
                        // Unboxes the Float set in the state that also calls super.onDraw; that
                        // state has to run first, or the unboxing meets a null.
                        insetDpValue = insetDp;
                        if (rtl) {
                            if (ProfileCrypto.getKeyValue() > 0) {
                                str = "\u06e7\u06e1\u06e5";
                            }
                            continue;
                        }
                        // falls through
                    case 4408:
                        str = "\u06e1\u06e4\u06e1";
                        continue;
                    case 3076:
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06e6\u06e4\u06e2";
                        continue;
                    case 3288:
                        return;
                    case 3299:
                        // Left is leftInset plus paddingLeft, and right is width minus
                        // paddingRight minus rightInset. For example, with width 1080, zero
                        // padding and an ltrInset of 72 px, the divider spans x 72 to 1080, from
                        // top down to top + dividerHeight.
                        divider.setBounds(leftInset + paddingLeft, top, width - paddingRight - rightInset, dividerHeight + top);
                        divider.draw(canvas);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            str = "\u06e6\u06e1\u06e6";
                        }
                        continue;
                    case 3324:
                        break;
                    case 4377:
                        if (WelcomeDecoder.getKey() < 0) {
                            str = "\u06e7\u06e5\u06df";
                        }
                        continue;
                    case 4475:
                        {
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                            // The cast works because RecyclerView gives its children
                            // RecyclerView.LayoutParams. Adding the bottom margin puts the divider
                            // below it: a child with bottom 300 and margin 8 gets its divider
                            // starting at y = 308.
                            top = child.getBottom() + layoutParams.bottomMargin;
                            str = "\u06e6\u06e6\u06e2";
                            continue;
                        }
                    case 5401:
                        // Converts the 24 dp inset to pixels for the left-to-right case; the value
                        // depends on the screen density that dpToPx applies.
                        ltrInset = ScreenUtils.dpToPx(context, insetDpValue);
                        str = "\u06e3\u06df\u06df";
                        continue;
                    case 5535:
                        str = "\u06e5\u06df";
                        continue;
                    case 7456:
                        // Paddings and width are read once per draw, not per child, since they are
                        // the same for every row.
                        paddingLeft = recyclerView.getPaddingLeft();
                        width = recyclerView.getWidth();
                        if (ProfileCrypto.getKeyValue() > 0) {
                            str = "\u06e7\u06e7\u06e7";
                        }
                        continue;
                    case 7621:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            // index starts at zero in both branches, so the child walk begins with
                            // the first attached view whichever state comes next.
                            index = 0;
                            continue;
                        }
                        str = "\u06e2\u06e7\u06e0";
                        index = 0;
                        continue;
                    case 29417:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            str = "\u06e1\u06e8\u06e7";
                            continue;
                        }
                        str = "\u06df\u06e5\u06e8";
                        continue;
                    case 29431:
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            // In left-to-right layouts the converted inset shortens the divider on
                            // the left edge only.
                            leftInset = ltrInset;
                            continue;
                        }
                        str = "\u06e3\u06e6\u06e7";
                        leftInset = ltrInset;
                        continue;
                    case 29569:
                        str = "\u06e5\u06e2\u06e3";
                        continue;
                    case 30757:
                        // Read for each child, so a change to the drawable's height shows up on
                        // the next draw.
                        dividerHeight = divider.getIntrinsicHeight();
                        // The first child (index 0) leaves this state through the break path
                        // instead of the state chosen here.
                        if (index != 0) {
                            if (ProfileCrypto.getKeyValue() > 0) {
                                str = "\u06e4\u06df\u06e8";
                            }
                            continue;
                        }
                        break;
                    case 31628:
                        // Advances to the next child; the bounds check against childCount sends
                        // control out of the walk once index reaches it.
                        index++;
                        str = "\u06e2\u06e1";
                        continue;
                    case 31715:
                    case 1730083:
                        str = ProfileCrypto.getKeyValue() <= 0 ? "\u06e4\u06df" : "\u06e7\u06e6\u06e1";
                        continue;
                    case 31744:
                        paddingRight = recyclerView.getPaddingRight();
                        // childCount is taken here and compared with index both for the loop bound
                        // and for skipping the last child.
                        childCount = recyclerView.getChildCount();
                        str = "\u06e8\u06e0\u06e6";
                        continue;
                    case 32588:
                        // Converts the same 24 dp inset to pixels for the right-to-left case.
                        rtlInset = ScreenUtils.dpToPx(context, insetDpValue);
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06e5\u06e5";
                        continue;
                    case 32710:
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            // A separate state leaves the left-to-right inset at zero, giving a
                            // divider that runs the full padded width on the left.
                            ltrInset = 0;
                            continue;
                        }
                        str = "\u06e7\u06e6\u06e1";
                        ltrInset = 0;
                        continue;
                    case 32741:
                        // Likewise, a state clears the right inset so the divider reaches the
                        // right padding edge.
                        rightInset = 0;
                        str = "\u06e8\u06e0\u06e8";
                        continue;
                    case 1730104:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06df\u06e2";
                        continue;
                    case 1730205:
                        // 24 dp is the only inset value used; it is boxed here and unboxed in the
                        // state that copies it to insetDpValue.
                        insetDp = new Float(24.0F);
                        // The base ItemDecoration.onDraw draws nothing of its own; dividers come
                        // only from this method's own drawing.
                        super.onDraw(canvas, recyclerView, state);
                        str = "\u06df\u06e0\u06e8";
                        continue;
                    case 1730215:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            str = "\u06e7\u06e8";
                            // In right-to-left layouts the inset moves to the right side, and the
                            // left inset is cleared so only one side is shortened.
                            rightInset = rtlInset;
                            leftInset = 0;
                            continue;
                        }
                        str = "\u06e8\u06e5\u06e3";
                        rightInset = rtlInset;
                        leftInset = 0;
                        continue;
                    default:
                        continue;
                }
                // Reached after a plain break out of the switch; a negative
                // WelcomeDecoder.getKey() moves str to a fixed state, otherwise str stays as it
                // was.
                if (WelcomeDecoder.getKey() < 0) {
                    str = "\u06e0\u06e2\u06e0";
                }
                continue;
            }
            // Reached only through break dispatch, which replaces str with a fixed state instead
            // of the key check above.
            str = "\u06e3\u06e6\u06e2";
        }
    }
}
