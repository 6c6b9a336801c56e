/*
 * Feeds grouped search results into a sticky-header list. replaceItems copies the groups in and
 * calls reset. getItemCount2 and getHeaderCount report the group count and the item count of each
 * group. The bind methods fill each header with its group's key, and each row with a highlighted
 * name, a thumbnail chosen by type and an info line. Tapping a row flips its check view and
 * mirrors the change into the shared SelectionManager singleton, and the listener hears only about
 * selections. The query from setSearchText is read at bind time, so rows keep whatever highlight
 * they were bound with.
 */
package com.xiaomi.midroq.search;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.selection.SelectionManager;
import com.xiaomi.midroq.util.FileExtensionSets;
import com.xiaomi.midroq.util.FolderFileFilter;
import com.xiaomi.midroq.util.FormatUtils;
import com.xiaomi.midroq.util.HighlightUtils;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.view.stickadapter.StickyAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransItemAdapter extends StickyAdapter {
    /**
     * Encoded label text; each call site decodes its own slice by giving an offset, a length and a
     * key.
     */
    private static final short[] labelCodes = {2880, 2844, 2880, 1150, 1064, 1147, 1063, 1147, 1150, 1064, 2677,
            2595, 2672, 2672, 2672, 2677, 2595};

    private Context context;
    private LayoutInflater inflater;

    /**
     * Owned by the adapter; replaceItems copies elements in, so later changes to the caller's list
     * don't reach it.
     */
    private List<TransItemWithList> groups;
    /**
     * Null until setSearchText is called; handed to HighlightUtils on every row bind.
     */
    private String searchText;

    /**
     * Optional; notified on selection only, never on unselection.
     */
    private OnItemSelectListener     listener;

    public TransItemAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        groups = new ArrayList<TransItemWithList>();

    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public StickyAdapter.SectionHolder onCreateViewHolder2(ViewGroup parent, int viewType) {
        // Every section header uses the same layout whatever the viewType.
        return new HeaderHolder(inflater.inflate(R.layout.sticky_header_item, parent, false));
    }

    @Override
    public void bindFooterHolder(StickyAdapter.SectionHolder sectionHolder, int sectionIndex, int headerIndex) {
        super.bindFooterHolder(sectionHolder, sectionIndex, headerIndex);
        HeaderHolder holder = (HeaderHolder) sectionHolder;
        // sectionIndex indexes groups directly, so it must stay below getItemCount2().
        TransItemWithList group = groups.get(sectionIndex);
        holder.titleView.setText(group.getKey());

        // Copied into finals for the anonymous listener, which is rebuilt on each bind so a
        // recycled header acts on the section it now shows.
        final int position = sectionIndex;
        final TransItemAdapter adapter = this;
        holder.outer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No sections to expand or collapse
                if (adapter.getItemCount2() == 0) {
                    return;
                }
                // Passes the negation of isChecked for this section to setSectionExpanded.
                adapter.setSectionExpanded(position, !adapter.isChecked(position));
            }
        });
    }

    @Override
    public StickyAdapter.ChildHolder createStickyHolder(ViewGroup parent, int viewType) {
        // Every child row inflates the same item layout, whatever the viewType.
        return new ItemHolder(inflater.inflate(R.layout.send_item_normal, parent, false));
    }

    @Override
    public void
    bindContentHolder(StickyAdapter.ChildHolder childHolder, int sectionIndex, int headerIndex, int contentIndex) {
        super.bindContentHolder(childHolder, sectionIndex, headerIndex, contentIndex);
        ItemHolder holder = (ItemHolder) childHolder;
        // headerIndex, not contentIndex, picks the item inside the group, matching the count from
        // getHeaderCount.
        TransItem item = (TransItem) groups.get(sectionIndex).getSonItems().get(headerIndex);

        // 清除高亮背景
        holder.highlightView.setBackgroundDrawable(null);

        int color  = context.getResources().getColor(R.color.search_highlight_text_color);
        HighlightUtils.highlightMatches(holder.nameView, item.fileName, searchText, color);

        // Hidden by default and shown only for type 4, so a recycled row doesn't keep the extra
        // container of an earlier item.
        holder.container.setVisibility(View.GONE);

        StringBuilder sb = new StringBuilder();
        sb.append(FormatUtils.formatFileSize(item.fileSize));
        // Puts the text decoded from the first three labelCodes entries between size and date.
        sb.append(ClassLookup.decodeShorts(labelCodes, 0, 3, 2912));
        // The long literal makes the product long, so seconds become milliseconds without int
        // overflow: 1,700,000,000 becomes 1,700,000,000,000.
        sb.append(FormatUtils.formatDate(item.modifiedDate * 1000L));
        String info1 = sb.toString();

        // Size and date unless the type shows something else
        String info2 = info1;
        final int type = item.type;
        // Each branch picks the thumbnail source and may add the red frame or replace info2;
        // unlisted types fall to the extension checks.
        switch (type) {
            case 1: {
                // Shows a fixed resource at once, then loads filePath with another resource as the
                // placeholder.
                holder.thumbView.setImageResource(0x7f0802e8);
                ImageLoader.loadWithPlaceholder(context, holder.thumbView, item.filePath, 0x7f080292);
                break;
            }
            case 2: {
                holder.highlightView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_item_red_frame));
                // Type 2 loads from fileUri instead of filePath.
                ImageLoader.load(context, holder.thumbView, item.fileUri);
                break;
            }
            case 4: {
                holder.highlightView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_item_red_frame));
                ImageLoader.load(context, holder.thumbView, item.filePath);
                Locale l = Locale.getDefault();
                String m = FormatUtils.formatDuration(item.duration);
                // The pattern decoded from entries 10 to 16 takes the duration and then the size,
                // replacing the size-and-date line.
                info2 = String.format(l, ClassLookup.decodeShorts(labelCodes, 10, 7, 2640), m,
                        FormatUtils.formatFileSize(item.fileSize));
                holder.container.setVisibility(View.VISIBLE);
                break;
            }

            case 7: {
                holder.thumbView.setImageResource(R.drawable.tile_folder);
                // File.list returns null when the path isn't a directory or an I/O error occurs;
                // the next line turns that into a count of zero.
                String[] fileNames = new File(item.filePath).list(new FolderFileFilter());
                int length = fileNames == null ? 0 : fileNames.length;
                String s = context.getString(R.string.transfer_media_files_hint, length);
                String d = FormatUtils.formatDate(item.modifiedDate * 1000L);
                Locale l = Locale.getDefault();
                // The pattern decoded from entries 3 to 9 takes the file-count hint and the date;
                // size is not shown for this type.
                info2 = String.format(l, ClassLookup.decodeShorts(labelCodes, 3, 7, 1115), s, d);
                break;
            }
            default: {

                // The reserved set is checked before the blocked set; a match in either loads a
                // file URI with the red frame, and every other extension gets a file icon.
                String ext = FormatUtils.getFileExtension(item.filePath);
                if(FileExtensionSets.reservedNameSet.contains(ext)) {
                    holder.highlightView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_item_red_frame));
                    ImageLoader.load(context, holder.thumbView, Uri.fromFile(new File(item.filePath)).toString());
                    break;
                }
                if(FileExtensionSets.blockedNameSet.contains(ext)) {
                    holder.highlightView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.search_item_red_frame));
                    ImageLoader.load(context, holder.thumbView, Uri.fromFile(new File(item.filePath)).toString());
                    break;
                }
                ImageLoader.loadFileIcon(context, holder.thumbView, item.filePath);
                break;
            }
        }

        holder.infoView.setText(info2);
        // Check state comes from SelectionManager rather than the holder, so a recycled row
        // reflects the item it now binds.
        final boolean isChecked = SelectionManager.getInstance().isSelected(item);
        holder.checkView.setSelected(isChecked);
        final ItemHolder fh = holder;
        final TransItem fi = item;
        holder.outer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State is read back from the view, so the view and SelectionManager must stay in
                // step; the view flips before the manager is updated.
                boolean isSelected = fh.checkView.isSelected();
                fh.checkView.setSelected(!isSelected);
                if (isSelected) {
                    SelectionManager.getInstance().unselect(fi);
                } else {
                    ((SearchActivity)context).animate(fh.highlightView);
                    SelectionManager.getInstance().select(fi);
                    if (listener != null) {
                        listener.onItemSelected(fi);
                    }
                }
            }
        });

    }

    public void setSearchText(String query) {
        searchText = query;
    }

    public void replaceItems(List<TransItemWithList> items) {
        // A null list is ignored and the current groups stay; an empty list clears them. reset
        // runs after the copy so the base adapter sees the new groups.
        if (items != null) {
            groups.clear();
            groups.addAll(items);
            reset();
        }
    }

    @Override
    public int getHeaderCount(int sectionIndex) {
        // Number of child rows in a section; bindContentHolder addresses them through headerIndex.
        return groups.get(sectionIndex).getSonItems().size();
    }

    @Override
    public int getItemCount2() {
        return groups.size();
    }

    @Override
    public boolean isHeaderPinned(int sectionIndex) {
        // Every section's header is pinned, whatever its index.
        return true;
    }

    private class HeaderHolder extends StickyAdapter.SectionHolder {
        private TextView titleView;

        public HeaderHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.section_title);
        }
    }

    /**
     * Looks up the row's views once per inflate so each bind reuses them.
     */
    private class ItemHolder extends StickyAdapter.ChildHolder {
        private RelativeLayout container;
        private TextView nameView;
        private TextView infoView;
        private ImageView thumbView;
        private View checkView;

        /**
         * Takes the red frame, is cleared on each bind, and is the target of the selection
         * animation.
         */
        private View highlightView;

        public ItemHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.container);
            nameView = (TextView) itemView.findViewById(R.id.name);
            infoView = (TextView) itemView.findViewById(R.id.info);
            thumbView = (ImageView) itemView.findViewById(R.id.thumb);
            checkView = itemView.findViewById(R.id.check);
            highlightView = itemView.findViewById(R.id.item_bg);
        }
    }

    /**
     * Called after the item has been added to SelectionManager, never when it is removed.
     */
    public interface OnItemSelectListener {
        void onItemSelected(TransItem item);
    }

}
