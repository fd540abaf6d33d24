/*
 * Holds an int and a WebViewController and forwards them, by a mode that each constructor fixes,
 * when invoked with a Composer. The (int, controller, int) constructor gives mode 0 and
 * WebContent.valueContent. The (controller, int) constructor gives mode 1 and
 * WebContent.controllerContent. The (controller, int, int) constructor gives mode 2 and
 * PanelViews.panelValue. Modes 0 and 2 pass the value directly with Q.b_2.y(1), while mode 1 uses
 * it only to build the flags.
 */
package app.web;

import K6.e_2;
import v6.y_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.PanelViews;
import app.webview.WebViewController;

public final class ValueInvoker implements Function2<Composer, Integer, Unit> {
    public final int mode;
    public final int value;
    public final WebViewController controller;

    public ValueInvoker(int value, WebViewController webViewController, int ignored) {
        this.mode = 0;
        this.value = value;
        this.controller = webViewController;
    }

    @Override // K6.e_2
    public final Unit invoke(Composer obj, Integer obj2) {
        int mode = this.mode;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (mode) {
            case 0:
                changed.getClass();
                WebContent.valueContent(this.value, Q.b_2.y(1), composer, this.controller);
                break;
            case 1:
                changed.intValue();
                // Example: a value of 4 gives Q.b_2.y(5).
                int flags = Q.b_2.y(this.value | 1);
                WebContent.controllerContent(this.controller, composer, flags);
                break;
            default:
                changed.getClass();
                PanelViews.panelValue(this.value, Q.b_2.y(1), composer, this.controller);
                break;
        }
        return y_2.a;
    }

    public ValueInvoker(WebViewController webViewController, int value) {
        this.mode = 1;
        this.controller = webViewController;
        this.value = value;
    }

    public ValueInvoker(WebViewController webViewController, int value, int ignored) {
        this.mode = 2;
        this.controller = webViewController;
        this.value = value;
    }
}
