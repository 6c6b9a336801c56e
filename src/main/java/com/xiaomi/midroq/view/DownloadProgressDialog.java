/*
 * Shows a dialog with a progress bar, a message line and a tappable cancel area that taps outside
 * the window don't close. onCreate inflates the layout and looks up those three views into fields.
 * It then sizes the window to full width and wrapped height, centred with side padding, and wires
 * the cancel area to dismiss the dialog and notify a CancelCallback. setProgressMax, setProgress,
 * setMessage and setShowCancelButton write to the views found there, so they depend on onCreate
 * having run first. Several method bodies run as a loop that hashes a state string with
 * ClassLookup.hashOf, XORs it with a fixed constant and switches on the result, with each case
 * doing one step and naming the next state.
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.google.android.datatransport.runtime.d._u6dfu6e1u6e6u6e2u6df;
import com.google.android.gms.ads.search._u6dfu6e1u6e4u6e5u6e2;
import com.xiaomi.midroq.search.RandomKeyHexDecoder;
import com.xiaomi.midroq.send.fragment.TextDecoder;
import com.xiaomi.midroq.transmission.upgrade.XorHexDecoder;
import com.xiaomi.miglobaladsdk.nativead.streamad.StringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ShortStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;







/**
 * Extends Dialog, so the platform calls onCreate when the dialog is first created, and until then
 * the view fields below stay null.
 */
public class DownloadProgressDialog extends Dialog {

    /**
     * Assigned in onCreate by findViewById; setProgressMax and setProgress write to it.
     */
    private ProgressBar progressBar;
    /**
     * Assigned in onCreate; setMessage writes its text here.
     */
    private TextView messageText;

    /**
     * The cancel area: onCreate attaches the click listener here and setShowCancelButton toggles
     * its visibility.
     */
    private RelativeLayout container;

    /**
     * May stay null; the click handler checks it before calling onCancel.
     */
    private CancelCallback cancelCallback;

    /**
     * Set by the two-argument constructor from its argument.
     */
    private Context context;

    /**
     * Delegates to the two-argument constructor, so both entry points capture the context the same
     * way.
     */
    public DownloadProgressDialog(Context context) {
        // Theme resource id is derived at runtime
        this(context, ((Integer) (new Object[]{new Integer(2135776917)})[0]).intValue() ^ 0x5f5a09);
    }

    public DownloadProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Steps are dispatched by state key until a terminal case returns
        String state = "\u06e0\u06e0\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac56c) {
                case 27153:
                    // Terminal case: construction finishes here.
                    return;
                case 28553:
                    // Captures the context; the branch after it only chooses the next state.
                    this.context = context;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e7\u06e3";
                    continue;
                case 32553:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Sets the bar's upper bound; progressBar is assigned in onCreate, so a call before the dialog
     * is created dereferences null.
     */
    public void setProgressMax(int max) {
        String state = "\u06e0\u06df\u06e8";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac604) {
                case 24953:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e7\u06e7\u06e7" : "\u06e0\u06df\u06e8";
                    continue;
                case 27853:
                    // Only this case touches the bar; the other non-terminal case just picks the
                    // next state.
                    progressBar.setMax(max);
                    state = "\u06e4\u06e7\u06df";
                    continue;
                case 31928:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Replaces the message line's text; messageText comes from onCreate, so the same ordering rule
     * as the progress setters applies.
     */
    public void setMessage(String text) {
        String state = "\u06e8\u06e4\u06e3";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdbe2) {
                case 1708677:
                    messageText.setText(text);
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e1\u06e4" : "\u06e7\u06e0\u06e3";
                    continue;
                case 1708712:
                    state = "\u06e8\u06e4\u06e3";
                    continue;
                case 1711816:
                    return;
                default:
                    continue;
            }
        }
    }


    /**
     * Moves the bar to the given value, read against the max from setProgressMax; for example max
     * 200 and progress 50 fills a quarter of the bar.
     */
    public void setProgress(int progress) {
        String state = "\u06e6\u06e3\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac94b) {
                case 2177:
                    progressBar.setProgress(progress);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e6\u06e1\u06e8";
                    }
                    continue;
                case 2246:
                    return;
                case 30562:
                    // This branch depends on an external check and leads back to the entry state.
                    if (_u6dfu6e1u6e4u6e5u6e2._ۡۦۥ۠() > 0) {
                        state = "\u06e6\u06e3\u06e7";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /** The callback the container tap (the cancel button) reports to. */
    public void setOnCancelClickListener(CancelCallback callback) {
        cancelCallback = callback;
    }

    /** Shows or hides the cancel button; like the setters above, only after onCreate. */
    public void setShowCancelButton(boolean show) {
        // GONE also frees the area's space in the layout, unlike INVISIBLE.
        container.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle SavedInstanceState) {
        // Each local is filled by a separate case, so the cases must run in an order where every
        // value is set before it is read: window before its attributes and decor view,
        // layoutParams before its fields change, and boxedPadding before padding is unboxed.
        float padding = 0.0f;
        View decodeView = null;
        Window window = null;
        Float boxedPadding = null;
        WindowManager.LayoutParams layoutParams = null;
        String state = "\u06e7\u06e7\u06e4";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab9ea) {
                case 44:
                    window = getWindow();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06df\u06e1\u06e7";
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e1";
                    continue;
                case 45:
                    // Each view id is the XOR of a constant and a hashOf result, and findViewById
                    // finds these views only after setContentView has inflated the layout, whose
                    // id is built the same way.
                    progressBar = (ProgressBar) findViewById(0x7f0adfe6 ^ ClassLookup.hashOf("\u06e5\u06e7"));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e4\u06e5";
                    continue;
                case 843:
                    // Touches outside the window no longer close the dialog.
                    setCanceledOnTouchOutside(false);
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e0\u06e0" : "\u06e7\u06e2\u06e2";
                    continue;
                case 995:
                    container = (RelativeLayout) findViewById(0x7f10626e ^ ClassLookup.hashOf("\u06e5\u06e5\u06e4")
                            ^ ClassLookup.hashOf("\u06e7\u06e2"));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06df\u06e1";
                    continue;
                case 1902:
                    // -1 is MATCH_PARENT, so the window spans the screen width.
                    layoutParams.width = -1;
                    state = "\u06e3\u06e7\u06e5";
                    continue;
                case 1965:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e4";
                    continue;
                case 3819:
                    // -2 is WRAP_CONTENT, so the height follows the layout's content.
                    layoutParams.height = -2;
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e4\u06e4\u06e1" : "\u06df\u06e0\u06e8";
                    continue;
                case 3892:
                    // The decor view gets the side padding, which insets the full-width content
                    // from both side edges.
                    decodeView = window.getDecorView();
                    state = "\u06e6\u06e0\u06df";
                    continue;
                case 5744:
                    setContentView(0x7f177314 ^ ClassLookup.hashOf("\u06e1\u06e8\u06df")
                            ^ ClassLookup.hashOf("\u06e1\u06e0"));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06df\u06e2";
                    continue;
                case 5909:
                    // The changed width, height and gravity apply once written back here, so this
                    // step must come after those three.
                    window.setAttributes(layoutParams);
                    state = "\u06e4\u06e6\u06e3";
                    continue;
                case 7819:
                    // Runs the Dialog's own creation before the content view is set.
                    super.onCreate(SavedInstanceState);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e8\u06e1";
                    continue;
                case 7885:
                    // 17 is Gravity.CENTER, which centres the window on screen.
                    layoutParams.gravity = 17;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e3\u06e1";
                    }
                    continue;
                case 28803:
                    messageText = (TextView) findViewById(0x7f10ade4 ^ ClassLookup.hashOf("\u06e1\u06e0\u06e1"));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e6";
                    continue;
                case 28864:
                    return;
                case 30799:
                    layoutParams = window.getAttributes();
                    state = "\u06e5\u06e7\u06e6";
                    continue;
                case 30863:
                    // Unboxes the 9.0f set in the earlier case into the primitive passed to
                    // dpToPx.
                    padding = (Float) (new Object[]{boxedPadding})[0];
                    state = "\u06e7\u06df\u06e3";
                    continue;
                case 31885:
                    // Click handler for the cancel area: it dismisses the dialog and reports to
                    // cancelCallback, running its own state loop until the return case.
                    container.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            String clickState = "\u06e4\u06e5\u06e6";
                            while (true) {
                                switch (ClassLookup.hashOf(clickState) ^ 0x1ac5c8) {
                                    case 65:
                                        dismiss();
                                        if (ClassLookup.hashOf("") == 0) {
                                            clickState = "\u06e6\u06e0\u06e5";
                                        }
                                        continue;
                                    case 1187:
                                        return;
                                    case 1963:
                                        break;
                                    case 3236:
                                        // Notifies the owner that the user cancelled.
                                        cancelCallback.onCancel();
                                        clickState = "\u06e7\u06e3\u06e5";
                                        continue;
                                    case 32589:
                                        // The null check keeps a tap with no callback set from
                                        // calling onCancel; the break path goes to the shared step
                                        // after the switch.
                                        if (cancelCallback != null) {
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06e8\u06e4\u06e8";
                                            continue;
                                        }
                                        break;
                                    case 1710472:
                                        if (WelcomeDecoder.getKey() < 0) {
                                            clickState = "\u06e4\u06e5\u06e6";
                                        }
                                        continue;
                                    default:
                                        continue;
                                }
                                // Shared step reached from the break cases; it sets the next state
                                // only on one result of the external check.
                                if (ProfileCrypto.getKeyValue() > 0) {
                                    clickState = "\u06e7\u06e3\u06e5";
                                }
                            }
                        }
                    });
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e4";
                    continue;
                case 31969:
                    // Applies the same converted value on the left and right and zero on top and
                    // bottom; with 9 passed in, both sides get the pixel count dpToPx returns for
                    // 9.
                    decodeView.setPadding(com.xiaomi.miftp.util.DisplayUtils.dpToPx(padding), 0,
                            com.xiaomi.miftp.util.DisplayUtils.dpToPx(padding), 0);
                    state = "\u06e6\u06e2\u06e1";
                    continue;
                case 32750:
                    boxedPadding = new Float(9.0f);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e2\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Receives the cancel tap; it is set through setOnCancelClickListener and may be left null.
     */
    public interface CancelCallback {
        public void onCancel();
    }
}
