/*
 * Process-wide connectivity monitor. getInstance lazily builds one object, init stores the
 * application context and registers a system watcher, and each change is fanned out to listeners
 * through a UI-thread post. On API 21 and later the watcher is a ConnectivityManager network
 * callback, registered only when ACCESS_NETWORK_STATE is granted; older devices get a connectivity
 * broadcast receiver. Listener adds and removes are posted the same way, so a listener added just
 * before a change may miss it. isNetworkAvailable asks NetworkChecker directly and does not depend
 * on the callbacks.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ContextProvider;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.HandlerUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.PermissionUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash.CrashUtil;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.util.NetworkChecker;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkMonitor implements ConnectivityMonitor {
    /**
     * volatile pairs with the double-checked locking in getInstance so that other threads see a
     * fully built object.
     */
    private static volatile NetworkMonitor instance = null;
    /**
     * Copy-on-write list: each loop walks a snapshot, so a change made during notification does
     * not disturb it.
     */
    private final List<ConnectivityListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Set by init or lazily by ensureContext; it stays null if neither source supplies a context.
     */
    private Context appContext;

    // Singleton: private constructor
    private NetworkMonitor() {
    }

    /**
     * The boolean is captured as final for the Runnable. The loop runs through
     * HandlerUtil.runOnUiThread rather than on the system callback's thread.
     */
    private void notifyListeners(final boolean isConnected) {
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (ConnectivityListener listener : listeners) {
                    listener.onConnectivityChanged(isConnected);
                }
            }
        });
    }

    /**
     * Falls back to the application from ContextProvider when isNetworkAvailable is called before
     * init.
     */
    private void ensureContext() {
        if (appContext == null) {
            appContext = ContextProvider.INSTANCE.getApplication();
        }
    }

    /**
     * Register network callback for connectivity changes (API 21+) or
     * BroadcastReceiver for older devices
     */
    private boolean registerLegacyReceiver(Context context) {
        // Picks the mechanism by API level and returns true only when something was registered. On
        // API 21+ without the permission, nothing is registered and the method returns false.
        if (context == null) return false;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (PermissionUtil.isGranted(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                    return registerNetworkCallback(context);
                }
            } else {
                // The receiver's callback feeds the same notifyListeners path as the network
                // callback.
                final ConnectivityReceiver receiver = new ConnectivityReceiver(
                        new ReceiverCallback() {
                            @Override
                            public void onConnectivityChanged(boolean isConnected) {
                                notifyListeners(isConnected);
                            }
                        });
                IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(receiver, intentFilter);
                return true;
            }
        } catch (Exception ex) {
            // Any failure, including exceptions thrown inside registerNetworkCallback, is saved
            // through CrashUtil and reported as false.
            CrashUtil.getSingleton().saveException(ex);
        }
        return false;
    }

    /*Singleton*/
    public static ConnectivityMonitor getInstance() {
        // Double-checked locking: once the object is built, the unsynchronized read skips the
        // lock. The second check stops two threads that both saw null from building two objects.
        if (null == instance) {
            synchronized (NetworkMonitor.class) {
                if (null == instance) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private boolean registerNetworkCallback(Context context) {
        if (context == null) return false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
            // Used only below API 24, where registerNetworkCallback reports every matching
            // network. The set counts the live networks so that a loss is not reported while
            // another network is still up.
            private final Set<Network> availableNetworks = new HashSet<>();

            @Override
            public void onAvailable(Network network) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    synchronized (availableNetworks) {
                        availableNetworks.add(network);
                    }
                }
                // Reports true for each network that appears, so listeners may get repeated true
                // values.
                notifyListeners(true);
            }

            @Override
            public void onLost(Network network) {
                // Example: with Wi-Fi and mobile both available, losing Wi-Fi leaves mobile in the
                // set, so no false is sent. Losing mobile afterwards empties the set and false
                // goes out.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    synchronized (availableNetworks) {
                        availableNetworks.remove(network);
                        if (!availableNetworks.isEmpty()) {
                            return;
                        }
                    }
                }
                // On API 24+ the default-network callback reports the loss of the default network
                // directly, without using the set.
                notifyListeners(false);
            }
        };

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (cm == null) return false;
            cm.registerDefaultNetworkCallback(networkCallback);
        } else {
            if (cm == null) return false;
            // Matches only networks that have the internet capability.
            cm.registerNetworkCallback(
                    new NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .build(),
                    networkCallback);
        }
        // True means a callback was registered.
        return true;
    }

    @Override
    public void init(Context context) {
        if (null == context) {
            return;
        }
        // Keeps the application context rather than the caller's, so an Activity passed here is
        // not retained. The registration result is ignored; isNetworkAvailable still works through
        // NetworkChecker.
        this.appContext = context.getApplicationContext();
        registerLegacyReceiver(appContext);
    }

    @Override
    public void removeListener(final ConnectivityListener listener) {
        // Removal is posted rather than done at once, so a notification already queued may still
        // reach this listener.
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listeners.remove(listener);
            }
        });
    }

    @Override
    public boolean isNetworkAvailable() {
        // Lets this method work before init by resolving the context on demand.
        ensureContext();
        return NetworkChecker.isNetworkAvailable(appContext);
    }

    @Override
    public void addListener(final ConnectivityListener listener) {
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Null and already-present listeners are ignored, so adding the same listener
                // twice still yields one call per change.
                if (null != listener && !listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        });
    }
}
