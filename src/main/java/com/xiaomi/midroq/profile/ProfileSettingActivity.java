/*
 * Shows and edits the user's avatar and device name. onCreate wires click and touch listeners
 * whose static handlers below do the work. The avatar row toggles a four-column grid of built-in
 * icons, and tapping an icon stores its index through saveIcon. Tapping the name opens a dialog
 * whose OK path runs saveName. Both save paths update the shown value and post a
 * ProfileDataChangeEvent on the default EventBus. The dialog and its EditText sit in Ref.ObjectRef
 * boxes so several listeners can reach them, and the dismiss listener clears the dialog box.
 */
package com.xiaomi.midroq.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.eventbus.ProfileDataChangeEvent;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.util.ShareDeviceUtils;

import de.greenrobot.event.EventBus;
import kotlin.jvm.internal.Ref;

/**
 * The user's profile: the avatar (one of the built-in icons) and the device name peers see. A
 * change is stored at once and announced with a ProfileDataChangeEvent; an empty name is refused.
 */
public class ProfileSettingActivity extends BaseLanguageMiuiActivity {

    /**
     * Boolean extra written by Companion.newIntent; the home profile header passes false.
     */
    public static final String EXTRA_FROM_SETTING = "from_setting";
    public static final Companion Companion = new Companion();

    private ImageView avatarView;
    private TextView nameView;
    private RecyclerView iconList;

    /**
     * Reached as ProfileSettingActivity.Companion; the private constructor leaves the static field
     * above as its only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Intent newIntent(Context context, boolean fromSetting) {
            Intent intent = new Intent(context, ProfileSettingActivity.class);
            intent.putExtra(EXTRA_FROM_SETTING, fromSetting);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setting);
        setActionBarVisible(false);
        // The root's touch listener hides the keyboard on each ACTION_DOWN, so tapping outside the
        // fields closes it.
        findViewById(R.id.profile_root).setOnTouchListener(new RootTouchListener(this));
        findViewById(R.id.profile_back).setOnClickListener(new BackClickListener(this));
        avatarView = findViewById(R.id.profile_avatar);
        nameView = findViewById(R.id.profile_name);
        iconList = findViewById(R.id.profile_icons);
        iconList.setLayoutManager(new GridLayoutManager(this, 4));
        iconList.setAdapter(new ProfileAdapter(this));
        // The listener is built with enabled true, so each tap toggles the grid between VISIBLE
        // and GONE.
        findViewById(R.id.profile_avatar_row).setOnClickListener(new VisibilityClickListener(this, true));
        nameView.setOnClickListener(v -> showNameDialog());
        // Fills the avatar and name once at creation. Later changes update the views from saveName
        // and saveIcon instead.
        refresh();
    }

    private void refresh() {
        ProfileModel.Companion.setSelfProfileIcon(avatarView);
        nameView.setText(ShareDeviceUtils.getDeviceName(this));
    }

    private void showNameDialog() {
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_profile_name, null);
        // Boxed in a Ref so the OK listener built below can read the field's text when it is
        // clicked.
        Ref.ObjectRef<EditText> holder = new Ref.ObjectRef<>();
        holder.element = content.findViewById(R.id.profile_name_edit);
        holder.element.setText(nameView.getText());
        holder.element.setOnTouchListener(new EditTextTouchListener(this));
        holder.element.setOnEditorActionListener(EditorActionListener.INSTANCE);
        // The OK, cancel and dismiss listeners all share this box. The dismiss listener sets it
        // back to null, and both click handlers check for null before dismissing.
        Ref.ObjectRef<Dialog> wrapper = new Ref.ObjectRef<>();
        wrapper.element = new AlertDialog.Builder(this).setView(content).create();
        wrapper.element.setOnDismissListener(new DismissListener(wrapper));
        content.findViewById(R.id.profile_name_ok).setOnClickListener(new DialogClickListener(holder, this, wrapper));
        content.findViewById(R.id.profile_name_cancel).setOnClickListener(new ConfirmClickListener(this, wrapper));
        wrapper.element.show();
    }

    private void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Stores a new name; an empty one (after trimming) is refused and false returned. */
    public boolean saveName(String name) {
        // A null name is treated as empty. For example, "  Phone  " is stored as "Phone", while "
        // " is refused with a toast.
        String trimmed = name == null ? "" : name.trim();
        if (TextUtils.isEmpty(trimmed)) {
            Toast.makeText(this, R.string.profile_name_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        // The event is posted only after the name has been stored and shown.
        ShareDeviceUtils.sendToService(this, trimmed);
        nameView.setText(trimmed);
        EventBus.getDefault().post(new ProfileDataChangeEvent());
        return true;
    }

    /** Stores the built-in icon at index as the user's avatar. */
    public void saveIcon(int index) {
        // The index is the grid position. It matches the icon array index because the adapter
        // keeps array order and drops only the last two entries.
        ServiceCallHelper.notifyInt(index);
        ProfileModel.Companion.setSelfProfileIcon(avatarView);
        EventBus.getDefault().post(new ProfileDataChangeEvent());
    }

    public static void handleBackClick(ProfileSettingActivity activity, View view) {
        activity.finish();
    }

    /** The name dialog's cancel button: closes it without storing. */
    public static void handleConfirmClick(ProfileSettingActivity activity, Ref.ObjectRef<Dialog> wrapper, View view) {
        if (wrapper.element != null) {
            wrapper.element.dismiss();
        }
    }

    /** The name dialog's OK button: stores the typed name and closes the dialog when it is valid. */
    public static void handleDialogClick(Ref.ObjectRef<EditText> holder, ProfileSettingActivity activity,
                                         Ref.ObjectRef<Dialog> wrapper, View view) {
        activity.hideKeyboard(holder.element);
        // The dialog stays open when saveName refuses the text, so the user can correct it. The
        // keyboard is hidden either way.
        if (activity.saveName(holder.element.getText().toString()) && wrapper.element != null) {
            wrapper.element.dismiss();
        }
    }

    public static void handleDialogDismiss(Ref.ObjectRef<Dialog> wrapper, DialogInterface dialog) {
        // Clears the shared box, so a later click finds no dialog to dismiss.
        wrapper.element = null;
    }

    /** Touching the name field puts the cursor at its end. */
    public static boolean onEditTextTouch(ProfileSettingActivity activity, View view, MotionEvent event) {
        // Only a finger lift on an EditText makes the cursor visible; other events are ignored.
        if (event.getAction() == MotionEvent.ACTION_UP && view instanceof EditText) {
            EditText editText = (EditText) view;
            editText.setCursorVisible(true);
        }
        // Returning false lets the EditText still handle the touch itself.
        return false;
    }

    /** The keyboard's done key hides the keyboard. */
    public static boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Consumes only the done action. Returning false for other actions leaves them to the
        // default editor handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            view.clearFocus();
            return true;
        }
        return false;
    }

    /** Touching outside the fields hides the keyboard. */
    public static boolean onRootTouch(ProfileSettingActivity activity, View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.hideKeyboard(view);
        }
        // Returning false lets the touch continue to normal handling.
        return false;
    }

    /** Tapping the avatar row shows or hides the icon grid. */
    public static void updateVisibility(ProfileSettingActivity activity, boolean enabled, View view) {
        RecyclerView list = activity.iconList;
        // With enabled true the grid flips: VISIBLE becomes GONE, and GONE or INVISIBLE becomes
        // VISIBLE. With enabled false the grid is always set to GONE.
        list.setVisibility(enabled && list.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    /** Asks for permission before an option that needs it, then runs the option again. */
    public static void requestPermissionIfNeeded(ProfileSettingActivity activity, String permission, boolean enabled, View view) {
        if (!enabled) {
            return;
        }
        // The view is enabled when the single permission is granted and disabled when it is
        // denied. Request code 0 is passed to both callbacks.
        activity.requestPermissionsWithCallback(new String[]{permission}, 0, new PackageSessionWriter() {
            @Override
            public void onGranted(int requestCode) {
                view.setEnabled(true);
            }

            @Override
            public void onDenied(int requestCode) {
                view.setEnabled(false);
            }
        });
    }

    /** The built-in icons; the last two entries of the icon array are not offered. */
    public static class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ImageViewHolder> {
        private final ProfileSettingActivity activity;
        private final int[] icons;

        public ProfileAdapter(ProfileSettingActivity activity) {
            this.activity = activity;
            TypedArray array = activity.getResources().obtainTypedArray(R.array.res_0x7f030002);
            // Two fewer slots than the array holds, clamped at zero. An array of 10 gives 8 icons,
            // and an array of 1 gives none.
            icons = new int[Math.max(0, array.length() - 2)];
            for (int i = 0; i < icons.length; i++) {
                icons[i] = array.getResourceId(i, 0);
            }
            // A TypedArray must be recycled once it has been read.
            array.recycle();
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_icon, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            holder.icon.setImageResource(icons[position]);
            // The listener keeps the holder, not the position, so a click uses the position that
            // holds when the click happens.
            holder.itemView.setOnClickListener(new ItemClickListener(activity, holder, this));
        }

        @Override
        public int getItemCount() {
            return icons.length;
        }

        public static class ImageViewHolder extends RecyclerView.ViewHolder {
            final ImageView icon;

            public ImageViewHolder(View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.profile_icon);
            }

            public static void handleItemClick(ProfileSettingActivity activity, ImageViewHolder holder, ProfileAdapter adapter, View view) {
                int position = holder.getAdapterPosition();
                // getAdapterPosition returns NO_POSITION while the adapter's data is changing, and
                // such a click is ignored.
                if (position != RecyclerView.NO_POSITION) {
                    activity.saveIcon(position);
                }
            }
        }
    }
}
