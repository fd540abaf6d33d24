/*
 * Suspend lambda that turns off the controller's loading flag. Its return value then tells whether
 * a request is still pending: Unit when pendingRequest is set, null when it is not.
 */
package app.webview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ResetLoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebBridge owner;

    public ResetLoadingStateCoroutine(WebBridge webBridge, Continuation continuation) {
        super(2, continuation);
        this.owner = webBridge;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetLoadingStateCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetLoadingStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Setting the state value to false updates anything that reads isLoading.
        this.owner.controller.loadingState.isLoading.setValue(Boolean.FALSE);
        // For example, with no pending request the lambda completes with null, and with one it
        // completes with Unit.
        return this.owner.controller.pendingRequest != null ? Unit.INSTANCE : null;
    }
}
