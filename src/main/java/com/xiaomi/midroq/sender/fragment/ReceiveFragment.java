/*
 * Drives the receive-side transfer screen: it holds a Transmitter, looks up the current
 * FileReceiver through it, reacts to receiver status callbacks by updating the transfer state, and
 * reports analytics events through ShareTask builders while logging through RensaFenLog. Data
 * enters through setTransmitter or onTransmitterBound, then onReceiverStateChanged stores the
 * receiver and, for download status, hands it to handleReceiverState, which moves the fragment to
 * CANCELED, FAILED or FINISH and bumps counters. Several methods run as a loop that picks a switch
 * case from ClassLookup.hashOf of a state string XORed with a constant; calls on WelcomeDecoder,
 * ProfileCrypto and similar classes decide the next state. Text for logs and events is read from
 * slices of one shared short array through decodeShorts(array, offset, length, key). The receiver,
 * transmitter and counter fields are shared by the callbacks, and the query methods return null or
 * false until a transmitter has been set.
 */
package com.xiaomi.midroq.sender.fragment;

import androidx.appcompat.app.AlertDialog;
import com.xiaomi.midroq.config.ConfigDecoder;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.ui.BaseFragment;
import com.xiaomi.midroq.util.NameRegistry;
import com.xiaomi.midroq.util.FileUtils;
import java.io.File;
import java.util.HashSet;
import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.service.transmitter.split.FileSplitter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import com.google.android.material.a.u6e6u6e4u6e4u6e3;
import com.miui.miapm.block.lifecycle.HexXorStringDecoderB;
import com.miui.miapm.http.ObfuscatedStrings;
import com.xiaomi.midroq.StateHolder;
import com.xiaomi.midroq.network.model.ShortXorStringDecoder;
import com.xiaomi.midroq.transmission.TransferDataCenter;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.MintStringDecoderAlt;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug.DebugStringCodec;
import rensafen.service.log.RensaFenLog;
import rensafen.typedef.xmpp.XmppStringDecoderAlt;
import miui.session.impl.HexCodec;
import com.miui.miapm.http.crypto.SecretStrings;
import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.material._u6dfu6e0u6e4u6e4u6e7;
import com.google.android.material.b._u6e7u6e3u6e8u6e0;
import com.miui.miapm.model.XorHexStringDecoder;
import com.miui.zeus.util.StringCodecAlt;
import com.xiaomi.midroq.decode.FallbackStringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.transmission.TransmissionStringCipherB;
import com.xiaomi.midroq.video.adapter.StringDecoder2;
import com.xiaomi.midroq.webshare.ShortStringCodec;
import com.zeus.gmc.sdk.mobileads.msa.analytics.prefs.AnalyticsStrings;
import io.netty.handler.codec.memcache._u6dfu6dfu6e8u6e2u6e2;
import io.netty.util.internal.shaded.org.jctools.queues._u6dfu6dfu6e0u6e4u6e1u6e8;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e2u6e2u6e7u6e4;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import android.content.Context;
import android.os.RemoteException;
import com.google.android.gms.common.providers._u6dfu6e5u6e3u6e4u6e7;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.miui.miapm.block.util.HexXorDecoderD;
import com.xiaomi.globalmiuiapp.common.f.HexStringDecoder;
import com.xiaomi.midroq.data.ExtendTransItem;
import com.xiaomi.midroq.view.DialogBuilder;
import rensafen.api.transmitter.Transmitter;
import android.widget.Toast;
import rensafen.service.status.TransferStatus.GeneralStatus;
import com.xiaomi.midroq.receiver.ui.GridDecorations;
import rensafen.service.download.impl.StringDecoder1;
import rensafen.typedef.receiver.FileQueue;
import android.content.Intent;
import com.xiaomi.midroq.record.RecordKeys;
import com.xiaomi.midroq.send.FilePickNewActivity;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import android.content.DialogInterface;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.view.dialog.MessageDialog;
import android.os.Bundle;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import miui.wifi.p2p.BytesDecoder;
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
    // The pieces read the one table above under these names.
    private static final short[] encodedData = ENCODED_TEXT;
    /**
     * stringPool and STRING_DATA are the same array object as encodedData, not copies; stringPool
     * is read at offsets 243 to 288 and STRING_DATA at 200 to 222.
     */
    private static final short[] stringPool = ENCODED_TEXT;
    private static final short[] STRING_DATA = ENCODED_TEXT;
    /**
     * Set once in the constructor and passed as the tag to every log call in this class, including
     * the ones in the dialog listener.
     */
    private final String logTag;
    /**
     * Last receiver seen, written by setTransmitter and onReceiverStateChanged and read by
     * stopReceiving, reportTransferStats and showDisconnectDialog; it can be null until a
     * transmitter with a current receiver exists.
     */
    private FileReceiver receiver;
    /**
     * Cleared in the constructor and in stopReceiving; stopReceiving returns early without
     * disconnecting when this is false while totalCount or doneCount is above zero.
     */
    private boolean active;
    /**
     * Starts true; handleReceiverState sets it false on one path and true when the status string
     * equals the finished value, and its failed branch picks the next state from it.
     */
    private boolean downloadFinished;
    /**
     * Incremented in handleReceiverState after each send of the event carrying the nickname;
     * stopReceiving reads it both for its log line and for its early-return test.
     */
    private int totalCount;
    /**
     * Read by stopReceiving for its log line and its early-return test.
     */
    private int doneCount;
    /**
     * Read by stopReceiving as the last number in its log line.
     */
    private int retryCount;
    /**
     * Dismissed and set to null in onDestroy; it is a different field from disconnectDialog.
     */
    private AlertDialog dialog;
    /**
     * Service handle behind loadTransItems, isConnected, getReceiver, getQueue and the dialog
     * listener; the query methods check it for null before calling it.
     */
    private Transmitter transmitter;
    private int selectedCount;

    /**
     * Each new instance also sets the retry count on the ResultCenter singleton to 1, so
     * constructing a fragment changes that shared value for every other user of ResultCenter.
     */
    public ReceiveFragment() {
        logTag = ReceiveFragment.class.getSimpleName();
        active = false;
        downloadFinished = true;
        ResultCenter.getInstance().setRetryCount(1);
    }

    /**
     * Returns whole days since the file was last modified, or -1 when the file does not exist or
     * verify is false; callers treat -1 as "no age". The subtraction can go negative when
     * lastModified is in the future: 36 hours ahead gives -129,600,000 ms, which truncates to -1
     * day and is reported like a missing file, while 12 hours ahead truncates to 0.
     */
    private int fileAgeDays(String path, boolean verify) {
        int days = -1;
        File f = new File(path);
        if (f.exists()) {
            if  (verify) {
                long lastModified = f.lastModified();
                long now = System.currentTimeMillis();
                // The 1000L makes the divisor a long, 86,400,000 ms per day; integer division
                // truncates, so a file modified 47 hours ago gives 169,200,000 / 86,400,000 = 1.
                days = (int)((now - lastModified) / (1000L * 3600 * 24));
            }else{
                days = -1;
            }
        }
        return days;
    }

    //按文件类型上报统计（含存在天数），然后清空两个集合
    private void collectSelectedPaths(HashSet<String> orderSet, HashSet<String> directSet) {
        // Locking on the class object serializes this method across all fragment instances, and
        // both clears happen inside the lock, so a second caller never starts on sets the first is
        // still reading. Another thread that changes orderSet without this lock during the loop
        // would make the for-each iterator throw ConcurrentModificationException.
        synchronized (ReceiveFragment.class) {
            // Category and key are reset to the defaults for each path. A name matching none of
            // the checks below is reported with the default category.
            boolean verify = ConfigDecoder.verify();
            // Only orderSet is iterated; directSet is just emptied at the end.
            for (String path : orderSet) {
                    String category = StringConstants.SecondaryStrings.DEFAULT_TYPE;
                    String ageKey = StringConstants.SecondaryStrings.DEFAULT_AGE_KEY;
                    // The checks below run in a fixed order and the first match wins, so a base
                    // name that passes both the system and the ignored check is reported with the
                    // system category and key; a name that matches none keeps the defaults.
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
                            // If the archive check throws, category and key keep the defaults.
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
                // With verify false, or a missing file, age is -1 and the event goes out with only
                // the category, without the age key.
                int age = fileAgeDays(path, verify);
                // Example: a file 3 days old gives age 3, so the event carries TYPE_KEY = category
                // and ageKey = 3; age 0 (modified today) still takes this branch because the test
                // is greater than -1.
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
                // This check is independent of the category chain, so a trusted name produces a
                // second event besides the file-type event.
                if (NameRegistry.isTrustedName(base)) {
                    ShareTask.createBuilderByName("game_file_count").report();
                }
            }
            // The caller's sets are emptied in place, so a caller must copy them first if it needs
            // their contents afterwards.
            orderSet.clear();
            directSet.clear();
        }
    }

    // Updates the transfer state from the receiver's download status and logs unexpected statuses.
    private void handleReceiverState(final FileReceiver receiver) {
        String deviceModel = null;
        Object[] sharedState = null;
        String status = null;
        String tag = null;
        StringBuilder errorMessage = null;
        short[] decryptedChars = null;
        String nickname = null;
        short[] keyData = null;
        int charDataOffset = 0;
        String recipientName = null;
        // The case chosen is ClassLookup.hashOf(next) XOR 0x1aab1f, so changing a state string or
        // the constant moves control to a different case.
        String next = "\u06e3\u06e1\u06e6";
        while (true) {
            outer: {
                inner: {
                    switch (ClassLookup.hashOf(next) ^ 0x1aab1f) {
                        case 93: {
                            // Starts a fresh log message; one case appends a decoded prefix and
                            // another appends the status and logs the whole text as an error.
                            errorMessage = new StringBuilder();
                            decryptedChars = encodedData;
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                next = "\u06e1\u06e1\u06e5";
                                continue;
                            }
                            next = "\u06e2\u06e1\u06df";
                            continue;
                        }
                        case 162: {
                            // Marks the transfer FAILED and reads the device model, which a later
                            // case turns into the nickname sent with the event.
                            this.setState(BaseFragment.TransferState.FAILED);
                            deviceModel = Build.MODEL;
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            next = "\u06e8\u06e3\u06e2";
                            continue;
                        }
                        case 1118: {
                            // Clearing the flag makes the failed branch choose the path for a
                            // failure before any finish.
                            this.downloadFinished = false;
                            next = "\u06df\u06e3\u06e7";
                            continue;
                        }
                        case 1436:
                        case 4476:
                        case 25173:
                        case 26938: {
                            // Jumps to the check at the end of the loop body.
                            break outer;
                        }
                        case 1533: {
                            // Shows a dialog on the host through AppUtil.
                            AppUtil.showDialog(this.host);
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                next = "\u06e7\u06e6\u06e5";
                                continue;
                            }
                            next = "\u06e4\u06e1\u06e5";
                            continue;
                        }
                        case 3228:
                        case 4541: {
                            return;
                        }
                        case 3296: {
                            // Uses the receiver passed in, which shadows the field of the same
                            // name; the status is fetched once and reused by every comparison
                            // below.
                            status = receiver.receiver.getDownloadStatus().getValue();
                            tag = this.logTag;
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                next = "\u06e2\u06e8\u06e2";
                                continue;
                            }
                            next = "\u06e0\u06e3\u06e5";
                            continue;
                        }
                        case 3327: {
                            // sharedState must have been created by the case that allocates five
                            // slots before this runs, otherwise the array write throws
                            // NullPointerException; slots 3 and 4 feed the later decodes.
                            sharedState[3] = 8941884;
                            next = "\u06e7\u06df";
                            sharedState[4] = 160020;
                            continue;
                        }
                        case 4375: {
                            if (WelcomeDecoder.getKey() < 0) {
                                next = "\u06e6\u06e6\u06e5";
                            }
                            continue;
                        }
                        case 4414: {
                            // TextUtils.equals returns false when only one side is null, so a null
                            // status never matches the cancelled value; on a match the state
                            // becomes CANCELED.
                            if (TextUtils.equals(status, FileReceiver.Receiver.DownloadStatus.V_DownloadCancelled.getValue())) {
                                this.setState(BaseFragment.TransferState.CANCELED);
                                if (ProfileCrypto.getKeyValue() > 0) {
                                    next = "\u06e7\u06e3\u06e8";
                                }
                                continue;
                            }
                            break inner;
                        }
                        case 4481: {
                            // Falls back to the decoded recipient name as the nickname.
                            nickname = recipientName;
                            next = "\u06e4\u06e0\u06e3";
                            continue;
                        }
                        case 4856: {
                            String sendMessage2 = com.xiaomi.midroq.decode.StringConstants.PrimaryStrings.primaryString43;
                            // Sends the event with the current nickname, then totalCount counts
                            // the send.
                            ShareTask.createBuilderByName(sendMessage2).addParam(com.xiaomi.midroq.decode.StringConstants.SecondaryStrings.secondaryString15, nickname).send();
                            ++this.totalCount;
                            next = ((WelcomeDecoder.getKey() >= 0) ? "\u06df\u06df\u06e1" : "\u06e1\u06e2\u06e3");
                            continue;
                        }
                        case 5438: {
                            // Logs the current state before starting the transfer again.
                            this.logState();
                            this.startTransfer();
                            if (WelcomeDecoder.getKey() < 0) {
                                next = "\u06e8\u06e8\u06df";
                            }
                            continue;
                        }
                        case 5784: {
                            // A failed status picks one of two next states from downloadFinished,
                            // so a failure after a finish and a failure during the download follow
                            // different paths.
                            if (TextUtils.equals(status, FileReceiver.Receiver.DownloadStatus.V_DownloadFailed.getValue())) {
                                next = (this.downloadFinished ? "\u06e4\u06e6\u06e4" : "\u06e0\u06e7\u06e4");
                                continue;
                            }
                            break;
                        }
                        case 5851: {
                            errorMessage.append(status);
                            // Logged at error level with the fragment tag; the message is the
                            // decoded prefix followed by the raw status text.
                            RensaFenLog.logError(tag, errorMessage.toString());
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            next = "\u06df\u06e6";
                            continue;
                        }
                        case 6559: {
                            final int tempInt = (int) sharedState[0];
                            // Length and key come from sharedState[4] and sharedState[0] XORed
                            // with constants; both slots are filled by earlier cases, and unboxing
                            // a slot that is still null throws NullPointerException.
                            errorMessage.append(ClassLookup.decodeShorts(decryptedChars, 0, (int) sharedState[4] ^ 0x2711b, tempInt ^ 0x8f550));
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            next = "\u06e5\u06e1\u06e0";
                            continue;
                        }
                        case 25176: {
                            // The nickname becomes the device model whether or not it is empty; a
                            // non-empty model falls through into the next case without its own
                            // state change.
                            if (TextUtils.isEmpty(deviceModel)) {
                                if (WelcomeDecoder.getKey() >= 0) {
                                    nickname = deviceModel;
                                    continue;
                                }
                                next = "\u06e5\u06e0";
                                nickname = deviceModel;
                                continue;
                            }
                            nickname = deviceModel;
                        }
                        case 6589: {
                            if (ProfileCrypto.getKeyValue() > 0) {
                                next = "\u06e4\u06e0\u06e3";
                            }
                            continue;
                        }
                        case 7477: {
                            next = "\u06e0\u06e7\u06e4";
                            continue;
                        }
                        case 7511: {
                            sharedState = new Object[5];
                            sharedState[0] = 588824;
                            if (ProfileCrypto.getKeyValue() > 0) {
                                next = "\u06df\u06e6\u06e7";
                            }
                            continue;
                        }
                        case 25280: {
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                next = "\u06e1\u06e5";
                                continue;
                            }
                            next = "\u06e1\u06df\u06e1";
                            continue;
                        }
                        case 25337: {
                            this.setState(BaseFragment.TransferState.FINISH);
                            // Reads ServiceCallHelper's status and sends it back increased by one,
                            // after the fragment is marked FINISH; running this case twice adds
                            // two.
                            ServiceCallHelper.sendIntValue(ServiceCallHelper.getStatus() + 1);
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            next = "\u06e7\u06e5";
                            continue;
                        }
                        case 28176: {
                            if (TextUtils.equals(status, FileReceiver.Receiver.DownloadStatus.V_Downloading.getValue())) {
                                next = "\u06e1\u06e5\u06e5";
                                continue;
                            }
                            break outer;
                        }
                        case 1732856: {
                            // When the status is not finished, control falls through into the next
                            // case, which only chooses the next state.
                            if (TextUtils.equals(status, FileReceiver.Receiver.DownloadStatus.V_DownloadFinished.getValue())) {
                                this.downloadFinished = true;
                                next = "\u06e8\u06e8\u06e6";
                                continue;
                            }
                        }
                        case 28180: {
                            next = ((WelcomeDecoder.getKey() >= 0) ? "\u06df\u06e7\u06e3" : "\u06e5\u06df\u06e1");
                            continue;
                        }
                        case 28307: {
                            next = ((BytesDecoder.getCode() != 0) ? "\u06e2\u06e8\u06df" : "\u06e8\u06e3\u06e5");
                            continue;
                        }
                        case 28310: {
                            // Reads offset and length from sharedState slots 1 and 2 and the key
                            // from charDataOffset, so the cases that fill those slots and copy
                            // slot 3 must already have run.
                            recipientName = ClassLookup.decodeShorts(keyData, 0x1616ac ^ ((Integer) sharedState[1]).intValue(), ((Integer) sharedState[2]).intValue() ^ 0x3b19dc, 0x887da1 ^ charDataOffset);
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            next = "\u06e4\u06e6\u06e0";
                            continue;
                        }
                        case 28316: {
                            next = "\u06df\u06e7\u06e7";
                            continue;
                        }
                        case 1734431: {
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            next = "\u06e3\u06e1\u06e6";
                            continue;
                        }
                        case 1734532: {
                            keyData = encodedData;
                            charDataOffset = (int) sharedState[3];
                            next = ((ProfileCrypto.getKeyValue() <= 0) ? "\u06e8\u06e1\u06e0" : "\u06e7\u06e3\u06e5");
                            continue;
                        }
                        case 1734590: {
                            break;
                        }
                        case 1734593: {
                            // Sets the shared StateHolder flag and counts one more selection;
                            // stopReceiving later logs selectedCount.
                            StateHolder.setFlag(true);
                            ++this.selectedCount;
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                next = "\u06e1\u06e3\u06e7";
                                continue;
                            }
                            next = "\u06e5\u06e4\u06e0";
                            continue;
                        }
                        case 1734594: {
                            break inner;
                        }
                        case 1734599: {
                            sharedState[1] = 1447587;
                            sharedState[2] = 3873243;
                            if (WelcomeDecoder.getKey() < 0) {
                                next = "\u06e7\u06e3\u06df";
                            }
                            continue;
                        }
                        default: {
                            continue;
                        }
                    }
                    // Reached from the plain break statements inside the switch; the guard chooses
                    // which state runs next.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ClassLookup.computeKey();
                        next = "\u06df\u06e3\u06e6";
                        continue;
                    }
                    next = "\u06e4\u06e2\u06df";
                    continue;
                }
                // Reached from break inner; a non-positive key value leaves the state unchanged
                // and repeats it.
                if (ProfileCrypto.getKeyValue() <= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                next = "\u06e7\u06df\u06e7";
                continue;
            }
            // Reached from break outer, including when the status matches none of the checked
            // values.
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                next = "\u06df\u06e3\u06e7";
            }
        }
    }

    /**
     * Sends the reconnect click event, clears the shared TransferDataCenter and, when the host
     * implements StatusCallback, tells it the status changed; which of these run depends on the
     * state strings the cases assign.
     */
    private void onReconnectClick(final View view) {
        String next = "\u06e4\u06e5\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(next) ^ 0x1ac25d) {
                case 1115: {
                    break;
                }
                case 2040: {
                    return;
                }
                case 25880: {
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    next = "\u06e4\u06e5\u06e2";
                    continue;
                }
                case 26805: {
                    // The instanceof test guards the cast in the case that calls onStatusChanged;
                    // a host that is not a StatusCallback skips the notification.
                    if (this.host instanceof StatusCallback) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            u6e6u6e4u6e4u6e3._۟ۤۡۧ۠();
                            continue;
                        }
                        next = "\u06e3\u06e8";
                        continue;
                    }
                    break;
                }
                case 30940: {
                    ShareTask.createBuilderByName("reconnect_page_click").send();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    next = "\u06e0\u06e0\u06e8";
                    continue;
                }
                case 31828: {
                    // Clearing the singleton drops the items and counts that reportTransferStats
                    // would otherwise read.
                    TransferDataCenter.getInstance().clear();
                    next = "\u06e7\u06e4\u06e2";
                    continue;
                }
                case 1711672: {
                    final StatusCallback statusCallback = (StatusCallback)this.host;
                    statusCallback.onStatusChanged();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        next = "\u06e5\u06e3\u06e7";
                    }
                    continue;
                }
                default: {
                    continue;
                }
            }
            if (ProfileCrypto.getKeyValue() <= 0) {
                ClassLookup.computeKey();
                continue;
            }
            next = "\u06e5\u06e3\u06e7";
        }
    }

    /**
     * Static entry point that runs the private collectSelectedPaths on the given fragment. The
     * sets are raw, so an element that is not a String passes here but throws ClassCastException
     * inside the for-each loop; both sets are left empty when the call returns normally.
     */
    public static void collectSelectedPathsTask(final ReceiveFragment receiveFragment, final HashSet hashSet, final HashSet hashSet2) {
        String next = "\u06e5\u06e6\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(next) ^ 0x1aa723) {
                case 6466: {
                    receiveFragment.collectSelectedPaths(hashSet, hashSet2);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    next = "\u06e5\u06e2\u06e6";
                    continue;
                }
                case 6858: {
                    return;
                }
                case 25859: {
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    next = "\u06e5\u06e6\u06e2";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }

    /**
     * Static entry point that runs the private onReconnectClick on the given fragment with the
     * clicked view.
     */
    public static void reconnectClickTask(final ReceiveFragment receiveFragment, final View view) {
        String next = "\u06e7\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(next) ^ 0x1aa79f) {
                case 3418: {
                    return;
                }
                case 26040: {
                    next = "\u06e7\u06e3";
                    continue;
                }
                case 1735491: {
                    receiveFragment.onReconnectClick(view);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    next = "\u06e0\u06df\u06e4";
                    continue;
                }
                default: {
                    continue;
                }
            }
        }
    }

    /**
     * Logs the four counters on one error line and then disconnects the current receiver unless
     * the early-return test applies. The line is a decoded prefix, then totalCount, selectedCount,
     * doneCount and retryCount separated by one decoded character; with counts 3, 1, 0, 0 it reads
     * prefix, 3, separator, 1, separator, 0, separator, 0.
     */
    private void stopReceiving() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(ClassLookup.decodeShorts(encodedData, 22, 20, 1089));
        buffer.append(totalCount);
        String piece = ClassLookup.decodeShorts(encodedData, 42, 1, 1277);
        buffer.append(piece);
        buffer.append(selectedCount);
        buffer.append(piece);
        buffer.append(doneCount);
        buffer.append(piece);
        buffer.append(retryCount);
        RensaFenLog.logError(logTag, buffer.toString());

        // With pending counts and the flag cleared, nothing is stopped
        if ((totalCount > 0 || doneCount > 0) && !active) {
            RensaFenLog.logWarning(logTag, ClassLookup.decodeShorts(encodedData, 43, 48, 2058));
            return;
        }

        // Cleared before the disconnect so a repeated call with pending counts takes the early
        // return.
        active = false;
        if (receiver != null) {
            // With no receiver there is nothing to disconnect, but active is still cleared.
            disconnect(receiver);
        }
    }

    // Sends the receive event; when stats are enabled it adds how many received items fall into each
    // size range and the received paths, then clears the transfer lists.
    private void reportTransferStats() {
        int countTo30 = 0;
        int countTo100 = 0;
        com.xiaomi.midroq.decode.RequestBuilder2 filledEvent = null;
        Object[] intKeys = null;
        String eventName = null;
        short[] keyData = null;
        String label = null;
        String altLabel = null;
        Map<String, Integer> sizeStats = null;
        Iterator nameIterator = null;
        com.xiaomi.midroq.decode.RequestBuilder2 event = null;
        int receiverCode = 0;
        int labelKey = 0;
        HashSet items = null;
        Iterator itemIterator = null;
        int countTo1gSaved = 0;
        int countTo1gNext = 0;
        int countOver1g = 0;
        int countTo500Saved = 0;
        com.xiaomi.midroq.decode.RequestBuilder2 loopEvent = null;
        int countTo100Next = 0;
        HashSet names = null;
        int countOver1gNext = 0;
        com.xiaomi.midroq.decode.RequestBuilder2 statsEvent = null;
        int countTo500Next = 0;
        List paths = null;
        long sizeGb = 0L;
        int countTo100Saved = 0;
        com.xiaomi.midroq.decode.RequestBuilder2 finalEvent = null;
        int countTo500 = 0;
        int countTo30Next = 0;
        com.xiaomi.midroq.decode.RequestBuilder2 plainEvent = null;
        int countTo1g = 0;
        // The first case run is ClassLookup.hashOf of this string XORed with 0x1abda8.
        String state = "\u06e5\u06e0\u06e8";
        long sizeMb = 0L;
        while (true) {
            resetState: {
                probeState: {
                    switch (ClassLookup.hashOf(state) ^ 0x1abda8) {
                        case 5:
                            // intKeys slots are filled across several cases and each decode
                            // unboxes some of them, so a decode that runs before its slots are
                            // filled throws NullPointerException.
                            intKeys = new Object[21];
                            intKeys[1] = new Integer(6879972);
                            intKeys[0] = new Integer(5809581);
                            intKeys[15] = new Integer(4672412);
                            intKeys[20] = new Integer(516586);
                            intKeys[19] = new Integer(6757177);
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                state = "\u06e7\u06e3\u06e6";
                                continue;
                            }
                            state = "\u06e7\u06e7\u06df";
                            continue;
                        case 12:
                            state = "\u06e3\u06e2\u06e3";
                            countTo1gSaved = countTo1g;
                            countOver1gNext = countOver1g;
                            countTo500Saved = countTo500Next;
                            countTo100Saved = countTo100;
                            countTo30Next = countTo30;
                            continue;
                        case 15:
                            state = "\u06e4\u06e6";
                            countTo30 = countTo30Next;
                            countTo100 = countTo100Saved;
                            countTo500 = countTo500Saved;
                            countOver1g = countOver1gNext;
                            continue;
                        case 37:
                            // Range up to 30 MB; sizeMb is truncated, so a 30.9 MB file gives 30
                            // and is counted here.
                            if (sizeMb <= 30L) {
                                countTo30Next = countTo30 + 1;
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[13];
                                sizeStats.put(ClassLookup.decodeShorts(data,
                                        0x82e461 ^ ((Integer) intKeys[18]).intValue(),
                                        ((Integer) intKeys[16]).intValue() ^ 0xda544, keyPart ^ 0x61bda2), countTo30Next);
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e2\u06e5";
                                continue;
                            }
                            break resetState;
                        case 97:
                        case 1728981:
                            state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e4\u06e1" : "\u06e5\u06df";
                            continue;
                        case 99:
                            // Runs before the enabled check, so the transfer is logged even when
                            // statistics are off.
                            logTransfer(eventName, receiverCode, label);
                            // When statistics are off, no size map or path list is built and the
                            // plain event is the one committed.
                            if (com.xiaomi.midroq.decode.ReportConfig.enabled) {
                                // The HashSet constructor copies the items, so clearing this copy
                                // later does not touch the center's list, and duplicate items
                                // collapse into one entry and are counted once.
                                items = new HashSet<>(com.xiaomi.midroq.transmission.TransferDataCenter.getInstance().getTransItems());
                                // Starts every size range at zero.
                                class SizeStatsMap extends HashMap<String, Integer> {
                                    /**
                                     * The five puts in the constructor decode their keys from this
                                     * array rather than from the fragment's shared table.
                                     */
                                    private static final short[] KEY_DATA = {1471, 556, 990, 725, 2512};

                                    /**
                                     * Runs its own state loop; the case that sets zero to 0 must
                                     * come before the puts, otherwise an entry is stored with a
                                     * null value and its toString shows null.
                                     */
                                    SizeStatsMap() {
                                        Object[] keyParts = new Object[14];
                                        keyParts[8] = new Integer(5054198);
                                        keyParts[5] = new Integer(2961671);
                                        keyParts[12] = new Integer(1268075);
                                        keyParts[13] = new Integer(223459);
                                        keyParts[10] = new Integer(8453132);
                                        keyParts[7] = new Integer(372463);
                                        keyParts[1] = new Integer(152508);
                                        keyParts[0] = new Integer(1296145);
                                        keyParts[4] = new Integer(1346452);
                                        keyParts[3] = new Integer(4448272);
                                        keyParts[9] = new Integer(584145);
                                        keyParts[2] = new Integer(3658694);
                                        keyParts[11] = new Integer(5569485);
                                        keyParts[6] = new Integer(8281742);
                                        Integer zero = null;
                                        short[] firstData = null;
                                        short[] secondData = null;
                                        int secondKey = 0;
                                        short[] thirdData = null;
                                        short[] fourthData = null;
                                        int fourthKey = 0;
                                        short[] fifthData = null;
                                        String step = "\u06e3\u06e6";
                                        while (true) {
                                            switch (ClassLookup.hashOf(step) ^ 0x1aa7f7) {
                                                case 2282:
                                                    secondData = KEY_DATA;
                                                    secondKey = (Integer) keyParts[12];
                                                    step = "\u06e4\u06e4\u06e3";
                                                    continue;
                                                case 2416:
                                                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                        ClassLookup.computeKey();
                                                        step = "\u06e5\u06e7\u06e1";
                                                        continue;
                                                    }
                                                    step = "\u06e3\u06e6";
                                                    continue;
                                                case 3157:
                                                    return;
                                                case 3191:
                                                    {
                                                        int keyPart = (Integer) keyParts[7];
                                                        put(ClassLookup.decodeShorts(thirdData,
                                                                0x253be ^ ((Integer) keyParts[1]).intValue(),
                                                                ((Integer) keyParts[0]).intValue() ^ 0x13c710,
                                                                keyPart ^ 0x5ad02), zero);
                                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                            ClassLookup.computeKey();
                                                            step = "\u06e8\u06e6\u06e1";
                                                            continue;
                                                        }
                                                        step = "\u06e4\u06e7\u06e0";
                                                        continue;
                                                    }
                                                case 5495:
                                                    {
                                                        put(u6e6u6df._ۣۡۨ۟(fourthData,
                                                                0x43e013 ^ ((Integer) keyParts[3]).intValue(),
                                                                ((Integer) keyParts[9]).intValue() ^ 0x8e9d0, 0x148975 ^ fourthKey),
                                                                zero);
                                                        fifthData = KEY_DATA;
                                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                                            step = "\u06e8\u06e1\u06e7";
                                                            continue;
                                                        }
                                                        step = "\u06e4\u06e1\u06e5";
                                                        continue;
                                                    }
                                                case 7498:
                                                    fourthData = KEY_DATA;
                                                    fourthKey = (Integer) keyParts[4];
                                                    step = "\u06e2\u06e1\u06df";
                                                    continue;
                                                case 7572:
                                                    {
                                                        put(ClassLookup.decodeShorts(secondData,
                                                                0x368e2 ^ ((Integer) keyParts[13]).intValue(),
                                                                ((Integer) keyParts[10]).intValue() ^ 0x80fc0d,
                                                                0x135b75 ^ secondKey), zero);
                                                        thirdData = KEY_DATA;
                                                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                            ClassLookup.computeKey();
                                                            continue;
                                                        }
                                                        step = "\u06e0\u06e5\u06e5";
                                                        continue;
                                                    }
                                                case 7679:
                                                    {
                                                        int keyPart = (Integer) keyParts[2];
                                                        put(ClassLookup.decodeShorts(fifthData,
                                                                0x54fbc9 ^ ((Integer) keyParts[11]).intValue(),
                                                                ((Integer) keyParts[6]).intValue() ^ 0x7e5e8f,
                                                                keyPart ^ 0x37da23), zero);
                                                        step = "\u06e0\u06e6\u06e8";
                                                        continue;
                                                    }
                                                case 28305:
                                                    {
                                                        int keyPart = (Integer) keyParts[8];
                                                        put(ClassLookup.decodeShorts(firstData, 0,
                                                                ((Integer) keyParts[5]).intValue() ^ 0x2d3106,
                                                                keyPart ^ 0x4d1b78), zero);
                                                        step = "\u06e1\u06e4\u06e0";
                                                        continue;
                                                    }
                                                case 1735572:
                                                    zero = 0;
                                                    firstData = KEY_DATA;
                                                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                                        ClassLookup.computeKey();
                                                        step = "\u06e5\u06e2\u06e2";
                                                        continue;
                                                    }
                                                    step = "\u06e8\u06e4\u06e2";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                }
                                // A new map per call, so counts never carry over between reports.
                                sizeStats = new SizeStatsMap();
                                // With no items, iteration is skipped and the map keeps only the
                                // zero entries.
                                if (items.size() > 0) {
                                    if (WelcomeDecoder.getKey() >= 0) {
                                        statsEvent = event;
                                        continue;
                                    }
                                    state = "\u06e4\u06e5\u06e1";
                                    statsEvent = event;
                                    continue;
                                }
                                statsEvent = event;
                                state = "\u06df\u06e3\u06e4";
                                continue;
                            }
                            state = "\u06e6\u06df\u06df";
                            continue;
                        case 897:
                            {
                                // Range above 1 GB; the count goes to sizeStats under its decoded
                                // key and the 1 GB counter is saved unchanged.
                                countOver1gNext = countOver1g + 1;
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[10];
                                sizeStats.put(ClassLookup.decodeShorts(data,
                                        0x4e2399 ^ ((Integer) intKeys[2]).intValue(),
                                        ((Integer) intKeys[8]).intValue() ^ 0x7dc82c, keyPart ^ 0x95e1bb), countOver1gNext);
                                countTo1gSaved = countTo1g;
                                state = "\u06e2\u06e3";
                                continue;
                            }
                        case 969:
                        case 2923:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e5\u06e8\u06e8";
                                continue;
                            }
                            state = "\u06e3\u06e0\u06e1";
                            continue;
                        case 975:
                            // Range over 100 MB up to 500 MB, with bounds checked on the truncated
                            // megabyte value.
                            if (sizeMb > 100L && sizeMb <= 500L) {
                                countTo500Next = countTo500 + 1;
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[9];
                                sizeStats.put(ClassLookup.decodeShorts(data, 0x800a1b ^ ((Integer) intKeys[7]).intValue(),
                                        ((Integer) intKeys[4]).intValue() ^ 0x9472b3, keyPart ^ 0x8cf631), countTo500Next);
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e5\u06e0\u06df";
                                continue;
                            }
                            state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e1\u06e3" : "\u06df\u06e0\u06e0";
                            continue;
                        case 1135:
                            state = "\u06e4\u06e4\u06e8";
                            continue;
                        case 1814:
                            // Because sizeGb truncates, only files of at least 2,147,483,648 bytes
                            // have sizeGb above 1; a 1.5 GB file gives sizeGb 1.
                            if (sizeGb > 1L) {
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    countTo1gSaved = countTo1g;
                                    countOver1gNext = countOver1g;
                                    countTo500Saved = countTo500;
                                    countTo100Saved = countTo100;
                                    countTo30Next = countTo30;
                                    continue;
                                }
                                state = "\u06e5\u06e4\u06e8";
                                countTo1gSaved = countTo1g;
                                countOver1gNext = countOver1g;
                                countTo500Saved = countTo500;
                                countTo100Saved = countTo100;
                                countTo30Next = countTo30;
                                continue;
                            }
                            countTo1gSaved = countTo1g;
                            countOver1gNext = countOver1g;
                            countTo500Saved = countTo500;
                            countTo100Saved = countTo100;
                            countTo30Next = countTo30;
                            break probeState;
                        case 1832:
                            itemIterator = items.iterator();
                            if (ProfileCrypto.getKeyValue() > 0) {
                                state = "\u06e6\u06e4\u06e5";
                            }
                            continue;
                        case 1933:
                            state = "\u06e5\u06df";
                            loopEvent = event;
                            continue;
                        case 1984:
                        case 4076:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e5\u06e1\u06e7";
                            continue;
                        case 2728:
                            break;
                        case 2738:
                            intKeys[14] = new Integer(2727830);
                            intKeys[10] = new Integer(9825112);
                            intKeys[2] = new Integer(5121009);
                            intKeys[8] = new Integer(8243245);
                            // The non-null path goes on to cases that call receiver.getDevice(),
                            // so this test keeps those reads from running on a null receiver.
                            if (receiver == null) {
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e7\u06e2\u06e0";
                                continue;
                            }
                            state = "\u06e1\u06e7\u06df";
                            continue;
                        case 2863:
                        case 3926:
                        case 5559:
                        case 32744:
                        case 32758:
                            break probeState;
                        case 2956:
                            if (nameIterator.hasNext()) {
                                // Stores each name's parent folder; paths is a list, so two files
                                // in the same folder add the same parent twice.
                                paths.add(FileUtils.getParentPath((String) nameIterator.next()));
                                if (ProfileCrypto.getKeyValue() > 0) {
                                    state = "\u06df\u06df\u06e8";
                                }
                                continue;
                            }
                        case 5802:
                            state = "\u06e6\u06e8\u06e6";
                            continue;
                        case 3020:
                            state = WelcomeDecoder.getKey() >= 0 ? "\u06e2\u06e8\u06df"
                                    : "\u06df\u06e8\u06e8";
                            continue;
                        case 3053:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                countTo1gSaved = countTo1g;
                                countOver1gNext = countOver1g;
                                countTo500Saved = countTo500;
                                countTo100Saved = countTo100Next;
                                countTo30Next = countTo30;
                                continue;
                            }
                            state = "\u06e0\u06e0\u06e8";
                            countTo1gSaved = countTo1g;
                            countOver1gNext = countOver1g;
                            countTo500Saved = countTo500;
                            countTo100Saved = countTo100Next;
                            countTo30Next = countTo30;
                            continue;
                        case 3722:
                            if (WelcomeDecoder.getKey() >= 0) {
                                label = altLabel;
                                continue;
                            }
                            state = "\u06e5\u06e1\u06e7";
                            label = altLabel;
                            continue;
                        case 3831:
                            label = ClassLookup.decodeShorts(keyData, 0x58a5f6 ^ ((Integer) intKeys[0]).intValue(),
                                    ((Integer) intKeys[15]).intValue() ^ 0x474b98, 0x68f6e0 ^ labelKey);
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e1\u06e7\u06e8";
                                continue;
                            }
                            state = "\u06e4\u06df\u06e2";
                            continue;
                        case 4817:
                            // The event carries the device version code; receiverCode holds the
                            // same value for logTransfer.
                            event = com.xiaomi.midroq.decode.ShareTask.createBuilderByName(com.xiaomi.midroq.decode.StringConstants.PrimaryStrings.primaryString41)
                                    .put(com.xiaomi.midroq.decode.StringConstants.SecondaryStrings.secondaryString13, receiver.getDevice().getVersionCode());
                            eventName = com.xiaomi.midroq.decode.StringConstants.PrimaryStrings.primaryString40;
                            receiverCode = receiver.getDevice().getVersionCode();
                            // Only an enabled device sets up the label decode; otherwise control
                            // falls through to the next case without a label.
                            if (receiver.isDeviceEnabled()) {
                                keyData = encodedData;
                                labelKey = (Integer) intKeys[1];
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e2\u06e8\u06e5";
                                continue;
                            }
                        case 29740:
                            state = "\u06e7\u06e2\u06e8";
                            continue;
                        case 4823:
                            if (WelcomeDecoder.getKey() >= 0) {
                                state = "\u06e5\u06e4\u06e3";
                                countTo30Next = countTo30;
                                continue;
                            }
                            state = "\u06e5\u06e0\u06e2";
                            countTo30Next = countTo30;
                            continue;
                        case 4850:
                            nameIterator = names.iterator();
                            if (WelcomeDecoder.getKey() >= 0) {
                                ProfileCrypto.getKeyValue();
                                continue;
                            }
                            state = "\u06e3\u06e0\u06e1";
                            continue;
                        case 4910:
                            state = "\u06e6\u06e7";
                            finalEvent = filledEvent;
                            continue;
                        case 5641:
                            if (sizeMb > 30L && sizeMb <= 100L) {
                                countTo100Next = countTo100 + 1;
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[6];
                                sizeStats.put(ClassLookup.decodeShorts(data,
                                        0x88fec2 ^ ((Integer) intKeys[3]).intValue(),
                                        ((Integer) intKeys[5]).intValue() ^ 0x5e5aee, keyPart ^ 0x28ea3f), countTo100Next);
                                if (WelcomeDecoder.getKey() < 0) {
                                    state = "\u06e3\u06e1\u06e3";
                                }
                                continue;
                            }
                        case 1728887:
                            if (_u6dfu6dfu6e0u6e4u6e1u6e8.ۦۦ۠۠() < 0) {
                                state = "\u06e5\u06e6\u06e8";
                            }
                            continue;
                        case 5781:
                            state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e1\u06e3" : "\u06df\u06e0\u06e0";
                            continue;
                        case 5800:
                            state = "\u06e1\u06e7\u06df";
                            continue;
                        case 5952:
                            state = "\u06e6\u06e8\u06e0";
                            continue;
                        case 5995:
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                finalEvent = plainEvent;
                                continue;
                            }
                            state = "\u06e8\u06e5\u06e3";
                            finalEvent = plainEvent;
                            continue;
                        case 6696:
                            // A copy of the center's transferred names; the later clear of this
                            // copy leaves the center's collection alone, and the center is cleared
                            // separately after the commit.
                            names = new HashSet<>(com.xiaomi.midroq.transmission.TransferDataCenter.getInstance().getTransferFileCount());
                            paths = new ArrayList<>();
                            if (names.size() > 0) {
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ProfileCrypto.getKeyValue();
                                    state = "\u06e3\u06e6\u06e2";
                                    continue;
                                }
                                state = "\u06e1\u06e6\u06df";
                                continue;
                            }
                            state = "\u06e6\u06e8\u06e6";
                            continue;
                        case 6698:
                            state = "\u06df\u06e1\u06e2";
                            countTo1gSaved = countTo1gNext;
                            countOver1gNext = countOver1g;
                            countTo500Saved = countTo500;
                            countTo100Saved = countTo100;
                            countTo30Next = countTo30;
                            continue;
                        case 6816:
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e5\u06e6\u06e2";
                            continue;
                        case 6839:
                            // Range over 500 MB while the truncated gigabyte value is at most 1;
                            // example 1,536 MB gives sizeGb 1 and lands here, not in the over 1 GB
                            // range.
                            if (sizeMb > 500L && sizeGb <= 1L) {
                                countTo1gNext = countTo1g + 1;
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[11];
                                sizeStats.put(ClassLookup.decodeShorts(data, 0xd52e5 ^ ((Integer) intKeys[17]).intValue(),
                                        ((Integer) intKeys[14]).intValue() ^ 0x299f97, keyPart ^ 0x6c3431), countTo1gNext);
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06df\u06e3\u06e6";
                                continue;
                            }
                            break;
                        case 6888:
                            if (WelcomeDecoder.getKey() < 0) {
                                state = "\u06e6\u06e7\u06e1";
                            }
                            continue;
                        case 29742:
                            // Commits the event first, then empties both shared collections so the
                            // next report starts from nothing.
                            finalEvent.commit();
                            com.xiaomi.midroq.transmission.TransferDataCenter.getInstance().getTransItems().clear();
                            com.xiaomi.midroq.transmission.TransferDataCenter.getInstance().getTransferFileCount().clear();
                            if (_u6dfu6e2u6e2u6e7u6e4._ۣ۟ۧۢ۠() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e5\u06e2\u06e4";
                                continue;
                            }
                            state = "\u06e3\u06e8";
                            continue;
                        case 29856:
                            state = "\u06e6\u06df\u06df";
                            continue;
                        case 30053:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                _u6dfu6e0u6e4u6e4u6e7._ۣۣۧۤ();
                                continue;
                            }
                            state = "\u06e5\u06e1\u06e5";
                            continue;
                        case 30807:
                            intKeys[12] = new Integer(5927680);
                            intKeys[13] = new Integer(6405959);
                            intKeys[18] = new Integer(8578053);
                            intKeys[16] = new Integer(894277);
                            intKeys[6] = new Integer(2680893);
                            intKeys[3] = new Integer(8978087);
                            state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e0\u06df\u06e3" : "\u06e6\u06e0\u06e5";
                            continue;
                        case 30854:
                            break resetState;
                        case 30917:
                            {
                                short[] data = encodedData;
                                int keyPart = (Integer) intKeys[20];
                                altLabel = ClassLookup.decodeShorts(data, 0x671b66 ^ ((Integer) intKeys[19]).intValue(),
                                        ((Integer) intKeys[12]).intValue() ^ 0x5a7305, keyPart ^ 0x7e6fc);
                                state = "\u06e2\u06e6\u06e6";
                                continue;
                            }
                        case 30925:
                        case 1728973:
                            return;
                        case 31744:
                        case 31820:
                            if (ProfileCrypto.getKeyValue() > 0) {
                                state = "\u06e8\u06e5\u06e3";
                            }
                            continue;
                        case 31823:
                            if (_u6dfu6e5u6e3u6e7u6e3._ۡ۟ۥ۟() <= 0) {
                                state = "\u06e6\u06e1\u06e5";
                                // All five counters restart at zero before the item loop.
                                countTo30 = 0;
                                countTo100 = 0;
                                countTo500 = 0;
                                countOver1g = 0;
                                countTo1g = 0;
                                continue;
                            }
                            state = "\u06e4\u06e2\u06e3";
                            countTo30 = 0;
                            countTo100 = 0;
                            countTo500 = 0;
                            countOver1g = 0;
                            countTo1g = 0;
                            continue;
                        case 31939:
                            intKeys[5] = new Integer(6183663);
                            intKeys[9] = new Integer(9236494);
                            intKeys[7] = new Integer(8391293);
                            intKeys[4] = new Integer(9728690);
                            intKeys[11] = new Integer(7090690);
                            intKeys[17] = new Integer(873090);
                            state = WelcomeDecoder.getKey() >= 0 ? "\u06e8\u06e2\u06e7" : "\u06e3\u06e8\u06df";
                            continue;
                        case 31982:
                            if (WelcomeDecoder.getKey() >= 0) {
                                _u6e7u6e3u6e8u6e0._ۣ۟۟۠ۤۥ();
                                plainEvent = event;
                                continue;
                            }
                            state = "\u06e0\u06df\u06e2";
                            plainEvent = event;
                            continue;
                        case 32715:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e6\u06e5\u06e1";
                                continue;
                            }
                            state = "\u06e2\u06e5\u06e1";
                            continue;
                        case 32716:
                            {
                                items.clear();
                                names.clear();
                                // Both values are sent as text: the map in HashMap toString form
                                // such as {key=2, other=0} with no fixed order, and the list in
                                // bracket form.
                                statsEvent.put(com.xiaomi.midroq.decode.StringConstants.SecondaryStrings.secondaryString82, sizeStats.toString())
                                        .put(com.xiaomi.midroq.decode.StringConstants.SecondaryStrings.secondaryString83, paths.toString());
                                state = "\u06e1\u06df\u06e4";
                                filledEvent = statsEvent;
                                continue;
                            }
                        case 1728810:
                            state = "\u06e8\u06df\u06e4";
                            countTo1g = countTo1gSaved;
                            continue;
                        case 1728818:
                            // Items are read as TransItem; anything else in the set throws
                            // ClassCastException.
                            if (itemIterator.hasNext()) {
                                TransItem item = (TransItem) itemIterator.next();
                                // Both sizes use integer division; a fileSize of -1 still gives 0
                                // MB, so only sizes of -1,048,576 bytes or less make sizeMb
                                // negative and skip the ranges.
                                sizeGb = item.fileSize / 1024L / 1024L / 1024L;
                                sizeMb = item.fileSize / 1024L / 1024L;
                                if (sizeMb >= 0L) {
                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                        statsEvent = loopEvent;
                                        continue;
                                    }
                                    state = "\u06e5\u06df\u06e7";
                                    statsEvent = loopEvent;
                                    continue;
                                }
                                statsEvent = loopEvent;
                                break resetState;
                            }
                            statsEvent = loopEvent;
                            state = "\u06df\u06e3\u06e4";
                            continue;
                        case 1728851:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e5\u06e6";
                                continue;
                            }
                            state = "\u06e5\u06e0\u06e8";
                            continue;
                        case 1728873:
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e6\u06e2\u06e4";
                            continue;
                        case 1728942:
                            state = "\u06df\u06e3\u06e4";
                            continue;
                        case 1729001:
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e8\u06e5\u06e0";
                                countTo500Saved = countTo500;
                                countTo100Saved = countTo100;
                                continue;
                            }
                            state = "\u06e1\u06e7\u06e5";
                            countTo500Saved = countTo500;
                            countTo100Saved = countTo100;
                            continue;
                        case 1729003:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e3\u06e2\u06e1";
                                countTo1gSaved = countTo1g;
                                countOver1gNext = countOver1g;
                                countTo500Saved = countTo500;
                                countTo100Saved = countTo100;
                                continue;
                            }
                            state = "\u06e6\u06e8\u06e5";
                            countTo1gSaved = countTo1g;
                            countOver1gNext = countOver1g;
                            countTo500Saved = countTo500;
                            countTo100Saved = countTo100;
                            continue;
                        default:
                            continue;
                    }
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e4\u06e7\u06e1";
                    }
                    continue;
                }
                if (ProfileCrypto.getKeyValue() <= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                state = "\u06e5\u06e0\u06e2";
                continue;
            }
            state = "\u06e0\u06e6\u06e7";
        }
    }

    @Override
    protected List<TransItem> loadTransItems(int offset, int limit) throws RemoteException {
        // Flattened control flow, driven by an encoded state key.
        String state = "\u06e1\u06e2\u06e3";
        Transmitter currentTransmitter = null;
        List<TransItem> list = null;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aa704) {
                case 26:
                    break;
                case 2534:
                    currentTransmitter = this.transmitter;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e8\u06df\u06e6";
                    }
                    continue;
                case 4475:
                    list = currentTransmitter.getTransItems(offset, limit);
                case 4386:
                    return list;
                case 28619:
                    if (currentTransmitter == null) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06e3\u06e0\u06e3";
                        }
                        continue;
                    }
                    break;
                case 1735611:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e2\u06e3";
                    }
                    continue;
                default:
                    continue;
            }
            if (WelcomeDecoder.getKey() >= 0) {
                ClassLookup.computeKey();
                continue;
            }
            state = "\u06e3\u06e3\u06df";
        }
    }

    @Override
    public void showTransferDialog(Context context, ExtendTransItem item) {
        String stateKey = "\u06e7\u06e7\u06e2";
        View.OnClickListener onClickListener = null;
        DialogBuilder dialogBuilder = null;
        DialogBuilder dialogBuilder2 = null;
        Object[] objArr = null;
        while (true) {
            switch (ClassLookup.hashOf(stateKey) ^ 0x1abe66) {
                case 67:
                    return;
                case 2232:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        stateKey = "\u06df\u06e5\u06e7";
                    }
                    continue;
                case 2286:
                    objArr[1] = new Integer(2137203526);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ClassLookup.computeKey();
                        stateKey = "\u06e7\u06e3\u06e0";
                        continue;
                    }
                    stateKey = "\u06e7\u06e4\u06e4";
                    continue;
                case 3259:
                    // The builder must exist before the case that sets the message and buttons, or
                    // that call throws NullPointerException.
                    dialogBuilder2 = new DialogBuilder(context);
                    stateKey = "\u06e7\u06e5\u06e3";
                    continue;
                case 4420:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    stateKey = "\u06e7\u06e7\u06e2";
                    continue;
                case 5631:
                    dialogBuilder2.show();
                    if (ProfileCrypto.getKeyValue() > 0) {
                        stateKey = "\u06e5\u06e4\u06e4";
                    }
                    continue;
                case 5752:
                    // The listener made in its own case is attached here; if that case has not run
                    // yet the button gets a null listener.
                    dialogBuilder.setNegativeButton(((Integer) objArr[1]).intValue() ^ 0x722315, onClickListener);
                    stateKey = WelcomeDecoder.getKey() <= 0 ? "\u06df\u06e5\u06e7" : "\u06e0\u06e6\u06df";
                    continue;
                case 6567:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    stateKey = "\u06e2\u06e4\u06df";
                    continue;
                case 30784:
                    onClickListener = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Depending on the item's state and isDir flag, either cancels the
                            // transfer by item.fileId or gathers the fileId of each entry in
                            // item.transItemList and passes the list with item.rootDirName to
                            // addFiles. With no current receiver it does neither.
                            Iterator<TransItem> it = null;
                            List<String> list = null;
                            String stateKey = "\u06e0\u06e3\u06e3";
                            while (true) {
                                step: {
                                    RemoteException error;
                                    switch (ClassLookup.hashOf(stateKey) ^ 0x1abde6) {
                                        case 44:
                                        case 1890:
                                        case 2904:
                                        case 29868:
                                            break step;
                                        case 890:
                                            stateKey = _u6dfu6e5u6e3u6e4u6e7._۟ۢۧ۠() <= 0 ? "\u06e7\u06e3\u06e4"
                                                    : "\u06e5\u06e1\u06e6";
                                            continue;
                                        case 960:
                                        case 2988:
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ClassLookup.computeKey();
                                                stateKey = "\u06df\u06e7\u06e7";
                                                continue;
                                            }
                                            stateKey = "\u06df\u06e0\u06e3";
                                            continue;
                                        case 1057:
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            stateKey = "\u06e8\u06e3\u06e5";
                                            continue;
                                        case 1066:
                                            stateKey = "\u06df\u06e5\u06e0";
                                            continue;
                                        case 1966:
                                            try {
                                                // The list must have been created and filled by the
                                                // iterator cases first; a RemoteException is kept in
                                                // error and handled after the switch.
                                                ReceiveFragment.this.transmitter.addFiles(list, item.rootDirName);
                                            } catch (RemoteException e) {
                                                error = e;
                                                break;
                                            }
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                _u6e2u6e3u6e6u6e2._ۡ۟ۢۧ();
                                                continue;
                                            }
                                            stateKey = "\u06e4\u06df\u06e2";
                                            continue;
                                        case 2842:
                                            // Only reached after hasNext returned true, so next
                                            // does not throw NoSuchElementException.
                                            list.add(it.next().fileId);
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            stateKey = "\u06e2\u06df\u06e6";
                                            continue;
                                        case 3040:
                                            {
                                                FileReceiver fileReceiver = ReceiveFragment.this.getReceiver();
                                                // Without a current receiver, the click skips both
                                                // remote calls.
                                                if (fileReceiver != null) {
                                                    if (ProfileCrypto.getKeyValue() > 0) {
                                                        stateKey = "\u06e7\u06e7\u06e1";
                                                    }
                                                    continue;
                                                }
                                                break step;
                                            }
                                        case 3716:
                                            // A state other than 4 falls through into the next
                                            // case, which picks the next state from a guard.
                                            if (item.state == 4) {
                                                stateKey = "\u06e5\u06e8\u06df";
                                                continue;
                                            }
                                        case 3045:
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ClassLookup.computeKey();
                                                stateKey = "\u06e4\u06df\u06df";
                                                continue;
                                            }
                                            stateKey = "\u06e3\u06df\u06e2";
                                            continue;
                                        case 6852:
                                            // When the iterator is exhausted, control falls
                                            // through into the next case.
                                            if (it.hasNext()) {
                                                if (ProfileCrypto.getKeyValue() <= 0) {
                                                    ClassLookup.computeKey();
                                                    stateKey = "\u06e4\u06e6";
                                                    continue;
                                                }
                                                stateKey = "\u06e3\u06e7\u06e0";
                                                continue;
                                            }
                                        case 3904:
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ClassLookup.computeKey();
                                                continue;
                                            }
                                            stateKey = "\u06e4\u06e3\u06e7";
                                            continue;
                                        case 3982:
                                            return;
                                        case 4015:
                                            stateKey = "\u06e3\u06e1\u06e8";
                                            continue;
                                        case 4953:
                                            if (WelcomeDecoder.getKey() < 0) {
                                                stateKey = "\u06e0\u06e3\u06e3";
                                            }
                                            continue;
                                        case 5798:
                                            if (item.state != 3) {
                                                stateKey = ProfileCrypto.getKeyValue() <= 0 ? "\u06e3\u06df"
                                                        : "\u06e2\u06e8\u06e8";
                                                continue;
                                            }
                                            break step;
                                        case 6748:
                                            try {
                                                // On success moves on; a RemoteException skips that
                                                // and goes to the shared logging after the switch.
                                                ReceiveFragment.this.transmitter.cancelTransfer(item.fileId);
                                                stateKey = "\u06e0\u06e3";
                                                continue;
                                            } catch (RemoteException e) {
                                                error = e;
                                                break;
                                            }
                                        case 6751:
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ClassLookup.computeKey();
                                                stateKey = "\u06df\u06e3\u06e6";
                                                continue;
                                            }
                                            stateKey = "\u06e0\u06e3";
                                            continue;
                                        case 29889:
                                            it = item.transItemList.iterator();
                                            if (ProfileCrypto.getKeyValue() > 0) {
                                                stateKey = "\u06df\u06e0\u06e3";
                                            }
                                            continue;
                                        case 31719:
                                            {
                                                boolean isDir = item.isDir;
                                                if (isDir) {
                                                    if (WelcomeDecoder.getKey() < 0) {
                                                        stateKey = "\u06e6\u06e2";
                                                    }
                                                    continue;
                                                }
                                                stateKey = "\u06df\u06e5\u06e0";
                                                continue;
                                            }
                                        case 1728858:
                                            list = new ArrayList<>();
                                            stateKey = "\u06e8\u06e2\u06e1";
                                            continue;
                                        case 1728997:
                                            stateKey = "\u06e4\u06e5\u06e5";
                                            continue;
                                        default:
                                            continue;
                                    }
                                    // Shared handler for both remote calls: the failure is logged
                                    // with the fragment tag and the click carries on to a new
                                    // state rather than rethrowing.
                                    RensaFenLog.e(ReceiveFragment.this.logTag, error.toString());
                                    stateKey = "\u06e3\u06e5\u06e0";
                                    continue;
                                }
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                stateKey = "\u06e2\u06e0\u06e6";
                            }
                        }
                    };
                    stateKey = "\u06df\u06e8\u06e7";
                    continue;
                case 30820:
                    objArr = new Object[3];
                    if (WelcomeDecoder.getKey() < 0) {
                        stateKey = "\u06e6\u06e8";
                    }
                    continue;
                case 31651:
                    dialogBuilder = dialogBuilder2.setMessage(((Integer) objArr[2]).intValue() ^ 0x80e4ed).setPositiveButton(((Integer) objArr[0]).intValue() ^ 0xbe91c, null);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    stateKey = "\u06e7\u06e8\u06e7";
                    continue;
                case 31681:
                    stateKey = ProfileCrypto.getKeyValue() <= 0 ? "\u06e4\u06e1" : "\u06e3\u06e6\u06e1";
                    continue;
                case 1729188:
                    objArr[2] = new Integer(2140267700);
                    stateKey = "\u06e6\u06e1";
                    continue;
                case 1729245:
                    objArr[0] = new Integer(2132470086);
                    stateKey = WelcomeDecoder.getKey() >= 0 ? "\u06e7\u06e2\u06e8" : "\u06e3\u06e3\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * A null transmitter only clears the field and leaves receiver and pending as they were.
     * Otherwise receiver is refreshed through getReceiver and pending becomes true only when that
     * receiver is non-null and connected.
     */
    public void setTransmitter(Transmitter transmitter) {
        this.transmitter = transmitter;
        if (transmitter != null) {
            receiver = getReceiver();
            pending = receiver != null && receiver.receiver.isConnected();
        }
    }

    @Override
    public void onReceiverStateChanged(GeneralStatus status, FileReceiver receiver) {
        if (isStopped() || transferState == BaseFragment.TransferState.CANCELED) {
            if (transferState == BaseFragment.TransferState.CANCELED) {
                logState();
            }
            return;
        }

        this.receiver = receiver;

        switch (status) {
            case CONNECTION_STATUS:
                // Connected sets pending and resets state; disconnected clears pending and marks
                // FAILED; a receiver that reports neither changes nothing here.
                if (this.receiver.receiver.isConnected()) {
                    pending = true;
                    resetState();
                } else if (this.receiver.receiver.isDisconnected()) {
                    pending = false;
                    setTransferState(BaseFragment.TransferState.FAILED);
                    logState();
                }
                break;
            case RECEPTION_STATUS:
                // Only an accepted reception starts the transfer; other reception values leave the
                // state alone.
                if (receiver.receiver.getReceptionStatus() == FileReceiver.Receiver.ReceptionStatus.V_Accept) {
                    setTransferState(BaseFragment.TransferState.TRANSING);
                    onTransferStarted();
                }
                break;
            case DOWNLOAD_STATUS:
                // Download finished on a device that is not supported
                if (this.receiver.receiver.getDownloadStatus() == FileReceiver.Receiver.DownloadStatus.V_DownloadFinished
                        && !receiver.isDeviceSupported()) {
                    // The int is passed as a string resource id to Toast.makeText and shown for
                    // the long duration.
                    Toast.makeText(getActivity(), 0x7f1101fc, Toast.LENGTH_LONG).show();
                }
                // Runs for every download status, whether or not the toast was shown.
                handleReceiverState(this.receiver);
                break;
            case CANCELLED:
                pending = false;
                logState();
                break;
            default:
                break;
        }

        updateView();
    }

    @Override
    protected GridDecorations.Role getRole() {
        return GridDecorations.Role.SENDER;
    }

    /**
     * Stores the service first so resetState can reach the receiver through it.
     */
    public void onTransmitterBound(Transmitter senderManagerService) {
        setTransmitter(senderManagerService);
        if (isReady()) {
            resetState();
        }
    }

    @Override
    public boolean isConnected() {
        Transmitter senderManagerService = this.transmitter;
        boolean isFinished = false;
        if (senderManagerService != null) {
            try {
                isFinished = senderManagerService.isFinished();
            } catch (RemoteException e) {
                RensaFenLog.e(this.logTag, ClassLookup.decodeShorts(encodedData, 105, 17, 603) + e);
                return false;
            }
        }
        return isFinished;
    }

    @Override
    public FileReceiver getReceiver() {
        Transmitter senderManagerService = this.transmitter;
        FileReceiver fileReceiver = null;
        if (senderManagerService != null) {
            try {
                fileReceiver = senderManagerService.getCurrentReceiver();
            } catch (RemoteException e) {
                RensaFenLog.e(this.logTag, ClassLookup.decodeShorts(encodedData, 122, 28, 895) + e);
                return null;
            }
        }
        return fileReceiver;
    }

    @Override
    public FileQueue getQueue() {
        Transmitter senderManagerService = this.transmitter;
        FileQueue fileQueue = null;
        if (senderManagerService != null) {
            try {
                fileQueue = senderManagerService.getQueue();
            } catch (RemoteException e) {
                RensaFenLog.e(this.logTag, ClassLookup.decodeShorts(encodedData, 150, 23, 970) + e);
                return null;
            }
        }
        return fileQueue;
    }
    @Override
    protected void prepareTransfer() {
        // Seeds for decoding the recorded value from encodedData
        Object[] keyParts = new Object[3];
        keyParts[1] = new Integer(7406342);
        keyParts[2] = new Integer(3151490);
        keyParts[0] = new Integer(7070155);
        if (this.activity instanceof TransferController) {
            ((TransferController) this.activity).stopAll();
        }
        RequestBuilder2 mPrefManager = ShareTask.createBuilderByName(RecordKeys.Names.PREPARE_TRANSFER);
        String paramKey = RecordKeys.Params.PREPARE_TRANSFER_PARAM;
        short[] paramData = encodedData;
        int paramSeed = (Integer) keyParts[1];
        mPrefManager.put(paramKey, ClassLookup.decodeShorts(paramData, 0x301640 ^ ((Integer) keyParts[2]).intValue(),
                ((Integer) keyParts[0]).intValue() ^ 0x6be1cd, 0x710828 ^ paramSeed)).commit();
    }

    @Override
    protected void openFilePicker() {
        // Seeds for decoding the intent extra and the recorded value from encodedData
        Object[] keyParts = new Object[9];
        keyParts[1] = new Integer(3426161);
        keyParts[6] = new Integer(2668312);
        keyParts[4] = new Integer(3826864);
        keyParts[2] = new Integer(1198405);
        keyParts[7] = new Integer(6678333);
        keyParts[8] = new Integer(3222398);
        keyParts[3] = new Integer(5720361);
        keyParts[5] = new Integer(344431);
        keyParts[0] = new Integer(4704492);
        boolean disabled = AppUtil.isDisabled();
        short[] valueData = encodedData;
        int valueSeed = (Integer) keyParts[1];
        String extraValue = ClassLookup.decodeShorts(valueData, 0x28b7b5 ^ ((Integer) keyParts[6]).intValue(),
                ((Integer) keyParts[4]).intValue() ^ 0x3a64bb, 0x344535 ^ valueSeed);
        short[] keyData = encodedData;
        int keySeed = (Integer) keyParts[2];
        String extraKey = ClassLookup.decodeShorts(keyData, 0x65e785 ^ ((Integer) keyParts[7]).intValue(),
                ((Integer) keyParts[8]).intValue() ^ 0x312b7a, keySeed ^ 0x124dd5);
        if (disabled) {
            Intent newPickerIntent = new Intent(this.activity, FilePickNewActivity.class);
            newPickerIntent.putExtra(extraKey, extraValue);
            startActivity(newPickerIntent);
        } else {
            Intent pickerIntent = new Intent(this.activity, PickFileToSendActivity.class);
            pickerIntent.putExtra(extraKey, extraValue);
            startActivity(pickerIntent);
        }
        RequestBuilder2 mPrefManager = ShareTask.createBuilderByName(RecordKeys.Names.PICK_FILES);
        String paramKey = RecordKeys.Params.PICK_FILES_PARAM;
        short[] paramData = encodedData;
        int paramSeed = (Integer) keyParts[3];
        mPrefManager.put(paramKey, ClassLookup.decodeShorts(paramData, 0x541d3 ^ ((Integer) keyParts[5]).intValue(),
                ((Integer) keyParts[0]).intValue() ^ 0x47c8ea, 0x574a4d ^ paramSeed)).commit();
    }
    /**
     * Snapshot of receiver taken when the disconnect dialog is built; the negative button
     * disconnects this receiver.
     */
    private FileReceiver fileReceiver;
    /**
     * Counted in onEnter before the base class runs.
     */
    private int enterCount;
    /**
     * Counted in onExit before the base class runs.
     */
    private int exitCount;
    /**
     * Kept so a call while the dialog is still showing returns without building a second one.
     */
    private AlertDialog disconnectDialog;

    @Override
    protected void showDisconnectDialog() {
        AlertDialog dialog = disconnectDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        fileReceiver = this.receiver;
        FileReceiver receiver = fileReceiver;
        if (receiver == null || receiver.getDevice() == null) {
            return;
        }
        String message = getActivity().getString(0x7f1100d5, fileReceiver.getDevice().getName());
        disconnectDialog = new MessageDialog(getContext())
                .setMessage(message)
                .setIconHidden(false)
                .setShowBottomBar(true)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    // Encoded event name and parameter key reported when the dialog is dismissed
                    private final short[] dismissStrings = {1019, 1004, 1002, 998, 999, 999, 1004, 1002,
                            1021, 982, 1017, 1000, 1006, 1004, 982, 1002, 997, 998, 1018, 1004, 1275, 1261,
                            1254, 1260};

                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        RequestBuilder2 builder = ShareTask.createBuilderByName(
                                ClassLookup.decodeShorts(dismissStrings, 0, 20, 905));
                        builder.put(ClassLookup.decodeShorts(dismissStrings, 20, 4, 1160), true).commit();
                    }
                })
                .setNegativeButtonRes(0x7f110335, v -> disconnect(fileReceiver))
                .create();
        // The shown event is committed only after show returns.
        disconnectDialog.show();
        // Report that the dialog was shown
        RequestBuilder2 builder = ShareTask.createBuilderByName(ClassLookup.decodeShorts(STRING_DATA, 200, 19, 1614));
        builder.put(ClassLookup.decodeShorts(STRING_DATA, 219, 4, 2607), true).commit();
    }

    @Override
    public void onEnter() {
        enterCount++;
        super.onEnter();
    }

    @Override
    public void onExit() {
        exitCount++;
        super.onExit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Log text is decoded from the shared string pool
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(stringPool, 274, 15, 2075), new Object[0]);
        updateTotals();
    }

    @Override
    public void onStart() {
        // Logs a decoded warning each time the fragment starts.
        super.onStart();
        RensaFenLog.logWarn(logTag, ClassLookup.decodeShorts(stringPool, 265, 9, 221), new Object[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AlertDialog current = dialog;
        if (current != null) {
            current.dismiss();
            dialog = null;
        }
        try {
            long timeSpent = (System.currentTimeMillis() - startTime) / 1000L;
            RequestBuilder2 builder = ShareTask.createBuilderByName(
                    ClassLookup.decodeShorts(stringPool, 243, 18, 787));
            builder.put(ClassLookup.decodeShorts(stringPool, 261, 4, 2672), String.valueOf(timeSpent)).commit();
        } catch (Exception e) {
            // Reporting failures are ignored.
        }
    }

}
