/*
 * Kotlin Function0 used as the lazy initializer for PubSubHelper's track: invoke creates a
 * PubSubTrack from ContextProvider's context and PubSubHelper's configuration, so its first run
 * also builds that configuration.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.utils.helper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.ot.pubsub.PubSubTrack;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.ContextProvider;

final class PubSubTrackInitializer extends Lambda<PubSubTrack> implements Function0<PubSubTrack> {

  public static final PubSubTrackInitializer INSTANCE = new PubSubTrackInitializer();

  PubSubTrackInitializer() {
    super(0);
  }

  @Override
  public final PubSubTrack invoke() {
    return PubSubTrack.createInstance(ContextProvider.INSTANCE.getContext(), PubSubHelper.INSTANCE.getPubSubConfiguration());
  }
}
