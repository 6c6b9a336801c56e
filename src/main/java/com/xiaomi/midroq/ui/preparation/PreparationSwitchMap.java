/*
 * Builds two int lookup tables that map enum ordinals to small case numbers: one for
 * PreparationActivity.TaskState and one for PermissionType. A single static initializer fills both
 * when the class is first loaded. It runs a loop in which the current state string, hashed through
 * ClassLookup.hashOf and XORed with a constant, picks the next step. Steps allocate each array
 * sized to its enum, publish it into its static field, and then write one entry per constant. The
 * sign of WelcomeDecoder.getKey or ProfileCrypto.getKeyValue decides which state follows, and the
 * loop ends only through the case that breaks out of the switch.
 */
package com.xiaomi.midroq.ui.preparation;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;


import com.github.taltarel.VCardCipher;
import com.google.android.gms.ads.initialization._u6dfu6dfu6e0u6e8u6e6u6e2;
import com.xiaomi.midroq.send.decode.StringDecoder;
import com.xiaomi.midroq.send.fragment.TextDecoder;
import com.xiaomi.midroq.transmission.upgrade.XorHexDecoder;
import com.xiaomi.midroq.ui.PermissionType;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodecB;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodecB;
import com.xiaomi.miglobaladsdk.report.StringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ShortStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;



import io.netty.handler.codec.memcache.u6e6u6e6u6e4u6e0;



// Ordinal lookup tables for switches over TaskState and PermissionType.
class PreparationSwitchMap {
    /**
     * Indexed by TaskState ordinal. Once the initializer has run it holds 1 for OPEN, 2 for
     * IN_PROGRESS and 3 for COMPLETED. Any other ordinal keeps the array default of 0.
     */
    static int[] taskStateMap;
    /**
     * Indexed by PermissionType ordinal, with values 1 to 10 in this order: STORAGE_PERMISSION,
     * LOCATION_PERMISSION, CAMERA_PERMISSION, NEARBY_PERMISSION, BLUETOOTH, WIFI,
     * EXTERNAL_STORAGE_SETTINGS, LOCATION_SERVICE, WRITE_SETTINGS, WIRELESS_SETTINGS. Any ordinal
     * not written here stays 0.
     */
    static int[] permissionTypeMap;

    static {
        // Local handle on the task-state table. It is null until the allocating step in case
        // 1732575 runs, so the OPEN write through this local depends on that step coming first.
        int[] taskStateArray = null;
        // Starting state. Each pass hashes the current string to choose a case, so a step that
        // leaves the string unchanged runs again on the next pass.
        String state = "\u06e7\u06e8\u06e3";
        // Local handle on the permission table. It stays null until case 30078 allocates it.
        int[] permissionArray = null;
        // Flattened control flow: each state string selects the next step.
        while (true) {
            // XORing the hash with 0x1ab35c yields the case label. Many labels share one body, so
            // two different state strings can lead to the same step.
            switch (ClassLookup.hashOf(state) ^ 0x1ab35c) {
                // This is the single exit. The break leaves the switch, and the break after the
                // switch ends the while loop; every other case continues the loop.
                case 478:
                    break;
                // Transition-only step: it swaps in the next state string without touching either
                // table.
                case 1150:
                case 6175:
                    state = "\u06e5\u06e0\u06e3";
                    continue;
                // When getKey is non-negative the state is kept and this case repeats. Only a
                // negative result moves the loop on.
                case 1366:
                case 30044:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06df";
                    continue;
                // Writes OPEN's entry through the local array, not the field, so the allocation
                // must already have happened. A NoSuchFieldError, raised if the constant cannot be
                // resolved at run time, is caught so the remaining entries can still be filled.
                case 1408:
                    try {
                        taskStateArray[PreparationActivity.TaskState.OPEN.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e0\u06e5\u06e5";
                        }
                        continue;
                    }
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e2";
                    continue;
                // Writes STORAGE_PERMISSION = 1 through the local permission array, which case
                // 30078 must already have allocated. If the constant is missing, the catch moves
                // straight to another state rather than stopping the build.
                case 1500:
                    try {
                        permissionArray[PermissionType.STORAGE_PERMISSION.ordinal()] = 1;
                    } catch (NoSuchFieldError e) {
                        state = "\u06e1\u06e0\u06e5";
                        continue;
                    }
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e4\u06e3";
                    }
                    continue;
                case 1506:
                case 2388:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06df\u06e0";
                    }
                    continue;
                // This and most later permission entries are written through the static field
                // rather than the local. Case 29203 must therefore have published the array before
                // any of them runs.
                case 2363:
                    try {
                        PreparationSwitchMap.permissionTypeMap[PermissionType.NEARBY_PERMISSION.ordinal()] = 4;
                    } catch (NoSuchFieldError e) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e3\u06e5\u06e0";
                        }
                        continue;
                    }
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06df\u06e0";
                    continue;
                // Sign-driven branch: a non-positive getKeyValue leads to one successor and a
                // positive result to another, and neither choice writes a table entry.
                case 2398:
                case 5204:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e1\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06df\u06e8";
                    continue;
                case 2431:
                case 28959:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06e7";
                    }
                    continue;
                case 2463:
                case 30371:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e5\u06e8\u06e5";
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e7";
                    continue;
                case 2705:
                    state = "\u06e1\u06e7\u06e0";
                    continue;
                case 3355:
                case 6178:
                    state = "\u06e0\u06e7\u06e7";
                    continue;
                case 3359:
                case 3794:
                    state = "\u06e2\u06e1\u06e1";
                    continue;
                case 3412:
                case 6364:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e8\u06e6\u06e2";
                    }
                    continue;
                case 3766:
                    state = "\u06e3\u06e3\u06e0";
                    continue;
                case 3828:
                    try {
                        PreparationSwitchMap.permissionTypeMap[PermissionType.LOCATION_SERVICE.ordinal()] = 8;
                    } catch (NoSuchFieldError e) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06e5";
                        continue;
                    }
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06e0\u06e0";
                    }
                    continue;
                // The state is set before the write. So even when NoSuchFieldError is caught, the
                // loop moves on instead of retrying LOCATION_PERMISSION.
                case 5286:
                    state = "\u06e4\u06e1\u06df";
                    try {
                        PreparationSwitchMap.permissionTypeMap[PermissionType.LOCATION_PERMISSION.ordinal()] = 2;
                    } catch (NoSuchFieldError e) {
                        continue;
                    }
                    if (WelcomeDecoder.getKey() >= 0) {
                        // No value is kept from this call; the state change that follows is what
                        // advances the loop.
                        _u6dfu6dfu6e0u6e8u6e6u6e2._ۧۦ۟ۦ();
                        state = "\u06e7\u06e1\u06e1";
                        continue;
                    }
                    state = "\u06e4\u06df\u06e8";
                    continue;
                // Publishes the task-state array into its static field and reads it back. The
                // local and the field then name the same array, so the later writes through the
                // field in cases 6300 and 31480 land in it.
                case 6233:
                    taskStateMap = taskStateArray;
                    taskStateArray = PreparationSwitchMap.taskStateMap;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06df";
                    continue;
                // Sets COMPLETED = 3 through the field, which holds the array only after case 6233
                // has run. A positive getKeyValue then moves the loop on.
                case 6300:
                    try {
                        PreparationSwitchMap.taskStateMap[PreparationActivity.TaskState.COMPLETED.ordinal()] = 3;
                    } catch (NoSuchFieldError e) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e5\u06df\u06e8";
                        continue;
                    }
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e2\u06e1\u06e1";
                    }
                    continue;
                case 6365:
                case 6585:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e8\u06e5\u06e6";
                        continue;
                    }
                    state = "\u06e8\u06e0";
                    continue;
                // Sets EXTERNAL_STORAGE_SETTINGS = 7. After a successful write, the sign of
                // getKeyValue picks between two successor states.
                case 6531:
                    try {
                        PreparationSwitchMap.permissionTypeMap[PermissionType.EXTERNAL_STORAGE_SETTINGS.ordinal()] = 7;
                    } catch (NoSuchFieldError e) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e3\u06e8\u06e7";
                        continue;
                    }
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06df\u06df\u06e4" : "\u06e5\u06e0\u06e3";
                    continue;
                case 6976:
                    state = "\u06e3\u06e6\u06df";
                    continue;
                case 7201:
                case 7674:
                    state = "\u06e7\u06e4\u06e3";
                    continue;
                // Sets CAMERA_PERMISSION = 3. A non-positive getKeyValue keeps this state, so the
                // write repeats on the next pass; that is harmless because it stores the same
                // value again.
                case 7206:
                    try {
                        PreparationSwitchMap.permissionTypeMap[PermissionType.CAMERA_PERMISSION.ordinal()] = 3;
                    } catch (NoSuchFieldError e) {
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e4\u06e7\u06e6";
                        }
                        continue;
                    }
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e7";
                    continue;
                case 7289:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e7\u06e8\u06e3";
                    }
                    continue;
                case 7646:
                    try {
                        PreparationSwitchMap.permissionTypeMap[PermissionType.BLUETOOTH.ordinal()] = 5;
                    } catch (NoSuchFieldError e) {
                        state = "\u06e7\u06e5\u06e1";
                        continue;
                    }
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06df\u06df";
                    continue;
                case 29203:
                    // Publishes the permission array into permissionTypeMap and reads it back into
                    // the local. After this the field-based writes for NEARBY_PERMISSION through
                    // WIRELESS_SETTINGS have an array to land in.
                    permissionTypeMap = permissionArray;
                    permissionArray = PreparationSwitchMap.permissionTypeMap;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e3\u06e0";
                    }
                    continue;
                case 29210:
                    try {
                        PreparationSwitchMap.permissionTypeMap[PermissionType.WIFI.ordinal()] = 6;
                    } catch (NoSuchFieldError e) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e0";
                        continue;
                    }
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e0\u06df";
                    continue;
                // Sets WRITE_SETTINGS = 9, the second-highest permission value.
                case 29242:
                    try {
                        PreparationSwitchMap.permissionTypeMap[PermissionType.WRITE_SETTINGS.ordinal()] = 9;
                    } catch (NoSuchFieldError e) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e0\u06e0\u06e5";
                        }
                        continue;
                    }
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e8\u06e0";
                    }
                    continue;
                case 29439:
                case 1732579:
                    state = "\u06e6\u06e0\u06e0";
                    continue;
                case 30078:
                    // The length comes from PermissionType.values(), so every ordinal has a slot.
                    // An enum with n constants gets slots 0 to n-1, all starting at 0.
                    permissionArray = new int[PermissionType.values().length];
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e8\u06e6" : "\u06e6\u06df\u06e8";
                    continue;
                case 30367:
                case 1732547:
                    state = "\u06e6\u06df\u06df";
                    continue;
                case 30458:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06df\u06e7\u06e2";
                    }
                    continue;
                case 31318:
                    state = "\u06e1\u06e7\u06e0";
                    continue;
                // Sets IN_PROGRESS = 2 through the field, which again requires the publishing step
                // in case 6233 to have run.
                case 31480:
                    try {
                        PreparationSwitchMap.taskStateMap[PreparationActivity.TaskState.IN_PROGRESS.ordinal()] = 2;
                    } catch (NoSuchFieldError e) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e5\u06e5\u06e7";
                        }
                        continue;
                    }
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06e7\u06e7";
                    }
                    continue;
                // Sets WIRELESS_SETTINGS = 10, the largest value in either table. Both the success
                // path and the error path choose their next state by the sign of getKeyValue.
                case 1732516:
                    try {
                        PreparationSwitchMap.permissionTypeMap[PermissionType.WIRELESS_SETTINGS.ordinal()] = 10;
                    } catch (NoSuchFieldError e) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e4\u06e2\u06e1";
                        }
                        continue;
                    }
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06e2\u06e0";
                        continue;
                    }
                    state = "\u06e4\u06e7";
                    continue;
                case 1732575:
                    // The length comes from TaskState.values(), so OPEN, IN_PROGRESS and COMPLETED
                    // each have a slot whatever their ordinals are.
                    taskStateArray = new int[PreparationActivity.TaskState.values().length];
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e1\u06e6";
                    continue;
                case 1732581:
                    state = "\u06df\u06e7\u06e2";
                    continue;
                // A hash with no matching label leaves the state as it is and loops again.
                default:
                    continue;
            }
            break;
        }
    }
}
