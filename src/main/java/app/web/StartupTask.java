/*
 * Coroutine body that runs WebContent.initialize for its WebViewController once per execution and
 * completes without suspending. create copies the controller into a fresh instance bound to the
 * given continuation, and invoke builds that instance and runs it at once, so each launch gets its
 * own object.
 */
package app.web;

import A6.a_2;
import B6.j;
import K6.e_2;
import h0.d_2;
import v6.y_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import app.webview.WebViewController;

public final class StartupTask extends j implements e_2 {
    public final WebViewController controller;

    public StartupTask(WebViewController webViewController, Continuation continuation) {
        super(2, continuation);
        this.controller = webViewController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartupTask(this.controller, continuation);
    }

    @Override // K6.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((StartupTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.z(obj);
        WebContent.initialize(this.controller);
        return y_2.a;
    }
}
