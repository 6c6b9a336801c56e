/*
 * Turns file URIs into FileInfo records registered with a BaseSender, and groups transfer items
 * into header and list messages. addFileInfos first passes each URI through resolveSplitUri. That
 * call may bundle a main file and the extra files named in its query into one cache archive.
 * addFileInfos then reads the query parameters, registers the path, hashes the start of the file,
 * and for folders gathers their contents with collectUris and recurses. buildMessages is separate:
 * it takes items sharing a createDate, sorts them into name categories and emits a HeaderMessage
 * followed by a TransMessage for each date.
 */
package rensafen.service.transmitter.split;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.transmission.message.BaseMessage;
import com.xiaomi.midroq.transmission.message.HeaderMessage;
import com.xiaomi.midroq.transmission.message.TransMessage;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.NameRegistry;
import com.xiaomi.midroq.util.NonHiddenFileFilter;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import rensafen.service.log.AppState;
import rensafen.service.log.RensaFenLog;
import rensafen.service.status.BaseSender;
import rensafen.typedef.xmpp.FileInfo;

public class TransferHelper {
    private static final String TAG = TransferHelper.class.getName();

    public static long fileSize(File file) {
        return file.exists() ? file.length() : 0;
    }

    /**
     * When the "spliteFileName" parameter lists extra files separated by ';', packs the URI's own
     * file and those files into one cache archive named by the "name" parameter. It then returns a
     * new file URI that keeps only name, trackingUrl and packageName. Without that parameter, or
     * without enough free space, the URI is returned as is.
     */
    private static Uri resolveSplitUri(Uri uri) throws Exception {
        String fileNames = uri.getQueryParameter("spliteFileName");
        if (TextUtils.isEmpty(fileNames)) {
            return uri;
        }
        String[] fileList = fileNames.split(";");
        if (fileList == null || fileList.length == 0) {
            return uri;
        }
        Uri.Builder builder;
        File root = new File(uri.getPath());
        long totalLen = root.length();
        ArrayList<File> files = new ArrayList<>();
        files.add(root);
        for (String file : fileList) {
            File f = new File(file);
            files.add(f);
            totalLen += f.length();
        }
        // Requires 20% headroom over the combined size; e.g. 100 MB of input needs 120 MB free.
        if (StorageUtils.hasEnoughSpace((long) (totalLen * 1.2d))) {
            // writeArchive throws if packageName is null or empty; the exception reaches
            // addFileInfos, which prints it and keeps using the original URI.
            File cacheRoot = new File(RensaFenApplication.getAppContext().getCacheDir(), uri.getQueryParameter("name"));
            FileSplitter.writeArchive(files, cacheRoot, uri.getQueryParameter("packageName"));
            builder = new Uri.Builder();
            builder.scheme("file");
            builder.authority("");
            builder.path(cacheRoot.getAbsolutePath());
            builder.appendQueryParameter("name", uri.getQueryParameter("name"));
            builder.appendQueryParameter("trackingUrl", uri.getQueryParameter("trackingUrl"));
            builder.appendQueryParameter("packageName", uri.getQueryParameter("packageName"));
            uri = builder.build();
        }
        return uri;
    }

    /**
     * Walks the folder depth-first and appends a file URI for every regular file, descending into
     * subfolders rather than adding them. Hidden files are left out by the filter unless
     * ServiceCallHelper.queryServiceFalse() returns true. An empty or missing path adds nothing,
     * and a listing that returns null is skipped.
     */
    public static void collectUris(String nameDirectory, List<Uri> uriList) {
        if (!TextUtils.isEmpty(nameDirectory)) {
            File rootDir = new File(nameDirectory);
            if (rootDir.exists()) {
                File[] list;
                if (ServiceCallHelper.queryServiceFalse()) {
                    list = rootDir.listFiles();
                } else {
                    list = rootDir.listFiles(new NonHiddenFileFilter());
                }
                if (list != null) {
                    int count = list.length;
                    for (int i = 0; i < count; i++) {
                        File file = list[i];
                        if (file.isDirectory()) {
                            collectUris(file.getAbsolutePath(), uriList);
                        } else {
                            uriList.add(Uri.fromFile(file.getAbsoluteFile()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds one FileInfo for each existing path that httpServerProxy.addFile accepts and adds it
     * to fileInfoList. key and name describe an enclosing folder. When both are set, the entry
     * gets a parent path relative to that folder and name as its root name; otherwise only a
     * folder gets its own name as root. A folder's contents follow it in the list through the
     * recursive call.
     */
    public static void addFileInfos(BaseSender httpServerProxy, List<FileInfo> fileInfoList, List<Uri> uriList, String key, String name) {
        FileInfo fileInfo;
        if (uriList == null) {
            RensaFenLog.logDebug(TAG, "uriList is null");
        } else if (fileInfoList == null) {
            RensaFenLog.logDebug(TAG, "fileInfoList is null");
        } else {
            for (Uri uri : uriList) {
                if (uri != null) {
                    try {
                        // If bundling fails, the exception is printed and the unchanged URI is
                        // used.
                        uri = resolveSplitUri(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    boolean silentTransfer = false;
                    String obbFileName = "";
                    String fileName = "";
                    String path = "";
                    String normalPath = null;
                    try {
                        silentTransfer = Boolean.parseBoolean(uri.getQueryParameter("silent_transfer"));
                        fileName = uri.getQueryParameter("name");
                        obbFileName = uri.getQueryParameter("obbShowName");
                        path = uri.getPath();
                        if (!TextUtils.isEmpty(uri.getQuery())) {
                            // Removes any occurrence of the raw query text from the path.
                            path = path.replace(uri.getQuery(), "");
                        }
                        normalPath = uri.getQueryParameter("normalPath");
                    } catch (UnsupportedOperationException e2) {
                        // Values read before the failure are kept, the rest keep their defaults
                    }
                    // Without a normalPath parameter, the file path is used.
                    if (TextUtils.isEmpty(normalPath)) {
                        normalPath = path;
                    }
                    File file = new File(path);
                    if (file.exists()) {
                        String id = AppState.generateFileId(path);
                        String filePath = httpServerProxy.addFile(id, path);
                        // A null result from addFile means the sender did not register the file;
                        // it is logged and skipped.
                        if (filePath != null) {
                            fileInfo = new FileInfo();
                            fileInfo.setSilentTransfer(silentTransfer);
                            if (TextUtils.isEmpty(fileName)) {
                                fileName = file.getName();
                            }
                            fileInfo.setName(fileName);
                            fileInfo.setSize(fileSize(file));
                            fileInfo.setUrl(filePath);
                            fileInfo.setOriginalUrl(filePath);
                            fileInfo.setNormalPath(normalPath);
                            fileInfo.setDirectory(file.isDirectory());
                            fileInfo.setFileId(id);
                            fileInfo.setPackageName(uri.getQueryParameter("packageName"));
                            fileInfo.setTrackingUrl(uri.getQueryParameter("trackingUrl"));
                            fileInfo.setObbShowName(obbFileName);
                            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(name)) {
                                if (fileInfo.isDirectory()) {
                                    fileInfo.setRootName(file.getName());
                                }
                            } else {
                                // Cutting this many characters off path leaves a string starting
                                // at the root folder's name. E.g. key "/sdcard/Music" and name
                                // "Music" give 8, and path "/sdcard/Music/a/b.mp3" yields parent
                                // "Music/a".
                                int prefixLength = key.length() - name.length();
                                if (prefixLength >= 0 && prefixLength < path.length()) {
                                    fileInfo.setParentPath(new File(path.substring(prefixLength)).getParent());
                                }
                                fileInfo.setRootName(name);
                            }
                            // For a folder, opening the stream fails and the MD5 is null.
                            fileInfo.setMd5(computeMd5(file));
                            fileInfoList.add(fileInfo);
                            if (file.isDirectory()) {
                                ArrayList<Uri> directoryUris = new ArrayList<>();
                                collectUris(file.getAbsolutePath(), directoryUris);
                                // The folder's absolute path becomes the key and its last name the
                                // root, so each descendant's parent path starts at this folder.
                                // key is reassigned here, so later URIs in this same loop see this
                                // value too.
                                key = file.getAbsolutePath();
                                addFileInfos(httpServerProxy, fileInfoList, directoryUris, key, new File(key).getName());
                            }
                        } else {
                            RensaFenLog.logWarn(TAG, "file server addFile: null", new Object[0]);
                        }
                    } else {
                        RensaFenLog.logWarn(TAG, "file not exist", new Object[0]);
                    }
                }
            }
        }
    }

    /**
     * Returns the lowercase hex MD5 of the file's leading bytes, padded to 32 characters. Returns
     * null if MD5 is unavailable or the file cannot be opened, and "" on a read error.
     */
    public static String computeMd5(File file) {
        InputStream input;
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            RensaFenLog.logDebug(TAG, "Exception while getting digest", e, new Object[0]);
            return null;
        }
        try {
            input = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            RensaFenLog.logDebug(TAG, "Exception while getting FileInputStream", e, new Object[0]);
            return null;
        }
        try {
            byte[] buffer = new byte[8192];
            long p = 0;
            int read = 0;
            // Only the first ~100 KB of the file are hashed
            while (true) {
                read = input.read(buffer);
                if (read <= 0) {
                    byte[] md5sum = digest.digest();
                    // Left-pads with zeros because BigInteger drops leading zero digits.
                    return String.format("%32s", new BigInteger(1, md5sum).toString(16)).replace(' ', '0');
                }
                long p2 = p + read;
                digest.update(buffer, 0, read);
                // Stops after the read that passes 102400 bytes. When every read fills the
                // 8192-byte buffer, a larger file is hashed over 106496 bytes (13 reads); smaller
                // files are hashed whole.
                if (p2 > 102400) {
                    byte[] md5sum2 = digest.digest();
                    return String.format("%32s", new BigInteger(1, md5sum2).toString(16)).replace(' ', '0');
                }
                p = p2;
            }
        } catch (IOException ex) {
            RensaFenLog.logDebug(TAG, "calculateMD5", ex, new Object[0]);
            return "";
        } finally {
            try {
                input.close();
            } catch (IOException e2) {
                RensaFenLog.logDebug(TAG, "Exception on closing MD5 input stream", e2, new Object[0]);
            }
        }
    }

    /**
     * Repeatedly takes the first remaining item, pulls out every item with the same createDate and
     * splits them by base name into categories. Each non-empty category becomes an ExtendTransItem
     * with a localized title and a type code. The categories for one date are emitted as a
     * HeaderMessage followed by a TransMessage. The input is copied first, so sortedMessage is not
     * changed.
     */
    public static List<BaseMessage> buildMessages(Context context, List<ExtendTransItem> sortedMessage) {
        List<BaseMessage> resultList = new ArrayList<>();
        List<ExtendTransItem> itemList = new ArrayList<>();
        itemList.addAll(sortedMessage);
        while (itemList.size() > 0) {
            ArrayList<ExtendTransItem> tempList = new ArrayList<>();
            ExtendTransItem headerItem = itemList.get(0);
            List<TransItem> reservedList = new ArrayList<>();
            List<TransItem> ignoredList = new ArrayList<>();
            List<TransItem> blockedList = new ArrayList<>();
            List<TransItem> systemItems = new ArrayList<>();
            List<TransItem> otherFiles = new ArrayList<>();
            // Scans backwards so remove(i) does not shift unvisited items, and inserts at index 0
            // so each group keeps input order. The header item always matches itself and is
            // removed, so the outer loop shrinks every pass.
            for (int i = itemList.size() - 1; i >= 0; i--) {
                ExtendTransItem extendTransItem = itemList.get(i);
                if (extendTransItem.createDate == headerItem.createDate) {
                    String baseName = FileUtils.getBaseName(extendTransItem.filePath);
                    // The checks run in this order, so a name matching several registries lands in
                    // the first group that claims it, e.g. system before reserved.
                    if (NameRegistry.isSystemName(baseName)) {
                        systemItems.add(0, extendTransItem);
                    } else if (NameRegistry.isReservedName(baseName)) {
                        reservedList.add(0, extendTransItem);
                    } else if (NameRegistry.isIgnoredName(baseName)) {
                        ignoredList.add(0, extendTransItem);
                    } else if (NameRegistry.isBlockedName(baseName)) {
                        blockedList.add(0, extendTransItem);
                    } else {
                        otherFiles.add(0, extendTransItem);
                    }
                    itemList.remove(i);
                }
            }
            // Groups are added in the order reserved, ignored, blocked, system, others, with type
            // codes 1, 3, 2, 4 and 5.
            if (reservedList.size() > 0) {
                ExtendTransItem item = new ExtendTransItem();
                item.categoryTitle = (String) LocaleManager.getInstance().getText2(R.string.file_category_title_reserved);
                item.msgType = headerItem.msgType;
                item.type = 1;
                item.transItemList = reservedList;
                tempList.add(item);
            }
            if (ignoredList.size() > 0) {
                ExtendTransItem item2 = new ExtendTransItem();
                item2.categoryTitle = (String) LocaleManager.getInstance().getText2(R.string.file_category_title_ignored);
                item2.msgType = headerItem.msgType;
                item2.type = 3;
                item2.transItemList = ignoredList;
                tempList.add(item2);
            }
            if (blockedList.size() > 0) {
                ExtendTransItem item3 = new ExtendTransItem();
                item3.categoryTitle = (String) LocaleManager.getInstance().getText2(R.string.file_category_title_blocked);
                item3.msgType = headerItem.msgType;
                item3.type = 2;
                item3.transItemList = blockedList;
                tempList.add(item3);
            }
            if (systemItems.size() > 0) {
                ExtendTransItem item4 = new ExtendTransItem();
                item4.categoryTitle = (String) LocaleManager.getInstance().getText2(R.string.file_category_title_system);
                item4.msgType = headerItem.msgType;
                item4.type = 4;
                item4.transItemList = systemItems;
                tempList.add(item4);
            }
            if (otherFiles.size() > 0) {
                ExtendTransItem item5 = new ExtendTransItem();
                item5.categoryTitle = (String) LocaleManager.getInstance().getText2(R.string.file_category_title_others);
                item5.msgType = headerItem.msgType;
                item5.type = 5;
                item5.transItemList = otherFiles;
                tempList.add(item5);
            }
            // SENDED maps to 0 and every other message type to 1; the header and the list get the
            // same value.
            int direction = headerItem.msgType == TransItem.MessageType.SENDED ? 0 : 1;
            TransMessage itemListMessage = new TransMessage(tempList, direction);
            resultList.add(new HeaderMessage(direction));
            resultList.add(itemListMessage);
        }
        return resultList;
    }
}
