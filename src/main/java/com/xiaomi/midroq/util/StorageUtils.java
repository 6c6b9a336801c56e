package com.xiaomi.midroq.util;

import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.bean.StorageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Free-space checks for the files the app writes before a transfer, and the storage volumes it can reach.
 */
public class StorageUtils {

    /** Whether the app's own storage (where it packs files before sending) has room for this many bytes. */
    public static boolean hasEnoughSpace(long bytes) {
        return RensaFenApplication.getAppContext().getCacheDir().getUsableSpace() > bytes;
    }

    /**
     * The storage volumes the system lists (the device's own and any SD card or USB drive), each
     * with its path, description and mount state; a volume without a directory has a null path.
     */
    public static List<StorageInfo> getMountedStorages(Context context) {
        List<StorageInfo> storages = new ArrayList<>();
        StorageManager manager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        for (StorageVolume volume : manager.getStorageVolumes()) {
            File directory = volume.getDirectory();
            StorageInfo storage = new StorageInfo(directory == null ? null : directory.getPath(),
                    volume.getDescription(context), volume.getState());
            storage.setUuid(volume.getUuid());
            storage.setPrimary(volume.isPrimary());
            storage.setRemovable(volume.isRemovable());
            storage.setVisible(true);
            storages.add(storage);
        }
        return storages;
    }
}
