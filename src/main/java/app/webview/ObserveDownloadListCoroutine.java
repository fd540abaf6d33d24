/*
 * Suspend lambda that sets up two LiveData observers on the controller reached through the
 * progress binding, both tied to the controller's activity lifecycle. The first is registered only
 * when the app config has a secondary navigation whose data holds a non-null, non-empty item list.
 * It watches the controller's LiveData holder through a CallbackHolder built with mode 5 and given
 * the binding and the state. The second watches the event source with a ProgressCallback and is
 * registered whether or not the navigation check passed. Each run registers new observers, so
 * running it more than once adds duplicates. It finishes without suspending and returns Unit.
 */
package app.webview;

import androidx.lifecycle.LiveData;

import app.config.AppConfig;
import app.config.NavigationConfig;
import app.config.SecondaryNavigation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.dispatch2.CallbackHolder;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.live.LiveDataHolder;
import app.progress.ProgressControl;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.session.EventSource;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

import java.util.List;

public final class ObserveDownloadListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressControl binding;
    public final MutableState owner;

    public ObserveDownloadListCoroutine(ProgressControl progressControl, MutableState stateHolder, Continuation continuation) {
        super(2, continuation);
        this.binding = progressControl;
        this.owner = stateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ObserveDownloadListCoroutine(this.binding, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveDownloadListCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The binding's controller must be a WebViewController, or this cast throws
        // ClassCastException.
        WebViewController controller = (WebViewController) this.binding.controller;
        AppConfig appConfigData = controller.getAppConfigData();
        List list = null;
        SecondaryNavigation navigation;
        NavigationConfig navigationConfig;
        // A null config or a null secondary navigation both leave navigationConfig null, which
        // skips the whole first observer.
        if (appConfigData != null && (navigation = appConfigData.secondaryNavigation) != null) {
            navigationConfig = navigation.data;
        } else {
            navigationConfig = null;
        }
        // The config is read again at each step instead of being kept, so each level is
        // null-checked again on every read.
        if (navigationConfig != null) {
            AppConfig appConfigData2 = controller.getAppConfigData();
            if (appConfigData2 != null) {
                SecondaryNavigation navigation2 = appConfigData2.secondaryNavigation;
                if (navigation2 != null) {
                    NavigationConfig config2 = navigation2.data;
                    if (config2 != null) {
                        list = config2.items;
                    }
                }
            }
            // A navigation config with no item list also skips the first observer.
            if (list != null) {
                AppConfig appConfigData3 = controller.getAppConfigData();
                if (appConfigData3 != null) {
                    SecondaryNavigation navigation3 = appConfigData3.secondaryNavigation;
                    if (navigation3 != null) {
                        NavigationConfig config3 = navigation3.data;
                        if (config3 != null) {
                            List list2 = config3.items;
                            // An empty item list counts as no list, so the observer is registered
                            // only when at least one item exists.
                            if (list2 != null && !list2.isEmpty()) {
                                AppConfig appConfigData4 = controller.getAppConfigData();
                                if (appConfigData4 != null) {
                                    SecondaryNavigation navigation4 = appConfigData4.secondaryNavigation;
                                    if (navigation4 != null) {
                                        NavigationConfig config4 = navigation4.data;
                                    }
                                }
                                // With no LiveData holder or no LiveData, nothing is registered,
                                // and the method continues to the event source.
                                LiveDataHolder liveDataHolder = controller.liveDataHolder;
                                if (liveDataHolder != null) {
                                    LiveData liveData = liveDataHolder.data;
                                    if (liveData != null) {
                                        // LiveData observe binds the observer to the activity's
                                        // lifecycle. It delivers values only while that lifecycle
                                        // is at least started and removes the observer when it is
                                        // destroyed.
                                        liveData.observe(controller.activity, new ObserverAdapter(new CallbackHolder(5, this.binding, this.owner), 1));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This step does not depend on the navigation checks above. It runs whenever an event
        // source and its LiveData exist.
        EventSource eventSource = controller.eventSource;
        if (eventSource != null) {
            LiveData events = eventSource.events;
            if (events != null) {
                // Progress events go to a ProgressCallback built with mode 1 for the same binding,
                // wrapped the same way as the first observer.
                events.observe(controller.activity, new ObserverAdapter(new ProgressCallback(this.binding, 1), 1));
            }
        }
        return Unit.INSTANCE;
    }
}
