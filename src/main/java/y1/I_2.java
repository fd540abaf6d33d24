// androidx.core's unhandled key event manager (package-private there), under the names its callers use.
package y1;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import java.lang.ref.WeakReference;
import java.util.Map;

/** A view's unhandled key event manager: views with listeners {@code a}, captured keys {@code b}, last pre-dispatched event {@code c}. */
public final class I_2 {
    public Map<View, Boolean> a;
    public SparseArray<Object> b;
    /**
     * The reference is weak, so holding the last event does not keep it from being collected.
     */
    public WeakReference<KeyEvent> c;
}
