// Stand-in for a request-encryption library that no registry serves: the network interceptor that
// RetrofitGenerator adds for the privacy domains. It keeps the configuration and passes each
// request on unchanged. Only the members the app's code calls.
package com.encrypt.domain.config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class DomainConfig implements Interceptor {
    private final List<String> domains;

    private DomainConfig(Builder builder) {
        this.domains = builder.domains;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }

    public static final class Builder {
        private final List<String> keys = new ArrayList<>();
        private final List<String> params = new ArrayList<>();
        private boolean enabled;
        private List<String> domains = new ArrayList<>();

        /** Names of the request keys. */
        public Builder b(String[] keys) {
            this.keys.addAll(Arrays.asList(keys));
            return this;
        }

        /** Name and value pairs of the parameters. */
        public Builder a(String[] params) {
            this.params.addAll(Arrays.asList(params));
            return this;
        }

        public Builder a(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** Hosts whose requests the interceptor handles. */
        public Builder a(List<String> domains) {
            this.domains = new ArrayList<>(domains);
            return this;
        }

        public DomainConfig a() {
            return new DomainConfig(this);
        }
    }
}
