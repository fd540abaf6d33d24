/*
 * When invoked with a Composer, passes its stored index, text, flag and defaults to
 * WebContent.flagContent together with Q.b_2.y(1), and returns y_2.a. The Integer argument is only
 * checked for null through getClass; its value is unused.
 */
package app.web;

import K6.e_2;
import v6.y_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagActionInvoker implements Function2<Composer, Integer, Unit> {
    public final int index;
    public final String text;
    public final boolean flag;
    public final int defaults;

    public FlagActionInvoker(int index, String text, boolean flag, int changed, int defaults) {
        this.index = index;
        this.text = text;
        this.flag = flag;
        this.defaults = defaults;
    }

    @Override // K6.e_2
    public final Unit invoke(Composer obj, Integer obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        WebContent.flagContent(this.index, this.text, this.flag, composer, Q.b_2.y(1), this.defaults);
        return y_2.a;
    }
}
