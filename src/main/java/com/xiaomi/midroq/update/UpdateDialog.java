/*
 * Shows a full-width dialog pinned to the bottom of the screen for an update already held locally.
 * It displays the update's version and hint, and its confirm button shares the update file, logs a
 * click event and closes the dialog. onCreate reads the LocalUpdate given to the two-argument
 * constructor.
 */
package com.xiaomi.midroq.update;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;


import com.xiaomi.midroq.R;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.PressFadeListener;

public class UpdateDialog extends Dialog {
    /**
     * Fed to ClassLookup.decodeShorts in onCreate to build the text placed before the version
     * name.
     */
    private static final short[] ENCODED_CHARS = {2337, 2391};

    private Activity activity;
    private LocalUpdate localUpdate;

    /**
     * Only path, versionName and updateHint are read by this dialog.
     */
    public static class LocalUpdate {
        public String path;
        public String versionName;
        public int versionCode;
        public long apkSize;
        public long diffSize;
        public String updateLog;
        public String updateHint;
        public String apkHash;
    }

    /**
     * Delegates to the Context constructor to apply the dialog style, then keeps the activity used
     * for sharing.
     */
    public UpdateDialog(Activity activity,LocalUpdate localUpdate) {
        this(activity);
        this.activity = activity;
        this.localUpdate = localUpdate;
    }
    /**
     * Leaves activity and localUpdate null, so onCreate would fail when it reads versionName.
     */
    @Deprecated
    public UpdateDialog(Context context) {
        super(context, R.style.update_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_dialog_layout);

        setCanceledOnTouchOutside(true);

        // The edited params only take effect once setAttributes passes them back to the window.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);

        TextView share_hint = findViewById(R.id.share_hint);

        StringBuilder version = new StringBuilder();
        // Reads both entries (offset 0, count 2) with 2423 as the extra argument.
        version.append(ClassLookup.decodeShorts(ENCODED_CHARS, 0, 2, 2423));
        version.append(localUpdate.versionName);
        share_hint.setText(version.toString());

        ((TextView) findViewById(R.id.update_hint)).setText(localUpdate.updateHint);

        findViewById(R.id.sure).setOnTouchListener(new PressFadeListener());
        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the file at localUpdate.path, sends the UPDATE_CLICK event, then cancels,
                // which dismisses the dialog.
                FileUtils.shareFile(activity,localUpdate.path);
                ShareTask.createBuilderByName(StringConstants.Event.UPDATE_CLICK).sendShare();
                cancel();
            }
        });
    }

}
