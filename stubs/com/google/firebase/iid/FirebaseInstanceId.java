// Stand-in for Firebase Instance ID, which no registry serves: deleting the instance id clears
// the app instance id the Analytics stand-in keeps, so a new one is made on next use.
// Only the members the app's code calls.
package com.google.firebase.iid;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import java.io.IOException;

public final class FirebaseInstanceId {
    private final Context context;

    private FirebaseInstanceId(Context context) {
        this.context = context;
    }

    public static FirebaseInstanceId getInstance() {
        return new FirebaseInstanceId(FirebaseApp.getInstance().getApplicationContext());
    }

    public void deleteInstanceId() throws IOException {
        context.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE).edit()
                .remove("app_instance_id").apply();
    }
}
