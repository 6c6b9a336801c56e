/*
 * Loads the contact list as a coroutine lambda that runs inside a CoroutineScope and never
 * suspends. invoke casts its arguments and hands them to loadContacts2, which builds a fresh
 * instance through create and runs invokeSuspend with Unit. invokeSuspend checks the state,
 * rethrows a failed resume value, then returns the result of the shared TransItemLoadManager's
 * loadContacts.
 */
package com.xiaomi.midroq.send.contacts;

import com.miui.miapm.http.ObfuscatedStrings;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.data.TransItemWithList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

@DebugMetadata(f = "ContactPickFragment.kt", l = {}, m = "invokeSuspend", c = "com.xiaomi.midroq.send.contacts.ContactPickFragment$loadData$1$deferredItems$1")
final class DeferredContactLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // Decoded into the message of the IllegalStateException thrown in invokeSuspend, using an
    // offset and length given as XOR expressions.
    private static final short[] encryptedChars = {300, 302, 291, 291, 367, 315, 288, 367, 360, 317, 298, 316, 314, 290, 298, 360, 367, 301, 298, 297, 288, 317, 298, 367, 360, 294, 289, 313, 288, 292, 298, 360, 367, 312, 294, 315, 295, 367, 300, 288, 317, 288, 314, 315, 294, 289, 298};
    // The shown code never changes this label, so any value other than 0 means the instance is
    // being misused.
    int state;

    DeferredContactLoader(Continuation<? super DeferredContactLoader> completion) {
        // arity 2: (scope, continuation)
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The scope argument is ignored; a new instance is returned so each run starts at state 0.
        return (Continuation) new DeferredContactLoader((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // this lambda never suspends, so 0 is its only valid state
        if (this.state != 0) {
            throw new IllegalStateException(ClassLookup.decodeShorts(encryptedChars, 0, 1379868 ^ 0x150e33, 2454751 ^ 0x257590));
        }
        // If the resume value is a failed Result, its exception is thrown here and loading is
        // skipped.
        ResultKt.throwOnFailure(value);
        return TransItemLoadManager.getInstance().loadContacts();
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return loadContacts2((CoroutineScope) p1, (Continuation) p2);
    }

    public final Object loadContacts2(CoroutineScope p1, Continuation<? super TransItemWithList> p2) {
        // Passing Unit means throwOnFailure finds no failure to rethrow.
        return ((DeferredContactLoader) (Object) create((Object) p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
