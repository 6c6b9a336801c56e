package com.xiaomi.midroq.util.Locale;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * AppCompat base of the app's screens: resources load in the locale LocaleManager supplies (as in
 * BaseLanguageActivity), the action bar can carry a layout of the screen's own, and runtime
 * permissions are asked with a callback.
 */
public abstract class BaseLanguageMiuiActivity extends AppCompatActivity {

    /** Told whether all permissions of one request were granted. */
    public interface PackageSessionWriter {
        void onGranted(int requestCode);

        void onDenied(int requestCode);
    }

    private final android.util.SparseArray<PackageSessionWriter> permissionCallbacks = new android.util.SparseArray<>();

    /** Set false by a dialog that the screen shows over itself (connect/ConnectDialogFragment). */
    protected boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleManager.getInstance().wrapContext(base));
    }

    /**
     * Sets the layout drawn under the status bar; the action bar shows only when asked.
     */
    public void setContentViewWithFullScreen(int layoutResId, boolean showActionBar) {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setActionBarVisible(showActionBar);
        setContentView(layoutResId);
    }

    /** Lets the action bar carry a custom view in place of the title. */
    public void initActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setElevation(0);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
    }

    /** Puts the given layout into the action bar; {@link #getActionBarView()} returns it. */
    public void setCustomActionBar(int layoutResId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            resetActionBar();
            initActionBar();
            actionBar.setCustomView(layoutResId);
        }
    }

    public void setActionBarLayout(int layoutResId) {
        setCustomActionBar(layoutResId);
    }

    /** Takes the custom view out of the action bar and shows its title again. */
    public void resetActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setCustomView(null);
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
        }
    }

    /** Dark status bar icons on a light bar, or light icons on a dark one. */
    public void setLightStatusBar(boolean light) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public View getActionBarView() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : actionBar.getCustomView();
    }

    public void setActionBarVisible(boolean visible) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        if (visible) {
            actionBar.show();
        } else {
            actionBar.hide();
        }
    }

    /** Hides the status bar over a full-screen step, or shows it again. */
    public void setStatusBarVisible(boolean visible) {
        if (visible) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void restoreStatusBar() {
        setStatusBarVisible(true);
    }

    /** Called by a hosted fragment once its content is shown; screens override it. */
    public void onContentViewReady() {
    }

    /**
     * Asks for the permissions not yet granted; the callback hears the outcome, at once when
     * nothing needs asking.
     */
    public void requestPermissionsWithCallback(String[] permissions, int requestCode, PackageSessionWriter callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(requestCode);
            return;
        }
        permissionCallbacks.put(requestCode, callback);
        ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PackageSessionWriter callback = permissionCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }
        permissionCallbacks.remove(requestCode);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted(requestCode);
        } else {
            callback.onDenied(requestCode);
        }
    }

    /** A permission turned down for good: the dialog's button (to the app's settings) runs the listener. */
    public void showPermissionDialog(View.OnClickListener listener) {
        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(com.xiaomi.midroq.R.string.permission_dialog_title)
                .setPositiveButton(com.xiaomi.midroq.R.string.permission_grant, null)
                .setNegativeButton(com.xiaomi.midroq.R.string.permission_cancel, null).show();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onClick(v);
        });
    }

    /** Imports the contacts of a received vCard file (the cards' import button). */
    public void importContacts(String path, com.xiaomi.midroq.send.contacts.ContactHelper.ImportContactsCallback callback) {
        com.xiaomi.midroq.send.contacts.ContactHelper.importContacts(this, path, callback);
    }
}
