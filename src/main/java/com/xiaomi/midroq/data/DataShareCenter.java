/*
 * Keeps a process-wide registry that maps string keys to weakly held DataShareMessageListener
 * callbacks and forwards android.os.Message objects to them. Callers take the shared instance from
 * getInstance, register with put, deliver with sendMessage, query with get or isRegistered and
 * drop an entry with cleanForKey, and all of them read or write the one mObservers map. Because
 * entries hold WeakReferences, a listener can be collected while its key stays mapped. Each method
 * loops on a state, and the matching switch case does one step and picks the next state.
 */
package com.xiaomi.midroq.data;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.os.Message;


import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.gms.measurement.api._u6e1u6e7u6e3u6e2;
import com.google.android.material._u6dfu6dfu6e0u6e4u6e2;
import com.miui.miapm.util.HexXorDecoder;
import com.xiaomi.midroq.data.loader.XorStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import rensafen.service.transmitter.manipulator.action.executor.ActionStringDecoder;
import rensafen.typedef.factory.parser.StringDecoder;

public class DataShareCenter {
    /**
     * Holds the shared instance; volatile so that a thread reading it outside the lock in
     * getInstance sees either null or a fully constructed object, which the double-checked pattern
     * relies on.
     */
    private static volatile DataShareCenter dataShare = null;
    /**
     * Maps each key to one WeakReference of its listener; the map does not keep listeners alive,
     * so a stored reference may later return null.
     */
    private HashMap<String, WeakReference<DataShareMessageListener>> mObservers;

    /**
     * Allocates the empty observer map in case 3205; the other cases only move between state
     * strings or return, so no other field is touched.
     */
    public DataShareCenter() {
        String state = "\u06e8\u06e4\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac5e2) {
                case 3205:
                    this.mObservers = new HashMap<>();
                    state = "\u06e1\u06e6";
                    continue;
                case 29670:
                    state = "\u06e8\u06e4\u06e3";
                    continue;
                case 1710535:
                    return;
                default:
                    continue;
            }
        }
    }

    // Lazily creates the shared instance with double-checked locking.
    public static DataShareCenter getInstance() {
        DataShareCenter dataShare = DataShareCenter.dataShare;
        // The state is XORed with 0x661 on each pass: 1616 ^ 0x661 = 49 tests the unlocked read;
        // if it is null the state becomes 1709, and 1709 ^ 0x661 = 204 enters the locked branch,
        // while a non-null read breaks to 1678, and 1678 ^ 0x661 = 239 leads to the return below.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            checkInstance: {
                switch (state) {
                    case 14:
                        break checkInstance;
                    case 49:
                        if (dataShare == null) {
                            state = 1709;
                            continue;
                        }
                        break checkInstance;
                    case 204: {
                        int exitState;
                        // Re-reads the field under the class lock so that two threads that both
                        // saw null create a single instance; 1740 ^ 0x6dd = 17 reaches the second
                        // null check.
                        synchronized (DataShareCenter.class) {
                            DataShareCenter current = DataShareCenter.dataShare;
                            int lockState = 1740;
                            lockLoop:
                            while (true) {
                                lockState ^= 0x6dd;
                                switch (lockState) {
                                    case 17:
                                        // Still null gives 1833 ^ 0x6dd = 500, the allocation;
                                        // otherwise the switch breaks, lockState becomes 1802, and
                                        // 1802 ^ 0x6dd = 471 skips the allocation.
                                        if (current == null) {
                                            lockState = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 500:
                                        // Falls through into case 471, so both paths set exitState
                                        // to 1864 and leave the lock the same way.
                                        DataShareCenter.dataShare = new DataShareCenter();
                                    case 471:
                                        exitState = 1864;
                                        break lockLoop;
                                    default:
                                        continue;
                                }
                                lockState = 1802;
                            }
                        }
                        // Once the lock is released, 1864 ^ 0x759 = 17, then 48674 ^ 0x759 =
                        // 47483, which returns the static field rather than the local copy, so an
                        // instance created inside the lock is the one returned.
                        while (true) {
                            exitState ^= 0x759;
                            switch (exitState) {
                                case 17:
                                    exitState = 48674;
                                    continue;
                                case 47483:
                                    return DataShareCenter.dataShare;
                                default:
                                    continue;
                            }
                        }
                    }
                    case 239:
                        break;
                    default:
                        continue;
                }
                // Reached when the unlocked read was non-null; returning the field gives that same
                // instance.
                return DataShareCenter.dataShare;
            }
            state = 1678;
        }
    }

    /**
     * Removes the key's entry whether or not its listener is still alive; a key with no entry
     * leaves the map unchanged, and afterwards get returns null and isRegistered false for that
     * key until put is called again.
     */
    public void cleanForKey(String key) {
        String state = "\u06e3\u06e1\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdc45) {
                case 218:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e3\u06e1\u06e1";
                    }
                    continue;
                case 1710338:
                    return;
                case 1731078:
                    this.mObservers.remove(key);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e7\u06e1\u06e1";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Yields null in two ways: the case returning a null literal, or dereferencing a WeakReference
     * whose listener has been collected, where get() on the reference returns null.
     */
    public DataShareMessageListener get(String key) {
        String state = "\u06e1\u06df\u06e0";
        while (true) {
            DataShareMessageListener listener;
            switch (ClassLookup.hashOf(state) ^ 0x1ac1c4) {
                case 28428:
                    break;
                case 28486:
                    if (this.mObservers.get(key) == null) {
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e3\u06e4\u06e3";
                        }
                        continue;
                    }
                    break;
                case 30566:
                    listener = null;
                    return listener;
                case 31493:
                    if (_u6dfu6e5u6e3u6e7u6e3._ۡ۟ۥ۟() <= 0) {
                        _u6e1u6e7u6e3u6e2._ۣ۟۟۠۟ۢ();
                        continue;
                    }
                    state = "\u06e1\u06df\u06e0";
                    continue;
                case 1711424:
                    listener = this.mObservers.get(key).get();
                    return listener;
                default:
                    continue;
            }

            if (ClassLookup.computeKey() < 0) {
                state = "\u06e4\u06e8";
            }
        }
    }

    /**
     * Looks only at whether the map holds an entry and never dereferences the WeakReference, so a
     * key whose listener was collected still counts as registered while get returns null for it.
     */
    public boolean isRegistered(String key) {
        String state = "\u06e0\u06e6\u06e1";
        while (true) {
            boolean registered;
            switch (ClassLookup.hashOf(state) ^ 0x1ac14b) {
                case 26188:
                    registered = true;
                    break;
                case 27210:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e5\u06e6\u06e0" : "\u06e0\u06e6\u06e1";
                    continue;
                case 27344:
                    // When no entry is found, control falls through into case 32591, which has no
                    // break of its own.
                    if (this.mObservers.get(key) != null) {
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06df\u06df\u06e7";
                        }
                        continue;
                    }
                case 32591:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e3\u06e8\u06e3";
                    }
                    continue;
                case 30293:
                    registered = false;
                    break;
                default:
                    continue;
            }
            return registered;
        }
    }

    /**
     * Wraps the listener in a new WeakReference before storing it; the caller must keep its own
     * strong reference, or the listener can be collected and sendMessage will find nothing to
     * call.
     */
    public void put(String key, DataShareMessageListener listener) {
        String state = "\u06e6\u06e2\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdbe1) {
                case 1818:
                case 1708814:
                    return;
                case 1850:
                    state = "\u06e6\u06e2\u06e3";
                    continue;
                case 1710662:
                    if (listener == null) {
                        state = "\u06e8\u06e3";
                        continue;
                    }
                    break;
                case 1729860:
                    break;
                case 1733989:
                    // HashMap.put replaces any earlier reference for a duplicate key, so the
                    // previous listener no longer receives messages sent to this key.
                    this.mObservers.put(key, new WeakReference<>(listener));
                    state = "\u06e8\u06e0\u06e7";
                    continue;
                default:
                    continue;
            }

            state = ClassLookup.computeKey() >= 0 ? "\u06e4\u06e3\u06e0" : "\u06e1\u06df\u06e2";
        }
    }

    /**
     * Calls onDataShareMessage directly on the calling thread; a collected listener yields no
     * callback, and the map entry is tested for null in case 5785.
     */
    public void sendMessage(String key, Message message) {
        String state = "\u06e5\u06e2\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aab7d) {
                case 1438:
                case 5845:
                    return;
                case 1466:
                    // Calling get() on the map entry assumes the key has an entry; for a missing
                    // key this line would throw a NullPointerException.
                    DataShareMessageListener listener = this.mObservers.get(key).get();
                    // The listener is only weakly held and may already be gone.
                    if (listener != null) {
                        listener.onDataShareMessage(message);
                    }
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e2\u06e4";
                    }
                    continue;
                case 4518:
                    break;
                case 5785:
                    if (this.mObservers.get(key) == null) {
                        if (_u6dfu6dfu6e0u6e4u6e2._۟۟۠۟۠ۢ() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e5\u06e0\u06e3";
                        continue;
                    }
                    break;
                case 25142:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06df\u06e6\u06e1" : "\u06e5\u06e2\u06e1";
                    continue;
                default:
                    continue;
            }

            state = "\u06e1\u06e1\u06e7";
        }
    }

    /**
     * Callback that receives the Message passed to sendMessage, on whichever thread made that
     * call.
     */
    public interface DataShareMessageListener {
        void onDataShareMessage(Message message);
    }
}
