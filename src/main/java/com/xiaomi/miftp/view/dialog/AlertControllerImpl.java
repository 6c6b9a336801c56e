/*
 * Builds and wires an alert dialog's view hierarchy inside a supplied Window. Callers first store
 * content through the setters, then call installContent. It sets the window's content layout,
 * finds parentPanel and runs the title, content, custom, checkbox and button setup steps in that
 * order, each hiding its panel when it has nothing to show. Later steps read state left by earlier
 * ones: the list weight, mTitleView and the custom-view padding flag. Every button click goes
 * through one shared View.OnClickListener, which sends the button's stored Message and then posts
 * a dismiss message to a ButtonHandler that holds the dialog only weakly.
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
import com.xiaomi.miftp.util.CompatibleUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AlertControllerImpl {

    /**
     * Runs button callbacks and dismissal on the Looper it was created on. The what values of
     * click messages are the negative DialogInterface button constants, so they never collide with
     * MSG_DISMISS_DIALOG.
     */
    public static final class ButtonHandler extends Handler {
        // Button clicks have Message.what as the BUTTON_POSITIVE/NEGATIVE/NEUTRAL constant
        public static final int MSG_DISMISS_DIALOG = 1;

        /**
         * Weak, so queued messages do not keep the dialog alive; get() yields null once the dialog
         * has been collected.
         */
        public WeakReference<DialogInterface> mDialog;

        public ButtonHandler(DialogInterface dialog) {
            mDialog = new WeakReference<DialogInterface>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DialogInterface.BUTTON_POSITIVE:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_NEUTRAL:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog.get(), msg.what);
                    break;

                // For the dismiss message, obj is the DialogInterface itself, as posted by
                // mButtonHandler.
                case MSG_DISMISS_DIALOG:
                    ((DialogInterface) msg.obj).dismiss();
            }
        }
    }

    public Context mContext;
    public DialogInterface mDialogInterface;
    public final Window mWindow;

    public ListView mListView;
    public View mView;
    public TextView mMessageView;
    public ScrollView mScrollView;

    /**
     * Layout resource ids resolved from the theme once in the constructor; they fall back to the
     * bundled layouts when the theme gives none.
     */
    public final int mAlertDialogLayout;
    public final int mListLayout;
    public final int mMultiChoiceItemLayout;
    public final int mSingleChoiceItemLayout;
    public final int mListItemLayout;

    public Button mButtonPositive;
    public CharSequence mButtonPositiveText;
    /**
     * Template messages; each click sends a copy, so one template serves every click.
     */
    public Message mButtonPositiveMessage;
    public Button mButtonNegative;
    public CharSequence mButtonNegativeText;
    public Message mButtonNegativeMessage;
    public Button mButtonNeutral;
    public CharSequence mButtonNeutralText;
    public Message mButtonNeutralMessage;

    public Handler mHandler;

    public CharSequence mTitle;
    public CharSequence mMessage;

    public View mCustomTitleView;

    public boolean mIsChecked;
    public CharSequence mCheckBoxMessage;

    public ListAdapter mAdapter;

    public Drawable mIcon;
    /**
     * Zero means no icon resource. The two setIcon overloads clear each other so that only one
     * icon source is kept.
     */
    public int mIconId = 0;

    /**
     * -1 means no preselected row; setupListView only acts on values of 0 or more.
     */
    public int mCheckedItem = -1;
    public boolean[] mCheckedItems;

    /**
     * Set by setupCustom and read by setupButtons to decide whether the button group drops its top
     * padding, so setupCustom must run first.
     */
    public boolean mCustomViewPaddingBottomDefined;

    public ViewGroup mAlertDialogView; // The whole alert dialog view;
    public TextView mTitleView;
    /**
     * When non-null, ensureSubDecor does not set the alert layout on the window.
     */
    public ArrayList<AlertControllerWrapper.AlertParams.ActionItem> mActionItems;
    public DialogInterface.OnClickListener mOnActionItemClickListener;

    /**
     * Installs the alert layout only when no action items were given, and this must happen before
     * installContent looks up parentPanel.
     */
    private void ensureSubDecor() {
        if (mActionItems == null) {
            mWindow.setContentView(mAlertDialogLayout);

            // On phones the dialog sits at the bottom edge at full width and is sized to its
            // content; tablets keep the window's default placement.
            if (!CompatibleUtil.IS_TABLET) {
                mWindow.setGravity(Gravity.BOTTOM);
                mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /**
     * Depth-first search for any text editor, visiting children from last to first and stopping at
     * the first hit. For example, a LinearLayout holding an EditText returns true. installContent
     * uses the result to decide the input-method flag.
     */
    public static boolean canTextInput(View v) {
        if (v.onCheckIsTextEditor()) {
            return true;
        }

        if (!(v instanceof ViewGroup)) {
            return false;
        }

        ViewGroup vg = (ViewGroup) v;
        int i = vg.getChildCount();
        while (i > 0) {
            i--;
            v = vg.getChildAt(i);
            if (canTextInput(v)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Looks only at the last line's ellipsis count. A TextView with no Layout yet, because it has
     * not been measured, counts as not ellipsized.
     */
    private boolean isEllipsized(TextView v) {
        boolean isEllipsized = false;
        Layout l = v.getLayout();
        if (l != null && l.getLineCount() > 0) {
            isEllipsized =  l.getEllipsisCount(l.getLineCount() - 1) > 0;
        }

        return isEllipsized;
    }

    /**
     * Theme attributes are read through the alertDialogStyle theme attribute. The TypedArray is
     * recycled once all ids are copied into final fields.
     */
    public AlertControllerImpl(Context context, DialogInterface dialog, Window window) {
        mContext = context;
        mDialogInterface = dialog;
        mWindow = window;
        mHandler = new ButtonHandler(dialog);

        TypedArray a = context.obtainStyledAttributes(
                null, R.styleable.AlertDialog, android.R.attr.alertDialogStyle, 0);
        mAlertDialogLayout = a.getResourceId(R.styleable.AlertDialog_layout_miftp, R.layout.alert_dialog);
        mListLayout = a.getResourceId(R.styleable.AlertDialog_listLayout, R.layout.select_dialog);

        mMultiChoiceItemLayout = a.getResourceId(R.styleable.AlertDialog_multiChoiceItemLayout,
                R.layout.select_dialog_multichoice);

        mSingleChoiceItemLayout = a.getResourceId(R.styleable.AlertDialog_singleChoiceItemLayout,
                R.layout.select_dialog_singlechoice);

        mListItemLayout = a.getResourceId(R.styleable.AlertDialog_listItemLayout,
                R.layout.select_dialog_item);

        a.recycle();
    }

    /**
     * Records which buttons are visible as bits 1, 2 and 4, and stacks them vertically when all
     * three show or a button's text is cut off.
     */
    private void setupButtons(ViewGroup buttonPanel) {
        int BIT_BUTTON_POSITIVE = 1;
        int BIT_BUTTON_NEGATIVE = 2;
        int BIT_BUTTON_NEUTRAL = 4;
        int whichButtons = 0;
        // Holds the ellipsis state of the last visible button
        boolean isNeedToCheckButtonEllipsize = false;
        mButtonPositive = (Button) buttonPanel.findViewById(android.R.id.button1);
        if (mButtonPositive != null) {
            // The shared listener is attached even to buttons that end up hidden; it only matters
            // once the button is visible.
            mButtonPositive.setOnClickListener(mButtonHandler);
            if (TextUtils.isEmpty(mButtonPositiveText)) {
                mButtonPositive.setVisibility(View.GONE);
            } else {
                mButtonPositive.setText(mButtonPositiveText);
                mButtonPositive.setVisibility(View.VISIBLE);
                isNeedToCheckButtonEllipsize = isEllipsized(mButtonPositive);
                whichButtons = whichButtons | BIT_BUTTON_POSITIVE;
            }
        }

        mButtonNegative = (Button) buttonPanel.findViewById(android.R.id.button2);
        if (mButtonNegative != null) {
            mButtonNegative.setOnClickListener(mButtonHandler);
            if (TextUtils.isEmpty(mButtonNegativeText)) {
                mButtonNegative.setVisibility(View.GONE);
            } else {
                mButtonNegative.setText(mButtonNegativeText);
                mButtonNegative.setVisibility(View.VISIBLE);
                isNeedToCheckButtonEllipsize = isEllipsized(mButtonNegative);
                whichButtons = whichButtons | BIT_BUTTON_NEGATIVE;
            }
        }

        mButtonNeutral = (Button) buttonPanel.findViewById(android.R.id.button3);
        if (mButtonNeutral != null) {
            mButtonNeutral.setOnClickListener(mButtonHandler);
            if (TextUtils.isEmpty(mButtonNeutralText)) {
                mButtonNeutral.setVisibility(View.GONE);
            } else {
                mButtonNeutral.setText(mButtonNeutralText);
                mButtonNeutral.setVisibility(View.VISIBLE);
                isNeedToCheckButtonEllipsize = isEllipsized(mButtonNeutral);
                whichButtons = whichButtons | BIT_BUTTON_NEUTRAL;
            }
        }

        // Example: positive plus negative gives 1|2 = 3, not 7, so the row stays horizontal unless
        // the last visible button is ellipsized; all three give 7 and the buttons stack.
        if (whichButtons != 0) {
            LinearLayout buttons = (LinearLayout) buttonPanel.findViewById(R.id.buttonGroup);
            if (isNeedToCheckButtonEllipsize
                    || (((BIT_BUTTON_POSITIVE | BIT_BUTTON_NEGATIVE | BIT_BUTTON_NEUTRAL)
                    & whichButtons) == (BIT_BUTTON_POSITIVE | BIT_BUTTON_NEGATIVE | BIT_BUTTON_NEUTRAL))) {
                buttons.setOrientation(LinearLayout.VERTICAL);
                // Every found button is re-added in the order positive, neutral, negative at full
                // width. Hidden ones are re-added too but stay GONE.
                buttons.removeAllViews();
                if (mButtonPositive != null) {
                    ViewGroup.LayoutParams layoutParams = mButtonPositive.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    buttons.addView(mButtonPositive, layoutParams);
                }
                if (mButtonNeutral != null) {
                    ViewGroup.LayoutParams layoutParams = mButtonNeutral.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    buttons.addView(mButtonNeutral, layoutParams);
                }
                if (mButtonNegative != null) {
                    ViewGroup.LayoutParams layoutParams = mButtonNegative.getLayoutParams();
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    buttons.addView(mButtonNegative, layoutParams);
                }
            }

            // The group loses its top padding when something above it already supplies spacing: a
            // custom view with bottom padding, a list or a checkbox.
            if (mCustomViewPaddingBottomDefined || mListView != null || mCheckBoxMessage != null) {
                buttons.setPadding(buttons.getPaddingLeft(), 0,
                        buttons.getPaddingRight(), buttons.getPaddingBottom());
            }
        } else {
            // With no button text at all, the whole panel is hidden.
            buttonPanel.setVisibility(View.GONE);
        }
    }

    /**
     * A null message hides the panel; an empty but non-null message still shows it.
     */
    private void setupCheckbox(FrameLayout checkboxPanel) {
        if (mCheckBoxMessage != null) {
            checkboxPanel.setVisibility(View.VISIBLE);
            CheckBox checkbox = (CheckBox) checkboxPanel.findViewById(android.R.id.checkbox);
            // The checkbox starts from mIsChecked; isChecked later reads the live state back.
            checkbox.setChecked(mIsChecked);
            checkbox.setText(mCheckBoxMessage);
        } else {
            checkboxPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the title equal top and bottom padding. It is a no-op with a custom title or no title,
     * because only the plain-title branch of setupTitle sets mTitleView.
     */
    private void setTitleAveragePadding() {
        if (mTitleView != null) {
            int averagVerticalPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_title_average_vertical_padding);
            mTitleView.setPadding(mTitleView.getPaddingLeft(),
                    averagVerticalPadding,
                    mTitleView.getPaddingRight(),
                    averagVerticalPadding);
        }
    }

    /**
     * The adapter is attached only when the list is not in multiple-choice mode. A preselected row
     * is checked and scrolled into view.
     */
    private void setupListView() {
        int listViewChoiceMode = mListView.getChoiceMode();
        if (mAdapter != null && listViewChoiceMode != ListView.CHOICE_MODE_MULTIPLE) {
            mListView.setAdapter(mAdapter);
        }

        if (mCheckedItem > -1) {
            mListView.setItemChecked(mCheckedItem, true);
            mListView.setSelection(mCheckedItem);
        }
    }

    /**
     * A message takes precedence over a list: when both are set the list is never added. The
     * scrollView lookup has no null check, so the layout must contain it.
     */
    private void setupContent(ViewGroup contentPanel) {
        mScrollView = (ScrollView) mAlertDialogView.findViewById(R.id.scrollView);
        mScrollView.setFocusable(false);

        mMessageView = (TextView) mAlertDialogView.findViewById(R.id.message);
        if (mMessageView == null) {
            // Without a message view the list is not set up either, and the panel keeps its
            // default state.
            return;
        }

        if (mMessage != null) {
            mMessageView.setText(mMessage);
            View topPanel = mAlertDialogView.findViewById(R.id.topPanel);
            // With the title panel hidden, which setupTitle has already decided, the message gets
            // its own top padding instead.
            if (topPanel != null && topPanel.getVisibility() == View.GONE) {
                int dialog_message_vertical_padding = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_message_without_title_vertical_padding);
                contentPanel.setPadding(contentPanel.getPaddingLeft(), dialog_message_vertical_padding,
                        contentPanel.getPaddingRight(), contentPanel.getPaddingBottom());
            }
        } else {
            mMessageView.setVisibility(View.GONE);
            // The message view is removed from the scroll view, and the scroll view is then
            // swapped out of the panel for the list.
            mScrollView.removeView(mMessageView);

            if (mListView != null) {
                setupListView();
                contentPanel.removeView(mScrollView);
                contentPanel.addView(mListView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

               // Height 0 with weight 1 lets the list take the space left between the title and
               // the buttons. setupCustom sets the custom panel's weight to 0 to keep it that way.
               LinearLayout.LayoutParams contentPanelLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f);
               contentPanel.setLayoutParams(contentPanelLayoutParams);
               contentPanel.setPadding(0, 0, 0, 0);
                setTitleAveragePadding();

                // On tablets with a plain title, the title's padding is zeroed and the top panel
                // gets a title background. If that drawable is missing, the existing background
                // stays.
                if (CompatibleUtil.IS_TABLET && mCustomTitleView == null && mTitleView != null) {
                    mTitleView.setPadding(0, 0, 0, 0);
                    View topPanel = mAlertDialogView.findViewById(R.id.topPanel);

                    try {
                        topPanel.setBackground(mContext.getResources().getDrawable(R.drawable.dialog_title_bg_light));
                    } catch (Resources.NotFoundException e) {
                        // Keep the default title background
                    }

                    contentPanel.setPadding(contentPanel.getPaddingLeft(), 0, contentPanel.getPaddingRight(), contentPanel.getPaddingBottom());
                }
            } else {
                contentPanel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The custom view goes into the android.R.id.custom frame with match-parent size, and the
     * panel's padding is then chosen from the view's own padding.
     */
    private void setupCustom(FrameLayout customPanel) {
        if (mView != null) {
            FrameLayout customFrame = (FrameLayout) mAlertDialogView.findViewById(android.R.id.custom);
            customFrame.addView(mView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            // Keeps the list, which uses weight 1 from setupContent, as the one child that takes
            // spare height.
            if (mListView != null) {
                LinearLayout.LayoutParams customPanelLayoutParams =
                        (LinearLayout.LayoutParams) customPanel.getLayoutParams();
                customPanelLayoutParams.weight = 0;
            }

            // A custom view that is not a ViewGroup keeps the panel's default padding, and the
            // bottom-padding flag stays false.
            if (!(mView instanceof ViewGroup)) {
                return;
            }

            ViewGroup customViewParent = (ViewGroup) mView;
            int customViewVerticalPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_custom_vertical_padding);
            // Any nonzero padding on the custom view wins over the default dimension. For example,
            // a top padding of 0 uses dialog_custom_vertical_padding, while 24 keeps 24.
            if (customViewParent.getPaddingTop() != 0) {
                 customViewVerticalPadding = customViewParent.getPaddingTop();
             }

            mCustomViewPaddingBottomDefined = (customViewParent.getPaddingBottom() != 0);

            int customViewLeftPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_custom_horizontal_padding);
            if (customViewParent.getPaddingLeft() != 0) {
                customViewLeftPadding = customViewParent.getPaddingLeft();
            }

            int customViewRightPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_custom_horizontal_padding);
            if (customViewParent.getPaddingRight() != 0) {
                customViewRightPadding = customViewParent.getPaddingRight();
            }

            View progress = customViewParent.findViewById(android.R.id.progress);
            // A view with the progress id that is not a ProgressBar, or any date/time picker, gets
            // a panel with no padding. Pickers also even out the title padding.
            if (progress != null && !(progress instanceof ProgressBar)) {
                customPanel.setPadding(0, 0, 0, 0);
            } else if (customViewParent.findViewById(R.id.datePicker) != null
                    || customViewParent.findViewById(R.id.timePicker) != null
                    || customViewParent.findViewById(R.id.dateTimePicker) != null) {
                customPanel.setPadding(0, 0, 0, 0);
                setTitleAveragePadding();
            } else {
                // The custom view's padding moves onto the panel and is zeroed on the view so it
                // is not applied twice. The flag keeps the value set from the view's bottom
                // padding.
                customPanel.setPadding(customViewLeftPadding, customViewVerticalPadding,
                        customViewRightPadding, customViewParent.getPaddingBottom());
                customViewParent.setPadding(0, 0, 0, 0);
                return;
            }
            // Only the progress and picker branches reach here; they force the flag so the button
            // group drops its top padding.
            mCustomViewPaddingBottomDefined = true;
        } else {
            customPanel.setVisibility(View.GONE);
        }
    }

    /**
     * A custom title wins over a text title. With a custom title, mTitleView stays null, so
     * setTitle and setTitleAveragePadding later have no effect.
     */
    private void setupTitle(ViewGroup topPanel) {
        if (mCustomTitleView != null) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                  ViewGroup.LayoutParams.WRAP_CONTENT);
            // Inserted at index 0 so it sits above the other children of the top panel, and the
            // standard title view is then removed.
            topPanel.addView(mCustomTitleView, 0, lp);

            // Apply default padding where the custom title view defines none
            int titleVerticalPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_title_vertical_padding);
            if (mCustomTitleView.getPaddingTop() != 0) {
                titleVerticalPadding = mCustomTitleView.getPaddingTop();
            }

            int titleHorizontalPadding = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_title_horizontal_padding);
            int titleLeftPadding = mCustomTitleView.getPaddingLeft() != 0 ? mCustomTitleView.getPaddingLeft() : titleHorizontalPadding;
            int titleRightPadding = mCustomTitleView.getPaddingRight() != 0 ? mCustomTitleView.getPaddingRight() : titleHorizontalPadding;
            // Bottom padding is forced to 0, whatever the custom title had.
            mCustomTitleView.setPadding(titleLeftPadding, titleVerticalPadding,
                    titleRightPadding, 0);

            topPanel.removeView(mAlertDialogView.findViewById(R.id.alertTitle));
        } else if (!TextUtils.isEmpty(mTitle)) {
            mTitleView = (TextView) topPanel.findViewById(R.id.alertTitle);
            mTitleView.setText(mTitle);
            if (mIcon != null) {
                mTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(mIcon, null, null, null);
            }
            // Applied after the drawable, so if both fields were set directly the resource icon
            // would win. Through the setters only one is ever set.
            if (mIconId != 0) {
                mTitleView.setCompoundDrawablesRelativeWithIntrinsicBounds(mIconId, 0, 0, 0);
            }
        } else {
            // An empty or null title with no custom title hides the whole top panel; setupContent
            // checks for this when padding the message.
            topPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the array given to setCheckedItems, or null if none was given.
     */
    public boolean[] getCheckedItems() {
        return mCheckedItems;
    }

    /**
     * The order matters. Title comes before content because of topPanel visibility and mTitleView.
     * Content comes before custom because of the list weight. Custom comes before buttons because
     * of the padding flag.
     */
    private void setupView() {
        ViewGroup topPanel = (ViewGroup)mAlertDialogView.findViewById(R.id.topPanel);
        if (topPanel != null) {
            setupTitle(topPanel);
        }

        ViewGroup contentPanel = (ViewGroup)mAlertDialogView.findViewById(R.id.contentPanel);
        if (contentPanel != null) {
            setupContent(contentPanel);
        }

        FrameLayout customPanel = (FrameLayout)mAlertDialogView.findViewById(R.id.customPanel);
        if (customPanel != null) {
            setupCustom(customPanel);
        }

        FrameLayout checkboxPanel = (FrameLayout)mAlertDialogView.findViewById(R.id.checkboxPanel);
        if (checkboxPanel != null) {
            setupCheckbox(checkboxPanel);
        }

        ViewGroup buttonPanel = (ViewGroup)mAlertDialogView.findViewById(R.id.buttonPanel);
        if (buttonPanel != null) {
            setupButtons(buttonPanel);
        }
    }

    /**
     * Click messages are sent as copies so the templates stay reusable. A dismiss is posted on
     * every click, even for a button with no message.
     */
    public View.OnClickListener mButtonHandler = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Message m = null;
            if ((v == mButtonPositive) && (mButtonPositiveMessage != null)) {
                m = Message.obtain(mButtonPositiveMessage);
            } else if ((v == mButtonNegative) && (mButtonNegativeMessage != null)) {
                m = Message.obtain(mButtonNegativeMessage);
            } else if ((v == mButtonNeutral) && (mButtonNeutralMessage != null)) {
                m = Message.obtain(mButtonNeutralMessage);
            }
            if (m != null) {
                m.sendToTarget();
            }

            // Post a message so we dismiss after the above handlers are executed
            mHandler.obtainMessage(ButtonHandler.MSG_DISMISS_DIALOG, mDialogInterface).sendToTarget();
        }
    };

    /**
     * Returns null for an unknown id and before installContent has found the buttons.
     */
    public Button getButton(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return mButtonPositive;
            case DialogInterface.BUTTON_NEGATIVE:
                return mButtonNegative;
            case DialogInterface.BUTTON_NEUTRAL:
                return mButtonNeutral;
            default:
                return null;
        }
    }

    public DialogInterface getDialogInterface() {
        return mDialogInterface;
    }

    public int getListItemLayout() {
        return mListItemLayout;
    }

    public int getListLayout() {
        return mListLayout;
    }

    public ListView getListView() {
        return mListView;
    }

    public TextView getMessageView() {
        return mMessageView;
    }

    public int getMultiChoiceItemLayout() {
        return mMultiChoiceItemLayout;
    }

    public int getSingleChoiceItemLayout() {
        return mSingleChoiceItemLayout;
    }

    /**
     * The title feature must be requested before ensureSubDecor sets the content view. Every
     * setter, including setView, must be called before this so the setup pass sees its value.
     */
    public void installContent() {
        mWindow.requestFeature(Window.FEATURE_NO_TITLE);
        // FLAG_ALT_FOCUSABLE_IM is set only when there is no custom view or it has no text editor;
        // a view with an editor leaves the input-method default alone.
        if (mView == null || !canTextInput(mView)) {
            mWindow.setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        }

        ensureSubDecor();

        mAlertDialogView = (ViewGroup) mWindow.findViewById(R.id.parentPanel);
        if (mAlertDialogView != null) {
            setupView();
        }
    }

    /**
     * Reads the live checkbox and caches it in mIsChecked. It needs installContent to have run
     * with a checkbox in the layout, because neither lookup is null-checked.
     */
    public boolean isChecked() {
        CheckBox checkbox = (CheckBox)mAlertDialogView.findViewById(android.R.id.checkbox);
        mIsChecked = checkbox.isChecked();
        return mIsChecked;
    }

    /**
     * Lets key events scroll the message area; it returns false when there is no scroll view, for
     * example before installContent.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mScrollView != null && mScrollView.executeKeyEvent(event);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mScrollView != null && mScrollView.executeKeyEvent(event);
    }

    /**
     * A non-null list here, given before installContent, stops ensureSubDecor from setting the
     * alert layout.
     */
    public void setActionItems(ArrayList<AlertControllerWrapper.AlertParams.ActionItem> actionItems,
            DialogInterface.OnClickListener listener) {
        mActionItems = actionItems;
        mOnActionItemClickListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * A listener without an explicit Message is wrapped in a message to mHandler. For example,
     * setButton(BUTTON_POSITIVE, "OK", l, null) builds what -1 with obj l, and a click ends in
     * l.onClick(dialog, -1). Empty text hides the button at setup, and an unknown id throws.
     */
    public void setButton(int whichButton, CharSequence text,
              DialogInterface.OnClickListener listener, Message msg) {

        if (msg == null && listener != null) {
             msg = mHandler.obtainMessage(whichButton, listener);
        }

        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                mButtonPositiveText = text;
                mButtonPositiveMessage = msg;
                break;

            case DialogInterface.BUTTON_NEGATIVE:
                mButtonNegativeText = text;
                mButtonNegativeMessage = msg;
                break;

            case DialogInterface.BUTTON_NEUTRAL:
                mButtonNeutralText = text;
                mButtonNeutralMessage = msg;
                break;

            default:
                throw new IllegalStateException("Button does not exist");
        }
    }

    /**
     * A non-null message makes setupCheckbox show the checkbox panel, initialised to checked.
     */
    public void setCheckBox(boolean checked, CharSequence message) {
        mIsChecked = checked;
        mCheckBoxMessage = message;
    }

    /**
     * Takes effect only in setupListView, so it must be set before installContent.
     */
    public void setCheckedItem(int checkedItem) {
        mCheckedItem = checkedItem;
    }

    public void setCheckedItems(boolean[] checkedItems) {
        mCheckedItems = checkedItems;
    }

    public void setCustomTitle(View customTitleView) {
        mCustomTitleView = customTitleView;
    }

    /**
     * Clears any drawable icon so setupTitle applies only this resource id.
     */
    public void setIcon(int iconId) {
        mIconId = iconId;
        mIcon = null;
    }

    public void setIcon(Drawable icon) {
        mIcon = icon;
        mIconId = 0;
    }

    /**
     * Needed before installContent. A list also changes button and title padding, not only the
     * content panel.
     */
    public void setListView(ListView listView) {
        mListView = listView;
    }

    /**
     * After installContent this updates the shown text, but only if a message was present at
     * install; otherwise the message view was hidden and removed.
     */
    public void setMessage(CharSequence message) {
        mMessage = message;
        if (mMessageView != null) {
            mMessageView.setText(message);
        }
    }

    /**
     * Live updates reach only the plain title view; with a custom title or no title at install,
     * only the field changes.
     */
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mTitleView != null) {
             mTitleView.setText(title);
        }
    }

    /**
     * Must be set before installContent, which checks this view for text editors and lays it out
     * in the custom panel.
     */
    public void setView(View view) {
        mView = view;
    }
}
