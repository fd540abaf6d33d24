/*
 * Holds a WebViewController and three untyped arguments. When invoked with a Composer, it casts
 * the arguments by mode and hands them to a rendering function. Mode 0 treats them as PageConfig,
 * MainActivity and callback for WebContent.pageContent. Mode 1 treats them as PanelConfig,
 * MainActivity and callback for PanelViews.panelContent. Any other mode treats them as three
 * strings for Dialogs.messageDialog. Each branch passes a fixed number through Q.b_2.y (65, 65 and
 * 1), not a field.
 */
package app.web;

import K6.e_2;
import v6.y_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import com.web2native.MainActivity;

import app.config.PageConfig;
import app.config.PanelConfig;
import app.dialogs.Dialogs;
import app.ui.PanelViews;
import app.webview.WebViewController;

public final class ArgsInvoker implements Function2<Composer, Integer, Unit> {
    public final int mode;
    public final WebViewController controller;
    /**
     * The runtime type depends on mode: the casts in invoke throw ClassCastException if these
     * arguments do not match the mode given to the constructor.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public ArgsInvoker(WebViewController webViewController, Object firstArg, Object secondArg, Object thirdArg, int changed, int mode) {
        this.mode = mode;
        this.controller = webViewController;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override // K6.e_2
    public final Unit invoke(Composer obj, Integer obj2) {
        switch (this.mode) {
            case 0:
                PageConfig pageConfig = (PageConfig) this.firstArg;
                MainActivity mainActivity = (MainActivity) this.secondArg;
                Function1 callback = (Function1) this.thirdArg;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                WebContent.pageContent(this.controller, pageConfig, mainActivity, callback, composer, Q.b_2.y(65));
                break;
            case 1:
                PanelConfig panelConfig = (PanelConfig) this.firstArg;
                MainActivity mainActivity2 = (MainActivity) this.secondArg;
                Function1 callback2 = (Function1) this.thirdArg;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                PanelViews.panelContent(this.controller, panelConfig, mainActivity2, callback2, composer2, Q.b_2.y(65));
                break;
            default:
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                String str3 = (String) this.thirdArg;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                Dialogs.messageDialog(this.controller, str, str2, str3, composer3, Q.b_2.y(1));
                break;
        }
        return y_2.a;
    }
}
