/*
 * Kotlin Function0 used as the lazy initializer for PubSubHelper's configuration: invoke builds a
 * Configuration with international mode and gzip plus encryption turned on, setting the project id
 * and a private key id Base64-decoded to a UTF-8 string on each call.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.util.Base64;

import com.ot.pubsub.Configuration;

import java.nio.charset.Charset;

final class PubSubConfigurationInitializer extends Lambda<Configuration> implements Function0<Configuration> {

  public static final PubSubConfigurationInitializer INSTANCE = new PubSubConfigurationInitializer();

  PubSubConfigurationInitializer() {
    super(0);
  }

  @Override
  public final Configuration invoke() {
    return new Configuration.Builder().setInternational(true).setProjectId("YOUR_PROJECT_ID").setNeedGzipAndEncrypt(true).setPrivateKeyId((new String(Base64.decode("YjIrJuBnUupnG9TaMqT4Pob6BYSuJRy3TsS1CgN1SjA9RUMuGYC6YN==", 2), Charset.forName("UTF-8")))).build();
  }
}
