/*
 * Builds lists of TransItem records from files on disk, for three uses: name-matched items drawn
 * from two storage roots, a folder's direct entries with folders first, and every file under a
 * folder tree. The first use runs each root through listTransItemsByType, which either matches
 * entry names against a NameRegistry set in collectItems or falls back to the plain folder
 * listing. The merged result is then deduplicated by path and sorted. Split archives are unpacked
 * by FileSplitter so that a chosen inner file becomes the item's path.
 */
package com.xiaomi.midroq.util;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.inject._u6dfu6e7u6e3u6e1u6e5;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.util.ItemComparator;

import rensafen.service.transmitter.split.FileSplitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FileScanner {

    /**
     * 合并两个存储路径下的传输项，按路径去重，并按修改时间倒序排列
     */
    public static List<TransItem> listTransItems(Context context, int typeTag) {
        List<TransItem> allItems = new ArrayList<>();
        // The receive folder's items are added first, so when a path appears under both roots its
        // copy is the one the dedupe below keeps.
        allItems.addAll(listTransItemsByType(StoragePaths.dirPath, typeTag));
        allItems.addAll(listTransItemsByType(StoragePaths.getCachePath(context), typeTag));

        List<TransItem> result = new ArrayList<>();
        // Dedupe keeps the first item seen for each filePath and preserves the order in which
        // items arrived, before the sort below reorders them.
        Set<String> seenPaths = new HashSet<>();
        for (TransItem item : allItems) {
            if (!seenPaths.contains(item.filePath)) {
                result.add(item);
                seenPaths.add(item.filePath);
            }
        }

        // Sorts newest first by comparing b to a. For example, dates 200 and 100 come out as 200
        // then 100. Boxing into Long and using compareTo avoids the overflow that subtracting two
        // longs could cause.
        Collections.sort(result, new Comparator<TransItem>() {
            @Override
            public int compare(TransItem a, TransItem b) {
                return Long.valueOf(b.modifiedDate)
                        .compareTo(Long.valueOf(a.modifiedDate));
            }
        });
        return result;
    }

    /**
     * 列出目录下的条目：文件夹在前，文件在后
     */
    public static List<TransItem> listTransItems(String directoryPath) {
        return listTransItems(directoryPath,
                new PathFilter(directoryPath, FilePreferences.isShowHiddenFiles()));
    }

    /** Lists a folder through the given filter (null: every entry), folders first. */
    public static List<TransItem> listTransItems(String directoryPath, java.io.FilenameFilter filter) {
        List<TransItem> result = new ArrayList<>();
        File rootDir = new File(directoryPath);
        // A missing folder yields an empty list rather than an error.
        if (!rootDir.exists()) {
            return result;
        }

        ArrayList<TransItem> dirList = new ArrayList<>();
        ArrayList<TransItem> fileList = new ArrayList<>();
        // A null filter lets listFiles return every entry. A null array, which listFiles gives
        // when the path cannot be listed, leaves both lists empty.
        File[] children = rootDir.listFiles(filter);
        if (children != null) {
            for (File entry : children) {
                TransItem item = new TransItem();
                if (entry.isDirectory()) {
                    item.fileName = entry.getName();
                    item.filePath = entry.getPath();
                    item.fileUri = Uri.fromFile(new File(item.filePath)).toString();
                    // Dates are stored in whole seconds, so 1,500 ms becomes 1.
                    item.modifiedDate = entry.lastModified() / 1000L;
                    dirList.add(item);
                } else {
                    item.fileName = entry.getName();
                    item.filePath = entry.getPath();
                    item.fileUri = Uri.fromFile(entry).toString();
                    item.modifiedDate = entry.lastModified() / 1000L;
                    item.fileSize = entry.length();
                    fileList.add(item);
                }
            }
        }

        // Each group is sorted by name on its own, and folders are appended before files, so no
        // file ever precedes a folder.
        Collections.sort(dirList, ItemComparator.getComparatorByFileName());
        Collections.sort(fileList, ItemComparator.getComparatorByFileName());
        result.addAll(dirList);
        result.addAll(fileList);
        return result;
    }

    /**
     * Tags 1, 2, 3, 4 and 12 choose a name set for collectItems, with 2 and 12 sharing
     * blockedNameSet. Any other tag lists the folder through the path filter instead.
     */
    public static List<TransItem> listTransItemsByType(
            String dirPath, int typeTag) {
        List<TransItem> result = new ArrayList<>();
        // A null or empty path returns an empty list before any file access.
        if (TextUtils.isEmpty(dirPath)) {
            return result;
        }
        if (typeTag == 1) {
            return collectItems(dirPath, NameRegistry.reservedNameSet, typeTag);
        }
        if (typeTag == 2) {
            return collectItems(dirPath, NameRegistry.blockedNameSet, typeTag);
        }
        if (typeTag == 3) {
            return collectItems(dirPath, NameRegistry.ignoredNameSet, typeTag);
        }
        if (typeTag == 4) {
            return collectItems(dirPath, NameRegistry.systemNameSet, typeTag);
        }
        if (typeTag == 12) {
            return collectItems(dirPath, NameRegistry.blockedNameSet, typeTag);
        }
        return listTransItems(dirPath);
    }

    /**
     * 收集名称在给定集合中的条目；拆分安装包目录取其中的主文件
     */
    private static List<TransItem> collectItems(
            String dirPath, HashSet<String> acceptedNames, int typeTag) {
        List<TransItem> result = new ArrayList<>();
        File rootDir = new File(dirPath);
        if (!rootDir.exists()) {
            return result;
        }
        File[] children = rootDir.listFiles();
        if (children == null) {
            return result;
        }

        for (File entry : children) {
            // An entry is kept only if the base name that FileUtils.getBaseName returns is in the
            // accepted set.
            if (!acceptedNames.contains(FileUtils.getBaseName(entry.getName()))) {
                continue;
            }
            TransItem item = new TransItem();
            item.fileName = entry.getName();

            // For an archive, every extracted file is kept in splitDirs, and filePath takes the
            // first one whose name matches the decoded name. If none matches, filePath keeps
            // whatever value TransItem starts with, while localPath points at the archive itself.
            if (FileSplitter.isArchive(entry)) {
                try {
                    ArrayList<File> splitFiles = FileSplitter.extractFiles(entry);
                    item.splitDirs = splitFiles;
                    for (File splitFile : splitFiles) {
                        String fileName = splitFile.getName();
                        if (fileName.equals(_u6dfu6e7u6e3u6e1u6e5.ۥۣۤ۠(decodeKeys, 0, 8, 1947))) {
                            item.filePath = splitFile.getAbsolutePath();
                            break;
                        }
                    }
                    item.localPath = entry.getAbsolutePath();
                    item.isSplitApp = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                item.filePath = entry.getAbsolutePath();
            }

            // Size, date and URI always describe the entry itself, which is the archive rather
            // than the extracted file when it is split.
            item.fileSize = entry.length();
            item.modifiedDate = entry.lastModified() / 1000L;
            item.fileUri = Uri.fromFile(entry).toString();

            // Only tag 3 reads the artist, taken from filePath. A read failure leaves artist
            // unset, and release runs in finally so the retriever is freed either way.
            if (typeTag == 3) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(item.filePath);
                    item.artist = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_ARTIST);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            result.add(item);
        }
        return result;
    }

    /**
     * 递归收集目录下的所有文件（不含文件夹本身）
     */
    public static void collectFilesRecursively(String dirPath, List<TransItem> result) {
        // Walks depth first, adding files and skipping folders as items. Hidden entries are left
        // out at every level unless the preference shows them.
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            return;
        }

        File[] entries;
        if (FilePreferences.isShowHiddenFiles()) {
            entries = dir.listFiles();
        } else {
            entries = dir.listFiles(new NonHiddenFileFilter());
        }
        if (entries == null) {
            return;
        }

        for (File entry : entries) {
            if (entry.isDirectory()) {
                collectFilesRecursively(entry.getAbsolutePath(), result);
            } else {
                TransItem item = new TransItem();
                item.fileName = entry.getName();
                item.filePath = entry.getAbsolutePath();
                item.fileSize = entry.length();
                // This date is kept in milliseconds, exactly as lastModified returns it, with no
                // division by 1000.
                item.modifiedDate = entry.lastModified();
                item.fileUri = Uri.fromFile(entry).toString();
                result.add(item);
            }
        }
    }


    /**
     * Passed with offset 0, length 8 and 1947 to produce the name that collectItems compares
     * against each extracted file's name.
     */
    private static final short[] decodeKeys = new short[]{2041, 2042, 2024, 2046, 1973, 2042, 2027, 2032};
}
