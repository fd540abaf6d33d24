/*
 * When invoked with a Composer, passes its label, WebViewController and float scale to
 * WebContent.labeledContent with Q.b_2.y(1), and returns y_2.a. Both mode branches make the
 * identical call, so the mode value does not change the outcome. The Integer argument is only
 * checked for null.
 */
package app.web;

import K6.e_2;
import v6.y_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.webview.WebViewController;

public final class ScaledActionInvoker implements Function2<Composer, Integer, Unit> {
    public final int mode;
    public final String label;
    public final WebViewController controller;
    public final float scale;

    public ScaledActionInvoker(String label, WebViewController webViewController, float scale, int changed, int mode) {
        this.mode = mode;
        this.label = label;
        this.controller = webViewController;
        this.scale = scale;
    }

    @Override // K6.e_2
    public final Unit invoke(Composer obj, Integer obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.mode) {
            case 0:
                WebContent.labeledContent(this.label, this.controller, this.scale, composer, Q.b_2.y(1));
                break;
            default:
                WebContent.labeledContent(this.label, this.controller, this.scale, composer, Q.b_2.y(1));
                break;
        }
        return y_2.a;
    }
}
