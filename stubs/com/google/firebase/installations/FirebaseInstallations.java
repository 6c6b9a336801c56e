// Stand-in for Firebase Installations, which no registry serves: deleting the installation
// clears the app instance id the Analytics stand-in keeps, so a new one is made on next use.
// Only the members the app's code calls.
package com.google.firebase.installations;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

public final class FirebaseInstallations {
    private final Context context;

    private FirebaseInstallations(Context context) {
        this.context = context;
    }

    public static FirebaseInstallations getInstance() {
        return new FirebaseInstallations(FirebaseApp.getInstance().getApplicationContext());
    }

    public Task<Void> delete() {
        context.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE).edit()
                .remove("app_instance_id").apply();
        return Tasks.forResult(null);
    }
}
