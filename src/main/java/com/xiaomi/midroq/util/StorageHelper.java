/*
 * Lists mounted storage volumes, sorts each into USB, SD card or primary, and picks a label for
 * it. listVisibleStorages filters the volumes from StorageUtils and keeps the result in
 * storageList. getStorages calls it with false, so hidden volumes stay in. The SD checks use the
 * volume's own flags plus path and description tests against strings decoded from slices of
 * shortKeys. getDisplayName runs these checks in a fixed order, and one shared instance comes from
 * getInstance.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.bean.StorageInfo;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderB;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取外置卡及U盘信息帮助类
 */
public class StorageHelper {

    /**
     * Replaced on every listVisibleStorages call, so it holds the list returned last.
     */
    private ArrayList<StorageInfo> storageList;

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built object.
     */
    private static volatile StorageHelper instance;

    /**
     * Shared table; each decodeShorts call reads its own slice by offset and length: 0–2, 2–10 and
     * 10–11.
     */
    private static final short[] shortKeys = {2907, 2907, 2519, 2443, 2460, 2459, 2457, 2442, 2460, 2505, 2123};

    public static StorageHelper getInstance() {
        if (instance == null) {
            synchronized (StorageHelper.class) {
                // Checked again under the lock so two threads that both saw null do not each
                // create one.
                if (instance == null) {
                    instance = new StorageHelper();
                }
            }
        }
        return instance;
    }

    /**
     * False for a null volume or empty path; otherwise true only when the path starts with the
     * decoded prefix.
     */
    private boolean isSdCardPath(StorageInfo storage) {
        boolean isSdCard = false;
        if (storage != null && !TextUtils.isEmpty(storage.getPath())) {
            String path = storage.getPath();
            if (path.startsWith(ClassLookup.decodeShorts(shortKeys, 0, 2, 2932))) {
                isSdCard = true;
            }
        }
        return isSdCard;
    }

    private boolean isPrimary(StorageInfo storage) {
        return storage.isPrimary();
    }

    public ArrayList<StorageInfo> listVisibleStorages(boolean isDevice) {
        ArrayList<StorageInfo> visibleStorages = new ArrayList<>();
        List<StorageInfo> storages = StorageUtils.getMountedStorages(
                RensaFenApplication.getAppContext());
        // A null result yields an empty list rather than null.
        if (storages != null) {
            for (StorageInfo storage : storages) {
                // Unmounted volumes are dropped whatever isDevice is. With three volumes, one
                // unmounted and one hidden, true returns one and false returns two.
                if (!storage.isMounted()) {
                    continue;
                }
                // hidden storages are only skipped when isDevice is set
                if (isDevice && !storage.isVisible()) {
                    continue;
                }
                visibleStorages.add(storage);
            }
        }
        storageList = visibleStorages;
        return visibleStorages;
    }

    public boolean isAccessible(StorageInfo storage) {
        boolean res = false;
        if (storage.isUsb()) {
            res = true;
        } else if (!storage.isPrimary() && !isSdCardStorage(storage) && !isSdCardPath(storage)) {
            res = true;
        }
        return res;
    }

    public ArrayList<StorageInfo> getStorages() {
        return listVisibleStorages(false);
    }

    public boolean isSdCardStorage(StorageInfo storage) {
        if (storage.isSd()) {
            return true;
        }
        if (storage.getPath() != null) {
            String path = storage.getPath();
            if (path.contains(ClassLookup.decodeShorts(shortKeys, 2, 8, 2552))) {
                return true;
            }
        }
        // otherwise compare the description with the localized SD card name
        String description = storage.getDescription();
        String nameOfSdCard = RensaFenApplication.getAppContext().getString(0x7f11030a);
        // This piece is stripped from both names before the case-insensitive compare, so names
        // differing only by it still match.
        String removedPart = ClassLookup.decodeShorts(shortKeys, 10, 1, 2155);
        String sdCardName = nameOfSdCard.replace(removedPart, "");
        String containDesStr = "";
        if (description != null) {
            containDesStr = description.replace(removedPart, "");
        }
        // A null or empty description never matches.
        return !TextUtils.isEmpty(containDesStr) && sdCardName.equalsIgnoreCase(containDesStr);
    }

    public String getDisplayName(StorageInfo storage) {
        if (storage == null) {
            return "";
        }
        String description = storage.getDescription();
        if (!TextUtils.isEmpty(description)) {
            return description;
        }
        // Checked before the SD test, so a USB volume never gets the SD card label.
        if (isAccessible(storage)) {
            return RensaFenApplication.getAppContext().getString(0x7f11030b);
        }
        if (isSdCardStorage(storage)) {
            return RensaFenApplication.getAppContext().getApplicationContext().getString(0x7f11030a);
        }
        if (isPrimary(storage)) {
            return RensaFenApplication.getAppContext().getString(0x7f110304);
        }
        // Reached only when the description is null or empty, and returns it unchanged.
        return description;
    }

    /**
     * Plain holder of total and free; nothing here fills it.
     */
    public static class SDCardInfo {
        public long total;
        public long free;
    }
}
