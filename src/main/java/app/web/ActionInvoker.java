/*
 * Forwards its stored target, extra object and int value to one of three content functions, picked
 * by mode, when invoked with a Composer. Mode 0 calls WebContent.modifiedContent with a
 * WebViewController and a Modifier. Mode 1 calls WebContent.sizedContent with the value and a
 * fixed Q.b_2.y(385) argument. Any other mode calls ActionViews.actionItem with an ActionConfig
 * and a callback. The Integer argument is unboxed but never read, and every path returns y_2.a.
 */
package app.web;

import K6.e_2;
import v6.y_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

import app.config.ActionConfig;
import app.ui.ActionViews;
import app.webview.WebViewController;

public final class ActionInvoker implements Function2<Composer, Integer, Unit> {
    public final int mode;
    /**
     * Cast by mode in invoke: WebViewController for modes 0 and 1, ActionConfig otherwise. A
     * target that does not match its mode throws ClassCastException.
     */
    public final Object target;
    public final Object extra;
    public final int value;

    public ActionInvoker(Object target, Object extra, int value, int mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
        this.value = value;
    }

    @Override // K6.e_2
    public final Unit invoke(Composer obj, Integer obj2) {
        switch (this.mode) {
            case 0:
                WebViewController webViewController = (WebViewController) this.target;
                Modifier modifier = (Modifier) this.extra;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 into the value sets its lowest bit before Q.b_2.y; for example, 4
                // becomes 5.
                WebContent.modifiedContent(webViewController, modifier, composer, Q.b_2.y(this.value | 1));
                break;
            case 1:
                WebViewController webViewController2 = (WebViewController) this.target;
                Modifier modifier2 = (Modifier) this.extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                WebContent.sizedContent(webViewController2, this.value, modifier2, composer2, Q.b_2.y(385));
                break;
            default:
                ActionConfig actionConfig = (ActionConfig) this.target;
                Function1 callback = (Function1) this.extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ActionViews.actionItem(actionConfig, callback, composer3, Q.b_2.y(this.value | 1));
                break;
        }
        return y_2.a;
    }

    /**
     * Always sets mode 1 for the sizedContent path, and takes its arguments in a different order
     * from the general constructor.
     */
    public ActionInvoker(WebViewController webViewController, int value, Modifier modifier, int changed) {
        this.mode = 1;
        this.target = webViewController;
        this.value = value;
        this.extra = modifier;
    }
}
