package com.xiaomi.midroq.data.loader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.util.DataGroupParserUtil;
import com.xiaomi.midroq.util.FileConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads transfer items and publishes them grouped by day. Each result replaces groups, and
 * listeners get it through notifyResult.
 */
public class TransItemListLoader extends TransItemTask<List<TransItemWithList>> {
    private List<TransItemWithList> groups = new ArrayList<>();
    /**
     * A null result is ignored. An empty result still replaces groups with a fresh grouping and
     * notifies. Only a non-empty result sends the extra null notification and is saved.
     */
    private TransItemLoadManager.Callback callback = new TransItemLoadManager.Callback() {
        @Override // com.xiaomi.midroq.data.TransItemLoadManager.Callback
        public void onFinish(int type, List<TransItem> result) {
            if (result != null) {
                if (result.size() > 0) {
                    // The null notification goes out before saving and regrouping.
                    TransItemListLoader.this.notifyResult(null);
                    TransItemListLoader.this.saveItems(type, result);
                }
                // the second argument is a fixed resource id
                TransItemListLoader.this.groups = DataGroupParserUtil.parseApkFileByGroup(result, R.string.file_pick_app_file);
                TransItemListLoader.this.notifyResult(TransItemListLoader.this.groups);
            }
        }
    };

    @Override // com.xiaomi.midroq.data.loader.TransItemTask
    protected void prepare() {
        // Clears in place. This is the same list object that was last passed to notifyResult.
        List<TransItemWithList> list = this.groups;
        if (list != null) {
            list.clear();
        }
    }

    @Override // com.xiaomi.midroq.data.loader.TransItemTask
    protected List<TransItemWithList> compute() {
        return queryAllItems();
    }

    /**
     * Returns whatever groups holds when the chain call returns. Later results from the callback
     * reach listeners only through notifyResult.
     */
    protected List<TransItemWithList> queryAllItems() {
        Observable.create(new LoadSubscriber(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<TransItem>>() {

            @Override // Observer
            public void onComplete() {
            }

            @Override // Observer
            public void onNext(List<TransItem> result) {
                // show the stored items first, then load the current ones
                TransItemListLoader.this.callback.onFinish(15, result);
                TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_APK_FILE, TransItemListLoader.this.callback);
            }

            // If the stored items cannot be loaded, go on to load the current ones, which
            // notifies through the callback.
            @Override // Observer
            public void onError(Throwable e) {
                TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_APK_FILE, TransItemListLoader.this.callback);
            }

            @Override // Observer
            public void onSubscribe(Disposable d) {
            }
        });
        return this.groups;
    }

    @Override // com.xiaomi.midroq.data.loader.TransItemTask
    protected void reportProgress(int page) {
        // Page results go through the same callback, so each page replaces groups.
        TransItemLoadManager.getInstance().getTransItemsByPage(FileConstant.TYPE_APK_FILE, page, this.callback);
    }
}
