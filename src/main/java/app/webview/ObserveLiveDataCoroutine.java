/*
 * Suspend lambda that registers one observer on the controller's LiveData, if the holder and its
 * data both exist. The observer is bound to the controller's activity lifecycle and forwards
 * values to a CallbackHolder built with mode 2, the controller and the given state. It does not
 * suspend and returns Unit, so each launch adds one more observer.
 */
package app.webview;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch2.CallbackHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.live.LiveDataHolder;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ObserveLiveDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState callback;
    public final WebViewController owner;

    public ObserveLiveDataCoroutine(WebViewController webViewController, MutableState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = webViewController;
        this.callback = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveLiveDataCoroutine(this.owner, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveLiveDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A missing holder or missing LiveData means no observer is added, and the lambda still
        // completes normally.
        LiveDataHolder liveDataHolder = this.owner.liveDataHolder;
        if (liveDataHolder != null) {
            LiveData liveData = liveDataHolder.data;
            if (liveData != null) {
                // The activity serves as the lifecycle owner, so updates arrive only while it is
                // at least started and the observer is removed when it is destroyed. The adapter
                // is built with mode 1.
                liveData.observe(this.owner.activity, new ObserverAdapter(new CallbackHolder(2, this.owner, this.callback), 1));
            }
        }
        return Unit.INSTANCE;
    }
}
