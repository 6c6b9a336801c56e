package com.xiaomi.midroq.util;

import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Ref;

import java.util.concurrent.TimeUnit;

/**
 * Utility class for handling view clicks through a timed Observable chain.
 */
public final class ViewClickHelper {
    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * Private, so the static Companion field is the only instance.
         */
        private Companion() {
        }

        /**
         * Routes the clicks of a view through an Observable with a time window
         * and delivers them to the given action on the main thread.
         *
         * @param view The view to set the listener on.
         * @param throttleDurationSeconds The time window in seconds.
         * @param clickAction The action to execute on click.
         */
        public final void setThrottledClick(final View view, final long throttleDurationSeconds,
                final View.OnClickListener clickAction) {
            // A view holds one click listener, so this replaces any listener set earlier,
            // including one from a previous call. The emitter is never completed here, so the
            // chain lasts as long as the view keeps this listener.
            Observable.create(new ViewSubscription(view))
                    .throttleFirst(throttleDurationSeconds, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ViewClickConsumer(clickAction));
        }

        /** ViewSubscription's step: the view's clicks go, through ClickDispatcher, to the emitter. */
        public final void emitViewClicks(View view, ObservableEmitter emitter) {
            Ref.ObjectRef target = new Ref.ObjectRef();
            target.element = emitter;
            view.setOnClickListener(new ClickDispatcher(target));
        }

        /** ClickDispatcher's step: emits the clicked view. */
        public final void handleClick(Ref.ObjectRef target, View view) {
            ((ObservableEmitter) target.element).onNext(view);
        }

        /** ViewClickConsumer's step: a click that passed the time window reaches the action. */
        public final void dispatchClick(View.OnClickListener listener, View view) {
            listener.onClick(view);
        }

        /**
         * Sets a click listener on a view with a one-second time window.
         *
         * @param view The view to set the listener on.
         * @param clickAction The action to execute on click.
         */
        public final void setClickListener(final View view, final View.OnClickListener clickAction) {
            // The window is fixed at one second; call setThrottledClick directly for other
            // durations.
            setThrottledClick(view, 1L, clickAction);
        }
    }
}
