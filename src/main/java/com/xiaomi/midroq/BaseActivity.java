/*
 * Wraps three Activity lifecycle callbacks (create, resume and destroy) so that each one calls the
 * superclass method and brackets work with LifeCycleRecorder.onTraceBegin and onTraceEnd. The
 * trace id, name and description come from integers and strings computed at run time: boxed
 * constants are stored in a local keys array, XORed with literals, and passed to
 * ClassLookup.decodeShorts together with the shared encodedData array. onCreate also pushes the
 * activity onto ActivityStack.getDefault(), reads network availability through AppUtil using the
 * application context, and commits a ShareTask event that carries that flag. Each method runs as a
 * while(true) switch whose case is picked by ClassLookup.hashOf(state) XOR a per-method constant.
 * Each step sets the next state string, in places depending on the sign of a computeKey() call.
 * The only state shared between calls is the static encodedData array; everything else is local to
 * one invocation.
 */
package com.xiaomi.midroq;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.measurement.api._u6e2u6e3u6e7u6df;
import com.google.android.material.b._u6dfu6e6u6e2u6e1u6e4;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.data.HexDecryptor;
import com.xiaomi.midroq.sender.util.ActivityStack;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.RequestBuilder2;
import com.xiaomi.midroq.share.ShareTaskKeys;
import com.xiaomi.midroq.util.AppUtil;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

/**
 * Subclasses inherit these hooks, so a subclass that overrides onCreate, onResume or onDestroy
 * without calling super skips the tracing, and for onCreate also the ActivityStack push and the
 * event commit.
 */
public class BaseActivity extends AppCompatActivity {
    // Encoded string data consumed by the decoders below.
    private static final short[] encodedData = {487, 491, 489, 427, 508, 493, 485, 491, 489, 493, 427, 489, 493, 480, 502,
            491, 501, 427, 454, 485, 503, 481, 453, 487, 496, 493, 498, 493, 496, 509, 2329, 2328, 2357, 2308, 2323,
            2327, 2306, 2323, 293, 319, 265, 290, 301, 302, 288, 297, 258, 297, 312, 315, 291, 318, 295, 1978, 1974,
            1972, 2038, 1953, 1968, 1976, 1974, 1972, 1968, 2038, 1972, 1968, 1981, 1963, 1974, 1960, 2038, 1947, 1976,
            1962, 1980, 1944, 1978, 1965, 1968, 1967, 1968, 1965, 1952, 1574, 1575, 1549, 1580, 1594, 1597, 1595, 1574,
            1584, 3015, 3019, 3017, 2955, 3036, 3021, 3013, 3019, 3017, 3021, 2955, 3017, 3021, 3008, 3030, 3019, 3029,
            2955, 3046, 3013, 3031, 3009, 3045, 3015, 3024, 3021, 3026, 3021, 3024, 3037, 916, 917, 937, 926, 904, 910,
            918, 926};

    /**
     * Besides calling super.onCreate, this registers the activity with ActivityStack, records
     * one trace pair, and commits one share-task event whose value is the network state read
     * during creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Nine slots in onCreate, indices 0 to 8, each holding a boxed Integer written by one step
        // and read back with an (Integer) cast by another. It stays null until step 200 allocates
        // it, so any keys[i] step reached earlier would throw NullPointerException.
        Object[] keys = null;
        // Passed unchanged to both onTraceBegin and onTraceEnd, so the two calls share one id; it
        // stays 0 until step 29453 derives it from keys[5].
        int traceId = 0;
        short[] nameSource = null;
        // Filled from keys[1] and XORed with a literal to form the last decodeShorts argument for
        // the trace name.
        int nameMask = 0;
        String traceName = null;
        short[] descSource = null;
        int descMask = 0;
        String traceDesc = null;
        // Created from the ACTIVITY_CREATE event name in step 234 and dereferenced in step 32520,
        // which therefore needs step 234 to have run first.
        RequestBuilder2 taskBuilder = null;
        // Read once per onCreate call, so the committed event reports connectivity at creation
        // time, not any later change.
        boolean networkAvailable = false;
        // paramSource and paramMask feed the decodeShorts call that produces the key stored in the
        // share-task event.
        short[] paramSource = null;
        int paramMask = 0;
        // Dispatch loop: the hash of the state string selects the next step.
        String state = "\u06e8\u06e5\u06e2";
        while (true) {
            // The XOR constant differs in each method, so a case label only has meaning inside the
            // method where it appears; copying a case into another method would not select the
            // same step.
            switch (ClassLookup.hashOf(state) ^ 0x1ac94d) {
                case 70:
                    // The sign of XorStringDecoder.computeKey() chooses between two successor
                    // states; no other work happens in this step.
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06e8" : "\u06e8\u06e6\u06e2";
                    continue;
                case 200:
                    // Reallocating here would drop every Integer already stored, so later keys[i]
                    // reads depend on this step running before the key writes.
                    keys = new Object[9];
                    // When computeKey() is not negative, state is left unchanged, so the next pass
                    // hashes the same string and repeats this step.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e6\u06e8";
                    }
                    continue;
                case 233:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e3\u06e2";
                        continue;
                    }
                    state = "\u06e4\u06e3\u06df";
                    continue;
                case 234:
                    // The builder is bound to the ACTIVITY_CREATE event name; only step 32520
                    // later adds a value and commits it.
                    taskBuilder = ShareTask.createBuilderByName(ShareTaskKeys.Events.ACTIVITY_CREATE);
                    state = "\u06e8\u06df\u06e8";
                    continue;
                case 387:
                    // Uses nameSource, keys[0] and nameMask, all set by earlier steps; if keys[0]
                    // were still null, the Integer unboxing would throw NullPointerException.
                    traceName = ClassLookup.decodeShorts(nameSource, 0, ((Integer) keys[0]).intValue() ^ 0x7c6a11,
                            0x36d9f2 ^ nameMask);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06e4\u06e8";
                    continue;
                case 412:
                    // RensaFenApplication.getAppContext() supplies the application context rather
                    // than this activity for the connectivity check.
                    networkAvailable = AppUtil.isNetworkAvailable(RensaFenApplication.getAppContext());
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e1\u06e3";
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e1";
                    continue;
                case 2053:
                    // Every onCreate call pushes this instance, so a recreated activity is pushed
                    // once per creation; how repeats are handled is up to ActivityStack.
                    ActivityStack.getDefault().push(this);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e5";
                    continue;
                case 2059:
                    // Stored here and read back in step 26193 as nameMask.
                    keys[1] = new Integer(3594358);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e2\u06e1\u06df";
                    continue;
                case 2863:
                    // Reads the value step 1709366 stores in keys[4]; the cast would fail if that
                    // slot were still null.
                    descMask = (Integer) keys[4];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06e6\u06e8\u06e4";
                        continue;
                    }
                    state = "\u06e1\u06e6\u06df";
                    continue;
                case 3272:
                    state = "\u06e8\u06e5\u06e2";
                    continue;
                case 3919:
                    // Uses whatever traceId, traceName and traceDesc hold at this point; any of
                    // them not yet derived is passed as its default of 0 or null.
                    LifeCycleRecorder.onTraceBegin(traceId, traceName, traceDesc);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06e3\u06e8";
                    continue;
                case 25104:
                    paramSource = encodedData;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e2\u06e5\u06e2";
                    }
                    continue;
                case 26135:
                    // Combines descSource with values from keys[3] and keys[7], each XORed with
                    // its own literal, and descMask XORed with a third literal, to produce the
                    // description string.
                    traceDesc = ClassLookup.decodeShorts(descSource, 0x30c434 ^ ((Integer) keys[3]).intValue(),
                            ((Integer) keys[7]).intValue() ^ 0x19445, 0x7f9e4f ^ descMask);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e2";
                    continue;
                case 26193:
                    nameMask = (Integer) keys[1];
                    state = "\u06e8\u06df\u06e5";
                    continue;
                case 28311:
                    nameSource = encodedData;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e4\u06df";
                    }
                    continue;
                case 29453:
                    // traceId depends only on keys[5] (set in step 30506) and a literal, so it is
                    // the same on every onCreate call.
                    traceId = 0x408f3e ^ ((Integer) keys[5]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e6\u06e1";
                    continue;
                case 29920:
                    keys[2] = new Integer(8785541);
                    state = "\u06e4\u06e4";
                    continue;
                case 30475:
                    // Passes the same three values that onTraceBegin received, so
                    // LifeCycleRecorder can match the end to its begin.
                    LifeCycleRecorder.onTraceEnd(traceId, traceName, traceDesc);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e7\u06e7";
                    }
                    continue;
                case 30506:
                    keys[5] = new Integer(4230972);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06df\u06df";
                    }
                    continue;
                case 31247:
                    // The only exit from the loop; without reaching this state the method keeps
                    // dispatching.
                    return;
                case 31628:
                    keys[8] = new Integer(8889307);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e5\u06e0\u06e8";
                    }
                    continue;
                case 31666:
                    // Reads keys[8], written in step 31628.
                    paramMask = (Integer) keys[8];
                    state = "\u06e3\u06e1\u06e3";
                    continue;
                case 31693:
                    keys[0] = new Integer(8153615);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06df";
                    continue;
                case 32520:
                    // Decodes the event key from paramSource, keys[2], keys[6] and paramMask,
                    // stores networkAvailable under it, and commits the event in one chained call;
                    // taskBuilder must already exist or this throws NullPointerException.
                    taskBuilder.put(ClassLookup.decodeShorts(paramSource, 0x860ea3 ^ ((Integer) keys[2]).intValue(),
                            ((Integer) keys[6]).intValue() ^ 0x49985, 0x87a297 ^ paramMask), networkAvailable).commit();
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e8\u06e6\u06e2" : "\u06e5\u06e5\u06e6";
                    continue;
                case 32709:
                    // Android requires super.onCreate to be called; skipping it makes the
                    // framework throw SuperNotCalledException.
                    super.onCreate(savedInstanceState);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e1\u06df" : "\u06e6\u06df\u06e1";
                    continue;
                case 32746:
                    descSource = encodedData;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06e8\u06e4";
                    }
                    continue;
                case 1709366:
                    // Read back in step 2863 as descMask.
                    keys[4] = new Integer(8361785);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e0\u06e8";
                    }
                    continue;
                case 1709381:
                    keys[3] = new Integer(3195946);
                    state = "\u06e8\u06e4";
                    continue;
                case 1709489:
                    // Read in step 26135 as one of the description arguments.
                    keys[7] = new Integer(103501);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06df\u06e8" : "\u06e2\u06e3\u06e2";
                    continue;
                case 1709517:
                    // Read in step 32520 when decoding the event key.
                    keys[6] = new Integer(301450);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e8\u06e1\u06e4";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Calls super.onDestroy and records one trace pair. Unlike onCreate, it neither touches
     * ActivityStack nor commits a share-task event.
     */
    @Override
    protected void onDestroy() {
        // Seven slots here, indices 0 to 6, allocated by step 4568; every keys[i] step relies on
        // that allocation having happened.
        Object[] keys = null;
        int traceId = 0;
        short[] nameSource = null;
        int nameMask = 0;
        String traceName = null;
        short[] descSource = null;
        int descMask = 0;
        String traceDesc = null;
        // Dispatch loop: the hash of the state string selects the next step.
        String state = "\u06e4\u06df\u06e2";
        while (true) {
            // This constant is specific to onDestroy, so its case labels do not match those in
            // onCreate or onResume.
            switch (ClassLookup.hashOf(state) ^ 0x1aa81f) {
                case 737:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06df\u06e2";
                    continue;
                case 869:
                    return;
                case 1854:
                    // keys[0] feeds the description decode in step 24947.
                    keys[0] = new Integer(6607412);
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0
                            ? "\u06e1\u06e6\u06df" : "\u06e7\u06e5\u06e5";
                    continue;
                case 3863:
                    keys[1] = new Integer(5589694);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e3\u06e4";
                    continue;
                case 3932:
                    keys[2] = new Integer(8107875);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06df\u06e8";
                    continue;
                case 3999:
                    keys[5] = new Integer(7964619);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e5\u06e5";
                    }
                    continue;
                case 4568:
                    // Allocates the array that every later key write in this method fills;
                    // re-running it would discard stored values.
                    keys = new Object[7];
                    state = "\u06e5\u06e1";
                    continue;
                case 4696:
                    // nameMask comes from keys[3], set in step 1733827.
                    nameMask = (Integer) keys[3];
                    state = "\u06e5\u06e5";
                    continue;
                case 4763:
                    keys[6] = new Integer(3064329);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e5\u06e6\u06e8";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e4";
                    continue;
                case 5627:
                    // Begins the destroy trace with the values currently held, defaults if they
                    // are not yet derived.
                    LifeCycleRecorder.onTraceBegin(traceId, traceName, traceDesc);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e3\u06e1\u06e3";
                        continue;
                    }
                    state = "\u06e3\u06e8\u06e4";
                    continue;
                case 5654:
                    descSource = encodedData;
                    // The next state here depends on the sign of _u6e2u6e3u6e7u6df.ۦ۟۟۟() rather
                    // than on ClassLookup or XorStringDecoder.
                    if (_u6e2u6e3u6e7u6df.ۦ۟۟۟() <= 0) {
                        state = "\u06e8\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06e7\u06e0\u06e4";
                    continue;
                case 6840:
                    nameSource = encodedData;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e3\u06e6";
                    }
                    continue;
                case 7936:
                    // Android requires super.onDestroy to be called, or the framework throws
                    // SuperNotCalledException.
                    super.onDestroy();
                    state = "\u06e7\u06df\u06e1";
                    continue;
                case 24947:
                    // The description uses keys[6] and keys[0] as the two middle arguments and
                    // descMask, taken from keys[5], as the last.
                    traceDesc = ClassLookup.decodeShorts(descSource, 0x2ec25a ^ ((Integer) keys[6]).intValue(),
                            ((Integer) keys[0]).intValue() ^ 0x64d23d, 0x798182 ^ descMask);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e7\u06e5\u06e5";
                        continue;
                    }
                    state = "\u06e5\u06e2\u06e1";
                    continue;
                case 27926:
                    // Ends the trace with the same id, name and description given to onTraceBegin.
                    LifeCycleRecorder.onTraceEnd(traceId, traceName, traceDesc);
                    if (_u6e2u6e3u6e6u6e2._ۡ۟ۢۧ() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06df";
                    continue;
                case 27956:
                    // Reads keys[5], written in step 3999.
                    descMask = (Integer) keys[5];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e8\u06e4\u06e8";
                    }
                    continue;
                case 28120:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e3\u06e0";
                    }
                    continue;
                case 1733698:
                    // traceId derives from keys[4] (set in step 1733763) and a literal, so every
                    // destroy trace of this class gets the same id.
                    traceId = 0x5de1b1 ^ ((Integer) keys[4]).intValue();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06e2\u06e7";
                    }
                    continue;
                case 1733763:
                    keys[4] = new Integer(6152627);
                    // Both branches set the same next state, so the computeKey() result only
                    // decides whether an extra ClassLookup.computeKey() call is made.
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e7\u06e3";
                        continue;
                    }
                    state = "\u06e7\u06e3";
                    continue;
                case 1733823:
                    // The name uses keys[2] and keys[1] as the middle arguments and nameMask,
                    // taken from keys[3], as the last.
                    traceName = ClassLookup.decodeShorts(nameSource, 0x7bb756 ^ ((Integer) keys[2]).intValue(),
                            ((Integer) keys[1]).intValue() ^ 0x554aa0, 0x83d275 ^ nameMask);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e3\u06e7";
                    }
                    continue;
                case 1733827:
                    keys[3] = new Integer(8639916);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0
                            ? "\u06e3\u06e1\u06e3" : "\u06df\u06e1\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Calls super.onResume and records a trace pair whose id, name and description come from this
     * method's own constants and key slots; it commits no event and does not touch ActivityStack.
     */
    @Override
    protected void onResume() {
        // Seven key slots, indices 0 to 6, allocated by step 31534 before any key is stored.
        Object[] keys = null;
        int traceId = 0;
        short[] nameSource = null;
        int nameMask = 0;
        String traceName = null;
        short[] descSource = null;
        int descMask = 0;
        String traceDesc = null;
        // Dispatch loop: the hash of the state string selects the next step.
        String state = "\u06e8\u06e6\u06e5";
        while (true) {
            // This constant is specific to onResume, so its case labels do not match those in the
            // other two methods.
            switch (ClassLookup.hashOf(state) ^ 0x1ab289) {
                case 54:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e3\u06e2" : "\u06e8\u06e6\u06e5";
                    continue;
                case 204:
                    // traceId comes from keys[6], set in step 1732144, XORed with a literal.
                    traceId = 0x536eab ^ ((Integer) keys[6]).intValue();
                    state = "\u06e6\u06e5\u06e2";
                    continue;
                case 471:
                    keys[0] = new Integer(2171472);
                    state = "\u06e1\u06e3\u06e7";
                    continue;
                case 1066:
                    // Starts the resume trace with whatever id, name and description are held at
                    // this point.
                    LifeCycleRecorder.onTraceBegin(traceId, traceName, traceDesc);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e0\u06e0\u06e7";
                    }
                    continue;
                case 1143:
                    keys[2] = new Integer(7250466);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e2\u06e8\u06e4";
                    }
                    continue;
                case 2068:
                    keys[4] = new Integer(3741894);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e1\u06e0\u06e3";
                    }
                    continue;
                case 2280:
                    return;
                case 3243:
                    descSource = encodedData;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06e7\u06e0\u06e4";
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e1";
                    continue;
                case 3245:
                    // The name uses keys[1] and keys[2] as middle arguments and nameMask from
                    // keys[5]; the next state here depends on _u6dfu6e6u6e2u6e1u6e4._ۣۡۡۧ().
                    traceName = ClassLookup.decodeShorts(nameSource, 0x1ed7bd ^ ((Integer) keys[1]).intValue(),
                            ((Integer) keys[2]).intValue() ^ 0x6ea23c, 0x367381 ^ nameMask);
                    if (_u6dfu6e6u6e2u6e1u6e4._ۣۡۡۧ() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e1";
                    continue;
                case 5609:
                    keys[5] = new Integer(3569701);
                    state = "\u06e0\u06e2\u06e7";
                    continue;
                case 6254:
                    // Android requires super.onResume to be called, or the framework throws
                    // SuperNotCalledException.
                    super.onResume();
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e3\u06e3\u06e8" : "\u06e0\u06e7\u06e6";
                    continue;
                case 6454:
                    // Closes the trace with the same three values given to onTraceBegin.
                    LifeCycleRecorder.onTraceEnd(traceId, traceName, traceDesc);
                    state = "\u06e4\u06e4\u06e1";
                    continue;
                case 6572:
                    keys[1] = new Integer(2021345);
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06e1\u06df" : "\u06e3\u06e7\u06e2";
                    continue;
                case 7213:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e2\u06df\u06e2";
                    }
                    continue;
                case 7564:
                    keys[3] = new Integer(5292951);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e4\u06e6\u06df";
                    }
                    continue;
                case 28808:
                    // Both branches below set the same next state; the description uses keys[3],
                    // keys[4] and descMask from keys[0].
                    traceDesc = ClassLookup.decodeShorts(descSource, 0x50c3ed ^ ((Integer) keys[3]).intValue(),
                            ((Integer) keys[4]).intValue() ^ 0x3918ce, 0x2121ab ^ descMask);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() <= 0) {
                        state = "\u06e3\u06e4\u06e4";
                        continue;
                    }
                    state = "\u06e3\u06e4\u06e4";
                    continue;
                case 28810:
                    nameSource = encodedData;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e0\u06e4\u06e1";
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e2";
                    continue;
                case 29832:
                    // descMask is read from keys[0], set in step 471.
                    descMask = (Integer) keys[0];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e0";
                    continue;
                case 31534:
                    // Allocates the key array; every keys[i] write and read in this method depends
                    // on it being non-null.
                    keys = new Object[7];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06df";
                    }
                    continue;
                case 31595:
                    nameMask = (Integer) keys[5];
                    state = "\u06e5\u06e4\u06e3";
                    continue;
                case 1732144:
                    // Stored for step 204, which derives traceId from it.
                    keys[6] = new Integer(5467817);
                    state = "\u06df\u06e2\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }
}
