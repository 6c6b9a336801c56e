package com.xiaomi.midroq.data.loader;

import android.content.Context;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.util.FileConstant;

import java.util.Iterator;
import java.util.List;

public abstract class Transmitter<T> extends TransItemTask<T> {

    Context context;

    public TransItemLoadManager.Callback loadCallback;

    public Transmitter(Context context) {
        this.context = context;
        loadCallback = new TransItemLoadManager.Callback() {
            @Override
            public void onFinish(int type, List<TransItem> result) {
                // A null or empty page passes null to notifyResult, not an empty collection.
                if (result != null && result.size() > 0) {
                    saveItems(type, result);
                    for (Iterator<TransItem> iterator = result.iterator(); iterator.hasNext();) {
                        TransItem item = iterator.next();
                        addItem(item);
                    }
                    // notifyResult gets whatever getItems() returns after the adds, not the raw
                    // page list.
                    notifyResult(getItems());
                } else {
                    notifyResult(null);
                }
            }
        };
    }

    protected abstract T getItems();

    protected abstract void addItem(TransItem item);

    @Override
    protected void reportProgress(int page) {
        // Page results go through the same loadCallback, so each page is saved and added like the
        // first load.
        TransItemLoadManager.getInstance().getTransItemsByPage(FileConstant.TYPE_IMAGE, page, loadCallback);
    }

    @Override
    protected T compute() {
        // Returns null at once; items reach notifyResult later through loadCallback.
        TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_IMAGE, loadCallback);
        return null;
    }
}
