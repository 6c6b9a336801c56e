package com.xiaomi.midroq.ui;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.activity.PermissActivity;
import com.xiaomi.midroq.ui.preparation.PreparationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The preparation steps of PermissActivity: lists what the transfer still needs, handles the
 * first step when the user goes on, and lets the activity navigate once nothing is left.
 */
public class PreparationFragmentNew extends Fragment {

    private PreparationAdapter adapter;
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> syncSteps());

    private List<PermissionType> currentItems() {
        List<PermissionType> items = ((PermissActivity) requireActivity()).getItems();
        return items == null ? new ArrayList<>() : items;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preparation, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView list = view.findViewById(R.id.preparation_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new PreparationAdapter(requireContext(), currentItems());
        list.setAdapter(adapter);
        view.findViewById(R.id.preparation_next).setOnClickListener(v -> {
            List<PermissionType> items = currentItems();
            if (items.isEmpty()) {
                syncSteps();
            } else {
                handle(items.get(0));
            }
        });
    }

    /** Re-checks the steps; with none left the activity goes on. */
    public void syncSteps() {
        if (!isAdded()) {
            return;
        }
        List<PermissionType> items = currentItems();
        if (items.isEmpty()) {
            ((PermissActivity) requireActivity()).navigate();
            return;
        }
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /** Asks for a permission, or opens the system screen that changes a setting. */
    void handle(PermissionType type) {
        switch (type) {
            case STORAGE_PERMISSION:
                permissionLauncher.launch(Build.VERSION.SDK_INT >= 33
                        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                return;
            case CAMERA_PERMISSION:
                permissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
                return;
            case LOCATION_PERMISSION:
                permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                return;
            case NEARBY_PERMISSION:
                permissionLauncher.launch(new String[]{Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE});
                return;
            case LOCATION_SERVICE:
                open(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            case WIFI:
                open(new Intent(Settings.ACTION_WIFI_SETTINGS));
                return;
            case BLUETOOTH:
                open(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                return;
            case WIRELESS_SETTINGS:
                open(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                return;
            case WRITE_SETTINGS:
                open(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:" + requireContext().getPackageName())));
                return;
            case EXTERNAL_STORAGE_SETTINGS:
                open(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName())));
                return;
            default:
        }
    }

    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            syncSteps();
        }
    }
}
