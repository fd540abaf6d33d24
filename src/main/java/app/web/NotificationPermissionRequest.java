/*
 * Coroutine body that requests notification permission for a WebViewController, then makes sure
 * the controller has a NotificationHandler. create binds a fresh instance to a continuation, and
 * invoke runs it at once without suspending. On API 33 and above the request is made only while
 * POST_NOTIFICATIONS is not granted; below API 33 it is made on every run.
 */
package app.web;

import A6.a_2;
import B6.j;
import K6.e_2;
import h0.d_2;
import v6.y_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import android.os.Build;

import androidx.core.content.ContextCompat;

import app.permissions.PermissionRequester;
import app.webview.NotificationHandler;
import app.webview.WebViewController;

public final class NotificationPermissionRequest extends j implements e_2 {
    public final WebViewController controller;

    public NotificationPermissionRequest(WebViewController webViewController, Continuation continuation) {
        super(2, continuation);
        this.controller = webViewController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotificationPermissionRequest(this.controller, continuation);
    }

    @Override // K6.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((NotificationPermissionRequest) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.z(obj);
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when granted, so a nonzero result
        // means the permission is missing.
        if (ContextCompat.checkSelfPermission(this.controller.hostContext, "android.permission.POST_NOTIFICATIONS") != 0 && Build.VERSION.SDK_INT >= 33) {
            PermissionRequester.requestNotifications(this.controller);
        } else if (Build.VERSION.SDK_INT < 33) {
            PermissionRequester.requestNotifications(this.controller);
        }
        // The handler is created lazily, so later runs keep the first instance.
        if (this.controller.notificationHandler == null) {
            this.controller.notificationHandler = new NotificationHandler();
        }
        return y_2.a;
    }
}
