/*
 * Builds and wires the contents of an alert-style dialog window. Callers store the title, message,
 * icon, buttons, list, checkbox and custom views through setters, then call installContent once.
 * installContent picks the layout, finds parentPanel and fills its top, content, custom, checkbox
 * and button panels in that order. setTitle and setMessage also update views that are already
 * installed; the other setters only take effect if called before installContent. Button clicks are
 * routed as Messages through a ButtonHandler, with the listener message queued ahead of a dismiss
 * message.
 */
package com.xiaomi.miftp.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.xiaomi.miftp.R;
import com.xiaomi.miftp.util.Flags;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps dialog content in fields until installContent, then keeps the views it found in the
 * window; the dialog and window are fixed at construction.
 */
public class AlertController {

    /**
     * Layout resource ids resolved from the theme in the constructor; each falls back to a
     * built-in default resource when the theme leaves it unset.
     */
    private final int layoutRes;
    private final int listItemLayoutRes;
    private final int listLayoutRes;
    private final int singleChoiceItemLayoutRes;
    private final int multiChoiceItemLayoutRes;

    private ViewGroup parentPanel;
    private Context context;
    private Handler handler;
    private final Window window;

    private Drawable icon;
    private int iconId;
    private ListAdapter adapter;
    private CharSequence title;
    private CharSequence message;

    private CharSequence positiveButtonText;
    private Message positiveButtonMessage;
    private CharSequence negativeButtonText;
    private Message negativeButtonMessage;
    private CharSequence neutralButtonText;
    private Message neutralButtonMessage;

    private TextView titleView;
    private TextView messageView;
    private ListView listView;
    private ScrollView scrollView;
    private Button positiveButton;
    private Button negativeButton;
    private Button neutralButton;
    private View customTitleView;
    private View customView;
    private DialogInterface.OnClickListener itemClickListener;
    private CharSequence checkBoxText;
    private boolean checked;
    private ArrayList<Object> items;
    private boolean[] checkedItems;
    private DialogInterface dialog;

    /**
     * Set by setupCustomPanel and read later by setupButtons, so setupView must run the custom
     * panel before the buttons.
     */
    private boolean hasBottomPadding;
    /**
     * -1 means no preselected list item; setupList only applies values above -1.
     */
    private int checkedItem = -1;

    public AlertController(Context context, DialogInterface dialog, Window window) {
        this.iconId = 0;
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        // The no-argument Handler constructor binds to the current thread's Looper, so the
        // controller must be built on a thread that has one, normally the UI thread.
        this.handler = new ButtonHandler(dialog);

        // Attributes come from the theme's alertDialogStyle; getResourceId returns the second
        // argument when an index is missing.
        TypedArray a = context.obtainStyledAttributes(null, R.styleable.AlertDialog,
                android.R.attr.alertDialogStyle, 0);
        this.layoutRes = a.getResourceId(12, 2131558471);
        this.listItemLayoutRes = a.getResourceId(14, 2131558774);
        this.listLayoutRes = a.getResourceId(15, 2131558777);
        this.singleChoiceItemLayoutRes = a.getResourceId(19, 2131558779);
        this.multiChoiceItemLayoutRes = a.getResourceId(13, 2131558775);
        // The TypedArray must be recycled once the ids are copied out, since it is a shared,
        // pooled object.
        a.recycle();
    }

    /**
     * Returns null for any other id, and for every id before installContent has run setupButtons.
     */
    public Button getButton(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return positiveButton;
            case DialogInterface.BUTTON_NEGATIVE:
                return negativeButton;
            case DialogInterface.BUTTON_NEUTRAL:
                return neutralButton;
        }
        return null;
    }

    public DialogInterface getDialog() {
        return dialog;
    }

    public int getListItemLayoutRes() {
        return listItemLayoutRes;
    }

    public int getListLayoutRes() {
        return listLayoutRes;
    }

    public int getMultiChoiceItemLayoutRes() {
        return multiChoiceItemLayoutRes;
    }

    public int getSingleChoiceItemLayoutRes() {
        return singleChoiceItemLayoutRes;
    }

    /**
     * Forwards keys to the message scroll view so arrow keys can scroll it; returns false until
     * setupMessage has assigned scrollView.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return scrollView != null && scrollView.executeKeyEvent(event);
    }

    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A ready-made msg wins over the listener. Otherwise the listener is wrapped as what =
     * whichButton and obj = listener, which ButtonHandler casts back on click. Example:
     * setButton(BUTTON_POSITIVE, "OK", l, null) stores a message with what -1 and obj l. Passing
     * neither leaves the button with no message, so a click only dismisses.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg) {
        if (msg == null && listener != null) {
            msg = handler.obtainMessage(whichButton, listener);
        }

        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                positiveButtonText = text;
                positiveButtonMessage = msg;
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                negativeButtonText = text;
                negativeButtonMessage = msg;
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                neutralButtonText = text;
                neutralButtonMessage = msg;
                break;
            default:
                // Only the three DialogInterface button constants are accepted.
                throw new IllegalStateException("Button does not exist");
        }
    }

    public void setCheckedItem(int checkedItem) {
        this.checkedItem = checkedItem;
    }

    public void setCustomTitle(View customTitleView) {
        this.customTitleView = customTitleView;
    }

    /**
     * Clearing iconId keeps the two icon forms exclusive, so setupTitle applies only the one set
     * last.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
        this.iconId = 0;
    }

    /**
     * Clearing the drawable keeps the resource id as the only icon that setupTitle applies.
     */
    public void setIcon(int resId) {
        this.iconId = resId;
        this.icon = null;
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    /**
     * Before installContent messageView is null, so the text is only stored for setupMessage.
     */
    public void setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) {
            messageView.setText(message);
        }
    }

    public void setCheckBox(boolean checked, CharSequence checkBoxText) {
        this.checked = checked;
        this.checkBoxText = checkBoxText;
    }

    /**
     * Before installContent titleView is null, so the text is only stored for setupTitle.
     */
    public void setTitle(CharSequence title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setItems(ArrayList<Object> items, DialogInterface.OnClickListener itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    public void setCheckedItems(boolean[] checkedItems) {
        this.checkedItems = checkedItems;
    }

    public void setView(View view) {
        customView = view;
    }

    /**
     * requestFeature has to come before setContentView, or the window rejects it.
     * FLAG_ALT_FOCUSABLE_IM is set only when no view in the custom view reports itself as a text
     * editor.
     */
    public void installContent() {
        window.requestFeature(Window.FEATURE_NO_TITLE);
        if (customView == null || !containsEditText(customView)) {
            window.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }
        setupContentView();
        // When items is non-null setupContentView sets no layout, so this lookup depends on
        // content the window already holds; a null result skips all panel setup.
        parentPanel = window.findViewById(R.id.parentPanel);
        // Without the alert layout there is no panel to set up.
        if (parentPanel != null) {
            setupView();
        }
    }

    /**
     * Only the non-list case gets the alert layout. When Flags.OFF is false, the window is also
     * pinned to the bottom at full width with wrapped height.
     */
    private void setupContentView() {
        if (items == null) {
            window.setContentView(layoutRes);
            if (!Flags.OFF) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * The order matters. setupMessage checks whether setupTitle hid topPanel, and it pads
     * titleView, which only setupTitle assigns. setupButtons reads hasBottomPadding, which
     * setupCustomPanel sets.
     */
    private void setupView() {
        ViewGroup topPanel = parentPanel.findViewById(R.id.topPanel);
        if (topPanel != null) {
            setupTitle(topPanel);
        }

        ViewGroup contentPanel = parentPanel.findViewById(R.id.contentPanel);
        if (contentPanel != null) {
            setupMessage(contentPanel);
        }

        FrameLayout customPanel = parentPanel.findViewById(R.id.customPanel);
        if (customPanel != null) {
            setupCustomPanel(customPanel);
        }

        FrameLayout checkBoxPanel = parentPanel.findViewById(R.id.checkBoxPanel);
        if (checkBoxPanel != null) {
            setupCheckBox(checkBoxPanel);
        }

        ViewGroup buttonPanel = parentPanel.findViewById(R.id.buttonPanel);
        if (buttonPanel != null) {
            setupButtons(buttonPanel);
        }
    }

    /**
     * Each padding side of a custom title keeps its own non-zero value and otherwise uses a
     * dimension resource; bottom padding is forced to 0. Example: a title with left 0 and top 24
     * ends up with the default left margin and top 24.
     */
    private void setupTitle(ViewGroup topPanel) {
        if (customTitleView != null) {
            // Add the custom title view directly to the topPanel layout
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topPanel.addView(customTitleView, 0, lp);

            int topMargin = context.getResources().getDimensionPixelSize(2131165452);
            if (customTitleView.getPaddingTop() != 0) {
                topMargin = customTitleView.getPaddingTop();
            }
            int margin = context.getResources().getDimensionPixelSize(2131165449);
            int leftMargin = margin;
            if (customTitleView.getPaddingLeft() != 0) {
                leftMargin = customTitleView.getPaddingLeft();
            }
            int rightMargin = margin;
            if (customTitleView.getPaddingRight() != 0) {
                rightMargin = customTitleView.getPaddingRight();
            }
            customTitleView.setPadding(leftMargin, topMargin, rightMargin, 0);

            // Hide the title template
            topPanel.removeView(parentPanel.findViewById(R.id.alertTitle));
        } else {
            // A null or empty title hides the whole top panel and leaves titleView null, which
            // later makes adjustTitlePadding a no-op.
            boolean hasTextTitle = !TextUtils.isEmpty(title);
            if (hasTextTitle) {
                titleView = topPanel.findViewById(R.id.alertTitle);
                titleView.setText(title);
                if (icon != null) {
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
                }
                if (iconId != 0) {
                    titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0, 0, 0);
                }
            } else {
                topPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The custom view fills android.R.id.custom. With a list present, the panel's weight becomes 0
     * so the list gets the spare height.
     */
    private void setupCustomPanel(FrameLayout customPanel) {
        if (customView != null) {
            FrameLayout custom = parentPanel.findViewById(android.R.id.custom);
            custom.addView(customView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (listView != null) {
                ((LinearLayout.LayoutParams) customPanel.getLayoutParams()).weight = 0;
            }

            if (customView instanceof ViewGroup) {
                ViewGroup custompanel = (ViewGroup) customView;
                int topMargin = context.getResources().getDimensionPixelSize(2131165424);
                if (custompanel.getPaddingTop() != 0) {
                    topMargin = custompanel.getPaddingTop();
                }
                // Remembered so the button bar can drop its top padding when the custom view
                // already pads its bottom.
                hasBottomPadding = custompanel.getPaddingBottom() != 0;
                int margin = context.getResources().getDimensionPixelSize(2131165423);
                int leftMargin = margin;
                if (custompanel.getPaddingLeft() != 0) {
                    leftMargin = custompanel.getPaddingLeft();
                }
                int rightMargin = margin;
                if (custompanel.getPaddingRight() != 0) {
                    rightMargin = custompanel.getPaddingRight();
                }

                // There are three cases. A progress-id child that is not a ProgressBar clears the
                // panel padding. A view with none of the three listed ids has its padding moved
                // onto the panel. Otherwise the panel padding is cleared and the title is
                // re-padded.
                View childView = custompanel.findViewById(android.R.id.progress);
                if (childView != null && !(childView instanceof ProgressBar)) {
                    customPanel.setPadding(0, 0, 0, 0);
                    hasBottomPadding = true;
                } else if (custompanel.findViewById(2131362087) == null &&
                        custompanel.findViewById(2131362895) == null &&
                        custompanel.findViewById(2131362088) == null) {
                    // Example: a custom view padded (0, 0, 0, 16) gives the panel the default side
                    // margins, the default top and a bottom of 16, and the view itself ends at 0
                    // on every side.
                    customPanel.setPadding(leftMargin, topMargin, rightMargin, custompanel.getPaddingBottom());
                    custompanel.setPadding(0, 0, 0, 0);
                } else {
                    customPanel.setPadding(0, 0, 0, 0);
                    adjustTitlePadding();
                    hasBottomPadding = true;
                }
            }
        } else {
            customPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Depth-first search that scans children from last to first and stops at the first view
     * reporting onCheckIsTextEditor.
     */
    static boolean containsEditText(View v) {
        if (v.onCheckIsTextEditor()) {
            return true;
        } else if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = vg.getChildCount(); i > 0; i--) {
                if (containsEditText(vg.getChildAt(i - 1))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Only the last line's ellipsis count is checked. The result is false when the TextView has no
     * Layout yet, such as before it is measured.
     */
    private boolean isEllipsized(TextView button) {
        boolean ellipsized;
        Layout layout = button.getLayout();
        if (layout != null && layout.getLineCount() > 0) {
            ellipsized = layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
        } else {
            ellipsized = false;
        }
        return ellipsized;
    }

    /**
     * The layout must contain R.id.scrollView, since it is dereferenced without a null check.
     * Focus is disabled on it so keys reach it only through onKeyDown and onKeyUp.
     */
    private void setupMessage(ViewGroup contentPanel) {
        scrollView = parentPanel.findViewById(R.id.scrollView);
        scrollView.setFocusable(false);

        messageView = parentPanel.findViewById(R.id.message);
        // Without a message view nothing more is set up here, including the list.
        if (messageView == null) {
            return;
        }

        if (message != null) {
            messageView.setText(message);
            View topPanel = parentPanel.findViewById(R.id.topPanel);
            // When setupTitle has hidden the top panel, the message gets a dimension-resource top
            // padding in place of the title's spacing.
            if (topPanel != null && topPanel.getVisibility() == View.GONE) {
                int topMargin = context.getResources().getDimensionPixelSize(2131165440);
                contentPanel.setPadding(contentPanel.getPaddingLeft(), topMargin,
                        contentPanel.getPaddingRight(), contentPanel.getPaddingBottom());
            }
        } else {
            // With no message, the scroll view gives way to the list if there is one; otherwise
            // the whole content panel is hidden.
            messageView.setVisibility(View.GONE);
            scrollView.removeView(messageView);

            if (listView != null) {
                setupList();
                contentPanel.removeView(scrollView);
                // Height 0 with weight 1 makes the content panel take the remaining vertical space
                // for the list.
                contentPanel.addView(listView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                contentPanel.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
                contentPanel.setPadding(0, 0, 0, 0);
                adjustTitlePadding();
                // When Flags.OFF is true and there is a text title, its padding is cleared and the
                // top panel gets a background drawable. A missing resource keeps the current
                // background.
                if (Flags.OFF) {
                    if (customTitleView == null) {
                        if (titleView != null) {
                            titleView.setPadding(0, 0, 0, 0);
                            View topPanel = parentPanel.findViewById(R.id.topPanel);
                            try {
                                topPanel.setBackground(
                                        context.getResources().getDrawable(2131231074));
                            } catch (Resources.NotFoundException e) {
                                // keep the default background
                            }
                            contentPanel.setPadding(contentPanel.getPaddingLeft(), 0, contentPanel.getPaddingRight(), contentPanel.getPaddingBottom());
                        }
                    }
                }
            } else {
                contentPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Puts the same dimension-resource padding on the title's top and bottom; it does nothing when
     * there is no text title.
     */
    private void adjustTitlePadding() {
        if (titleView != null) {
            int topPadding = context.getResources().getDimensionPixelSize(2131165448);
            titleView.setPadding(titleView.getPaddingLeft(), topPadding, titleView.getPaddingRight(), topPadding);
        }
    }

    /**
     * The stored adapter is attached only when the choice mode is not multiple. A checkedItem
     * above -1 is both checked and scrolled into view.
     */
    private void setupList() {
        final int choiceMode = listView.getChoiceMode();

        ListAdapter adapter = this.adapter;
        if (adapter != null && choiceMode != ListView.CHOICE_MODE_MULTIPLE) {
            listView.setAdapter(adapter);
        }
        int checkedItem = this.checkedItem;
        if (checkedItem > -1) {
            listView.setItemChecked(checkedItem, true);
            listView.setSelection(checkedItem);
        }
    }

    /**
     * The panel is shown only when checkbox text was given; the checked state comes from
     * setCheckBox.
     */
    private void setupCheckBox(FrameLayout checkBoxPanel) {
        if (checkBoxText != null) {
            checkBoxPanel.setVisibility(View.VISIBLE);
            CheckBox checkbox = checkBoxPanel.findViewById(android.R.id.checkbox);
            checkbox.setChecked(checked);
            checkbox.setText(checkBoxText);
        } else {
            checkBoxPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Each button is looked up by its android id. A null or empty text hides it, and each visible
     * button adds one to whichButtons.
     */
    private void setupButtons(ViewGroup buttonPanel) {
        boolean hasButtons = false;
        int whichButtons = 0;
        boolean ellipsized = false;

        positiveButton = buttonPanel.findViewById(android.R.id.button1);
        if (positiveButton != null) {
            positiveButton.setOnClickListener(buttonClickListener);
            if (TextUtils.isEmpty(positiveButtonText)) {
                positiveButton.setVisibility(View.GONE);
            } else {
                positiveButton.setText(positiveButtonText);
                positiveButton.setVisibility(View.VISIBLE);
                ellipsized = isEllipsized(positiveButton);
                whichButtons++;
                hasButtons = true;
            }
        }
        negativeButton = buttonPanel.findViewById(android.R.id.button2);
        if (negativeButton != null) {
            negativeButton.setOnClickListener(buttonClickListener);
            if (TextUtils.isEmpty(negativeButtonText)) {
                negativeButton.setVisibility(View.GONE);
            } else {
                negativeButton.setText(negativeButtonText);
                negativeButton.setVisibility(View.VISIBLE);
                ellipsized = isEllipsized(negativeButton);
                whichButtons++;
                hasButtons = true;
            }
        }
        neutralButton = buttonPanel.findViewById(android.R.id.button3);
        if (neutralButton != null) {
            neutralButton.setOnClickListener(buttonClickListener);
            if (TextUtils.isEmpty(neutralButtonText)) {
                neutralButton.setVisibility(View.GONE);
            } else {
                neutralButton.setText(neutralButtonText);
                neutralButton.setVisibility(View.VISIBLE);
                ellipsized = isEllipsized(neutralButton);
                whichButtons++;
                hasButtons = true;
            }
        }

        if (hasButtons) {
            LinearLayout layoutParent = buttonPanel.findViewById(R.id.bottombar);
            // Buttons are restacked full width when any are ellipsized or more than two are
            // visible. The order from top to bottom is positive, neutral, then negative. Example:
            // three visible buttons make whichButtons 3, so the bar turns vertical.
            if (ellipsized || whichButtons > 2) {
                layoutParent.setOrientation(LinearLayout.VERTICAL);
                layoutParent.removeAllViews();

                if (positiveButton != null) {
                    ViewGroup.LayoutParams lp = positiveButton.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParent.addView(positiveButton, lp);
                }
                if (neutralButton != null) {
                    ViewGroup.LayoutParams lp = neutralButton.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParent.addView(neutralButton, lp);
                }
                if (negativeButton != null) {
                    ViewGroup.LayoutParams lp = negativeButton.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParent.addView(negativeButton, lp);
                }
            }

            // The bar loses its top padding whenever the custom view pads its bottom, a list is
            // shown, or checkbox text is set.
            if (hasBottomPadding || listView != null || checkBoxText != null) {
                layoutParent.setPadding(layoutParent.getPaddingLeft(), 0, layoutParent.getPaddingRight(),
                        layoutParent.getPaddingBottom());
            }
        } else {
            // With no visible button the whole panel is hidden, so R.id.bottombar is only needed
            // when a button shows.
            buttonPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the stored Message with Message.obtain, since a Message can be sent only once; the
     * stored one stays reusable for later clicks.
     */
    private View.OnClickListener buttonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Message m = null;
            if (v == positiveButton && positiveButtonMessage != null) {
                m = Message.obtain(positiveButtonMessage);
            } else if (v == negativeButton && negativeButtonMessage != null) {
                m = Message.obtain(negativeButtonMessage);
            } else if (v == neutralButton && neutralButtonMessage != null) {
                m = Message.obtain(neutralButtonMessage);
            }
            if (m != null) {
                // Both messages go to the same handler queue, so the listener's onClick runs
                // before the dismiss that follows.
                m.sendToTarget();
            }

            // Post a message so we dismiss after the above handlers are executed
            handler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, dialog)
                    .sendToTarget();
        }
    };

    /**
     * A static nested class holds no reference to the controller. The dialog passed to listeners
     * is held weakly, so dialogRef.get() can be null once the dialog is collected.
     */
    private static final class ButtonHandler extends Handler {
        // Button clicks have Message.what as the BUTTON{1,2,3} constant
        private static final int MSG_DISMISS_DIALOG = 1;

        private WeakReference<DialogInterface> dialogRef;

        public ButtonHandler(DialogInterface dialog) {
            dialogRef = new WeakReference<DialogInterface>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(dialogRef.get(), msg.what);
                    break;
                // The value 1 cannot collide with the button constants, which are -1, -2 and -3.
                // The dialog to dismiss comes from msg.obj, not from dialogRef.
                case MSG_DISMISS_DIALOG:
                    ((DialogInterface) msg.obj).dismiss();
            }
        }
    }
}
