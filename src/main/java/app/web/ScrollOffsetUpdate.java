/*
 * Coroutine body that derives a scroll offset from the keyboard height state. It subtracts 1.8
 * times the controller's top inset from the keyboard height, converts the difference to dp with
 * WebContent.toDp against the host context, wraps the result with Dps.of and stores it in the
 * offset state. Each run recomputes from the current values.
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

import app.webview.WebViewController;

public final class ScrollOffsetUpdate extends j implements e_2 {
    public final WebViewController controller;
    public final MutableState keyboardHeight;
    public final MutableState scrollOffset;

    public ScrollOffsetUpdate(WebViewController webViewController, MutableState keyboardHeight, MutableState scrollOffset, Continuation continuation) {
        super(2, continuation);
        this.controller = webViewController;
        this.keyboardHeight = keyboardHeight;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState height = this.keyboardHeight;
        MutableState offset = this.scrollOffset;
        return new ScrollOffsetUpdate(this.controller, height, offset, continuation);
    }

    @Override // K6.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollOffsetUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.z(obj);
        MutableState offset = this.scrollOffset;
        // Example: a keyboard height of 900 and a top inset of 100 give 900 - 180 = 720 before the
        // dp conversion. The subtraction is done in float, so fractional results survive.
        offset.setValue(Dps.of(WebContent.toDp(((Number) this.keyboardHeight.getValue()).intValue() - this.controller.layoutState.topInset.getIntValue() * 1.8f, this.controller.hostContext)));
        return y_2.a;
    }
}
