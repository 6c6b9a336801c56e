/*
 * Shows a dialog where the user picks one of two mutually exclusive options and ticks an
 * independent third checkbox, then saves the result to the default SharedPreferences. show()
 * builds and displays the dialog and wires every click handler. The two options are kept exclusive
 * through refresh(). The button labelled OK writes three values in one editor commit and then
 * tells the optional ToggleListener which option won.
 */
package com.xiaomi.midroq;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.xiaomi.midroq.view.DialogBuilder;

public class CheckBoxDialog {

    // Encoded preference keys, decoded at runtime by offset and length
    private static final short[] PREF_KEY_DATA = {1450, 1461, 1458, 1433, 1440, 1462, 1433, 1445, 1440,
            1881, 1862, 1865, 1908, 1869, 1883, 1908, 1864, 1869, 719, 704, 705, 704, 727, 707,
            705, 731, 733, 753, 706, 705, 713, 711, 704};

    /**
     * Every view field below is assigned only inside show(), so refresh() and the OK handler rely
     * on show() having run first.
     */
    private Context context;
    private View contentView;
    private CheckBox checkBox;
    private CheckBox checkBoxTwo;
    private CheckBox checkBoxThree;
    private ToggleListener listener;

    public CheckBoxDialog(Context context) {
        this.context = context;
    }

    public void setListener(ToggleListener listener) {
        this.listener = listener;
    }

    public void show(){
        Dialog dialog = null;
        // Without a context or preferences store, nothing is shown.
        if (context == null) {
            return;
        }
        if (getPreferences() == null) {
            return;
        }
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(context.getString(R.string.choose_connect_type));
        View dis_view = LayoutInflater.from(context).inflate(R.layout.ftp_type_choose, null);
        View checkBoxone = dis_view.findViewById(R.id.anonymous_item);
        View checkBoxtwo = dis_view.findViewById(R.id.account_item);
        builder.setCustomView(dis_view);
        // This negative-slot button carries the OK label and does the saving. The positive slot is
        // labelled cancel and has a null handler.
        builder.setNegativeButton(context.getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        boolean checkThreeValue = checkBoxThree.isChecked();

                        SharedPreferences preferences = getPreferences();
                        if (preferences == null) {
                            return;
                        }

                        // Any state other than the first box checked maps to 1, including neither
                        // box checked. For example, with both boxes clear the saved position is 1
                        // and the listener gets false.
                        int checkPosition;
                        if (checkBox.isChecked()){
                             checkPosition = 0;
                        }else {
                             checkPosition = 1;
                        }

                        SharedPreferences.Editor editor = preferences.edit();
                        // The first key stores the position as an int, 0 or 1.
                        editor.putInt(ClassLookup.decodeShorts(PREF_KEY_DATA, 0, 9, 1478), checkPosition);

                        String key = ClassLookup.decodeShorts(PREF_KEY_DATA, 9, 9, 1835);
                        editor.putBoolean(key, checkThreeValue);

                        String key2 = ClassLookup.decodeShorts(PREF_KEY_DATA, 18, 15, 686);
                        // The third key mirrors the position as a boolean, true only for position
                        // 0.
                        editor.putBoolean(key2, checkPosition ==0);

                        editor.apply();
                        if (listener != null){
                            listener.onChanged(checkPosition == 0);
                        }
                    }
                });
        builder.setPositiveButton(context.getString(R.string.btn_cancel), null).setButtonMode(0);
        this.contentView = builder.getContentView();
        // The content view stays disabled until a click reaches refresh(), which enables it.
        this.contentView.setEnabled(false);
        this.checkBox = (CheckBox) checkBoxone.findViewById(R.id.anonymous_checkbox);
        this.checkBoxTwo = (CheckBox) checkBoxtwo.findViewById(R.id.account_checkbox);
        this.checkBoxThree = (CheckBox) dis_view.findViewById(R.id.remember_checkbox);

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(0);
            }
        });

        checkBoxTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(1);
            }
        });
        // Clicks on the whole row items, not just the checkboxes, select the same option.
        checkBoxone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(0);
            }
        });
        checkBoxtwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refresh(1);
            }
        });

        dialog = builder.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(5);
        }

    }

    /**
     * The value 0 checks the first box and clears the second, and 1 does the reverse. Any other
     * value clears both boxes. Every call enables the content view.
     */
    private void refresh(int modle){
        boolean check = false;
        boolean checkTwo = false;
        if (modle == 0){
            check = true;
        }else if (modle == 1){
            checkTwo = true;
        }
        if (checkBox != null){
            checkBox.setChecked(check);
        }
        if (checkBoxTwo != null){
            checkBoxTwo.setChecked(checkTwo);
        }
        contentView.setEnabled(true);
    }

    /**
     * The result is null only when the context is null.
     */
    SharedPreferences getPreferences() {
        SharedPreferences preferences = null;
        if (context != null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return preferences;
    }

    /**
     * The listener receives true when the first option was saved, meaning the position was 0.
     */
    public interface ToggleListener{
        void onChanged(boolean check);
    }
}
