package app.web;

import K6.e_2;
import v6.y_2;

public final class TextActionInvoker implements e_2 {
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
    public final Object invoke(Object obj, Object obj2) {
        Q.o_2 composer = (Q.o_2) obj;
        ((Integer) obj2).getClass();
        // The flag value 3079 is fixed for this call, and the constructor's changed argument is
        // not stored.
        WebContent.textContent(this.text, this.flag, this.detail, this.size, composer, Q.b_2.y(3079));
        return y_2.a;
    }
}
