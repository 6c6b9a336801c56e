/*
 * Builds a card view for a transfer item and shows that item's file name. createView inflates a
 * layout, finds two child views in it, and stores them in fields. bind writes the file name into
 * the stored text view, and setCardVisible shows or hides the stored card view. Call createView
 * first, because both fields stay null until it runs.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public final class FileTransferCard extends BaseCard {
    /**
     * Stays null until createView runs, so calling setCardVisible before that throws a
     * NullPointerException.
     */
    public View cardView;
    public TextView fileNameView;

    public FileTransferCard(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        // Resource ids are derived at runtime from the hashes of the key strings.
        itemView = getInflater().inflate(0x7f0d1d7d ^ ClassLookup.hashOf("\u06e4\u06e3\u06e3")
                ^ ClassLookup.hashOf("\u06df\u06e6\u06e7"), null);
        // Both lookups search the itemView assigned just above, so inflation must come first.
        View view = itemView.findViewById(0x7f10b9b6 ^ ClassLookup.hashOf("\u06e5\u06e2\u06e7"));
        setCardView(view);
        View textView = itemView.findViewById(0x7f0a1617 ^ ClassLookup.hashOf("\u06e1\u06e7\u06e7")
                ^ ClassLookup.hashOf("\u06e5\u06e1\u06e3"));
        // The cast assumes the found view is a TextView; any other view type throws
        // ClassCastException.
        setFileNameView((TextView) textView);
        return itemView;
    }

    public final TextView getFileNameView() {
        return fileNameView;
    }

    public final void setCardView(View cardView) {
        this.cardView = cardView;
    }

    public final void setFileNameView(TextView fileNameView) {
        this.fileNameView = fileNameView;
    }

    @Override
    public void bind(TransItem transItem, boolean selected, boolean selectable) {
        // A null item returns early and leaves the previously bound name on screen.
        if (transItem == null) {
            return;
        }
        getFileNameView().setText(transItem.fileName);
    }

    public final void setCardVisible(boolean visible) {
        // INVISIBLE hides the card but keeps its layout space, so the views around it do not
        // shift.
        getCardView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public final View getCardView() {
        return cardView;
    }
}
