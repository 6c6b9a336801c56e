/*
 * Renders a titled section header with an optional divider above it. getRootView inflates the
 * layout and stores its title TextView and divider View. Only after that can configure,
 * showTopDivider and the getters run; if they run first, each throws an uninitialized-property
 * exception. configure copies the item's fileName into the title, and showTopDivider switches the
 * divider on or off.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseItemCard;

import kotlin.jvm.internal.Intrinsics;

public final class FilePickContactSectionHeaderCard extends BaseItemCard {
    public TextView titleTv;
    public View topDivider;

    public FilePickContactSectionHeaderCard(Context context) {
        super(context);
        // A null context throws here, but only after the superclass constructor has already been
        // given it.
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public final void setTitleTv(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.titleTv = textView;
    }

    public final void setTopDivider(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.topDivider = view;
    }

    @Override // com.xiaomi.midroq.sender.card.BaseItemCard
    public void configure(TransItem transItem, boolean isSelect, boolean isEnableCheck) {
        // A null item leaves the title showing whatever text it had before, rather than clearing
        // it.
        if (transItem != null) {
            TextView textView = this.titleTv;
            if (textView != null) {
                textView.setText(transItem.fileName);
            } else {
                // Reaching this branch means getRootView has not run yet; the helper throws, so
                // the following throw null never executes.
                Intrinsics.throwUninitializedPropertyAccessException("titleTv");
                throw null;
            }
        }
    }

    @Override // com.xiaomi.midroq.sender.card.BaseItemCard
    public View getRootView(ViewGroup viewGroup) {
        // The layout is inflated with no parent, so the viewGroup argument goes unused and the
        // root's XML layout params are not resolved against a container.
        this.mRootView = getLayoutInflater().inflate(R.layout.item_file_pick_contact_section_header_item, (ViewGroup) null);
        View view = this.mRootView;
        Intrinsics.checkExpressionValueIsNotNull(view, "mRootView");
        // The title id comes from the com.xiaomi.miftp resource class, while the layout and
        // divider ids come from this app's R.
        View findViewById = view.findViewById(com.xiaomi.miftp.R.id.title);
        Intrinsics.checkExpressionValueIsNotNull(findViewById, "findViewById(id)");
        this.titleTv = (TextView) findViewById;
        View view2 = this.mRootView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "mRootView");
        View findViewById2 = view2.findViewById(R.id.top_divider);
        Intrinsics.checkExpressionValueIsNotNull(findViewById2, "findViewById(id)");
        this.topDivider = findViewById2;
        View view3 = this.mRootView;
        Intrinsics.checkExpressionValueIsNotNull(view3, "mRootView");
        return view3;
    }

    public final TextView getTitleTv() {
        TextView textView = this.titleTv;
        if (textView != null) {
            return textView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTv");
        throw null;
    }

    public final View getTopDivider() {
        View view = this.topDivider;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("topDivider");
        throw null;
    }

    public final void showTopDivider(boolean visible) {
        View view = this.topDivider;
        if (view != null) {
            // A hidden divider is INVISIBLE, so it still takes its space and the header height
            // stays the same.
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        } else {
            // As in configure, the divider is set only by getRootView, so calling this earlier
            // ends here.
            Intrinsics.throwUninitializedPropertyAccessException("topDivider");
            throw null;
        }
    }
}
