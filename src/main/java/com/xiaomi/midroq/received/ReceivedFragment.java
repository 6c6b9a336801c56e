/*
 * Hosts the received-files list: a fragment that builds a DirRootListManager from views in its
 * layout, keeps it in the presenter field, and routes lifecycle calls, back presses, reload
 * requests and EventBus events to it. Each method runs a loop that switches on ClassLookup.hashOf
 * of a state string XORed with a constant; each case does one step and sets the next state string,
 * and a case that returns ends the method. Event delivery is bounded by onStart and onStop, which
 * register and unregister the fragment with the default EventBus. handleBack, loadData and both
 * onEvent handlers copy presenter into a local and test it for null before using it.
 */
package com.xiaomi.midroq.received;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0;
import com.xiaomi.midroq.cloudsettings.StringDecryptor;
import com.xiaomi.midroq.received.event.EditEvent;
import com.xiaomi.midroq.received.event.NotifyEvent;
import com.xiaomi.midroq.send.decode.BaseSendFragment;
import com.xiaomi.midroq.util.Locale.HexXorDecoderA;
import com.xiaomi.midroq.view.DirNavigationView;
import com.xiaomi.midroq.webshare.StringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import de.greenrobot.event.EventBus;



import miui.message.StringDecoderD;

/**
 * Fragment for the received-files list. It owns a DirRootListManager built in onViewCreated and
 * forwards lifecycle, back presses and EventBus events to it.
 */
public class ReceivedFragment extends BaseSendFragment {
    /**
     * Assigned in onViewCreated and null before that, which is why the readers below copy it to a
     * local and test it for null; the home-click listener reads it directly at click time.
     */
    private DirRootListManager presenter;

    /**
     * Creates a ReceivedFragment whose arguments Bundle holds kind.ordinal() as an int under a key
     * produced by ClassLookup.decodeShorts from decodeTable. The two int arguments to decodeShorts
     * come from the Integer values stored in objects, each XORed with a constant, so changing
     * those stored values changes the key that is written.
     */
    public static ReceivedFragment newInstance(BaseSendFragment.Kind kind) {
        Bundle args = null;
        ReceivedFragment fragment = null;
        int index = 0;
        // Starting state; the loop keeps switching on the hash of type until it reaches the case
        // that returns fragment.
        String type = "\u06e2\u06e3\u06e8";
        Object[] objects = null;
        int i = 0;
        while (true) {
            // XORing the hash with 0x1ab704 maps each state string to a case label; a string with
            // no matching label reaches default, which leaves type unchanged.
            switch (ClassLookup.hashOf(type) ^ 0x1ab704) {
                case 1415:
                    // Needs both the fragment from the 7648 case and the Bundle from the 7356
                    // case; both locals start as null, so this call would throw
                    // NullPointerException if either were still unset.
                    fragment.setArguments(args);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        type = "\u06e0\u06e2\u06df";
                        break;
                    }
                    type = "\u06e6\u06e4";
                    break;
                case 1443:
                    type = "\u06e4\u06e2\u06e3";
                    break;
                case 1475:
                    // objects carries the two boxed Integer values that feed the key computation
                    // in case 2438; it has to exist before cases 6649 and 7232 store into it.
                    objects = new Object[2];
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    type = "\u06e1\u06e3\u06df";
                    break;
                case 2438:
                    // Unboxing objects[1] throws NullPointerException if case 7232 has not stored
                    // it yet; the int written is the ordinal, e.g. 0 for the first Kind constant,
                    // and Fragment arguments survive recreation of the fragment.
                    args.putInt(ClassLookup.decodeShorts(decodeTable, 0, (Integer) objects[1] ^ 0x682ddc, i ^ 0x76d52), index);
                    type = "\u06e2\u06e1\u06e2";
                    break;
                case 3361:
                    // i receives the value stored in objects[0] by case 6649 and is only used to
                    // derive the last argument of decodeShorts.
                    i = (Integer) objects[0];
                    type = "\u06e5\u06e7\u06e4";
                    break;
                case 3551:
                    if (_u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ() > 0) {
                        type = "\u06e2\u06e3\u06e8";
                    }
                    break;
                case 4187:
                    // Stores the ordinal rather than the enum, so a reader has to map the int back
                    // through Kind.values(); a null kind throws NullPointerException here.
                    index = kind.ordinal();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        type = "\u06e2\u06e2\u06e7";
                    }
                    break;
                case 6302:
                    type = "\u06e0\u06e0\u06e4";
                    break;
                case 6649:
                    objects[0] = Integer.valueOf(486400);
                    type = "\u06e0\u06e3\u06e7";
                    break;
                case 7232:
                    objects[1] = Integer.valueOf(6827474);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        type = "\u06e1\u06e8\u06e1";
                    }
                    break;
                case 7356:
                    args = new Bundle();
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        type = "\u06df\u06e2\u06e2";
                    }
                    break;
                case 7648:
                    fragment = new ReceivedFragment();
                    type = "\u06e0\u06e7\u06df";
                    break;
                case 1731514:
                    return fragment;
                default:
                    break;
            }
        }
    }

    @Override // com.xiaomi.midroq.send.decode.BaseSendFragment
    protected int getPageType() {
        // Reports page type 0 to BaseSendFragment regardless of the Kind passed to newInstance.
        return 0;
    }

    /**
     * Its cases call super.onViewCreated, build a DirRootListManager, store it in presenter, set
     * its check mode from the host activity, install a home-click listener on dirNavigationView
     * and call initData on the manager.
     */
    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        DirRootListManager receivedPresenter = null;
        String state = "\u06e5\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac965) {
                case 128:
                    // Uses the local built in case 31675, so it fails with NullPointerException if
                    // that case has not run; isActivityEditable yields false outside a
                    // ReceivedActivity.
                    receivedPresenter.setEnableCheck(isActivityEditable());
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e0\u06e1\u06e7";
                        break;
                    }
                    state = "\u06e5\u06e2\u06e8";
                    break;
                case 28197:
                    // The listener reads presenter through ReceivedFragment.this when the click
                    // arrives rather than capturing the local, so it acts on whatever manager the
                    // field holds at that moment.
                    dirNavigationView.setOnHomeClickListener(new DirNavigationView.OnHomeClickListener() {
                        @Override // com.xiaomi.midroq.view.DirNavigationView.OnHomeClickListener
                        public void onHomeClick(String msg) {
                            String state = "\u06e2\u06df\u06df";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1ab31f) {
                                    case 349:
                                        // Pressing home on the directory navigation restores
                                        // check mode to match the activity's edit state.
                                        ReceivedFragment.this.presenter.setEnableCheck(isActivityEditable());
                                        state = "\u06e3\u06e4\u06e5";
                                        break;
                                    case 1467:
                                        return;
                                    case 1732416:
                                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() < 0) {
                                            state = "\u06e2\u06df\u06df";
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    });
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    state = "\u06df\u06e5\u06e2";
                    break;
                case 28377:
                    return;
                case 29838:
                    // Calls initData on the field rather than the local, so it relies on case
                    // 31294 having copied the new manager into presenter.
                    this.presenter.initData();
                    state = "\u06df\u06e1\u06e2";
                    break;
                case 31294:
                    this.presenter = receivedPresenter;
                    // Picks the next state from the sign of XorStringDecoder.computeKey().
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0 ? "\u06e8\u06e8\u06e5" : "\u06df\u06e2";
                    break;
                case 31675:
                    // Both view ids are a constant XORed with hashes of fixed strings;
                    // findViewById returns null when no view has the id, and the cast throws
                    // ClassCastException if the found view is not a RecyclerView.
                    receivedPresenter = new DirRootListManager((RecyclerView) view.findViewById(0x7f10c682
                            ^ ClassLookup.hashOf("\u06e7\u06df\u06e8")), dirNavigationView,
                            view.findViewById(0x7f0a09ef ^ ClassLookup.hashOf("\u06e6\u06e1\u06e8")
                            ^ ClassLookup.hashOf("\u06e8\u06e1\u06e3")));
                    state = "\u06e2\u06e8\u06e1";
                    break;
                case 1709337:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    state = "\u06e5\u06e8";
                    break;
                case 1709510:
                    // Lets BaseSendFragment and Fragment run their own view-created handling for
                    // this view.
                    super.onViewCreated(view, savedInstanceState);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    state = "\u06e2\u06e4\u06e0";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Registers with the default EventBus and calls super.onStart; with onStop unregistering, the
     * onEvent methods receive posts only between these two calls.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        String state = "\u06e2\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab6ff) {
                case 2874:
                    return;
                case 3223:
                    // greenrobot EventBus 2 finds handlers by the onEvent method name, which is
                    // why both handlers below are named onEvent, and it throws if a subscriber
                    // registers twice without unregistering in between.
                    EventBus.getDefault().register(this);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e1\u06e1";
                    }
                    break;
                case 7548:
                    state = "\u06e2\u06e0";
                    break;
                case 1731265:
                    super.onStart();
                    // Next state depends on the sign of ClassLookup.computeKey().
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0 ? "\u06e4\u06e4\u06e8" : "\u06e0\u06e4\u06e8";
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unregisters from the default EventBus so that no NotifyEvent or EditEvent reaches the
     * fragment while it is stopped, and calls super.onStop.
     */
    @Override // androidx.fragment.app.Fragment
    public void onStop() {
        String state = "\u06e0\u06e6\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aa7f7) {
                case 3146:
                    String str = "\u06e0\u06e6\u06e2";
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() <= 0) {
                        str = "\u06e3\u06e4\u06e4";
                    }
                    state = str;
                    break;
                case 3179:
                    super.onStop();
                    state = "\u06e4\u06e3";
                    break;
                case 28254:
                    return;
                case 1735560:
                    // Must pair with the register in onStart, so that a later onStart can register
                    // this fragment again without EventBus rejecting it.
                    EventBus.getDefault().unregister(this);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        break;
                    }
                    state = "\u06e8\u06e6\u06e7";
                    break;
                default:
                    break;
            }
        }
    }

    @Override // com.xiaomi.midroq.send.decode.BaseSendFragment
    protected boolean handleBack() {
        DirRootListManager receivedPresenter = null;
        boolean result = false;
        boolean handled = false;
        String state = "\u06e1\u06e0\u06e4";
        while (true) {
            // The checks label lets a case leave the switch without running the block just after
            // it: break checks jumps to the final computeKey step, while a plain break runs the
            // block after the switch first.
            checks: {
                switch (ClassLookup.hashOf(state) ^ 0x1aae86) {
                    case 35:
                        // Falls back to BaseSendFragment's own back handling; a false result moves
                        // to a new state, a true one leaves through the checks label.
                        if (!super.handleBack()) {
                            state = "\u06e3\u06e3\u06e0";
                            continue;
                        }
                        break checks;
                    case 295:
                    case 4261:
                        break checks;
                    case 1126:
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e1\u06e6\u06e5";
                            continue;
                        }
                        state = "\u06e8\u06e3\u06e5";
                        continue;
                    case 4096:
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e5\u06e4\u06e2";
                        continue;
                    case 4931:
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            // result copies handled here, so a return reached before case 5344 has
                            // run yields false.
                            result = handled;
                            continue;
                        }
                        state = "\u06e7\u06e1\u06e2";
                        result = handled;
                        continue;
                    case 5344:
                        handled = true;
                        state = "\u06e5\u06e1\u06e1";
                        continue;
                    case 5964:
                    case 26572:
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e7\u06e1\u06e2";
                        }
                        continue;
                    case 6150:
                        // Copies the field into a local so the null test and the onBackPress call
                        // below use the same reference.
                        receivedPresenter = this.presenter;
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e3\u06e4\u06df";
                        continue;
                    case 6168:
                        // Skips onBackPress when onViewCreated has not yet stored a manager; the
                        // null path leaves the switch with a plain break.
                        if (receivedPresenter != null) {
                            state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e1\u06e4\u06e5"
                                    : "\u06e6\u06e7\u06df";
                            continue;
                        }
                        break;
                    case 6369:
                        state = "\u06e7\u06e6\u06e4";
                        continue;
                    case 27491:
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            result = false;
                            continue;
                        }
                        state = "\u06e0\u06e0\u06e0";
                        result = false;
                        continue;
                    case 27598:
                        return result;
                    case 27781:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            state = "\u06e1\u06e0\u06e4";
                        }
                        continue;
                    case 27832:
                        // A true result from the manager keeps the loop inside the switch; a false
                        // one leaves it with a plain break.
                        if (receivedPresenter.onBackPress()) {
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e5\u06e7\u06e8";
                            continue;
                        }
                        break;
                    case 1733222:
                        break;
                    default:
                        continue;
                }
                if (ClassLookup.computeKey() >= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                state = "\u06e3\u06e2\u06e6";
                continue;
            }
            if (ClassLookup.computeKey() >= 0) {
                ClassLookup.computeKey();
                continue;
            }
            state = "\u06e4\u06e4\u06e6";
        }
    }

    /**
     * Gives isMoreActionShown() of the host when it is a ReceivedActivity and false otherwise,
     * including when getActivity() returns null, since instanceof is false for null.
     */
    private boolean isActivityEditable() {
        String state = "\u06e2\u06e0\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac1a9) {
                case 72:
                    state = "\u06e2\u06e0\u06e1";
                    continue;
                case 1974:
                    break;
                case 27209:
                    // The cast only holds for a ReceivedActivity host, which is what case 29642
                    // tests.
                    return ((ReceivedActivity) getActivity()).isMoreActionShown();
                case 29642:
                    // A host of any other type leaves the switch, and the state set after it leads
                    // to the false return.
                    if (getActivity() instanceof ReceivedActivity) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e0\u06e8\u06e8";
                        continue;
                    }
                    break;
                case 31497:
                    return false;
                default:
                    continue;
            }
            state = "\u06e4\u06e6\u06e2";
        }
    }

    @Override // com.xiaomi.midroq.send.decode.BaseSendFragment
    protected void loadData() {
        DirRootListManager receivedPresenter = null;
        String state = "\u06e5\u06e5\u06e1";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aab40) {
                case 30:
                    state = "\u06e5\u06e5\u06e1";
                    continue;
                case 1445:
                    if (receivedPresenter != null) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e6\u06e8";
                        continue;
                    }
                    break;
                case 3105:
                    break;
                case 5377:
                    // Copies the field once so that the null test in case 1445 and the
                    // forceRefresh call act on the same manager.
                    receivedPresenter = this.presenter;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e1\u06e2\u06e6";
                    }
                    continue;
                case 7495:
                    return;
                case 1734530:
                    // Runs on the local that case 1445 tests, so a null field before onViewCreated
                    // does not reach this call by way of that test.
                    receivedPresenter.forceRefresh();
                    state = "\u06e3\u06df\u06e3";
                    continue;
                default:
                    continue;
            }
            state = "\u06e3\u06df\u06e3";
        }
    }

    /**
     * EventBus handler for NotifyEvent; like loadData it calls forceRefresh on the manager when
     * presenter is non-null, and the event's contents are not read.
     */
    public void onEvent(NotifyEvent event) {
        DirRootListManager receivedPresenter = null;
        String state = "\u06e5\u06e1\u06df";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba7e) {
                case 1086:
                    if (receivedPresenter != null) {
                        // The branch taken depends on whether StringDecryptor.key() is zero.
                        if (StringDecryptor.key() != 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e5\u06e1\u06e4";
                        continue;
                    }
                    break;
                case 1974:
                    // Refreshes the list after the post; a null presenter would throw
                    // NullPointerException here, which the test in case 1086 exists to avoid.
                    receivedPresenter.forceRefresh();
                    state = "\u06e8\u06e1\u06df";
                    continue;
                case 1981:
                    receivedPresenter = this.presenter;
                    state = "\u06e5\u06e5\u06e0";
                    continue;
                case 29560:
                    return;
                case 29688:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e1\u06df";
                    continue;
                case 32698:
                    break;
                default:
                    continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                state = "\u06e8\u06e1\u06df";
            }
        }
    }

    /**
     * EventBus handler for EditEvent: passes event.getEdit() to setEnableCheck so the list's check
     * mode follows edit-mode posts, and does nothing while presenter is null.
     */
    public void onEvent(EditEvent event) {
        DirRootListManager receivedPresenter = null;
        String state = "\u06e0\u06e1\u06e0";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aa81e) {
                case 737:
                    receivedPresenter = this.presenter;
                    state = "\u06e3\u06e0\u06e6";
                    continue;
                case 1787:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e0";
                    continue;
                case 5656:
                    break;
                case 7735:
                    if (receivedPresenter != null) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e6\u06e8\u06e1";
                        continue;
                    }
                    break;
                case 27201:
                    // Same setEnableCheck call that onViewCreated and the home-click listener
                    // make, but driven by the event's flag instead of isActivityEditable.
                    receivedPresenter.setEnableCheck(event.getEdit());
                    state = "\u06e1\u06e8";
                    continue;
                case 1733689:
                    return;
                default:
                    continue;
            }
            state = "\u06e1\u06e8";
        }
    }

    // Encoded bundle key, decoded at runtime
    private static final short[] decodeTable = {310, 315, 288, 311, 305, 294, 317, 288, 299, 269, 294, 299, 290, 311};
}
