/*
 * Coroutine body that applies a Boolean MutableState to the controller's swipe-refresh root
 * layout. When the state is true, it enables the layout, replaces its refresh listener with a
 * PageRefreshListener, and installs a ControllerCallbacks instance as the can-child-scroll-up
 * callback. When the state is false, it disables the layout and sets a DispatchAdapter listener
 * instead. Each run reads the state afresh, so launching it again after a change brings the layout
 * back in line.
 */
package app.web;

import A6.a_2;
import B6.j;
import K6.e_2;
import androidx.compose.runtime.MutableState;
import h0.d_2;
import v6.y_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.compat.DispatchAdapter;
import app.webview.ControllerCallbacks;
import app.webview.ScrollAwareLayout;
import app.webview.WebViewController;

public final class RefreshEnabledSync extends j implements e_2 {
    public final WebViewController controller;
    public final MutableState refreshEnabled;

    public RefreshEnabledSync(WebViewController webViewController, MutableState refreshEnabled, Continuation continuation) {
        super(2, continuation);
        this.controller = webViewController;
        this.refreshEnabled = refreshEnabled;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshEnabledSync(this.controller, this.refreshEnabled, continuation);
    }

    @Override // K6.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshEnabledSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.z(obj);
        // rootLayout is read as SwipeRefreshLayout here and as ScrollAwareLayout below; both refer
        // to the same field, which can be null and is guarded each time.
        SwipeRefreshLayout refreshView = this.controller.rootLayout;
        if (refreshView != null) {
            refreshView.setEnabled(((Boolean) this.refreshEnabled.getValue()).booleanValue());
        }
        if (((Boolean) this.refreshEnabled.getValue()).booleanValue()) {
            ScrollAwareLayout scrollAwareLayout = this.controller.rootLayout;
            if (scrollAwareLayout != null) {
                scrollAwareLayout.setEnabled(true);
                // Clearing first detaches the previous listener before the new
                // PageRefreshListener, which captures this controller and layout, is attached.
                scrollAwareLayout.setOnRefreshListener(null);
                scrollAwareLayout.setOnRefreshListener(new PageRefreshListener(1, this.controller, scrollAwareLayout));
                scrollAwareLayout.setCanChildScrollUpCallback(new ControllerCallbacks(this.controller, 2));
            }
        } else {
            ScrollAwareLayout scrollAwareLayout2 = this.controller.rootLayout;
            if (scrollAwareLayout2 != null) {
                scrollAwareLayout2.setEnabled(false);
                scrollAwareLayout2.setOnRefreshListener(new DispatchAdapter(13, scrollAwareLayout2));
            }
        }
        return y_2.a;
    }
}
