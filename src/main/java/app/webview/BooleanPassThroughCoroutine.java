package app.webview;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendTask;
import app.functions.BiCallback;
import app.intrinsics.SuspendState;
import app.results.ResultChecks;
import app.unit.UnitResult;

/**
 * Suspend lambda that returns, boxed, the boolean it was created with.
 */
public final class BooleanPassThroughCoroutine extends SuspendTask implements BiCallback {
    public boolean value;

    public BooleanPassThroughCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BooleanPassThroughCoroutine coroutine = new BooleanPassThroughCoroutine(2, continuation);
        // The cast throws if the argument is not a Boolean.
        coroutine.value = (Boolean) obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing fails early on a null argument, before any coroutine instance is built.
        bool.booleanValue();
        return ((BooleanPassThroughCoroutine) create(bool, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean result = this.value;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return Boolean.valueOf(result);
    }
}
