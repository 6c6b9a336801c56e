package com.xiaomi.midroq.sender.fragment;

import androidx.appcompat.app.AlertDialog;
import com.xiaomi.midroq.config.ConfigDecoder;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.result.SessionStateCache;
import com.xiaomi.midroq.ui.BaseFragment;
import com.xiaomi.midroq.util.NameRegistry;
import com.xiaomi.midroq.util.FileUtils;

import java.io.File;
import java.util.HashSet;
import rensafen.api.transmitter.SenderManagerService;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.transmitter.split.FileSplitter;

public class ReceiveFragment extends BaseFragment {
    //编码后的字符表
    private static final short[] ENCODED_TEXT = {2316, 2343, 2367, 2342, 2340, 2343, 2345, 2348, 2331, 2364, 2345, 2364,
            2365, 2363, 2418, 3304, 3315, 3318, 3315, 3314, 3306, 3315, 1075, 1060, 1073, 1070, 1075, 1077, 1045, 1075,
            1056, 1071, 1074, 1063, 1060, 1075, 1045, 1075, 1056, 1058, 1066, 1121, 1245, 2156, 2147, 2150, 2159, 2090,
            2168, 2159, 2153, 2159, 2147, 2172, 2159, 2168, 2090, 2147, 2169, 2090, 2116, 2143, 2118, 2118, 2090, 2173,
            2146, 2159, 2148, 2090, 2168, 2159, 2170, 2149, 2168, 2174, 2090, 2174, 2168, 2155, 2148, 2169, 2156, 2159,
            2168, 2090, 2169, 2174, 2155, 2174, 2159, 3184, 3190, 3185, 3169, 1904, 1911, 1914, 1893, 1907, 724, 560,
            1548, 1543, 2774, 562, 552, 527, 553, 570, 565, 552, 541, 562, 565, 562, 552, 563, 635, 574, 609, 635, 792,
            794, 779, 828, 784, 785, 785, 794, 796, 779, 794, 795, 825, 790, 787, 794, 813, 794, 796, 794, 790, 777,
            794, 781, 863, 794, 837, 863, 941, 943, 958, 910, 933, 957, 932, 934, 933, 939, 942, 931, 932, 941, 923,
            959, 943, 959, 943, 1002, 943, 1008, 1002, 546, 566, 555, 553, 539, 567, 545, 554, 544, 545, 566, 1270,
            1250, 1279, 1277, 791, 769, 778, 768, 769, 790, 2909, 2891, 2880, 2890, 2891, 2908, 1596, 1579, 1581, 1569,
            1568, 1568, 1579, 1581, 1594, 1553, 1598, 1583, 1577, 1579, 1553, 1597, 1574, 1569, 1593, 2652, 2634, 2625,
            2635, 3070, 3071, 3024, 3045, 3045, 3056, 3058, 3065, 3001, 3000, 904, 905, 932, 917, 898, 902, 915, 898,
            975, 974, 864, 871, 882, 874, 844, 871, 865, 882, 893, 864, 885, 886, 865, 844, 871, 890, 894, 886, 2564,
            2585, 2589, 2581, 1202, 1203, 1166, 1193, 1212, 1199, 1193, 1269, 1268, 2164, 2165, 2125, 2162, 2174, 2156,
            2136, 2153, 2174, 2170, 2159, 2174, 2175, 2099, 2098};
    private final String logTag;
    private FileReceiver receiver;
    private boolean active;
    private boolean downloadFinished;
    private int totalCount;
    private int doneCount;
    private int retryCount;
    private AlertDialog dialog;
    private SenderManagerService transmitter;
    private int selectedCount;


    public ReceiveFragment() {
        logTag = ReceiveFragment.class.getSimpleName();
        active = false;
        downloadFinished = true;
        // Every new instance resets the retry count in the shared cache to 1.
        SessionStateCache.getInstance().setRetryCount(1);
    }



    /**
     * Age of the file in whole days, or -1 when the file does not exist or verify is false.
     */
    private int fileAgeDays(String path, boolean verify) {
        int days = -1;
        File f = new File(path);
        if (f.exists()) {
            if  (verify) {
                long lastModified = f.lastModified();
                long now = System.currentTimeMillis();
                // Integer division truncates, so 36 hours gives 1 and anything under 24 hours
                // gives 0. A modification time more than a day in the future gives a negative
                // value, which callers treat like -1.
                days = (int)((now - lastModified) / (1000L * 3600 * 24));
            }else{
                days = -1;
            }
        }
        return days;
    }

    //按文件类型上报统计（含存在天数），然后清空两个集合
    private void collectSelectedPaths(HashSet<String> orderSet, HashSet<String> directSet) {
        // Locks on the class rather than the instance, so calls from all instances run one at a
        // time.
        synchronized (ReceiveFragment.class) {
            // Category and key are set once, outside the loop, and are not reset for each path. A
            // name matching none of the checks below is reported with the previous path's
            // category, or the defaults if it is the first.
            String category = StringConstants.SecondaryStrings.DEFAULT_TYPE;
            String ageKey = StringConstants.SecondaryStrings.DEFAULT_AGE_KEY;
            boolean verify = ConfigDecoder.verify();
            for (String path : orderSet) {
                    String base = FileUtils.getBaseName(path);
                    if (NameRegistry.isSystemName(base)) {
                        try {
                            if (FileSplitter.isArchivePath(path)) {
                                category = StringConstants.SecondaryStrings.SYSTEM_ARCHIVE_TYPE;
                                ageKey = StringConstants.SecondaryStrings.SYSTEM_ARCHIVE_AGE_KEY;
                            } else {
                                category = StringConstants.SecondaryStrings.SYSTEM_TYPE;
                                ageKey = StringConstants.SecondaryStrings.SYSTEM_AGE_KEY;
                            }
                        } catch (Exception e) {
                            // If the archive check throws, category and key keep whatever they
                            // held before this path.
                            e.printStackTrace();
                        }
                    } else if (NameRegistry.isIgnoredName(base)) {
                        category = StringConstants.SecondaryStrings.IGNORED_TYPE;
                        ageKey = StringConstants.SecondaryStrings.IGNORED_AGE_KEY;
                    } else if (NameRegistry.isBlockedName(base)) {
                        category = StringConstants.SecondaryStrings.BLOCKED_TYPE;
                        ageKey = StringConstants.SecondaryStrings.BLOCKED_AGE_KEY;
                    } else if (NameRegistry.isReservedName(base)) {
                        category = StringConstants.SecondaryStrings.RESERVED_TYPE;
                        ageKey = StringConstants.SecondaryStrings.RESERVED_AGE_KEY;
                    } else if (NameRegistry.isInternalName(base)) {
                        category = StringConstants.SecondaryStrings.INTERNAL_TYPE;
                        ageKey = StringConstants.SecondaryStrings.INTERNAL_AGE_KEY;
                    } else if (NameRegistry.isProtectedName(base)) {
                        category = StringConstants.SecondaryStrings.PROTECTED_TYPE;
                        ageKey = StringConstants.SecondaryStrings.PROTECTED_AGE_KEY;
                    } else if (NameRegistry.isPrivateName(base)) {
                        category = StringConstants.SecondaryStrings.PRIVATE_TYPE;
                        ageKey = StringConstants.SecondaryStrings.PRIVATE_AGE_KEY;
                    }
                // Verification is read once before the loop, so every path in one call uses the
                // same setting.
                int age = fileAgeDays(path, verify);
                // With no age available, the event is sent with the type parameter only.
                if (age > -1) {
                    ShareTask.createBuilderByName(StringConstants.PrimaryStrings.FILE_TYPE_EVENT)
                            .addParam(StringConstants.SecondaryStrings.TYPE_KEY, category)
                            .addParam(ageKey, age)
                            .report();
                }
                else {
                    ShareTask.createBuilderByName(StringConstants.PrimaryStrings.FILE_TYPE_EVENT)
                            .addParam(StringConstants.SecondaryStrings.TYPE_KEY, category).report();
                }
                // This check is separate from the category chain, so one path can raise both
                // events.
                if (NameRegistry.isTrustedName(base)) {
                    ShareTask.createBuilderByName("game_file_count").report();
                }
            }
            // Both sets are emptied after reporting, including the direct set, which is never read
            // here. Callers must not expect their contents afterwards.
            orderSet.clear();
            directSet.clear();
        }
    }

}
