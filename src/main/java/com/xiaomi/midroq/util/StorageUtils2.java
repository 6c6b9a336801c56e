/*
 * Offers a choice between one or two storage locations in a picker dialog and, on selection,
 * updates the stored choice and clears the directory of the previous choice. showPicker builds the
 * option rows from buildSummary and buildPackageKey and preselects the index read from
 * preferences. The select listener checks external storage through hasStoragePermission, runs
 * deleteRecursively on a background task when the index changed, writes the new index, and then
 * calls Callback2.onConfirm.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.xiaomi.midroq.bean.OptionPickerItem;
import com.xiaomi.midroq.korea.privacy.PrivacyStringDecoder;
import com.xiaomi.midroq.view.OptionPickerDialogBuilder;
import com.xiaomi.midroq.util.StoragePaths;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import rensafen.service.log.PreferenceHelper;

import java.io.File;
import java.util.ArrayList;

public class StorageUtils2 {
    /**
     * Holds six contiguous slices decoded elsewhere in this class: offset/length (0,20), (20,1),
     * (21,14), (35,14), (49,1) and (50,13), covering all 63 entries.
     */
    private static final short[] shortData = {2910, 2897, 2900, 2909, 2919, 2891, 2892, 2903, 2890, 2905, 2911,
            2909, 2919, 2900, 2903, 2907, 2892, 2897, 2903, 2902, 2506, 781, 867, 844, 838, 848, 845, 843, 838, 781,
            838, 835, 854, 835, 781, 2291, 2234, 2229, 2224, 2233, 2223, 2291, 2191, 2228, 2237, 2222, 2233, 2193,
            2233, 2841, 2684, 2590, 2586, 2566, 2586, 2684, 2560, 2619, 2610, 2593, 2614, 2590, 2614};

    // Encoded data used by the option listener created in showPicker.
    private static final short[] selectShortData = {1864, 1866, 1872, 1867, 1873, 1856, 1857, 3196, 3187, 3190,
            3199, 3141, 3177, 3182, 3189, 3176, 3195, 3197, 3199, 3141, 3190, 3189, 3193, 3182, 3187, 3189, 3188};

    public static void showPicker(final Activity activity, final Callback2 callback) {
        String summary = buildSummary(activity);
        // Uses the same resource id as buildSummary, so this title text also appears inside the
        // summary string.
        String summaryTitle = LocaleManager.getInstance().getString2(0x7f110166);
        String packageKey = buildPackageKey(activity);
        String packageKeyTitle = LocaleManager.getInstance().getString2(0x7f11030a);
        ArrayList<OptionPickerItem> items = new ArrayList<>();
        items.add(new OptionPickerItem(summaryTitle, summary));
        // The second row is added only when the cache path is non-empty, so row 0 is always the
        // summary option and row 1 exists only in that case.
        if (!TextUtils.isEmpty(StoragePaths.getCachePath(activity))) {
            items.add(new OptionPickerItem(packageKeyTitle, packageKey));
        }
        Context context = activity.getApplicationContext();
        // Reads the stored index with PrivacyStringDecoder, while the listener writes with
        // ClassLookup over selectShortData, so the two keys come from separate decode calls.
        final int selectedIndex = PreferenceHelper.getInt(context,
                PrivacyStringDecoder.decodeShorts(shortData, 0, 20, 2872));
        OptionPickerDialogBuilder builder = new OptionPickerDialogBuilder(activity);
        builder.setTitleRes(0x7f11011d).setItems(items).setSelectedIndex(selectedIndex)
                .setListener(new OptionPickerDialogBuilder.OnSelectListener() {
                    @Override
                    public void onSelect(int index) {
                        boolean granted = false;
                        // Both conditions must hold: the storage state must equal the decoded
                        // selectShortData slice (0,7), and more than one external files directory
                        // must exist.
                        if (Environment.getExternalStorageState()
                                .equals(ClassLookup.decodeShorts(selectShortData, 0, 7, 1829))
                                && StorageUtils2.hasStoragePermission(activity)) {
                            granted = true;
                        }
                        // Boxed into a final local so the anonymous task can capture it; it is
                        // auto-unboxed at each test.
                        final Boolean grantedFlag = granted;
                        // Only clean up when the selection actually changed.
                        if (index != selectedIndex) {
                            // The task is only started here, so the preference write and onConfirm
                            // below can run before the deletion finishes.
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    return doWork(voids);
                                }

                                protected Void doWork(Void... voids) {
                                    // Branches on the previously stored index, not the new one, so
                                    // the directory cleared is the one for the old choice: 1
                                    // clears the app path only when granted, anything else clears
                                    // subDirPath, the default folder's own subfolder (as the app
                                    // path is the other folder's), not the received files.
                                    if (selectedIndex == 1) {
                                        if (grantedFlag) {
                                            StorageUtils2.clearCache(StoragePaths.getAppPath(activity));
                                        }
                                    } else {
                                        StorageUtils2.clearCache(StoragePaths.subDirPath);
                                    }
                                    return null;
                                }
                            }.execute(new Void[0]);
                        }
                        String key = ClassLookup.decodeShorts(selectShortData, 7, 20, 3098);
                        // Choosing row 1 without the storage condition writes nothing and leaves
                        // the old value, even though the old choice's directory may already be
                        // queued for deletion.
                        if (index == 1) {
                            if (grantedFlag) {
                                PreferenceHelper.putInt(activity, key, 1);
                            }
                        } else {
                            PreferenceHelper.putInt(activity, key, 0);
                        }
                        // Runs for every selection, including an unchanged index or an unsaved
                        // row-1 choice.
                        callback.onConfirm();
                    }
                });
        builder.create();
    }

    /**
     * Returns at once for null, missing or non-directory paths, so a path naming a plain file is
     * left untouched.
     */
    private static void deleteRecursively(File paramFile) {
        if (paramFile == null || !paramFile.exists() || !paramFile.isDirectory()) {
            return;
        }
        // listFiles returns null on an I/O error; then only the final delete is tried, and it
        // fails if the directory is not empty.
        File[] files = paramFile.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                File child = files[i];
                if (child.isFile()) {
                    child.delete();
                } else if (child.isDirectory()) {
                    deleteRecursively(child);
                }
            }
        }
        // Runs after the children are removed because File.delete cannot remove a non-empty
        // directory. Its result, like each child delete's, is ignored.
        paramFile.delete();
    }

    static void clearCache(String paramString) {
        deleteDirectory(paramString);
    }

    /**
     * Depends only on how many directories getExternalFilesDirs returns, for example one for
     * primary storage only and two with a removable volume; no runtime permission is queried.
     */
    public static boolean hasStoragePermission(Context paramContext) {
        // True when more than one external files directory is available.
        return ContextCompat.getExternalFilesDirs(paramContext, null).length >= 2;
    }

    /**
     * Joins a one-entry decoded slice, the localized title, a 14-entry slice, the package name and
     * a final 14-entry slice, in that order.
     */
    public static String buildPackageKey(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(ClassLookup.decodeShorts(shortData, 20, 1, 2533));
        builder.append(LocaleManager.getInstance().getString2(0x7f11030a));
        builder.append(ClassLookup.decodeShorts(shortData, 21, 14, 802));
        builder.append(context.getPackageName());
        builder.append(ClassLookup.decodeShorts(shortData, 35, 14, 2268));
        return builder.toString();
    }

    private static void deleteDirectory(String path) {
        deleteRecursively(new File(path));
    }

    /**
     * Wraps the localized title between a one-entry decoded slice and a 13-entry slice.
     */
    public static String buildSummary(Context context) {
        StringBuilder builder = new StringBuilder();
        builder.append(ClassLookup.decodeShorts(shortData, 49, 1, 2870));
        builder.append(LocaleManager.getInstance().getString2(0x7f110166));
        builder.append(ClassLookup.decodeShorts(shortData, 50, 13, 2643));
        return builder.toString();
    }

    /**
     * Lets the caller react after a selection has been handled.
     */
    public static interface Callback2
    {
        public abstract void onConfirm();
    }
}
