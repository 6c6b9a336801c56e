/*
 * Base dialog for sender screens: it records the runtime subclass's canonical name, builds a
 * dialog whose window gets a requested feature, a background drawable and a layout sized from the
 * display width, and installs a touch listener on the created view whose only return is true. Each
 * method runs as a loop where a state string is hashed by ClassLookup.hashOf and XORed with a
 * constant to pick a switch case. Calls to ProfileCrypto.getKeyValue and WelcomeDecoder.getKey
 * then choose the next state or keep the current one. As a PickDataCenter.PickDataObserver it
 * gives onDataDirUpdate an empty body for subclasses to override.
 */
package com.xiaomi.midroq.sender.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.a._u6e3u6e2u6e2u6e2;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.xiaomi.commonlibrary.CommonStringDecryptor;
import com.xiaomi.midroq.data.TransItem;

import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodec;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import java.util.List;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.sender.util.PickDataCenter;

public abstract class BaseSenderDialogFragment extends DialogFragment implements PickDataCenter.PickDataObserver {
    /**
     * Set from getClass(), so it names the concrete subclass rather than this base;
     * getCanonicalName yields null for anonymous or local subclasses.
     */
    protected String className;

    public BaseSenderDialogFragment() {
        String state = "\u06e0\u06e2\u06e7";
        while (true) {
            // A hash result that matches no case loops again with the same state, so the
            // constructor only ends once the state reaches the returning case.
            switch (ClassLookup.hashOf(state) ^ 0x1aa720) {
                case 3077:
                    className = getClass().getCanonicalName();
                    // The key check only decides which state the loop moves to next; the class
                    // name is already stored either way.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e6\u06e7\u06e2";
                    continue;
                case 25953:
                    // Sole exit from the constructor.
                    return;
                case 28172:
                    if (_u6e2u6e3u6e6u6e2._ۡ۟ۢۧ() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e7";
                    continue;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // These locals start empty and are filled by separate cases, so window, dialog and values
        // must be set by earlier passes before any case dereferences them, or that case throws
        // NullPointerException.
        int width = 0;
        Window window = null;
        Dialog dialog = null;
        Object[] values = null;
        String state = "\u06e2\u06e8\u06e0";
        while (true) {
            // Cases that break fall through to the state choice after the switch, while default
            // keeps the current state and loops.
            switch (ClassLookup.hashOf(state) ^ 0x1abe09) {
                case 65:
                    break;
                case 1162:
                    // Only the stored value XORed with the constant in the requestFeature case
                    // gives the feature id, so both numbers must change together.
                    values[0] = new Integer(5236287);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e7\u06e8";
                    }
                    continue;
                case 1234:
                    // The framework creates the dialog; the cases after this one only adjust its
                    // window.
                    dialog = super.onCreateDialog(bundle);
                    state = "\u06e1\u06e2";
                    continue;
                case 1259:
                    // The drawable resource id is computed by XORing a constant with a hash
                    // instead of being written directly.
                    window.setBackgroundDrawable(getResources().getDrawable(0x7f12c384 ^ ClassLookup.hashOf("\u06e6\u06e6\u06e7")));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e0\u06df";
                    continue;
                case 1729064:
                    // A null dialog breaks out to the fallback state choice instead of reaching
                    // the cases that touch its window.
                    if (dialog != null) {
                        if (_u6e3u6e2u6e2u6e2._۟ۦۧ۟() < 0) {
                            state = "\u06e2\u06e0";
                        }
                        continue;
                    }
                    break;
                case 1729079:
                    // Guards the later window calls: a dialog without a window breaks out rather
                    // than being dereferenced.
                    if (dialog.getWindow() != null) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e2\u06e8\u06e6";
                        }
                        continue;
                    }
                    break;
                case 1729256:
                    // Combined with a constant in the width case to form the dimension resource id
                    // used for the side margins.
                    values[1] = new Integer(2131938455);
                    state = "\u06e1\u06e0\u06e0";
                    continue;
                case 2026:
                    // Width is the margin-adjusted value computed earlier; height is values[2]
                    // XORed with a constant, so the third slot must already be filled.
                    window.setLayout(width, ((Integer) values[2]).intValue() ^ 0x517af7);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e8";
                    continue;
                case 3255:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e1\u06e6";
                        continue;
                    }
                    state = "\u06e8\u06e3\u06e5";
                    continue;
                case 3411:
                    // Three slots, used in turn as the feature id, the dimension resource id and
                    // the layout height after XORing.
                    values = new Object[3];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e4\u06e3\u06e0";
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e4";
                    continue;
                case 3433:
                    window = dialog.getWindow();
                    state = "\u06e8\u06e3\u06e4";
                    continue;
                case 4264:
                    values[2] = new Integer(-5339895);
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e3\u06e6" : "\u06e2\u06e3\u06df";
                    continue;
                case 5492:
                    state = "\u06e2\u06e8\u06e0";
                    continue;
                case 5523:
                    // Subtracts the dimension once for each side and truncates to int; for example
                    // a 1080 px display with a 48 px dimension gives 1080 - 96 = 984.
                    width = (int) (DisplayUtils.getDisplayWidth(getContext()) - (getResources().getDimension(((Integer) values[1]).intValue() ^ 0x15cda2) * 2.0f));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e1\u06e7\u06e0";
                        continue;
                    }
                    state = "\u06e4\u06e8\u06e6";
                    continue;
                case 30528:
                    // Android only accepts requestFeature before the window's content is set, so
                    // this call has to happen while the dialog is still being built here.
                    window.requestFeature(((Integer) values[0]).intValue() ^ 5236286);
                    state = "\u06e0\u06e6\u06e0";
                    continue;
                case 30531:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e7\u06df" : "\u06e4\u06e8\u06df";
                    continue;
                case 30627:
                    // Sole exit; returns the dialog with its window already adjusted.
                    return dialog;
                default:
                    continue;
            }
            // Reached only from cases that break; the key picks which state runs next.
            state = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e7\u06e2" : "\u06e8\u06e6\u06e8";
        }
    }

    @Override
    public void onDataDirUpdate(String dir, List<TransItem> files) {
        while (true) {
            // The hashed string is a constant, so every pass takes the same branch; the single
            // case just returns and ignores dir and files.
            switch (ClassLookup.hashOf("\u06e1\u06e0\u06e8") ^ 0x1aaf5b) {
                case 498:
                    return;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String state = "\u06e7\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aba08) {
                case 1730164:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e3";
                    }
                    continue;
                case 1730260:
                    // Lets DialogFragment run its own view setup before the touch listener is
                    // attached.
                    super.onViewCreated(view, bundle);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e2\u06e4\u06e2";
                    }
                    continue;
                case 2280:
                    // swallow touches so they do not reach views underneath
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            while (true) {
                                switch (ClassLookup.hashOf("\u06e4\u06e5\u06e3") ^ 0x1ac5e3) {
                                    case 1188:
                                        if (WelcomeDecoder.getKey() < 0) {
                                        }
                                        continue;
                                    case 32609:
                                        // This is the listener's only return, so any touch it sees
                                        // is reported as handled.
                                        return true;
                                }
                            }
                        }
                    });
                    // Both branches loop again; the method only ends when the state reaches the
                    // returning case.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e6";
                    continue;
                case 31712:
                    return;
            }
        }
    }
}
