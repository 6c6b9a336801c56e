/*
 * Shows the user's transfer history as a list, loading it from the history database on a
 * background AsyncTask. LoadHistoryTask reads every stored entry and parses its JSON content into
 * TransItem objects. It keeps only items in state 3, groups them with DataGroupParserUtil, and
 * drops entries that end up with no items. It then hands the list back through a weak reference to
 * setHistoryData, which copies it into the adapter and toggles the empty view. A string argument
 * supplied through Companion.newInstance is read in createAdapter to set the adapter's source
 * flag. An adapter observer re-checks emptiness whenever the adapter reports a full change.
 */
package com.xiaomi.midroq.send.history;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.base.SendListFragment;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.send.newhistory.FilePickHistoryAdapter;
import com.xiaomi.midroq.transmission.upgrade.util.StringDecoder;
import com.xiaomi.midroq.util.DataGroupParserUtil;
import com.xiaomi.miftp.util.DisplayUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rensafen.service.log.RensaFenLog;

import org.jetbrains.anko.e_2;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public final class FilePickHistoryListFragment extends SendListFragment<List<? extends TransItemWithList>> {
   public static final Companion Companion;
   private static final short[] short_;
   public FilePickHistoryAdapter adapter;
   /**
    * Keyed by Integer and emptied only in clearViewCache, which onDestroyView calls after the base
    * class tears down the view.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   /**
    * Fragment-owned copy of the last non-empty history given to the adapter, so the adapter never
    * holds the task's list.
    */
   private List<TransItemsHistoryEntity> entities = new ArrayList<>();

   static {
      Companion = new Companion();
      // Fixed slices of this table are passed to ClassLookup.decodeShorts to get the argument key
      // and the comparison value read in createAdapter.
      short_ = new short[]{2785, 2797, 2796, 2806, 2791, 2810, 2806, 2723, 2723, 1640, 1660, 1633, 1635,
              1364, 1344, 1373, 1375, 1389, 1349, 1367, 1360, 1345, 1370, 1363, 1344, 1367, 1587, 1660,
              1642, 1659, 1570, 1584, 1585, 2617, 2620, 2601, 2620, 2018, 2023, 2018, 2035, 2039, 2022,
              2033, 3044, 3067, 3063, 3045, 3122, 3109, 3107, 3129, 3107, 3116, 3109, 3122, 3094, 3113,
              3109, 3127};
   }

   public FilePickHistoryListFragment() {
   }

   // Lets the adapter observer reach the inherited empty-view toggle.
   public static final void accessShowEmptyView(FilePickHistoryListFragment fragment, boolean empty) {
      fragment.updateVisibility(empty);
   }

   @Override
   protected TransItemAdapter createAdapter() {
      Context context = this.getContext();
      // Throws NullPointerException when the fragment is not attached, so the adapter can only be
      // built while a Context exists.
      Objects.requireNonNull(context);
      this.setAdapter(new FilePickHistoryAdapter(context));
      FilePickHistoryAdapter historyAdapter = this.getAdapter();
      Bundle bundle = this.getArguments();
      // With no arguments bundle the value is null, and it is then compared like any other value.
      String value = bundle == null ? null : bundle.getString(ClassLookup.decodeShorts(short_, 9, 4, 1550));
      // The source flag is false only when the argument equals the decoded value; any other
      // argument sets it to true.
      historyAdapter.setSourceFlag(!TextUtils.equals(value, ClassLookup.decodeShorts(short_, 13, 13, 1330)));
      // Returns the instance stored in the field, so the base class and getAdapter share one
      // adapter.
      return this.getAdapter();
   }

   public final void setAdapter(FilePickHistoryAdapter adapter) {
      this.adapter = adapter;
   }

   public final void setHistoryData(List<TransItemsHistoryEntity> data) {
      // For an empty result only the empty view is shown; entities and the adapter keep whatever
      // they last held.
      if(!data.isEmpty()) {
         // Clear then addAll replaces the contents in place, keeping the same list object that the
         // adapter was given.
         this.entities.clear();
         this.entities.addAll(data);
         this.updateVisibility(false);
         this.getAdapter().setItems(this.entities);
      } else {
         this.updateVisibility(true);
      }
   }

   @Override
   public void loadData() {
      // A fresh task is built on each call because an AsyncTask instance can execute only once.
      new LoadHistoryTask(this).execute(new Void[0]);
   }

   public final FilePickHistoryAdapter getAdapter() {
      return this.adapter;
   }

   public void clearViewCache() {
      this.viewCache.clear();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.clearViewCache();
   }

   @Override
   public void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      RecyclerView recyclerView = this.getRecyclerView();
      Context context = this.getContext();
      Objects.requireNonNull(context);
      e_2.a(recyclerView, ContextCompat.getColor(context, 0x7f06035a));
      RecyclerView paddedView = this.getRecyclerView();
      // Adds 16dp on the left and right and no vertical padding.
      paddedView.setPadding(DisplayUtil.dp2px(16.0F), 0, DisplayUtil.dp2px(16.0F), 0);
      final FilePickHistoryListFragment fragment = this;
      // Only onChanged is overridden, so range notifications from the adapter do not re-evaluate
      // the empty view.
      this.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
         @Override
         public void onChanged() {
            super.onChanged();
            FilePickHistoryListFragment.accessShowEmptyView(fragment, fragment.getAdapter().getItems().isEmpty());
         }
      });
   }

   public static final class Companion {
      private static final short[] short_ = {2237, 2217, 2228, 2230};

      private Companion() {
      }

      public final FilePickHistoryListFragment newInstance(String value) {
         // newInstance is how callers supply the argument that createAdapter later reads.
         String key = ClassLookup.decodeShorts(short_, 0, 4, 2267);
         FilePickHistoryListFragment fragment = new FilePickHistoryListFragment();
         Bundle bundle = new Bundle();
         bundle.putString(key, value);
         fragment.setArguments(bundle);
         return fragment;
      }
   }

   public static final class LoadHistoryTask extends AsyncTask {
      private static final short[] short_ = {1979, 1967, 1980, 1978, 1968, 1976, 1971, 1961, 959, 942, 957, 942, 930,
              956, 2949, 3000, 2979, 2981, 2992, 2996, 2985, 2991, 2990, 3040, 2999, 2984, 2985, 2988, 2981, 3040,
              2983, 2981, 2996, 2996, 2985, 2990, 2983, 3040, 2980, 2977, 2996, 2977, 3040, 2982, 2994, 2991, 2989,
              3040, 2980, 2978, 3040, 2982, 2991, 2994, 3040, 2984, 2985, 2995, 2996, 2991, 2994, 3001, 3040, 3069,
              2827, 2852, 2849, 2856, 2845, 2852, 2862, 2854, 2821, 2852, 2878, 2873, 2850, 2879, 2868, 2817, 2852,
              2878, 2873, 2827, 2879, 2860, 2858, 2848, 2856, 2851, 2873};
      /**
       * Filled on the background thread and returned as the task result; onLoaded reads the same
       * object again through getHistoryList.
       */
      private List<TransItemsHistoryEntity> historyList;
      /**
       * Held weakly so a pending load does not keep a destroyed fragment in memory.
       */
      private WeakReference<FilePickHistoryListFragment> fragmentRef;

      public LoadHistoryTask(FilePickHistoryListFragment fragment) {
         super();
         this.historyList = new ArrayList<>();
         this.fragmentRef = new WeakReference<>(fragment);
      }

      public final List<TransItemsHistoryEntity> getHistoryList() {
         return this.historyList;
      }

      protected List<TransItemsHistoryEntity> loadHistory(Void... params) {
         try {
            // A null or empty result from getAll leaves historyList empty, and setHistoryData then
            // shows the empty view.
            List<TransItemsHistoryEntity> stored = TransferHistoryDatabase.getInstance().getTransferDao().getAll();
            if(stored != null && !stored.isEmpty()) {
               // Every row is copied first, and unusable entries are then removed in place through
               // the iterator.
               this.historyList.addAll(stored);
               Iterator<TransItemsHistoryEntity> iterator = this.historyList.iterator();
               while(iterator.hasNext()) {
                  TransItemsHistoryEntity entity = iterator.next();
                  String content = entity.getContent();
                  TypeToken<List<TransItem>> token = new TypeToken<List<TransItem>>() {
                  };
                  Type type = token.getType();
                  Gson gson = new Gson();
                  List list;
                  try {
                     // A parse failure becomes null, so one malformed entry is dropped instead of
                     // aborting the whole load.
                     list = (List) gson.fromJson(content, type);
                  } catch (Exception parseError) {
                     list = null;
                  }
                  // Entries whose content is empty or cannot be read are not shown.
                  if(list == null) {
                     iterator.remove();
                     continue;
                  }
                  Iterator itemIterator = list.iterator();
                  while(itemIterator.hasNext()) {
                     TransItem item = (TransItem) itemIterator.next();
                     // Only items in state 3 stay in the entry; they get linked to it.
                     if(item.state != 3) {
                        itemIterator.remove();
                     } else {
                        // Each kept item records the uid of the history row it came from.
                        item.entityUid = entity.getUid();
                     }
                  }

                  // Grouping runs on the filtered list. For example, an entry with three items
                  // where two are in state 3 is grouped from those two, and an entry with none
                  // left is removed below.
                  List<TransItem> transItems = DataGroupParserUtil.parseHistoryByGroup(list);
                  entity.setTransItems(transItems);
                  // The origin data is the same filtered flat list object, after the non-state-3
                  // items were removed.
                  entity.setOriginData(list);
                  // Entries left without any item are not shown.
                  if(transItems.isEmpty()) {
                     iterator.remove();
                  }
               }
            }
         } catch (Exception e) {
            // Any other exception, such as a database or grouping failure, is logged and empties
            // the list, so the fragment sees no history.
            String message = ClassLookup.decodeShorts(short_, 14, 50, 3008) + e;
            RensaFenLog.logError(ClassLookup.decodeShorts(short_, 64, 27, 2893), message, new Object[0]);
            this.historyList.clear();
         }

         return this.historyList;
      }

      protected void onLoaded(List<TransItemsHistoryEntity> list) {
         super.onPostExecute(list);
         // If the fragment has been collected or is no longer added, the result is discarded.
         FilePickHistoryListFragment target = this.fragmentRef.get();
         if(target != null && target.isAdded()) {
            target.setHistoryData(this.getHistoryList());
         }
      }

      @Override
      public Object doInBackground(Object[] params) {
         // loadData passes a Void array, so the runtime array cast succeeds.
         return this.loadHistory((Void[]) params);
      }

      @Override
      public void onPostExecute(Object result) {
         this.onLoaded((List) result);
      }
   }
}
