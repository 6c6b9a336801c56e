/*
 * Turns flat lists of TransItem into grouped display lists in which TransItemWithList entries act
 * as group headers carrying their group's items. parseApkDataByStateGroup and parseApkFileByGroup
 * build header-only results through addData. parseHistoryByGroup builds a flat sequence of headers
 * from add, each followed by its items. parseDataByTimeGroup nests optional fixed-size batches
 * inside per-day headers. Titles come from string resources resolved through LocaleManager, or
 * from a formatted date, and no state is kept between calls.
 */
package com.xiaomi.midroq.util;

import android.net.Uri;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.util.Locale.LocaleManager;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Group Data/History item
 *
 */
public class DataGroupParserUtil {
    /**
     * Appends one type-0 header titled by the localized stringId, holding one copy of datas as its
     * child list and a second, separate copy as its same-day list; an empty datas adds nothing.
     * Because items is a List<TransItem>, the header can sit in the same list as plain items.
     */
    public static void add(List<TransItem> items, List<TransItem> datas, int stringId) {
        if (!datas.isEmpty()) {
            List<TransItem> dayItems = new ArrayList<>(datas);
            TransItemWithList parItem = TransItemWithList.getTransItem(
                    0,
                    LocaleManager.getInstance().getString2(stringId), dayItems);
            parItem.setSameDayItems(new ArrayList<>(datas));
            items.add(parItem);
        }
    }

    /**
     * Same grouping as add, for result lists that hold only TransItemWithList headers.
     */
    public static void addData(List<TransItemWithList> items, List<TransItem> datas, int stringId) {
        if (!datas.isEmpty()) {
            List<TransItem> dayItems = new ArrayList<>(datas);
            TransItemWithList parItem = TransItemWithList.getTransItem(
                    0,
                    LocaleManager.getInstance().getString2(stringId), dayItems);
            parItem.setSameDayItems(new ArrayList<>(datas));
            items.add(parItem);
        }
    }

    /**
     * split apks by uninstalled/update/installed
     *
     * @param apkItems apk items to split
     * @return list result
     */
    public static List<TransItemWithList> parseApkDataByStateGroup(List<TransItem> apkItems) {
        List<TransItemWithList> items = new ArrayList<>();
        List<TransItem> uninstallList = new ArrayList<>();
        List<TransItem> updateList = new ArrayList<>();
        List<TransItem> installedList = new ArrayList<>();
        for (TransItem item : apkItems) {
            // apkType 0 goes to the installed group, 1 to the uninstall group and 2 to the update
            // group; any other value drops the item from the result.
            switch (item.apkType) {
                case 0:
                    installedList.add(item);
                    break;
                case 1:
                    uninstallList.add(item);
                    break;
                case 2:
                    updateList.add(item);
                    break;
                default:
                    break;
            }
        }

        // resultList and stringId are parallel by index, which fixes the output order as
        // uninstall, update, installed; addData skips empty groups, so the result has zero to
        // three headers.
        List<List<TransItem>> resultList = new ArrayList<>();
        resultList.add(uninstallList);
        resultList.add(updateList);
        resultList.add(installedList);
        int[] stringId = new int[]{
                R.string.apk_group_state_uninstall,
                R.string.apk_group_state_update,
                R.string.apk_group_state_installed};
        for (int i = 0; i < resultList.size(); i++) {
            addData(items, resultList.get(i), stringId[i]);
        }
        return items;
    }

    /**
     * split any item by given string id
     *
     * @param items      to parse data
     * @param stringResId group title
     * @return list result
     */
    public static List<TransItemWithList> parseApkFileByGroup(List<TransItem> items, int stringResId) {
        List<TransItemWithList> result = new ArrayList<>();
        addData(result, items, stringResId);
        return result;
    }

    /**
     * parse data item by time group to list
     *
     * @param datas to parse data
     * @param batchSize batch size length
     * @return final result
     */
    public static List<TransItemWithList> parseDataByTimeGroup(List<TransItem> datas, int batchSize) {
        List<TransItemWithList> items = new ArrayList<>();
        List<TransItem> dayItems = new ArrayList<>();
        List<TransItem> batchItems = new ArrayList<>();
        List<TransItem> sameDayItems = new ArrayList<>();
        TransItemWithList parItem;
        DateFormat dateFormat = FileUtils.getDateFormat(DateFormat.MEDIUM);
        // Holds the modifiedDate, in seconds (hence the * 1000L for Date), of the item that opened
        // the current day group; it is -1 before any item is seen.
        long lastDay = -1;
        boolean newDay;
        for (TransItem item : datas) {
            // Each item is compared only with the item that opened the current group, so datas
            // must be ordered by date; a same-day item that follows a different day starts a
            // second header for that date.
            newDay = !FileUtils.isSameDayOfSeconds(item.modifiedDate, lastDay);
            if (newDay) {
                dayItems = new ArrayList<>();
                sameDayItems = new ArrayList<>();
                parItem = TransItemWithList.getTransItem(
                        0, dateFormat.format(new Date(item.modifiedDate * 1000L)), dayItems);
                parItem.setSameDayItems(sameDayItems);
                items.add(parItem);
                lastDay = item.modifiedDate;
            }
            // With batchSize above 1, each day's child list holds type-1 batch entries of at most
            // batchSize items, each carrying the filePath of its first item; otherwise items go
            // straight under the day header. Example: with batchSize 3 and five items on one day,
            // there is one header whose children are a batch of 3 and a batch of 2.
            if (batchSize > 1) {
                // A new day always opens a new batch even if the previous batch is not full, so
                // batches never span days; the header and its batches share sameDayItems.
                if (newDay || batchItems.size() == batchSize) {
                    batchItems = new ArrayList<>();
                    parItem = TransItemWithList.getTransItem(
                            1, dateFormat.format(new Date(item.modifiedDate * 1000L)), batchItems);
                    parItem.setSameDayItems(sameDayItems);
                    dayItems.add(parItem);
                    parItem.filePath = item.filePath;
                }
                batchItems.add(item);
            } else {
                dayItems.add(item);
            }
            sameDayItems.add(item);
        }
        return items;
    }

    /**
     * split datas by category image/video/audio/apk/other
     *
     * @param datas to parse data
     * @return result list to display
     */
    public static List<TransItem> parseHistoryByGroup(List<TransItem> datas) {
        List<TransItem> items = new ArrayList<>();
        List<TransItem> pictures = new ArrayList<>();
        List<TransItem> videos = new ArrayList<>();
        List<TransItem> musics = new ArrayList<>();
        List<TransItem> apps = new ArrayList<>();
        List<TransItem> others = new ArrayList<>();
        File file;
        String extension;
        for (TransItem item : datas) {
            file = new File(item.filePath);
            // Items whose file no longer exists on disk are left out of every group.
            if (!file.exists()) {
                continue;
            }
            extension = FileUtils.getFileExt(item.fileName);
            if (FileConstant.FILE_CATEGORY_VIDEO.contains(extension)) {
                videos.add(item);
            } else if (FileConstant.FILE_CATEGORY_IMAGE.contains(extension)) {
                item.fileUri = String.valueOf(Uri.fromFile(file));
                pictures.add(item);
            } else if (FileConstant.FILE_CATEGORY_AUDIO.contains(extension)) {
                musics.add(item);
            } else if (FileConstant.FILE_CATEGORY_APK.contains(extension)) {
                apps.add(item);
            } else {
                others.add(item);
            }
        }
        // Each non-empty category contributes a header from add, then either a single type-1 entry
        // wrapping the whole picture list (for pictures) or each item in turn (for other
        // categories). Category order is picture, video, music, app, other.
        if (!pictures.isEmpty()) {
            add(items, pictures, R.string.category_picture);
            items.add(TransItemWithList.getTransItem(1, pictures));
        }
        if (!videos.isEmpty()) {
            add(items, videos, R.string.category_video);
            items.addAll(videos);
        }
        if (!musics.isEmpty()) {
            add(items, musics, R.string.category_music);
            items.addAll(musics);
        }
        if (!apps.isEmpty()) {
            add(items, apps, R.string.category_installed_app);
            items.addAll(apps);
        }
        if (!others.isEmpty()) {
            add(items, others, R.string.other_files);
            items.addAll(others);
        }
        return items;
    }
}
