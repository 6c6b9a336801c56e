/*
 * Keeps a boolean flag in a private SharedPreferences file. isOn reads the flag and touch inverts
 * it. OnMultiClickListener inverts the flag after five rapid clicks on a view and then notifies an
 * optional listener.
 */
package com.xiaomi.midroq.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.xiaomi.midroq.RensaFenApplication;

public final class VersionSwitch {
    public static String REVERSE = "reverse";

    public static boolean isOn() {
        return sharedPreferences().getBoolean(REVERSE, false);
    }

    public static SharedPreferences sharedPreferences() {
        return RensaFenApplication.getApplication().
                getSharedPreferences("version", Activity.MODE_PRIVATE);
    }

    public interface OnSwitchListener {
        void onSwitch();
    }

    public static void touch() {
        boolean isOn = isOn();
        SharedPreferences.Editor editor = sharedPreferences().edit();
        editor.putBoolean(REVERSE, !isOn);
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so an
        // isOn call right after sees the new value.
        editor.apply();
    }

    public static class OnMultiClickListener implements View.OnClickListener {
        public int mClickCount = 0;
        public long mLastClickTime = 0;
        public OnSwitchListener mSwitchListener;

        public OnMultiClickListener(OnSwitchListener l) {
            mSwitchListener = l;
        }

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Clicks less than 800 ms apart extend the streak, and a longer gap restarts it at 1.
            // For example, five clicks 500 ms apart reach a count of 5 and pass the check below.
            if (currentTime - mLastClickTime < 800) {
                mClickCount++;
            } else {
                mClickCount = 1;
            }
            mLastClickTime = currentTime;

            if (mClickCount > 4) {
                mClickCount = 0;
                mLastClickTime = 0;

                touch();
                if (mSwitchListener != null) {
                    mSwitchListener.onSwitch();
                }
            }
        }
    }
}
