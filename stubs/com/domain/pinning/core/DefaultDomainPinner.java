// Stand-in for a certificate-pinning library that no registry serves (see DomainPinner).
package com.domain.pinning.core;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Request;
import okhttp3.Response;

public class DefaultDomainPinner implements DomainPinner {
    private final Set<String> domains;

    private DefaultDomainPinner(Builder builder) {
        this.domains = builder.domains;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (domains.contains(request.url().host())
                && (chain.connection() == null || chain.connection().handshake() == null)) {
            throw new SSLPeerUnverifiedException("pinned domain needs TLS: " + request.url().host());
        }
        return chain.proceed(request);
    }

    public static class Builder {
        private Set<String> domains = Collections.emptySet();
        private boolean debug;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setDomains(String[] domains) {
            this.domains = domains == null ? Collections.<String>emptySet() : new HashSet<>(Arrays.asList(domains));
            return this;
        }

        public DomainPinner build() {
            return new DefaultDomainPinner(this);
        }
    }
}
