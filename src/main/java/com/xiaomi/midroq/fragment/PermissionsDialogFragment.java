package com.xiaomi.midroq.fragment;

import android.content.Context;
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
import com.xiaomi.midroq.ui.preparation.PermissionChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.a._u6dfu6e6u6e0u6e1u6e5;
import com.google.android.datatransport.runtime.d._u6dfu6e1u6e6u6e2u6df;
import com.google.android.gms.common.providers._u6e3u6e1u6e3;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder;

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
    public void onAttach(Context context) {
        super.onAttach(context);
        if (callback == null && context instanceof Callback) {
            callback = (Callback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_permissions, container, false);
        showRows(view);
        view.findViewById(R.id.permission_grant).setOnClickListener(v -> requestMissing());
        view.findViewById(R.id.permission_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    /** One row for each permission the action still lacks. */
    private void showRows(View view) {
        LinearLayout list = view.findViewById(R.id.permission_list);
        list.removeAllViews();
        for (PermissionItem item : PermissionChecker.getDeniedPermissions(requireContext(), getFrom())) {
            TextView row = (TextView) LayoutInflater.from(list.getContext()).inflate(R.layout.item_permission, list, false);
            row.setText(rowText(item.type));
            list.addView(row);
        }
    }

    /** A runtime permission's row says what it is and why the action needs it; a setting's row names it. */
    private String rowText(PermissionType type) {
        switch (PermissionsDialogFragment$10.permissionTypeMap[type.ordinal()]) {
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
        } else if (getView() != null) {
            showRows(getView());
        }
    }

    /**
     * Holds the table that turns each PermissionType into a small fixed number. The static initializer
     * fills it once, when the class is first loaded.
     */
    static class PermissionsDialogFragment$10 {

        /**
         * Indexed by PermissionType.ordinal(). The assigned values are 1 through 10 and are all
         * distinct. Any constant given no entry keeps the default 0. For example, if WIFI has ordinal
         * 3, then permissionTypeMap[3] is 8.
         */
        static int[] permissionTypeMap;

        static {
            // Local reference to the array while it is being built. After the publish step it and
            // permissionTypeMap refer to the same array.
            int[] table = null;
            String s = "\u06e2\u06e4\u06df";
            // Each state string selects the next step of the initialization.
            while(true) {
                // The case is chosen by hashing s and XOR-ing with this constant. Changing the
                // constant or any state string changes which step runs next.
                switch(ClassLookup.hashOf(s) ^ 0x1aaf03) {
                    case 95:
                    case 26604: {
                        if(XorStringDecoder.computeKey() > 0) {
                            s = "\u06e4\u06e4\u06e2";
                        }
                        continue;
                    }
                    case 124: {
                        // A constant missing from PermissionType at run time raises NoSuchFieldError.
                        // The catch skips that one entry, so the other entries are still written.
                        try {
                            PermissionsDialogFragment$10.permissionTypeMap[PermissionType.STORAGE_PERMISSION.ordinal()] = 6;
                        } catch(NoSuchFieldError e) {
                            s = (XorStringDecoder.computeKey() <= 0 ? "\u06e3\u06e6" : "\u06e4\u06e7\u06e7");
                            continue;
                        }
                        if(ClassLookup.computeKey() < 0) {
                            s = "\u06e5\u06df\u06e6";
                        }
                        continue;
                    }
                    case 1795:
                    case 5575: {
                        if(XorStringDecoder.computeKey() > 0) {
                            s = "\u06e5\u06df\u06e6";
                        }
                        continue;
                    }
                    case 2140:
                    case 7677: {
                        s = (ClassLookup.computeKey() >= 0 ? "\u06e8\u06e4\u06e6" : "\u06e7\u06e0\u06e5");
                        continue;
                    }
                    case 4394:
                    case 1733564: {
                        s = "\u06e1\u06e7\u06e5";
                        continue;
                    }
                    case 4741:
                    case 6432: {
                        if(ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        s = "\u06e4\u06df\u06e7";
                        continue;
                    }
                    case 4751: {
                        s = "\u06e6\u06df\u06e8";
                        try {
                            // s is set to a fallback state before the write. If the write throws, the
                            // loop continues from that fallback instead of the normal next state.
                            PermissionsDialogFragment$10.permissionTypeMap[PermissionType.CAMERA_PERMISSION.ordinal()] = 7;
                            s = "\u06e5\u06e0\u06df";
                            continue;
                        } catch(NoSuchFieldError e) {
                            continue;
                        }
                    }
                    case 4775: {
                        try {
                            PermissionsDialogFragment$10.permissionTypeMap[PermissionType.WIFI.ordinal()] = 8;
                        } catch(NoSuchFieldError e) {
                            if(XorStringDecoder.computeKey() <= 0) {
                                ClassLookup.computeKey();
                                s = "\u06e2\u06e8\u06e6";
                                continue;
                            }
                            s = "\u06df\u06e2\u06e2";
                            continue;
                        }
                        if(ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        s = "\u06e7\u06e0\u06e5";
                        continue;
                    }
                    case 5412: {
                        s = (ClassLookup.computeKey() >= 0 ? "\u06e2\u06e0\u06df" : "\u06e2\u06e4\u06df");
                        continue;
                    }
                    case 5473: {
                        s = "\u06e5\u06e4\u06e8";
                        try {
                            // LOCATION_PERMISSION maps to 5, which is separate from LOCATION_SERVICE
                            // at 1. A permission and its matching service stay distinguishable.
                            PermissionsDialogFragment$10.permissionTypeMap[PermissionType.LOCATION_PERMISSION.ordinal()] = 5;
                        } catch(NoSuchFieldError e) {
                            continue;
                        }
                        s = (XorStringDecoder.computeKey() <= 0 ? "\u06e2\u06df\u06e2" : "\u06e1\u06e7\u06e5");
                        continue;
                    }
                    // This is the only case that leaves the switch. The break after the switch then
                    // ends the loop and the initializer.
                    case 5839: {
                        break;
                    }
                    case 6179:
                    case 6405: {
                        s = "\u06e0\u06e6";
                        continue;
                    }
                    case 7266:
                    case 1733561: {
                        if(ClassLookup.computeKey() >= 0) {
                            _u6e3u6e1u6e3._ۣۣۤ۟();
                            continue;
                        }
                        s = "\u06e6\u06e8\u06e4";
                        continue;
                    }
                    case 7646: {
                        // The array is sized from values().length, so every ordinal has a slot. If
                        // constants are added or reordered, the array still fits.
                        table = new int[PermissionType.values().length];
                        if(_u6dfu6e1u6e6u6e2u6df._ۢۤۧۡ() <= 0) {
                            ClassLookup.computeKey();
                            s = "\u06e4\u06e5\u06e3";
                            continue;
                        }
                        s = "\u06e2\u06e5";
                        continue;
                    }
                    case 26212:
                    case 28236: {
                        s = "\u06e5\u06e0\u06df";
                        continue;
                    }
                    case 26305:
                    case 27239: {
                        s = "\u06e5\u06e7";
                        continue;
                    }
                    case 26596: {
                        try {
                            // This write goes through the local table rather than the field. It lands
                            // in the same array only because both names point to one array.
                            table[PermissionType.LOCATION_SERVICE.ordinal()] = 1;
                        } catch(NoSuchFieldError e) {
                            if(XorStringDecoder.computeKey() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            s = "\u06e3\u06df\u06e2";
                            continue;
                        }
                        s = (ClassLookup.computeKey() >= 0 ? "\u06e0\u06df" : "\u06e0\u06e6");
                        continue;
                    }
                    case 26606:
                    case 28330: {
                        s = "\u06df\u06e3";
                        continue;
                    }
                    case 27183: {
                        try {
                            PermissionsDialogFragment$10.permissionTypeMap[PermissionType.BLUETOOTH.ordinal()] = 9;
                        } catch(NoSuchFieldError e) {
                            if(XorStringDecoder.computeKey() > 0) {
                                s = "\u06e8\u06e7\u06e1";
                            }
                            continue;
                        }
                        if(XorStringDecoder.computeKey() > 0) {
                            s = "\u06e5\u06e7";
                        }
                        continue;
                    }
                    case 27371: {
                        if(ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            s = "\u06e2\u06e8\u06e6";
                            continue;
                        }
                        s = "\u06e8\u06e0\u06df";
                        continue;
                    }
                    case 28001: {
                        try {
                            PermissionsDialogFragment$10.permissionTypeMap[PermissionType.EXTERNAL_STORAGE_SETTINGS.ordinal()] = 4;
                        } catch(NoSuchFieldError e) {
                            s = "\u06e1\u06e6\u06e1";
                            continue;
                        }
                        if(XorStringDecoder.computeKey() > 0) {
                            s = "\u06e4\u06e4\u06e2";
                        }
                        continue;
                    }
                    case 1733381: {
                        try {
                            PermissionsDialogFragment$10.permissionTypeMap[PermissionType.WIRELESS_SETTINGS.ordinal()] = 2;
                        } catch(NoSuchFieldError e) {
                            s = (_u6dfu6e6u6e0u6e1u6e5._ۧۥۢ() <= 0 ? "\u06e1\u06e2\u06e3" : "\u06e8\u06e0\u06e5");
                            continue;
                        }
                        if(XorStringDecoder.computeKey() > 0) {
                            s = "\u06df\u06e3";
                        }
                        continue;
                    }
                    case 1733440: {
                        // Publishes the array to the static field. Every entry written through
                        // permissionTypeMap needs this step to have run first.
                        permissionTypeMap = table;
                        table = PermissionsDialogFragment$10.permissionTypeMap;
                        if(XorStringDecoder.computeKey() > 0) {
                            s = "\u06e8\u06e0\u06df";
                        }
                        continue;
                    }
                    case 1733537: {
                        try {
                            // NEARBY_PERMISSION takes the highest value, 10. A new mapping needs a
                            // number not already used from 1 to 10.
                            PermissionsDialogFragment$10.permissionTypeMap[PermissionType.NEARBY_PERMISSION.ordinal()] = 10;
                            s = "\u06e4\u06df\u06e7";
                            continue;
                        } catch(NoSuchFieldError e) {
                            if(XorStringDecoder.computeKey() <= 0) {
                                ClassLookup.computeKey();
                                s = "\u06e4\u06e7\u06e6";
                                continue;
                            }
                            s = "\u06e3\u06e0\u06e0";
                            continue;
                        }
                    }
                    case 1733863: {
                        try {
                            PermissionsDialogFragment$10.permissionTypeMap[PermissionType.WRITE_SETTINGS.ordinal()] = 3;
                        } catch(NoSuchFieldError e) {
                            if(ClassLookup.computeKey() < 0) {
                                s = "\u06e6\u06e0";
                            }
                            continue;
                        }
                        if(XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            s = "\u06e6\u06e1\u06e7";
                            continue;
                        }
                        s = "\u06e6\u06e8\u06e4";
                        continue;
                    }
                    default: {
                        continue;
                    }
                }
                break;
            }
        }
    }
}
