// Stand-in for an HTTP monitoring library that no registry serves (see HttpMonitor).
package com.net.monitor.core;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Response;

public class DefaultHttpMonitor implements HttpMonitor {
    private final boolean enabled;
    private final AtomicInteger requests = new AtomicInteger();
    private final AtomicInteger failures = new AtomicInteger();

    private DefaultHttpMonitor(Builder builder) {
        this.enabled = builder.enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!enabled) {
            return chain.proceed(chain.request());
        }
        requests.incrementAndGet();
        try {
            Response response = chain.proceed(chain.request());
            if (!response.isSuccessful()) {
                failures.incrementAndGet();
            }
            return response;
        } catch (IOException e) {
            failures.incrementAndGet();
            throw e;
        }
    }

    public static class Builder {
        private boolean enabled;

        public Builder enabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public HttpMonitor build() {
            return new DefaultHttpMonitor(this);
        }
    }
}
