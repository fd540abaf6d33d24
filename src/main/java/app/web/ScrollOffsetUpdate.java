package app.web;

import A6.a_2;
import B6.j;
import K6.e_2;
import Q.W_2;
import h0.d_2;
import v6.y_2;
import z6.c_2;

import app.webview.WebViewController;

public final class ScrollOffsetUpdate extends j implements e_2 {
    public final WebViewController controller;
    public final W_2 keyboardHeight;
    public final W_2 scrollOffset;

    public ScrollOffsetUpdate(WebViewController webViewController, W_2 keyboardHeight, W_2 scrollOffset, c_2 continuation) {
        super(2, continuation);
        this.controller = webViewController;
        this.keyboardHeight = keyboardHeight;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        W_2 height = this.keyboardHeight;
        W_2 offset = this.scrollOffset;
        return new ScrollOffsetUpdate(this.controller, height, offset, continuation);
    }

    @Override // K6.e_2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollOffsetUpdate) create((V6.x_2) obj, (c_2) obj2)).invokeSuspend(y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        d_2.z(obj);
        W_2 offset = this.scrollOffset;
        // The offset is the keyboard height minus 1.8 times the top inset, converted to dp. For
        // example, 800 - 50 * 1.8 = 710 before conversion.
        offset.setValue(new X0.f_2(WebContent.toDp(((Number) this.keyboardHeight.getValue()).intValue() - this.controller.layoutState.topInset.h() * 1.8f, this.controller.context)));
        return y_2.a;
    }
}
