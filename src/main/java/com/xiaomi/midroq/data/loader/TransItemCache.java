package com.xiaomi.midroq.data.loader;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class TransItemCache extends TransItemLoader {


    /**
     * TreeMap keeps the groups ordered by parent directory path.
     */
    private TreeMap<String, List<TransItem>> groups;
    private String currentDir;
    private List<TransItem> currentItems;


    public TransItemCache(Context context) {
        super(context, true);
        groups = new TreeMap<>();
        currentDir = ClassLookup.decodeShorts(codes, 0, 8743478 ^ 0x856a37, 0x8057b7 ^ 8410160);

    }

    @Override
    protected void handleItem(TransItem transItem) {
        // A path with no separator makes lastIndexOf return -1, and substring then throws.
        String parent = transItem.filePath.substring(0, transItem.filePath.lastIndexOf(File.separator));

        // switch to the group of the item's parent directory when it changes
        if (!TextUtils.equals(parent, currentDir)) {
            // currentItems changes only when the directory changes. Consecutive items from one folder
            // skip the map lookup, and a folder seen earlier gets its existing list back.
            currentDir = parent;

            List<TransItem> existing = groups.get(parent);
            if (existing == null) {
                // new group
                currentItems = new ArrayList<>();
                groups.put(parent, currentItems);
            } else {
                currentItems = existing;
            }
        }

        currentItems.add(transItem);
    }

    @Override
    protected Object compute() {
        return loadGroups();
    }

    @Override
    protected void prepare() {
        groups.clear();
        currentDir = null;
    }

    protected TreeMap<String, List<TransItem>> getGroups() {
        return groups;
    }

    /**
     * Always returns null at once. The history rows are read on an io thread, and the results
     * reach callback later on the main thread. If the rows cannot be read, the load for 12 still
     * runs.
     */
    protected TreeMap<String, List<TransItem>> loadGroups() {
        Observable.create(new GroupSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<TransItem>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                    }

                    @Override
                    public void onNext(List<TransItem> transItems) {
                        // Reports the loaded items under 13 first, then starts the load for 12
                        // with the same callback.
                        callback.onFinish(13, transItems);

                        TransItemLoadManager.getInstance().getTransItems(TransItemLoadManager.TYPE_RECENT, callback);

                    }

                    @Override
                    public void onError(Throwable e) {
                        TransItemLoadManager.getInstance().getTransItems(TransItemLoadManager.TYPE_RECENT, callback);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        return null;
    }
			private static final short[] codes = {
			984
		};
    @Override
    protected Object buildResult() {
        return getGroups();
    }
}
