/*
 * Relays system hotspot state broadcasts to a StateListener: register subscribes the receiver to
 * the WIFI_AP_STATE_CHANGED action on the given context, onReceive passes the intent's integer
 * "wifi_state" extra to the listener, and unregister detaches it.
 */
package miui.wifi.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.miui.miapm.block.core.LifeCycleRecorder;

public class WifiApStateReceiver extends BroadcastReceiver {

    private Context context;
    private StateListener listener;
    /**
     * Makes repeated register or unregister calls do nothing; unregistering a receiver that was
     * never registered throws IllegalArgumentException on Android.
     */
    private boolean registered;

    public WifiApStateReceiver(Context ctx, StateListener listener) {
        this.context = ctx;
        this.listener = listener;
        this.registered = false;
    }

    public void register() {
        if (!this.registered) {
            this.registered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
            this.context.registerReceiver(this, filter);
        }
    }

    public void unregister() {
        if (this.registered) {
            this.registered = false;
            // Uses the same context as register, which is why the context is kept in a field.
            this.context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LifeCycleRecorder.onTraceBegin(4, "miui/wifi/state/WifiApStateReceiver", "onReceive");
        if (intent.getAction().equals("android.net.wifi.WIFI_AP_STATE_CHANGED")) {
            // A broadcast without the "wifi_state" extra reports 0.
            this.listener.onStateChanged(intent.getIntExtra("wifi_state", 0));
        }
        LifeCycleRecorder.onTraceEnd(4, "miui/wifi/state/WifiApStateReceiver", "onReceive");
    }

    public interface StateListener {
        void onStateChanged(int state);
    }
}
