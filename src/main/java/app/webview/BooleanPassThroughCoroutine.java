/*
 * Kotlin suspend lambda that takes a Boolean and hands it straight back as its result. Calling
 * invoke runs create to build a fresh instance holding the unboxed value, then runs that
 * instance's invokeSuspend at once, which returns the value boxed again.
 */
package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class BooleanPassThroughCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    public BooleanPassThroughCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanPassThroughCoroutine coroutine = new BooleanPassThroughCoroutine(2, continuation);
        // Unboxing happens in the assignment, so a null argument throws NullPointerException here.
        coroutine.value = (Boolean) obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing before create makes a null argument fail here, before any new instance is
        // built.
        bool.booleanValue();
        return ((BooleanPassThroughCoroutine) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean result = this.value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure, this rethrows its exception instead of returning the
        // stored value.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(result);
    }
}
