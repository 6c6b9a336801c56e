/*
 * Keeps one shared list of Phase objects, sorted by their n levels, and runs them one after
 * another. add appends a phase and re-sorts the list with PriorityComparator. run hands over to
 * runNext, which takes the element at the end of the list and attaches a PhaseListener to it. That
 * listener's onEnter drops the phase and calls runNext again, chaining to the new last phase,
 * while onExit sets state to 1 and drops the phase plus every queued phase marked active.
 * getInstance, add, reset, run's call to runNext and both callbacks all synchronize on
 * TaskQueue.class, and reset also discards the singleton so the next getInstance builds a fresh
 * queue.
 */
package com.xiaomi.midroq.util.callback;


import androidx.activity.result.contract.ResultStringDecoderOne;

import com.xiaomi.globalmiuiapp.common.view.StringCodec;
import com.xiaomi.midroq.strings.ResourceStrings;
import com.xiaomi.midroq.network.privacy.PrivacyStringDecoder;
import com.xiaomi.midroq.receiver.LegacyXorDecoder;
import com.xiaomi.midroq.sender.decode.CodeDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;




import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import rensafen.typedef.xmpp.XmppStringDecoder;




/**
 * Everything goes through the single instance: the constructor is private, so only getInstance
 * creates one.
 */
public class TaskQueue {
    /**
     * Set lazily by getInstance and cleared by reset; after a reset, callers still holding the old
     * reference keep an object whose list was emptied and whose state is 2, while getInstance
     * hands out a new one.
     */
    static TaskQueue instance;
    /**
     * Built in the constructor and reused by every sort in add.
     */
    PriorityComparator comparator;
    /**
     * Written as 2 by the constructor and reset, 0 in runNext and 1 in onExit; run compares it
     * with 1 and with 0 when choosing its steps.
     */
    int state;
    /**
     * Re-sorted after every add, and removals only take a started phase or go through an iterator.
     * So the element at size() - 1 is the one runNext starts next.
     */
    List<Phase> tasks;

    /**
     * Each switch case either sets one field (comparator, an empty ArrayList for tasks, state 2)
     * or returns; the next case is chosen by the hash of s, which a step may reassign.
     */
    private TaskQueue() {
        String s = "\u06e4\u06e4\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1aaf5d) {
                case 1159:
                    s = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e3\u06e8" : "\u06e4\u06e4\u06e7";
                    continue;
                case 2209:
                    comparator = new PriorityComparator();
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e6\u06e0\u06e6";
                    continue;
                case 4450:
                    tasks = new ArrayList<>();
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        s = "\u06df\u06e7\u06e4";
                    }
                    continue;
                case 5434:
                    state = 2;
                    s = "\u06e5\u06e5\u06df";
                    continue;
                case 28209:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Returns the shared queue, creating it on first use or after reset; the null check and the
     * creation both run inside synchronized (TaskQueue.class), so concurrent first callers get one
     * object.
     */
    public static TaskQueue getInstance() {
        synchronized (TaskQueue.class) {
            TaskQueue queue = TaskQueue.instance;
            int i = 1616;
            l1: while (true) {
                // The XOR steps follow a fixed path: 1616 ^ 0x661 is 49, the null test; a null
                // instance sets 1709, giving 204, while a non-null one breaks, sets 1678 and gives
                // 239, which leaves the loop.
                i ^= 0x661;
                switch (i) {
                    case 14:
                        break;
                    case 49:
                        if (queue == null) {
                            i = 1709;
                            continue;
                        }
                        break;
                    case 204:
                        // No break here: after creating the queue the case falls through into 239,
                        // which leaves the loop before the stored instance is returned.
                        TaskQueue.instance = new TaskQueue();
                    case 239:
                        break l1;
                    default:
                        continue;
                }
                i = 1678;
            }
            return TaskQueue.instance;
        }
    }

    // Starts the last phase in the sorted list and reacts to how it ends.
    private void runNext() {
        // list only aliases tasks, so the phase picked from it comes from the live list and
        // reflects every add made so far.
        List<Phase> list = null;
        String s = "\u06e1\u06e5\u06e0";
        while (true) {
            // As in the constructor, each case does one step and reassigns s, whose hash selects
            // the next case, or returns; the steps are the size check, copying tasks into list,
            // setting state to 0 and attaching the listener to the last phase.
            switch (ClassLookup.hashOf(s) ^ 0x1abadb) {
                case 3164:
                    state = 0;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e7\u06e8\u06e6";
                    continue;
                case 3546:
                    {
                        TaskQueue queue = this;
                        // The last element is taken because the list is kept sorted;
                        // get(list.size() - 1) throws IndexOutOfBoundsException on an empty list,
                        // and tasks.size() > 0 is tested in another case of this switch.
                        Phase started = list.get(list.size() - 1);
                        // A new anonymous listener is attached on every call, capturing this queue
                        // and the started phase so both callbacks act on exactly that element.
                        started.attach(new PhaseListener() {
                            @Override
                            public void onEnter() {
                                synchronized (TaskQueue.class) {
                                    // Removes the phase just started, wherever later adds have
                                    // sorted it. Nothing is removed if the list no longer holds it.
                                    queue.tasks.remove(started);
                                    String s = "\u06e2\u06e7\u06e2";
                                    while (true) {
                                        switch (ClassLookup.hashOf(s) ^ 0x1ac9c8) {
                                            case 4054:
                                                if (ResultStringDecoderOne.computeConstant() <= 0) {
                                                    ClassLookup.computeKey();
                                                    s = "\u06e4\u06e4";
                                                    continue;
                                                }
                                                s = "\u06e2\u06e7\u06e2";
                                                continue;
                                            case 30670:
                                                return;
                                            case 31477:
                                                // Calling runNext while still inside the
                                                // synchronized block works because Java monitors are
                                                // reentrant, so entering one phase hands the new
                                                // last phase to runNext with the lock still held.
                                                queue.runNext();
                                                if (ClassLookup.computeKey() >= 0) {
                                                    ClassLookup.computeKey();
                                                    continue;
                                                }
                                                s = "\u06e5\u06e3\u06e4";
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            }

                            // Drops the finished phase and every remaining phase that is marked active.
                            @Override
                            public void onExit() {
                                // state becomes 1 once any phase exits, and stays so until reset,
                                // the constructor of a new queue or a later runNext writes it
                                // again.
                                queue.state = 1;
                                synchronized (TaskQueue.class) {
                                    // Like onEnter, this removes the exited phase itself, if it
                                    // is still queued.
                                    queue.tasks.remove(started);
                                    Iterator<Phase> iterator = queue.tasks.iterator();
                                    l1: while (true) {
                                        boolean hasNext = iterator.hasNext();
                                        // Traced through the XORs: 1616 ^ 0x661 gives 49, which
                                        // tests hasNext; true sets 1709, giving 204, which reads
                                        // the next phase, while false breaks, sets 1678 and gives
                                        // 239, the return.
                                        int i1 = 1616;
                                        while (true) {
                                            i1 ^= 0x661;
                                            switch (i1) {
                                                case 14:
                                                    break;
                                                case 49:
                                                    if (hasNext) {
                                                        i1 = 1709;
                                                        continue;
                                                    }
                                                    break;
                                                case 204:
                                                    {
                                                        boolean active = iterator.next().active;
                                                        // 1740 ^ 0x6dd gives 17, the active test: an active
                                                        // phase sets 1833, giving 500, the removal, while an
                                                        // inactive one breaks, sets 1802 and gives 471,
                                                        // which jumps back to re-read hasNext.
                                                        int i2 = 1740;
                                                        while (true) {
                                                            i2 ^= 0x6dd;
                                                            switch (i2) {
                                                                case 17:
                                                                    if (active) {
                                                                        i2 = 1833;
                                                                        continue;
                                                                    }
                                                                    break;
                                                                case 54:
                                                                    break;
                                                                case 471:
                                                                    continue l1;
                                                                case 500:
                                                                    {
                                                                        // Removal goes through the iterator, as ArrayList's
                                                                        // fail-fast iterator requires during iteration;
                                                                        // afterwards 1864 ^ 0x759 gives 17, then 48674 ^
                                                                        // 0x759 gives 47483, which continues the outer loop
                                                                        // with the next element.
                                                                        iterator.remove();
                                                                        int i3 = 1864;
                                                                        while (true) {
                                                                            i3 ^= 0x759;
                                                                            switch (i3) {
                                                                                case 17:
                                                                                    i3 = 48674;
                                                                                    continue;
                                                                                case 47483:
                                                                                    continue l1;
                                                                                default:
                                                                                    continue;
                                                                            }
                                                                        }
                                                                    }
                                                                default:
                                                                    continue;
                                                            }
                                                            i2 = 1802;
                                                        }
                                                    }
                                                case 239:
                                                    return;
                                                default:
                                                    continue;
                                            }
                                            i1 = 1678;
                                        }
                                    }
                                }
                            }
                        });
                        s = ResultStringDecoderOne.computeConstant() <= 0 ? "\u06e6\u06e4\u06e2" : "\u06e7\u06e2\u06e5";
                        continue;
                    }
                case 4451:
                    s = "\u06e1\u06e5\u06e0";
                    continue;
                case 5607:
                    if (tasks.size() > 0) {
                        s = "\u06e3\u06e3\u06e7";
                        continue;
                    }
                    break;
                case 29618:
                    break;
                case 31998:
                    list = tasks;
                    s = "\u06e3\u06e7\u06e5";
                    continue;
                case 32689:
                    return;
                default:
                    continue;
            }
            if (ClassLookup.computeKey() < 0) {
                s = "\u06e7\u06e2\u06e5";
            }
        }
    }

    public TaskQueue add(Phase phase) {
        synchronized (TaskQueue.class) {
            // The phase is appended even if it is already queued, so one phase can appear twice.
            // Collections.sort is stable, so equal levels keep insertion order: adding A then B,
            // both with n 3, leaves B at size() - 1, and runNext takes B before A.
            tasks.add(phase);
            // The whole list is re-sorted on every insert, so adding n phases runs n sorts.
            // compareTasks returns 0 for two phases with the same level.
            Collections.sort(tasks, comparator);
        }
        // Returning this lets adds be chained, for example getInstance().add(a).add(b).
        return this;
    }

    public void run() {
        // The cases test state against 1 and against 0, test whether tasks is non-empty, call
        // reset, or call runNext under the class lock; the hash of s picks which case comes next.
        String s = "\u06e0\u06df\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ab282) {
                case 4:
                    // reset clears tasks and sets instance to null, so a later getInstance returns
                    // a different object from this one.
                    reset();
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e1\u06e2\u06e4";
                    continue;
                case 416:
                    break;
                case 473:
                    if (state != 1) {
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        s = "\u06e2\u06e1\u06e5";
                        continue;
                    }
                case 1024:
                    s = "\u06e1\u06e2\u06e4";
                    continue;
                case 31629:
                    if (tasks.size() > 0) {
                        if (ClassLookup.computeKey() < 0) {
                            s = "\u06e7\u06e3\u06e3";
                        }
                        continue;
                    }
                case 5470:
                    s = "\u06e2\u06e8\u06e1";
                    continue;
                case 6212:
                    if (state == 0) {
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        s = "\u06e6\u06e7\u06e4";
                        continue;
                    }
                    break;
                case 7265:
                case 28865:
                    return;
                case 30469:
                    // The class lock is held here, as in add, getInstance and the listener
                    // callbacks.
                    synchronized (TaskQueue.class) {
                        runNext();
                    }
                    s = "\u06e2\u06e8\u06e1";
                    continue;
                case 1732218:
                    s = "\u06e0\u06df\u06e5";
                    continue;
                default:
                    continue;
            }
            if (ResultStringDecoderOne.computeConstant() > 0) {
                s = "\u06e8\u06e1\u06e8";
            }
        }
    }

    /**
     * Holds the TaskQueue.class lock used by add, getInstance and the listeners, so it excludes
     * them.
     */
    public void reset() {
        synchronized (TaskQueue.class) {
            // Clearing does not detach a listener already attached to a started phase; if that
            // phase later exits, remove(started) finds nothing and the active sweep walks an empty
            // list.
            tasks.clear();
            state = 2;
            TaskQueue.instance = null;
        }
    }

    /**
     * Orders phases by their priority n; java.util.Comparator gives the default methods.
     */
    class PriorityComparator implements Comparator {
        /**
         * Holds the same enclosing queue that the inner class already refers to implicitly.
         */
        final TaskQueue owner = TaskQueue.this;

        /**
         * Orders by the level field alone and yields 0 only for equal levels. A null phase throws
         * NullPointerException when its level is read.
         */
        public int compareTasks(Phase first, Phase second) {
            // Equal levels return 0 at once, before the switch; levels 5 and 5 give 0, which lets
            // the stable sort in add keep their insertion order.
            if (first.n == second.n) {
                return 0;
            }
            String s = "\u06e2\u06e1\u06e5";
            while (true) {
                int i;
                // For unequal levels, the first.n > second.n test routes s toward one of the two
                // cases that set i to 1 or -1, and i is returned once the switch breaks.
                switch (ClassLookup.hashOf(s) ^ 0x1ac604) {
                    case 24985:
                        i = -1;
                        break;
                    case 29826:
                        if (first.n > second.n) {
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                s = "\u06e4\u06e0\u06e2";
                                continue;
                            }
                            s = "\u06e4\u06e6";
                            continue;
                        }
                    case 28743:
                        s = ResultStringDecoderOne.computeConstant() <= 0 ? "\u06e1\u06e7\u06e6" : "\u06df\u06e4\u06e2";
                        continue;
                    case 28888:
                        s = "\u06e2\u06e1\u06e5";
                        continue;
                    case 1710726:
                        i = 1;
                        break;
                    default:
                        continue;
                }
                return i;
            }
        }

        @Override
        public int compare(Object o, Object o1) {
            while (true) {
                switch (ClassLookup.hashOf("\u06e7\u06e6") ^ 0x1ac166) {
                    case 28550:
                        if (ClassLookup.computeKey() < 0) {}
                        continue;
                    case 1711545:
                        // Both arguments are cast to Phase because the raw Comparator passes
                        // Object, so any other element type throws ClassCastException here.
                        return compareTasks((Phase) o, (Phase) o1);
                    default:
                        continue;
                }
            }
        }

    }
}
