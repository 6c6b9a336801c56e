package com.xiaomi.midroq.send.card;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.NetworkUtils;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Ref;

/**
 * A history entry's group of files (list type 0): the sub-items card, its files as a grid.
 * Its static steps run the group's two jobs under a progress dialog (the dialog holder's element):
 * a copy of the files into the app's cache that hands them on to send, and a rename of each file
 * to its item's name with a media scan that shows the card again.
 */
public class AllFileSubGroupCard extends SubItemsCard {

    public AllFileSubGroupCard(Context context) {
        super(context);
    }

    /**
     * Runs off the main thread: copies each file into the app's cache, the item then standing for
     * its copy (the original path kept as its old path). A failed copy leaves no file behind and
     * the item as it was.
     */
    public static void cacheFiles(List<TransItem> items, AllFileSubGroupCard card, Ref.ObjectRef dialogHolder) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new UpdateProgress2Runnable(dialogHolder, items));
        File cacheDir = new File(FileUtils.getCacheDirectory());
        Set<String> usedNames = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            TransItem item = items.get(i);
            File source = new File(item.filePath);
            String name = source.getName();
            for (int n = 1; !usedNames.add(name); n++) {
                name = n + "_" + source.getName();
            }
            File target = new File(cacheDir, name);
            if (NetworkUtils.copyFile(source, target)) {
                item.oldFilePath = item.filePath;
                item.filePath = target.getPath();
            } else if (target.exists()) {
                target.delete();
            }
            main.post(new UpdateProgressRunnable(dialogHolder, items));
            main.post(new DispatchTransItemsRunnable(i, items, card, dialogHolder));
        }
        // An empty list still closes the dialog: -1 is its last index.
        if (items.isEmpty()) {
            main.post(new DispatchTransItemsRunnable(-1, items, card, dialogHolder));
        }
    }

    /** After the last copy the dialog closes and the items join the files picked to send. */
    public static void dispatchTransItems(int index, List<TransItem> items, AllFileSubGroupCard card,
            Ref.ObjectRef dialogHolder) {
        if (index != items.size() - 1) {
            return;
        }
        if (dialogHolder.element instanceof ProgressDialog) {
            ((ProgressDialog) dialogHolder.element).dismiss();
        }
        card.animateView(card.itemView);
        PickDataCenter.getInstance().add(items);
    }

    /**
     * Runs off the main thread: gives each file its item's name where it has another (the old path
     * and name are kept), then has the media store scan every path, in the list's order.
     */
    public static void scanAndRenameFiles(List<TransItem> items, AllFileSubGroupCard card, Ref.ObjectRef cardHolder,
            Ref.ObjectRef dialogHolder) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new UpdateProgress2Runnable(dialogHolder, items));
        String[] paths = new String[items.size()];
        for (int i = 0; i < paths.length; i++) {
            TransItem item = items.get(i);
            File source = new File(item.filePath);
            File target = item.fileName == null ? source : new File(source.getParentFile(), item.fileName);
            if (!target.exists() && source.renameTo(target)) {
                item.oldFilePath = item.filePath;
                item.oldFileName = source.getName();
                item.filePath = target.getPath();
            }
            paths[i] = item.filePath;
        }
        if (paths.length == 0) {
            main.post(new PostCardUpdatesRunnable(cardHolder, items, dialogHolder));
            return;
        }
        MediaScannerConnection.scanFile(card.context, paths, null,
                new HandleFileResultListener(cardHolder, items, dialogHolder));
    }

    /**
     * One path has been scanned (on the scanner's thread): its item takes the media store's uri
     * (null when the scan failed), and after the last path the card is updated.
     */
    public static void handleFileResult(Ref.ObjectRef cardHolder, List<TransItem> items, Ref.ObjectRef dialogHolder,
            String path, Uri uri) {
        TransItem last = items.get(items.size() - 1);
        for (TransItem item : items) {
            if (uri != null && path.equals(item.filePath)) {
                item.fileUri = uri.toString();
            }
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(new UpdateProgressRunnable(dialogHolder, items));
        if (path.equals(last.filePath)) {
            main.post(new PostCardUpdatesRunnable(cardHolder, items, dialogHolder));
        }
    }

    /** The dialog closes and the held card shows the group's files again. */
    public static void postCardUpdates(Ref.ObjectRef cardHolder, List<TransItem> items, Ref.ObjectRef dialogHolder) {
        if (dialogHolder.element instanceof ProgressDialog) {
            ((ProgressDialog) dialogHolder.element).dismiss();
        }
        if (cardHolder.element instanceof BaseCard) {
            ((BaseCard) cardHolder.element).bind(TransItemWithList.getTransItem(0, items), false, false);
        }
    }

    /** One more file is done. */
    public static void updateProgress(Ref.ObjectRef dialogHolder, List<TransItem> items) {
        if (dialogHolder.element instanceof ProgressDialog) {
            ((ProgressDialog) dialogHolder.element).incrementProgressBy(1);
        }
    }

    /** A job starts over the list: the bar counts its files from none. */
    public static void updateProgress2(Ref.ObjectRef dialogHolder, List<TransItem> items) {
        if (dialogHolder.element instanceof ProgressDialog) {
            ((ProgressDialog) dialogHolder.element).setMax(items.size());
            ((ProgressDialog) dialogHolder.element).setProgress(0);
        }
    }
}
