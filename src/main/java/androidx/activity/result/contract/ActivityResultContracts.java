/*
 * Maps launch inputs to Intents, and maps each result code plus returned Intent back to a typed
 * value. RequestPermission and RequestMultiplePermissions build the same permission-request Intent
 * and parse the same grant-results extra. Their getSynchronousResult lets a caller skip launching
 * when everything is already granted, and returns null otherwise. StartActivityForResult passes
 * its Intent through and wraps the reply in ActivityResult. Each Object override delegates to a
 * typed overload, casting the input where there is one.
 */
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ActivityResultContracts {

    public static final class RequestPermission extends ActivityResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            // A non-String input throws ClassCastException before the typed overload runs.
            return createIntent(context, (String) input);
        }

        public Intent createIntent(Context context, String input) {
            // Wraps the single permission in a one-element array, so the request Intent has the
            // multi-permission layout that parsePermissionResult reads back.
            return RequestMultiplePermissions.buildRequestIntent(new String[]{input});
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return parsePermissionResult(resultCode, intent);
        }

        @Override
        public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
            return checkPermission(context, (String) input);
        }

        public ActivityResultContract.SynchronousResult<Boolean> checkPermission(Context context, String input) {
            // A null permission is answered at once as not granted, so no request is launched.
            if (input == null) {
                return new ActivityResultContract.SynchronousResult<>(false);
            }
            // 0 is PERMISSION_GRANTED. Returning null instead of a false result tells the caller
            // there is no immediate answer and the request must still be launched.
            if (ContextCompat.checkSelfPermission(context, input) == 0) {
                return new ActivityResultContract.SynchronousResult<>(true);
            }
            return null;
        }

        public Boolean parsePermissionResult(int resultCode, Intent intent) {
            Boolean granted;
            // -1 is RESULT_OK
            if (intent == null || resultCode != -1) {
                return false;
            }
            // Reads only the first grant code, which matches the one permission placed in the
            // request.
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra == null || intArrayExtra.length == 0) {
                granted = false;
            } else {
                granted = Boolean.valueOf(intArrayExtra[0] == 0);
            }
            return granted;
        }
    }

    public static final class RequestMultiplePermissions extends ActivityResultContract {
        /**
         * Both permission contracts use this, so the action and extra keys here must stay in step
         * with the keys the parse methods read.
         */
        static Intent buildRequestIntent(String[] permissions) {
            return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        }

        @Override
        public Intent createIntent(Context context, Object input) {
            return createIntent(context, (String[]) input);
        }

        public Intent createIntent(Context context, String[] permissions) {
            return buildRequestIntent(permissions);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return parsePermissionsResult(resultCode, intent);
        }

        @Override
        public ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
            return checkPermissions(context, (String[]) input);
        }

        public ActivityResultContract.SynchronousResult<Map<String, Boolean>> checkPermissions(Context context, String[] permissions) {
            // A null or empty array needs no request and resolves to an empty map.
            if (permissions == null || permissions.length == 0) {
                return new ActivityResultContract.SynchronousResult<>(Collections.emptyMap());
            }
            Map<String, Boolean> map = new ArrayMap<>();
            boolean allGranted = true;
            // Every permission is checked and recorded, but the map is returned only when all are
            // granted. One denial makes the method return null, so the request goes out. Duplicate
            // names collapse into one key.
            for (String permission : permissions) {
                boolean granted;
                if (ContextCompat.checkSelfPermission(context, permission) == 0) {
                    granted = true;
                } else {
                    granted = false;
                }
                map.put(permission, granted);
                if (!granted) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                return new ActivityResultContract.SynchronousResult<>(map);
            }
            return null;
        }

        public Map<String, Boolean> parsePermissionsResult(int resultCode, Intent intent) {
            // -1 is RESULT_OK
            if (resultCode != -1) {
                return Collections.emptyMap();
            }
            if (intent == null) {
                return Collections.emptyMap();
            }
            String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (intArrayExtra == null || stringArrayExtra == null) {
                return Collections.emptyMap();
            }
            Map<String, Boolean> hashMap = new HashMap<>();
            // Iteration follows the names array. A shorter grant array throws
            // ArrayIndexOutOfBoundsException, and extra grant codes are ignored.
            int length = stringArrayExtra.length;
            for (int i = 0; i < length; i++) {
                String permission = stringArrayExtra[i];
                boolean granted = true;
                // Any nonzero code, such as -1 for PERMISSION_DENIED, maps to false. A repeated
                // name keeps its last result.
                if (intArrayExtra[i] != 0) {
                    granted = false;
                }
                hashMap.put(permission, granted);
            }
            return hashMap;
        }
    }

    public static final class StartActivityForResult extends ActivityResultContract {
        public Intent createIntent(Context context, Intent intent) {
            // Returns the caller's Intent itself, unchanged.
            return intent;
        }

        @Override
        public Intent createIntent(Context context, Object input) {
            return createIntent(context, (Intent) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return toActivityResult(resultCode, intent);
        }

        public ActivityResult toActivityResult(int resultCode, Intent intent) {
            // Wraps the result code and Intent as given, without checking the code.
            return new ActivityResult(resultCode, intent);
        }
    }
}
