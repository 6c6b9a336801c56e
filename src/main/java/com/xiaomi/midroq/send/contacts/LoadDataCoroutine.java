/*
 * Runs a two-step coroutine that loads contacts on the IO dispatcher and passes the resulting list
 * to a ContactsFragment that it holds only weakly. Calling invoke builds a fresh instance through
 * create, which carries the same fragment reference and the calling scope, and then runs
 * invokeSuspend. On its first run invokeSuspend starts an async load and suspends on await. When
 * it resumes, it reads the loaded list from its argument and hands it to the fragment.
 */
package com.xiaomi.midroq.send.contacts;

import com.xiaomi.midroq.data.TransItemWithList;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

@DebugMetadata(f = "ContactPickFragment.kt", l = 141, m = "invokeSuspend", c = "com.xiaomi.midroq.send.contacts.ContactPickFragment$loadData$1")
final class LoadDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the load starts, 1 after suspending on await; any other value is
     * rejected.
     */
    int label;
    /**
     * Set by create to the calling scope; the async load is started in it.
     */
    private Object scope;

    // Encoded message, decoded where the invalid state is reported
    private static final short[] encodedData = {
        2921, 2923, 2918, 2918, 2858, 2942, 2917, 2858, 2861, 2936, 2927, 2937, 2943, 2919, 2927,
        2861, 2858, 2920, 2927, 2924, 2917, 2936, 2927, 2858, 2861, 2915, 2916, 2940, 2917, 2913,
        2927, 2861, 2858, 2941, 2915, 2942, 2914, 2858, 2921, 2917, 2936, 2917, 2943, 2942, 2915,
        2916, 2927
    };

    /**
     * The arity 2 passed to super matches the two arguments of Function2.
     */
    LoadDataCoroutine(WeakReference<ContactsFragment> weakReference, Continuation<? super LoadDataCoroutine> cVar) {
        super(2, (Continuation) cVar);
        this.fragmentRef = weakReference;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> cVar) {
        LoadDataCoroutine coroutine = new LoadDataCoroutine(this.fragmentRef, (Continuation) cVar);
        coroutine.scope = obj;
        return (Continuation) coroutine;
    }

    /**
     * Held weakly so a pending load does not keep the fragment alive.
     */
    final WeakReference<ContactsFragment> fragmentRef;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> cVar) {
        return ((LoadDataCoroutine) (Object) create(coroutineScope, cVar)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object contacts;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(result);
            // Load the contacts in the background and wait for the result
            Deferred deferred = BuildersKt.async((CoroutineScope) this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new DeferredContactLoader(null));
            // Set before await so that resumption enters the second branch rather than starting
            // another load.
            this.label = 1;
            contacts = deferred.await(this);
            if (contacts == suspended) {
                return suspended;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(result);
            // After resuming, the loaded value arrives as the result argument.
            contacts = result;
        } else {
            // Reached only when label is neither 0 nor 1; the message is decoded from encodedData.
            throw new IllegalStateException(ClassLookup.decodeShorts(encodedData, 0, 47, 2826));
        }
        // The cast assumes the loader yields a TransItemWithList.
        TransItemWithList list = (TransItemWithList) contacts;
        ContactsFragment fragment = this.fragmentRef.get();
        // Only deliver the result while the fragment still has its view
        if (fragment != null && fragment.getView() != null) {
            ContactsFragment.onDataLoaded(fragment, list);
        }
        // Unit is returned whether or not the list was delivered.
        return Unit.INSTANCE;
    }
}
