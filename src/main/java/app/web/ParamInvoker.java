/*
 * Forwards a stored target and two ints to a rendering function when invoked with a Composer. With
 * a WebViewController target, mode 0 calls WebContent.indexedContent and mode 1 calls
 * WebContent.indexedOverlay, each with changedFlags ORed with 1. The ComposableLambda constructor
 * sets mode 2, which calls AppTheme.wrap with the value ORed with 1 and passes changedFlags
 * unchanged. The two ints therefore play different roles depending on the constructor.
 */
package app.web;

import K6.e_2;
import v6.y_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

import app.webview.WebViewController;
import theme.AppTheme;

public final class ParamInvoker implements Function2<Composer, Integer, Unit> {
    public final int mode;
    public final Object target;
    public final int value;
    public final int changedFlags;

    /**
     * Mode should be 0 or 1 here: any other mode makes invoke cast the WebViewController to
     * ComposableLambda, which throws ClassCastException.
     */
    public ParamInvoker(int value, WebViewController webViewController, int changedFlags, int mode) {
        this.mode = mode;
        this.target = webViewController;
        this.value = value;
        this.changedFlags = changedFlags;
    }

    @Override // K6.e_2
    public final Unit invoke(Composer obj, Integer obj2) {
        switch (this.mode) {
            case 0:
                WebViewController webViewController = (WebViewController) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a changedFlags of 6 becomes 7 before Q.b_2.y.
                WebContent.indexedContent(this.value, Q.b_2.y(this.changedFlags | 1), composer, webViewController);
                break;
            case 1:
                WebViewController webViewController2 = (WebViewController) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                WebContent.indexedOverlay(this.value, Q.b_2.y(this.changedFlags | 1), composer2, webViewController2);
                break;
            default:
                ComposableLambda content = (ComposableLambda) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AppTheme.wrap(content, composer3, Q.b_2.y(this.value | 1), this.changedFlags);
                break;
        }
        return y_2.a;
    }

    public ParamInvoker(ComposableLambda content, int value, int changedFlags) {
        this.mode = 2;
        this.target = content;
        this.value = value;
        this.changedFlags = changedFlags;
    }
}
