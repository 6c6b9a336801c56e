// Stand-in for a certificate-pinning library that no registry serves: a network interceptor that
// lets requests to the listed domains through only over TLS. Only the members the app's code calls.
package com.domain.pinning.core;

import okhttp3.Interceptor;

public interface DomainPinner extends Interceptor {
}
