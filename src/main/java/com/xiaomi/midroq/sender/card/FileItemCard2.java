/*
 * Card for a grouped TransItem that must be a TransItemWithList. It shows a thumbnail from the
 * item's uri, the parent path of its filePath and a count of its son items. Tapping the select
 * view toggles selection and adds or removes all son items in PickDataCenter at once. createView
 * must be called before bind.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.ImageLoader;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.Collection;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class FileItemCard2 extends BaseCard {
    private TextView countView;
    private TextView nameView;
    private ImageView thumbnail;

    public FileItemCard2(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        // Resource ids are stored XOR-masked with decoded keys
        this.itemView = getInflater().inflate(0x7f171d0a ^ ClassLookup.hashOf("\u06e0\u06e7")
                ^ ClassLookup.hashOf("\u06e6\u06e3\u06df"), parent, false);
        this.thumbnail = (ImageView) this.itemView.findViewById(0x7f0a7991 ^ ClassLookup.hashOf("\u06e5\u06e7\u06df")
                ^ ClassLookup.hashOf("\u06e7\u06e6\u06e3"));
        this.nameView = (TextView) this.itemView.findViewById(0x7f10ab74 ^ ClassLookup.hashOf("\u06e1\u06e4\u06e8"));
        this.countView = (TextView) this.itemView.findViewById(0x7f10af9e ^ ClassLookup.hashOf("\u06e1\u06df\u06e7"));
        this.selectView = this.itemView.findViewById(0x7f0a1a01 ^ ClassLookup.hashOf("\u06e1\u06e2\u06e5")
                ^ ClassLookup.hashOf("\u06e3\u06e8\u06e7"));
        // Because attachToRoot is false, parent only supplies layout params; the caller must
        // attach the returned view.
        return this.itemView;
    }

    @Override
    public void bind(final TransItem item, boolean selected, boolean selectable) {
        Context context = null;
        TextView countView = null;
        int size = 0;
        // Stores the incoming state first so the click handler toggles from the bound value rather
        // than a stale one.
        this.selected = selected;
        this.selectView.setSelected(this.selected);
        // A new listener is set on every bind, so a reused view only acts on the item bound last.
        this.selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FileItemCard2 card = FileItemCard2.this;
                // XOR with true flips the flag: false becomes true, true becomes false.
                card.selected ^= true;
                card.selectView.setSelected(card.selected);
                if (card.selected) {
                    // Adds the whole son-item collection, not the grouping item, so picking one
                    // card picks every file under it.
                    PickDataCenter.getInstance().add((Collection) ((TransItemWithList) item).getSonItems());
                } else {
                    PickDataCenter.getInstance().remove(((TransItemWithList) item).getSonItems());
                }
            }
        });
        ImageLoader.loadUrlImage(this.context, this.thumbnail, item.fileUri);
        this.nameView.setText(FileUtils.getParentPath(item.filePath));
        context = this.context;
        countView = this.countView;
        // Any other TransItem subtype fails this cast with a ClassCastException.
        size = ((TransItemWithList) item).getSonItems().size();
        // The count is passed as the format argument of a string resource; with 3 son items the
        // argument is 3.
        countView.setText(context.getString(0x7f117791 ^ ClassLookup.hashOf("\u06e6\u06e2\u06e7")
                ^ ClassLookup.hashOf("\u06e3\u06e2\u06e3"), Integer.valueOf(size)));
    }
}
