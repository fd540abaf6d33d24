package app.webview;

import androidx.lifecycle.LiveData;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendTask;
import app.dispatch2.CallbackHolder;
import app.functions.BiCallback;
import app.intrinsics.SuspendState;
import app.live.LiveDataHolder;
import app.results.ResultChecks;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.unit.UnitResult;

/**
 * Suspend lambda that passes the owner's activity and a new observer, which wraps the owner and
 * the callback, to the controller's live data.
 */
public final class ObserveLiveDataCoroutine extends SuspendTask implements BiCallback {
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
        return ((ObserveLiveDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        LiveDataHolder liveDataHolder = this.owner.liveDataHolder;
        // If either the holder or its data is null, nothing is passed on. Unit is still returned.
        if (liveDataHolder != null) {
            LiveData liveData = liveDataHolder.data;
            if (liveData != null) {
                liveData.observe(this.owner.activity, new ObserverAdapter(new CallbackHolder(2, this.owner, this.callback), 1));
            }
        }
        return UnitResult.INSTANCE;
    }
}
