package com.xiaomi.midroq.data.loader;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsPickFileEntity;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.util.DataGroupParserUtil;
import com.xiaomi.midroq.util.FileConstant;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The apps of the older send list's first tab (send/list SendListFragment, mode 0), as
 * TransItemListLoader loads the APK files of its other tab: the apps stored at the last pick
 * (pick-file entries of type 1) first, then the installed apps, each result grouped and handed to
 * the listener; the installed ones are stored again.
 */
public class ContextDataLoader extends TransItemTask<List<TransItemWithList>> {
    /** Whether the list reports its shown event (send/list SendListFragment). */
    public static boolean enabled = true;

    private List<TransItemWithList> groups = new ArrayList<>();
    private final TransItemLoadManager.Callback callback = (type, result) -> {
        if (result != null) {
            if (result.size() > 0) {
                notifyResult(null);
                saveItems(type, result);
            }
            groups = DataGroupParserUtil.parseApkFileByGroup(result, R.string.category_installed_app);
            notifyResult(groups);
        }
    };

    public ContextDataLoader(Context context) {
    }

    @Override
    protected void prepare() {
        if (groups != null) {
            groups.clear();
        }
    }

    @Override
    protected List<TransItemWithList> compute() {
        Observable.create(new ObservableOnSubscribe<List<TransItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<TransItem>> emitter) throws Throwable {
                // With no stored entries, an empty list is still passed to the emitter.
                List<TransItem> transItems = new ArrayList<>();
                // Only history entries of type 1 are read, in the order the query returns.
                Iterator<TransItemsPickFileEntity> iterator = TransferHistoryDatabase.getInstance().getHistoryDao().getByType(1).iterator();
                while (iterator.hasNext()) {
                    TransItemsPickFileEntity entity = iterator.next();
                    // each stored entry holds a TransItem serialized as JSON
                    transItems.add((TransItem) new Gson().fromJson(entity.getContent(), new TypeToken<TransItem>() {
                    }.getType()));
                }
                emitter.onNext(transItems);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(stored -> {
            // the stored apps first (13 keeps them as the loaded items), then the installed ones
            callback.onFinish(13, stored);
            TransItemLoadManager.getInstance().getTransItems(FileConstant.TYPE_APK, callback);
        }, error -> {
        });
        return groups;
    }

    @Override
    protected void reportProgress(int page) {
        TransItemLoadManager.getInstance().getTransItemsByPage(FileConstant.TYPE_APK, page, callback);
    }
}
