/*
 * Shows the user's past send records in a vertical list. requestData starts a LoadHistoryTask,
 * which reads every history row from TransferHistoryDatabase on a background thread, filters and
 * groups each record's items, and returns the result to updateHistory on the main thread.
 * updateHistory refills the fragment's own list, hands it to the adapter and switches the
 * empty-state view. The fragment registers with EventBus in onStart and unregisters in onDestroy,
 * and history-change or delete events trigger a reload while it is registered.
 */
package com.xiaomi.midroq.send.newhistory;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.broadcastreceiver.StringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.eventbus.DeleteDataEvent;
import com.xiaomi.midroq.eventbus.HistoryDataChangeEvent;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.send.base.GenericBase;
import com.xiaomi.midroq.util.DataGroupParserUtil;
import com.xiaomi.miftp.util.DisplayUtils;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rensafen.service.log.RensaFenLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.e_2;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

/**
 * List fragment whose data type is a list of grouped transfer records; the base class calls the
 * create hooks overridden here.
 */
public final class SendHistoryFragment extends GenericBase<List<? extends TransItemWithList>> {

    /**
     * Holder of the newInstance factory; its own table supplies the argument key.
     */
    public static final Companion Companion = new Companion();

    /**
     * Each ClassLookup.decodeShorts call reads a slice of this table, given as offset, length and
     * key, to build a string used below.
     */
    private static final short[] encodedStrings = {1399, 1403, 1402, 1376, 1393, 1388, 1376, 1333, 1333, 3123, 3111,
            3130, 3128, 2499, 2519, 2506, 2504, 2554, 2514, 2496, 2503, 2518, 2509, 2500, 2519, 2496, 2062, 2113, 2135,
            2118, 2079, 2061, 2060, 2319, 2314, 2335, 2314, 3078, 3075, 3078, 3095, 3091, 3074, 3093, 3132, 3119, 3132,
            3127, 3117, 2981, 2980, 3006, 3001, 2978, 3007, 2996, 2962, 3005, 2988, 2986, 2984, 2962, 2984, 3003, 2984,
            2979, 3001, 2297, 2280, 2286, 2284, 2262, 2279, 2280, 2276, 2284, 1012, 994, 1001, 1011, 2329, 2310, 2314,
            2328, 2844, 2827, 2829, 2839, 2829, 2818, 2827, 2844, 2872, 2823, 2827, 2841};

    /**
     * Stays null until createAdapter runs, so getAdapter must not be used before then.
     */
    public FilePickHistoryAdapter historyAdapter;
    /**
     * The same list object is cleared and refilled on each update rather than replaced.
     */
    private List<TransItemsHistoryEntity> historyEntities;
    /**
     * Emptied in onDestroyView so it never outlives the fragment's view.
     */
    public Map<Integer, View> viewCache;

    public SendHistoryFragment() {
        historyEntities = new ArrayList<>();
        viewCache = new LinkedHashMap<>();
    }

    /**
     * Static bridge that lets the anonymous data observer in onViewCreated reach updateVisibility.
     */
    public static final void updateEmptyState(SendHistoryFragment fragment, boolean isEmpty) {
        fragment.updateVisibility(isEmpty);
    }

    @Override
    protected TransItemAdapter createAdapter() {
        Context context = getContext();
        setAdapter(new FilePickHistoryAdapter(context));
        FilePickHistoryAdapter adapter = getAdapter();
        Bundle bundle = getArguments();
        // With no arguments the looked-up value is null, and TextUtils.equals treats null as
        // different from any non-null string.
        String value = bundle == null ? null
                : bundle.getString(ClassLookup.decodeShorts(encodedStrings, 9, 4, 3157));
        // The source flag is true unless the argument equals the second fixed string.
        adapter.setSourceFlag(!TextUtils.equals(value,
                ClassLookup.decodeShorts(encodedStrings, 13, 13, 2469)));
        return getAdapter();
    }

    public final void setAdapter(FilePickHistoryAdapter adapter) {
        historyAdapter = adapter;
    }

    /**
     * Both branches clear the list first. A non-empty result hides the empty view before setting
     * items, and an empty one sets the empty list and then shows the empty view.
     */
    public final void updateHistory(List<TransItemsHistoryEntity> list) {
        if (!list.isEmpty()) {
            historyEntities.clear();
            historyEntities.addAll(list);
            updateVisibility(false);
            getAdapter().setItems(historyEntities);
        } else {
            historyEntities.clear();
            getAdapter().setItems(historyEntities);
            updateVisibility(true);
        }
    }

    @Override
    public void requestData() {
        // Each call starts a separate task, so several events in a row start several loads, and
        // each one replaces the list when it finishes.
        new LoadHistoryTask(this).execute(new Void[0]);
    }

    public final FilePickHistoryAdapter getAdapter() {
        return historyAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps onDestroy from unregistering a fragment that onStart never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Both recognised event types reload the whole history on the main thread, and any other event
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(Object event) {
        if (event instanceof HistoryDataChangeEvent) {
            requestData();
        } else if (event instanceof DeleteDataEvent) {
            requestData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume commits one tracking event built from a fixed name and one fixed key/value
        // pair.
        ShareTask.createBuilderByName(ClassLookup.decodeShorts(encodedStrings, 49, 18, 3021))
                .put(ClassLookup.decodeShorts(encodedStrings, 67, 9, 2185),
                        ClassLookup.decodeShorts(encodedStrings, 76, 4, 903))
                .commit();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs again each time the fragment returns to the foreground, while unregistering
        // happens only in onDestroy, so this check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getRecyclerView();
        Context context = getContext();
        e_2.a(recyclerView, ContextCompat.getColor(context, R.color.send_history_edge));
        // Only onChanged is overridden, so after a full data-set change the empty state is
        // recomputed from the adapter's current items, but range notifications do not trigger it.
        getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                SendHistoryFragment fragment = SendHistoryFragment.this;
                SendHistoryFragment.updateEmptyState(fragment, fragment.getAdapter().getItems().isEmpty());
            }
        });
        // 16 dp of side padding and no vertical padding.
        getRecyclerView().setPadding(DisplayUtils.dpToPx(16.0F), 0, DisplayUtils.dpToPx(16.0F), 0);
    }

    public static final class Companion {
        private static final short[] encodedStrings = {2590, 2570, 2583, 2581};

        private Companion() {
        }

        /**
         * Stores the argument under this table's key, which createAdapter later reads back with
         * its own key.
         */
        public final SendHistoryFragment newInstance(String argument) {
            String key = ClassLookup.decodeShorts(encodedStrings, 0, 4, 2680);
            SendHistoryFragment fragment = new SendHistoryFragment();
            Bundle bundle = new Bundle();
            bundle.putString(key, argument);
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * Loads and filters history off the main thread and hands the result back through a weak
     * reference.
     */
    public static final class LoadHistoryTask extends AsyncTask<Void, Void, List<TransItemsHistoryEntity>> {
        private static final short[] encodedStrings = {3069, 3049, 3066, 3068, 3062, 3070, 3061, 3055, 1525, 1508,
                1527, 1508, 1512, 1526, 2179, 2178, 2200, 2207, 2180, 2201, 2194, 283, 294, 317, 315, 302, 298, 311,
                305, 304, 382, 297, 310, 311, 306, 315, 382, 313, 315, 298, 298, 311, 304, 313, 382, 314, 319, 298,
                319, 382, 312, 300, 305, 307, 382, 314, 316, 382, 312, 305, 300, 382, 310, 311, 301, 298, 305, 300,
                295, 382, 355, 2943, 2896, 2901, 2908, 2921, 2896, 2906, 2898, 2929, 2896, 2890, 2893, 2902, 2891,
                2880, 2933, 2896, 2890, 2893, 2943, 2891, 2904, 2910, 2900, 2908, 2903, 2893};

        private SendHistoryFragment fragment;
        /**
         * Filled in doInBackground and read through getEntities in onPostExecute, so the returned
         * list and this field are the same object.
         */
        private List<TransItemsHistoryEntity> entities;
        private WeakReference<SendHistoryFragment> fragmentRef;

        public LoadHistoryTask(SendHistoryFragment fragment) {
            this.fragment = fragment;
            entities = new ArrayList<>();
            fragmentRef = new WeakReference<>(this.fragment);
        }

        public final List<TransItemsHistoryEntity> getEntities() {
            return entities;
        }

        @Override
        protected List<TransItemsHistoryEntity> doInBackground(Void... voids) {
            try {
                // A null or empty result leaves entities empty, which updateHistory shows as the
                // empty state.
                List<TransItemsHistoryEntity> all = TransferHistoryDatabase.getInstance().getTransferDao().getAll();
                if (all != null && !all.isEmpty()) {
                    entities.addAll(all);
                    Iterator<TransItemsHistoryEntity> iterator = entities.iterator();
                    while (iterator.hasNext()) {
                        TransItemsHistoryEntity entity = iterator.next();
                        // Received records are dropped; sent ones keep only their items in state 3
                        if (entity.getMsgType() == TransItem.MessageType.RECEIVED.ordinal()) {
                            iterator.remove();
                        } else {
                            String content = entity.getContent();
                            Type type = new TypeToken<List<TransItem>>() {
                            }.getType();
                            Gson gson = new Gson();
                            // Any exception while parsing or filtering is caught below, and the
                            // records the loop has not yet reached stay in entities as loaded.
                            List<TransItem> originData = gson.fromJson(content, type);
                            Iterator<TransItem> itemIterator = originData.iterator();
                            while (itemIterator.hasNext()) {
                                TransItem item = itemIterator.next();
                                if (item.state != 3) {
                                    itemIterator.remove();
                                } else {
                                    // Each kept item is tagged with a fixed display value and
                                    // linked back to its record through entityUid.
                                    item.showIn = ClassLookup.decodeShorts(encodedStrings, 14, 7, 2283);
                                    item.entityUid = entity.getUid();
                                }
                            }
                            // The record keeps both views of its data: the grouped list for
                            // display and the filtered flat list as origin data. A record whose
                            // grouped list is empty is dropped.
                            List<TransItem> transItems = DataGroupParserUtil.parseHistoryByGroup(originData);
                            entity.setTransItems(transItems);
                            entity.setOriginData(originData);
                            if (transItems.isEmpty()) {
                                iterator.remove();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // The logged message is a fixed prefix followed by the exception's string form.
                String message = ClassLookup.decodeShorts(encodedStrings, 21, 50, 350) + e;
                RensaFenLog.logError(ClassLookup.decodeShorts(encodedStrings, 71, 27, 2873), message,
                        new Object[0]);
            }
            return entities;
        }

        @Override
        protected void onPostExecute(List<TransItemsHistoryEntity> list) {
            super.onPostExecute(list);
            // If the fragment has already been collected, the result is discarded.
            SendHistoryFragment fragment = fragmentRef.get();
            if (fragment != null) {
                fragment.updateHistory(getEntities());
            }
        }
    }
}
