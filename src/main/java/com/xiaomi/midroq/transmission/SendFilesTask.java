/*
 * Runs in the background to check a list of uris against the items already held by
 * TransferDataCenter, then reports the outcome on the UI thread. transferItems first passes the
 * uris through ContactHelper.writeContactFile, then walks every item that was not received,
 * splitting directory or type 1 items into their children. For each waiting or transferring item
 * whose path matches a uri, it records the file name and removes that uri. notifyFinished then
 * shows a toast and hands any uris left over to onFilesFailed, but only when the listener is an
 * Activity that is neither finishing nor destroyed.
 */
package com.xiaomi.midroq.transmission;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Activity;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.contacts.ContactHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SendFilesTask extends AsyncTask<Void, Void, Void> {
    /**
     * Held weakly, so once the listener is collected notifyFinished does nothing.
     */
    private WeakReference<SendListener> listenerRef;
    private List<Uri> uris;
    private List<String> fileNames;
    private int successCount;

    public SendFilesTask(SendListener listener, List<Uri> uris) {
        this.listenerRef = new WeakReference<>(listener);
        // Copied so that removals made while matching never change the caller's list.
        this.uris = new ArrayList<>(uris);
        this.fileNames = new ArrayList<>();
        this.successCount = 0;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return transferItems();
    }

    @Override
    protected void onPostExecute(Void result) {
        notifyFinished(result);
    }

    private Void transferItems() {
        // With an empty list, notifyFinished shows no toast and reports no failures.
        if (uris == null || uris.isEmpty()) {
            return null;
        }
        // Reassigned before matching, so the uris that are matched and left over are those
        // returned by writeContactFile.
        uris = ContactHelper.writeContactFile(RensaFenApplication.getAppContext(), uris);
        List<TransItem> items = TransferDataCenter.getInstance().getTransItems();
        if (items == null) {
            return null;
        }
        for (TransItem item : items) {
            // Received items are skipped, and items that are not ExtendTransItem are ignored as
            // well.
            if (item.msgType != TransItem.MessageType.RECEIVED) {
                if (item instanceof ExtendTransItem) {
                    ExtendTransItem extendItem = (ExtendTransItem)item;
                    // Directories and type 1 items are judged by their children, so a folder of
                    // three waiting files can remove up to three uris.
                    if (extendItem.isDir || extendItem.type == 1){
                        for (TransItem transItem:extendItem.transItemList){
                            successCount += (handleItem(transItem, uris, fileNames) ? 1 : 0);
                        }
                    }
                    else successCount += (handleItem(extendItem, uris, fileNames) ? 1 : 0);
                }
            }
        }
        return null;
    }

    // States 1 and 2 record the file name and drop its uri; state 3 counts when its uri is still listed.
    private boolean handleItem(TransItem item, List<Uri> uris, List<String> fileNames) {
        boolean handled = false;
        switch (item.state) {
            case TransItem.STATE_WAIT_TRANS:
            case TransItem.STATE_TRANSING: {
                // Example: with uris [a, b] and a waiting item at path b, the index is 1, the name
                // is recorded and uris becomes [a], so b is not reported as failed.
                int i = indexOfPath(uris, item.filePath);
                if (i != -1) {
                    fileNames.add(item.fileName);
                    uris.remove(i);
                }
                break;
            }
            case TransItem.STATE_TRANSING_END:
                // The uri stays in the list, so it still reaches onFilesFailed.
                handled = indexOfPath(uris, item.filePath) != -1;
                break;
        }
        return handled;
    }

    private int indexOfPath(List<Uri> list, String path) {
        int index = -1;
        // Matches Uri.getPath() against the item path and returns the first match, or -1.
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getPath(), path)) {
                index = i;
                break;
            }
        }
        return index;
    }

    protected void notifyFinished(Void result) {
        super.onPostExecute(result);
        SendListener listener = listenerRef.get();
        if (listener instanceof Activity) {
            Activity activity = (Activity) listener;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                showResultToast(activity, fileNames);
                // Only uris that matched no waiting or transferring item remain here.
                if (!uris.isEmpty()) {
                    listener.onFilesFailed(uris);
                }
            }
        }
    }

    private void showResultToast(Activity alert, List<String> fileNames) {
        String name;
        if (fileNames != null && !fileNames.isEmpty()) {
            int size = fileNames.size();
            name = fileNames.get(0);
            // Names longer than 10 characters are cut to their first 10, and a decoded suffix is
            // appended.
            if (name.length() > 10) {
                StringBuilder builder = new StringBuilder();
                builder.append(name.substring(0, 10));
                    short[] charCodes = {0x0307, 0x0307, 0x0307};
                    String s = ClassLookup.decodeShorts(charCodes, 0, 3, 809);
                    builder.append(s);
                name = builder.toString();
            }
            CharSequence text;
            Resources res = alert.getResources();
            switch (size) {
                case 1:
                    text = res.getString(0x7f110281, name);
                    break;
                // With 4 names, size becomes 3, which is passed as the quantity and as an argument
                // together with the first name.
                default:
                    size -= 1;
                    text = res.getQuantityString(0x7f0f000c, size, name, size);
                    break;
            }
            Toast.makeText(alert, text, Toast.LENGTH_LONG).show();
        }
    }

    public interface SendListener {
        void onFilesSent(List<Uri> uris);
        void onFilesFailed(List<Uri> uris);
    }
}
