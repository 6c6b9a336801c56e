/*
 * Binds one file entry of a sending list to a reusable card view. createView inflates the layout
 * and caches its child views, so it must run before bind, which reads those fields. bind fills in
 * the name, picks an icon source from which name set the file's base name belongs to, and shows
 * the size. It also wires a row click that notifies the listener and then removes the item from
 * the shared PickDataCenter singleton. Split apps get an action view that only shows a toast.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.util.NameRegistry;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.miftp.util.ToastUtils;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public class SendFileCard extends BaseCard {
    private ImageView icon;
    private TextView nameText;
    private TextView sizeText;
    private View itemLayout;
    private View actionView;

    public SendFileCard(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        // Inflated with attachToRoot false, so the caller's parent adds the returned view itself.
        this.itemView = this.getInflater().inflate(2131590128, parent, false);
        // some view ids are stored masked with a string hash
        this.icon = (ImageView)this.itemView.findViewById(0x7f10bc6a ^ ClassLookup.hashOf(""));
        this.nameText = (TextView)this.itemView.findViewById(2131362272);
        this.sizeText = (TextView)this.itemView.findViewById(0x7f10af61 ^ ClassLookup.hashOf(""));
        this.itemLayout = this.itemView.findViewById(0x7f10a682 ^ ClassLookup.hashOf(""));
        this.actionView = this.itemView.findViewById(2131367873);
        return this.itemView;
    }

    @Override
    public void bind(final TransItem item, boolean checkbox, boolean checked) {
        // resource ids are stored XOR-masked and unmasked on use
        Object[] resourceKeys = new Object[4];
        resourceKeys[3] = 2140900661;
        resourceKeys[2] = 2132755491;
        resourceKeys[1] = 2135511248;
        resourceKeys[0] = 6307113;
        this.nameText.setText(item.fileName);
        if(TransItem.isDirectory(item)) {
            this.icon.setImageResource(((Integer)resourceKeys[1]).intValue() ^ 0x41514e);
        } else {
            // Cleared first so a reused card never keeps the previous item's background before one
            // of the branches below sets it.
            this.icon.setBackground(null);
            String fileName = FileUtils.getBaseName(item.filePath);
            // Reserved names load from the item's URI, system names load the path with a
            // placeholder, and every other name loads the path as a URL or a local image depending
            // on the blocked set.
            if(NameRegistry.reservedNameSet.contains(fileName)) {
                ImageLoader.loadUrlImage(this.context, this.icon, item.fileUri);
            } else if(NameRegistry.systemNameSet.contains(fileName)) {
                ImageLoader.loadImagePlaceholder(this.context, this.icon, item.filePath, ((Integer)resourceKeys[2]).intValue() ^ 0x1746b1);
            } else {
                boolean blockSysLabel = NameRegistry.blockedNameSet.contains(fileName);
                // Computed once because both remaining branches apply the same background.
                int backgroundRes = 0x938f9d ^ ((Integer)resourceKeys[3]).intValue();
                if(blockSysLabel) {
                    ImageLoader.loadUrlImage(this.context, this.icon, item.filePath);
                    this.icon.setBackground(this.context.getResources().getDrawable(backgroundRes));
                } else {
                    ImageLoader.loadLocalImage(this.context, this.icon, item.filePath);
                    this.icon.setBackground(this.context.getResources().getDrawable(backgroundRes));
                }
            }
        }

        // A size of -1 means unknown and shows empty text, so a reused card never keeps an old
        // size.
        if(item.fileSize != -1L) {
            this.sizeText.setText(FileUtils.formatFileSize(item.fileSize));
        } else {
            this.sizeText.setText("");
        }

        // Set again on every bind so the listener captures the current item; removal from
        // PickDataCenter runs even when clickListener is null.
        this.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SendFileCard.this.clickListener != null) {
                    SendFileCard.this.clickListener.onItemClicked(item);
                }

                PickDataCenter.getInstance().remove(item);
            }
        });
        if(item.isSplitApp) {
            // 0 is View.VISIBLE.
            this.actionView.setVisibility(0);
            this.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(item.isSplitApp) {
                        Integer messageKey = 2134252945;
                        ToastUtils.showToast(SendFileCard.this.context, messageKey.intValue() ^ 0x271dd1, 0);
                    }
                }
            });
        } else {
            // Visibility is set here too, so the value set in the split branch does not carry over
            // when the card is rebound.
            this.actionView.setVisibility(((Integer)resourceKeys[0]).intValue() ^ 0x603d21);
        }

    }
}
