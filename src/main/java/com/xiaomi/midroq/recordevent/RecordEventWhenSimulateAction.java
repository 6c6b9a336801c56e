/*
 * Static entry points for recording simulated UI actions. The pull-up, pull-down and outside-click
 * entry points each call ClassLookup.computeKey(), while the home-screen click entry point
 * delegates to the shared Companion instance. The Companion's other record methods have empty
 * bodies.
 */
package com.xiaomi.midroq.recordevent;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Records events when actions are simulated.
 */
public final class RecordEventWhenSimulateAction {

    public static final class Companion {

        public Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void recordWhenClickOutsideBottomSheet() {
        }

        public final void recordWhenHomeScreenItemClicks(String eventName) {
            // A non-null event name returns with no further work; a null name reaches
            // checkNotNullParameter, which throws.
            if (eventName != null) {
                return;
            } else {
                Intrinsics.checkNotNullParameter(eventName, "eventName");
                throw null;
            }
        }

        public final void recordWhenPullUpBottomSheetFromCollapsed() {
        }

        public final void recordWhenPullDownBottomSheetFromCollapsed() {
        }

        public final void recordWhenPullUpFromHidden() {
        }
    }

    /**
     * Single shared Companion, built when the class loads through the synthetic constructor, which
     * forwards to the no-argument one.
     */
    public static final Companion Companion = new RecordEventWhenSimulateAction.Companion((DefaultConstructorMarker)null);

    public static final void recordWhenPullUpFromHidden() {
        ClassLookup.computeKey();
    }

    public static final void recordWhenHomeScreenItemClicks(String eventName) {
        Companion.recordWhenHomeScreenItemClicks(eventName);
    }

    public static final void recordWhenClickOutsideBottomSheet() {
        ClassLookup.computeKey();
    }

    public static final void recordWhenPullDownBottomSheetFromCollapsed() {
        ClassLookup.computeKey();
    }

    public static final void recordWhenPullUpBottomSheetFromCollapsed() {
        ClassLookup.computeKey();
    }
}
