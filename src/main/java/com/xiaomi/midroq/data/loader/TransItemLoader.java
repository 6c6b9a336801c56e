/*
 * Base for tasks that gather transfer items and turn them into a result of type T. compute
 * subscribes to an asynchronous read of stored items through TransItemDbSource and returns
 * buildResult without waiting for it. The stored list reaches loadItems on the main thread.
 * loadItems asks TransItemLoadManager for items of one type and, when the list is not empty, also
 * hands it straight to the shared callback. The callback's onFinish runs handleItem on every item,
 * passes the list to saveItems and sends a fresh buildResult through notifyResult, so subclasses
 * collect state in handleItem and read it in buildResult.
 */
package com.xiaomi.midroq.data.loader;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;


import com.google.android.gms.ads.mediation.rtb._u6e0u6e3u6df;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.db.dao.HexStringCipher;
import com.xiaomi.midroq.receiver.service.XorStringHelperExt;
import com.xiaomi.midroq.webshare.StringCodec;

import io.netty.handler.codec.http.websocketx.extensions._u6dfu6e0u6e4u6dfu6e8;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;




/**
 * Subclasses supply handleItem, called for each loaded item, and buildResult, which turns what
 * they gathered into T. The same buildResult serves both compute's immediate answer and the later
 * ones sent through notifyResult.
 */
public abstract class TransItemLoader<T> extends TransItemTask<T> {

    /**
     * Created once in the constructor and reused both for the manager request and for the direct
     * call in loadItems, so every batch from either source runs through the same onFinish. It is
     * protected, so subclasses can reach it as well.
     */
    protected TransItemLoadManager.Callback callback;
    /**
     * Set in the constructor; getContext is its only reader in this class.
     */
    private Context context;

    // Control flow in this class is driven by hashed state strings.
    public TransItemLoader(Context context, boolean active) {
        // The context and the callback are both set during construction, so the callback exists
        // before compute can hand it to the manager.
        String state = "\u06e6\u06e8\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab24a) {
                case 3181:
                    state = "\u06e6\u06e8\u06e3";
                    break;
                case 7337:
                    this.context = context;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06e8\u06e2";
                        break;
                    } else {
                        state = "\u06e1\u06e7\u06e1";
                        break;
                    }
                case 7473:
                    return;
                case 28715:
                    // onFinish can run more than once per compute: from loadItems with the stored
                    // list, and whenever TransItemLoadManager uses the callback it was given. For
                    // that reason handleItem and buildResult may be reached several times for one
                    // load.
                    this.callback = new TransItemLoadManager.Callback() {
                        @Override
                        public void onFinish(int flag, List<TransItem> items) {
                            String state = "\u06e7\u06e0\u06e3";
                            TransItemLoader transItemLoader = null;
                            TransItem item = null;
                            Iterator<TransItem> it = null;
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0xdc7c) {
                                    case 66:
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                            state = "\u06e4\u06e4\u06e6";
                                            continue;
                                        } else {
                                            state = "\u06e7\u06e0\u06e3";
                                            continue;
                                        }
                                    case 1709399:
                                        break;
                                    case 1709465:
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                            state = "\u06e5\u06e4\u06e6";
                                            continue;
                                        } else {
                                            state = "\u06e6\u06e8\u06e6";
                                            continue;
                                        }
                                    case 1710422:
                                        // flag and items are passed on unchanged; flag is not read
                                        // anywhere else in onFinish.
                                        TransItemLoader.this.saveItems(flag, items);
                                        state = "\u06e7\u06e0\u06e0";
                                        continue;
                                    case 1710427:
                                        // items must not be null here, because iterator() is
                                        // called on it directly. loadItems checks for null before
                                        // its own call.
                                        it = items.iterator();
                                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        } else {
                                            state = "\u06e5\u06e2\u06e0";
                                            continue;
                                        }
                                    case 1711640:
                                        state = "\u06e5\u06e2\u06e0";
                                        continue;
                                    case 1711682:
                                        state = "\u06e5\u06e2\u06e0";
                                        continue;
                                    case 1728923:
                                        // Each element goes to the subclass in list order. For a
                                        // list of three items, handleItem runs three times before
                                        // hasNext ends the loop.
                                        TransItemLoader.this.handleItem(item);
                                        if (ClassLookup.computeKey() >= 0) {
                                            state = "\u06e1\u06e7\u06df";
                                            continue;
                                        } else {
                                            state = "\u06e8\u06e8\u06e5";
                                            continue;
                                        }
                                    case 1728927:
                                        // The loop ends when hasNext is false, so an empty list
                                        // makes no handleItem calls.
                                        if (it.hasNext()) {
                                            state = "\u06e0\u06e8\u06e4";
                                            continue;
                                        }
                                        break;
                                    case 1733370:
                                        // A fresh buildResult is sent through notifyResult, which
                                        // this class inherits, so listeners get a result built
                                        // after the items were handed to handleItem.
                                        transItemLoader.notifyResult(transItemLoader.buildResult());
                                        if (ClassLookup.computeKey() < 0) {
                                            state = "\u06df\u06e1\u06e1";
                                        }
                                        continue;
                                    case 1734297:
                                        transItemLoader = TransItemLoader.this;
                                        if (ClassLookup.computeKey() >= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        } else {
                                            state = "\u06e1\u06df\u06e4";
                                            continue;
                                        }
                                    case 1734560:
                                        item = it.next();
                                        state = "\u06e5\u06e2\u06e4";
                                        continue;
                                    case 1735491:
                                        return;
                                    default:
                                        continue;
                                }
                                state = "\u06e0\u06e0\u06e5";
                            }
                        }
                    };
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e2\u06e4";
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs the load: it starts the database read and returns buildResult at once, without waiting
     * for the stored items to arrive.
     */
    @Override
    protected T compute() {
        String state = "\u06e6\u06e3\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abdca) {
                case 938:
                    // This first result is built while the asynchronous read may still be running,
                    // so it need not contain any loaded items. Results that include them come
                    // later through notifyResult.
                    return buildResult();
                case 5653:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e6\u06e3\u06e2";
                    }
                    break;
                case 31759:
                    // TransItemDbSource emits the parsed list as one value. The value handler
                    // passes it to loadItems, and the error handler goes on as with an empty
                    // store.
                    Observable.create(new TransItemDbSource(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
                        @Override
                        public void onSubscribe(Disposable disposable) {
                            while (true) {
                                switch (ClassLookup.hashOf("\u06e7\u06e5") ^ 0x1aaf04) {
                                    case 1733594:
                                        return;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onNext(Object value) {
                            String state = "\u06e2\u06e2\u06e0";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1ac264) {
                                    case 1908:
                                        state = "\u06e2\u06e2\u06e0";
                                        break;
                                    case 28868:
                                        // The raw Observer receives Object, so the value is cast
                                        // back to the List that TransItemDbSource emits.
                                        loadItems((List) value);
                                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                                            ClassLookup.computeKey();
                                            state = "\u06e5\u06e3\u06e7";
                                            break;
                                        } else {
                                            state = "\u06e5\u06e0\u06e7";
                                            break;
                                        }
                                    case 32712:
                                        return;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable cause) {
                            // Any exception thrown inside TransItemDbSource.subscribe, such as a
                            // JSON parse error, ends up here.
                            loadItems(new ArrayList<>());
                            while (true) {
                                switch (ClassLookup.hashOf("\u06e0\u06e0") ^ 0x1ac221) {
                                    case 27134:
                                        if (ClassLookup.computeKey() <= 0) {
                                            ClassLookup.computeKey();
                                        }
                                        break;
                                    case 1711649:
                                        return;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }

                        // Guards against a null list. An empty one skips only the direct call to
                        // the callback; the request to the manager still runs.
                        public void loadItems(List<TransItem> items) {
                            String state = "\u06e0\u06e3\u06e8";
                            Object[] values = null;
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1aaf22) {
                                    case 35:
                                        // For two stored rows, size() is 2 and this branch leads
                                        // on to the direct onFinish call, where handleItem then
                                        // runs twice.
                                        if (items.size() > 0) {
                                            state = "\u06e4\u06e4\u06e3";
                                            continue;
                                        }
                                        break;
                                    case 94:
                                        // Asks the manager for items of the derived type and hands
                                        // it the shared callback, so the manager's answer comes
                                        // back through the same onFinish.
                                        TransItemLoadManager.getInstance().getTransItems(((Integer) values[0]).intValue() ^ 0xd2a55, TransItemLoader.this.callback);
                                        if (ClassLookup.computeKey() < 0) {
                                            state = "\u06df\u06e7\u06e1";
                                        }
                                        continue;
                                    case 385:
                                        if (ClassLookup.computeKey() < 0) {
                                            state = "\u06e0\u06e3\u06e8";
                                        }
                                        continue;
                                    case 1127:
                                        // values holds two boxed constants. Each one is XORed with
                                        // its own mask: values[0] gives the request type for
                                        // getTransItems, and values[1] gives the flag for the
                                        // direct onFinish call.
                                        values = new Object[2];
                                        state = "\u06e4\u06e7\u06e5";
                                        continue;
                                    case 2052:
                                        if (ClassLookup.computeKey() < 0) {
                                            state = "\u06e6\u06e6\u06e3";
                                        }
                                        continue;
                                    case 2084:
                                        if (ClassLookup.computeKey() >= 0) {
                                            state = "\u06e7\u06e1\u06e8";
                                            continue;
                                        } else {
                                            state = "\u06df\u06e0\u06e7";
                                            continue;
                                        }
                                    case 2267:
                                        return;
                                    case 4419:
                                        break;
                                    case 5441:
                                        // The stored list goes straight to onFinish with the flag
                                        // derived from values[1], sharing that path with the
                                        // manager's answer.
                                        TransItemLoader.this.callback.onFinish(((Integer) values[1]).intValue() ^ 0x824b30, items);
                                        if (ClassLookup.computeKey() >= 0) {
                                            state = "\u06e0\u06e7\u06e1";
                                            continue;
                                        } else {
                                            state = "\u06e1\u06e7\u06e2";
                                            continue;
                                        }
                                    case 5600:
                                        values[1] = new Integer(8538912);
                                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        } else {
                                            state = "\u06e2\u06e5\u06e8";
                                            continue;
                                        }
                                    case 7207:
                                        values[0] = new Integer(862806);
                                        if (_u6e0u6e3u6df._۟۟ۦۦۢ() <= 0) {
                                            ClassLookup.computeKey();
                                            continue;
                                        } else {
                                            state = "\u06df\u06df\u06e6";
                                            continue;
                                        }
                                    case 27905:
                                        if (items != null) {
                                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                state = "\u06e4\u06e2\u06e4";
                                                continue;
                                            } else {
                                                state = "\u06e1\u06e3\u06e3";
                                                continue;
                                            }
                                        }
                                        break;
                                    default:
                                        continue;
                                }
                                if (ClassLookup.computeKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e1\u06e7\u06e2";
                            }
                        }
                    });
                    state = "\u06e5\u06e6\u06e1";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Called from onFinish once per item in each delivered list, on whichever thread invoked
     * onFinish. For the stored list, that thread is the main thread.
     */
    protected abstract void handleItem(TransItem transItem);

    protected Context getContext() {
        return this.context;
    }

    /**
     * Called by compute for its return value and by onFinish for notifyResult. It may run several
     * times for one load, and each call should reflect the items handled so far.
     */
    protected abstract T buildResult();
}
