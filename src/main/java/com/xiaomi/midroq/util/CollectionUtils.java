/*
 * Answers whether a java.util.Collection is empty and how many elements it holds, as static
 * helpers with no shared fields, so calls can come in any order. Each method runs an endless loop
 * whose switch key is ClassLookup.hashOf of a local state string XORed with a fixed constant. Each
 * case does one small step, may replace the state string, and then re-enters the loop. isEmpty
 * gets its count by calling size, and in each method only one case, keyed 3111 or 30785, leaves
 * the loop by returning the local result.
 */
package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import androidx.core.CoreStringDecoderD;

import com.ot.pubsub.util.oaid.ObfStringDecoderAlt;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.send.contacts.vcard.StringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsB;


import java.util.Collection;

import miui.wifi.p2p.impl.StringDecoderImpl;


/**
 * 集合工具类
 */
public final class CollectionUtils {

    /**
     * 集合是否已空
     *
     * @param collection 集合
     * @return true-空，false-非空
     */
    public static boolean isEmpty(Collection collection) {
        // 状态机：按状态串的散列值决定下一步
        String state = "\u06E0\u06E8\u06E5";
        // Value handed back by the returning case; it starts false and is then either copied from
        // collectionEmpty or reset to false in the case that branches on computeKey.
        boolean isEmpty = false;
        // Becomes true only in the case keyed 4389, and the result takes its value from here in
        // the case keyed 25255.
        boolean collectionEmpty = false;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 1746758) {
                case 1735615:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06E7\u06E7\u06E3";
                    }
                    continue;
                case 2077: {
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06E0\u06DF\u06E1";
                        continue;
                    } else {
                        ClassLookup.computeKey();
                        continue;
                    }
                }
                case 3111:
                    return isEmpty;
                case 3227: {
                    // Counting is delegated to size, so whatever size yields for a null collection
                    // decides emptiness here too; a count of 0 picks a new state, and any other
                    // count leaves the switch through break.
                    if (size(collection) == 0) {
                        state = "\u06E3\u06E2\u06E2";
                        continue;
                    } else {
                        break;
                    }
                }
                case 25255:
                    // The flag and the returned value are kept apart, so the result changes only
                    // once this copy step runs.
                    isEmpty = collectionEmpty;
                    state = "\u06E1\u06E6\u06E0";
                    continue;
                case 3460:
                case 7461: {
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06E0\u06E4\u06E5";
                    }
                    continue;
                }
                case 4197: {
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06E0\u06E8\u06E5";
                    }
                    continue;
                }
                case 4389:
                    collectionEmpty = true;
                    state = "\u06E7\u06E6\u06E0";
                    continue;
                case 24901: {
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        isEmpty = false;
                        continue;
                    } else {
                        state = "\u06E0\u06E4\u06E5";
                        isEmpty = false;
                        continue;
                    }
                }
                // Leaves the switch without changing state, so the shared step after the switch
                // decides what comes next.
                case 25295:
                    break;
                // A key with no case re-enters the loop with the same state string unchanged.
                default:
                    continue;
            }
            // Reached only through break; a positive ResultStringDecoderOne.computeConstant picks
            // a fixed next state, otherwise ClassLookup.computeKey is called and the state stays
            // as it was.
            if (ResultStringDecoderOne.computeConstant() > 0) {
                state = "\u06E8\u06E1";
            } else {
                ClassLookup.computeKey();
            }
        }
    }

    /**
     * 获取集合大小
     *
     * @param collection 集合
     * @return 集合大小
     */
    public static int size(Collection collection) {
        // 状态机：按状态串的散列值决定下一步
        String state = "\u06E5\u06E4\u06E8";
        // Value returned by the returning case; it stays 0 unless the copying case stores the
        // measured count into it.
        int size = 0;
        // Holds the count read from Collection.size, so reading the count and updating the result
        // happen in separate steps.
        int collectionSize = 0;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 1754624) {
                case 28125: {
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06E2\u06E1\u06E8";
                        continue;
                    } else {
                        ClassLookup.computeKey();
                        continue;
                    }
                }
                case 1059:
                case 30042: {
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06E5\u06E5\u06E1";
                    }
                    continue;
                }
                case 29797:
                    break;
                case 1001: {
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06E6\u06E4\u06E1";
                        size = collectionSize;
                        continue;
                    } else {
                        size = collectionSize;
                        continue;
                    }
                }
                case 2019:
                    state = "\u06E2\u06E8\u06E0";
                    continue;
                case 28065: {
                    // The collection is dereferenced only here; for a list with three elements
                    // collectionSize becomes 3, and the case keyed 1001 later copies that 3 into
                    // size.
                    collectionSize = collection.size();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    } else {
                        state = "\u06E7\u06E6\u06E8";
                        continue;
                    }
                }
                case 29830:
                    state = "\u06E5\u06E4\u06E8";
                    continue;
                case 29833:
                    size = 0;
                    state = "\u06E5\u06E5\u06E1";
                    continue;
                case 30761: {
                    // The null check comes before any read of the collection: a non-null argument
                    // moves to a new state or calls computeKey, while null leaves the switch
                    // through break and lets the shared step choose the state.
                    if (collection != null) {
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06E0\u06E6\u06E7";
                            continue;
                        } else {
                            ClassLookup.computeKey();
                            continue;
                        }
                    }
                    break;
                }
                case 30785:
                    return size;
                default:
                    continue;
            }
            // Shared step after any break: the sign of ClassLookup.computeKey picks one of two
            // fixed state strings.
            state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06E3\u06DF\u06E7" : "\u06E0\u06E8\u06E5";
        }
    }
}
