// Stand-in for an HTTP monitoring library that no registry serves: a network interceptor that
// counts requests and failures while it is enabled. Only the members the app's code calls.
package com.net.monitor.core;

import okhttp3.Interceptor;

public interface HttpMonitor extends Interceptor {
    boolean isEnabled();
}
