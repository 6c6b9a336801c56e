/*
 * Lists the files in the download directory and keeps those whose extension NameRegistry accepts,
 * turning each into a TransItem. Items are split into primary and other groups, each group is
 * sorted, and primary items are placed first. HistoryBuilder groups the result into sub-history
 * entities, which are submitted before the adapter is refreshed and the list is scrolled to the
 * top. viewsById is a view cache that is emptied when the view is destroyed, and several
 * base-class callbacks are left empty.
 */
package com.xiaomi.midroq.send.newhistory;

import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemsSubHistoryEntity;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.NameRegistry;
import com.xiaomi.midroq.util.StoragePaths;


import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public final class DownloadHistoryFragment extends AbstractHistoryFragment<List<? extends TransItem>> {
   public static final Companion Companion = new Companion();

   // Encoded string table read by ShortStringDecoder
   private static final short[] encodedStrings = new short[]{2629, 2642, 2644, 2638, 2644, 2651, 2642, 2629, 2657, 2654,
         2642, 2624, 1111, 1109, 1092, 1142, 1113, 1116, 1109, 1141, 1096, 1092, 1048, 1110, 1113, 1116, 1109, 1054,
         1088, 1105, 1092, 1112, 1049, 1420, 1415, 1439, 1414, 1412, 1415, 1417, 1420, 1049, 1032, 1051, 1050, 1036,
         1064, 1029, 1029, 1071, 1024, 1029, 1036, 1067, 1040, 1070, 1051, 1030, 1052, 1049, 1089, 1037, 1032, 1053,
         1032, 9295, 1032, 1031, 1050, 1056, 1053, 1036, 1028, 1095, 1082, 1057, 1062, 1086, 1078, 1056, 1063, 1078,
         1069, 1062, 1086, 1063, 1061, 1062, 1064, 1069, 1088, 3303, 3298, 3319, 3298, 1937, 1934, 1922, 1936};

   /**
    * A LinkedHashMap keeps insertion order. clearViewCache empties it, and onDestroyView calls
    * that method.
    */
   public Map<Integer, View> viewsById;

   public DownloadHistoryFragment() {
      this.viewsById = new LinkedHashMap<>();
   }

   // Newest first
   static int compareNewestFirst(TransItem first, TransItem second) {
      // The arguments are swapped so a larger modifiedDate sorts earlier. For example, with first
      // at 100 and second at 200, the result is positive, so first goes after second. Long.compare
      // avoids the overflow that subtracting two longs could cause.
      return Long.compare(second.modifiedDate, first.modifiedDate);
   }

   // Newest first
   static int compareNewestFirstFallback(TransItem first, TransItem second) {
      return Long.compare(second.modifiedDate, first.modifiedDate);
   }

   /** A row's touch handler: a blocked row consumes its touches. */
   static boolean touchBlocked(boolean blocked, View view, MotionEvent event) {
      // The view and the event are ignored, so a true flag consumes every touch on the row.
      return blocked;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
   }

   @Override
   public void appendData(List<TransItemsSubHistoryEntity> list) {
   }

   @Override
   public void onLoadFinished() {
   }

   @Override
   public void clearViewCache() {
      this.viewsById.clear();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // This runs after super.onDestroyView so that cached views are not kept once the view is
      // gone.
      this.clearViewCache();
   }

   @Override
   public void onLoadStart() {
      List<TransItem> allItems = new ArrayList<>();
      List<TransItem> primaryItems = new ArrayList<>();
      List<TransItem> otherItems = new ArrayList<>();
      // listFiles returns null when the path is not a readable directory. In that case every list
      // stays empty, and an empty history is still built and submitted.
      File[] files = new File(StoragePaths.downloadPath).listFiles();
      if (files != null) {
         for (File file : files) {
            String extension = FileUtils.getExtension(file.getPath());
            // Files with an extension that is not accepted are skipped entirely.
            if (NameRegistry.isAccepted(extension)) {
               TransItem item = new TransItem();
               item.filePath = file.getPath();
               item.fileName = file.getName();
               item.fileUri = Uri.fromFile(file).toString();
               item.fileSize = file.length();
               // seconds
               item.modifiedDate = file.lastModified() / 1000;
               if (NameRegistry.isPrimary(extension)) {
                  primaryItems.add(item);
               } else {
                  otherItems.add(item);
               }
            }
         }
      }

      Collections.sort(otherItems, TransItemComparatorFirst.INSTANCE);
      Collections.sort(primaryItems, TransItemComparatorSecond.INSTANCE);
      // Primary items always come before the other items, whatever their dates.
      allItems.addAll(primaryItems);
      allItems.addAll(otherItems);

      TransItem.MessageType type = TransItem.MessageType.Download;
      List<TransItemsSubHistoryEntity> entities = HistoryBuilder.buildSubHistories(allItems, false, type,
            ClassLookup.decodeShorts(encodedStrings, 0x813cdd ^ 8469756, 5094206 ^ 0x4dbb36, 8833497 ^ 0x86cc31));
      this.submitHistory(entities);

      // This runs after submitHistory, so the adapter is refreshed only once the new entities have
      // been handed over.
      this.getHistoryAdapter().updateEntries(this.getItems(), true);
      RecyclerView recyclerView = this.getRecyclerView();
      // getRecyclerView can return null, and in that case the scroll to the top is skipped.
      if (recyclerView != null) {
         recyclerView.scrollToPosition(0);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
