/*
 * Declares the setter contract a dialog controller must offer, plus AlertParams, a mutable bag of
 * builder settings. A builder fills the public fields of AlertParams and then calls apply, which
 * replays the set ones onto a controller through those setters. The base constructor ignores its
 * arguments.
 */
package com.xiaomi.miftp.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListAdapter;

public abstract class DialogController {

    /**
     * The arguments are unused here; subclasses keep whatever they need.
     */
    public DialogController(Context context, DialogInterface di, Window window) {
    }

    public abstract void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener, Message msg);

    public abstract void setCustomTitle(View customTitleView);

    public abstract void setIcon(int resId);
    public abstract void setIcon(Drawable icon);
    public abstract void setMessage(CharSequence text);
    public abstract void setTitle(CharSequence text);
    public abstract void setView(View view);

    public abstract static class AlertParams {

        public Context context;
        public LayoutInflater inflater;

        public ListAdapter adapter;
        public boolean cancelable;
        public boolean[] checkedItems;
        public boolean checked;
        public boolean checkable;
        public String tag;
        public String hint;
        public CharSequence[] items;
        public CharSequence title;
        public CharSequence message;
        public Drawable icon;

        public CharSequence positiveButtonText;
        public DialogInterface.OnClickListener positiveButtonListener;
        public CharSequence negativeButtonText;
        public DialogInterface.OnClickListener negativeButtonListener;
        public CharSequence neutralButtonText;
        public DialogInterface.OnClickListener neutralButtonListener;

        public DialogInterface.OnCancelListener cancelListener;
        public DialogInterface.OnKeyListener keyListener;
        public DialogInterface.OnClickListener itemClickListener;
        public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
        public AdapterView.OnItemSelectedListener onItemSelectedListener;

        public Cursor cursor;

        public View customTitleView;
        public View view;
        /**
         * -1 means no checked item and 0 means no icon resource, matching the checks in apply.
         */
        public int checkedItem = -1;
        public int iconId = 0;

        /**
         * New params start cancelable. The inflater comes from the context's layout inflater
         * service.
         */
        public AlertParams(Context context) {
            this.context = context;
            this.cancelable = true;
            this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        /**
         * Apply the arguments to the dialog
         * @param dialog the dialog to apply the parameters to
         */
        public void apply(DialogController dialog) {
            // apply forwards only the title, icons, message and buttons; it reads no other field.
            // A custom title replaces the text title and both icons.
            if (customTitleView != null) {
                dialog.setCustomTitle(customTitleView);
            } else {
                if (title != null) {
                    dialog.setTitle(title);
                }
                if (icon != null) {
                    dialog.setIcon(icon);
                }
                // When both icon forms are set, setIcon(int) runs last.
                if (iconId != 0) {
                    dialog.setIcon(iconId);
                }
            }

            if (message != null) {
                dialog.setMessage(message);
            }

            // A button is added only when its text is non-null; its listener may be null.
            if (positiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText,
                        positiveButtonListener, null);
            }
            if (negativeButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText,
                        negativeButtonListener, null);
            }
            if (neutralButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButtonText,
                        neutralButtonListener, null);
            }
        }

    }
}
