/*
 * Shows and hides a selection panel across several views of a screen. The constructor inflates the
 * panel layout once and looks up the action bar's custom view, a content group, a banner and a
 * hint view. showMorePanel adds the panel to the action bar over a solid-colour background,
 * reveals the content group and banner, and lifts the hint view by a bottom margin; hideMorePanel
 * undoes each step. Clicks on the panel's views come back through onClick and go to
 * ActionListener. updateSelection and hideMorePanel use views that showMorePanel looks up, so
 * showMorePanel must run first.
 */
package com.xiaomi.midroq.view.action;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

/**
 * One instance serves one screen, and it is also the click listener for the panel views it looks
 * up.
 */
public class MoreAction implements View.OnClickListener {

    /**
     * Implemented by the screen: onDismiss runs before the panel hides, and isAllSelected is asked
     * again whenever the select-all view is clicked.
     */
    public interface ActionListener {
        void onDismiss();

        boolean isAllSelected();

        void onPrimaryClick();

        void onSecondaryClick();
    }

    /**
     * Stops showMorePanel from adding the panel to the action bar twice; hideMorePanel sets it
     * back to false.
     */
    private boolean isShowing = false;

    private BaseLanguageMiuiActivity activity;
    public ActionListener listener;
    private LayoutInflater inflater;
    private ViewGroup contentContainer;
    private View bannerView;
    private View hintView;

    private ViewGroup actionBarContainer;
    private View moreLayout;
    private View primaryButton;
    private View secondaryButton;
    private View selectAllBox;
    private TextView countText;
    private View actionButton;

    /**
     * The view lookups run here, so the activity's content and action bar custom view must already
     * be set up when this is constructed.
     */
    public MoreAction(BaseLanguageMiuiActivity activity, ActionListener listener) {
        this.activity = activity;
        this.listener = listener;

        inflateViews();
    }
    /**
     * Returns null when there is no activity or no support action bar, and showMorePanel then
     * skips the action-bar part.
     */
    public static ViewGroup getActionBarCustomView(BaseLanguageMiuiActivity activity) {
        ViewGroup customView = null;
        if (activity == null || activity.getSupportActionBar() == null) {
        } else {
            customView = (ViewGroup)activity.getSupportActionBar().getCustomView();
        }
        return customView;
    }

    public static void clearState() {
    }
    /**
     * Nothing happens if either argument is null; the bitmap is as wide as the display and as tall
     * as the group at the moment of the call.
     */
    private static void setSnapshotBackground(View view, ViewGroup group) {
        if (view != null) {
            if (group != null) {
                int width = 0;
                int heiht = 0;
                Context c = group.getContext();
                try {
                    width = DisplayUtils.getDisplayWidth(c);
                    heiht = group.getHeight();
                    // createBitmap throws when a size is zero, for example when the group has not
                    // been laid out and getHeight returns 0, and control then goes to the catch
                    // block.
                    Bitmap bmp = Bitmap.createBitmap(width, heiht, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bmp);
                    Paint paint = new Paint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(c.getResources().getColor(0x7f1cb248 ^ "\u06e3\u06df\u06e0".hashCode()));
                    canvas.drawRect(0, 0, width, heiht, paint);

                    BitmapDrawable drawable = new BitmapDrawable(bmp);
                    view.setBackground(drawable);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Sizes the panel from getGroupHeight less one pixel; for a group whose height
                    // is still 0, that height comes from the dimension resource, and the panel
                    // gets a plain colour background.
                    view.setMinimumHeight(getGroupHeight(group) - 1);
                    view.setBackgroundColor(c.getResources().getColor(0x7f1cb602 ^ "\u06e2\u06df\u06e6".hashCode()));
                }
            }
        }
    }
    public static ViewGroup findContentGroup(BaseLanguageMiuiActivity activity) {
        ViewGroup ret = null;
        if (activity != null) {
            ret = (ViewGroup)activity.findViewById(0x7f10c0c2 ^ "\u06e6\u06e4\u06e1".hashCode());
        }
        return ret;
    }
    /**
     * Gives the group's laid-out height, or the dimension resource when the group is null or
     * reports 0, so callers never get 0 from a missing layout.
     */
    public static int getGroupHeight(ViewGroup group) {
        Integer key = 2136119368;
        int height = 0;

        if (group != null) {
            height = group.getHeight();
        }
        // Fall back to a dimension resource when the group is missing or not yet laid out
        if (height == 0) {
            Object[] holder = {key};
            height = RensaFenApplication.getAppContext().getResources().getDimensionPixelSize(((Integer)holder[0]).intValue() ^ (0x559828));
        }

        return height;
    }

    private void inflateViews() {
        inflater = LayoutInflater.from(activity);
        // The panel is inflated with no parent, so it stays detached until showMorePanel adds it
        // to the action bar.
        moreLayout = inflater.inflate(0x7f0d70ec ^ "\u06e2\u06e3\u06e6".hashCode() ^ "\u06e6\u06e5\u06e7".hashCode(), null);
        actionBarContainer = getActionBarCustomView(activity);
        contentContainer = findContentGroup(activity);
        bannerView = activity.findViewById(0x7f10aa9d ^ "\u06e0\u06e7\u06e3".hashCode());
        hintView = activity.findViewById(0x7f0a6aa8 ^ "\u06e6\u06df\u06e1".hashCode() ^ "\u06e1\u06e2\u06e1".hashCode());
    }

    public void showMorePanel(boolean isCurrentAllSelected) {
        // Resource ids and sizes are stored XOR-masked
        Object[] keys = {2139487610, 19752083, 2134358963, 2133319152, 21921069, -1646366, 17469599};

        // A second call while the panel is showing does nothing; updateSelection is the way to
        // change the checked state after that.
        if (!isShowing) {
            if (actionBarContainer != null) {
                // The background is set before the panel is added, while the action bar's current
                // height can still be measured.
                setSnapshotBackground(moreLayout, actionBarContainer);

                int size = ((Integer)keys[5]).intValue() ^ (0x191f1d);
                actionBarContainer.addView(moreLayout, new ViewGroup.LayoutParams(size, size));

                moreLayout.setAnimation(AnimationUtils.loadAnimation(activity, com.xiaomi.midroq.R.anim.more_panel_in));
                actionButton = moreLayout.findViewById(((Integer)keys[1]).intValue() ^ (0x2f648a));

                selectAllBox = moreLayout.findViewById(((Integer)keys[4]).intValue() ^ (0x4c7d37));
                countText = (TextView)moreLayout.findViewById(((Integer)keys[6]).intValue() ^ (0x89089));
                // These listeners are set only here, so the panel views send no clicks until the
                // panel has been shown once.
                actionButton.setOnClickListener(this);
                selectAllBox.setOnClickListener(this);
                selectAllBox.setSelected(isCurrentAllSelected);
            }
            // The content group's buttons are looked up on each show and kept, so updateSelection
            // works on the same views.
            if (contentContainer != null) {
                contentContainer.setVisibility(View.VISIBLE);
                primaryButton = contentContainer.findViewById(0x7f0a088a ^ "\u06e2\u06e1\u06e4".hashCode()
                        ^ "\u06e4\u06df\u06df".hashCode());
                secondaryButton = contentContainer.findViewById(0x7f0a0ace ^ "\u06e8\u06e7\u06e2".hashCode()
                        ^ "\u06e6\u06e6\u06e3".hashCode());
                contentContainer.setLayoutAnimation(AnimationUtils.loadLayoutAnimation
                                (activity, com.xiaomi.midroq.R.anim.more_actions_layout));
                primaryButton.setOnClickListener(this);
                secondaryButton.setOnClickListener(this);
            }
            if (bannerView != null) {
                bannerView.setVisibility(View.VISIBLE);
            }
            // The cast needs the hint view to sit in a RelativeLayout; only its bottom margin
            // changes, and the other three margins are kept.
            if (hintView != null) {
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams)hintView.getLayoutParams();
                int bottomMargin = (int)(activity.getResources()
                        .getDimension(((Integer)keys[2]).intValue() ^ (0x30ba8b)));
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,
                        bottomMargin);
            }
            isShowing = true;
        }
    }

    /**
     * Requires a prior showMorePanel, because selectAllBox, the two buttons and countText are only
     * set there.
     */
    public void updateSelection(boolean disable, boolean allSelected, int number) {
        Integer key = 2139149820;
        Object[] holder = {key};

        selectAllBox.setSelected(allSelected);
        if (disable) {
            primaryButton.setEnabled(false);
            secondaryButton.setEnabled(false);
        } else {
            primaryButton.setEnabled(true);
            secondaryButton.setEnabled(true);
        }
        // getQuantityString picks the plural form for number and also passes it in as the format
        // argument, so number 3 picks the form for 3 and puts 3 into the text.
        countText.setText(activity.getResources().getQuantityString(((Integer)holder[0]).intValue() ^ (0x8fd5f1), number, number));
    }

    public static void resetState() {
    }

    /** Records that edit mode was opened, and by what ("long_click" from a card). */
    public static void statOpenEdit(String from) {
        Analytics.newEvent("open_edit").put("from", from).commit();
    }
    public boolean isShowing() {
        return isShowing;
    }

    /** The panel opens no menu of its own, so it leaves every back press to its screen. */
    public boolean handleBackPressed() {
        return false;
    }

    /**
     * Reverses showMorePanel, and also unchecks the select-all view, so the next show starts from
     * the value it is given.
     */
    public void hideMorePanel() {
        Integer key = 3669307;

        if (moreLayout != null) {
            // The entry animation is cleared before removal so it does not keep running on a
            // detached view.
            moreLayout.clearAnimation();
        }
        actionBarContainer.removeView(moreLayout);

        Object[] holder = {key};
        // The content group and the banner get the same visibility value.
        int visibility = 0x37fd33 ^ ((Integer)holder[0]).intValue();
        if (contentContainer != null) {
            contentContainer.clearAnimation();
            contentContainer.setVisibility(visibility);
        }
        selectAllBox.setSelected(false);
        isShowing = false;
        if (bannerView != null) {
            bannerView.setVisibility(visibility);
        }
        if (hintView != null) {
            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams)hintView.getLayoutParams();

            // Puts the hint view's bottom margin back to 0, which undoes the margin set in
            // showMorePanel.
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
        }
    }

    @Override
    public void onClick(View view) {
        // The listener is told first on dismiss, and the panel hides only when a listener is set.
        switch (view.getId()) {
            case android.R.id.button1:
                if (listener != null) {
                    listener.onDismiss();
                    hideMorePanel();
                }
                break;
            case android.R.id.button2:
                if (listener != null) {
                    // The select-all view's state is taken from the listener's answer, not toggled
                    // here, so the screen decides what counts as all selected.
                    if (listener.isAllSelected()) {
                        selectAllBox.setSelected(true);
                    } else {
                        selectAllBox.setSelected(false);
                    }
                }
                break;
            case 2131362094:
                // The secondary action goes to the listener, then the empty resetState runs; the
                // primary case only calls the listener.
                listener.onSecondaryClick();
                resetState();
                break;
            case 2131362763:
                listener.onPrimaryClick();
                break;
            default:
                break;
        }
    }
}
