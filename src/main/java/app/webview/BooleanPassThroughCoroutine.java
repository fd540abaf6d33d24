package app.webview;

import app.continuation.SuspendContinuation;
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

    public BooleanPassThroughCoroutine(int arity, SuspendContinuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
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
        return ((BooleanPassThroughCoroutine) create(bool, (SuspendContinuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean result = this.value;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        return Boolean.valueOf(result);
    }
}
