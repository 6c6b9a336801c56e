package com.xiaomi.midroq.ui;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.xiaomi.midroq.sender.fragment.StatusCallback;
import com.xiaomi.midroq.ui.preparation.PreparationAdapter;

import java.util.ArrayList;
import java.util.List;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder;

import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;

/**
 * The preparation steps of PermissActivity: lists what the transfer still needs, handles the
 * first step when the user goes on, drops a step when the setting it waits on changes (its
 * handler, PreparationFragmentNew$1), and lets the activity navigate once nothing is left.
 */
public class PreparationFragmentNew extends Fragment {

    /** Re-checks the steps after a setting changed. */
    interface StateRefresher {
        void refresh();
    }

    final Handler uiHandler = new Handler(Looper.getMainLooper());
    final StateRefresher stateRefresher = this::syncSteps;
    /** The host, when it wants to know that Bluetooth came on. */
    StatusCallback statusCallback;
    private final PreparationFragmentNew$1 handler = new PreparationFragmentNew$1(this);
    /** Hands the broadcasts of the settings that steps wait on (airplane mode, Bluetooth) to the handler. */
    private final BroadcastReceiver settingsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_AIRPLANE_MODE_CHANGED.equals(intent.getAction())) {
                handler.sendEmptyMessage(12);
            } else {
                handler.obtainMessage(11, intent).sendToTarget();
            }
        }
    };
    private PreparationAdapter adapter;
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> syncSteps());

    private List<PermissionType> currentItems() {
        List<PermissionType> items = ((PermissActivity) requireActivity()).getItems();
        return items == null ? new ArrayList<>() : items;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        statusCallback = context instanceof StatusCallback ? (StatusCallback) context : null;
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
        IntentFilter filter = new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(settingsReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(settingsReceiver, filter);
        }
    }

    @Override
    public void onDestroyView() {
        requireContext().unregisterReceiver(settingsReceiver);
        super.onDestroyView();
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

    /** The setting a step waits on changed: once that step is done, the list goes on without it. */
    static void onSettingChanged(PreparationFragmentNew fragment, PermissionType type) {
        if (fragment.isAdded() && !fragment.currentItems().contains(type)) {
            fragment.syncSteps();
        }
    }

    /** Asks for a permission, or opens the system screen that changes a setting (cases as its table PreparationFragmentNew$8 numbers them). */
    void handle(PermissionType type) {
        switch (PreparationFragmentNew$8.ordinalMap[type.ordinal()]) {
            case 6: // STORAGE_PERMISSION
                permissionLauncher.launch(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                return;
            case 7: // CAMERA_PERMISSION
                permissionLauncher.launch(new String[]{Manifest.permission.CAMERA});
                return;
            case 5: // LOCATION_PERMISSION
                permissionLauncher.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                return;
            case 10: // NEARBY_PERMISSION
                permissionLauncher.launch(new String[]{Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE});
                return;
            case 1: // LOCATION_SERVICE
                open(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                return;
            case 8: // WIFI
                open(new Intent(Settings.ACTION_WIFI_SETTINGS));
                return;
            case 9: // BLUETOOTH
                open(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
                return;
            case 2: // WIRELESS_SETTINGS
                open(new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS));
                return;
            case 3: // WRITE_SETTINGS
                open(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                        Uri.parse("package:" + requireContext().getPackageName())));
                return;
            case 4: // EXTERNAL_STORAGE_SETTINGS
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

    /**
     * Handler for the fragment's messages. A message with what 12 asks for WIRELESS_SETTINGS; what 11
     * carries an Intent whose action and int extra are checked.
     */
    static class PreparationFragmentNew$1
      extends Handler
    {
      // encoded text, decoded where it is used
      private static final short[] ENCODED = {2570, 2565, 2575, 2585, 2564, 2562, 2575, 2629, 2569, 2567, 2590, 2574, 2591,
          2564, 2564, 2591, 2563, 2629, 2570, 2575, 2570, 2587, 2591, 2574, 2585, 2629, 2570, 2568, 2591, 2562, 2564,
          2565, 2629, 2616, 2623, 2602, 2623, 2606, 2612, 2600, 2595, 2602, 2597, 2604, 2606, 2607, 1040, 1055, 1045,
          1027, 1054, 1048, 1045, 1119, 1043, 1053, 1028, 1044, 1029, 1054, 1054, 1029, 1049, 1119, 1040, 1045, 1040,
          1025, 1029, 1044, 1027, 1119, 1044, 1033, 1029, 1027, 1040, 1119, 1058, 1061, 1072, 1061, 1076};
      /**
       * This is a strong reference, so the fragment stays reachable while this handler or a queued
       * message is alive.
       */
      final PreparationFragmentNew fragment;

      PreparationFragmentNew$1(PreparationFragmentNew owner)
      {
        fragment = owner;
      }

      @Override
      public void handleMessage(Message message)
      {
        // each case selects the next state key until one returns
        String state = "\u06df\u06df\u06e3";
        short[] extraNameChars = null;
        int defaultSeed = 0;
        short[] actionChars = null;
        String action = null;
        Intent intent = null;
        Object[] keys = null;
        for (;;)
        {
          // The state string is hashed and XORed with this key to pick a case. A key with no matching
          // case hits default and retries the same state, so every state literal must match a case
          // value.
          switch (ClassLookup.hashOf(state) ^ 0xdc81)
          {
          case 165: 
            // The check only decides whether the state moves on. When it does not, the same case runs
            // again on the next pass.
            if (ClassLookup.computeKey() >= 0)
            {
              ClassLookup.computeKey();
              continue;
            }
            state = "\u06df\u06df\u06e3";
            continue;
          case 224: 
            // This runs later on uiHandler, after this method has returned. It acts on the fragment as
            // it is then, not as it was when the message arrived.
            fragment.uiHandler.post(new Runnable()
            {
              final PreparationFragmentNew$1 owner;

              {
                owner = PreparationFragmentNew$1.this;
              }

              @Override
              public void run()
              {
                String state = "\u06e4\u06e2\u06e0";
                for (;;)
                {
                  switch (ClassLookup.hashOf(state) ^ 0x1aba64)
                  {
                  case 70: 
                    PreparationFragmentNew.onSettingChanged(owner.fragment, PermissionType.BLUETOOTH);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0)
                    {
                      ClassLookup.computeKey();
                      continue;
                    }
                    state = "\u06e8\u06e5\u06e6";
                    continue;
                  case 29677: 
                    return;
                  case 1730170: 
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0)
                    {
                      ClassLookup.computeKey();
                      continue;
                    }
                    state = "\u06e4\u06e2\u06e0";
                    continue;
                  default: 
                    continue;
                  }
                }
              }
            });
            if (ClassLookup.computeKey() < 0)
            {
              state = "\u06e0\u06df\u06e4";
            }
            continue;
          case 1709447: 
            // A null intent throws NullPointerException here. A null action is allowed: equals then
            // returns false.
            action = intent.getAction();
            actionChars = ENCODED;
            state = "\u06e5\u06e2\u06e4";
            continue;
          case 1710502: 
            keys[1] = new Integer(1482406);
            state = "\u06e2\u06df\u06e2";
            continue;
          case 1710509: 
            fragment.stateRefresher.refresh();
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0)
            {
              ClassLookup.computeKey();
              continue;
            }
            state = "\u06e5\u06e7\u06e2";
            continue;
          case 1711462: 
            {
              // keys[1] to keys[3] must already be filled. Unboxing a missing element throws
              // NullPointerException.
              int intValue = (Integer) keys[3];
              // Only an int extra equal to 12 moves on. A missing extra returns the default derived
              // from keys[0], and any other value breaks to the shared state below.
              if (intent.getIntExtra(ClassLookup.decodeShorts(extraNameChars,
                  0x1c0712 ^ ((Integer) keys[2]).intValue(), ((Integer) keys[1]).intValue() ^ 0x169e83,
                  intValue ^ 0x861329), 0x637d36 ^ defaultSeed) == 12)
              {
                state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06e6\u06e6" : "\u06e1\u06e5\u06e5";
                continue;
              }
              break;
            }
          case 1711566: 
            keys[3] = new Integer(8787800);
            keys[2] = new Integer(1836860);
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0)
            {
              state = "\u06e7\u06e0\u06e0";
            }
            continue;
          case 1728870: 
            {
              int intValue = (Integer) keys[5];
              // The decoded action is compared with equals, so a different or null action breaks to
              // the shared state below.
              if (ClassLookup.decodeShorts(actionChars, 0, ((Integer) keys[4]).intValue() ^ 0x6a82e9,
                  intValue ^ 0x635678).equals(action))
              {
                state = "\u06df\u06e7\u06e2";
                continue;
              }
              break;
            }
          case 1729025: 
            if (ClassLookup.computeKey() >= 0)
            {
              ClassLookup.computeKey();
              state = "\u06e6\u06e7\u06e4";
              continue;
            }
            state = "\u06e1\u06e5\u06e4";
            continue;
          case 1729246: 
            keys[4] = new Integer(6980295);
            keys[0] = new Integer(6520124);
            if (ClassLookup.computeKey() >= 0)
            {
              ClassLookup.computeKey();
              state = "\u06e4\u06e1\u06e5";
              continue;
            }
            state = "\u06e6\u06df\u06e8";
            continue;
          case 1729869: 
            // Any value other than 12 falls through into the next case.
            if (message.what == 12)
            {
              PreparationFragmentNew.onSettingChanged(fragment, PermissionType.WIRELESS_SETTINGS);
              if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0)
              {
                ClassLookup.computeKey();
                continue;
              }
              state = "\u06e7\u06e0\u06e5";
              continue;
            }
          case 1733215: 
            state = "\u06e2\u06e1\u06e3";
            continue;
          case 1732101: 
            if (message.what == 11)
            {
              // The cast throws ClassCastException if obj is not an Intent. Any what other than 11
              // falls through.
              intent = (Intent) message.obj;
              state = "\u06e8\u06e1\u06df";
              continue;
            }
          case 1733569: 
          case 1734650: 
            state = "\u06e0\u06df\u06e4";
            continue;
          case 1732292: 
            super.handleMessage(message);
            state = "\u06e4\u06df\u06e7";
            continue;
          case 1732296: 
            break;
          case 1733568: 
            // With a null callback, this breaks out instead of notifying.
            if (fragment.statusCallback != null)
            {
              state = ClassLookup.computeKey() >= 0 ? "\u06e3\u06e4\u06e4" : "\u06e0\u06e7\u06e0";
              continue;
            }
            break;
          case 1734212: 
            return;
          case 1734456: 
            fragment.statusCallback.onStatusChanged();
            state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e7\u06e6" : "\u06e3\u06e4";
            continue;
          case 1735547: 
            defaultSeed = (Integer) keys[0];
            extraNameChars = ENCODED;
            state = "\u06e6\u06e4\u06e5";
            continue;
          case 1735554: 
            // Six slots, indices 0 to 5. Before this allocation keys is null, so every case that
            // writes or reads keys relies on it having run first.
            keys = new Object[6];
            keys[5] = new Integer(6511635);
            if (ClassLookup.computeKey() >= 0)
            {
              ClassLookup.computeKey();
              continue;
            }
            state = "\u06e5\u06e6\u06e0";
            continue;
          default: 
            continue;
          }
          // Reached only by cases that break instead of continuing.
          state = "\u06e3\u06e4";
        }
      }
    }

    /**
     * Holds the table from PermissionType ordinals to the case numbers 1 to 10 used when switching on
     * a PermissionType.
     */
    static class PreparationFragmentNew$8
    {
      /**
       * Indexed by PermissionType.ordinal(). A slot left at 0 means that constant has no case.
       */
      static int[] ordinalMap;

      static
      {
        // each case selects the next state key until the map is filled
        int[] map = null;
        String state = "\u06e5\u06e1\u06e3";
        for (;;)
        {
          // After the XOR with this key, each state string hashes to one case. Paired labels share a
          // body, and a hash with no label retries the same state.
          switch (ClassLookup.hashOf(state) ^ 0x1abdab)
          {
          case 108: 
            // Sized from the enum as loaded at run time, so every ordinal is a valid index.
            map = new int[PermissionType.values().length];
            if (XorStringDecoder.computeKey() <= 0)
            {
              ClassLookup.computeKey();
              continue;
            }
            state = "\u06e8\u06e7\u06e0";
            continue;
          case 1002: 
            try
            {
              // This writes through the field, not the local array, so case 29802 must publish it
              // first. A NullPointerException here is not caught by the NoSuchFieldError handler and
              // would fail class initialization.
              PreparationFragmentNew$8.ordinalMap[PermissionType.EXTERNAL_STORAGE_SETTINGS.ordinal()] = 4;
              state = "\u06e0\u06e0";
              continue;
            }
            catch (NoSuchFieldError e)
            {
              // Reached when the constant is missing at run time. Its slot stays 0 and filling carries
              // on with the other constants.
              if (ClassLookup.computeKey() < 0)
              {
                state = "\u06e0\u06e8\u06df";
              }
              continue;
            }
          case 1135: 
          case 2935: 
            state = XorStringDecoder.computeKey() <= 0 ? "\u06df\u06e4\u06e4" : "\u06e5\u06e3";
            continue;
          case 1904: 
          case 1728908: 
            if (XorStringDecoder.computeKey() <= 0)
            {
              ClassLookup.computeKey();
              state = "\u06e1\u06df\u06df";
              continue;
            }
            state = "\u06e5\u06e5\u06e1";
            continue;
          case 2829: 
          case 32660: 
            if (ClassLookup.computeKey() < 0)
            {
              state = "\u06e0\u06e7\u06e6";
            }
            continue;
          case 3759: 
            // The next state is set before the write, so a NoSuchFieldError still lets filling
            // advance.
            state = "\u06e7\u06e7\u06e3";
            try
            {
              PreparationFragmentNew$8.ordinalMap[PermissionType.WIRELESS_SETTINGS.ordinal()] = 2;
            }
            catch (NoSuchFieldError e)
            {
              continue;
            }
            if (XorStringDecoder.computeKey() <= 0)
            {
              ClassLookup.computeKey();
              state = "\u06e5\u06e4\u06e1";
              continue;
            }
            state = "\u06e1\u06e3\u06e2";
            continue;
          case 3945: 
          case 32749: 
            if (XorStringDecoder.computeKey() > 0)
            {
              state = "\u06e7\u06e2\u06df";
            }
            continue;
          case 4779: 
            try
            {
              PreparationFragmentNew$8.ordinalMap[PermissionType.WRITE_SETTINGS.ordinal()] = 3;
            }
            catch (NoSuchFieldError e)
            {
              if (ClassLookup.computeKey() >= 0)
              {
                ClassLookup.computeKey();
                continue;
              }
              state = "\u06e1\u06e8";
              continue;
            }
            if (ClassLookup.computeKey() < 0)
            {
              state = "\u06e5\u06e5\u06e1";
            }
            continue;
          case 4808: 
          case 4909: 
            state = ClassLookup.computeKey() >= 0 ? "\u06e5\u06e4\u06e3" : "\u06e2\u06e5\u06e7";
            continue;
          case 5555: 
          case 1728873: 
            if (XorStringDecoder.computeKey() <= 0)
            {
              ClassLookup.computeKey();
              continue;
            }
            state = "\u06e7\u06e6";
            continue;
          case 5556: 
          case 6709: 
            state = "\u06df\u06e5\u06e8";
            continue;
          case 5652: 
            try
            {
              PreparationFragmentNew$8.ordinalMap[PermissionType.STORAGE_PERMISSION.ordinal()] = 6;
            }
            catch (NoSuchFieldError e)
            {
              if (ClassLookup.computeKey() >= 0)
              {
                ClassLookup.computeKey();
                state = "\u06e0\u06e4\u06df";
                continue;
              }
              state = "\u06e8\u06e8\u06e7";
              continue;
            }
            if (ClassLookup.computeKey() < 0)
            {
              state = "\u06e6\u06e7\u06df";
            }
            continue;
          case 5756: 
          case 30798: 
            state = "\u06e0\u06e0";
            continue;
          case 6761: 
            try
            {
              PreparationFragmentNew$8.ordinalMap[PermissionType.WIFI.ordinal()] = 8;
            }
            catch (NoSuchFieldError e)
            {
              if (ClassLookup.computeKey() >= 0)
              {
                ClassLookup.computeKey();
                continue;
              }
              state = "\u06e4\u06df\u06df";
              continue;
            }
            if (XorStringDecoder.computeKey() > 0)
            {
              state = "\u06e5\u06e3";
            }
            continue;
          case 6825: 
            try
            {
              // This writes through the local array. It is the same array as ordinalMap only after
              // case 29802 has run.
              map[PermissionType.LOCATION_SERVICE.ordinal()] = 1;
              state = "\u06e2\u06e5\u06e7";
              continue;
            }
            catch (NoSuchFieldError e)
            {
              if (ClassLookup.computeKey() >= 0)
              {
                ClassLookup.computeKey();
                state = "\u06e7\u06e8\u06e2";
                continue;
              }
              state = "\u06e1\u06df\u06e4";
              continue;
            }
          case 29772: 
          case 30787: 
            if (XorStringDecoder.computeKey() > 0)
            {
              state = "\u06e6\u06e7\u06df";
            }
            continue;
          case 29802: 
            // From here on, map and ordinalMap refer to the same array, so writes through either show
            // in the table.
            ordinalMap = map;
            map = PreparationFragmentNew$8.ordinalMap;
            if (XorStringDecoder.computeKey() <= 0)
            {
              ClassLookup.computeKey();
              continue;
            }
            state = "\u06df\u06df\u06e2";
            continue;
          case 29860: 
            state = "\u06df\u06df\u06e2";
            continue;
          case 29933: 
          case 31656: 
            state = "\u06e1\u06e3\u06e2";
            continue;
          case 30927: 
            // This is the only break in the switch. The break after the switch then leaves the loop
            // and ends initialization, so all filling must happen before this state.
            break;
          case 32661: 
            try
            {
              PreparationFragmentNew$8.ordinalMap[PermissionType.CAMERA_PERMISSION.ordinal()] = 7;
            }
            catch (NoSuchFieldError e)
            {
              state = "\u06df\u06e8\u06e8";
              continue;
            }
            if (XorStringDecoder.computeKey() <= 0)
            {
              ClassLookup.computeKey();
              continue;
            }
            state = "\u06df\u06e5\u06e8";
            continue;
          case 1728821: 
            try
            {
              PreparationFragmentNew$8.ordinalMap[PermissionType.BLUETOOTH.ordinal()] = 9;
            }
            catch (NoSuchFieldError e)
            {
              if (ClassLookup.computeKey() >= 0)
              {
                ClassLookup.computeKey();
                state = "\u06e8\u06e6\u06e2";
                continue;
              }
              state = "\u06df\u06e8\u06e1";
              continue;
            }
            if (ClassLookup.computeKey() < 0)
            {
              state = "\u06e7\u06e6";
            }
            continue;
          case 1728884: 
            try
            {
              PreparationFragmentNew$8.ordinalMap[PermissionType.NEARBY_PERMISSION.ordinal()] = 10;
            }
            catch (NoSuchFieldError e)
            {
              if (_u6e2u6e3u6e6u6e2._ۡ۟ۢۧ() <= 0)
              {
                ClassLookup.computeKey();
                state = "\u06e0\u06df\u06df";
                continue;
              }
              state = "\u06e6\u06e7\u06e7";
              continue;
            }
            if (ClassLookup.computeKey() < 0)
            {
              state = "\u06e7\u06e2\u06df";
            }
            continue;
          case 1728906: 
            state = XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06e1\u06e1" : "\u06e5\u06e1\u06e3";
            continue;
          case 1728939: 
            try
            {
              // Case numbers must stay distinct. Two constants sharing a number would take the same
              // branch wherever the table is used.
              PreparationFragmentNew$8.ordinalMap[PermissionType.LOCATION_PERMISSION.ordinal()] = 5;
            }
            catch (NoSuchFieldError e)
            {
              if (ClassLookup.computeKey() >= 0)
              {
                ClassLookup.computeKey();
                continue;
              }
              state = "\u06e6\u06e7\u06e0";
              continue;
            }
            if (ClassLookup.computeKey() >= 0)
            {
              ClassLookup.computeKey();
              continue;
            }
            state = "\u06e0\u06e7\u06e6";
            continue;
          default: 
            continue;
          }
          break;
        }
      }
    }
}
