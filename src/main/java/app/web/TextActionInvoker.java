/*
 * When invoked with a Composer, passes its text, flag, detail and size to WebContent.textContent
 * with a fixed Q.b_2.y(3079) argument, and returns y_2.a. The Integer argument is only checked for
 * null through getClass; its value is unused.
 */
package app.web;

import K6.e_2;
import v6.y_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextActionInvoker implements Function2<Composer, Integer, Unit> {
    public final boolean flag;
    public final String text;
    public final String detail;
    public final float size;

    public TextActionInvoker(String text, boolean flag, String detail, float size, int changed) {
        this.flag = flag;
        this.text = text;
        this.detail = detail;
        this.size = size;
    }

    @Override // K6.e_2
    public final Unit invoke(Composer obj, Integer obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        WebContent.textContent(this.text, this.flag, this.detail, this.size, composer, Q.b_2.y(3079));
        return y_2.a;
    }
}
