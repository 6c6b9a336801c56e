package com.xiaomi.midroq.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.ui.PermissionItem;
import com.xiaomi.midroq.ui.PermissionType;
import com.xiaomi.midroq.ui.PermissionTypeOrdinals;
import com.xiaomi.midroq.ui.preparation.PermissionChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Lists the permissions an action ("from") still lacks and asks for them; once all are granted it
 * closes and tells the callback.
 */
public class PermissionsDialogFragment extends DialogFragment {

    public static final String ARG_FROM = "from";

    /** Told when everything the action needs has been granted. */
    public interface Callback {
        void onPermissionsGranted(String from);
    }

    private Callback callback;
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    public static PermissionsDialogFragment newInstance(String from, Callback callback) {
        PermissionsDialogFragment fragment = new PermissionsDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FROM, from);
        fragment.setArguments(args);
        fragment.callback = callback;
        return fragment;
    }

    private String getFrom() {
        return getArguments() == null ? null : getArguments().getString(ARG_FROM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permissions, container, false);
        LinearLayout list = view.findViewById(R.id.permission_list);
        for (PermissionItem item : PermissionChecker.getDeniedPermissions(requireContext(), getFrom())) {
            TextView row = (TextView) inflater.inflate(R.layout.item_permission, list, false);
            row.setText(rowText(item.type));
            list.addView(row);
        }
        view.findViewById(R.id.permission_grant).setOnClickListener(v -> requestMissing());
        view.findViewById(R.id.permission_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    /** A runtime permission's row says what it is and why the action needs it; a setting's row names it. */
    private String rowText(PermissionType type) {
        switch (PermissionTypeOrdinals.SWITCH_MAP[type.ordinal()]) {
            case 5: // LOCATION_PERMISSION
            case 6: // STORAGE_PERMISSION
            case 7: // CAMERA_PERMISSION
            case 10: // NEARBY_PERMISSION
                return getString(type.titleStringId) + "\n" + getString(type.descStringId);
            default:
                return getString(type.titleStringId);
        }
    }

    private void requestMissing() {
        List<String> permissions = new ArrayList<>();
        for (PermissionItem item : PermissionChecker.getDeniedPermissions(requireContext(), getFrom())) {
            Collections.addAll(permissions, item.permissions);
        }
        if (permissions.isEmpty()) {
            onResult(Collections.emptyMap());
            return;
        }
        permissionLauncher.launch(permissions.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> result) {
        if (!isAdded()) {
            return;
        }
        if (PermissionChecker.getDeniedPermissions(requireContext(), getFrom()).isEmpty()) {
            dismissAllowingStateLoss();
            if (callback != null) {
                callback.onPermissionsGranted(getFrom());
            }
        }
    }
}
