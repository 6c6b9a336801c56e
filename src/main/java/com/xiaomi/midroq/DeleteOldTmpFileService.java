/*
 * A JobIntentService removes stored task records and their files once they are older than a
 * threshold. onHandleWork reads a long extra from the Intent and passes it to deleteExpiredFiles.
 * That method builds a selection string holding the cutoff time, queries TaskStore, and handles
 * each returned record in turn: it deletes the record's path recursively, deletes the record from
 * the store, and logs a formatted line about it. Both methods run as a loop over a state string.
 * The current state picks a switch case, and each case sets the next state. Boxed constants stored
 * in a values array are later XORed with literals to produce the int arguments for
 * ClassLookup.decodeShorts.
 */
package com.xiaomi.midroq;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;


import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.google.android.datatransport.runtime.e.u6e6u6e6u6e7u6e0;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.gms.common.providers._u6dfu6dfu6e0u6e8u6e3u6e6;
import com.miui.miapm.block.util.HexXorDecoderB;
import com.miui.miapm.block.thread.StringDecryptorB;
import com.miui.miapm.model.callback.ChunkedXorDecoder;
import com.tasks.store.TaskRecord;
import com.tasks.store.TaskStore;
import com.xiaomi.globalmiuiapp.common.log.StringDecoderWithKey;
import com.xiaomi.midroq.send.card.CardStringDecoder2;
import com.xiaomi.midroq.sender.ui.StringDecoderThree;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.view.tablayout.TabStringDecoderA;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodecB;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e7u6e6u6e2u6df;


import java.util.Iterator;
import java.util.List;
import java.util.Locale;


import rensafen.service.download.impl.StringDecoder1;
import rensafen.service.log.RensaFenLog;






public class DeleteOldTmpFileService extends JobIntentService {
    /**
     * Every ClassLookup.decodeShorts call in both methods reads from this table. The slice each
     * call takes depends on numbers computed at run time, so editing any entry changes every
     * string derived from it: the extra's key, the selection fragments, the first argument to
     * RensaFenLog.d and the format pattern.
     */
    private static final short[] SHORT_TABLE = {2355, 2372, 2415, 2418, 2422, 2430, 2363, 2343, 2342, 2363, 3130, 3123, 3154,
            3165, 3159, 3123, 3131, 3307, 3271, 3264, 3285, 3264, 3265, 3271, 2786, 2814, 2812, 2786, 1279, 1934, 1967,
            1958, 1967, 1982, 1967, 2026, 1964, 1955, 1958, 1967, 2026, 2023, 2023, 2036, 2026, 1937, 1956, 1963, 1959,
            1967, 2039, 2031, 1977, 1943, 2022, 2026, 1984, 1937, 1978, 1963, 1982, 1954, 2039, 2031, 1977, 1943, 2022,
            2026, 1984, 1937, 1977, 1982, 1963, 1982, 1967, 2039, 2031, 1966, 1943, 2022, 2026, 1937, 1982, 1955, 1959,
            1967, 2039, 2031, 1966, 1943, 2213, 2180, 2189, 2180, 2197, 2180, 2222, 2189, 2181, 2229, 2188, 2193, 2215,
            2184, 2189, 2180, 2226, 2180, 2195, 2199, 2184, 2178, 2180, 1303, 1286, 1301, 1286, 1290, 1336, 1288, 1298,
            1299, 1336, 1283, 1286, 1299, 1282};

    @Override
    protected void onHandleWork(Intent intent) {
        // The casts in later cases require values[0] to be a Long and values[1] to values[3] to be
        // Integers. Any case that reads or writes the array before case 32737 allocates it throws
        // NullPointerException.
        Object[] values = null;
        short[] table = null;
        int key = 0;
        // flattened control flow: each state string selects the next step
        String state = "\u06e7\u06e3\u06e1";
        // The loop exits only through the return in case 3073.
        while (true) {
            // The case labels are the results of XORing ClassLookup.hashOf(state) with this
            // constant. Changing a state string or the constant therefore changes which step runs
            // next.
            switch (ClassLookup.hashOf(state) ^ 0x1aba64) {
                case 2:
                    // If the sign test fails, state stays the same and this case runs again on the
                    // next pass.
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e1\u06e1\u06e5";
                    }
                    continue;
                case 66:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e5\u06e3";
                        continue;
                    }
                    state = "\u06e7\u06e3\u06e1";
                    continue;
                case 111:
                    // table must be set before case 5630 passes it to decodeShorts.
                    table = SHORT_TABLE;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e1";
                    continue;
                case 3073:
                    return;
                case 3116:
                    // Case 29507 later unboxes this into key.
                    values[1] = new Integer(9529676);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e8\u06df\u06e4";
                    }
                    continue;
                case 5281:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e1\u06e8";
                    }
                    continue;
                case 5471:
                    values[2] = new Integer(3881218);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e2\u06e4\u06e3" : "\u06e3\u06e0";
                    continue;
                case 5630:
                    // The decoded string is the extra's key. The default value, which getLongExtra
                    // returns when the extra is absent, is values[0] XORed with a long literal.
                    // This step depends on table, key, values[0], values[2] and values[3], all of
                    // which are set by earlier cases.
                    deleteExpiredFiles(intent.getLongExtra(ClassLookup.decodeShorts(table, 0x351e2c ^ ((Integer) values[3]).intValue(),
                            ((Integer) values[2]).intValue() ^ 0x3b390c, 0x916c2b ^ key),
                            ((Long) values[0]).longValue() ^ 0x19a4e9L));
                    if (_u6dfu6e7u6e6u6e2u6df._ۣۨۡۧ() > 0) {
                        state = "\u06e3\u06e2\u06e4";
                    }
                    continue;
                case 29353:
                    values[3] = new Integer(3481181);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06e8\u06e5" : "\u06e1\u06e5\u06df";
                    continue;
                case 29507:
                    // Unboxing throws NullPointerException if case 3116 has not yet filled
                    // values[1].
                    key = (Integer) values[1];
                    state = "\u06e1\u06e8\u06e1";
                    continue;
                case 32737:
                    // Four slots are enough because onHandleWork uses only indices 0 to 3.
                    values = new Object[4];
                    if (_u6dfu6dfu6e0u6e8u6e3u6e6._۟۟۠۟ۧ() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e7\u06e2";
                        continue;
                    }
                    state = "\u06e3\u06e1\u06e6";
                    continue;
                case 1730105:
                    values[0] = new Long(258650345L);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e2\u06e3\u06e4" : "\u06e4\u06e4\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * timeThreshold is an age in milliseconds. It is subtracted from System.currentTimeMillis() to
     * give the cutoff that goes into the query selection. The method returns only from case
     * 1733183.
     */
    private void deleteExpiredFiles(long timeThreshold) {
        short[] thirdTable = null;
        short[] secondTable = null;
        int firstKey = 0;
        short[] firstTable = null;
        StringBuilder selectionBuilder = null;
        // Holds 21 boxed Integers, at indices 0 to 20. Each decodeShorts call XORs three of them
        // with literals to get its int arguments.
        Object[] values = null;
        Locale locale = null;
        TaskRecord selectedTask = null;
        Iterator taskIterator = null;
        short[] fourthTable = null;
        String path = null;
        String name = null;
        String message = null;
        int taskState = 0;
        List<TaskRecord> selectedTasks = null;
        // flattened control flow: each state string selects the next step
        String state = "\u06e6\u06e1\u06e5";
        long taskTime = 0L;
        while (true) {
            // This constant differs from the one in onHandleWork, so the two methods map state
            // strings to different cases.
            switch (ClassLookup.hashOf(state) ^ 0x1aaea5) {
                case 71:
                    values[2] = new Integer(2687481);
                    values[8] = new Integer(6616197);
                    values[3] = new Integer(6436796);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06df\u06e1";
                    }
                    continue;
                case 511:
                case 1089:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e8";
                    continue;
                case 1127:
                    values[5] = new Integer(5727587);
                    values[4] = new Integer(7642571);
                    values[16] = new Integer(8855377);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e3";
                    continue;
                case 2555:
                    path = selectedTask.getPath();
                    taskState = selectedTask.getState();
                    taskTime = selectedTask.getTime();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e3\u06e1";
                    continue;
                case 4295:
                    {
                        // firstTable through fourthTable are each assigned in the step just before
                        // the one that reads them. That chains the appends in cases 6232, 7623,
                        // 5157 and 1733952 in that order. Case 5220 adds one more decoded
                        // fragment.
                        String selection = selectionBuilder.toString();
                        // Only the selection argument is filled in. A null result breaks to the
                        // shared tail below instead of iterating.
                        selectedTasks = TaskStore.getInstance().query(null, selection, null, null, null, null);
                        if (selectedTasks != null) {
                            if (WelcomeDecoder.getKey() >= 0) {
                                ProfileCrypto.getKeyValue();
                                state = "\u06e8\u06e1\u06e4";
                                continue;
                            }
                            state = "\u06e0\u06e8";
                            continue;
                        }
                        break;
                    }
                case 4872:
                    // Once the iterator is exhausted, the break leads to the shared tail.
                    if (taskIterator.hasNext()) {
                        selectedTask = (TaskRecord) taskIterator.next();
                        // The files at the record's path are removed here, before the store record
                        // is deleted in case 27554.
                        FileUtils.deleteRecursively(selectedTask.getPath());
                        if (WelcomeDecoder.getKey() >= 0) {
                            u6e6u6e6u6e7u6e0.ۦۥۨ۠();
                            continue;
                        }
                        state = "\u06e7\u06df\u06df";
                        continue;
                    }
                    break;
                case 4898:
                    values[18] = new Integer(9930456);
                    values[20] = new Integer(3594223);
                    values[10] = new Integer(2570443);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06e7";
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e3";
                    continue;
                case 4966:
                    {
                        short[] localTable = SHORT_TABLE;
                        int intValue = (Integer) values[0];
                        // Case 6180 must have built message before this step. The decode arguments
                        // come from values[19], values[6] and values[0], which cases 1733157 and
                        // 27624 fill.
                        RensaFenLog.d(ClassLookup.decodeShorts(localTable,
                                0x83e5cf ^ ((Integer) values[19]).intValue(), ((Integer) values[6]).intValue() ^ 0x88fab4,
                                intValue ^ 0x6033cd), message, new Object[0]);
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06e5\u06df";
                        continue;
                    }
                case 5157:
                    {
                        int intValue = (Integer) values[2];
                        selectionBuilder.append(ClassLookup.decodeShorts(thirdTable, 0x64f494 ^ ((Integer) values[8]).intValue(),
                                ((Integer) values[3]).intValue() ^ 0x6237bb, intValue ^ 0x290d4d));
                        fourthTable = SHORT_TABLE;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            state = "\u06e2\u06e3";
                            continue;
                        }
                        state = "\u06df\u06e4";
                        continue;
                    }
                case 5220:
                    {
                        short[] localTable = SHORT_TABLE;
                        int intValue = (Integer) values[15];
                        selectionBuilder.append(ClassLookup.decodeShorts(localTable, 0x240505 ^ ((Integer) values[13]).intValue(),
                                ((Integer) values[14]).intValue() ^ 0x8ded8a, intValue ^ 0x23a195));
                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e4\u06e5" : "\u06e5\u06e6\u06e3";
                        continue;
                    }
                case 6168:
                    values[14] = new Integer(9301387);
                    values[9] = new Integer(9920080);
                    values[1] = new Integer(151344);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e4";
                    continue;
                case 6180:
                    {
                        short[] localTable = SHORT_TABLE;
                        int intValue = (Integer) values[9];
                        // The decoded string is the format pattern. It is filled with the record's
                        // name, path, boxed state and boxed time, so cases 2555 and 27554 must run
                        // first to set those fields and locale.
                        message = String.format(locale,
                                ClassLookup.decodeShorts(localTable, 0x24f2d ^ ((Integer) values[1]).intValue(),
                                ((Integer) values[12]).intValue() ^ 0x8fe5b1, intValue ^ 0x97599a), name, path,
                                Integer.valueOf(taskState), Long.valueOf(taskTime));
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e5\u06e1\u06df";
                        continue;
                    }
                case 6232:
                    {
                        selectionBuilder.append(ClassLookup.decodeShorts(firstTable, 0, ((Integer) values[17]).intValue() ^ 0x4f2374,
                                0x52f90e ^ firstKey));
                        // A long appends as decimal text. Example: with a current time of 10000
                        // and a timeThreshold of 3000, "7000" is appended. A negative threshold
                        // pushes the cutoff past the current time.
                        selectionBuilder.append(System.currentTimeMillis() - timeThreshold);
                        secondTable = SHORT_TABLE;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e2\u06e8\u06e8";
                        continue;
                    }
                case 6272:
                    // The iterator keeps its place across passes of the state loop, so case 4872
                    // advances one record each time it runs.
                    taskIterator = selectedTasks.iterator();
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e6\u06e4";
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e8";
                    continue;
                case 6533:
                    state = "\u06e6\u06e1\u06e5";
                    continue;
                case 7623:
                    {
                        int intValue = (Integer) values[18];
                        selectionBuilder.append(ClassLookup.decodeShorts(secondTable,
                                0x36d7e5 ^ ((Integer) values[20]).intValue(), ((Integer) values[10]).intValue() ^ 0x2738cc,
                                intValue ^ 0x978acb));
                        thirdTable = SHORT_TABLE;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            continue;
                        }
                        state = "\u06e4\u06e5\u06e1";
                        continue;
                    }
                case 26190:
                    values[7] = new Integer(5898416);
                    values[15] = new Integer(2336067);
                    values[13] = new Integer(2360601);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e5\u06df";
                    continue;
                case 26222:
                    break;
                case 26790:
                    selectionBuilder = new StringBuilder();
                    firstTable = SHORT_TABLE;
                    // values[11] is set in case 28463, so that case must run before this one to
                    // avoid a NullPointerException.
                    firstKey = (Integer) values[11];
                    if (WelcomeDecoder.getKey() >= 0) {
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e1";
                    continue;
                case 27554:
                    // The record is removed from the store first. name is then read from the
                    // in-memory TaskRecord that is still held in selectedTask.
                    TaskStore.getInstance().delete(selectedTask);
                    locale = Locale.getDefault();
                    name = selectedTask.getName();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        continue;
                    }
                    state = "\u06df\u06e2\u06e1";
                    continue;
                case 27624:
                    values[6] = new Integer(8977059);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e7\u06e7\u06e3";
                    }
                    continue;
                case 27813:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        u6e6u6df._ۣ۟۟۠ۢۢ();
                        state = "\u06e5\u06df\u06e1";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06df";
                    continue;
                case 28463:
                    // Slots 11 and 17 are filled immediately because cases 26790 and 6232 read
                    // them to decode the first selection fragment.
                    values = new Object[21];
                    values[11] = new Integer(5435413);
                    values[17] = new Integer(5186430);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06df\u06e1";
                    continue;
                case 1733157:
                    values[12] = new Integer(9430412);
                    values[0] = new Integer(6306604);
                    values[19] = new Integer(8643989);
                    state = "\u06e7\u06e1\u06e7";
                    continue;
                case 1733183:
                    return;
                case 1733293:
                    // An empty result skips iteration entirely and goes to the shared tail.
                    if (!selectedTasks.isEmpty()) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e3\u06e0\u06e2";
                        }
                        continue;
                    }
                    break;
                case 1733952:
                    {
                        int intValue = (Integer) values[5];
                        selectionBuilder.append(ClassLookup.decodeShorts(fourthTable, 0x749dd3 ^ ((Integer) values[4]).intValue(),
                                ((Integer) values[16]).intValue() ^ 0x871f55, intValue ^ 0x576fa1));
                        // This number is appended as decimal text after the fourth fragment. It is
                        // values[7] XORed with a literal, so case 26190 must have filled
                        // values[7].
                        selectionBuilder.append(((Integer) values[7]).intValue() ^ 0x5a00a0);
                        state = "\u06e4\u06e7\u06e4";
                        continue;
                    }
                default:
                    continue;
            }
            // Reached only from cases that break. If the sign test fails, state is left unchanged
            // and the case that broke runs again; for example, case 4295 would run its query
            // again.
            if (ProfileCrypto.getKeyValue() <= 0) {
                continue;
            }
            state = "\u06e5\u06df";
        }
    }
}
